/*
 * Checks the 服务材料 reports both as a tab of the main screen and as the screen opened from the 我的
 * grid. openMain and started build activities through Robolectric and settle them, and row builds
 * one list row through the adapter so its texts and click listeners can be used. Opening a report
 * starts PDFActivity, which downloads the file into its cache dir under the URL's hashCode plus
 * .pdf. The test compares those bytes with the stub server's copy.
 */
package com.ixtefen.report

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.GridView
import android.widget.LinearLayout
import android.widget.ListView
import android.widget.TextView
import com.ixtefen.AppTest
import com.ixtefen.activity.CommonListActivity
import com.ixtefen.activity.MainActivity
import com.ixtefen.activity.PDFActivity
import com.ixtefen.activity.ServiceReportActivity
import com.ixtefen.common.ColumnData
import com.ixtefen.fragment.MyFragment
import com.ixtefen.fragment.ServiceReportFragment
import com.ixtefen.utils.CommonUtil
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import shawn.cxwl.com.hlj.R

/** Job 15: service reports, the 服务材料 tab (column 4) and screen (我的 > 服务材料), reports.txt. */
class ServiceReportTest : AppTest() {

    private fun openMain(tab: String): MainActivity {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        settle()
        // Each tab must be a LinearLayout, or the cast throws; the first tab whose texts include
        // the given tab name is clicked, and settle() then lets the fragment load.
        val tabs = main.binding.llTab
        (0 until tabs.childCount).map { tabs.getChildAt(it) as LinearLayout }.first { tab in texts(it) }.performClick()
        settle()
        return main
    }

    private fun <T : Activity> started(from: Activity, cls: Class<T>): T {
        // nextStartedActivity takes the intent off the queue, so each call checks the next start,
        // and a second call does not see the same one.
        val intent: Intent = shadowOf(from).nextStartedActivity
        assertEquals(cls.name, intent.component!!.className)
        return Robolectric.buildActivity(cls, intent).setup().get().also { settle() }
    }

    /**
     * A null convertView makes the adapter build a new row, and clicks on it run whatever
     * listeners the adapter set on that view.
     */
    private fun row(list: ListView, i: Int): View = list.adapter.getView(i, null, list)

    @Test
    fun tabListsReportsOpensPdfAndMore() {
        val main = openMain("服务材料")
        val fragment = main.supportFragmentManager.fragments.filterIsInstance<ServiceReportFragment>().first()
        val list = fragment.binding.listView
        // Refreshing has already ended once the tab is settled.
        assertFalse(fragment.binding.refreshLayout.isRefreshing)
        // the newest report of each of the tab's three columns
        assertEquals(listOf("决策服务" to "重要天气报告（第12期）", "专题报告" to "寒潮天气过程总结", "气象专报" to "月气候影响评价"),
            (0 until 3).map { row(list, it).let { r -> r.findViewById<TextView>(R.id.tvName).text.toString() to r.findViewById<TextView>(R.id.tvTitle).text.toString() } })
        val first = row(list, 0)

        // the pages open the PDF: downloaded, then handed to the viewer
        first.findViewById<View>(R.id.llContainer).performClick()
        val pdf = started(main, PDFActivity::class.java)
        assertEquals("重要天气报告（第12期）", pdf.findViewById<TextView>(R.id.tvTitle).text.toString())
        // tvPercent is hidden when the download ends, so the file is read only after that.
        waitFor { pdf.findViewById<View>(R.id.tvPercent).visibility == View.GONE }
        // The cache file name is the hashCode of the report's URL followed by .pdf.
        val file = File(pdf.cacheDir, "${"http://203.0.113.10:8081/pdf/jcfw_12.pdf".hashCode()}.pdf")
        assertArrayEquals(File("stubs/server/data/pdf/jcfw_12.pdf").readBytes(), file.readBytes())

        // 更多 lists each column's own reports
        for ((i, reports) in listOf(listOf("重要天气报告（第12期）", "重要天气报告（第11期）"), listOf("寒潮天气过程总结")).withIndex()) {
            // Row i's 更多 opens the list of column i: the first column has two reports, newest
            // first, and the second has one.
            row(list, i).findViewById<View>(R.id.tvMore).performClick()
            val more = started(main, CommonListActivity::class.java)
            assertEquals(listOf("决策服务", "专题报告")[i], more.findViewById<TextView>(R.id.tvTitle).text.toString())
            val items = more.findViewById<ListView>(R.id.listView)
            // The first text of each row is the report title.
            assertEquals(reports, (0 until items.adapter.count).map { texts(items.adapter.getView(it, null, items))[0] })
        }
    }

    @Test
    fun rowsShowTimeAtMostFourPagesAndTotal() {
        // This is a function, not a value, so it is formatted once before and once after the
        // screen loads; the hour is truncated to :00.
        val fiveHoursAgo = { SimpleDateFormat("MM月dd日 HH:00发布", Locale.CHINA).format(Date(System.currentTimeMillis() - 5 * 3600000L)) }
        val before = fiveHoursAgo()
        val main = openMain("服务材料")
        val list = main.supportFragmentManager.fragments.filterIsInstance<ServiceReportFragment>().first().binding.listView
        // the server stamps the first report five hours ago (either side of an hour's turn)
        assertTrue(row(list, 0).findViewById<TextView>(R.id.tvTime).text.toString() in setOf(before, fiveHoursAgo()))
        // six pages: four thumbnails, the last says 共6页
        val pages = row(list, 1).findViewById<ViewGroup>(R.id.llContainer)
        assertEquals(4, pages.childCount)
        // Among the four thumbnails, the only text is the page total.
        assertEquals(listOf("共6页"), (0 until 4).flatMap { texts(pages.getChildAt(it)) })
        // no pages: none shown; the last row keeps 100dp free below it
        val last = row(list, 2)
        assertEquals(0, last.findViewById<ViewGroup>(R.id.llContainer).childCount)
        // dip2px returns a float, which toInt truncates to compare with the integer padding.
        assertEquals(CommonUtil.dip2px(main, 100f).toInt(), last.paddingBottom)
        assertEquals(0, row(list, 0).paddingBottom)
    }

    @Test
    fun screenFromMyPageListsReports() {
        val main = openMain("我的")
        val grid = main.supportFragmentManager.fragments.filterIsInstance<MyFragment>().first()
            .requireView().findViewById<GridView>(R.id.headGridview)
        // The cell is found by its ColumnData name, so its position in the grid does not matter;
        // performItemClick gets no view.
        val p = (0 until grid.adapter.count).first { (grid.adapter.getItem(it) as? ColumnData)?.name == "服务材料" }
        grid.performItemClick(null, p, 0)
        val screen = started(main, ServiceReportActivity::class.java)
        assertEquals("服务材料", screen.binding.clTitle.tvTitle.text.toString())
        assertFalse(screen.binding.refreshLayout.isRefreshing)
        val list = screen.binding.listView
        // only this column's two children: 决策服务 and 专题报告
        assertEquals(listOf("决策服务", "专题报告"), (0 until list.adapter.count).map { row(list, it).findViewById<TextView>(R.id.tvName).text.toString() })
        val second = row(list, 1)
        // The second row's pages open that row's report.
        second.findViewById<View>(R.id.llContainer).performClick()
        val pdf = started(screen, PDFActivity::class.java)
        assertEquals("寒潮天气过程总结", pdf.findViewById<TextView>(R.id.tvTitle).text.toString())
        waitFor { pdf.findViewById<View>(R.id.tvPercent).visibility == View.GONE }
        assertArrayEquals(File("stubs/server/data/pdf/ztbg_1.pdf").readBytes(),
            File(pdf.cacheDir, "${"http://203.0.113.10:8081/pdf/ztbg_1.pdf".hashCode()}.pdf").readBytes())
    }
}
