/*
 * Drives the 历史查询 screen from start to finish. openQuery opens the screen from the 我的 grid and
 * finds its station fragment. pickStation and the search helpers go through the station picker
 * activity and hand its result back, and pickTime sets the start or end field through the
 * fragment's date wheels. Each test then presses tvCheck, runs settle() and reads the minute or
 * hour list as FactDto rows through rows. A station and a range must be set before tvCheck gives
 * rows, and switching to hour mode changes both the quick-range labels and the end field's format.
 */
package com.ixtefen.query

import android.app.Activity
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ExpandableListView
import android.widget.ListView
import android.widget.TextView
import com.ixtefen.AppTest
import com.ixtefen.activity.FactQueryActivity
import com.ixtefen.activity.FactQueryStationActivity
import com.ixtefen.fragment.FactQueryStationFragment
import com.ixtefen.screens.openFromMyGrid
import com.ixtefen.screens.start
import com.ixtefen.screens.title
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import shawn.cxwl.com.hlj.R
import java.util.Calendar

class StationQueryTest : AppTest() {

    /**
     * Throws if the screen's fragments hold no FactQueryStationFragment, since first() needs one;
     * the activity is returned as well so that picker results can be delivered back to it.
     */
    private fun openQuery(): Pair<FactQueryActivity, FactQueryStationFragment> {
        val activity = openFromMyGrid("历史查询") as FactQueryActivity
        return activity to activity.supportFragmentManager.fragments.filterIsInstance<FactQueryStationFragment>().first()
    }

    /** Search field -> station picker -> the picked station comes back as the search label. */
    private fun pickStation(activity: Activity, fragment: FactQueryStationFragment, group: Int, child: Int): Activity {
        fragment.binding.tvSearch.performClick()
        // The picker is started for a result, so the request is taken from the activity's queue of
        // such starts and reused below to route the result back.
        val request = shadowOf(activity).nextStartedActivityForResult
        assertEquals(FactQueryStationActivity::class.java.name, request.intent.component!!.className)
        val picker = start(request.intent)
        val list = picker.findViewById<ExpandableListView>(R.id.listView)
        list.expandGroup(group)
        // Flat positions count the expanded group headers and children before the item, so the
        // packed (group, child) position is converted only after expandGroup; for group 0, child 1
        // that is header at 0, child 0 at 1, child 1 at 2.
        list.performItemClick(null, list.getFlatListPosition(ExpandableListView.getPackedPositionForChild(group, child)), 0)
        assertTrue(picker.isFinishing)
        // The picker's result code and intent are passed back to the opening activity by hand, and
        // that delivery is what sets tvSearch's label.
        shadowOf(activity).receiveResult(request.intent, shadowOf(picker).resultCode, shadowOf(picker).resultIntent)
        return picker
    }

    /** Station picker with [text] searched; the station names it lists. */
    private fun search(picker: Activity, text: String): List<String> {
        picker.findViewById<EditText>(R.id.etSearch).setText(text)
        picker.findViewById<View>(R.id.tvSearch).performClick()
        val found = picker.findViewById<ListView>(R.id.listViewSearch)
        // Each search result is a map and only its stationName entry is read; an empty adapter
        // gives an empty list.
        return (0 until found.adapter.count).map { (found.adapter.getItem(it) as Map<*, *>)["stationName"] as String }
    }

    @Test
    fun searchedStationsByNameOrNumber() {
        val (activity, fragment) = openQuery()
        /** Picker opened from the search field, [search] run on it, its first station tapped. */
        fun pickFound(search: (Activity) -> Unit) {
            fragment.binding.tvSearch.performClick()
            val request = shadowOf(activity).nextStartedActivityForResult
            val picker = start(request.intent)
            // This calls the lambda parameter, which inside pickFound shadows the two-argument
            // member search.
            search(picker)
            // Taps the first listed match, so each lambda must leave the wanted station first in
            // listViewSearch.
            picker.findViewById<ListView>(R.id.listViewSearch).performItemClick(null, 0, 0)
            assertTrue(picker.isFinishing)
            shadowOf(activity).receiveResult(request.intent, shadowOf(picker).resultCode, shadowOf(picker).resultIntent)
        }
        pickFound { picker ->
            val grouped = picker.findViewById<View>(R.id.listView)
            val found = picker.findViewById<View>(R.id.listViewSearch)
            // Names match anywhere in the name, not just at its start: 哈尔 is inside both 哈尔滨 and
            // 齐齐哈尔.
            assertEquals(listOf("哈尔滨", "齐齐哈尔"), search(picker, "哈尔"))
            assertEquals(listOf(View.GONE, View.VISIBLE), listOf(grouped.visibility, found.visibility))
            // A digit string matches station numbers; 5096 lists five stations, 通河 among them,
            // whose number is 50963 per the label checked below.
            assertEquals(listOf("巴彦", "木兰", "通河", "方正", "宾县"), search(picker, "5096"))
            assertEquals(emptyList<String>(), search(picker, "上海"))
            // an empty search shows the grouped list again
            search(picker, " ")
            assertEquals(listOf(View.VISIBLE, View.GONE), listOf(grouped.visibility, found.visibility))
            assertEquals(listOf("通河"), search(picker, "通河"))
        }
        // After a pick the label has the form name(station number).
        assertEquals("通河(50963)", fragment.binding.tvSearch.text.toString())
        // the keyboard's search key
        pickFound { picker ->
            picker.findViewById<EditText>(R.id.etSearch).setText("富锦")
            // Here the search comes only from the keyboard action, with no tvSearch click, and
            // pickFound then taps the first match as before.
            picker.findViewById<EditText>(R.id.etSearch).onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        }
        assertEquals("富锦(50888)", fragment.binding.tvSearch.text.toString())
    }

    /**
     * Casts each adapter item, so a list holding anything but FactDto throws ClassCastException.
     */
    private fun rows(list: android.widget.ListView) =
        (0 until list.adapter.count).map { list.adapter.getItem(it) as com.ixtefen.dto.FactDto }

    /** Start or end [field] set on the date wheels; [tenMinutes] counts the minute wheel's steps. */
    private fun pickTime(fragment: FactQueryStationFragment, field: TextView, year: Int, month: Int, day: Int, hour: Int, tenMinutes: Int) {
        val wheels = fragment.binding.dateLayout
        field.performClick()
        assertEquals(View.VISIBLE, fragment.binding.layoutDate.visibility)
        // Wheel items are offsets: year item 0 is 1950 and month and day items are zero-based, so
        // 2024-02-29 is items 74, 1 and 28; the hour wheel's item is the hour itself.
        wheels.year.currentItem = year - 1950
        wheels.month.currentItem = month - 1
        wheels.day.currentItem = day - 1
        wheels.hour.currentItem = hour
        // Each minute item is ten minutes, so 3 gives :30 and 2 gives :20, as the texts in
        // dateWheelsSetStartAndEnd show.
        wheels.minute.currentItem = tenMinutes
        wheels.tvPositive.performClick()
        // Confirming closes the wheel panel; the tests then read the field's text.
        assertEquals(View.GONE, fragment.binding.layoutDate.visibility)
    }

    @Test
    fun tenMinuteAndHourlyQueriesOfPickedStation() {
        val (activity, fragment) = openQuery()
        assertEquals("历史查询", title(activity))
        // Group 0, child 1 is the second station under 哈尔滨, which the label below shows as
        // 巴彦(50960).
        val picker = pickStation(activity, fragment, 0, 1)
        // The picker has finished, but its views can still be read, so its group list is checked
        // here.
        val areas = picker.findViewById<ExpandableListView>(R.id.listView).expandableListAdapter
        assertEquals(listOf("哈尔滨", "齐齐哈尔", "牡丹江"), (0 until 3).map { (areas.getGroup(it) as Map<*, *>)["area"] })
        assertEquals("巴彦(50960)", fragment.binding.tvSearch.text.toString())

        // the picked station's 10-minute rows from start to end
        pickTime(fragment, fragment.binding.tvStartTime, 2024, 2, 29, 23, 3)
        // The range crosses the leap day into March.
        pickTime(fragment, fragment.binding.tvEndTime, 2024, 3, 1, 0, 2)
        fragment.binding.tvCheck.performClick()
        settle()
        val minutes = fragment.binding.listViewMinute
        // Rows come every ten minutes from start to end, both ends included, so 23:30 through
        // 00:20 gives six rows; takeLast(5) keeps the HH:mm part of each time.
        assertEquals(listOf("23:30", "23:40", "23:50", "00:00", "00:10", "00:20"), rows(minutes).map { it.time.takeLast(5) })
        assertTrue(rows(minutes).all { it.stationName == "巴彦" && it.area == "哈尔滨" })
        // getView with no convertView builds a new row so its texts can be read.
        assertTrue("巴彦" in texts(minutes.adapter.getView(0, null, minutes)))

        // Switching to hours hides the 10-minute list, shows the horizontal scroll that holds the
        // hour list, and relabels the three quick-range buttons.
        fragment.binding.tvHour.performClick()
        assertEquals(View.GONE, minutes.visibility)
        assertEquals(View.VISIBLE, fragment.binding.hScrollView.visibility)
        assertEquals(listOf("6小时", "12小时", "48小时"), listOf(fragment.binding.tvTen, fragment.binding.tvTwenty, fragment.binding.tvThirty).map { it.text.toString() })
        // the six hours before the end, of each picked station
        fragment.binding.tvTen.performClick()
        fragment.binding.tvCheck.performClick()
        settle()
        val hours = fragment.binding.listViewHour
        val bayan = rows(hours)
        // The 00:20 end falls to the hour 00:00, and six hourly rows counted back from it start at
        // 19:00 on 29 February.
        assertEquals(listOf("2024-02-29 19:00", "2024-02-29 20:00", "2024-02-29 21:00", "2024-02-29 22:00", "2024-02-29 23:00", "2024-03-01 00:00"), bayan.map { it.time })
        assertTrue(bayan.all { it.stationName == "巴彦" && it.area == "哈尔滨" })
        // Group 1, child 0 is 齐齐哈尔; the time range is kept, so the same query runs for the new
        // station.
        pickStation(activity, fragment, 1, 0)
        fragment.binding.tvCheck.performClick()
        settle()
        val qiqihar = rows(hours)
        assertEquals(bayan.map { it.time }, qiqihar.map { it.time })
        assertTrue(qiqihar.all { it.stationName == "齐齐哈尔" && it.area == "齐齐哈尔" })
        assertTrue(texts(hours.adapter.getView(0, null, hours)).containsAll(listOf("齐齐哈尔", qiqihar[0].temp)))
        // Every hour's temperature differs, showing that the hour list was refilled with the
        // second station's data.
        assertTrue(bayan.indices.all { bayan[it].temp != qiqihar[it].temp })
    }

    @Test
    fun dateWheelsSetStartAndEnd() {
        val (_, fragment) = openQuery()
        // Three minute steps give 23:30; the field shows date and time on two lines.
        pickTime(fragment, fragment.binding.tvStartTime, 2024, 2, 29, 23, 3)
        assertEquals("2024-02-29\n23:30", fragment.binding.tvStartTime.text.toString())
        pickTime(fragment, fragment.binding.tvEndTime, 2024, 3, 1, 1, 1)
        assertEquals("2024-03-01\n01:10", fragment.binding.tvEndTime.text.toString())

        // hour mode: no minute wheel, the quick range counts back from the end
        fragment.binding.tvHour.performClick()
        assertEquals(View.GONE, fragment.binding.dateLayout.minute.visibility)
        // In hour mode tvTwenty is the 12小时 button: 2024-03-01 01:10 minus 12 hours gives
        // 2024-02-29 13:10, with the minutes kept.
        fragment.binding.tvTwenty.performClick()
        assertEquals("2024-02-29\n13:10", fragment.binding.tvStartTime.text.toString())
        // In hour mode the end field shows only date and hour, separated by a space.
        pickTime(fragment, fragment.binding.tvEndTime, 2024, 3, 1, 6, 0)
        assertEquals("2024-03-01 06", fragment.binding.tvEndTime.text.toString())
        // tvThirty, the 48小时 button, counts back from the new end: 2024-03-01 06:00 minus two days
        // passes 29 February and gives 2024-02-28 06:00.
        fragment.binding.tvThirty.performClick()
        assertEquals("2024-02-28\n06:00", fragment.binding.tvStartTime.text.toString())
    }

    @Test
    fun queryNeedsStationAndOrderedRange() {
        val (activity, fragment) = openQuery()
        // With no station picked, the query stops with a toast.
        fragment.binding.tvCheck.performClick()
        assertEquals("请选择站名", ShadowToast.getTextOfLatestToast())

        pickStation(activity, fragment, 2, 0)
        assertEquals("牡丹江(54094)", fragment.binding.tvSearch.text.toString())
        // end moved a year back, before the preset start
        fragment.binding.tvEndTime.performClick()
        val wheels = fragment.binding.dateLayout
        // The item is last year, taken from the device clock, minus the 1950 base; the other
        // wheels keep their values.
        wheels.year.currentItem = Calendar.getInstance().get(Calendar.YEAR) - 1 - 1950
        wheels.tvPositive.performClick()
        fragment.binding.tvCheck.performClick()
        settle()
        assertEquals("开始时间不能大于结束时间", ShadowToast.getTextOfLatestToast())
        // A rejected range leaves the minute list empty.
        assertEquals(0, fragment.binding.listViewMinute.adapter.count)

        // the 60 minutes before the end
        fragment.binding.tvTen.performClick()
        // tvTen recomputes the start from the end, which is still the moved one, so the range is
        // ordered again and the query returns 牡丹江 rows.
        fragment.binding.tvCheck.performClick()
        settle()
        val minutes = rows(fragment.binding.listViewMinute)
        assertTrue(minutes.isNotEmpty() && minutes.all { it.stationName == "牡丹江" })
    }
}
