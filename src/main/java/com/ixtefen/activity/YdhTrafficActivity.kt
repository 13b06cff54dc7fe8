/*
 * Shows traffic stations of one chosen kind (road, railway or airport) as markers on an AMap map,
 * and shows live weather and an hourly forecast for a station the user taps. The station list
 * flows from okHttpList into dataList and then into addMarkers, which redraws every marker and
 * fits the camera around them. A marker tap goes through changeMarkerStatus to swap the
 * highlighted icon, then okHttpGeo turns the coordinates into a city id, and getWeatherInfo fills
 * the live weather views. getWeatherInfo also splits up to 72 forecast entries into four day
 * columns, which addItem and getWeek render. selectType is shared state: it sets the list query
 * and picks the icon set used by addMarkers and changeMarkerStatus, so it must be set before
 * okHttpList runs.
 */
package com.ixtefen.activity

import android.graphics.BitmapFactory
import android.graphics.Color
import android.media.ThumbnailUtils
import android.os.Bundle
import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.amap.api.maps.AMap
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.LatLngBounds
import com.amap.api.maps.model.Marker
import com.amap.api.maps.model.MarkerOptions
import com.ixtefen.common.CONST
import com.ixtefen.dto.FactDto
import com.ixtefen.utils.CommonUtil
import com.ixtefen.utils.OkHttpUtil
import com.ixtefen.utils.SecretUrlUtil
import com.ixtefen.utils.WeatherUtil
import java.io.IOException
import java.text.ParseException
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
import shawn.cxwl.com.hlj.databinding.ActivityYdhTrafficBinding
import shawn.cxwl.com.hlj.databinding.YdhLayoutTrafficForeItemBinding
import shawn.cxwl.com.hlj.databinding.YdhTrafficMarkerBinding

/**
 * Registers itself as the click listener for the toolbar views and as the map's marker and map
 * click listener. Network callbacks arrive on background threads, so every view or list change is
 * posted back with runOnUiThread.
 */
class YdhTrafficActivity : BaseActivity(), View.OnClickListener, AMap.OnMapClickListener, AMap.OnMarkerClickListener {

    /**
     * Assigned in onCreate before any other method runs, so every later access assumes inflation
     * has already happened.
     */
    lateinit var binding: ActivityYdhTrafficBinding

    /**
     * Taken once from the MapView in initAmap, and non-null from then on; the rest of the class
     * dereferences it with !!.
     */
    private var aMap: AMap? = null
    /**
     * Starting zoom for the fixed camera position set in initAmap; after a list loads, the camera
     * fits the marker bounds instead.
     */
    private var zoom = 3.7f
    /**
     * These three values are sent as the type query parameter of the station list request, and
     * they also choose which icon set is drawn.
     */
    private val TYPE_ROAD = "1"
    private val TYPE_RAILWAY = "2"
    private val TYPE_AIRPORT = "3"
    /**
     * Starts as road, so the first okHttpList call from initWidget loads road stations; onClick
     * changes it before each reload.
     */
    private var selectType = TYPE_ROAD
    /**
     * Holds the stations of the current type only; it is cleared and refilled on the UI thread
     * each time a list response arrives.
     */
    val dataList = ArrayList<FactDto>()
    /**
     * Keeps every station marker now on the map, so removeMarkers can take them all off before a
     * new type is drawn; the location marker is kept apart and is never in this list.
     */
    private val markers = ArrayList<Marker>()
    private var locationMarker: Marker? = null
    /**
     * The station marker now shown in its pressed style. It is replaced on each tap, and it is not
     * cleared when markers are redrawn for a new type.
     */
    private var selectMarker: Marker? = null
    /**
     * Parses the compact timestamps in forecast data. For example, a value ending in 143000 is
     * read as 14:30:00 of that day.
     */
    val sdf1 = SimpleDateFormat("yyyyMMddHHmmss", Locale.CHINA)
    /**
     * Day-only key used to group forecast entries by calendar day and to compare days for
     * equality.
     */
    val sdf2 = SimpleDateFormat("yyyy-MM-dd", Locale.CHINA)
    val sdf3 = SimpleDateFormat("HH:mm", Locale.CHINA)
    /**
     * Gives a vertical date label with one part per line: month digits, the month character, day
     * digits and the day character, later localised in getWeek.
     */
    private val sdf4 = SimpleDateFormat("MM\n月\ndd\n日", Locale.CHINA)
    /**
     * Milliseconds in one day, which is 86,400,000 and fits in an Int; it is used to step from one
     * grouped forecast day to the next.
     */
    val dayTime = 60 * 60 * 1000 * 24

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityYdhTrafficBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The map must be set up before initWidget runs, because initWidget places the location
        // marker with aMap!!.
        initAmap(savedInstanceState)
        initWidget()
    }

    /**
     * Runs each header label through CommonUtil.convertLanguage. The six data-column headers get
     * their unit on a second line, for example a label followed by a newline and the degree unit
     * in parentheses. It then wires the click listeners, drops the location marker at the default
     * point and starts the first station list request.
     */
    private fun initWidget() {
        val context = this
        binding.tvSeventyTwo.text = CommonUtil.convertLanguage(context, binding.tvSeventyTwo.text.toString())
        binding.tv1.text = CommonUtil.convertLanguage(context, binding.tv1.text.toString())
        binding.tv2.text = CommonUtil.convertLanguage(context, binding.tv2.text.toString())
        binding.tv3.text = CommonUtil.convertLanguage(context, binding.tv3.text.toString())
        binding.tv4.text = CommonUtil.convertLanguage(context, binding.tv4.text.toString()) + "\n(" + getString(R.string.unit_degree) + ")"
        binding.tv5.text = CommonUtil.convertLanguage(context, binding.tv5.text.toString()) + "\n(" + getString(R.string.unit_speed) + ")"
        binding.tv6.text = CommonUtil.convertLanguage(context, binding.tv6.text.toString()) + "\n(" + getString(R.string.unit_speed) + ")"
        binding.tv7.text = CommonUtil.convertLanguage(context, binding.tv7.text.toString()) + "\n(" + getString(R.string.unit_km) + ")"
        binding.tv8.text = CommonUtil.convertLanguage(context, binding.tv8.text.toString()) + "\n(" + getString(R.string.unit_percent) + ")"
        binding.tv9.text = CommonUtil.convertLanguage(context, binding.tv9.text.toString()) + "\n(" + getString(R.string.unit_mm) + ")"

        binding.ivBack.setOnClickListener(this)
        binding.ivRoad.setOnClickListener(this)
        binding.ivRailway.setOnClickListener(this)
        binding.ivAirport.setOnClickListener(this)
        binding.ivLocation.setOnClickListener(this)
        binding.clStation.setOnClickListener(this)
        binding.ivClose.setOnClickListener(this)

        // Uses the same default coordinates that the ivLocation button later recentres on.
        addLocationMarker(LatLng(CONST.defaultLat, CONST.defaultLng))
        // selectType is still TYPE_ROAD here, so the first list shown is road stations.
        okHttpList()
    }

    // 在地图上标注位置点
    private fun addLocationMarker(latLng: LatLng?) {
        // A null position is ignored, and any existing location marker stays where it is.
        if (latLng == null) {
            return
        }
        val options = MarkerOptions()
        options.position(latLng)
        // Anchored at the centre of the icon, unlike the station markers, which anchor at their
        // left edge.
        options.anchor(0.5f, 0.5f)
        val bitmap = BitmapFactory.decodeResource(resources, R.drawable.icon_map_location)
        val context = this
        // Scales the decoded icon to 18 by 24 dp. If no thumbnail comes back, the full-size
        // drawable resource is used instead.
        val showBitmap = ThumbnailUtils.extractThumbnail(
                bitmap, CommonUtil.dip2px(context, 18f).toInt(), CommonUtil.dip2px(context, 24f).toInt())
        if (showBitmap != null) {
            options.icon(BitmapDescriptorFactory.fromBitmap(showBitmap))
        } else {
            options.icon(BitmapDescriptorFactory.fromResource(R.drawable.icon_map_location))
        }
        // Removes the old location marker first, so repeated calls never leave more than one on
        // the map.
        if (null != locationMarker) {
            locationMarker!!.remove()
        }
        locationMarker = aMap!!.addMarker(options)
        // Not clickable, so taps on it are not meant to reach onMarkerClick, which treats every
        // marker it gets as a station.
        locationMarker!!.isClickable = false
    }

    /**
     * Forwards the saved state to MapView.onCreate before the map is read, as the map view
     * lifecycle requires. The other lifecycle calls are forwarded in onResume, onPause and
     * onDestroy.
     */
    private fun initAmap(savedInstanceState: Bundle?) {
        binding.layoutMapview.mapView.onCreate(savedInstanceState)
        if (aMap == null) {
            aMap = binding.layoutMapview.mapView.map
        }
        // Fixed starting view at the zoom in the zoom field; it is replaced once a station list
        // loads and addMarkers fits the bounds.
        aMap!!.moveCamera(CameraUpdateFactory
                .newLatLngZoom(LatLng(35.926628, 105.1781), zoom))
        aMap!!.uiSettings.isZoomControlsEnabled = false
        aMap!!.uiSettings.isRotateGesturesEnabled = false
        aMap!!.setOnMarkerClickListener(this)
        aMap!!.setOnMapClickListener(this)
        val activity = this
        // The map content approval number is only read once the map has loaded, and it is shown
        // after a localised label.
        aMap!!.setOnMapLoadedListener {
            val mapCode = CommonUtil.convertLanguage(activity, activity.getString(R.string.mapcode))
            binding.layoutMapview.tvMapNumber.text = "$mapCode：" + aMap!!.mapContentApprovalNumber
        }
    }

    /**
     * Moves the highlight from the old station to the tapped one, shows the station panel with the
     * marker title, and starts the weather lookup for the marker position. Returning true tells
     * the map the click has been handled; a null marker returns false and changes nothing.
     */
    override fun onMarkerClick(marker: Marker?): Boolean {
        if (marker == null) {
            return false
        }
        // 切换标记状态
        changeMarkerStatus(false)
        selectMarker = marker
        changeMarkerStatus(true)

        binding.tvStationName.text = marker.title
        if (binding.clStation.visibility == View.GONE) {
            binding.clStation.visibility = View.VISIBLE
        }

        // 获取天气数据
        okHttpGeo(marker.position.latitude, marker.position.longitude)

        return true
    }

    /**
     * Marker icons are bitmaps, so restyling means inflating a fresh marker view and building a
     * new icon from it. Pressed is 16sp text in text_color3 with a 42 by 50 dp icon; normal is
     * 14sp text in text_color4 with a 25 by 30 dp icon. The icon set follows selectType at the
     * time of the call, and nothing happens when no marker is selected.
     */
    private fun changeMarkerStatus(isPress: Boolean) {
        if (null == selectMarker) {
            return
        }
        val binding = YdhTrafficMarkerBinding.inflate(layoutInflater)
        val params = LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT)
        // A marker with an empty title keeps whatever text the inflated layout has by default.
        if (!TextUtils.isEmpty(selectMarker!!.title)) {
            binding.tvStationName.text = selectMarker!!.title
        }
        if (isPress) {
            binding.tvStationName.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
            binding.tvStationName.setTextColor(ContextCompat.getColor(this, R.color.text_color3))
            if (selectType == TYPE_ROAD) {
                binding.ivMarker.setImageResource(R.drawable.ydh_map_icon_road_press)
            } else if (selectType == TYPE_RAILWAY) {
                binding.ivMarker.setImageResource(R.drawable.ydh_map_icon_railway_press)
            } else if (selectType == TYPE_AIRPORT) {
                binding.ivMarker.setImageResource(R.drawable.ydh_map_icon_airport_press)
            }

            params.width = CommonUtil.dip2px(this, 42f).toInt()
            params.height = CommonUtil.dip2px(this, 50f).toInt()
        } else {
            binding.tvStationName.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
            binding.tvStationName.setTextColor(ContextCompat.getColor(this, R.color.text_color4))
            if (selectType == TYPE_ROAD) {
                binding.ivMarker.setImageResource(R.drawable.ydh_map_icon_road)
            } else if (selectType == TYPE_RAILWAY) {
                binding.ivMarker.setImageResource(R.drawable.ydh_map_icon_railway)
            } else if (selectType == TYPE_AIRPORT) {
                binding.ivMarker.setImageResource(R.drawable.ydh_map_icon_airport)
            }

            params.width = CommonUtil.dip2px(this, 25f).toInt()
            params.height = CommonUtil.dip2px(this, 30f).toInt()
        }
        binding.ivMarker.layoutParams = params
        selectMarker!!.setIcon(BitmapDescriptorFactory.fromView(binding.root))
    }

    /**
     * The three type buttons each show their own pressed image and reset the other two. They set
     * selectType before calling okHttpList, because the request URL and the icon choice both read
     * it. The station panel and its close button share one toggle between the expanded list and
     * the collapsed arrow.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.ivRoad -> {
                binding.ivRoad.setImageResource(R.drawable.ydh_map_road_press)
                binding.ivRailway.setImageResource(R.drawable.ydh_map_railway)
                binding.ivAirport.setImageResource(R.drawable.ydh_map_airport)
                selectType = TYPE_ROAD
                okHttpList()
            }
            R.id.ivAirport -> {
                binding.ivRoad.setImageResource(R.drawable.ydh_map_road)
                binding.ivRailway.setImageResource(R.drawable.ydh_map_railway)
                binding.ivAirport.setImageResource(R.drawable.ydh_map_airport_press)
                selectType = TYPE_AIRPORT
                okHttpList()
            }
            R.id.ivRailway -> {
                binding.ivRoad.setImageResource(R.drawable.ydh_map_road)
                binding.ivRailway.setImageResource(R.drawable.ydh_map_railway_press)
                binding.ivAirport.setImageResource(R.drawable.ydh_map_airport)
                selectType = TYPE_RAILWAY
                okHttpList()
            }
            R.id.ivLocation -> {
                // Only pans to the default point and keeps the current zoom.
                aMap!!.animateCamera(CameraUpdateFactory
                        .changeLatLng(LatLng(CONST.defaultLat, CONST.defaultLng)))
            }
            R.id.ivBack -> finish()
            // Tapping the panel or the close icon flips the same state. When clList is visible,
            // ivClose is shown and ivArrow is hidden, and the reverse when clList is hidden.
            R.id.clStation, R.id.ivClose -> {
                if (binding.clList.visibility == View.VISIBLE) {
                    binding.clList.visibility = View.GONE
                    binding.ivArrow.visibility = View.VISIBLE
                    binding.ivClose.visibility = View.GONE
                } else {
                    binding.clList.visibility = View.VISIBLE
                    binding.ivArrow.visibility = View.GONE
                    binding.ivClose.visibility = View.VISIBLE
                }
            }
        }
    }

    /**
     * Requests the station list for the current selectType. selectType is read when the thread
     * runs, not when the call is made. The body is read on the callback thread, but parsing, the
     * dataList update and the marker redraw are posted to the UI thread. Entries missing a field
     * keep the FactDto default for that field, and every entry is still added.
     */
    private fun okHttpList() {
        val activity = this
        Thread {
            val url = "http://203.0.113.10:8081/pyhljapp/api/select_traffic_datas?type=$selectType"
            OkHttpUtil.enqueue(
                    Request.Builder()
                            .url(url)
                            .build(),
                    object : Callback {
                        override fun onFailure(call: Call, e: IOException) {

                        }

                        override fun onResponse(call: Call, response: Response) {
                            // A failed status closes the response and leaves dataList and the
                            // markers as they were.
                            if (!response.isSuccessful) {
                                response.close()
                                return
                            }
                            val result = response.body!!.string()
                            activity.runOnUiThread {
                                // dataList is cleared even when the body turns out to be empty.
                                // Markers are only redrawn when a list key is present, so in that
                                // case the old markers stay on the map.
                                dataList.clear()
                                if (!TextUtils.isEmpty(result)) {
                                    val json = JSONObject(result)
                                    if (!json.isNull("list")) {
                                        val jsonArray = json.getJSONArray("list")
                                        val jsLen = jsonArray.length()
                                        for (j in 0 until jsLen) {
                                            val dto = FactDto()
                                            val jsonChild = jsonArray.getJSONObject(j)
                                            if (!jsonChild.isNull("station_id")) {
                                                dto.stationCode = jsonChild.getString("station_id")
                                            }
                                            if (!jsonChild.isNull("station_name")) {
                                                // Station names are localised as they are parsed, so
                                                // marker titles and the station panel show the
                                                // converted text.
                                                dto.stationName = CommonUtil.convertLanguage(activity,
                                                        jsonChild.getString("station_name"))
                                            }
                                            if (!jsonChild.isNull("lon")) {
                                                dto.lng = jsonChild.getDouble("lon")
                                            }
                                            if (!jsonChild.isNull("lat")) {
                                                dto.lat = jsonChild.getDouble("lat")
                                            }
                                            dataList.add(dto)
                                        }
                                        // Runs once after the whole array has been parsed, so
                                        // markers and camera bounds cover the complete new list.
                                        addMarkers()
                                    }
                                }
                            }
                        }
                    })
        }.start()
    }

    /**
     * Clears the previous markers, then builds one view-based marker per entry in dataList. Each
     * marker stores the station name as its title and the station code as its snippet, and its
     * left edge is centred on the point. Every position is added to a bounds builder so the camera
     * can frame all stations with 150 px of padding.
     */
    fun addMarkers() {
        removeMarkers()
        var i = 0
        val len = dataList.size
        val builder = LatLngBounds.Builder()
        while (i < len) {
            val dto = dataList[i]
            val binding = YdhTrafficMarkerBinding.inflate(layoutInflater)
            if (!TextUtils.isEmpty(dto.stationName)) {
                binding.tvStationName.text = dto.stationName
            }
            if (selectType == TYPE_ROAD) {
                binding.ivMarker.setImageResource(R.drawable.ydh_map_icon_road)
            } else if (selectType == TYPE_RAILWAY) {
                binding.ivMarker.setImageResource(R.drawable.ydh_map_icon_railway)
            } else if (selectType == TYPE_AIRPORT) {
                binding.ivMarker.setImageResource(R.drawable.ydh_map_icon_airport)
            }

            val options = MarkerOptions()
            options.title(dto.stationName)
            options.snippet(dto.stationCode)
            // Anchored at the left edge and vertical middle, so the icon sits on the point and the
            // name label extends to the right.
            options.anchor(0f, 0.5f)
            options.position(LatLng(dto.lat, dto.lng))
            options.icon(BitmapDescriptorFactory.fromView(binding.root))

            markers.add(aMap!!.addMarker(options))

            builder.include(LatLng(dto.lat, dto.lng))

            i++
        }
        // Skipped for an empty list, so no bounds are built from zero points and the camera stays
        // where it is.
        if (dataList.size > 0) {
            aMap!!.animateCamera(CameraUpdateFactory
                    .newLatLngBounds(builder.build(), 150))
        }
    }

    /**
     * Removes each marker from the map and then empties the list, so later redraws start from
     * nothing.
     */
    private fun removeMarkers() {
        for (i in markers.indices) {
            markers[i].remove()
        }
        markers.clear()
    }

    /**
     * Looks up the city id for a tapped station and passes it to getWeatherInfo. SecretUrlUtil.geo
     * is given longitude first and latitude second. Parsing here happens on the callback thread
     * and touches no views. A JSON error is only printed, and a missing geo or id key ends the
     * chain silently.
     */
    private fun okHttpGeo(lat: Double, lng: Double) {
        Thread {
            OkHttpUtil.enqueue(
                Request.Builder()
                    .url(SecretUrlUtil.geo(lng, lat))
                    .build(),
                object : Callback {
                    override fun onFailure(call: Call, e: IOException) {

                    }

                    override fun onResponse(call: Call, response: Response) {
                        if (!response.isSuccessful) {
                            response.close()
                            return
                        }
                        val result = response.body!!.string()
                        if (!TextUtils.isEmpty(result)) {
                            try {
                                val json = JSONObject(result)
                                if (!json.isNull("geo")) {
                                    val jsonChild = json.getJSONObject("geo")
                                    if (!jsonChild.isNull("id")) {
                                        val cityId = jsonChild.getString("id")
                                        getWeatherInfo(cityId)
                                    }
                                }
                            } catch (e1: JSONException) {
                                e1.printStackTrace()
                            }
                        }
                    }
                })
        }.start()
    }

    /**
     * Fetches weather for one city id, then fills the live readings and the forecast table on the
     * UI thread. Live values come from observe, then the city id, then one fixed key. Forecast
     * entries come from forecast, then 1h3h, then the city id. Each nested key is checked with
     * isNull, so a missing level skips everything under it and the old view contents stay.
     */
    fun getWeatherInfo(cityId: String) {
        val activity = this
        Thread {
            val url = "https://mpv2.weather.com.cn/pyapi/weather/?station=$cityId&org=1"
            OkHttpUtil.enqueue(
                Request.Builder()
                    .url(url)
                    .build(),
                object : Callback {
                    override fun onFailure(call: Call, e: IOException) {

                    }

                    override fun onResponse(call: Call, response: Response) {
                        if (!response.isSuccessful) {
                            response.close()
                            return
                        }
                        val result = response.body!!.string()
                        activity.runOnUiThread {
                            if (!TextUtils.isEmpty(result)) {
                                val json = JSONObject(result)
                                // 处理实况数据
                                if (!json.isNull("observe")) {
                                    val jsObserve = json.getJSONObject("observe")
                                    if (!jsObserve.isNull(cityId)) {
                                        val jsCity = jsObserve.getJSONObject(cityId)
                                        if (!jsCity.isNull("1001002")) {
                                            val jsFact = jsCity.getJSONObject("1001002")
                                            // 更新时间
                                            if (!jsFact.isNull("000")) {
                                                val time = jsFact.getString("000")
                                                if (!TextUtils.isEmpty(time)) {
                                                    val update = CommonUtil.convertLanguage(activity,
                                                            activity.getString(R.string.update))
                                                    binding.tvFactTime.setText(time + update)
                                                }
                                            }
                                            // 实时天气
                                            if (!jsFact.isNull("001")) {
                                                val obCode = jsFact.getString("001")
                                                // The strings "?" and "null" are skipped along with
                                                // empty values, because each is passed to toInt.
                                                if (!TextUtils.isEmpty(obCode) && !TextUtils.equals(obCode, "?")
                                                        && !TextUtils.equals(obCode, "null")) {
                                                    binding.ivPhe.setImageBitmap(WeatherUtil.getBitmap(activity, obCode.toInt()))
                                                }
                                            }
                                            // 当前气温
                                            if (!jsFact.isNull("002")) {
                                                val curTemp = jsFact.getString("002")
                                                if (!TextUtils.isEmpty(curTemp)) {
                                                    binding.tvTemp.text = curTemp
                                                    binding.tvTempStr.text = "\u2103"
                                                }
                                            }
                                            // Wind force is only read inside the valid-direction
                                            // branch, so without a usable direction neither the
                                            // wind text nor the wind icon rotation is updated.
                                            var factWindDirStr = ""
                                            // 风向
                                            if (!jsFact.isNull("004")) {
                                                val windDir = jsFact.getString("004")
                                                if (!TextUtils.isEmpty(windDir) && !TextUtils.equals(windDir, "?")
                                                        && !TextUtils.equals(windDir, "null")) {
                                                    factWindDirStr = getString(WeatherUtil.getWindDirection(windDir.toInt()))

                                                    // 风力
                                                    if (!jsFact.isNull("003")) {
                                                        val windSpeed = jsFact.getString("003")
                                                        if (!TextUtils.isEmpty(windSpeed)
                                                                && !TextUtils.equals(windSpeed, "?")
                                                                && !TextUtils.equals(windSpeed, "null")) {
                                                            val factWind = WeatherUtil.getFactWindForce(activity, windSpeed.toInt())
                                                            binding.ivWind.setImageResource(R.drawable.icon_wind_blue)
                                                            // The rotation comes from the direction text
                                                            // returned by getWindDirection, and that same text
                                                            // is localised for the label after it.
                                                            binding.ivWind.rotation = WeatherUtil.windRotation(factWindDirStr)
                                                            binding.tvWind.text = CommonUtil.convertLanguage(activity, factWindDirStr) + " " + factWind
                                                        }
                                                    }
                                                }
                                            }
                                            // 相对湿度
                                            if (!jsFact.isNull("005")) {
                                                val humidity = jsFact.getString("005")
                                                val humidityLabel = CommonUtil.convertLanguage(activity, "相对湿度")
                                                // Humidity and rain are shown as given, with no
                                                // empty or "?" check, between a localised label and
                                                // a unit.
                                                binding.tvHumidity.setText(humidityLabel + " " + humidity +
                                                        activity.getString(R.string.unit_percent))
                                            }
                                            // 降水量
                                            if (!jsFact.isNull("006")) {
                                                val rain = jsFact.getString("006")
                                                val rainLabel = CommonUtil.convertLanguage(activity, "降水量")
                                                binding.tvRain.setText(rainLabel + " " + rain +
                                                        activity.getString(R.string.unit_mm))
                                            }
                                        }
                                    }
                                }
                                // 处理预报数据
                                if (!json.isNull("forecast")) {
                                    // Four date keys and four lists make up the four day columns.
                                    // If no entry falls on a later day, its date stays empty,
                                    // getWeek returns "", and that column is cleared.
                                    var curDate = ""
                                    var nextDate1 = ""
                                    var nextDate2 = ""
                                    var nextDate3 = ""
                                    val list1 = ArrayList<FactDto>()
                                    val list2 = ArrayList<FactDto>()
                                    val list3 = ArrayList<FactDto>()
                                    val list4 = ArrayList<FactDto>()
                                    val jsForecast = json.getJSONObject("forecast")
                                    if (!jsForecast.isNull("1h3h")) {
                                        val js1h3h = jsForecast.getJSONObject("1h3h")
                                        if (!js1h3h.isNull(cityId)) {
                                            val js1h3hCity = js1h3h.getJSONObject(cityId)
                                            // 更新时间
                                            if (!js1h3hCity.isNull("000")) {
                                                val time = js1h3hCity.getString("000")
                                                if (!TextUtils.isEmpty(time)) {
                                                    val releaseLabel = CommonUtil.convertLanguage(activity, "发布")
                                                    // Shows only the hour and minute of the forecast
                                                    // issue time. For example, a stamp ending in 083000
                                                    // is shown as 08:30 followed by the localised
                                                    // release label.
                                                    binding.tvForeTime.setText(sdf3.format(sdf1.parse(time)) + releaseLabel)
                                                }
                                            }
                                            // 最多取前72条，按日期分到四天
                                            if (!js1h3hCity.isNull("1001001")) {
                                                val jsForeList = js1h3hCity.getJSONArray("1001001")
                                                var len = jsForeList.length()
                                                // Caps the work at 72 entries; any later entries in
                                                // the array are ignored.
                                                if (len >= 72) {
                                                    len = 72
                                                }
                                                for (i in 0 until len) {
                                                    val dto = FactDto()
                                                    val item = jsForeList.getJSONObject(i)
                                                    // index is the entry's position in the whole
                                                    // forecast array. addItem uses it for row striping,
                                                    // so stripes continue across the day columns.
                                                    dto.index = i
                                                    if (!item.isNull("000")) {
                                                        dto.time = item.getString("000")
                                                    }
                                                    if (!item.isNull("001")) {
                                                        // The weather code string is converted with toInt
                                                        // right away, so each entry must carry a numeric
                                                        // value here.
                                                        dto.pheCode = item.getString("001").toInt()
                                                    }
                                                    if (!item.isNull("002")) {
                                                        dto.temp = item.getString("002")
                                                    }
                                                    if (!item.isNull("004")) {
                                                        dto.windDir = item.getString("004")
                                                    }
                                                    if (!item.isNull("003")) {
                                                        dto.windSpeed = item.getString("003")
                                                    }
                                                    if (!item.isNull("005")) {
                                                        dto.humidity = item.getString("005")
                                                    }
                                                    if (!item.isNull("006")) {
                                                        dto.rain = item.getString("006")
                                                    }
                                                    if (!item.isNull("007")) {
                                                        dto.visibility = item.getString("007")
                                                    }
                                                    // Gust is always set to 0, so every gust cell shows
                                                    // 0.0.
                                                    dto.factWind = 0f

                                                    // The first entry fixes curDate. The later equality
                                                    // branch assigns the same value again, so curDate
                                                    // never moves and all day offsets are measured from
                                                    // the first entry's day.
                                                    if (i == 0) {
                                                        list1.add(dto)
                                                        curDate = sdf2.format(sdf1.parse(dto.time))
                                                    } else {
                                                        if (TextUtils.equals(curDate, sdf2.format(sdf1.parse(dto.time)))) {
                                                            list1.add(dto)
                                                            curDate = sdf2.format(sdf1.parse(dto.time))
                                                        } else {
                                                            // Later entries are compared to curDate plus one,
                                                            // two and three days, and go into lists 2, 3 and 4.
                                                            // Anything beyond that is dropped. For example, 72
                                                            // hourly entries starting at 20:00 split into 4, 24,
                                                            // 24 and 20 entries.
                                                            val nextDate = sdf2.parse(curDate).time + dayTime
                                                            if (TextUtils.equals(sdf2.format(nextDate), sdf2.format(sdf1.parse(dto.time)))) {
                                                                list2.add(dto)
                                                                nextDate1 = sdf2.format(sdf1.parse(dto.time))
                                                            } else {
                                                                if (TextUtils.equals(sdf2.format(nextDate + dayTime),
                                                                                sdf2.format(sdf1.parse(dto.time)))) {
                                                                    list3.add(dto)
                                                                    nextDate2 = sdf2.format(sdf1.parse(dto.time))
                                                                } else if (TextUtils.equals(sdf2.format(nextDate + dayTime * 2),
                                                                                sdf2.format(sdf1.parse(dto.time)))) {
                                                                    list4.add(dto)
                                                                    nextDate3 = sdf2.format(sdf1.parse(dto.time))
                                                                }
                                                            }
                                                        }
                                                    }
                                                }

                                                // Each date column is a tenth of the screen width
                                                // minus 20 dp. For example, if widthPixels gives
                                                // 1080 and dip2px gives 60, each column is 102 px
                                                // wide.
                                                val textViewWidth = (CommonUtil.widthPixels
                                                        (activity) - CommonUtil.dip2px(activity, 20f).toInt()) / 10
                                                var layoutParams = binding.tvDate1.layoutParams
                                                layoutParams.width = textViewWidth
                                                binding.tvDate1.layoutParams = layoutParams
                                                layoutParams = binding.tvDate2.layoutParams
                                                layoutParams.width = textViewWidth
                                                binding.tvDate2.layoutParams = layoutParams
                                                layoutParams = binding.tvDate3.layoutParams
                                                layoutParams.width = textViewWidth
                                                binding.tvDate3.layoutParams = layoutParams
                                                layoutParams = binding.tvDate4.layoutParams
                                                layoutParams.width = textViewWidth
                                                binding.tvDate4.layoutParams = layoutParams

                                                // Every call passes an offset of 0, so each header
                                                // shows exactly the date kept for its column.
                                                binding.tvDate1.text = getWeek(curDate, 0)
                                                binding.tvDate2.text = getWeek(nextDate1, 0)
                                                binding.tvDate3.text = getWeek(nextDate2, 0)
                                                binding.tvDate4.text = getWeek(nextDate3, 0)

                                                addItem(binding.llContainer1, list1)
                                                addItem(binding.llContainer2, list2)
                                                addItem(binding.llContainer3, list3)
                                                addItem(binding.llContainer4, list4)
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                })
        }.start()
    }

    /**
     * Replaces the container's rows with one inflated row per entry. Each row shows hour and
     * minute, weather icon, temperature, wind arrow and force, gust, visibility, humidity and
     * rain. Empty text fields keep the layout's default text.
     */
    fun addItem(container: LinearLayout, list: List<FactDto>) {
        container.removeAllViews()
        for (i in list.indices) {
            val dto = list[i]
            val foreItemBinding = YdhLayoutTrafficForeItemBinding.inflate(layoutInflater)
            // Stripes alternate on the global dto.index.
            if (dto.index % 2 == 0) {
                foreItemBinding.tvItemTime.setBackgroundColor(Color.WHITE)
                foreItemBinding.clItemPhe.setBackgroundColor(Color.WHITE)
                foreItemBinding.tvItemTemp.setBackgroundColor(Color.WHITE)
                foreItemBinding.llItemWind.setBackgroundColor(Color.WHITE)
                foreItemBinding.tvItemGust.setBackgroundColor(Color.WHITE)
                foreItemBinding.tvItemVisible.setBackgroundColor(Color.WHITE)
                foreItemBinding.tvItemHumidity.setBackgroundColor(Color.WHITE)
                foreItemBinding.tvItemRain.setBackgroundColor(Color.WHITE)
            } else {
                // Entries with an odd index use this fixed colour on every cell, and entries with
                // an even index use white.
                foreItemBinding.tvItemTime.setBackgroundColor(-0xd0908)
                foreItemBinding.clItemPhe.setBackgroundColor(-0xd0908)
                foreItemBinding.tvItemTemp.setBackgroundColor(-0xd0908)
                foreItemBinding.llItemWind.setBackgroundColor(-0xd0908)
                foreItemBinding.tvItemGust.setBackgroundColor(-0xd0908)
                foreItemBinding.tvItemVisible.setBackgroundColor(-0xd0908)
                foreItemBinding.tvItemHumidity.setBackgroundColor(-0xd0908)
                foreItemBinding.tvItemRain.setBackgroundColor(-0xd0908)
            }
            // 时间
            foreItemBinding.tvItemTime.text = sdf3.format(sdf1.parse(dto.time))
            // 天气现象
            val pheBitmap = WeatherUtil.getBitmap(this, dto.pheCode)
            if (pheBitmap != null) {
                foreItemBinding.ivItemPhe.setImageBitmap(pheBitmap)
            }
            // 气温
            if (!TextUtils.isEmpty(dto.temp)) {
                foreItemBinding.tvItemTemp.text = dto.temp
            }
            // 风向
            if (!TextUtils.isEmpty(dto.windDir)) {
                // The wind direction string is used directly as the arrow rotation in degrees, so
                // it must parse as a float.
                foreItemBinding.ivItemWind.rotation = dto.windDir.toFloat()
            }
            // 风力
            if (!TextUtils.isEmpty(dto.windSpeed)) {
                foreItemBinding.tvItemWind.text = dto.windSpeed
            }
            // 阵风
            foreItemBinding.tvItemGust.text = dto.factWind.toString()
            // 能见度
            if (!TextUtils.isEmpty(dto.visibility)) {
                foreItemBinding.tvItemVisible.text = dto.visibility
            }
            // 相对湿度
            if (!TextUtils.isEmpty(dto.humidity)) {
                foreItemBinding.tvItemHumidity.text = dto.humidity
            }
            // 降水量
            if (!TextUtils.isEmpty(dto.rain)) {
                foreItemBinding.tvItemRain.text = dto.rain
            }
            container.addView(foreItemBinding.root)
        }
    }

    /**
     * Builds a vertical date header: the sdf4 layout with its month and day characters localised,
     * followed by the weekday. In Chinese, each character of the weekday name goes on its own
     * line. In other languages, the converted name takes one line. An empty date string returns ""
     * right away, so unfilled columns show nothing.
     */
    fun getWeek(str: String, index: Int): String {
        if (TextUtils.isEmpty(str)) {
            return ""
        }
        val calendar = Calendar.getInstance()
        try {
            calendar.time = sdf2.parse(str)
        } catch (e: ParseException) {
            e.printStackTrace()
        }
        // Adds index days to the parsed date before the weekday is read. With the callers' 0, it
        // is the weekday of the date itself.
        calendar.add(Calendar.DAY_OF_WEEK, index)
        val weekName = when (calendar[Calendar.DAY_OF_WEEK]) {
            Calendar.SUNDAY -> "星期日"
            Calendar.MONDAY -> "星期一"
            Calendar.TUESDAY -> "星期二"
            Calendar.WEDNESDAY -> "星期三"
            Calendar.THURSDAY -> "星期四"
            Calendar.FRIDAY -> "星期五"
            Calendar.SATURDAY -> "星期六"
            else -> ""
        }
        val context = this
        var monthLabel = CommonUtil.convertLanguage(context, "月")
        var dayLabel = CommonUtil.convertLanguage(context, "日")
        var date = sdf4.format(sdf2.parse(str))
        // Localising after formatting keeps the line breaks from sdf4, so only the month and day
        // characters are swapped.
        var s = date.replace("月", monthLabel)
        s = s.replace("日", dayLabel)

        var week = ""
        if (CommonUtil.isLanguage(context, "中文")) {
            for (i in weekName.indices) {
                week += "\n" + weekName[i]
            }
        } else {
            week = "\n" + CommonUtil.convertLanguage(context, weekName)
        }

        return s + week
    }

    /**
     * Map taps are received but do nothing, so the station panel and the marker highlight stay as
     * they are.
     */
    override fun onMapClick(latLng: LatLng?) {

    }

    /**
     * Each lifecycle callback is passed on to the MapView, which needs them to manage its
     * rendering and resources.
     */
    override fun onDestroy() {
        super.onDestroy()
        binding.layoutMapview.mapView.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        binding.layoutMapview.mapView.onResume()
    }

    override fun onPause() {
        super.onPause()
        binding.layoutMapview.mapView.onPause()
    }

}
