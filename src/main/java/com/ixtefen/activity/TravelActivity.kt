/*
 * Builds a detail screen for one place from the AgriDto passed in the intent extra "data": a
 * header with name, photo and intro text, then live conditions, a row of forecast dates, a
 * calendar grid, a forecast trend chart, a clothing-index picture, per-season statistics and a
 * monthly average temperature chart. initWidget fills the header and starts two independent
 * requests. okHttpGeo turns the coordinates into a city id and hands it to okHttpWeatherInfo,
 * while okHttpSeason loads the station statistics in parallel. The lists trendList, calendarList
 * and indexList, plus currentSelectDate and currentIndexType, are shared by the response parsers,
 * the date-row click handler and the audience tabs, and all of them meet in addForeIndex. The
 * weather parser reads "index" before "forecast", so indexList is already filled when the first
 * day is auto-selected.
 */
package com.ixtefen.activity

import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.ixtefen.adapter.FortyCalendarAdapter
import com.ixtefen.dto.AgriDto
import com.ixtefen.dto.FactDto
import com.ixtefen.dto.WeatherDto
import com.ixtefen.utils.CommonUtil
import com.ixtefen.utils.OkHttpUtil
import com.ixtefen.utils.SecretUrlUtil
import com.ixtefen.utils.StatusBarUtils
import com.ixtefen.utils.WeatherUtil
import com.ixtefen.view.travel.FortyTempView
import com.ixtefen.view.travel.TravelAverTempView
import com.squareup.picasso.Picasso
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Request
import okhttp3.Response
import org.json.JSONException
import org.json.JSONObject
import shawn.cxwl.com.hlj.R
import shawn.cxwl.com.hlj.databinding.ActivityTravelBinding
import shawn.cxwl.com.hlj.databinding.LayoutTravelDateBinding
import shawn.cxwl.com.hlj.databinding.LayoutTravelForeWeatherBinding
import shawn.cxwl.com.hlj.databinding.LayoutTravelSeasonBinding

/**
 * Acts as its own click listener for the back button and the four audience tabs, so onClick tells
 * them apart by view id.
 */
class TravelActivity : BaseActivity(), View.OnClickListener {

    /**
     * Assigned in onCreate before any other method touches a view, and every network callback
     * writes its results through it.
     */
    private lateinit var binding: ActivityTravelBinding
    /**
     * Nullable because the adapter is created in initFortyGridView; the forecast parser only
     * reaches it through a safe call.
     */
    private var calendarAdapter: FortyCalendarAdapter? = null
    /**
     * Holds only real forecast days, in response order, so index j here matches child j of
     * binding.llDate; the date click handler depends on that alignment.
     */
    private val trendList = mutableListOf<WeatherDto>()//40天预测
    /**
     * Also holds the forecast days, but led by blank WeatherDto entries (date "") that shift the
     * first day under the correct weekday column of the grid.
     */
    private val calendarList = mutableListOf<WeatherDto>()//日历
    /**
     * Parses the eight-digit yyyyMMdd day strings used as forecast dates and as the keys that
     * indexList entries are matched against.
     */
    private val sdf1 = SimpleDateFormat("yyyyMMdd", Locale.CHINA)
    /**
     * sdf2 formats the calendar range title, sdf3 the short label on each date cell.
     */
    private val sdf2 = SimpleDateFormat("yyyy年MM月dd日", Locale.CHINA)
    private val sdf3 = SimpleDateFormat("MM-dd", Locale.CHINA)
    /**
     * Only used to re-emit a parsed forecast day with hour and minute zeroed, because
     * CommonUtil.getWeek is handed a string in this longer pattern.
     */
    private val sdf4 = SimpleDateFormat("yyyyMMddHHmm", Locale.CHINA)
    /**
     * Clothing-index entries for the selected city, one per day that has a "002" block, each
     * stamped with its day in time and its level label in content.
     */
    private val indexList = mutableListOf<AgriDto>()//生活指数
    /**
     * Codes for the four audience tabs; addForeIndex combines the one in currentIndexType with the
     * index level to pick the picture.
     */
    private val Index_Type_Woman = 1
    private val Index_Type_Old = 2
    private val Index_Type_Child = 3
    private val Index_Type_Man = 4
    /**
     * Starts on the woman tab and is changed only by onClick, which then redraws the index picture
     * right away.
     */
    private var currentIndexType = Index_Type_Woman
    /**
     * Empty until the first forecast day is parsed; addForeIndex compares it with AgriDto.time, so
     * while it is empty no index entry can match.
     */
    private var currentSelectDate = ""//当前选定的日期
    /**
     * The binding has to be inflated before initWidget, which reads views and may start requests
     * whose callbacks write into those views.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityTravelBinding.inflate(layoutInflater)
        setContentView(binding.root)
        StatusBarUtils.with(this)
            .init()
        // The adapter is attached after initWidget, but it still exists before any response
        // arrives, because the requests finish on other threads only later.
        initWidget()
        initFortyGridView()
    }

    /**
     * Sets up the title bar and click listeners, and when the intent has no "data" extra it stops
     * there, so no request is made and the weather sections stay empty.
     */
    private fun initWidget() {
        binding.clTitle.llBack.setOnClickListener(this)
        binding.clTitle.root.setBackgroundColor(Color.TRANSPARENT)
        binding.tvWoman.setOnClickListener(this)
        binding.tvOld.setOnClickListener(this)
        binding.tvChild.setOnClickListener(this)
        binding.tvMan.setOnClickListener(this)
        binding.clTitle.tvTitle.text = "景区"
        binding.clTitle.tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18f)
        binding.clTitle.tvTitle.typeface = Typeface.DEFAULT_BOLD
        if (!intent.hasExtra("data")) return
        binding.ivLocation.setImageResource(R.drawable.icon_map_location)
        // The hasExtra check above is the guard for this non-null assertion; an extra that is
        // present but not an AgriDto would still throw here.
        val dto = intent.getParcelableExtra<AgriDto>("data")!!
        if (!TextUtils.isEmpty(dto.name)) {
            binding.tvPosition.text = dto.name
        }
        // Runs after the name-only branch and overwrites it, so the text is "title name" when both
        // are present and just the name when the title is empty.
        if (!TextUtils.isEmpty(dto.title) && !TextUtils.isEmpty(dto.name)) {
            binding.tvPosition.text = dto.title + " "+dto.name
        }
        if (!TextUtils.isEmpty(dto.icon2)) {
            Picasso.get()
                .load(dto.icon2)
                .into(binding.imageView)
            // Sizes the image to the full screen width at 16:9; a widthPixels of 1080 gives 1080 *
            // 9 / 16 = 607 after integer division.
            val layoutParams = binding.imageView.layoutParams
            layoutParams.width = CommonUtil.widthPixels(this)
            layoutParams.height = CommonUtil.widthPixels(this) * 9 / 16
            binding.imageView.layoutParams = layoutParams
        }
        if (!TextUtils.isEmpty(dto.content)) {
            // Four leading tab characters indent the first line of the intro text.
            binding.tvIntro.text = "\t\t\t\t"+dto.content
        }
        //获取景区天气详情
        okHttpGeo(dto.lat, dto.lng)
        // The station code goes unchanged to the season request, which runs in parallel with the
        // geo lookup and writes to different views.
        val stationCode = dto.stationCode
        //获取最大，最小等气温信息
        okHttpSeason(stationCode)
    }

    /**
     * Resolves a city id from coordinates and chains the weather request; SecretUrlUtil.geo
     * receives the longitude first and the latitude second.
     */
    private fun okHttpGeo(lat: Double, lng: Double) {
        Thread {
            // The request is enqueued from a new thread, and OkHttp then delivers the callback on
            // one of its own threads, not on the main thread.
            OkHttpUtil.enqueue(
                Request.Builder()
                    .url(SecretUrlUtil.geo(lng, lat))
                    .build(), object : Callback {
                    // An empty failure handler means no weather request follows and the live and
                    // forecast views keep their layout defaults.
                    override fun onFailure(call: Call, e: IOException) {
                    }

                    override fun onResponse(call: Call, response: Response) {
                        // Closing the response on a non-2xx status releases the connection,
                        // because the body is never read in that case.
                        if (!response.isSuccessful) {
                            response.close()
                            return
                        }
                        // string() reads the whole body and closes it; parsing stays on the
                        // callback thread because this step touches no views.
                        val data = response.body!!.string()
                        if (TextUtils.isEmpty(data)) return
                        try {
                            val obj = JSONObject(data)
                            // The nested isNull checks make a missing "geo" object or "id" quietly
                            // end the chain instead of throwing.
                            if (!obj.isNull("geo")) {
                                val geoObj = obj.getJSONObject("geo")
                                if (!geoObj.isNull("id")) {
                                    val cityId = geoObj.getString("id")
                                    // Called from the network thread; that is fine because
                                    // okHttpWeatherInfo starts its own thread and only touches
                                    // views inside runOnUiThread.
                                    okHttpWeatherInfo(cityId)
                                }
                            }
                        } catch (e: JSONException) {
                            e.printStackTrace()
                        }
                    }
                }
            )
        }.start()
    }

    /**
     * Binds calendarList to the grid once; later responses refill that same list in place and call
     * notifyDataSetChanged.
     */
    private fun initFortyGridView() {
        calendarAdapter = FortyCalendarAdapter(this, calendarList)
        binding.trendGridView.adapter = calendarAdapter
    }

    /**
     * Counts the blank cells that come before the first forecast day in the calendar grid, based
     * on today's weekday; Tuesday gives 1, Sunday gives 6, and Monday matches no branch and keeps
     * 0.
     */
    private val emptyCount: Int
        get() {
            var count = 0
            val calendar = Calendar.getInstance()
            calendar.add(Calendar.DAY_OF_WEEK, 0)
            // Calendar.DAY_OF_WEEK values run from SUNDAY to SATURDAY, so each branch maps today
            // to its column in a grid whose first column is Monday; a Thursday, for example, gives
            // 3.
            when (calendar.get(Calendar.DAY_OF_WEEK)) {
                Calendar.SUNDAY -> count = 6
                Calendar.TUESDAY -> count = 1
                Calendar.WEDNESDAY -> count = 2
                Calendar.THURSDAY -> count = 3
                Calendar.FRIDAY -> count = 4
                Calendar.SATURDAY -> count = 5
            }
            return count
        }

    /**
     * Loads live conditions, the clothing index and the daily forecast for one city id in a single
     * request, then rebuilds every section that depends on that data.
     */
    private fun okHttpWeatherInfo(cityId: String) {
        Thread {
            try {
                // The city id from the geo lookup goes into the query string unchanged, and the
                // same id is used below as the key inside each response section.
                val url = "https://mpv2.weather.com.cn/pyapi/weather/?station=$cityId&org=1"
                Log.e("okHttpWeatherInfo",url)
                OkHttpUtil.enqueue(
                    Request.Builder()
                        .url(url)
                        .build(), object : Callback {
                        // A failure here leaves every section that this request would fill showing
                        // its layout defaults.
                        override fun onFailure(call: Call, e: IOException) {
                        }

                        // The body is read on the OkHttp thread, and all parsing and view updates
                        // happen inside runOnUiThread, because the views and the shared lists are
                        // changed there.
                        override fun onResponse(call: Call, response: Response) {
                            if (!response.isSuccessful) {
                                response.close()
                                return
                            }
                            val data = response.body!!.string()
                            // The shared lists are cleared and refilled only on the main thread,
                            // so the date click handler, which also runs there, never sees them
                            // half-built.
                            runOnUiThread {
                                if (!TextUtils.isEmpty(data)) {
                                    try {
                                        val obj = JSONObject(data)
                                        //实况
                                        if (!obj.isNull("observe")) {
                                            // Live data is nested as observe → city id →
                                            // "1001002", and every level is checked with isNull so
                                            // a missing part skips only this section.
                                            val currentOBJ = obj.getJSONObject("observe")
                                            if (!currentOBJ.isNull(cityId)) {
                                                val cityOBJ = currentOBJ.getJSONObject(cityId)
                                                if (!cityOBJ.isNull("1001002")) {
                                                    val factOBJ = cityOBJ.getJSONObject("1001002")
                                                    //天气现象码
                                                    if (!factOBJ.isNull("001")) {
                                                        val phe = factOBJ.getString("001")
                                                        // The placeholder strings "?" and "null" are
                                                        // filtered out before toInt; any other non-numeric
                                                        // value throws, and the inner catch keeps tvPhe
                                                        // unchanged.
                                                        if (!TextUtils.isEmpty(phe) &&
                                                            !TextUtils.equals(phe, "?") &&
                                                            !TextUtils.equals(phe, "null")
                                                        ) {
                                                            try {
                                                                val wIndex = phe.toInt()
                                                                binding.tvPhe.text = getString(
                                                                    WeatherUtil.getWeatherId(
                                                                        wIndex
                                                                    )
                                                                )
                                                            } catch (e: Exception) {
                                                                e.printStackTrace()
                                                            }
                                                        }
                                                    }
                                                    // The temperature string is shown exactly as
                                                    // received, with the degree unit in a separate
                                                    // TextView.
                                                    if (!factOBJ.isNull("002")) {//气温
                                                        val temp = factOBJ.getString("002")
                                                        binding.tvTemp.text = "$temp"
                                                        binding.tvTempStr.text =
                                                            getString(R.string.unit_degree)
                                                    }
                                                    if (!factOBJ.isNull("004")) {//风向
                                                        val wdCode = factOBJ.getString("004")
                                                        // The wind direction is shown only when the wind
                                                        // force "003" is also valid; if either code is
                                                        // missing or a placeholder, tvWind and ivWind keep
                                                        // their defaults.
                                                        if (!TextUtils.isEmpty(wdCode) &&
                                                            !TextUtils.equals(wdCode,"?") &&
                                                            !TextUtils.equals(wdCode,"null")){
                                                            // Unlike the weather code above, this toInt has no
                                                            // inner catch, so a non-numeric direction code
                                                            // throws out of the whole parse.
                                                            val wd = getString(
                                                                WeatherUtil.getWindDirection(
                                                                    wdCode.toInt()
                                                                )
                                                            )
                                                            //风力
                                                            if (!factOBJ.isNull("003")) {
                                                                val ws = factOBJ.getString("003")
                                                                if (!TextUtils.isEmpty(ws) &&
                                                                    !TextUtils.equals(ws,"?") &&
                                                                    !TextUtils.equals(ws,"null")){
                                                                    // getFactWindForce turns the numeric force into
                                                                    // display text, and it is joined to the direction
                                                                    // text with one space between them.
                                                                    val wsStr = WeatherUtil.getFactWindForce(this@TravelActivity,ws.toInt())
                                                                    binding.tvWind.text = "$wd $wsStr"
                                                                    binding.ivWind.setImageResource(R.drawable.icon_wind_white)
                                                                    // The arrow's rotation comes from the localized
                                                                    // direction text, not from the numeric code.
                                                                    binding.ivWind.rotation = WeatherUtil.windRotation(wd)
                                                                }
                                                            }
                                                        }
                                                    }
                                                    // The humidity line, its icon and the white divider
                                                    // appear only when "005" is present.
                                                    if (!factOBJ.isNull("005")) {//湿度
                                                        val humidity = factOBJ.getString("005")
                                                        binding.tvHumidity.text =
                                                            humidity + getString(R.string.unit_percent)
                                                        binding.ivHumidity.setImageResource(R.drawable.icon_humidity)
                                                        binding.divider.setBackgroundColor(Color.WHITE)
                                                    }
                                                }
                                                // The fact card gets its background whenever this
                                                // city's observe object exists, even if the
                                                // "1001002" block inside it is missing.
                                                binding.clFact.setBackgroundResource(R.drawable.bg_travel_fact)
                                            }
                                        }
                                        //指数
                                        if (!obj.isNull("index")) {
                                            // The index is read before the forecast on purpose,
                                            // because auto-selecting the first forecast day calls
                                            // addForeIndex, which needs indexList filled.
                                            val indexOBJ = obj.getJSONObject("index")
                                            if (!indexOBJ.isNull("24h")) {
                                                val currentOBJ = indexOBJ.getJSONObject("24h")
                                                if (!currentOBJ.isNull(cityId)) {
                                                    val cityOBJ = currentOBJ.getJSONObject(cityId)
                                                    if (!cityOBJ.isNull("1001004")) {
                                                        val indexArray =
                                                            cityOBJ.getJSONArray("1001004")
                                                        // The list is cleared only when "1001004" exists, so
                                                        // a response without it keeps the entries from an
                                                        // earlier parse.
                                                        indexList.clear()
                                                        for (i in 0 until indexArray.length()) {
                                                            val dto = AgriDto()
                                                            val infoOBJ = indexArray.getJSONObject(i)
                                                            if (!infoOBJ.isNull("000")) {
                                                                dto.time = infoOBJ.getString("000")
                                                            }
                                                            // Only entries that have a "002" object are added,
                                                            // so indexList can be shorter than the array, and
                                                            // each day has at most one clothing entry.
                                                            if (!infoOBJ.isNull("002")) {//穿衣指数
                                                                val coatObj =
                                                                    infoOBJ.getJSONObject("002")
                                                                if (!coatObj.isNull("002001")) {
                                                                    dto.name =
                                                                        coatObj.getString("002001")
                                                                }
                                                                if (!coatObj.isNull("002002")) {
                                                                    dto.content =
                                                                        coatObj.getString("002002")
                                                                }
                                                                // Tags the entry with the block key it came from;
                                                                // addForeIndex matches entries only by time and
                                                                // content.
                                                                dto.id = "002"
                                                                indexList.add(dto)
                                                            }

                                                        }
                                                    }
                                                }
                                            }
                                        }
                                        //预报
                                        if (!obj.isNull("forecast")) {
                                            // The forecast is nested as forecast → "24h" → city id
                                            // → "1001001", and the lists and date row are rebuilt
                                            // only when the innermost array exists.
                                            val forecastOBJ = obj.getJSONObject("forecast")
                                            if (!forecastOBJ.isNull("24h")) {
                                                val currentOBJ = forecastOBJ.getJSONObject("24h")
                                                if (!currentOBJ.isNull(cityId)) {
                                                    val cityOBJ = currentOBJ.getJSONObject(cityId)
                                                    if (!cityOBJ.isNull("1001001")) {
                                                        // Clearing and removing old views first lets a
                                                        // second response replace the data instead of adding
                                                        // to it.
                                                        trendList.clear()
                                                        calendarList.clear()
                                                        binding.llDate.removeAllViews()
                                                        val params =
                                                            LinearLayout.LayoutParams(
                                                                ViewGroup.LayoutParams.WRAP_CONTENT,
                                                                ViewGroup.LayoutParams.WRAP_CONTENT
                                                            )
                                                        // Four date cells fill the screen width less a
                                                        // margin; with widthPixels 1080 and dip2px(20)
                                                        // returning 60, each cell is (1080 − 60) / 4 = 255
                                                        // px. One LayoutParams object is shared by every
                                                        // cell.
                                                        params.width =
                                                            (CommonUtil.widthPixels(this@TravelActivity)
                                                                    - CommonUtil.dip2px(
                                                                this@TravelActivity,
                                                                20f
                                                            ).toInt()) / 4
                                                        // The local variable hides the property, so the
                                                        // getter runs and reads the weekday once for this
                                                        // rebuild.
                                                        val emptyCount = emptyCount
                                                        var startDay = ""
                                                        var endDay = ""
                                                        // The blank cells go only into calendarList, which
                                                        // keeps trendList aligned one-to-one with the date
                                                        // views.
                                                        for (i in 0 until emptyCount) {
                                                            val empty = WeatherDto()
                                                            empty.date = ""
                                                            calendarList.add(empty)
                                                        }
                                                        val array =
                                                            cityOBJ.getJSONArray("1001001")
                                                        for (i in 0 until array.length()) {
                                                            val dto = WeatherDto()
                                                            val infoOBJ = array.getJSONObject(i)
                                                            if (!infoOBJ.isNull("000")) {
                                                                dto.date =
                                                                    infoOBJ.getString("000")
                                                                // The first and last array items give the range
                                                                // shown above the calendar; if either lacks "000",
                                                                // that end stays empty and the range text is not
                                                                // set.
                                                                if (i == 0) {
                                                                    startDay = dto.date
                                                                }
                                                                if (i == array.length() - 1) {
                                                                    endDay = dto.date
                                                                }
                                                                // The date string is parsed with sdf1 and
                                                                // re-formatted with sdf4, so a yyyyMMdd value gains
                                                                // a 0000 time before it goes to getWeek.
                                                                dto.week = CommonUtil.getWeek(
                                                                    this@TravelActivity,
                                                                    sdf4.format(
                                                                        sdf1.parse(
                                                                            dto.date
                                                                        )
                                                                    ), 0
                                                                )
                                                            }
                                                            // These four fields are read with getString and no
                                                            // isNull check, so a day missing any of them throws
                                                            // a JSONException that the outer catch handles,
                                                            // ending the loop early.
                                                            val lowPhe = infoOBJ.getString("002")
                                                            if (!TextUtils.isEmpty(lowPhe) &&
                                                                !TextUtils.equals(lowPhe, "?") &&
                                                                !TextUtils.equals(lowPhe, "null")
                                                            ) {
                                                                // The parsed code is kept as well as its text,
                                                                // because addForeWeather later looks up icons and
                                                                // labels from these numeric codes.
                                                                dto.lowPheCode = lowPhe.toInt()
                                                                dto.lowPhe = getString(
                                                                    WeatherUtil.getWeatherId(
                                                                        dto.lowPheCode
                                                                    )
                                                                )
                                                            }
                                                            val lowTemp = infoOBJ.getString("004")
                                                            if (!TextUtils.isEmpty(lowTemp) &&
                                                                !TextUtils.equals(lowTemp, "?") &&
                                                                !TextUtils.equals(lowTemp, "null")
                                                            ) {
                                                                dto.lowTemp = lowTemp.toInt()
                                                            }
                                                            val highPhe = infoOBJ.getString("001")
                                                            if (!TextUtils.isEmpty(highPhe) &&
                                                                !TextUtils.equals(highPhe, "?") &&
                                                                !TextUtils.equals(highPhe, "null")
                                                            ) {
                                                                dto.highPheCode = highPhe.toInt()
                                                                dto.highPhe = getString(
                                                                    WeatherUtil.getWeatherId(
                                                                        dto.highPheCode
                                                                    )
                                                                )
                                                            }
                                                            val highTemp = infoOBJ.getString("003")
                                                            if (!TextUtils.isEmpty(highTemp) &&
                                                                !TextUtils.equals(highTemp, "?") &&
                                                                !TextUtils.equals(highTemp, "null")
                                                            ) {
                                                                dto.highTemp = highTemp.toInt()
                                                            }
                                                            // The same dto object goes into both lists, so a
                                                            // change made through one list is seen through the
                                                            // other.
                                                            trendList.add(dto)
                                                            calendarList.add(dto)

                                                            //日期选择
                                                            val dateBinding = LayoutTravelDateBinding.inflate(layoutInflater)
                                                            // The first day is highlighted and selected right
                                                            // away, which fills the day/night panel and the
                                                            // index picture before the user taps anything.
                                                            if (i == 0) {
                                                                dateBinding.root.setBackgroundResource(R.drawable.corner_travel_date)
                                                                currentSelectDate = dto.date
                                                                addForeWeather(dto)
                                                            }
                                                            // Every date cell gets the shared width computed
                                                            // above, so about four cells are visible at a time
                                                            // in the row.
                                                            dateBinding.root.layoutParams = params
                                                            if (!TextUtils.isEmpty(dto.week)) dateBinding.tvDay.text = dto.week
                                                            if (!TextUtils.isEmpty(dto.date)) dateBinding.tvDate.text = sdf3.format(sdf1.parse(dto.date))
                                                            // Views are added in the same order as trendList,
                                                            // and the click handler depends on child j matching
                                                            // trendList[j].
                                                            binding.llDate.addView(dateBinding.root)
                                                            // A tap walks every date cell, highlights the one
                                                            // whose date equals the tapped day, clears the rest
                                                            // and redraws the forecast panel; a repeated date
                                                            // would be highlighted more than once.
                                                            dateBinding.root.setOnClickListener {
                                                                //日期点击效果
                                                                for (j in 0 until trendList.size) {
                                                                    // getChildAt returns null if llDate has fewer
                                                                    // children than trendList; here both are built in
                                                                    // the same loop, so their counts match.
                                                                    val child = binding.llDate.getChildAt(j)
                                                                    val childDto = trendList[j]
                                                                    if (TextUtils.equals(childDto.date, dto.date)){
                                                                        child.setBackgroundResource(R.drawable.corner_travel_date)
                                                                        currentSelectDate = childDto.date
                                                                        addForeWeather(childDto)
                                                                    }else{
                                                                        child.setBackgroundColor(Color.TRANSPARENT)
                                                                    }

                                                                }
                                                            }
                                                        }
                                                        // The grid reads calendarList through the adapter,
                                                        // so it shows the new blanks and days only after
                                                        // this notify.
                                                        calendarAdapter?.notifyDataSetChanged()
                                                        // Formats the range as two long-form dates joined by
                                                        // " - ", both parsed from the yyyyMMdd strings.
                                                        if (!TextUtils.isEmpty(startDay) && !TextUtils.isEmpty(
                                                                endDay
                                                            )
                                                        ) {
                                                            binding.tvCalendarDate.text =
                                                                sdf2.format(sdf1.parse(startDay)) +
                                                                        " - " +
                                                                        sdf2.format(
                                                                            sdf1.parse(endDay)
                                                                        )
                                                        }
                                                        //40天预报
                                                        val fortyTempView =
                                                            FortyTempView(this@TravelActivity)
                                                        // The trend chart gets the whole trendList; its size
                                                        // comes from the screen width less dip2px(40) and a
                                                        // height of dip2px(200).
                                                        fortyTempView.setData(trendList)
                                                        // Removing the old chart first makes a repeated
                                                        // response replace the chart instead of stacking a
                                                        // second one.
                                                        binding.llContainerTrend.removeAllViews()
                                                        binding.llContainerTrend.addView(
                                                            fortyTempView,
                                                            CommonUtil.widthPixels(this@TravelActivity) - CommonUtil.dip2px(
                                                                this@TravelActivity,
                                                                40f
                                                            ).toInt(),
                                                            CommonUtil.dip2px(
                                                                this@TravelActivity,
                                                                200f
                                                            ).toInt()
                                                        )
                                                    }
                                                }
                                            }
                                        }
                                    } catch (e: JSONException) {
                                        // A malformed body or any missing required field ends
                                        // parsing at that point, and the sections already updated
                                        // keep their new values.
                                        e.printStackTrace()
                                    }
                                }
                            }
                        }
                    }
                )
            } catch (e: JSONException) {
                e.printStackTrace()
            }
        }.start()
    }

    /**
     * Rebuilds the two-column panel for one day, with column 0 showing the high temperature and
     * its daytime icon and column 1 the low temperature and its night icon, and then refreshes the
     * index picture for the selected date.
     */
    private fun addForeWeather(dto: WeatherDto) {
        // Clearing first keeps the panel at exactly two columns, however many times a day is
        // selected.
        binding.llForeWeather.removeAllViews()
        val params = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        // A weight of 1 with a shared LayoutParams splits the row width equally between the two
        // columns.
        params.weight = 1f
        for (i in 0..1) {
            val weatherBinding = LayoutTravelForeWeatherBinding.inflate(layoutInflater)
            weatherBinding.root.layoutParams = params
            if (i==0){
                // A day whose "001" was a placeholder keeps WeatherDto's default highPheCode, and
                // that value is what gets passed to the icon and text lookups.
                weatherBinding.ivPhe.setImageBitmap(WeatherUtil.getBitmap(this,dto.highPheCode))
                weatherBinding.tvPhe.text = getString(WeatherUtil.getWeatherId(dto.highPheCode))
                weatherBinding.tvTemp.text = "${dto.highTemp}${getString(R.string.unit_degree)}"
            }else{
                weatherBinding.ivPhe.setImageBitmap(WeatherUtil.getNightBitmap(this,dto.lowPheCode))
                weatherBinding.tvPhe.text = getString(WeatherUtil.getWeatherId(dto.lowPheCode))
                weatherBinding.tvTemp.text = "${dto.lowTemp}${getString(R.string.unit_degree)}"
            }
            binding.llForeWeather.addView(weatherBinding.root)
        }
        // Called after each redraw so the index picture always belongs to the day currently in
        // currentSelectDate.
        addForeIndex()
    }

    /**
     * Shows the clothing picture for the selected day and audience: entries before the match hide
     * ivIndex, and the first match sets the picture and makes it visible, so the view stays hidden
     * when no entry has that date.
     */
    private fun addForeIndex() {
        for (i in 0 until indexList.size) {
            val indexDto = indexList[i]
            // With times [d0, d1] and d1 selected, the first pass hides ivIndex and the second
            // sets the picture and shows it; an empty indexList runs no pass at all, so the
            // visibility stays as it was.
            if (TextUtils.equals(currentSelectDate,indexDto.time)){
                // The content label picks the picture family and currentIndexType picks the
                // variant within it; a label outside these seven still makes ivIndex visible with
                // whatever picture it had before.
                when(indexDto.content){
                    "冷"->{
                        when(currentIndexType){
                            Index_Type_Woman->binding.ivIndex.setImageResource(R.drawable.index_coat_cold_woman)
                            Index_Type_Old->binding.ivIndex.setImageResource(R.drawable.index_coat_cold_old)
                            Index_Type_Child->binding.ivIndex.setImageResource(R.drawable.index_coat_cold_child)
                            Index_Type_Man->binding.ivIndex.setImageResource(R.drawable.index_coat_cold_man)
                        }
                    }
                    "热"->{
                        when(currentIndexType){
                            Index_Type_Woman->binding.ivIndex.setImageResource(R.drawable.index_coat_hot_woman)
                            Index_Type_Old->binding.ivIndex.setImageResource(R.drawable.index_coat_hot_old)
                            Index_Type_Child->binding.ivIndex.setImageResource(R.drawable.index_coat_hot_child)
                            Index_Type_Man->binding.ivIndex.setImageResource(R.drawable.index_coat_hot_man)
                        }
                    }
                    "寒冷"->{
                        when(currentIndexType){
                            Index_Type_Woman->binding.ivIndex.setImageResource(R.drawable.index_coat_hl_woman)
                            Index_Type_Old->binding.ivIndex.setImageResource(R.drawable.index_coat_hl_old)
                            Index_Type_Child->binding.ivIndex.setImageResource(R.drawable.index_coat_hl_child)
                            Index_Type_Man->binding.ivIndex.setImageResource(R.drawable.index_coat_hl_man)
                        }
                    }
                    "炎热"->{
                        when(currentIndexType){
                            Index_Type_Woman->binding.ivIndex.setImageResource(R.drawable.index_coat_yr_woman)
                            Index_Type_Old->binding.ivIndex.setImageResource(R.drawable.index_coat_yr_old)
                            Index_Type_Child->binding.ivIndex.setImageResource(R.drawable.index_coat_yr_child)
                            Index_Type_Man->binding.ivIndex.setImageResource(R.drawable.index_coat_yr_man)
                        }
                    }
                    "舒适"->{
                        when(currentIndexType){
                            Index_Type_Woman->binding.ivIndex.setImageResource(R.drawable.index_coat_ss_woman)
                            Index_Type_Old->binding.ivIndex.setImageResource(R.drawable.index_coat_ss_old)
                            Index_Type_Child->binding.ivIndex.setImageResource(R.drawable.index_coat_ss_child)
                            Index_Type_Man->binding.ivIndex.setImageResource(R.drawable.index_coat_ss_man)
                        }
                    }
                    "较冷"->{
                        when(currentIndexType){
                            Index_Type_Woman->binding.ivIndex.setImageResource(R.drawable.index_coat_jl_woman)
                            Index_Type_Old->binding.ivIndex.setImageResource(R.drawable.index_coat_jl_old)
                            Index_Type_Child->binding.ivIndex.setImageResource(R.drawable.index_coat_jl_child)
                            Index_Type_Man->binding.ivIndex.setImageResource(R.drawable.index_coat_jl_man)
                        }
                    }
                    "较舒适"->{
                        when(currentIndexType){
                            Index_Type_Woman->binding.ivIndex.setImageResource(R.drawable.index_coat_jss_woman)
                            Index_Type_Old->binding.ivIndex.setImageResource(R.drawable.index_coat_jss_old)
                            Index_Type_Child->binding.ivIndex.setImageResource(R.drawable.index_coat_jss_child)
                            Index_Type_Man->binding.ivIndex.setImageResource(R.drawable.index_coat_jss_man)
                        }
                    }
                }
                // Visibility is set after the picture so the view never appears empty on a first
                // match.
                binding.ivIndex.visibility = View.VISIBLE
                // The loop stops at the first match, so with duplicate dates the earliest entry is
                // used.
                break
            }else{
                binding.ivIndex.visibility = View.GONE
            }

        }
    }

    //最大/最小/平均气温/降水
    private fun okHttpSeason(stationId: String) {
        // Loads the per-season statistics and the monthly averages for the station, independently
        // of the weather chain.
        Thread {
            val url =
                "http://203.0.113.10:8081/pyhljapp/api/select_sk_history?station_id=$stationId"
            // The station id goes into the query unencoded; as in the other requests, a failure
            // leaves these sections empty.
            OkHttpUtil.enqueue(Request.Builder().url(url).build(), object : Callback {
                override fun onFailure(call: Call, e: IOException) {
                }

                // The body is read on the OkHttp thread and parsed on the main thread, where the
                // season row and the chart are rebuilt.
                override fun onResponse(call: Call, response: Response) {
                    if (!response.isSuccessful) {
                        response.close()
                        return
                    }
                    val data = response.body!!.string()
                    runOnUiThread {
                        if (!TextUtils.isEmpty(data)) {
                            try {
                                val obj = JSONObject(data)
                                if (!obj.isNull("season")) {
                                    val seasonArray = obj.getJSONArray("season")
                                    // Old season cells are removed before new ones are added, so a
                                    // repeated response does not duplicate them.
                                    binding.llSeason.removeAllViews()
                                    val params = LinearLayout.LayoutParams(
                                        ViewGroup.LayoutParams.WRAP_CONTENT,
                                        ViewGroup.LayoutParams.WRAP_CONTENT
                                    )
                                    // Each season cell gets dip2px(10) margins on the left and
                                    // right, and weight 1 gives the cells equal shares of the row.
                                    params.setMargins(
                                        CommonUtil.dip2px(this@TravelActivity, 10f).toInt(),
                                        0,
                                        CommonUtil.dip2px(this@TravelActivity, 10f).toInt(),
                                        0
                                    )
                                    params.weight = 1f
                                    for (i in 0 until seasonArray.length()) {
                                        val seasonBinding = LayoutTravelSeasonBinding.inflate(layoutInflater)
                                        seasonBinding.root.layoutParams = params
                                        val infoOBJ = seasonArray.getJSONObject(i)
                                        if (!infoOBJ.isNull("name")) {
                                            // Only these four season names set an icon; any other
                                            // name leaves ivSeason at its layout default while the
                                            // numbers are still filled in.
                                            when(infoOBJ.getString("name")){
                                                "春"->seasonBinding.ivSeason.setImageResource(R.drawable.icon_spring)
                                                "夏"->seasonBinding.ivSeason.setImageResource(R.drawable.icon_summer)
                                                "秋"->seasonBinding.ivSeason.setImageResource(R.drawable.icon_autumn)
                                                "冬"->seasonBinding.ivSeason.setImageResource(R.drawable.icon_winter)
                                            }
                                        }
                                        // Each value is shown as sent, followed by its unit
                                        // string, and a missing or empty field leaves that
                                        // TextView unchanged.
                                        if (!infoOBJ.isNull("tmax")) {
                                            val tmax = infoOBJ.getString("tmax")
                                            if (!TextUtils.isEmpty(tmax)){
                                                seasonBinding.tvHighTemp.text = tmax + getString(R.string.unit_degree)
                                            }
                                        }
                                        if (!infoOBJ.isNull("tmin")) {
                                            val tmin = infoOBJ.getString("tmin")
                                            if (!TextUtils.isEmpty(tmin)){
                                                seasonBinding.tvLowTemp.text = tmin + getString(R.string.unit_degree)
                                            }
                                        }
                                        if (!infoOBJ.isNull("pre")) {
                                            val rain = infoOBJ.getString("pre")
                                            if (!TextUtils.isEmpty(rain)){
                                                seasonBinding.tvRain.text = rain + getString(R.string.unit_mm)
                                            }
                                        }
                                        // Cells are added in the order of the season array.
                                        binding.llSeason.addView(seasonBinding.root)
                                    }
                                }
                                // Month keys are the strings "1" to "12"; a missing month is
                                // skipped, so factList may hold fewer than 12 points and factTime
                                // records which month each point is.
                                if (!obj.isNull("month")) {
                                    val monthObj = obj.getJSONObject("month")
                                    val factList = mutableListOf<FactDto>()
                                    for (i in 1 until 13) {
                                        if (!monthObj.isNull(i.toString())) {
                                            val factDto = FactDto()
                                            val monthOBJ = monthObj.getJSONObject(i.toString())
                                            if (!monthOBJ.isNull("tavg")) {
                                                // When "tavg" is missing, factTemp keeps FactDto's
                                                // default, but the month is still added to the chart
                                                // data.
                                                val tavg = monthOBJ.getDouble("tavg").toFloat()
                                                factDto.factTemp = tavg
                                            }
                                            factDto.factTime = i.toString()
                                            factList.add(factDto)
                                        }
                                    }
                                    // The old chart is removed before the new one is added; the
                                    // new one is sized to the screen width less dip2px(50) and a
                                    // height of dip2px(160).
                                    binding.llContainerAver.removeAllViews()
                                    val averTempView = TravelAverTempView(this@TravelActivity)
                                    averTempView.setData(factList)
                                    binding.llContainerAver.addView(
                                        averTempView,
                                        CommonUtil.widthPixels(this@TravelActivity) - CommonUtil.dip2px(
                                            this@TravelActivity,
                                            50f
                                        ).toInt(),
                                        CommonUtil.dip2px(this@TravelActivity, 160f).toInt()
                                    )
                                }
                            } catch (e: JSONException) {
                                e.printStackTrace()
                            }
                        }
                    }
                }
            })
        }.start()
    }

    /**
     * Back finishes the activity; each audience tab marks itself as selected, marks the other
     * three as unselected, stores its type and redraws the index picture for the current date
     * without a new request.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.llBack -> finish()
            R.id.tvWoman->{
                binding.tvWoman.setBackgroundResource(R.drawable.corner_left_right_blue20)
                binding.tvOld.setBackgroundResource(R.drawable.corner_left_right_white20)
                binding.tvChild.setBackgroundResource(R.drawable.corner_left_right_white20)
                binding.tvMan.setBackgroundResource(R.drawable.corner_left_right_white20)
                binding.tvWoman.setTextColor(ContextCompat.getColor(this,R.color.white))
                binding.tvOld.setTextColor(ContextCompat.getColor(this,R.color.blue))
                binding.tvChild.setTextColor(ContextCompat.getColor(this,R.color.blue))
                binding.tvMan.setTextColor(ContextCompat.getColor(this,R.color.blue))
                // The type has to be set before addForeIndex, which reads it to choose the picture
                // variant.
                currentIndexType = Index_Type_Woman
                addForeIndex()
            }
            // Same pattern as the woman tab, with the old-age tab as the selected one.
            R.id.tvOld->{
                binding.tvWoman.setBackgroundResource(R.drawable.corner_left_right_white20)
                binding.tvOld.setBackgroundResource(R.drawable.corner_left_right_blue20)
                binding.tvChild.setBackgroundResource(R.drawable.corner_left_right_white20)
                binding.tvMan.setBackgroundResource(R.drawable.corner_left_right_white20)
                binding.tvWoman.setTextColor(ContextCompat.getColor(this,R.color.blue))
                binding.tvOld.setTextColor(ContextCompat.getColor(this,R.color.white))
                binding.tvChild.setTextColor(ContextCompat.getColor(this,R.color.blue))
                binding.tvMan.setTextColor(ContextCompat.getColor(this,R.color.blue))
                currentIndexType = Index_Type_Old
                addForeIndex()
            }
            // Same pattern, with the child tab as the selected one.
            R.id.tvChild->{
                binding.tvWoman.setBackgroundResource(R.drawable.corner_left_right_white20)
                binding.tvOld.setBackgroundResource(R.drawable.corner_left_right_white20)
                binding.tvChild.setBackgroundResource(R.drawable.corner_left_right_blue20)
                binding.tvMan.setBackgroundResource(R.drawable.corner_left_right_white20)
                binding.tvWoman.setTextColor(ContextCompat.getColor(this,R.color.blue))
                binding.tvOld.setTextColor(ContextCompat.getColor(this,R.color.blue))
                binding.tvChild.setTextColor(ContextCompat.getColor(this,R.color.white))
                binding.tvMan.setTextColor(ContextCompat.getColor(this,R.color.blue))
                currentIndexType = Index_Type_Child
                addForeIndex()
            }
            // Same pattern, with the man tab as the selected one.
            R.id.tvMan->{
                binding.tvWoman.setBackgroundResource(R.drawable.corner_left_right_white20)
                binding.tvOld.setBackgroundResource(R.drawable.corner_left_right_white20)
                binding.tvChild.setBackgroundResource(R.drawable.corner_left_right_white20)
                binding.tvMan.setBackgroundResource(R.drawable.corner_left_right_blue20)
                binding.tvWoman.setTextColor(ContextCompat.getColor(this,R.color.blue))
                binding.tvOld.setTextColor(ContextCompat.getColor(this,R.color.blue))
                binding.tvChild.setTextColor(ContextCompat.getColor(this,R.color.blue))
                binding.tvMan.setTextColor(ContextCompat.getColor(this,R.color.white))
                currentIndexType = Index_Type_Man
                addForeIndex()
            }
        }
    }
}
