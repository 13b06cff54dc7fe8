/*
 * Checks the 旅游气象 column. openTravel reaches ProductActivity from the 我的 grid and finds its
 * TravelFragment. openSpot walks the map from a type tab to a group marker to a spot marker and
 * opens TravelActivity for the spot. The tests then read that screen's weather, calendar, seasons
 * and clothing image. Markers appear with a delay, so waitMarkers advances the main looper until
 * the map holds the expected count before any marker is read or clicked.
 */
package com.ixtefen.travel

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.GridView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.ixtefen.AppTest
import com.ixtefen.activity.MainActivity
import com.ixtefen.activity.ProductActivity
import com.ixtefen.activity.TravelActivity
import com.ixtefen.common.ColumnData
import com.ixtefen.fragment.MyFragment
import com.ixtefen.fragment.TravelFragment
import com.ixtefen.view.travel.FortyTempView
import com.ixtefen.view.travel.TravelAverTempView
import java.text.SimpleDateFormat
import java.time.Duration
import java.util.Calendar
import java.util.Date
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import shawn.cxwl.com.hlj.R

/** Job 13: the travel column (2403, in 我的 > 专业服务) and the spot screen (travel_spots.txt, stations.txt, sk_stations.txt). */
class TravelTest : AppTest() {

    private fun openTravel(): Pair<ProductActivity, TravelFragment> {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        settle()
        // Tabs are cast to LinearLayout, and the one whose texts include 我的 is clicked.
        val tabs = main.binding.llTab
        (0 until tabs.childCount).map { tabs.getChildAt(it) as LinearLayout }.first { "我的" in texts(it) }.performClick()
        settle()
        val grid = main.supportFragmentManager.fragments.filterIsInstance<MyFragment>().first()
            .requireView().findViewById<GridView>(R.id.headGridview)
        // The cell is found by its ColumnData name, not by position.
        val p = (0 until grid.adapter.count).first { (grid.adapter.getItem(it) as? ColumnData)?.name == "旅游气象" }
        grid.performItemClick(null, p, 0)
        val intent = shadowOf(main).nextStartedActivity
        assertEquals(ProductActivity::class.java.name, intent.component!!.className)
        // The intent must carry local_id 2403, and ProductActivity is then built with that same
        // intent.
        assertEquals("2403", intent.getStringExtra("local_id"))
        val activity = Robolectric.buildActivity(ProductActivity::class.java, intent).setup().get()
        settle()
        // first() throws if the product screen holds no TravelFragment.
        return activity to activity.supportFragmentManager.fragments.filterIsInstance<TravelFragment>().first()
    }

    /** Group markers come 200 ms after the list, each once its icon has loaded. */
    private fun waitMarkers(fragment: TravelFragment, count: Int) = waitFor {
        // Each poll moves the main looper 250 ms on, past the 200 ms delay, so delayed marker
        // posts run; aMap must already be set or the !! throws.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250))
        fragment.aMap!!.markers.size == count
    }

    /** Map (冰雪 spots first) > type [tab] > [group] > [spot]: the spot screen. */
    private fun openSpot(tab: Int = R.id.ll1, groups: List<String> = listOf("哈尔滨", "大兴安岭", "牡丹江"), group: String = "哈尔滨",
                         spots: List<String> = listOf("冰雪大世界", "太阳岛"), spot: String = "太阳岛"): TravelActivity {
        val (activity, fragment) = openTravel()
        // Three group markers are shown before any tab is clicked.
        waitMarkers(fragment, 3)
        val map = fragment.aMap!!
        // Snippets are sorted before comparing, so marker order does not matter, but expected
        // lists must be given in sorted order.
        assertEquals(listOf("哈尔滨", "大兴安岭", "牡丹江"), map.markers.map { it.snippet }.sorted())
        // a type shows the groups of its spots; a group opens into its spots
        fragment.requireView().findViewById<View>(tab).performClick()
        settle()
        waitMarkers(fragment, groups.size)
        assertEquals(groups, map.markers.map { it.snippet }.sorted())
        // Clicking a group marker replaces the markers with that group's spots.
        map.clickMarker(map.markers.first { it.snippet == group })
        waitMarkers(fragment, spots.size)
        assertEquals(spots, map.markers.map { it.snippet }.sorted())
        // Clicking a spot marker starts TravelActivity from the product screen.
        map.clickMarker(map.markers.first { it.snippet == spot })
        val intent: Intent = shadowOf(activity).nextStartedActivity
        assertEquals(TravelActivity::class.java.name, intent.component!!.className)
        // This local spot shadows the parameter of the same name from here on.
        val spot = Robolectric.buildActivity(TravelActivity::class.java, intent).setup().get()
        settle()
        return spot
    }

    @Test
    fun spotWeatherForecastCalendarSeasonsAndMeans() {
        val spot = openSpot()
        // the weather of the station nearest to the spot
        assertEquals(listOf("哈尔滨 太阳岛", "-5", "68%"), shown(spot))
        // Fifteen date cells: today plus the 14 days the calendar range below covers.
        assertEquals(15, spot.findViewById<LinearLayout>(R.id.llDate).childCount)
        assertEquals(2, spot.findViewById<LinearLayout>(R.id.llForeWeather).childCount)
        val sdf = SimpleDateFormat("yyyy年MM月dd日", Locale.CHINA)
        // This is 14 days in milliseconds after now; the range text runs from today through that
        // day.
        val end = Date(System.currentTimeMillis() + 14 * 86400000L)
        assertEquals(sdf.format(Date()) + " - " + sdf.format(end), spot.findViewById<TextView>(R.id.tvCalendarDate).text.toString())
        assertTrue(spot.findViewById<LinearLayout>(R.id.llContainerTrend).getChildAt(0) is FortyTempView)
        val seasons = spot.findViewById<LinearLayout>(R.id.llSeason)
        // Four season cells, of which index 0 is spring.
        assertEquals(4, seasons.childCount)
        // spring of the spot's own station
        assertTrue(texts(seasons.getChildAt(0)).containsAll(listOf("12.0℃", "0.0℃", "69.4mm")))
        assertTrue(spot.findViewById<LinearLayout>(R.id.llContainerAver).getChildAt(0) is TravelAverTempView)

        // a wetland spot at 齐齐哈尔: that city's weather and its station's seasons
        val wetland = openSpot(R.id.ll3, listOf("牡丹江", "齐齐哈尔"), "齐齐哈尔", listOf("扎龙湿地"), "扎龙湿地")
        // The wetland shows its own city's values, which differ from 太阳岛's.
        assertEquals(listOf("齐齐哈尔 扎龙湿地", "-11", "55%"), shown(wetland))
        assertTrue(texts(wetland.findViewById<LinearLayout>(R.id.llSeason).getChildAt(0)).containsAll(listOf("10.2℃", "-1.8℃", "45.9mm")))
    }

    private fun shown(spot: TravelActivity) =
        listOf(R.id.tvPosition, R.id.tvTemp, R.id.tvHumidity).map { spot.findViewById<TextView>(it).text.toString() }

    @Test
    fun calendarWeekdayClothesByDayAndPerson() {
        val spot = openSpot()
        // the calendar starts on Monday: today is preceded by one blank per weekday before it
        val grid = spot.findViewById<GridView>(R.id.trendGridView)
        // Calendar numbers Sunday 1 through Saturday 7, so adding 5 mod 7 gives Monday 0 blanks,
        // Tuesday 1, Saturday 5 and Sunday 6.
        val blanks = (Calendar.getInstance().get(Calendar.DAY_OF_WEEK) + 5) % 7
        // The count is the blanks plus the 15 days of the range.
        assertEquals(blanks + 15, grid.adapter.count)
        fun cell(i: Int) = texts(grid.adapter.getView(i, null, grid))
        assertTrue((0 until blanks).all { cell(it).isEmpty() })
        val today = SimpleDateFormat("dd", Locale.CHINA).format(Date())
        // The first day of a month shows the month instead, such as 03月; other days show dd, such
        // as 09.
        assertEquals(if (today == "01") SimpleDateFormat("MM", Locale.CHINA).format(Date()) + "月" else today, cell(blanks).single())

        // clothing image: today 冷, tomorrow 较冷; each for the chosen person
        val index = spot.findViewById<ImageView>(R.id.ivIndex)
        // createdFromResId gives the resource the drawable was loaded from.
        fun image() = shadowOf(index.drawable).createdFromResId
        // Before any choice, the image is the woman's for today.
        assertEquals(R.drawable.index_coat_cold_woman, image())
        spot.findViewById<TextView>(R.id.tvMan).performClick()
        assertEquals(R.drawable.index_coat_cold_man, image())
        // Date cell 1 is tomorrow, and the chosen person stays man.
        spot.findViewById<LinearLayout>(R.id.llDate).getChildAt(1).performClick()
        assertEquals(R.drawable.index_coat_jl_man, image())
        // Changing the person keeps the chosen day.
        spot.findViewById<TextView>(R.id.tvChild).performClick()
        assertEquals(R.drawable.index_coat_jl_child, image())
    }
}
