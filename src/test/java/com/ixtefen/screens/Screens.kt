package com.ixtefen.screens

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.AdapterView
import android.widget.TextView
import com.ixtefen.AppTest
import com.ixtefen.activity.MainActivity
import com.ixtefen.fragment.MyFragment
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import shawn.cxwl.com.hlj.R

/** The main screen with the tab titled [tab] clicked. */
internal fun AppTest.mainAtTab(tab: String): MainActivity {
    val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    settle()
    val tabs = main.binding.llTab
    tabs.getChildAt((0 until tabs.childCount).first { tab in texts(tabs.getChildAt(it)) }).performClick()
    settle()
    return main
}

/** Clicks the cell of [grid] that shows [name]; returns what [from] started. */
internal fun AppTest.clickCell(from: Activity, grid: AdapterView<*>, name: String): Intent {
    val cell = (0 until grid.adapter.count).first { name in texts(grid.adapter.getView(it, null, grid)) }
    grid.performItemClick(grid.adapter.getView(cell, null, grid), cell, 0)
    return shadowOf(from).nextStartedActivity
}

/** Main screen, tab 我的, column cell [name] of its grid: the screen the cell starts, opened and settled. */
internal fun AppTest.openFromMyGrid(name: String): Activity {
    val main = mainAtTab("我的")
    val grid = main.supportFragmentManager.fragments.filterIsInstance<MyFragment>().first().binding!!.headGridview
    return start(clickCell(main, grid, name))
}

internal fun AppTest.start(intent: Intent): Activity {
    @Suppress("UNCHECKED_CAST")
    val activity = Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent).setup().get()
    settle()
    return activity
}

internal fun title(activity: Activity): String =
    activity.findViewById<View>(R.id.reTitle).findViewById<TextView>(R.id.tvTitle).text.toString()
