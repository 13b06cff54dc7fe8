/*
 * Lets the user pick one station and a time window, fetch its rain observations as 10-minute or
 * hourly rows, and sort those rows by tapping column headers. A station comes back from
 * FactQueryStationActivity into stationCode. The wheel picker in dateBinding writes startTime and
 * endTime as yyyyMMddHHmmss strings, and the preset buttons derive startTime by subtracting a span
 * from endTime. okHttpList checks these three values, requests on a worker thread, and on the UI
 * thread replaces dataList, the one list both table adapters read. isMinute chooses the endpoint,
 * the preset spans, the format setTextViewValue writes and which table is visible, while each
 * header keeps its own direction flag.
 */
package com.ixtefen.fragment

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.ixtefen.activity.FactQueryStationActivity
import com.ixtefen.adapter.FactQueryHourAdapter
import com.ixtefen.adapter.FactQueryMinuteAdapter
import com.ixtefen.common.CONST
import com.ixtefen.dto.FactDto
import com.ixtefen.utils.AnimationUtil
import com.ixtefen.utils.OkHttpUtil
import com.ixtefen.view.wheelview.NumericWheelAdapter
import com.ixtefen.view.wheelview.NumericWheelTenMinuteAdapter
import com.ixtefen.view.wheelview.OnWheelScrollListener
import com.ixtefen.view.wheelview.WheelView
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import net.sourceforge.pinyin4j.PinyinHelper
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Request
import okhttp3.Response
import org.json.JSONArray
import org.json.JSONException
import shawn.cxwl.com.hlj.R
import shawn.cxwl.com.hlj.databinding.FragmentFactQueryStationBinding
import shawn.cxwl.com.hlj.databinding.LayoutDateBinding

/**
 * 实况查询Fragment
 */
class FactQueryStationFragment : BaseFragment(), View.OnClickListener {

    /**
     * Set in onCreateView before any other method reads it; it is public, so code outside this
     * class can reach the views once the view exists.
     */
    lateinit var binding: FragmentFactQueryStationBinding

    /**
     * Binding for the included date-picker layout. It is bound onto binding.dateLayout's root
     * rather than inflated, so its wheels are the views already shown inside this fragment's
     * layout.
     */
    private lateinit var dateBinding: LayoutDateBinding

    /**
     * Sort directions for the hour table's columns. Each starts false and is flipped before use,
     * so the first tap on a header sorts ascending and the next one descending. A column keeps its
     * flag while other columns are sorted.
     */
    private var areaAscending = false
    private var stationNameAscending = false
    private var timeAscending = false
    private var rainAscending = false
    private var tempAscending = false
    private var humidityAscending = false
    private var windSpeedAscending = false
    private var windDirAscending = false
    private var visibilityAscending = false
    /**
     * Draws dataList in listViewHour; it is null until initListViewHour runs, hence the null
     * checks in onClick.
     */
    var hourAdapter: FactQueryHourAdapter? = null

    /**
     * Set by tvStartTime and tvEndTime and read by setTextViewValue. It is still false during
     * initWheelView, so the first fill from the wheels writes endTime.
     */
    private var isStart = false // 是开始时间(用于标识选择日期后那个控件显示设置的时间)

    /**
     * Directions for the minute table's headers, kept apart from the hour table's flags so each
     * table toggles on its own history.
     */
    private var minuteStationNameAscending = false
    private var minuteTimeAscending = false
    private var minuteRainAscending = false
    /**
     * Draws the same dataList in listViewMinute.
     */
    var minuteAdapter: FactQueryMinuteAdapter? = null

    /**
     * Read by okHttpList for the endpoint, by the preset buttons for the span length and by
     * setTextViewValue for the time format; only tvMinute and tvHour change it.
     */
    var isMinute = true // 是否是分钟数据
    /**
     * Both times are yyyyMMddHHmmss strings that sdf2 parses. They stay empty until initWheelView
     * fills them, and okHttpList refuses to query while either is empty.
     */
    private var startTime = ""
    private var endTime = ""
    /**
     * Empty until a station is chosen in FactQueryStationActivity; onActivityResult sets it and
     * okHttpList sends it as the stationCode parameter.
     */
    private var stationCode = ""

    /**
     * The single row list shared by both adapters: okHttpList clears and refills it, and the
     * header taps sort it in place.
     */
    val dataList = mutableListOf<FactDto>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflated without a parent, so the root is not attached here; it is returned for the
        // fragment to attach.
        binding = FragmentFactQueryStationBinding.inflate(layoutInflater)
        // dateBinding must be bound here, before onViewCreated, because initWheelView reads its
        // wheels straight away; the !! throws if bind returns null for the included root.
        dateBinding = DataBindingUtil.bind(binding.dateLayout.root)!!
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initWidget()
        // Fills endTime and startTime. The preset buttons parse endTime and okHttpList parses
        // both, so this must finish before the user can tap anything.
        initWheelView()
        initListViewMinute()
        initListViewHour()
    }

    /**
     * Routes the header, mode, preset, time and search controls to onClick; tvPositive and
     * tvNegtive on the date layout are wired in initWheelView.
     */
    private fun initWidget() {
        binding.tvMinute.setOnClickListener(this)
        binding.tvHour.setOnClickListener(this)
        binding.tvStartTime.setOnClickListener(this)
        binding.tvEndTime.setOnClickListener(this)
        binding.tvTen.setOnClickListener(this)
        binding.tvTwenty.setOnClickListener(this)
        binding.tvThirty.setOnClickListener(this)
        binding.tvSearch.setOnClickListener(this)
        binding.tvCheck.setOnClickListener(this)
        binding.tvStationNameMinute.setOnClickListener(this)
        binding.tvTimeMinute.setOnClickListener(this)
        binding.tvRainMinute.setOnClickListener(this)
        binding.tvArea.setOnClickListener(this)
        binding.tvStationName.setOnClickListener(this)
        binding.tvTime.setOnClickListener(this)
        binding.tvRain.setOnClickListener(this)
        binding.tvTemp.setOnClickListener(this)
        binding.tvHumidity.setOnClickListener(this)
        binding.tvWinds.setOnClickListener(this)
        binding.tvWindd.setOnClickListener(this)
        binding.tvVis.setOnClickListener(this)
    }

    /**
     * Both list setups pass the same dataList, so the two tables never hold separate data.
     */
    private fun initListViewMinute() {
        minuteAdapter = FactQueryMinuteAdapter(activity, dataList)
        binding.listViewMinute.adapter = minuteAdapter
    }

    /**
     * This table sits inside hScrollView, which tvHour shows and tvMinute hides.
     */
    private fun initListViewHour() {
        hourAdapter = FactQueryHourAdapter(activity, dataList)
        binding.listViewHour.adapter = hourAdapter
    }

    /**
     * Validates the station and time window, then fetches rows for isMinute's data type and
     * replaces dataList with them. The checks run in order, so a missing station is reported
     * before missing times. Each failed check shows a toast and returns without touching the list
     * or opening the dialog.
     */
    private fun okHttpList() {
        if (TextUtils.isEmpty(stationCode)) {
            Toast.makeText(activity, "请选择站名", Toast.LENGTH_SHORT).show()
            return
        }
        if (TextUtils.isEmpty(startTime) || TextUtils.isEmpty(endTime)) {
            Toast.makeText(activity, "请选择开始时间及结束时间", Toast.LENGTH_SHORT).show()
            return
        }
        // Both strings come from setTextViewValue or a preset in sdf2's pattern, so parse yields
        // the two instants; equal times pass the check and only a later start is refused.
        val start = sdf2.parse(startTime)
        val end = sdf2.parse(endTime)
        if (start!!.compareTo(end) > 0) {
            Toast.makeText(activity, "开始时间不能大于结束时间", Toast.LENGTH_SHORT).show()
            return
        }
        // The dialog opened here is closed in each callback branch: on failure, on a non-success
        // status and on success.
        showDialog()
        // The URL and request are built on this new thread. View and list work in the callbacks is
        // posted with runOnUiThread.
        Thread {
            // startTime and endTime go into the query unchanged, in sdf2's yyyyMMddHHmmss form;
            // only the endpoint path differs between minute and hour data.
            val url: String = if (isMinute) {
                "http://203.0.113.1:8081/pyhljapp/api/hlj_single_10minrain?stationCode=$stationCode&stime=$startTime&etime=$endTime"
            } else {
                "http://203.0.113.1:8081/pyhljapp/api/hlj_single_hourrain?stationCode=$stationCode&stime=$startTime&etime=$endTime"
            }
            Log.e("FactQueryFragment", url)
            val request = Request.Builder().url(url).build()
            OkHttpUtil.enqueue(request, object : Callback {
                // On a network failure the dialog closes and a toast shows, while dataList and the
                // tables keep their previous rows.
                override fun onFailure(call: Call, e: IOException) {
                    activity?.runOnUiThread {
                        cancelDialog()
                        Toast.makeText(activity, CONST.NET_ERROR, Toast.LENGTH_SHORT).show()
                    }
                }

                override fun onResponse(call: Call, response: Response) {
                    // A non-success status closes the response and the dialog with no message,
                    // leaving the previous rows shown.
                    if (!response.isSuccessful) {
                        response.close()
                        activity?.runOnUiThread { cancelDialog() }
                        return
                    }
                    // The body is read here on the callback's thread, before posting, so the UI
                    // thread only receives a plain string.
                    val result = response.body!!.string()
                    // activity is null once the fragment is detached, and then the whole update,
                    // including cancelDialog, is skipped.
                    activity?.runOnUiThread {
                        cancelDialog()
                        // The list is cleared before parsing, so an empty body or one that is not
                        // a JSON array leaves both tables empty instead of showing the previous
                        // station's rows.
                        dataList.clear()
                        if (!TextUtils.isEmpty(result)) {
                            try {
                                val array = JSONArray(result)
                                // Each array element becomes one FactDto; optString gives an empty
                                // string for a missing key, which the name and numeric sorts treat
                                // as equal to any row.
                                for (i in 0 until array.length()) {
                                    val itemObj = array.getJSONObject(i)
                                    val dto = FactDto()
                                    dto.stationName = itemObj.optString("stationName")
                                    dto.area = itemObj.optString("area")
                                    dto.time = itemObj.optString("time")
                                    dto.rain = itemObj.optString("rain")
                                    dto.temp = itemObj.optString("temp")
                                    dto.humidity = itemObj.optString("humidity")
                                    dto.windSpeed = itemObj.optString("windSpeed")
                                    dto.windDir = itemObj.optString("windDir")
                                    dto.visibility = itemObj.optString("visibility")
                                    dataList.add(dto)
                                }
                            } catch (e: JSONException) {
                                // Rows parsed before the bad element stay in dataList, and the
                                // adapters below are still notified.
                                e.printStackTrace()
                            }
                        }
                        // Both adapters are notified because they share dataList, whichever table
                        // is showing.
                        minuteAdapter?.notifyDataSetChanged()
                        hourAdapter?.notifyDataSetChanged()
                    }
                }
            })
        }.start()
    }

    /**
     * Builds a short sort key from the first two characters of str. Each character with a pinyin
     * reading is replaced by the first letter of its first reading, and a character with none
     * (null array) is kept as is. For example "AB12" gives "AB" and a one-character name gives one
     * character. Two names whose first two keys match compare equal, so the stable sort keeps
     * their current order.
     */
    fun getPinYinHeadChar(str: String): String {
        var convert = ""
        // Caps the loop at the string length, so one-character and empty strings do not overrun.
        val end = if (str.length >= 2) 2 else str.length
        for (j in 0 until end) {
            val word = str[j]
            val pinyinArray = PinyinHelper.toHanyuPinyinStringArray(word)
            // For a character with several readings only the first reading is used, and taking
            // char 0 keeps just its initial letter.
            convert += pinyinArray?.get(0)?.get(0) ?: word
        }
        return convert
    }

    /**
     * Handles every wired click. Header taps sort dataList, the mode and preset buttons change the
     * query window, and the date-layout buttons open, confirm or dismiss the wheel picker. tvCheck
     * is the only branch that starts a request.
     */
    override fun onClick(v: View) {
        when (v.id) {
            // 所属区域
            R.id.tvArea -> {
                // Every hour-table header branch first writes the plain label back to the other
                // columns, so at most one arrow shows in that table; only the tapped column's flag
                // flips.
                binding.tvStationName.text = "站名"
                binding.tvTime.text = "时间"
                binding.tvRain.text = "雨量\n(mm)"
                binding.tvTemp.text = "温度\n(℃)"
                binding.tvHumidity.text = "湿度\n(%)"
                binding.tvWinds.text = "风速\n(m/s)"
                binding.tvWindd.text = "风向\n(度)"
                binding.tvVis.text = "能见度\n(km)"
                areaAscending = !areaAscending
                if (areaAscending) {
                    binding.tvArea.text = "所属区域↑"
                    // Areas compare by getPinYinHeadChar keys. Two areas whose first two
                    // characters give the same key keep their current relative order, since
                    // sortWith is stable.
                    dataList.sortWith { o1: FactDto, o2: FactDto ->
                        if (TextUtils.isEmpty(o1.area) || TextUtils.isEmpty(o2.area)) 0 else getPinYinHeadChar(o1.area).compareTo(getPinYinHeadChar(o2.area))
                    }
                } else {
                    binding.tvArea.text = "所属区域↓"
                    // In descending order, any pair with an empty area also compares as equal.
                    dataList.sortWith { o1: FactDto, o2: FactDto ->
                        if (TextUtils.isEmpty(o1.area) || TextUtils.isEmpty(o2.area)) 0 else getPinYinHeadChar(o2.area).compareTo(getPinYinHeadChar(o1.area))
                    }
                }
                // Only the hour adapter is notified, since these headers belong to the hour table.
                if (hourAdapter != null) {
                    hourAdapter!!.notifyDataSetChanged()
                }
            }
            // 站名
            R.id.tvStationName -> {
                binding.tvArea.text = "所属区域"
                binding.tvTime.text = "时间"
                binding.tvRain.text = "雨量\n(mm)"
                binding.tvTemp.text = "温度\n(℃)"
                binding.tvHumidity.text = "湿度\n(%)"
                binding.tvWinds.text = "风速\n(m/s)"
                binding.tvWindd.text = "风向\n(度)"
                binding.tvVis.text = "能见度\n(km)"
                stationNameAscending = !stationNameAscending
                if (stationNameAscending) {
                    binding.tvStationName.text = "站名↑"
                    dataList.sortWith { o1: FactDto, o2: FactDto ->
                        if (TextUtils.isEmpty(o1.stationName) || TextUtils.isEmpty(o2.stationName)) 0 else getPinYinHeadChar(o1.stationName).compareTo(getPinYinHeadChar(o2.stationName))
                    }
                } else {
                    binding.tvStationName.text = "站名↓"
                    dataList.sortWith { o1: FactDto, o2: FactDto ->
                        if (TextUtils.isEmpty(o1.stationName) || TextUtils.isEmpty(o2.stationName)) 0 else getPinYinHeadChar(o2.stationName).compareTo(getPinYinHeadChar(o1.stationName))
                    }
                }
                if (hourAdapter != null) {
                    hourAdapter!!.notifyDataSetChanged()
                }
            }
            // 时间
            R.id.tvTime -> {
                binding.tvArea.text = "所属区域"
                binding.tvStationName.text = "站名"
                binding.tvRain.text = "雨量\n(mm)"
                binding.tvTemp.text = "温度\n(℃)"
                binding.tvHumidity.text = "湿度\n(%)"
                binding.tvWinds.text = "风速\n(m/s)"
                binding.tvWindd.text = "风向\n(度)"
                binding.tvVis.text = "能见度\n(km)"
                timeAscending = !timeAscending
                if (timeAscending) {
                    binding.tvTime.text = "时间↑"
                    // The time sorts have no empty check: each row's time is parsed with sdf1
                    // (yyyy-MM-dd HH:mm), so they rely on every row's time matching that pattern.
                    dataList.sortWith { o1: FactDto, o2: FactDto ->
                        sdf1.parse(o1.time)!!
                            .compareTo(sdf1.parse(o2.time))
                    }
                } else {
                    binding.tvTime.text = "时间↓"
                    dataList.sortWith { o1: FactDto, o2: FactDto ->
                        sdf1.parse(o2.time)!!
                            .compareTo(sdf1.parse(o1.time))
                    }
                }
                if (hourAdapter != null) {
                    hourAdapter!!.notifyDataSetChanged()
                }
            }
            // 雨量
            R.id.tvRain -> {
                binding.tvArea.text = "所属区域"
                binding.tvStationName.text = "站名"
                binding.tvTime.text = "时间"
                binding.tvTemp.text = "温度\n(℃)"
                binding.tvHumidity.text = "湿度\n(%)"
                binding.tvWinds.text = "风速\n(m/s)"
                binding.tvWindd.text = "风向\n(度)"
                binding.tvVis.text = "能见度\n(km)"
                rainAscending = !rainAscending
                if (rainAscending) {
                    binding.tvRain.text = "雨量↑\n(mm)"
                    dataList.sortWith { o1: FactDto, o2: FactDto ->
                        if (TextUtils.isEmpty(o1.rain) || TextUtils.isEmpty(o2.rain) || TextUtils.equals(o1.rain, "--") || TextUtils.equals(
                                o2.rain,
                                "--"
                            )
                        ) 0 else o1.rain.toDouble().compareTo(o2.rain.toDouble())
                    }
                } else {
                    binding.tvRain.text = "雨量↓\n(mm)"
                    dataList.sortWith { o1: FactDto, o2: FactDto ->
                        if (TextUtils.isEmpty(o1.rain) || TextUtils.isEmpty(o2.rain) || TextUtils.equals(o1.rain, "--") || TextUtils.equals(
                                o2.rain,
                                "--"
                            )
                        ) 0 else o2.rain.toDouble().compareTo(o1.rain.toDouble())
                    }
                }
                if (hourAdapter != null) {
                    hourAdapter!!.notifyDataSetChanged()
                }
            }
            // 温度
            R.id.tvTemp -> {
                binding.tvArea.text = "所属区域"
                binding.tvStationName.text = "站名"
                binding.tvTime.text = "时间"
                binding.tvRain.text = "雨量\n(mm)"
                binding.tvHumidity.text = "湿度\n(%)"
                binding.tvWinds.text = "风速\n(m/s)"
                binding.tvWindd.text = "风向\n(度)"
                binding.tvVis.text = "能见度\n(km)"
                tempAscending = !tempAscending
                if (tempAscending) {
                    binding.tvTemp.text = "温度↑\n(℃)"
                    // Same rule as the rain column; negative values parse as doubles, so "-3.0"
                    // sorts before "1.0".
                    dataList.sortWith { o1: FactDto, o2: FactDto ->
                        if (TextUtils.isEmpty(o1.temp) || TextUtils.isEmpty(o2.temp) || TextUtils.equals(o1.temp, "--") || TextUtils.equals(
                                o2.temp,
                                "--"
                            )
                        ) 0 else o1.temp.toDouble().compareTo(o2.temp.toDouble())
                    }
                } else {
                    binding.tvTemp.text = "温度↓\n(℃)"
                    dataList.sortWith { o1: FactDto, o2: FactDto ->
                        if (TextUtils.isEmpty(o1.temp) || TextUtils.isEmpty(o2.temp) || TextUtils.equals(o1.temp, "--") || TextUtils.equals(
                                o2.temp,
                                "--"
                            )
                        ) 0 else o2.temp.toDouble().compareTo(o1.temp.toDouble())
                    }
                }
                if (hourAdapter != null) {
                    hourAdapter!!.notifyDataSetChanged()
                }
            }
            // 湿度
            R.id.tvHumidity -> {
                binding.tvArea.text = "所属区域"
                binding.tvStationName.text = "站名"
                binding.tvTime.text = "时间"
                binding.tvRain.text = "雨量\n(mm)"
                binding.tvTemp.text = "温度\n(℃)"
                binding.tvWinds.text = "风速\n(m/s)"
                binding.tvWindd.text = "风向\n(度)"
                binding.tvVis.text = "能见度\n(km)"
                humidityAscending = !humidityAscending
                if (humidityAscending) {
                    binding.tvHumidity.text = "湿度↑\n(%)"
                    // Humidity values follow the same empty and "--" rule and compare as doubles.
                    dataList.sortWith { o1: FactDto, o2: FactDto ->
                        if (TextUtils.isEmpty(o1.humidity) || TextUtils.isEmpty(o2.humidity) || TextUtils.equals(o1.humidity, "--") || TextUtils.equals(
                                o2.humidity,
                                "--"
                            )
                        ) 0 else o1.humidity.toDouble().compareTo(o2.humidity.toDouble())
                    }
                } else {
                    binding.tvHumidity.text = "湿度↓\n(%)"
                    dataList.sortWith { o1: FactDto, o2: FactDto ->
                        if (TextUtils.isEmpty(o1.humidity) || TextUtils.isEmpty(o2.humidity) || TextUtils.equals(o1.humidity, "--") || TextUtils.equals(
                                o2.humidity,
                                "--"
                            )
                        ) 0 else o2.humidity.toDouble().compareTo(o1.humidity.toDouble())
                    }
                }
                if (hourAdapter != null) {
                    hourAdapter!!.notifyDataSetChanged()
                }
            }
            // 风速
            R.id.tvWinds -> {
                binding.tvArea.text = "所属区域"
                binding.tvStationName.text = "站名"
                binding.tvTime.text = "时间"
                binding.tvRain.text = "雨量\n(mm)"
                binding.tvTemp.text = "温度\n(℃)"
                binding.tvHumidity.text = "湿度\n(%)"
                binding.tvWindd.text = "风向\n(度)"
                binding.tvVis.text = "能见度\n(km)"
                windSpeedAscending = !windSpeedAscending
                if (windSpeedAscending) {
                    binding.tvWinds.text = "风速↑\n(m/s)"
                    dataList.sortWith { o1: FactDto, o2: FactDto ->
                        if (TextUtils.isEmpty(o1.windSpeed) || TextUtils.isEmpty(o2.windSpeed) || TextUtils.equals(
                                o1.windSpeed,
                                "--"
                            ) || TextUtils.equals(o2.windSpeed, "--")
                        ) 0 else o1.windSpeed.toDouble().compareTo(o2.windSpeed.toDouble())
                    }
                } else {
                    binding.tvWinds.text = "风速↓\n(m/s)"
                    dataList.sortWith { o1: FactDto, o2: FactDto ->
                        if (TextUtils.isEmpty(o1.windSpeed) || TextUtils.isEmpty(o2.windSpeed) || TextUtils.equals(
                                o1.windSpeed,
                                "--"
                            ) || TextUtils.equals(o2.windSpeed, "--")
                        ) 0 else o2.windSpeed.toDouble().compareTo(o1.windSpeed.toDouble())
                    }
                }
                if (hourAdapter != null) {
                    hourAdapter!!.notifyDataSetChanged()
                }
            }
            // 风向
            R.id.tvWindd -> {
                binding.tvArea.text = "所属区域"
                binding.tvStationName.text = "站名"
                binding.tvTime.text = "时间"
                binding.tvRain.text = "雨量\n(mm)"
                binding.tvTemp.text = "温度\n(℃)"
                binding.tvHumidity.text = "湿度\n(%)"
                binding.tvWinds.text = "风速\n(m/s)"
                binding.tvVis.text = "能见度\n(km)"
                windDirAscending = !windDirAscending
                if (windDirAscending) {
                    binding.tvWindd.text = "风向↑\n(度)"
                    // Directions sort by their plain numeric value, so 350 and 10 end up far apart
                    // in the list.
                    dataList.sortWith { o1: FactDto, o2: FactDto ->
                        if (TextUtils.isEmpty(o1.windDir) || TextUtils.isEmpty(o2.windDir) || TextUtils.equals(o1.windDir, "--") || TextUtils.equals(
                                o2.windDir,
                                "--"
                            )
                        ) 0 else o1.windDir.toDouble().compareTo(o2.windDir.toDouble())
                    }
                } else {
                    binding.tvWindd.text = "风向↓\n(度)"
                    dataList.sortWith { o1: FactDto, o2: FactDto ->
                        if (TextUtils.isEmpty(o1.windDir) || TextUtils.isEmpty(o2.windDir) || TextUtils.equals(o1.windDir, "--") || TextUtils.equals(
                                o2.windDir,
                                "--"
                            )
                        ) 0 else o2.windDir.toDouble().compareTo(o1.windDir.toDouble())
                    }
                }
                if (hourAdapter != null) {
                    hourAdapter!!.notifyDataSetChanged()
                }
            }
            // 能见度
            R.id.tvVis -> {
                binding.tvArea.text = "所属区域"
                binding.tvStationName.text = "站名"
                binding.tvTime.text = "时间"
                binding.tvRain.text = "雨量\n(mm)"
                binding.tvTemp.text = "温度\n(℃)"
                binding.tvHumidity.text = "湿度\n(%)"
                binding.tvWinds.text = "风速\n(m/s)"
                binding.tvWindd.text = "风向\n(度)"
                visibilityAscending = !visibilityAscending
                if (visibilityAscending) {
                    binding.tvVis.text = "能见度↑\n(km)"
                    // Visibility compares as doubles, so "0.8" sorts before "12".
                    dataList.sortWith { o1: FactDto, o2: FactDto ->
                        if (TextUtils.isEmpty(o1.visibility) || TextUtils.isEmpty(o2.visibility) || TextUtils.equals(
                                o1.visibility,
                                "--"
                            ) || TextUtils.equals(o2.visibility, "--")
                        ) 0 else o1.visibility.toDouble().compareTo(o2.visibility.toDouble())
                    }
                } else {
                    binding.tvVis.text = "能见度↓\n(km)"
                    dataList.sortWith { o1: FactDto, o2: FactDto ->
                        if (TextUtils.isEmpty(o1.visibility) || TextUtils.isEmpty(o2.visibility) || TextUtils.equals(
                                o1.visibility,
                                "--"
                            ) || TextUtils.equals(o2.visibility, "--")
                        ) 0 else o2.visibility.toDouble().compareTo(o1.visibility.toDouble())
                    }
                }
                if (hourAdapter != null) {
                    hourAdapter!!.notifyDataSetChanged()
                }
            }
            // 查询
            R.id.tvCheck -> {
                // The only call to okHttpList; changing the mode, a preset or the picker never
                // refetches on its own.
                okHttpList()
            }
            // Switches to hourly data: relabels the presets to 6, 12 and 48 hours, hides the
            // minute wheel and minute table, and shows the hour table's scroll view. startTime and
            // endTime keep their current strings until the picker or a preset rewrites them, so
            // minutes picked earlier still go into the next hourly query.
            R.id.tvHour -> {
                isMinute = false
                binding.tvTen.text = "6小时"
                binding.tvTwenty.text = "12小时"
                binding.tvThirty.text = "48小时"
                binding.tvMinute.setTextColor(ContextCompat.getColor(requireActivity(), R.color.text_color4))
                binding.tvHour.setTextColor(ContextCompat.getColor(requireActivity(), R.color.white))
                binding.tvMinute.setBackgroundResource(R.drawable.corner_left_white)
                binding.tvHour.setBackgroundResource(R.drawable.corner_right_blue)
                // With the minute wheel hidden, setTextViewValue in hour mode writes 0000 after
                // the hour and does not use the minute.
                dateBinding.minute.visibility = View.GONE
                binding.clMinute.visibility = View.GONE
                binding.listViewMinute.visibility = View.GONE
                binding.hScrollView.visibility = View.VISIBLE
            }
            // Reverse of tvHour; the preset labels return to 60, 180 and 360 minutes and the
            // minute table shows again.
            R.id.tvMinute -> {
                isMinute = true
                binding.tvTen.text = "60分钟"
                binding.tvTwenty.text = "180分钟"
                binding.tvThirty.text = "360分钟"
                binding.tvMinute.setTextColor(ContextCompat.getColor(requireActivity(), R.color.white))
                binding.tvHour.setTextColor(ContextCompat.getColor(requireActivity(), R.color.text_color4))
                binding.tvMinute.setBackgroundResource(R.drawable.corner_left_blue)
                binding.tvHour.setBackgroundResource(R.drawable.corner_right_white)
                dateBinding.minute.visibility = View.VISIBLE
                binding.clMinute.visibility = View.VISIBLE
                binding.listViewMinute.visibility = View.VISIBLE
                binding.hScrollView.visibility = View.GONE
            }
            // 搜索
            R.id.tvSearch -> startActivityForResult(
                Intent(
                    activity,
                    FactQueryStationActivity::class.java
                ), 1001
            )
            // 开始时间
            R.id.tvStartTime -> {
                // isStart tells the later tvPositive which time the wheels will set. The same
                // AnimationUtil call shows the picker here and closes it after tvPositive or
                // tvNegtive.
                isStart = true
                AnimationUtil.bootTimeLayoutAnimation(binding.layoutDate)
            }
            // 结束时间
            R.id.tvEndTime -> {
                isStart = false
                AnimationUtil.bootTimeLayoutAnimation(binding.layoutDate)
            }
            // 60分钟/6小时
            R.id.tvTen -> {
                // Presets derive startTime from endTime by subtracting milliseconds and
                // reformatting with sdf2. In minute mode an endTime ending 143000 gives a start
                // ending 133000; in hour mode one ending 140000 gives 080000. endTime is left as
                // is, and the start label is shown through sdf3.
                startTime = if (isMinute) sdf2.format(sdf2.parse(endTime)!!.time - 60 * 60 * 1000) else sdf2.format(sdf2.parse(endTime)!!.time - 6 * 60 * 60 * 1000)
                binding.tvStartTime.text = sdf3.format(sdf2.parse(startTime)!!)
                binding.tvTen.setBackgroundResource(R.drawable.bg_corner_blue)
                binding.tvTwenty.setBackgroundResource(R.drawable.bg_corner_gray)
                binding.tvThirty.setBackgroundResource(R.drawable.bg_corner_gray)
                binding.tvTen.setTextColor(Color.WHITE)
                binding.tvTwenty.setTextColor(ContextCompat.getColor(requireActivity(), R.color.text_color4))
                binding.tvThirty.setTextColor(ContextCompat.getColor(requireActivity(), R.color.text_color4))
            }
            // 180分钟/12小时
            R.id.tvTwenty -> {
                // 180 minutes or 12 hours before endTime; the tapped preset turns blue with white
                // text and the other two turn gray.
                startTime = if (isMinute) sdf2.format(sdf2.parse(endTime)!!.time - 3 * 60 * 60 * 1000) else sdf2.format(sdf2.parse(endTime)!!.time - 12 * 60 * 60 * 1000)
                binding.tvStartTime.text = sdf3.format(sdf2.parse(startTime)!!)
                binding.tvTen.setBackgroundResource(R.drawable.bg_corner_gray)
                binding.tvTwenty.setBackgroundResource(R.drawable.bg_corner_blue)
                binding.tvThirty.setBackgroundResource(R.drawable.bg_corner_gray)
                binding.tvTen.setTextColor(ContextCompat.getColor(requireActivity(), R.color.text_color4))
                binding.tvTwenty.setTextColor(Color.WHITE)
                binding.tvThirty.setTextColor(ContextCompat.getColor(requireActivity(), R.color.text_color4))
            }
            // 360分钟/48小时
            R.id.tvThirty -> {
                // 360 minutes or 48 hours; the 48-hour product, 172800000 ms, stays within Int
                // range before it is subtracted from the Long time.
                startTime = if (isMinute) sdf2.format(sdf2.parse(endTime)!!.time - 6 * 60 * 60 * 1000) else sdf2.format(sdf2.parse(endTime)!!.time - 2 * 24 * 60 * 60 * 1000)
                binding.tvStartTime.text = sdf3.format(sdf2.parse(startTime)!!)
                binding.tvTen.setBackgroundResource(R.drawable.bg_corner_gray)
                binding.tvTwenty.setBackgroundResource(R.drawable.bg_corner_gray)
                binding.tvThirty.setBackgroundResource(R.drawable.bg_corner_blue)
                binding.tvTen.setTextColor(ContextCompat.getColor(requireActivity(), R.color.text_color4))
                binding.tvTwenty.setTextColor(ContextCompat.getColor(requireActivity(), R.color.text_color4))
                binding.tvThirty.setTextColor(Color.WHITE)
            }
            // 时间
            R.id.tvTimeMinute -> {
                // The minute table has its own toggles (minute...Ascending), separate from the hour
                // table's.
                binding.tvStationNameMinute.text = "站名"
                binding.tvRainMinute.text = "雨量\n(mm)"
                // Minute-table time sort, under the same sdf1 rule as the hour table's; only
                // minuteAdapter is notified in the minute branches.
                minuteTimeAscending = !minuteTimeAscending
                if (minuteTimeAscending) {
                    binding.tvTimeMinute.text = "时间↑"
                    dataList.sortWith { o1: FactDto, o2: FactDto ->
                        sdf1.parse(
                            o1.time
                        )!!.compareTo(sdf1.parse(o2.time))
                    }
                } else {
                    binding.tvTimeMinute.text = "时间↓"
                    dataList.sortWith { o1: FactDto, o2: FactDto ->
                        sdf1.parse(
                            o2.time
                        )!!.compareTo(sdf1.parse(o1.time))
                    }
                }
                if (minuteAdapter != null) {
                    minuteAdapter!!.notifyDataSetChanged()
                }
            }
            // 雨量
            R.id.tvRainMinute -> {
                binding.tvStationNameMinute.text = "站名"
                binding.tvTimeMinute.text = "时间"
                minuteRainAscending = !minuteRainAscending
                if (minuteRainAscending) {
                    binding.tvRainMinute.text = "雨量↑\n(mm)"
                    // Same empty and "--" rule as the hour table's rain column.
                    dataList.sortWith { o1: FactDto, o2: FactDto ->
                        if (TextUtils.isEmpty(o1.rain) || TextUtils.isEmpty(o2.rain) || TextUtils.equals(o1.rain, "--") || TextUtils.equals(
                                o2.rain,
                                "--"
                            )
                        ) 0 else o1.rain.toDouble().compareTo(o2.rain.toDouble())
                    }
                } else {
                    binding.tvRainMinute.text = "雨量↓\n(mm)"
                    dataList.sortWith { o1: FactDto, o2: FactDto ->
                        if (TextUtils.isEmpty(o1.rain) || TextUtils.isEmpty(o2.rain) || TextUtils.equals(o1.rain, "--") || TextUtils.equals(
                                o2.rain,
                                "--"
                            )
                        ) 0 else o2.rain.toDouble().compareTo(o1.rain.toDouble())
                    }
                }
                if (minuteAdapter != null) {
                    minuteAdapter!!.notifyDataSetChanged()
                }
            }
            // 站名
            R.id.tvStationNameMinute -> {
                binding.tvTimeMinute.text = "时间"
                binding.tvRainMinute.text = "雨量\n(mm)"
                minuteStationNameAscending = !minuteStationNameAscending
                if (minuteStationNameAscending) {
                    binding.tvStationNameMinute.text = "站名↑"
                    dataList.sortWith { o1: FactDto, o2: FactDto ->
                        if (TextUtils.isEmpty(o1.stationName) || TextUtils.isEmpty(o2.stationName)) 0 else getPinYinHeadChar(o1.stationName).compareTo(getPinYinHeadChar(o2.stationName))
                    }
                } else {
                    binding.tvStationNameMinute.text = "站名↓"
                    dataList.sortWith { o1: FactDto, o2: FactDto ->
                        if (TextUtils.isEmpty(o1.stationName) || TextUtils.isEmpty(o2.stationName)) 0 else getPinYinHeadChar(o2.stationName).compareTo(getPinYinHeadChar(o1.stationName))
                    }
                }
                if (minuteAdapter != null) {
                    minuteAdapter!!.notifyDataSetChanged()
                }
            }
            // 确定
            R.id.tvPositive -> {
                // Writes the wheel values into startTime or endTime, chosen by isStart, before
                // closing the picker; the other time and any preset highlight stay as they were.
                setTextViewValue()
                AnimationUtil.bootTimeLayoutAnimation(binding.layoutDate)
            }
            // 取消
            R.id.tvNegtive -> AnimationUtil.bootTimeLayoutAnimation(binding.layoutDate)
            else -> {}
        }
    }

    /**
     * Receives the station picked in FactQueryStationActivity under request code 1001; other codes
     * and a result that is not RESULT_OK change nothing.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            1001 ->
                if (resultCode == Activity.RESULT_OK && null != data) {
                    val bundle = data.extras
                    if (null != bundle) {
                        // The code is stored as received; the label below is updated only when it
                        // is non-empty.
                        stationCode = bundle.getString("stationCode")!!
                        val stationName = bundle.getString("stationName")
                        if (!TextUtils.isEmpty(stationCode)) {
                            binding.tvSearch.text = "$stationName($stationCode)"
                        }
                    }
                }

            else -> {}
        }
    }

    /**
     * Builds the date picker wheels, sets them to the current time, then fills endTime from them
     * and startTime ten minutes earlier. Each wheel's item index maps to a value by an offset that
     * setTextViewValue and scrollListener undo: year by 1950, month and day by 1, and minute by
     * steps of ten.
     */
    private fun initWheelView() {
        binding.tvStartTime.setOnClickListener(this)
        binding.tvEndTime.setOnClickListener(this)
        dateBinding.tvNegtive.setOnClickListener(this)
        dateBinding.tvPositive.setOnClickListener(this)
        // All wheel positions come from this one Calendar read in the device's default time zone.
        val calendar = Calendar.getInstance()
        val year = calendar.get(Calendar.YEAR)
        val month = calendar[Calendar.MONTH] + 1
        val day = calendar[Calendar.DAY_OF_MONTH]
        val hour = calendar[Calendar.HOUR_OF_DAY]
        val minute = calendar[Calendar.MINUTE]
        val second = calendar[Calendar.SECOND]
        // The year wheel runs from 1950 to the current year, so index 0 is 1950. setTextViewValue
        // and scrollListener add 1950 back and must change together with this value.
        val minYear = 1950
        var numericWheelAdapter = NumericWheelAdapter(activity, minYear, year)
        numericWheelAdapter.setLabel("年")
        dateBinding.year.viewAdapter = numericWheelAdapter
        dateBinding.year.isCyclic = false
        dateBinding.year.addScrollingListener(scrollListener)
        dateBinding.year.visibleItems = 7
        dateBinding.year.visibility = View.VISIBLE
        // Indexes 0 to 11 stand for months 1 to 12, shown with two digits.
        numericWheelAdapter = NumericWheelAdapter(activity, 1, 12, "%02d")
        numericWheelAdapter.setLabel("月")
        dateBinding.month.viewAdapter = numericWheelAdapter
        dateBinding.month.isCyclic = false
        dateBinding.month.addScrollingListener(scrollListener)
        dateBinding.month.visibleItems = 7
        dateBinding.month.visibility = View.VISIBLE
        // The day wheel gets its range from the current month; it gets no scroll listener, since a
        // day change never alters the range.
        initDay(year, month)
        dateBinding.day.isCyclic = false
        dateBinding.day.visibleItems = 7
        dateBinding.day.visibility = View.VISIBLE
        numericWheelAdapter = NumericWheelAdapter(activity, 0, 23, "%02d")
        numericWheelAdapter.setLabel("时")
        dateBinding.hour.viewAdapter = numericWheelAdapter
        dateBinding.hour.isCyclic = false
        dateBinding.hour.addScrollingListener(scrollListener)
        dateBinding.hour.visibleItems = 7
        dateBinding.hour.visibility = View.VISIBLE
        // Six minute items, 0 to 5, each standing for a ten-minute step; setTextViewValue turns
        // index 3 into "30".
        val tenMinuteAdapter = NumericWheelTenMinuteAdapter(activity, 0, 5, "%02d")
        tenMinuteAdapter.setLabel("分")
        dateBinding.minute.viewAdapter = tenMinuteAdapter
        dateBinding.minute.isCyclic = false
        dateBinding.minute.addScrollingListener(scrollListener)
        dateBinding.minute.visibleItems = 7
        dateBinding.minute.visibility = View.VISIBLE
        numericWheelAdapter = NumericWheelAdapter(activity, 0, 59, "%02d")
        numericWheelAdapter.setLabel("秒")
        dateBinding.second.viewAdapter = numericWheelAdapter
        dateBinding.second.isCyclic = false
        dateBinding.second.addScrollingListener(scrollListener)
        dateBinding.second.visibleItems = 7
        // The seconds wheel is set up but hidden; setTextViewValue writes zero seconds whatever it
        // holds.
        dateBinding.second.visibility = View.GONE
        dateBinding.year.currentItem = year - minYear
        dateBinding.month.currentItem = month - 1
        dateBinding.day.currentItem = day - 1
        dateBinding.hour.currentItem = hour
        // The current minute is rounded down to its ten-minute step, so 37 gives item 3, shown as
        // 30.
        dateBinding.minute.currentItem = minute / 10
        dateBinding.second.currentItem = second
        // isStart is still false here, so this writes endTime and tvEndTime, in minute format
        // since isMinute starts true.
        setTextViewValue()
        // startTime starts ten minutes before endTime, so an end ending 143000 gives a start
        // ending 142000.
        startTime = sdf2.format(sdf2.parse(endTime)!!.time - 10 * 60 * 1000)
        binding.tvStartTime.text = sdf3.format(sdf2.parse(startTime)!!)
    }

    /**
     * Replaces the day wheel's adapter with days 1 to getDay(year, month); the current day index
     * is not changed here.
     */
    private fun initDay(year: Int, month: Int) {
        val numericWheelAdapter = NumericWheelAdapter(activity, 1, getDay(year, month), "%02d")
        numericWheelAdapter.setLabel("日")
        dateBinding.day.viewAdapter = numericWheelAdapter
    }

    /**
     * month is 1 to 12; any value not listed falls through to 30.
     */
    private fun getDay(year: Int, month: Int): Int {
        // Divisibility by 4 alone decides February, so 1952 gives 29 days and 1953 gives 28.
        val isLeapYear = year % 4 == 0
        return when (month) {
            1, 3, 5, 7, 8, 10, 12 -> 31
            2 -> if (isLeapYear) 29 else 28
            else -> 30
        }
    }

    /**
     * Reads the wheels and writes one of startTime or endTime, chosen by isStart, plus its label.
     * Minute mode writes yyyyMMddHHmm followed by 00 and a two-line label; hour mode writes
     * yyyyMMddHH followed by 0000 and a one-line label, so both parse with sdf2.
     */
    private fun setTextViewValue() {
        val year = (dateBinding.year.currentItem + 1950).toString()
        // Month and day are padded to two digits (index 2 gives "03") to keep the fixed-width
        // yyyyMMdd layout sdf2 expects.
        val month = if (dateBinding.month.currentItem + 1 < 10) "0" + (dateBinding.month.currentItem + 1) else (dateBinding.month.currentItem + 1).toString()
        val day = if (dateBinding.day.currentItem + 1 < 10) "0" + (dateBinding.day.currentItem + 1) else (dateBinding.day.currentItem + 1).toString()
        val hour = if (dateBinding.hour.currentItem < 10) "0" + dateBinding.hour.currentItem else dateBinding.hour.currentItem.toString()
        // This padded index is replaced below by its ten-minute value, so index 3 becomes "30"
        // rather than "03".
        var minute =
            if (dateBinding.minute.currentItem < 10) "0" + dateBinding.minute.currentItem else dateBinding.minute.currentItem.toString()
        // 分钟轮每格代表10分钟
        when (dateBinding.minute.currentItem) {
            0 -> minute = "00"
            1 -> minute = "10"
            2 -> minute = "20"
            3 -> minute = "30"
            4 -> minute = "40"
            5 -> minute = "50"
            else -> {}
        }
        val second =
            if (dateBinding.second.currentItem < 10) "0" + dateBinding.second.currentItem else dateBinding.second.currentItem.toString()
        if (isMinute) {
            if (isStart) {
                binding.tvStartTime.text = "$year-$month-$day\n$hour:$minute"
                // With the wheels at hour 14 and minute item 3, the string ends in 143000 and the
                // label ends in 14:30.
                startTime = "$year$month$day$hour$minute" + "00"
            } else {
                binding.tvEndTime.text = "$year-$month-$day\n$hour:$minute"
                endTime = "$year$month$day$hour$minute" + "00"
            }
        } else {
            if (isStart) {
                binding.tvStartTime.text = "$year-$month-$day $hour"
                // Hour mode drops minutes: hour 14 gives a string ending in 140000.
                startTime = "$year$month$day$hour" + "0000"
            } else {
                binding.tvEndTime.text = "$year-$month-$day $hour"
                endTime = "$year$month$day$hour" + "0000"
            }
        }
    }

    // 添加大小滚动监听
    private val scrollListener: OnWheelScrollListener = object : OnWheelScrollListener {
        override fun onScrollingStarted(wheel: WheelView) {}
        // When a registered wheel stops, the day wheel is rebuilt for the selected year and month;
        // for example, month item 1 in 1953 gives 28 days. It is also registered on the hour,
        // minute and second wheels, where the rebuild keeps the same range.
        override fun onScrollingFinished(wheel: WheelView) {
            val year = dateBinding.year.currentItem + 1950
            val month = dateBinding.month.currentItem + 1
            initDay(year, month)
        }
    }

    /**
     * Pattern for row times from the server, parsed in the time sorts.
     */
    private val sdf1 = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA)
    /**
     * Pattern of startTime and endTime, used for the query parameters and for the preset
     * arithmetic.
     */
    private val sdf2 = SimpleDateFormat("yyyyMMddHHmmss", Locale.CHINA)
    /**
     * Label format for the start time after a preset or the initial fill; the newline matches the
     * two-line label setTextViewValue writes in minute mode.
     */
    private val sdf3 = SimpleDateFormat("yyyy-MM-dd\nHH:mm", Locale.CHINA)
}
