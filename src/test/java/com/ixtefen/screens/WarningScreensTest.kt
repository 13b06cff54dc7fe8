/*
 * Opens the 预警 tab, goes from its list button to the warning list and from the list's second row
 * to the detail screen. It checks titles, the row count, the shown texts, and that the detail
 * image has a drawable.
 */
package com.ixtefen.screens

import android.widget.ListView
import com.ixtefen.AppTest
import com.ixtefen.activity.WarningDetailActivity
import com.ixtefen.activity.WarningListActivity
import com.ixtefen.fragment.WarningFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import shawn.cxwl.com.hlj.R

class WarningScreensTest : AppTest() {

    @Test
    fun warningListAndDetail() {
        val main = mainAtTab("预警")
        main.supportFragmentManager.fragments.filterIsInstance<WarningFragment>().first().binding.ivList.performClick()
        val intent = shadowOf(main).nextStartedActivity
        assertEquals(WarningListActivity::class.java.name, intent.component!!.className)
        val list = start(intent)
        assertEquals("预警列表", title(list))
        val rows = list.findViewById<ListView>(R.id.cityListView)
        // warnings.json has seven, one of them lifted (解除)
        assertEquals(6, rows.adapter.count)
        // Row 1 is built by the adapter, and its first text is the warning's title.
        assertEquals("黑龙江省气象台发布暴雪橙色预警", texts(rows.adapter.getView(1, null, rows)).first())

        rows.performItemClick(null, 1, 0)
        val detailIntent = shadowOf(list).nextStartedActivity
        assertEquals(WarningDetailActivity::class.java.name, detailIntent.component!!.className)
        val detail = start(detailIntent)
        assertEquals("预警详情", title(detail))
        // The texts of the whole window are collected, and index 1 is expected to be the title.
        val shown = texts(detail.window.decorView)
        assertEquals("黑龙江省气象台发布暴雪橙色预警", shown[1])
        // Exactly one text has this prefix and suffix; the part between them is not checked.
        assertEquals(1, shown.count { it.startsWith("230000-") && it.endsWith("-11B0403") })
        assertNotNull(detail.findViewById<android.widget.ImageView>(R.id.imageView).drawable)
    }
}
