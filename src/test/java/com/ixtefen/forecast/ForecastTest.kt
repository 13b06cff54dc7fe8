package com.ixtefen.forecast

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.widget.GridView
import com.ixtefen.AppTest
import com.ixtefen.activity.MainActivity
import com.ixtefen.activity.StreamFactActivity
import com.ixtefen.common.MyApplication
import com.ixtefen.fragment.ForecastFragment
import com.ixtefen.utils.AppTreeUtil
import com.ixtefen.view.SunriseView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowLegacyCanvas
import java.time.Duration

/** Job 7: the home tab (stubs/server/data/stations.txt; drawer from src/main/assets/app_tree.json "2400"). */
class ForecastTest : AppTest() {

    private fun open(): Pair<MainActivity, ForecastFragment> {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        settle()
        return main to main.supportFragmentManager.fragments.filterIsInstance<ForecastFragment>().first()
    }

    /** The columns under the groups of "2400" in the loaded tree. */
    private fun columns() = AppTreeUtil.columnDataList.first { it.localId == "2400" }.child.sumOf { it.child.size }

    /** Lets the drawer's slide run to its end (it moves as the screen is drawn). */
    private fun slide(main: MainActivity) {
        val canvas = Canvas(Bitmap.createBitmap(main.window.decorView.width, main.window.decorView.height, Bitmap.Config.ARGB_8888))
        repeat(20) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            main.window.decorView.draw(canvas)
        }
    }

    /** The drawer's column cells (headers and fillers take no click) by their texts. */
    private fun cells(grid: GridView) = (0 until grid.adapter.count).map { texts(grid.adapter.getView(it, null, grid)) }

    @Test
    fun weatherIndexSunriseAndColumnDrawer() {
        val (main, fragment) = open()
        val c = fragment.binding!!.content
        assertEquals(listOf("哈尔滨", "-5", "多云", "东风 3级"),
            listOf(c.tvPosition, c.tvTemp, c.tvPhe, c.tvWind).map { it.text.toString() })
        // today's index only
        assertEquals(1, c.gvIndex.adapter.count)
        assertEquals(listOf("穿衣指数", "冷"), texts(c.gvIndex.adapter.getView(0, null, c.gvIndex)))
        // today's sunrise and sunset at the ends of the arc
        val sun = (0 until c.llSun.childCount).map { c.llSun.getChildAt(it) }.filterIsInstance<SunriseView>().single()
        val canvas = Canvas(Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888))
        sun.draw(canvas)
        val drawn = Shadow.extract<ShadowLegacyCanvas>(canvas)
        assertEquals(listOf("07:05", "15:52"), (0 until drawn.textHistoryCount).map { drawn.getDrawnTextEvent(it).text })

        // the drawer lists the "更多" columns under their group headers; a column opens its screen
        val b = fragment.binding!!
        c.ivSetting.performClick()
        slide(main)
        assertTrue(b.drawerlayout.isDrawerOpen(b.clLeft))
        val grid = b.setting.headGridview
        val cells = cells(grid)
        assertEquals(columns(), (0 until grid.adapter.count).count { grid.adapter.isEnabled(it) })
        assertTrue(cells.containsAll(listOf(listOf("监测实况"), listOf("预报预警"), listOf("专业服务"), listOf("其他"))))
        grid.performItemClick(null, cells.indexOfFirst { "强对流实况" in it }, 0)
        val intent = shadowOf(main).nextStartedActivity
        assertEquals(StreamFactActivity::class.java.name, intent.component!!.className)
        assertEquals(listOf("强对流实况", "2415", "120"),
            listOf(intent.getStringExtra("activity_name"), intent.getStringExtra("id"), intent.getStringExtra("local_id")))
        b.setting.ivBack.performClick()
        slide(main)
        assertFalse(b.drawerlayout.isDrawerOpen(b.clLeft))
    }

    @Test
    fun drawerLeavesOutHiddenColumns() {
        // the setting screen saves the unselected column ids as "id-id-"
        MyApplication.saveColumnIds(RuntimeEnvironment.getApplication(), "2415-701-")
        val grid = open().second.binding!!.setting.headGridview
        val cells = cells(grid).flatten()
        assertEquals(columns() - 2, (0 until grid.adapter.count).count { grid.adapter.isEnabled(it) })
        assertFalse("强对流实况" in cells || "专业预报" in cells)
        assertTrue("雷达" in cells)
    }
}
