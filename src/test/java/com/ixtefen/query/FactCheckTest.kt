/*
 * Exercises the 实况核查 tab of the history query screen. openCheck opens the screen from the 我的 grid,
 * clicks the view whose text is exactly the tab name, and returns the activity with its
 * FactCheckFragment; rows and stations read the check list through its adapter. pick drives the
 * two-step time choice: a DatePickerDialog for the day, then a list dialog of hours, and it
 * returns the hours offered. The tests cover the default one-hour range, the area filter and
 * column sort, ranges bounded by the fragment's minTime and maxTime, refusal of a reversed range,
 * and the station chart screen.
 */
package com.ixtefen.query

import android.app.DatePickerDialog
import android.content.DialogInterface
import android.os.Looper
import android.view.View
import android.widget.TextView
import com.ixtefen.AppTest
import com.ixtefen.activity.FactDetailChartActivity
import com.ixtefen.activity.FactQueryActivity
import com.ixtefen.fragment.FactCheckFragment
import com.ixtefen.screens.openFromMyGrid
import com.ixtefen.screens.start
import com.ixtefen.screens.title
import com.ixtefen.view.fact.FactRainView
import com.ixtefen.view.fact.FactTempView
import com.ixtefen.view.fact.FactWindView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class FactCheckTest : AppTest() {

    private fun openCheck(): Pair<FactQueryActivity, FactCheckFragment> {
        val activity = openFromMyGrid("历史查询") as FactQueryActivity
        val tab = activity.window.decorView.viewWithText("实况核查")
        tab.performClick()
        settle()
        return activity to activity.supportFragmentManager.fragments.filterIsInstance<FactCheckFragment>().first()
    }

    /**
     * findViewsWithText matches case-insensitive substrings, so the result is narrowed to an exact
     * text match; first throws when no view has it.
     */
    private fun View.viewWithText(text: String): View {
        val found = ArrayList<View>()
        findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT)
        return found.first { (it as TextView).text.toString() == text }
    }

    private fun rows(fragment: FactCheckFragment): List<String> {
        val list = fragment.binding!!.listViewCheck
        return (0 until list.adapter.count).map { texts(list.adapter.getView(it, null, list)).first() }
    }

    /**
     * Rows put two spaces after the station name, so substringBefore keeps the name alone.
     */
    private fun stations(fragment: FactCheckFragment) = rows(fragment).map { it.substringBefore("  ") }

    /** Taps [row] (start or end), picks the day of [time] (yyyyMMddHH), then its hour; returns the hours offered that day. */
    private fun pick(row: View, time: String): List<String> {
        row.performClick()
        val date = ShadowDialog.getLatestDialog() as DatePickerDialog
        // DatePicker months count from zero, so the month digits are lowered by one; for example,
        // month 03 is passed as 2.
        date.updateDate(time.substring(0, 4).toInt(), time.substring(4, 6).toInt() - 1, time.substring(6, 8).toInt())
        date.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Idling the main looper runs what the positive button posted, so the hour dialog exists
        // before it is read.
        shadowOf(Looper.getMainLooper()).idle()
        val hours = ShadowAlertDialog.getLatestAlertDialog()
        val items = (0 until hours.listView.adapter.count).map { hours.listView.adapter.getItem(it).toString() }
        // Hour labels are two digits followed by 时, so the hour 14 is looked up as 14时.
        shadowOf(hours).clickOnItem(items.indexOf(time.substring(8, 10) + "时"))
        return items
    }

    @Test
    fun pickedRangesAreCheckedAndReversedRangeRefused() {
        val (_, fragment) = openCheck()
        val b = fragment.binding!!
        // the latest hour at [h] o'clock of the server's range
        fun at(h: Int) = generateSequence(fragment.sdf3.parse(fragment.maxTime)!!.time) { it - 3600_000L }
            .map { fragment.sdf3.format(Date(it)) }.first { it.endsWith("%02d".format(h)) }
        // at steps back one hour at a time from maxTime until the formatted hour ends in h, so
        // at(14) is the latest 14 o'clock at or before maxTime. Each of these one-hour ranges is
        // picked on both rows, checked, and its rows are collected.
        val values = listOf(at(14), at(2)).map { time ->
            pick(b.llStart, time)
            pick(b.llEnd, time)
            val day = "${time.substring(0, 4)}-${time.substring(4, 6)}-${time.substring(6, 8)}"
            assertEquals(listOf(day, time.substring(8) + "时", day, time.substring(8) + "时"),
                listOf(b.tvStartDay, b.tvStartHour, b.tvEndDay, b.tvEndHour).map { it.text.toString() })
            b.tvCheck.performClick()
            settle()
            rows(fragment)
        }
        // The 02 o'clock range still lists all 17 stations, and its first row differs from the 14
        // o'clock one, showing that the values follow the picked hours.
        assertEquals(17, values[1].size)
        assertNotEquals(values[0].first(), values[1].first())

        // the first and the last day offer only the hours of the range
        assertEquals(fragment.minTime.substring(8, 10) + "时", pick(b.llStart, fragment.minTime).first())
        assertEquals(fragment.maxTime.substring(8, 10) + "时", pick(b.llEnd, fragment.maxTime).last())
        // a start after the end is refused
        pick(b.llStart, fragment.maxTime)
        pick(b.llEnd, fragment.minTime)
        b.tvCheck.performClick()
        settle()
        assertEquals("开始时间不能大于结束时间", ShadowToast.getTextOfLatestToast())
        // The refused check leaves the rows of the last accepted check, the 02 o'clock range.
        assertEquals(values[1], rows(fragment))
    }

    @Test
    fun stationValuesOfLastHourAndStationCharts() {
        val (activity, fragment) = openCheck()
        val b = fragment.binding!!
        // the range ends at the server's latest hour and starts one hour before it
        val hour = 3600_000L
        val day = SimpleDateFormat("yyyy-MM-dd", Locale.CHINA)
        val hh = SimpleDateFormat("HH时", Locale.CHINA)
        // Expected labels follow the clock at test time: the end is one hour before now and the
        // start two. At 10:30, for example, they read 09时 and 08时.
        val now = System.currentTimeMillis()
        assertEquals(listOf(day.format(Date(now - 2 * hour)), hh.format(Date(now - 2 * hour)), day.format(Date(now - hour)), hh.format(Date(now - hour))),
            listOf(b.tvStartDay, b.tvStartHour, b.tvEndDay, b.tvEndHour).map { it.text.toString() })
        assertEquals("全省", b.tvArea.text.toString())
        assertEquals(listOf("站名", "区域", "最高气温(℃)"), listOf(b.tv1, b.tv2, b.tv3).map { it.text.toString() })
        // every station of the province
        assertEquals(17, b.listViewCheck.adapter.count)
        // Rows join name, area and value with two spaces, and 哈尔滨's value begins with a minus
        // sign.
        assertTrue(rows(fragment)[0].startsWith("哈尔滨  哈尔滨  -"))
        assertEquals(View.GONE, b.progressBar.visibility)

        // Tapping the first row starts the chart screen, which start() then builds from the
        // captured intent.
        b.listViewCheck.performItemClick(null, 0, 0)
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(FactDetailChartActivity::class.java.name, intent.component!!.className)
        val charts = start(intent) as FactDetailChartActivity
        assertEquals("哈尔滨", title(charts))
        val cb = charts.binding!!
        // Each container holds one chart view, in the order rain, temperature and wind.
        assertTrue(cb.llContainer1.getChildAt(0) is FactRainView)
        assertTrue(cb.llContainer2.getChildAt(0) is FactTempView)
        assertTrue(cb.llContainer3.getChildAt(0) is FactWindView)
    }

    @Test
    fun areaRowsAndValueOrder() {
        val (_, fragment) = openCheck()
        val b = fragment.binding!!
        val areas = b.areaListView
        // "全省" (no area filter) once, at the top
        assertEquals(listOf("全省", "哈尔滨", "齐齐哈尔", "牡丹江", "佳木斯", "黑河", "大兴安岭", "绥化", "伊春"),
            (0 until areas.adapter.count).map { texts(areas.adapter.getView(it, null, areas)).first() })

        // an area lists its own stations
        b.llArea.performClick()
        assertEquals(View.VISIBLE, areas.visibility)
        // Position 2 is 齐齐哈尔, because 全省 takes position 0 in the list asserted above.
        areas.performItemClick(null, 2, 0)
        settle()
        assertEquals("齐齐哈尔", b.tvArea.text.toString())
        assertEquals("齐齐哈尔", fragment.checkArea)
        assertEquals(View.GONE, areas.visibility)
        assertEquals(listOf("齐齐哈尔", "富裕"), stations(fragment))
        // Position 5 is 黑河; substringBeforeLast drops the value column and leaves name and area.
        areas.performItemClick(null, 5, 0)
        settle()
        assertEquals(listOf("嫩江  黑河", "黑河  黑河", "北安  黑河"), rows(fragment).map { it.substringBeforeLast("  ") })
        areas.performItemClick(null, 0, 0)
        settle()
        assertEquals("全省", b.tvArea.text.toString())
        // Choosing 全省 stores an empty checkArea, so no area filter applies and all 17 stations
        // return.
        assertEquals("", fragment.checkArea)
        assertEquals(17, stations(fragment).size)

        // 漠河 is the coldest; 牡丹江's missing value (99999) is the highest
        b.ll3.performClick()
        // The first tap sorts the 最高气温 column ascending, so the coldest station comes first.
        assertEquals("漠河", stations(fragment).first())
        // createdFromResId tells which arrow drawable the icon was made from, marking the sort
        // direction.
        assertEquals(shawn.cxwl.com.hlj.R.drawable.arrow_up, shadowOf(b.iv3.drawable).createdFromResId)
        b.ll3.performClick()
        // A second tap reverses the order; the missing value 99999 then sorts as the largest,
        // putting 牡丹江 first and 漠河 last.
        assertEquals(listOf("牡丹江", "漠河"), listOf(stations(fragment).first(), stations(fragment).last()))
        assertEquals(shawn.cxwl.com.hlj.R.drawable.arrow_down, shadowOf(b.iv3.drawable).createdFromResId)
    }
}
