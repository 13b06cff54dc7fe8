package com.ixtefen.monitor

import android.view.View
import android.widget.LinearLayout
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.model.LatLng
import com.ixtefen.AppTest
import com.ixtefen.activity.AirActivity
import com.ixtefen.activity.CommonListActivity
import com.ixtefen.activity.FactMonitorActivity
import com.ixtefen.activity.FactQueryActivity
import com.ixtefen.activity.FylzActivity
import com.ixtefen.activity.MainActivity
import com.ixtefen.activity.WeatherRadarActivity
import com.ixtefen.fragment.FactMotinorFragment
import com.ixtefen.view.WaitWindView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.util.Calendar

/**
 * Job 8: the live monitoring tab (stubs/server/data/radar.json, stations.txt, sk_images_*.json,
 * sk_values_*.json, typhoons.txt, wind_gfs.json, qdlsk.json).
 */
class MonitorTest : AppTest() {

    private fun openTab(): Pair<MainActivity, FactMotinorFragment> {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        settle()
        val tabs = main.binding.llTab
        (0 until tabs.childCount).map { tabs.getChildAt(it) as LinearLayout }
            .first { "实况监测" in texts(it) }.performClick()
        settle()
        return main to main.supportFragmentManager.fragments.filterIsInstance<FactMotinorFragment>().first()
    }

    private fun FactMotinorFragment.map() = binding!!.layoutMapview.mapView.map

    /** Titles of the station value markers (the unclickable ones that carry a title). */
    private fun FactMotinorFragment.values() = map().markers.filter { !it.isClickable && it.title != null }.map { it.title }

    private fun View.click() {
        performClick()
        settle()
    }

    @Test
    fun radarLocalWeatherAndSettingGridToScreens() {
        val (main, fragment) = openTab()
        val b = fragment.binding!!
        // the newest of six radar frames is on the map
        assertEquals(View.VISIBLE, b.layoutRadar.root.visibility)
        assertEquals(listOf(5, 5), listOf(b.layoutRadar.radarSeekBar.max, b.layoutRadar.radarSeekBar.progress))
        assertTrue(b.layoutRadar.tvRadarTime.text.matches(Regex("\\d\\d:\\d\\d")))
        assertEquals(1, fragment.map().groundOverlays.size)
        // the weather of the station nearest to the default point
        assertEquals(listOf("哈尔滨", "多云", "-5", "东风 3级", "湿度 68%"),
            listOf(b.tvLocation, b.tvPhe, b.tvTemp, b.tvWind, b.tvHumidity).map { it.text.toString() })

        // the setting grid ("933") opens each screen with its title
        val grid = b.layoutSetting.gvSetting
        val screens = listOf(AirActivity::class, WeatherRadarActivity::class, FactMonitorActivity::class,
            FylzActivity::class, FactQueryActivity::class, CommonListActivity::class)
        assertEquals(screens.size, grid.adapter.count)
        for ((i, cls) in screens.withIndex()) {
            grid.performItemClick(null, i, 0)
            val intent = shadowOf(main).nextStartedActivity
            assertEquals(cls.java.name, intent.component!!.className)
            assertEquals(texts(grid.adapter.getView(i, null, grid)).first(), intent.getStringExtra("activity_name"))
        }
    }

    @Test
    fun rainAndTemperatureLayersExcludeEachOtherAndSkipMissingValues() {
        val fragment = openTab().second
        val b = fragment.binding!!
        b.llRain.click()
        assertTrue(b.layoutRainTemp.tvLayerName.text.startsWith("降水实况"))
        assertEquals(listOf(3, 3), listOf(b.layoutRainTemp.layerSeekBar.max, b.layoutRainTemp.layerSeekBar.progress))
        // 黑河 has 99999 (missing): no marker
        val stations = listOf("哈尔滨", "齐齐哈尔", "牡丹江", "佳木斯", "漠河")
        assertEquals(stations, fragment.values())
        // the radar image gave way to the layer image
        assertEquals(1, fragment.map().groundOverlays.size)

        b.llTemp.click()
        assertTrue(b.layoutRainTemp.tvLayerName.text.startsWith("气温实况"))
        assertEquals(stations, fragment.values())
        b.llTemp.click()
        assertEquals(View.GONE, b.layoutRainTemp.root.visibility)
        assertEquals(listOf<String>(), fragment.values())
        assertEquals(0, fragment.map().groundOverlays.size)
    }

    @Test
    fun typhoonListAndTrack() {
        val fragment = openTab().second
        val b = fragment.binding!!
        val t = b.layoutTyphoon
        b.llTyphoon.click()
        assertEquals(5, t.yearListView.adapter.count)
        assertEquals(View.VISIBLE, t.reTyphoonList.visibility)
        // each year lists its own typhoons (typhoons.txt); four years back has none
        val yy = Calendar.getInstance().get(Calendar.YEAR) % 100
        val names = { (0 until t.nameListView.adapter.count).flatMap { texts(t.nameListView.adapter.getView(it, null, t.nameListView)) } }
        val thisYear = names()
        assertEquals(listOf("${yy}09 海鸥 HAIOU", "${yy}12 山竹 SHANZHU", "nameless"), thisYear)
        for ((year, typhoons) in listOf(1 to listOf("${yy - 1}05 格美 GAEMI", "${yy - 1}11 摩羯 YAGI"), 4 to listOf(), 0 to thisYear)) {
            t.yearListView.performItemClick(null, year, 0)
            settle()
            assertEquals(typhoons, names())
        }

        t.nameListView.performItemClick(null, 0, 0)
        assertEquals("${yy}09 海鸥 HAIOU", t.tvTyphoonName.text.toString())
        // the track draws point by point; its last point and the warning point (type 66) get no marker
        val track = { fragment.map().markers.filter { it.title?.startsWith("${yy}09 海鸥 HAIOU|") == true } }
        waitFor { track().size == 10 }
        settle()
        assertTrue(track().none { it.position.latitude == 37.0 })
        // the newest observed point keeps its info window and its wind circle
        val open = track().single { it.isInfoWindowShown }
        assertEquals(33.6, open.position.latitude, 0.0)
        assertTrue("${yy}09 海鸥 HAIOU" in texts(open.infoWindowView!!))
        assertEquals(1, fragment.map().circles.size)

        // a tap on the map moves the location there: the weather of the station nearest to it
        fragment.map().clickMap(LatLng(47.3, 124.0))
        settle()
        assertEquals(listOf("齐齐哈尔", "晴", "-11", "西北风 4级", "湿度 55%"),
            listOf(b.tvLocation, b.tvPhe, b.tvTemp, b.tvWind, b.tvHumidity).map { it.text.toString() })

        // a tap on a typhoon-mode marker that carries no wind radii is taken like any other
        assertTrue(fragment.map().clickMarker(fragment.map().markers.first { it.snippet == null && it.isClickable && it.isVisible }))

        b.llTyphoon.click()
        assertTrue(track().isEmpty())
    }

    @Test
    fun windFieldAndStrongConvection() {
        val fragment = openTab().second
        val b = fragment.binding!!
        b.llFlc.click()
        // the field is drawn for the area on screen, and again after each move of the map
        fragment.map().moveCamera(CameraUpdateFactory.newLatLngZoom(LatLng(47.0, 128.0), 5f))
        settle()
        assertTrue(b.tvFileTime.text.matches(Regex("GFS \\d{4}年\\d\\d月\\d\\d日\\d\\d时风场预报")))
        assertTrue(b.layoutFlc.container.getChildAt(0) is WaitWindView)

        // strong wind over 17 m/s and hail in Heilongjiang; 99999 is missing
        val titles = { fragment.map().markers.mapNotNull { it.title } }
        b.llWind.click()
        assertEquals(View.GONE, b.layoutFlc.root.visibility)
        assertEquals(listOf("嫩江", "富锦"), titles().filter { "风速" in it }.map { it.lines()[0].removePrefix("站名：") })
        b.llHail.click()
        val hail = fragment.map().markers.filter { it.title?.contains("直径") == true }
        assertEquals(listOf("泰来", "富裕"), hail.map { it.title.lines()[0].removePrefix("站名：") })
        fragment.map().clickMarker(hail[0])
        assertEquals(listOf(hail[0].title), texts(hail[0].infoWindowView!!))
        assertEquals(View.VISIBLE, b.layoutStream.root.visibility)
        // short-time heavy rain: 99999 is missing, over 300 mm and other provinces are dropped
        b.llShortRain.click()
        assertEquals(listOf("哈尔滨", "海伦"), titles().filter { "降水量" in it }.map { it.lines()[0].removePrefix("站名：") })
        b.llShortRain.click()
        b.llHail.click()
        b.llWind.click()
        assertTrue(titles().none { "风速" in it || "直径" in it || "降水量" in it })
        assertEquals(View.GONE, b.layoutStream.root.visibility)
    }
}
