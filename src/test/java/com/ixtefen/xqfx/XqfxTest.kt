/*
 * Robolectric tests of the flood-season analysis screen, each reaching it as a user would. open()
 * builds MainActivity and clicks the tab whose texts include 我的. It then clicks the 汛情分析 entry of
 * MyFragment's grid, checks that the recorded intent targets XqfxActivity, and builds that
 * activity from it. The tests click basin, period and level controls, then read the top-station
 * and rank lists row by row through cell(). Every test starts from its own open(), so no screen
 * state carries between them.
 */
package com.ixtefen.xqfx

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.GridView
import android.widget.LinearLayout
import android.widget.ListView
import android.widget.TextView
import com.ixtefen.AppTest
import com.ixtefen.activity.MainActivity
import com.ixtefen.activity.XqfxActivity
import com.ixtefen.common.ColumnData
import com.ixtefen.dto.AgriDto
import com.ixtefen.fragment.MyFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import shawn.cxwl.com.hlj.R
import java.time.Duration

/** Job 17: flood-season analysis (我的 > 汛情分析), liuyu_data.json, basins.txt and sk_stations.txt. */
class XqfxTest : AppTest() {

    /**
     * Each first call throws NoSuchElementException when nothing matches, so a renamed tab or grid
     * entry fails here rather than at a later assertion.
     */
    private fun open(): XqfxActivity {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        settle()
        val tabs = main.binding.llTab
        (0 until tabs.childCount).map { tabs.getChildAt(it) as LinearLayout }.first { "我的" in texts(it) }.performClick()
        settle()
        val grid = main.supportFragmentManager.fragments.filterIsInstance<MyFragment>().first()
            .requireView().findViewById<GridView>(R.id.headGridview)
        // The safe cast gives null for any grid item that is not ColumnData, so such items are
        // passed over instead of failing the search.
        val p = (0 until grid.adapter.count).first { (grid.adapter.getItem(it) as? ColumnData)?.name == "汛情分析" }
        grid.performItemClick(null, p, 0)
        // nextStartedActivity hands over the intent Robolectric recorded from MainActivity and
        // removes it, so a second read would give the next one or null.
        val intent: Intent = shadowOf(main).nextStartedActivity
        assertEquals(XqfxActivity::class.java.name, intent.component!!.className)
        // Building from the recorded intent gives XqfxActivity its extras as a real start would.
        return Robolectric.buildActivity(XqfxActivity::class.java, intent).setup().get().also { settle() }
    }

    /**
     * Asks the adapter for a new row view with no convertView, so the text comes from the
     * adapter's data even if the ListView has not laid that row out.
     */
    private fun cell(list: ListView, row: Int, id: Int) =
        list.adapter.getView(row, null, list).findViewById<TextView>(id).text.toString()

    /**
     * Every child of llContainerHour is cast to TextView, and first throws if no label matches.
     */
    private fun tab(a: XqfxActivity, label: String) =
        (0 until a.binding.llContainerHour.childCount).map { a.binding.llContainerHour.getChildAt(it) }
            .first { (it as TextView).text == label }.performClick()

    @Test
    fun basinsPeriodsTopStationsAndLevels() {
        val a = open()
        val b = a.binding
        assertEquals("汛情分析", b.clTitle.tvTitle.text.toString())
        assertEquals("松花江流域", b.tvLevel.text.toString())
        assertEquals(3, b.gridView.adapter.count)
        assertTrue((b.gridView.adapter.getItem(0) as AgriDto).isSelected)
        assertEquals("松花江干流流域站点日降水量\n排名Top20", b.tvTop.text.toString())
        assertEquals(listOf("1小时", "12小时", "24小时", "48小时", "72小时"), texts(b.llContainerHour))
        // The image shows only after an asynchronous load, so its visibility is polled rather than
        // read once.
        waitFor { b.imageView.visibility == View.VISIBLE }
        // the basin's seven stations, most rain first
        assertEquals(8, b.lvTop.adapter.count)
        assertEquals("通河(50963)", cell(b.lvTop, 1, R.id.tvStationName))
        assertEquals("6.2", cell(b.lvTop, 1, R.id.tvRain))
        // Four rows: the title row and three levels, read as rows 1 to 3 in the next test.
        assertEquals(4, b.lvRank.adapter.count)

        // a period tab shows its values; another basin shows its own stations for the chosen period
        tab(a, "24小时")
        // Row 1 now shows 49.6 where the 1小时 tab showed 6.2, so the list was rebuilt for the
        // period.
        assertEquals("49.6", cell(b.lvTop, 1, R.id.tvRain))
        b.gridView.performItemClick(null, 1, 1)
        settle()
        assertEquals("嫩江流域站点统计排行", b.tvRank.text.toString())
        // Rows start at 1 to skip the title row; the 24小时 tab chosen before still applies to the
        // new basin.
        assertEquals(listOf("嫩江(50557)" to "27.4", "齐齐哈尔(50745)" to "8.2", "富裕(50742)" to "5.6"),
            (1 until b.lvTop.adapter.count).map { cell(b.lvTop, it, R.id.tvStationName) to cell(b.lvTop, it, R.id.tvRain) })

        // the dropdown picks another group of basins
        b.llLevel.performClick()
        // The dropdown shows on click and hides again once a child is chosen; child 1 is the
        // second group.
        assertEquals(View.VISIBLE, b.llContainerLevel.visibility)
        b.llContainerLevel.getChildAt(1).performClick()
        settle()
        assertEquals(View.GONE, b.llContainerLevel.visibility)
        assertEquals("黑龙江流域", b.tvLevel.text.toString())
        assertEquals(2, b.gridView.adapter.count)
        assertEquals("黑龙江干流流域站点日降水量\n排名Top20", b.tvTop.text.toString())
        assertEquals("黑河(50468)", cell(b.lvTop, 1, R.id.tvStationName))
    }

    @Test
    fun headerRowsCountiesAndTabsRebuilt() {
        val a = open()
        val b = a.binding
        // first rows are the column titles; counties are joined with 、, none shows 无
        assertEquals("站名(站号)", cell(b.lvTop, 0, R.id.tvStationName))
        assertEquals("降水量(mm)", cell(b.lvTop, 0, R.id.tvRain))
        assertEquals("具体市县", cell(b.lvRank, 0, R.id.tvStationName))
        // in one hour no station reaches a level
        assertEquals(listOf("无", "无", "无"), (1..3).map { cell(b.lvRank, it, R.id.tvStationName) })
        // ranks: TOP, three medals, then 04
        assertEquals(listOf("TOP", "", "04"), listOf(0, 1, 4).map { cell(b.lvTop, it, R.id.tvNum) })
        tab(a, "24小时")
        assertEquals(listOf("无", "通河、方正", "木兰、巴彦、佳木斯、哈尔滨"), (1..3).map { cell(b.lvRank, it, R.id.tvStationName) })
        assertEquals("2", cell(b.lvRank, 2, R.id.tvNum))
        // 实况 rebuilds the period tabs without doubling them, the chosen period still highlighted
        b.tvFact.performClick()
        assertEquals(5, b.llContainerHour.childCount)
        // The chosen period is told apart by its white text colour, and exactly one child may have
        // it.
        val chosen = (0 until 5).map { b.llContainerHour.getChildAt(it) as TextView }.filter { it.currentTextColor == android.graphics.Color.WHITE }
        assertEquals(listOf("24小时"), chosen.map { it.text.toString() })
    }

    @Test
    fun forecastLabelShowsForecastPeriodsAndImage() {
        val b = open().binding
        assertEquals(listOf("实况", "预报"), listOf(b.tvFact, b.tvFore).map { it.text.toString() })
        b.tvFore.performClick()
        assertEquals(listOf("1小时", "12小时", "24小时", "48小时", "72小时"), texts(b.llContainerHour))
        // each tab carries its ybimg image, the first one shown
        assertTrue((0 until 5).all { (b.llContainerHour.getChildAt(it).tag as String).endsWith("layer_temp.png") })
        // Picasso hands on its loaded images in batches, a moment later
        settle()
        // idleFor moves the main looper's clock a second ahead, running any tasks posted with a
        // delay up to then.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        waitFor { b.imageView.visibility == View.VISIBLE }
    }
}
