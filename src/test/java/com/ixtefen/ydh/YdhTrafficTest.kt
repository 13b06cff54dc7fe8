package com.ixtefen.ydh

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.HorizontalScrollView
import android.widget.LinearLayout
import android.widget.TextView
import com.ixtefen.AppTest
import com.ixtefen.activity.MainActivity
import com.ixtefen.activity.YdhTrafficActivity
import com.ixtefen.fragment.YdhFragment
import com.ixtefen.screens.onScreen
import com.ixtefen.screens.readsWhole
import com.ixtefen.screens.wholeOnScreen
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import shawn.cxwl.com.hlj.R

/** Job 16: traffic weather (traffic_*.json; weather "1h3h" of the station nearest, stations.txt). */
class YdhTrafficTest : AppTest() {

    /** 亚冬会 tab > 交通 button. */
    private fun openTraffic(): YdhTrafficActivity {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        settle()
        val tabs = main.binding.llTab
        (0 until tabs.childCount).map { tabs.getChildAt(it) as LinearLayout }.first { "亚冬会" in texts(it) }.performClick()
        settle()
        main.supportFragmentManager.fragments.filterIsInstance<YdhFragment>().first()
            .requireView().findViewById<View>(R.id.ivTraffic).performClick()
        val intent: Intent = shadowOf(main).nextStartedActivity
        assertEquals(YdhTrafficActivity::class.java.name, intent.component!!.className)
        return Robolectric.buildActivity(YdhTrafficActivity::class.java, intent).setup().get().also { settle() }
    }

    private fun stations(a: YdhTrafficActivity) =
        a.binding.layoutMapview.mapView.map.markers.filter { it.isClickable }.map { it.title }

    @Test
    fun stationsByTypeAndStationWeather() {
        val a = openTraffic()
        val b = a.binding
        assertEquals(listOf("哈大高速双城段", "哈同高速方正段", "绥满高速尚志段"), stations(a))
        val map = b.layoutMapview.mapView.map
        map.clickMarker(map.markers.first { it.title == "哈同高速方正段" })
        settle()
        assertEquals(View.VISIBLE, b.clStation.visibility)
        assertEquals("哈同高速方正段", b.tvStationName.text.toString())
        // the weather of the station nearest to it: 牡丹江
        assertEquals("-9", b.tvTemp.text.toString())
        assertTrue(b.tvFactTime.text.toString().endsWith(":00更新"))
        assertTrue(b.llContainer1.childCount > 0)
        // the header opens and closes the forecast table
        val shown = b.clList.visibility
        b.clStation.performClick()
        assertTrue(b.clList.visibility != shown)
        // another road station: 双城's weather
        map.clickMarker(map.markers.first { it.title == "哈大高速双城段" })
        settle()
        assertEquals(listOf("哈大高速双城段", "-7"), listOf(b.tvStationName, b.tvTemp).map { it.text.toString() })

        b.ivRailway.performClick()
        settle()
        assertEquals(listOf("哈尔滨西站", "亚布力西站"), stations(a))
        b.ivAirport.performClick()
        settle()
        assertEquals(listOf("太平国际机场", "亚布力机场", "漠河机场"), stations(a))
    }

    @Test
    fun forecastSplitIntoFourDays() {
        val a = openTraffic()
        val b = a.binding
        val map = b.layoutMapview.mapView.map
        map.clickMarker(map.markers.first { it.title == "哈大高速双城段" })
        settle()
        // 3-hourly entries from now: the rest of today, then three whole days of 8; later ones dropped
        val firstHour = texts(b.llContainer1.getChildAt(0))[0].substring(0, 2).toInt()
        assertEquals((24 - firstHour + 2) / 3, b.llContainer1.childCount)
        assertEquals(listOf(8, 8, 8), listOf(b.llContainer2, b.llContainer3, b.llContainer4).map { it.childCount })
        // the day columns read downwards: MM 月 dd 日 星 期 X
        assertEquals(7, b.tvDate2.text.split("\n").size)
        assertEquals("月", b.tvDate2.text.split("\n")[1])
        // the gust column is always 0.0
        assertEquals("0.0", b.llContainer2.getChildAt(0).findViewById<TextView>(R.id.tvItemGust).text.toString())
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun forecastEntriesStandAsColumnsBesideTheLabels() {
        val b = openTraffic().binding
        val map = b.layoutMapview.mapView.map
        map.clickMarker(map.markers.first { it.title == "哈大高速双城段" })
        settle()
        b.clStation.performClick()
        settle()
        val labels = (0 until b.llTitle.childCount).map { b.llTitle.getChildAt(it) as TextView }
        val days = listOf(b.llContainer1, b.llContainer2, b.llContainer3, b.llContainer4)
        val entries = days.flatMap { day -> (0 until day.childCount).map { day.getChildAt(it) as ViewGroup } }
        // each entry is a column whose rows (时间, 天气, 风向, 气温, 风速, ...) stand beside their labels
        val rows = listOf(R.id.tvItemTime, R.id.clItemPhe, R.id.llItemWind, R.id.tvItemTemp, R.id.tvItemWind,
            R.id.tvItemGust, R.id.tvItemVisible, R.id.tvItemHumidity, R.id.tvItemRain)
        assertTrue(entries.all { e -> rows.map { onScreen(e.findViewById(it)).top } == labels.map { onScreen(it).top } })
        // side by side in a sideways scroll right of the labels
        assertTrue(entries.zipWithNext().all { (x, y) -> onScreen(y).left >= onScreen(x).right })
        val scroll = b.llContainer1.parent.parent as HorizontalScrollView
        assertTrue(onScreen(scroll).left >= onScreen(b.llTitle).right)
        // read whole: the labels, the day columns and the entries, the last ones scrolled to
        val texts = labels + listOf(b.tvDate1, b.tvDate4) + entries.flatMap { e -> rows.mapNotNull { e.findViewById(it) as? TextView } }
        assertTrue(texts.all { readsWhole(it) })
        (b.clDetail.parent as View).scrollTo(0, b.clDetail.height)
        scroll.scrollTo(scroll.getChildAt(0).width, 0)
        assertTrue(wholeOnScreen(b.llTitle) && wholeOnScreen(entries.last()))
    }
}
