/*
 * Checks that the 我的 grid's column cells start the expected screens, and that each screen shows
 * the column name as its title. clickCell finds a cell by its text and returns the intent the
 * activity started, start builds that activity, and title reads its header. The 我要问 screen is
 * reached in two steps, through the agriculture page's own grid.
 */
package com.ixtefen.screens

import com.ixtefen.AppTest
import com.ixtefen.activity.AddrBookActivity
import com.ixtefen.activity.AirActivity
import com.ixtefen.activity.AskAnwserActivity
import com.ixtefen.activity.DisasterActivity
import com.ixtefen.activity.FactMonitorActivity
import com.ixtefen.activity.HanghuaActivity
import com.ixtefen.activity.MinuteFallActivity
import com.ixtefen.activity.StrongStreamActivity
import com.ixtefen.activity.ThunderForeActivity
import com.ixtefen.activity.ThunderStatisticActivity
import com.ixtefen.activity.WaitWindActivity
import com.ixtefen.activity.WeatherChartAnalysisActivity
import com.ixtefen.activity.WeatherRadarActivity
import com.ixtefen.activity.WeatherStaticsActivity
import com.ixtefen.fragment.AgriFragment
import com.ixtefen.fragment.MyFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import androidx.fragment.app.FragmentActivity

class DestinationsTest : AppTest() {

    @Test
    fun columnScreensOpenWithTheirTitles() {
        val main = mainAtTab("我的")
        val grid = main.supportFragmentManager.fragments.filterIsInstance<MyFragment>().first().binding!!.headGridview
        // A linked map keeps the listed order, so cells are clicked in this order.
        val columns = linkedMapOf(
            "通讯录" to AddrBookActivity::class.java, "空气质量" to AirActivity::class.java,
            "灾情上报" to DisasterActivity::class.java, "实况监测" to FactMonitorActivity::class.java,
            "航化作业" to HanghuaActivity::class.java, "分钟降水" to MinuteFallActivity::class.java,
            "强对流预报" to StrongStreamActivity::class.java, "雷电预报" to ThunderForeActivity::class.java,
            "雷电统计" to ThunderStatisticActivity::class.java, "等风来" to WaitWindActivity::class.java,
            "天气图分析" to WeatherChartAnalysisActivity::class.java, "雷达" to WeatherRadarActivity::class.java,
            "天气统计" to WeatherStaticsActivity::class.java)
        for ((name, cls) in columns) {
            val intent = clickCell(main, grid, name)
            // The column name is the assertion message, so a failure names the cell.
            assertEquals(name, cls.name, intent.component!!.className)
            assertEquals(name, title(start(intent)))
        }

        // 我要问: 农业气象 opens the agriculture page, whose service grid starts it
        val agri = start(clickCell(main, grid, "农业气象")) as FragmentActivity
        val agriGrid = agri.supportFragmentManager.fragments.filterIsInstance<AgriFragment>().first().binding.gridView
        // clickCell reads the start from agri, not main, because the agriculture page is the one
        // that starts it.
        val intent = clickCell(agri, agriGrid, "我要问")
        assertEquals(AskAnwserActivity::class.java.name, intent.component!!.className)
        assertEquals("我要问", title(start(intent)))
    }
}
