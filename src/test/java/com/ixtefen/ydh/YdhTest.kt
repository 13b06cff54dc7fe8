package com.ixtefen.ydh

import android.content.Intent
import android.os.Looper
import android.view.View
import android.webkit.WebView
import android.widget.GridView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.drawerlayout.widget.DrawerLayout
import com.amap.api.maps.AMap
import com.amap.api.maps.MapView
import com.ixtefen.AppTest
import com.ixtefen.activity.MainActivity
import com.ixtefen.activity.YdhDetailActivity
import com.ixtefen.fragment.YdhFragment
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import shawn.cxwl.com.hlj.R

/** Job 16: the Winter Games tab (venue.json, venue_stations.txt) and the venue page. */
class YdhTest : AppTest() {

    private lateinit var main: MainActivity
    private lateinit var root: View
    private lateinit var map: AMap

    private fun openTab() {
        main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        settle()
        val tabs = main.binding.llTab
        (0 until tabs.childCount).map { tabs.getChildAt(it) as LinearLayout }.first { "亚冬会" in texts(it) }.performClick()
        settle()
        root = main.supportFragmentManager.fragments.filterIsInstance<YdhFragment>().first().requireView()
        map = root.findViewById<MapView>(R.id.mapView).map
    }

    private fun venues() = map.markers.filter { it.snippet == "marker_type_event" }
    private fun points() = map.markers.filter { it.snippet == "marker_type_point" }
    private fun grid(id: Int) = root.findViewById<GridView>(id)

    private fun detail(): YdhDetailActivity {
        val intent: Intent = shadowOf(main).nextStartedActivity
        assertEquals(YdhDetailActivity::class.java.name, intent.component!!.className)
        return Robolectric.buildActivity(YdhDetailActivity::class.java, intent).setup().get()
    }

    @Test
    fun venuesDrawerStationFactsAndDetail() {
        openTab()
        assertEquals(4, venues().size)

        // the drawer lists the venues; a venue opens its page
        val drawer = root.findViewById<DrawerLayout>(R.id.drawerlayout)
        root.findViewById<View>(R.id.ivStadium).performClick()
        // the slide runs frame by frame: let its time pass, then run a frame
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        drawer.computeScroll()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(drawer.isDrawerOpen(root.findViewById<View>(R.id.clLeft)))
        assertEquals(5, grid(R.id.gvStadium).adapter.count)
        grid(R.id.gvStadium).performItemClick(null, 0, 0)
        val page = detail()
        assertEquals("亚布力滑雪场", page.findViewById<TextView>(R.id.tvTitle).text.toString())
        assertEquals("http://203.0.113.10:8081/Asian-Winter-Games-h5/info.html?venue_id=venue_1&lang=ch",
            shadowOf(page.findViewById<WebView>(R.id.webView)).lastLoadedUrl)

        // snow events; 高山滑雪 shows the stations of its venue
        root.findViewById<View>(R.id.tvSnowProject).performClick()
        assertEquals(2, grid(R.id.gvProject).adapter.count)
        grid(R.id.gvProject).performItemClick(null, 0, 0)
        settle()
        assertEquals(2, points().size)
        val shared = points().first { it.position.latitude == 44.78 }
        map.clickMarker(shared)
        val rows = shared.infoWindowView!!.findViewById<LinearLayout>(R.id.llYdh)
        assertEquals(2, rows.childCount)
        assertEquals("亚布力中站(Y102)", texts(rows.getChildAt(0))[0])

        // back to the venues; a venue marker opens its page
        root.findViewById<View>(R.id.ivLocation).performClick()
        assertEquals(0, points().size)
        assertEquals(4, venues().size)
        map.clickMarker(venues().first { it.title.startsWith("哈尔滨冰上训练中心") })
        assertEquals("哈尔滨冰上训练中心", detail().findViewById<TextView>(R.id.tvTitle).text.toString())
    }

    @Test
    fun venueAndStationRules() {
        openTab()
        // venue_1 gets no marker; the location marker takes no tap
        assertTrue(venues().none { it.title.startsWith("亚布力滑雪场") })
        assertFalse(map.markers.first { it.snippet == null }.isClickable)

        // the venue's stations; stations at one point share a marker; "/" shows "-"
        root.findViewById<View>(R.id.tvSnowProject).performClick()
        grid(R.id.gvProject).performItemClick(null, 0, 0)
        settle()
        assertEquals(listOf("\n亚布力中站\n亚布力山底,Y103", "亚布力山顶,Y101"), points().map { it.title }.sorted())
        val shared = points().first { it.position.latitude == 44.78 }
        map.clickMarker(shared)
        val rows = shared.infoWindowView!!.findViewById<LinearLayout>(R.id.llYdh)
        assertEquals("气温：-17.6℃\n降水量：-\n风速风向：- -\n相对湿度：75%", texts(rows.getChildAt(0))[1])
        assertTrue(texts(rows.getChildAt(1))[1].endsWith("相对湿度：-"))

        // 花样滑冰's venue has its own stations; 体育学院东 has no values this hour and is left out
        root.findViewById<View>(R.id.ivLocation).performClick()
        root.findViewById<View>(R.id.tvIceProject).performClick()
        grid(R.id.gvProject).performItemClick(null, 1, 0)
        settle()
        assertEquals(listOf("体育学院,H301"), points().map { it.title })

        // an event at a venue with one station centres the map on it instead
        root.findViewById<View>(R.id.ivLocation).performClick()
        root.findViewById<View>(R.id.tvIceProject).performClick()
        grid(R.id.gvProject).performItemClick(null, 0, 0)
        settle()
        assertEquals(0, points().size)
        assertEquals(45.71, map.cameraPosition.target.latitude, 1e-6)
        assertEquals(126.67, map.cameraPosition.target.longitude, 1e-6)
    }
}
