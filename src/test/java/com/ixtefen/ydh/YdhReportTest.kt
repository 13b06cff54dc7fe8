/*
 * Robolectric tests of the Winter Games report screens, walked from MainActivity. openReports
 * clicks the 亚冬会 tab and the ivReport button of YdhFragment; openList clicks the tvMore button in
 * a row of the first report group. started() links each step: it takes the next intent recorded
 * for the activity that was clicked, checks its target class and builds the target from that
 * intent. The tests follow reports into PDFActivity, compare the downloaded file with the served
 * one, and check list rows and the activity each row opens.
 */
package com.ixtefen.ydh

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.LinearLayout
import android.widget.ListView
import android.widget.TextView
import com.ixtefen.AppTest
import com.ixtefen.activity.MainActivity
import com.ixtefen.activity.PDFActivity
import com.ixtefen.activity.WebviewActivity
import com.ixtefen.activity.WebviewCssActivity
import com.ixtefen.activity.YdhReportActivity
import com.ixtefen.activity.YdhReportListActivity
import com.ixtefen.fragment.YdhFragment
import com.ixtefen.fragment.YdhReportFragment
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.io.File
import shawn.cxwl.com.hlj.R

/** Job 16: Winter Games reports (ydhpdf.json) and a report list (ydh_list_info.json, ydh_list_l.json). */
class YdhReportTest : AppTest() {

    /**
     * Each call consumes one recorded intent, so it must follow the click that started the
     * activity; if none was started, assigning null to the non-null Intent throws at once.
     */
    private fun <T : Activity> started(from: Activity, cls: Class<T>): T {
        val intent: Intent = shadowOf(from).nextStartedActivity
        assertEquals(cls.name, intent.component!!.className)
        return Robolectric.buildActivity(cls, intent).setup().get().also { settle() }
    }

    /** 亚冬会 tab > 专报 button. */
    private fun openReports(): YdhReportActivity {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        settle()
        val tabs = main.binding.llTab
        (0 until tabs.childCount).map { tabs.getChildAt(it) as LinearLayout }.first { "亚冬会" in texts(it) }.performClick()
        settle()
        main.supportFragmentManager.fragments.filterIsInstance<YdhFragment>().first()
            .requireView().findViewById<View>(R.id.ivReport).performClick()
        return started(main, YdhReportActivity::class.java)
    }

    private fun rows(fragment: YdhReportFragment): ListView = fragment.requireView().findViewById(R.id.listView)

    /** Report list of row [position] of the first group (更多). */
    private fun openList(reports: YdhReportActivity, position: Int): YdhReportListActivity {
        val list = rows(reports.supportFragmentManager.fragments.filterIsInstance<YdhReportFragment>().first())
        // A fresh row view is built for position and its tvMore clicked; the click reaches the
        // row's listener even though that view is not on screen.
        list.adapter.getView(position, null, list).findViewById<View>(R.id.tvMore).performClick()
        return started(reports, YdhReportListActivity::class.java)
    }

    @Test
    fun groupsReportsPdfAndList() {
        val reports = openReports()
        assertEquals("赛事专报", reports.findViewById<TextView>(R.id.tvTitle).text.toString())
        assertEquals(listOf("赛事专报", "决策服务"), texts(reports.findViewById(R.id.llTab)))
        val groups = reports.supportFragmentManager.fragments.filterIsInstance<YdhReportFragment>()
        // One YdhReportFragment per group; the first shows two reports, the second one.
        assertEquals(listOf(2, 1), groups.map { rows(it).adapter.count })

        val list = rows(groups[0])
        list.adapter.getView(0, null, list).findViewById<View>(R.id.llContainer).performClick()
        val pdf = started(reports, PDFActivity::class.java)
        assertEquals("赛事气象专报（第3期）", pdf.findViewById<TextView>(R.id.tvTitle).text.toString())
        // tvPercent is hidden once the download ends, so the file is only compared after that.
        waitFor { pdf.findViewById<View>(R.id.tvPercent).visibility == View.GONE }
        val url = "http://203.0.113.10:8081/pdf/zb_20250207180000.pdf"
        // The cached file is named from String.hashCode of the URL plus .pdf, which may carry a
        // minus sign; its bytes must equal the served file, read by a path relative to the test's
        // working directory.
        assertArrayEquals(File("stubs/server/data/pdf/zb_20250207180000.pdf").readBytes(), File(pdf.cacheDir, "${url.hashCode()}.pdf").readBytes())

        // A second path from the same reports activity, now to the full list of the first group.
        val more = openList(reports, 0)
        assertEquals("赛事气象专报", more.findViewById<TextView>(R.id.tvTitle).text.toString())
        val items = more.binding!!.listView
        assertEquals(5, items.adapter.count)
        items.performItemClick(null, 0, 0)
        val first = started(more, PDFActivity::class.java)
        // getBooleanExtra falls back to false, so a missing is_ydh extra fails the check too.
        assertTrue(first.intent.getBooleanExtra("is_ydh", false))
        waitFor { first.findViewById<View>(R.id.tvPercent).visibility == View.GONE }
    }

    @Test
    fun listTimesFromFileNamesTitlesAndTargets() {
        val reports = openReports()
        val more = openList(reports, 0)
        val items = more.binding!!.listView
        // All texts of a fresh row view for item i.
        fun row(i: Int) = texts(items.adapter.getView(i, null, items))
        // plain links: bar title, time from the digits before ".pdf"
        assertEquals("赛事气象专报", row(0)[0])
        // Checks shape only: four digits and 年, two and 月, two and 日, a space, then hh:mm:ss.
        assertTrue(row(0)[1].matches(Regex("\\d{4}年\\d{2}月\\d{2}日 \\d{2}:\\d{2}:\\d{2}")))
        // This row's time stops at the hour, marked 时, with no space before it.
        assertTrue(row(1)[1].matches(Regex("\\d{4}年\\d{2}月\\d{2}日\\d{2}时")))
        // A row of this kind holds a single text, bar title and note joined.
        assertEquals(listOf("赛事气象专报-因无业务需求,暂停发布本产品"), row(2))
        // object entries: a page opens as web page, a .pdf as PDF
        assertEquals("场馆天气实况", row(3)[0])
        // Each click's intent is read at once, before the next click records another.
        items.performItemClick(null, 3, 3)
        assertEquals(WebviewActivity::class.java.name, shadowOf(more).nextStartedActivity.component!!.className)
        items.performItemClick(null, 4, 4)
        assertEquals(PDFActivity::class.java.name, shadowOf(more).nextStartedActivity.component!!.className)

        // the "l" form: every item takes the list's type, "tw" opens the styled page
        val pictures = openList(reports, 1)
        assertEquals(2, pictures.binding!!.listView.adapter.count)
        pictures.binding!!.listView.performItemClick(null, 0, 0)
        assertEquals(WebviewCssActivity::class.java.name, shadowOf(pictures).nextStartedActivity.component!!.className)
    }
}
