/*
 * Shows a provincial forecast map: a text forecast block above an AMap view that carries one
 * weather marker per station. Loading runs through init, either right after the view is created
 * or, when the arguments name a broadcast action, each time that broadcast arrives. init sets the
 * title, fetches the text forecast, removes old markers and fetches the station list. Each station
 * then gets its own weather request, and its result becomes a marker on the UI thread. City and
 * district markers are kept in separate lists, and the zoom field, updated by camera callbacks,
 * decides whether district markers show.
 */
package com.ixtefen.fragment

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil
import com.amap.api.maps.AMap
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.CameraPosition
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.Marker
import com.amap.api.maps.model.MarkerOptions
import com.amap.api.maps.model.animation.ScaleAnimation
import com.ixtefen.common.ColumnData
import com.ixtefen.dto.CityDto
import com.ixtefen.utils.CommonUtil
import com.ixtefen.utils.OkHttpUtil
import java.io.IOException
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date
import java.util.Locale
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Request
import okhttp3.Response
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import shawn.cxwl.com.hlj.R
import shawn.cxwl.com.hlj.databinding.FragmentProForeBinding
import shawn.cxwl.com.hlj.databinding.LayoutMapviewBinding
import shawn.cxwl.com.hlj.databinding.ProMarkerBinding
import shawn.cxwl.com.hlj.databinding.ProMarkerInfoBinding

class ProForeFragment : BaseFragment(), AMap.OnMarkerClickListener, AMap.OnMapClickListener, AMap.InfoWindowAdapter,
    AMap.OnCameraChangeListener {
    private lateinit var binding: FragmentProForeBinding
    private var aMap: AMap? = null
    private var mReceiver: MyBroadCastReceiver? = null
    private var selectMarker: Marker? = null
    /**
     * Serves as the initial camera zoom and then as the last zoom seen by onCameraChangeFinish.
     * addMarker reads it to decide whether a new district marker starts visible, so at 5.5
     * district markers start hidden.
     */
    private var zoom = 5.5f
    /**
     * Formats and parses only the hour of the day, so getMarkerView compares times by hour alone.
     */
    private val sdf3 = SimpleDateFormat("HH", Locale.CHINA)
    /**
     * Holds the stations that okHttpRank classes as cities. It is cleared and refilled on the
     * network callback thread at each load.
     */
    val cityList: MutableList<CityDto> = ArrayList()
    val districtList: MutableList<CityDto> = ArrayList()
    /**
     * Filled by addMarker on the UI thread. removeMarkers empties it before a reload, and
     * onCameraChangeFinish toggles each marker's visibility.
     */
    val cityMarkers: MutableList<Marker> = ArrayList()
    val districtMarkers: MutableList<Marker> = ArrayList()
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentProForeBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The map is set up before any loading starts, so aMap is non-null by the time marker
        // callbacks reach addMarker.
        initAmap(savedInstanceState)
        initBroadCast()
    }

    /**
     * With no "broadcast_action" argument the data loads at once. Otherwise loading is deferred
     * until that broadcast is received, and it repeats on every later broadcast.
     */
    private fun initBroadCast() {
        if (null == arguments || !requireArguments().containsKey("broadcast_action")) {
            init()
            return
        }
        // Drops a receiver registered by an earlier view creation, so only one receiver per
        // fragment reacts to the action.
        if (null != mReceiver) {
            requireActivity().unregisterReceiver(mReceiver)
        }
        mReceiver = MyBroadCastReceiver()
        val filter = IntentFilter()
        filter.addAction(requireArguments().getString("broadcast_action"))
        requireActivity().registerReceiver(mReceiver, filter)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the registration in initBroadCast. mReceiver is only non-null when an action
        // was registered.
        if (null != mReceiver) {
            requireActivity().unregisterReceiver(mReceiver)
        }
    }

    private fun init() {
        initWidget()
    }

    /**
     * With "activity_name" present, the title text is set only when the name is non-empty.
     * Visibility changes only when "show_fragment_title" is present, so otherwise the layout
     * default stays. Without "activity_name" the title is hidden.
     */
    private fun initWidget() {
        if (null != arguments && requireArguments().containsKey("activity_name")) {
            val activityName = requireArguments().getString("activity_name")
            if (!TextUtils.isEmpty(activityName)) {
                binding.tvTitle.text = activityName
            }
            if (requireArguments().containsKey("show_fragment_title")) {
                if (requireArguments().getBoolean("show_fragment_title")) {
                    binding.tvTitle.visibility = View.VISIBLE
                } else {
                    binding.tvTitle.visibility = View.GONE
                }
            }
        } else {
            binding.tvTitle.visibility = View.GONE
        }
        okHttpForeContent()
        // Old markers are removed before the station list is requested, so a broadcast-triggered
        // reload replaces markers instead of stacking them. New markers arrive later and
        // asynchronously, one per station response.
        removeMarkers()
        okHttpRank()
    }

    private fun initAmap(bundle: Bundle?) {
        // Binds the included map layout so its MapView and map-number text can be reached. The
        // MapView must receive onCreate with the saved state before its map is used.
        val binMap = DataBindingUtil.bind<LayoutMapviewBinding>(binding.layoutMapview.root)
        binMap!!.mapView.onCreate(bundle)
        aMap = binMap.mapView.map
        aMap!!.moveCamera(
            CameraUpdateFactory.newLatLngZoom(
                LatLng(48.602915, 128.12104),
                zoom
            )
        )
        aMap!!.uiSettings.isMyLocationButtonEnabled = false
        aMap!!.uiSettings.isZoomControlsEnabled = false
        aMap!!.uiSettings.setRotateGesturesEnabled(false)
        aMap!!.setOnMapClickListener(this)
        aMap!!.setOnMarkerClickListener(this)
        aMap!!.setInfoWindowAdapter(this)
        aMap!!.setOnCameraChangeListener(this)
        // Runs once the map has loaded. Only then are the approval number and the province outline
        // drawn onto it.
        aMap!!.setOnMapLoadedListener {
            val mapCode = CommonUtil.convertLanguage(activity, getString(R.string.mapcode))
            binMap.tvMapNumber.text = mapCode + "：" + aMap!!.mapContentApprovalNumber
            CommonUtil.drawHLJJson(
                activity,
                aMap
            )
        }
    }

    /**
     * Loads the text forecast named by the "data" argument and shows it in llContainer. With no
     * argument, a null ColumnData or an empty dataUrl, nothing is requested and the container
     * keeps its layout visibility.
     */
    private fun okHttpForeContent() {
        Thread{
            if (!(null == arguments || !requireArguments().containsKey("data"))) {
                val columnData = requireArguments().getParcelable<ColumnData>("data")
                if (null == columnData || TextUtils.isEmpty(columnData.dataUrl)) {
                    return@Thread
                }
                OkHttpUtil.enqueue(Request.Builder().url(columnData.dataUrl).build(), object : Callback {
                    override fun onFailure(call: Call, e: IOException) {}
                    @Throws(IOException::class)
                    override fun onResponse(call: Call, response: Response) {
                        if (!response.isSuccessful) {
                            response.close()
                            return
                        }
                        // The body is read on the OkHttp callback thread. Parsing and the view
                        // update are posted to the UI thread because binding views may only be
                        // touched there.
                        val result = response.body!!.string()
                        if (!TextUtils.isEmpty(result)) {
                            activity?.runOnUiThread {
                                try {
                                    val json = JSONObject(result)
                                    // Drops the paragraph tags from each of the fields c1, c2 and
                                    // c3 before they are joined.
                                    val title1 = json.getString("c1").replace("<p>", "").replace("</p>", "") + "    "
                                    // trimIndent removes the blank first and last lines of the raw
                                    // string, so title2 is just the stripped c2 text, with no
                                    // leading or trailing newline.
                                    val title2 = """
                                                            ${json.getString("c2").replace("<p>", "").replace("</p>", "")}
                                                            """.trimIndent()
                                    val title3 = json.getString("c3").replace("<p>", "").replace("</p>", "") + "\n"
                                    // For c1 "A", c2 "B" and c3 "C" the text is the publisher line
                                    // followed by "A    C\nB". The parts appear in the order c1,
                                    // c3, c2.
                                    val content = "发布单位：黑龙江省气象台\n$title1$title3$title2"
                                    binding.llContainer.text = content
                                    binding.llContainer.visibility = View.VISIBLE
                                } catch (e: JSONException) {
                                    e.printStackTrace()
                                }
                            }
                        }
                    }
                })
            }
        }.start()
    }

    /**
     * Fetches the station list and starts one weather request per station. Failures and
     * non-success responses are dropped silently, so the map then keeps no markers.
     */
    private fun okHttpRank() {
        Thread {
            OkHttpUtil.enqueue(Request.Builder().url("http://203.0.113.10:8081/pyhljapp/api/select_forcastmap_data").build(), object : Callback {
                override fun onFailure(call: Call, e: IOException) {}
                override fun onResponse(call: Call, response: Response) {
                    if (!response.isSuccessful) {
                        response.close()
                        return
                    }
                    val result = response.body!!.string()
                    if (!TextUtils.isEmpty(result)) {
                        // Both lists are cleared on the callback thread before the array is
                        // walked. A failed parse part-way leaves only the entries read so far.
                        cityList.clear()
                        districtList.clear()
                        try {
                            val dataArray = JSONArray(result)
                            val length = dataArray.length()
                            for (i in 0 until length) {
                                val dto = CityDto()
                                val obj = dataArray.getJSONObject(i)
                                // A missing areaCode leaves dto.areaId at its CityDto default, and
                                // that value still reaches the match below and the weather
                                // request.
                                if (!obj.isNull("areaCode")) {
                                    dto.areaId = obj.getString("areaCode")
                                }
                                // This is a substring test on one comma-joined string. A matching
                                // id goes to the city list with markers visible at any zoom; every
                                // other id becomes a district, hidden until zoom exceeds 8.
                                if ("101050101,101050201,101050301,101050401,101050501,101050601,101050701,101050801,101050901,101051002,101051101,101051201,101051301".contains(
                                        dto.areaId
                                    )
                                ) {
                                    cityList.add(dto)
                                    getWeatherInfos(dto, cityMarkers, true)
                                } else {
                                    districtList.add(dto)
                                    getWeatherInfos(dto, districtMarkers, false)
                                }
                            }
                        } catch (e: JSONException) {
                            e.printStackTrace()
                        }
                    }
                }
            })
        }.start()
    }

    /**
     * Fills dto with position, name, weather codes and temperatures from the station's forecast,
     * then posts addMarker to the UI thread. A marker is added only when the "c" block and the
     * forecast array for dto.areaId are both present.
     */
    fun getWeatherInfos(dto: CityDto, markers: MutableList<Marker>, isVisible: Boolean) {
        Thread{
            val url = "https://mpv2.weather.com.cn/pyapi/weather/?station=" + dto.areaId + "&org=1"
            OkHttpUtil.enqueue(Request.Builder().url(url).build(), object : Callback {
                override fun onFailure(call: Call, e: IOException) {}
                @Throws(IOException::class)
                override fun onResponse(call: Call, response: Response) {
                    // isAdded stops work once the fragment has left its activity, because the
                    // later steps need activity, resources and the map.
                    if (!response.isSuccessful || !isAdded) {
                        response.close()
                        return
                    }
                    val result = response.body!!.string()
                    if (!TextUtils.isEmpty(result)) {
                        try {
                            val json = JSONObject(result)
                            if (!json.isNull("c")) {
                                val cObj = json.getJSONObject("c")
                                if (!cObj.isNull("lat")) {
                                    dto.lat = cObj.getDouble("lat")
                                }
                                if (!cObj.isNull("lon")) {
                                    dto.lng = cObj.getDouble("lon")
                                }
                                if (!cObj.isNull("name")) {
                                    dto.areaName = cObj.getString("name")
                                }
                            }
                            if (!json.isNull("forecast")) {
                                val forecastObj = json.getJSONObject("forecast")
                                if (!forecastObj.isNull("24h")) {
                                    val h24Obj = forecastObj.getJSONObject("24h")
                                    // The 24-hour forecast is keyed by the same station id that
                                    // was used in the request URL.
                                    if (!h24Obj.isNull(dto.areaId)) {
                                        val cityObj = h24Obj.getJSONObject(dto.areaId)
                                        if (!cityObj.isNull("1001001")) {
                                            // Only element 1 of the array is read. From it, "002"
                                            // fills lowPheCode, "004" lowTemp, "001" highPheCode
                                            // and "003" highTemp. A field that is empty, "?" or
                                            // "null" keeps the dto's earlier value.
                                            val obj = cityObj.getJSONArray("1001001").getJSONObject(1)
                                            var tempValue = obj.getString("002")
                                            if (!TextUtils.isEmpty(tempValue) && !TextUtils.equals(
                                                    tempValue,
                                                    "?"
                                                ) && !TextUtils.equals(
                                                    tempValue,
                                                    "null"
                                                )
                                            ) {
                                                dto.lowPheCode = tempValue.toInt()
                                            }
                                            tempValue = obj.getString("004")
                                            if (!TextUtils.isEmpty(tempValue) && !TextUtils.equals(
                                                    tempValue,
                                                    "?"
                                                ) && !TextUtils.equals(
                                                    tempValue,
                                                    "null"
                                                )
                                            ) {
                                                dto.lowTemp = tempValue
                                            }
                                            tempValue = obj.getString("001")
                                            if (!TextUtils.isEmpty(tempValue) && !TextUtils.equals(
                                                    tempValue,
                                                    "?"
                                                ) && !TextUtils.equals(
                                                    tempValue,
                                                    "null"
                                                )
                                            ) {
                                                dto.highPheCode = tempValue.toInt()
                                            }
                                            tempValue = obj.getString("003")
                                            if (!TextUtils.isEmpty(tempValue) && !TextUtils.equals(
                                                    tempValue,
                                                    "?"
                                                ) && !TextUtils.equals(
                                                    tempValue,
                                                    "null"
                                                )
                                            ) {
                                                dto.highTemp = tempValue
                                            }
                                            if (activity != null) {
                                                // Marker creation and list updates are kept on the
                                                // UI thread. This way the marker lists are only
                                                // changed there, even though many station callbacks
                                                // finish concurrently.
                                                activity!!.runOnUiThread {
                                                    addMarker(
                                                        dto,
                                                        markers,
                                                        isVisible
                                                    )
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        } catch (e: JSONException) {
                            e.printStackTrace()
                        }
                    }
                }
            })
        }.start()
    }

    private inner class MyBroadCastReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // Each matching broadcast reloads the title, the text forecast and all markers.
            init()
        }
    }

    /**
     * Each marker's collapse animation is started just before the marker is removed. Both lists
     * are emptied so that later camera changes no longer touch the removed markers.
     */
    private fun removeMarkers() {
        for (i in cityMarkers.indices) {
            val marker = cityMarkers[i]
            markerCollapseAnimation(marker)
            marker.remove()
        }
        cityMarkers.clear()
        for (i in districtMarkers.indices) {
            val marker = districtMarkers[i]
            markerCollapseAnimation(marker)
            marker.remove()
        }
        districtMarkers.clear()
    }

    /**
     * Builds a marker centred on the station from the view made by getMarkerView. The title
     * carries the station id and the snippet carries the name. Returns at once if the fragment has
     * been detached, since layoutInflater and aMap need it attached.
     */
    fun addMarker(dto: CityDto, markers: MutableList<Marker>, isVisible: Boolean) {
        if (!isAdded) return
        val options = MarkerOptions()
        options.title(dto.areaId)
        options.snippet(dto.areaName)
        options.anchor(0.5f, 0.5f)
        options.position(LatLng(dto.lat, dto.lng))
        options.icon(BitmapDescriptorFactory.fromView(getMarkerView(dto)))
        val marker = aMap!!.addMarker(options)
        // District markers start hidden unless the zoom is already above 8, and appear once it goes
        // above 8.
        marker.isVisible = isVisible || zoom > 8
        // With clicks off, these markers do not reach onMarkerClick.
        marker.isClickable = false
        markers.add(marker)
    }

    /**
     * Marker放大动画
     */
    private fun markerExpandAnimation(marker: Marker) {
        // Scales the marker from nothing to full size, linearly, over 300 ms.
        val animation = ScaleAnimation(0f, 1f, 0f, 1f)
        animation.setInterpolator(LinearInterpolator())
        animation.duration = 300
        marker.setAnimation(animation)
        marker.startAnimation()
    }

    /**
     * Marker缩小动画
     */
    private fun markerCollapseAnimation(marker: Marker) {
        // Reverses the expand animation, scaling from full size to nothing over 300 ms.
        val animation = ScaleAnimation(1f, 0f, 1f, 0f)
        animation.setInterpolator(LinearInterpolator())
        animation.duration = 300
        marker.setAnimation(animation)
        marker.startAnimation()
    }

    /**
     * Inflates the marker layout with name, weather icon and temperature range, then returns it
     * for BitmapDescriptorFactory.fromView.
     */
    private fun getMarkerView(dto: CityDto): View? {
        val binding = ProMarkerBinding.inflate(layoutInflater)
        binding.tvName.text = dto.areaName
        try {
            // Both bounds and the current time are parsed from hour strings on the same base day,
            // so only the hour is compared. At 17:59 the hour "17" falls within [06, 18) and gets
            // the day drawable with highPheCode as its level. At 18:00 it gets the night drawable
            // with lowPheCode.
            val sunrise = sdf3.parse("06")!!.time
            val sunset = sdf3.parse("18")!!.time
            val currentTime = sdf3.parse(sdf3.format(Date()))!!.time
            val drawable: Drawable?
            if (currentTime >= sunrise && currentTime < sunset) {
                drawable = ResourcesCompat.getDrawable(resources, R.drawable.phenomenon_drawable, null)
                drawable!!.level = dto.highPheCode
            } else {
                drawable =
                    ResourcesCompat.getDrawable(resources, R.drawable.phenomenon_drawable_night, null)
                drawable!!.level = dto.lowPheCode
            }
            binding.ivPhe.background = drawable
        } catch (e: ParseException) {
            e.printStackTrace()
        }
        // A lowTemp of "-5" and a highTemp of "3" give "-5~3" followed by the degree unit string.
        binding.tvTemp.text = dto.lowTemp + "~" + dto.highTemp + getString(R.string.unit_degree)
        return binding.root
    }

    override fun onMapClick(latLng: LatLng?) {
        // Tapping the map closes the info window of the last marker shown, if any.
        selectMarker?.hideInfoWindow()
    }

    override fun onMarkerClick(marker: Marker?): Boolean {
        if (null != marker) {
            selectMarker = marker
            marker.showInfoWindow()
        }
        // Returning true consumes the click, so the map does not run its default marker handling.
        return true
    }

    override fun getInfoWindow(marker: Marker?): View? {
        // Returning null here lets the map draw its default window frame around the view from
        // getInfoContents.
        return null
    }

    override fun getInfoContents(marker: Marker): View {
        val binding = ProMarkerInfoBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onCameraChange(position: CameraPosition?) {}
    /**
     * Pure pans keep the same zoom and return early, so the animations run only when the zoom
     * level actually changes.
     */
    override fun onCameraChangeFinish(position: CameraPosition) {
        if (zoom == position.zoom) {
            return
        }
        zoom = position.zoom
        // City markers are shown at every zoom. District markers appear only above 8: moving from
        // 5.5 to 9 shows and expands them, and going back to 8 hides them.
        if (position.zoom <= 8) {
            for (marker in cityMarkers) {
                marker.isVisible = true
                markerExpandAnimation(marker)
            }
            for (marker in districtMarkers) {
                marker.isVisible = false
                markerCollapseAnimation(marker)
            }
        } else {
            for (marker in cityMarkers) {
                marker.isVisible = true
                markerExpandAnimation(marker)
            }
            for (marker in districtMarkers) {
                marker.isVisible = true
                markerExpandAnimation(marker)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // The MapView's lifecycle calls are forwarded here, in onPause and in onDestroyView,
        // matching the onCreate in initAmap.
        binding.layoutMapview.mapView.onResume()
    }

    override fun onPause() {
        super.onPause()
        binding.layoutMapview.mapView.onPause()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding.layoutMapview.mapView.onDestroy()
    }
}
