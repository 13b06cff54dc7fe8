/*
 * Checks the professional forecast screen that is reached through the home drawer. open taps the
 * drawer's 专业预报 cell on ForecastFragment and checks that the ProductActivity intent carries
 * local_id 701. It then builds that activity and returns its ProForeFragment. The tests read the
 * fragment's forecast text and its AMap markers, whose titles are area codes, and they move the
 * camera to see which markers show at each zoom.
 */
package com.ixtefen.forecast

import android.content.Intent
import android.widget.TextView
import com.amap.api.maps.AMap
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.MapView
import com.amap.api.maps.model.LatLng
import com.ixtefen.AppTest
import com.ixtefen.activity.MainActivity
import com.ixtefen.activity.ProductActivity
import com.ixtefen.fragment.ForecastFragment
import com.ixtefen.fragment.ProForeFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import shawn.cxwl.com.hlj.R

/**
 * Job 10: the professional forecast (localId 701). No tab of either column tree carries it; the user
 * reaches it from the home drawer's "专业预报" column, which ProductActivity hosts
 * (stubs/server/data/forcastmap.json, forecast_text.json, stations.txt).
 */
class ProForeTest : AppTest() {

    private fun open(): Pair<ProductActivity, ProForeFragment> {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        settle()
        val b = main.supportFragmentManager.fragments.filterIsInstance<ForecastFragment>().first().binding!!
        // Tapping the setting icon opens the drawer. The cell is found through the adapter's own
        // views, so the drawer does not have to finish sliding first.
        b.content.ivSetting.performClick()
        val grid = b.setting.headGridview
        // The cell is matched by its text, and first throws if no cell reads 专业预报.
        grid.performItemClick(null, (0 until grid.adapter.count).first { "专业预报" in texts(grid.adapter.getView(it, null, grid)) }, 0)
        val intent: Intent = shadowOf(main).nextStartedActivity
        assertEquals(ProductActivity::class.java.name, intent.component!!.className)
        assertEquals("701", intent.getStringExtra("local_id"))
        val product = Robolectric.buildActivity(ProductActivity::class.java, intent).setup().get()
        settle()
        return product to product.supportFragmentManager.fragments.filterIsInstance<ProForeFragment>().first()
    }

    /**
     * The map is looked up by id on each call. It is the AMap of the MapView in the fragment's
     * view.
     */
    private fun map(fragment: ProForeFragment): AMap = fragment.requireView().findViewById<MapView>(R.id.mapView).map

    @Test
    fun cityForecastsOnMapAndForecastText() {
        val (product, fragment) = open()
        assertTrue("专业预报" in texts(product.findViewById(R.id.clTitle)))
        val text = fragment.requireView().findViewById<TextView>(R.id.llContainer).text.toString()
        // The text is passed as the message so that the whole text prints on failure. Only its
        // start and end are fixed; the middle may vary.
        assertTrue(text, text.startsWith("发布单位：黑龙江省气象台\n黑龙江省专业气象预报    黑龙江省气象台 "))
        assertTrue(text, text.endsWith("发布\n今天白天到夜间，全省大部晴间多云，东部山区有小雪。"))

        // one marker per area code: the 13 cities shown, the districts hidden at this zoom
        val markers = map(fragment).markers
        // 16 markers with 3 hidden leave 13 visible at the opening zoom.
        assertEquals(16, markers.size)
        assertEquals(listOf("101050102", "101050103", "101050202"), markers.filter { !it.isVisible }.map { it.title }.sorted())
        // each station's marker carries its own name and place
        assertEquals(listOf("哈尔滨" to LatLng(45.75, 126.63).toString(), "齐齐哈尔" to LatLng(47.35, 123.92).toString()),
            listOf("101050101", "101050201").map { id -> markers.first { it.title == id }.let { it.snippet to it.position.toString() } })
        // the fragment takes the map's marker taps and info windows; its forecast markers take no tap
        val harbin = markers.first { it.title == "101050101" }
        // The fragment itself is the map's info window adapter.
        assertEquals(fragment, map(fragment).infoWindowAdapter)
        // Both must be false: the tap is not taken, and no info window opens.
        assertFalse(map(fragment).clickMarker(harbin) || harbin.isInfoWindowShown)
    }

    @Test
    fun districtsShowOnlyAboveZoomEight() {
        val fragment = open().second
        val map = map(fragment)
        // At zoom 9 every marker is visible, district markers included.
        map.moveCamera(CameraUpdateFactory.newLatLngZoom(LatLng(45.75, 126.63), 9f))
        settle()
        assertTrue(map.markers.all { it.isVisible })
        map.moveCamera(CameraUpdateFactory.newLatLngZoom(LatLng(45.75, 126.63), 8f))
        settle()
        // Back at zoom 8 only 13 markers show, so the cut-off lies above 8.
        assertEquals(13, map.markers.count { it.isVisible })
    }
}
