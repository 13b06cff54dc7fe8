/*
 * Opens columns from the 我的 tab's grid through openFromMyGrid and checks each screen. The checks
 * cover the 风云雷电 stations on the map and in the list, the 精细化预报 charts and the placement of its
 * map controls, the 雾霾预报 rows, and where the 天气公报 items lead. rows renders every adapter item with
 * getView and collects its visible texts, so lists are read without scrolling them.
 */
package com.ixtefen.lists

import android.app.Activity
import android.content.Intent
import android.graphics.Rect
import android.view.View
import android.widget.LinearLayout
import android.widget.ListView
import android.widget.TextView
import com.amap.api.maps.MapView
import com.ixtefen.AppTest
import com.ixtefen.activity.PDFActivity
import com.ixtefen.activity.WebviewActivity
import com.ixtefen.screens.onScreen
import com.ixtefen.screens.openFromMyGrid
import com.ixtefen.screens.readsWhole
import com.ixtefen.screens.wholeOnScreen
import com.ixtefen.screens.title
import com.ixtefen.view.pointfore.ForeRainView
import com.ixtefen.view.pointfore.ForeWindView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import shawn.cxwl.com.hlj.R

class ColumnListsTest : AppTest() {

    /** The column cell [name] of tab 我的, opened with its name as title. */
    private fun openColumn(name: String): Activity {
        val activity = openFromMyGrid(name)
        // The screen's title must equal the name of the cell that opened it.
        assertEquals(name, title(activity))
        return activity
    }

    /**
     * getView with no convertView builds a fresh row for each item, so rows off the screen are
     * read too.
     */
    private fun rows(list: ListView) = (0 until list.adapter.count).map { texts(list.adapter.getView(it, null, list)) }

    @Test
    fun fylzStationsOnMapAndList() {
        val activity = openColumn("风云雷电")
        val markers = activity.findViewById<MapView>(R.id.mapView).map.markers
        assertEquals(listOf("哈尔滨水文站", "佳木斯水文站", "依兰水文站", "黑河水文站"), markers.map { it.title })
        // The 1e-6 delta compares doubles without needing an exact binary match.
        assertEquals(45.78, markers[0].position.latitude, 1e-6)
        val rows = rows(activity.findViewById(R.id.listView))
        assertEquals(4, rows.size)
        assertEquals("哈尔滨水文站", rows[0][0])
        assertTrue(rows[0][1].endsWith("116.42"))
    }

    @Test
    fun pointForecastChartsShown() {
        val activity = openColumn("精细化预报")
        assertEquals("哈尔滨", activity.findViewById<TextView>(R.id.tvName).text.toString())
        val charts = activity.findViewById<LinearLayout>(R.id.llContainer)
        assertEquals(2, charts.childCount)
        assertTrue(charts.getChildAt(0) is ForeRainView)
        assertTrue(charts.getChildAt(1) is ForeWindView)
        // laid out on the screen with a height
        charts.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.UNSPECIFIED)
        assertTrue(charts.getChildAt(0).measuredHeight > 0 && charts.getChildAt(0).visibility == View.VISIBLE)
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun pointForecastMapControlsShowAboveItsCharts() {
        val activity = openColumn("精细化预报")
        // onScreen gives a view's rectangle on screen. The map's rectangle must contain every
        // control.
        val map = onScreen(activity.findViewById(R.id.layoutMapview))
        val controls = listOf(R.id.tvName, R.id.ivTemp, R.id.tvTemp, R.id.ivHumidity, R.id.tvHumidity, R.id.ivWind, R.id.tvWind,
            R.id.ivCloud, R.id.tvCloud, R.id.ivRain, R.id.tvRain, R.id.ivSwitch, R.id.ivDataSource, R.id.ivLocation,
            R.id.ivLegendPrompt).map { activity.findViewById<View>(it) }
        // every control shows whole on the map, none on another; the labels read
        assertTrue(controls.all { wholeOnScreen(it) && map.contains(onScreen(it)) })
        // Each pair is checked once (j > i), so n controls give n(n-1)/2 checks: these 15 controls
        // make 105.
        assertTrue(controls.indices.all { i -> controls.indices.none { j -> j > i && Rect.intersects(onScreen(controls[i]), onScreen(controls[j])) } })
        assertTrue(controls.filterIsInstance<TextView>().all { readsWhole(it) })
        // the charts lie below the map and scroll: the second one can be reached
        val charts = activity.findViewById<LinearLayout>(R.id.llContainer)
        val chartArea = charts.parent as View
        // The chart area must start at or below the map's bottom edge and show whole.
        assertTrue(onScreen(chartArea).top >= map.bottom && wholeOnScreen(chartArea))
        // Scrolling by the container's full height is clamped at the bottom, after which the
        // second chart must show whole.
        chartArea.scrollTo(0, charts.height)
        assertTrue(wholeOnScreen(charts.getChildAt(1)))
    }

    @Test
    fun smogForecastImages() {
        val activity = openColumn("雾霾预报")
        val rows = rows(activity.findViewById(R.id.listView))
        assertEquals(listOf("雾预报", "霾预报", "空气污染气象条件预报"), rows.map { it[0] })
    }

    @Test
    fun commonListOpensPdfOrWebPage() {
        val activity = openColumn("天气公报")
        val list = activity.findViewById<ListView>(R.id.listView)
        assertEquals(listOf("重要天气公报", "气象灾害防御指南", "春播气象服务专报"), rows(list).map { it[0] })

        // Item 0 opens PDFActivity with its own title and URL; item 1 below opens WebviewActivity.
        list.performItemClick(null, 0, 0)
        var intent: Intent = shadowOf(activity).nextStartedActivity
        assertEquals(PDFActivity::class.java.name, intent.component!!.className)
        assertEquals("重要天气公报", intent.getStringExtra("activity_name"))
        assertEquals("http://203.0.113.10:8081/pdf/tqgb_1.pdf", intent.getStringExtra("web_Url"))

        list.performItemClick(null, 1, 0)
        intent = shadowOf(activity).nextStartedActivity
        assertEquals(WebviewActivity::class.java.name, intent.component!!.className)
        assertEquals("http://203.0.113.10:8081/share/page.html", intent.getStringExtra("web_Url"))
    }
}
