/*
 * Drives the agriculture column end to end. openAgri starts MainActivity, switches to the 我的 tab
 * and taps the 农业气象 cell. It then checks the intent that tap starts, builds a ProductActivity from
 * it and returns the AgriFragment inside. The tests wait for map markers, tap them by title
 * through the map, and read the fragment's binding: the climate popup, the farmland and soil
 * layers with their chart tabs, the hourly list factList, and the service grid.
 */
package com.ixtefen.agri

import android.content.Intent
import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.os.Looper
import android.view.View
import android.widget.GridView
import android.widget.HorizontalScrollView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.graphics.ColorUtils
import com.amap.api.maps.model.LatLng
import com.ixtefen.AppTest
import com.ixtefen.activity.AskAnwserActivity
import com.ixtefen.activity.CommonListActivity
import com.ixtefen.activity.MainActivity
import com.ixtefen.activity.ProductActivity
import com.ixtefen.common.ColumnData
import com.ixtefen.fragment.AgriFragment
import com.ixtefen.fragment.MyFragment
import com.ixtefen.view.agri.AgriRainView
import com.ixtefen.view.agri.AgriTemView
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import shawn.cxwl.com.hlj.R

/** Job 12: the agriculture column (2401, in 我的 > 专业服务), stubs/server/data/agri_points.txt, sk_stations.txt. */
class AgriTest : AppTest() {

    /** 我的 tab, column 农业气象: ProductActivity with AgriFragment. */
    private fun openAgri(): Pair<ProductActivity, AgriFragment> {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        settle()
        val tabs = main.binding.llTab
        (0 until tabs.childCount).map { tabs.getChildAt(it) as LinearLayout }.first { "我的" in texts(it) }.performClick()
        settle()
        // MyFragment is found by type among the fragments MainActivity's manager holds, once the
        // tab click has settled.
        val grid = main.supportFragmentManager.fragments.filterIsInstance<MyFragment>().first()
            .requireView().findViewById<GridView>(R.id.headGridview)
        // Cells are matched by ColumnData name, not by position. as? skips items that are not
        // ColumnData, and first throws if no cell has that name.
        val p = (0 until grid.adapter.count).first { (grid.adapter.getItem(it) as? ColumnData)?.name == "农业气象" }
        grid.performItemClick(null, p, 0)
        // Under Robolectric the click only records the intent. The ProductActivity is built from
        // that same intent, so it sees the extras the app put in it.
        val intent = shadowOf(main).nextStartedActivity
        assertEquals(ProductActivity::class.java.name, intent.component!!.className)
        assertEquals("2401", intent.getStringExtra("local_id"))
        val activity = Robolectric.buildActivity(ProductActivity::class.java, intent).setup().get()
        settle()
        return activity to activity.supportFragmentManager.fragments.filterIsInstance<AgriFragment>().first()
    }

    /** Markers are added 200 ms after a list arrives, once their icon has loaded. */
    private fun waitMarkers(fragment: AgriFragment, count: Int) {
        // Each poll moves the clock 250 ms, past the 200 ms delay before markers are added. It
        // then needs the exact count, so markers left over from an earlier layer also keep it
        // waiting.
        waitFor {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250))
            fragment.binding.layoutMapview.mapView.map.markers.size == count
        }
    }

    /**
     * Titles are sorted so that comparisons do not depend on the order in which markers were
     * added.
     */
    private fun titles(fragment: AgriFragment) = fragment.binding.layoutMapview.mapView.map.markers.map { it.title }.sorted()

    private fun click(fragment: AgriFragment, title: String) {
        val map = fragment.binding.layoutMapview.mapView.map
        map.clickMarker(map.markers.first { it.title == title })
    }

    @Test
    fun stationsPopupsChartsAndServices() {
        val (activity, fragment) = openAgri()
        val b = fragment.binding
        assertEquals("农业气象", activity.findViewById<TextView>(R.id.tvTitle).text.toString())
        // Three markers are expected on the default layer before any is tapped.
        waitMarkers(fragment, 3)

        // climate quality popup
        click(fragment, "五常大米")
        assertEquals(View.VISIBLE, b.clClimate.visibility)
        assertEquals("五常大米品质评价", b.tvClimateName.text.toString())
        // its town, then its product: not one name twice
        assertEquals("五常市五常大米\n\n\t\t\t\t气候条件优越，评定为特优等级。", b.tvContent.text.toString())
        assertEquals("黑龙江省气候中心", b.tvUnit.text.toString())

        // farmland stations: chart panel with four tabs, temperature first
        b.llFramland.performClick()
        settle()
        // Switching to the farmland layer replaces the markers, so the count must become exactly
        // 2.
        waitMarkers(fragment, 2)
        click(fragment, "哈尔滨农田小气候站")
        assertEquals(View.VISIBLE, b.clFarm.visibility)
        assertEquals("哈尔滨气候站数据", b.tvFarmName.text.toString())
        assertEquals(listOf("温度", "相对湿度", "降水量", "风力风向"), texts(b.llContainer))
        // settle lets the chart's data request finish before the first chart view is checked.
        settle()
        assertTrue(b.llContainer2.getChildAt(0) is AgriTemView)
        // its white values and hours read on the panel behind it, and its last hours scroll into view
        val chart = b.llContainer2.getChildAt(0)
        // This walks up from the chart's parent to the first ancestor whose background is a plain
        // colour. firstNotNullOf throws if no ancestor has one.
        val panel = generateSequence(chart.parent as View) { it.parent as? View }.firstNotNullOf { (it.background as? ColorDrawable)?.color }
        // 4.5:1 is the WCAG AA contrast ratio for normal text.
        assertTrue(ColorUtils.calculateContrast(Color.WHITE, panel) >= 4.5)
        (b.llContainer2.parent as HorizontalScrollView).scrollTo(chart.width, 0)
        val seen = Rect()
        // Scrolling by the chart's full width is clamped at the end of the range. The visible rect
        // must then reach the chart's right edge, and the chart must be wider than the panel, so
        // the scroll was really needed.
        assertTrue(chart.getLocalVisibleRect(seen) && seen.right == chart.width && chart.width > b.clFarm.width)
        // The third tab is 降水量, which swaps the temperature chart for a rain chart.
        b.llContainer.getChildAt(2).performClick()
        settle()
        assertTrue(b.llContainer2.getChildAt(0) is AgriRainView)

        // service columns
        assertEquals(2, b.gridView.adapter.count)
        b.gridView.performItemClick(null, 0, 0)
        var next: Intent = shadowOf(activity).nextStartedActivity
        assertEquals(CommonListActivity::class.java.name, next.component!!.className)
        assertEquals("http://203.0.113.10:8081/pyhljapp/api/select_common_list?id=1831", next.getStringExtra("web_Url"))
        b.gridView.performItemClick(null, 1, 1)
        next = shadowOf(activity).nextStartedActivity
        assertEquals(AskAnwserActivity::class.java.name, next.component!!.className)
    }

    @Test
    fun popupResetsMissingValuesAndMapTapCloses() {
        val (_, fragment) = openAgri()
        val b = fragment.binding
        waitMarkers(fragment, 3)
        // 五常大米 is opened first, so its image, time and sender are on the popup before 北安大豆
        // replaces them.
        click(fragment, "五常大米")
        // 北安大豆 has no image, time or sender: nothing of 五常大米 stays
        click(fragment, "北安大豆")
        assertEquals("北安大豆品质评价", b.tvClimateName.text.toString())
        assertEquals(View.GONE, b.ivImg.visibility)
        assertEquals("", b.tvTime.text.toString())
        assertEquals("", b.tvUnit.text.toString())
        // A tap on the map away from any marker closes the popup.
        b.layoutMapview.mapView.map.clickMap(LatLng(46.0, 127.0))
        assertEquals(View.GONE, b.clClimate.visibility)
        // its time and sender close with it
        assertFalse(b.tvTime.isShown || b.tvUnit.isShown)

        // each layer shows its own stations, each station its own last 24 hours
        val temps = listOf(Triple(b.llFramland, listOf("哈尔滨农田小气候站", "齐齐哈尔农田小气候站"), "哈尔滨"),
            Triple(b.llSoil, listOf("富锦土壤水分站", "牡丹江土壤水分站"), "牡丹江")).map { (layer, stations, name) ->
            layer.performClick()
            settle()
            waitMarkers(fragment, 2)
            assertEquals(stations, titles(fragment))
            click(fragment, stations.first { it.startsWith(name) })
            settle()
            // Each station tap yields exactly 24 records, all for that station, so nothing from
            // the previous layer or station is left in factList.
            assertEquals(24, fragment.factList.size)
            assertTrue(fragment.factList.all { it.stationName == name })
            // Each layer's hourly temperatures are returned from the map, so both lists can be
            // compared after both layers have run.
            fragment.factList.map { it.factTemp }
        }
        // hourly values above 9999 (99999 = missing: 牡丹江's thermometer is out) are stored as 0
        assertTrue(temps[0].all { it < 0f } && temps[1].all { it == 0f })
    }
}
