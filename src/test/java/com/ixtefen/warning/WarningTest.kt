/*
 * Checks the warning tab of MainActivity against warnings.json: the count line, one map marker per
 * active warning, the list, history and statistic screens, and the path from a marker's info
 * window to the detail screen. openTab finds the tab by its 预警 text rather than by its position,
 * and next pops the next started intent and asserts its target class. The second test checks that
 * cancellations are dropped, the counts by level and by colour, and the colour filter of the arc
 * menu, including after a refresh.
 */
package com.ixtefen.warning

import android.content.Intent
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ListView
import android.widget.TextView
import com.ixtefen.AppTest
import com.ixtefen.activity.MainActivity
import com.ixtefen.activity.WarningDetailActivity
import com.ixtefen.activity.WarningHistoryActivity
import com.ixtefen.activity.WarningListActivity
import com.ixtefen.activity.WarningStatisticActivity
import com.ixtefen.dto.WarningDto
import com.ixtefen.fragment.WarningFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import shawn.cxwl.com.hlj.R

/** Job 11: the warning tab (stubs/server/data/warnings.json). */
class WarningTest : AppTest() {

    /**
     * first throws when no tab shows 预警, so a renamed tab fails here.
     */
    private fun openTab(): Pair<MainActivity, WarningFragment> {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        settle()
        val tabs = main.binding.llTab
        (0 until tabs.childCount).map { tabs.getChildAt(it) as LinearLayout }
            .first { "预警" in texts(it) }.performClick()
        settle()
        return main to main.supportFragmentManager.fragments.filterIsInstance<WarningFragment>().first()
    }

    /**
     * reified lets T's class be read at run time, which needs the function to be inline.
     */
    private inline fun <reified T> next(main: MainActivity): Intent {
        val intent = shadowOf(main).nextStartedActivity
        assertEquals(T::class.java.name, intent.component!!.className)
        return intent
    }

    @Test
    fun warningsOnMapListHistoryStatisticAndDetail() {
        val (main, fragment) = openTab()
        val b = fragment.binding
        // endsWith lets the start of the line vary while the count of active warnings must be 6.
        assertTrue(b.tvWarningStatistic.text.toString().endsWith("当前生效预警6条"))
        val markers = b.layoutMapview.mapView.map.markers
        // One marker for each of the 6 active warnings.
        assertEquals(6, markers.size)

        b.ivList.performClick()
        val listIntent = next<WarningListActivity>(main)
        // The list opened from the map button gets isVisible set to true.
        assertTrue(listIntent.getBooleanExtra("isVisible", false))
        val list = Robolectric.buildActivity(WarningListActivity::class.java, listIntent).setup().get()
        assertEquals(6, list.findViewById<ListView>(R.id.cityListView).adapter.count)

        b.ivHistory.performClick()
        // History and statistic screens are only built, to check that they start from the intents
        // sent.
        Robolectric.buildActivity(WarningHistoryActivity::class.java, next<WarningHistoryActivity>(main)).setup()
        b.ivStatistic.performClick()
        Robolectric.buildActivity(WarningStatisticActivity::class.java, next<WarningStatisticActivity>(main)).setup()

        // a marker opens its warnings in the info window; a row opens the detail
        val marker = markers.first { it.position.latitude == 45.75 }
        // The marker is picked by exact latitude; first throws when none matches.
        b.layoutMapview.mapView.map.clickMarker(marker)
        val rows = marker.infoWindowView!!.findViewById<ListView>(R.id.listView)
        // That point holds a single warning, so its info window lists one row.
        assertEquals(1, rows.adapter.count)
        rows.performItemClick(null, 0, 0)
        val detailIntent = next<WarningDetailActivity>(main)
        val detail = Robolectric.buildActivity(WarningDetailActivity::class.java, detailIntent).setup().get()
        // The detail screen shows the warning's full name.
        assertEquals("哈尔滨市气象台发布大风黄色预警", detail.findViewById<TextView>(R.id.tvName).text.toString())
    }

    @Test
    fun cancelledDroppedCountsByLevelAndColourFilter() {
        val (_, fragment) = openTab()
        // the 解除 warning is dropped
        assertTrue(fragment.warningList.none { it.name.contains("解除") })
        // levels from the area code: 000000 nation, xx0000 province, xxxx00 city, else county
        val stats = fragment.binding.listView.adapter
        val all = stats.getItem(0) as WarningDto
        // The level counts add up to the total: 1 + 1 + 2 + 2 = 6.
        assertEquals(listOf("预警6", "国家级1", "省级1", "市级2", "县级2"),
            listOf(all.colorName, all.nationCount, all.proCount, all.cityCount, all.disCount))
        // Items 1 to 5 follow the total at 0, and the colour counts add up to 6 as well: 1 + 1 + 1
        // + 2 + 1.
        assertEquals(listOf("红1", "橙1", "黄1", "蓝2", "未知1"), (1..5).map { (stats.getItem(it) as WarningDto).colorName })

        // the blue button hides the blue markers only, a second tap shows them again
        val markers = fragment.binding.layoutMapview.mapView.map.markers
        // The blue button is taken to be the first child of arcMenu.
        val blue = fragment.binding.arcMenu.getChildAt(0) as ImageView
        blue.performClick()
        // Only the two markers whose snippet is 01 are hidden.
        assertEquals(listOf("01", "01"), markers.filter { !it.isVisible }.map { it.snippet })
        blue.performClick()
        // A second tap shows every marker again.
        assertTrue(markers.all { it.isVisible })
        // a refresh replaces the markers and keeps the hidden colour hidden
        blue.performClick()
        fragment.binding.ivRefresh.performClick()
        settle()
        // After the refresh the same two markers are hidden, and there are still six markers in
        // all.
        assertEquals(listOf("01", "01"), markers.filter { !it.isVisible }.map { it.snippet })
        assertEquals(6, markers.size)
    }
}
