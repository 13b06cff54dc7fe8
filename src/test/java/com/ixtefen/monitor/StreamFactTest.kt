package com.ixtefen.monitor

import android.view.View
import android.widget.TextView
import com.ixtefen.AppTest
import com.ixtefen.activity.MainActivity
import com.ixtefen.activity.StreamFactActivity
import com.ixtefen.activity.StreamFactListActivity
import com.ixtefen.fragment.ForecastFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** Job 9: the strong convection screen, opened from the home drawer (stubs/server/data/qdlsk.json). */
class StreamFactTest : AppTest() {

    private fun open(): StreamFactActivity {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        settle()
        val b = main.supportFragmentManager.fragments.filterIsInstance<ForecastFragment>().first().binding!!
        b.content.ivSetting.performClick()
        val grid = b.setting.headGridview
        grid.performItemClick(null, (0 until grid.adapter.count).first { "强对流实况" in texts(grid.adapter.getView(it, null, grid)) }, 0)
        val activity = Robolectric.buildActivity(StreamFactActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        settle()
        return activity
    }

    /** First lines of the marker titles that contain [kind] ("强度", "降水量", "风速", "直径"). */
    private fun StreamFactActivity.shown(kind: String) =
        binding.layoutMapview.mapView.map.markers.filter { kind in it.title }.map { it.title.lines()[0] }

    @Test
    fun lightningByTenMinutesAndTheOtherLayers() {
        val activity = open()
        val b = activity.binding
        assertEquals("强对流实况", b.reTitle.tvTitle.text.toString())
        assertTrue(b.tvStreamName.text.startsWith("1小时强对流天气实况("))
        // lightning of the first ten minutes is on at start
        assertEquals(listOf("位置：45.85,126.52", "位置：47.48,123.82", "位置：44.67,129.5"), activity.shown("强度"))
        assertEquals(6, b.llStreamContainer.childCount)
        (b.llStreamContainer.getChildAt(2) as TextView).performClick()
        assertEquals(listOf("位置：46.05,126.32", "位置：47.68,123.62"), activity.shown("强度"))
        assertEquals(2, b.streamSeekBar.progress)

        b.tvRain.performClick()
        b.tvWind.performClick()
        b.tvHail.performClick()
        assertEquals(listOf("站名：哈尔滨", "站名：海伦"), activity.shown("降水量"))
        assertEquals(listOf("站名：嫩江", "站名：富锦"), activity.shown("风速"))
        assertEquals(listOf("站名：泰来", "站名：富裕"), activity.shown("直径"))
        // a marker shows its title in the info window
        val marker = b.layoutMapview.mapView.map.markers.first { "降水量" in it.title }
        b.layoutMapview.mapView.map.clickMarker(marker)
        assertEquals(listOf(marker.title), texts(marker.infoWindowView!!))

        b.ivStreamData.performClick()
        assertEquals(StreamFactListActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    @Test
    fun missingOutOfRangeAndOtherProvincesDropped() {
        val activity = open()
        // rain: 鸡西 99999, 伊春 350 mm (over 300) and 长春 (吉林) are dropped
        assertEquals(listOf("哈尔滨", "海伦"), activity.rainList.map { it.stationName })
        // wind: 安达 12 m/s (not over 17) and 通河 99999 are dropped
        assertEquals(listOf("嫩江", "富锦"), activity.windList.map { it.stationName })
        assertEquals(listOf("泰来", "富裕"), activity.hailList.map { it.stationName })
        // lightning: 牡丹江 99999 in the third ten minutes and 长春 every time are dropped
        assertEquals(listOf(3, 3, 2, 3, 3, 3), (1..6).map { t -> activity.lightingList.count { it.lightingType == t } })
        assertTrue(activity.lightingList.all { it.province.startsWith("黑龙江") })

        // a second tap takes a layer off again
        val b = activity.binding
        b.tvRain.performClick()
        b.tvRain.performClick()
        assertEquals(listOf<String>(), activity.shown("降水量"))
        b.tvLighting.performClick()
        assertEquals(listOf<String>(), activity.shown("强度"))
        assertEquals(View.INVISIBLE, b.llStreamSeekBar.visibility)
    }
}
