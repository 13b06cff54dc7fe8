/*
 * Shows sports venues on an AMap map with weather readings and lets the user open venue detail
 * pages or view station readings around a venue. Nothing loads until a broadcast arrives whose
 * action comes from the fragment arguments; its receiver calls init, which sets up the drawer and
 * widgets, places a location marker and fetches the venue list. That response fills dataList,
 * iceList, snowList and eventList, which back the two drawer grids and the venue markers drawn by
 * addMarkers. Picking an event in the project grid may fetch station readings into factDataMap,
 * which addFactPointMarkers turns into point markers whose info windows getInfoContents builds.
 * Each marker's snippet tags it as a venue or point marker, and onMarkerClick routes taps by that
 * tag.
 */
package com.ixtefen.fragment

import android.annotation.SuppressLint
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.BitmapFactory
import android.media.ThumbnailUtils
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.drawerlayout.widget.DrawerLayout

import com.amap.api.maps.AMap
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.MapView
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.LatLngBounds
import com.amap.api.maps.model.Marker
import com.amap.api.maps.model.MarkerOptions
import com.ixtefen.activity.YdhDetailActivity
import com.ixtefen.activity.YdhReportActivity
import com.ixtefen.activity.YdhTrafficActivity
import com.ixtefen.adapter.YdhSettingProjectAdapter
import com.ixtefen.adapter.YdhSettingStadiumAdapter
import com.ixtefen.common.CONST.defaultLat
import com.ixtefen.common.CONST.defaultLng
import com.ixtefen.dto.FactDto
import com.ixtefen.utils.CommonUtil.convertLanguage
import com.ixtefen.utils.CommonUtil.dip2px
import com.ixtefen.utils.CommonUtil.getImageFromAssetsFile
import com.ixtefen.utils.CommonUtil.isLanguage
import com.ixtefen.utils.CommonUtil.widthPixels
import com.ixtefen.utils.OkHttpUtil
import com.ixtefen.utils.WeatherUtil

import java.io.File
import java.io.IOException

import okhttp3.Call
import okhttp3.Callback
import okhttp3.Request
import okhttp3.Response

import org.json.JSONObject

import shawn.cxwl.com.hlj.R
import shawn.cxwl.com.hlj.databinding.FragmentYdhBinding
import shawn.cxwl.com.hlj.databinding.FragmentYdhContentBinding
import shawn.cxwl.com.hlj.databinding.FragmentYdhSettingBinding
import shawn.cxwl.com.hlj.databinding.LayoutMapviewBinding
import shawn.cxwl.com.hlj.databinding.YdhLayoutMarkerStadiumBinding
import shawn.cxwl.com.hlj.databinding.YdhLayoutMarkerStadiumLeftBinding
import shawn.cxwl.com.hlj.databinding.YdhLayoutMarkerStadiumRightBinding
import shawn.cxwl.com.hlj.databinding.YdhPointInfoBinding
import shawn.cxwl.com.hlj.databinding.YdhPointInfoItemBinding
import shawn.cxwl.com.hlj.databinding.YdhPointMarkerBinding

/**
 * The fragment is its own view-click, map-click, marker-click and info-window listener: initAmap
 * registers it with the map and initWidget registers it on the views.
 */
class YdhFragment : BaseFragment(), View.OnClickListener, AMap.OnMapClickListener, AMap.OnMarkerClickListener, AMap.InfoWindowAdapter {
    private val TAG = "YdhFragment"
    private lateinit var binding: FragmentYdhBinding
    private lateinit var settingBinding: FragmentYdhSettingBinding
    private lateinit var contentBinding: FragmentYdhContentBinding
    private var aMap: AMap? = null
    private var mapView: MapView? = null
    private var locationMarker: Marker? = null
    private var mReceiver: MyBroadCastReceiver? = null
    /**
     * Both adapters are null until init runs, so the response callbacks check them before
     * notifying.
     */
    internal var stadiumAdapter: YdhSettingStadiumAdapter? = null
    internal var projectAdapter: YdhSettingProjectAdapter? = null
    /**
     * Zoom level for the first camera position set in initAmap; nothing in the shown code changes
     * it afterwards.
     */
    private var zoom = 3.7f

    /**
     * Venues parsed from the venue response; only entries that carried an "sk" object are added,
     * so each one holds the coordinates and readings from it. stadiumAdapter holds this same
     * instance, so it is changed in place and followed by notifyDataSetChanged.
     */
    internal val dataList: MutableList<FactDto> = ArrayList()
    /**
     * Venue markers currently on the map, kept so removeMarkers can take them all off before
     * addMarkers redraws.
     */
    private val markers: MutableList<Marker> = ArrayList()

    /**
     * Snow and ice events from the venue response; eventList is refilled from one of these when a
     * tab is tapped.
     */
    internal val snowList: MutableList<FactDto> = ArrayList()
    internal val iceList: MutableList<FactDto> = ArrayList()
    /**
     * The list the project grid shows. projectAdapter holds this same instance, so it is cleared
     * and refilled, never replaced; after each venue load it holds the ice events.
     */
    internal val eventList: MutableList<FactDto> = ArrayList()
    /**
     * Station readings grouped by a "lat,lng" string built from the parsed doubles, so stations
     * with identical coordinates share one point marker and one info window.
     */
    internal val factDataMap: HashMap<String, MutableList<FactDto>> = HashMap()

    /**
     * Point markers drawn from factDataMap, removed as a group by removeFactMarkers.
     */
    private val factMarkers: MutableList<Marker> = ArrayList()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View {
        // Only the outer binding is made here; the drawer and content sub-bindings are attached in
        // onViewCreated once this root exists.
        binding = FragmentYdhBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both sub-bindings must be bound before initAmap, which reads contentBinding to find the
        // map view. The !! throws if either included layout root has no data binding.
        settingBinding = DataBindingUtil.bind(binding.setting.root)!!
        contentBinding = DataBindingUtil.bind(binding.content.root)!!
        initAmap(savedInstanceState)
        initBroadCast()

    }

    /**
     * Any earlier receiver is unregistered first, so repeated calls leave at most one registered.
     * requireArguments throws when the fragment has no arguments; the action is read from them
     * under "broadcast_action".
     */
    private fun initBroadCast() {
        if (mReceiver != null) {
            requireActivity().unregisterReceiver(mReceiver)
        }
        mReceiver = MyBroadCastReceiver()
        val filter = IntentFilter()
        filter.addAction(requireArguments().getString("broadcast_action"))
        requireActivity().registerReceiver(mReceiver, filter)
    }

    /**
     * Every matching broadcast reruns init, which rebuilds both grids, replaces the location
     * marker and refetches the venue list.
     */
    private inner class MyBroadCastReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            init()
        }
    }

    override fun onResume() {
        super.onResume()
        // MapView needs the host lifecycle forwarded to it; its onCreate is called in initAmap and
        // its onDestroy in onDestroyView.
        mapView?.onResume()
    }

    override fun onPause() {
        super.onPause()
        mapView?.onPause()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        mapView?.onDestroy()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Undoes the registration made in initBroadCast on the same activity.
        if (mReceiver != null) {
            requireActivity().unregisterReceiver(mReceiver)
        }
    }

    /**
     * initWidget starts the venue request before the grids exist, but the receiver runs on the UI
     * thread and the response is posted back to it, so the adapters are created before the parsed
     * data can reach them.
     */
    private fun init() {
        initDrawerLayout()
        initWidget()
        initStadiumGridView()
        initProjectGridView()
    }

    private fun initDrawerLayout() {
        // Locking closed stops swipe gestures from opening the drawer, so it opens only through
        // the toggle in onClick. The panel is then widened to the full width returned by
        // widthPixels.
        binding.drawerlayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
        val layoutParams = binding.clLeft.layoutParams
        layoutParams.width = widthPixels(activity)
        binding.clLeft.layoutParams = layoutParams
    }

    private fun initWidget() {
        // Each label is passed through convertLanguage with its current layout text as the source
        // string, and the result replaces it.
        contentBinding.tvBanner.text = convertLanguage(requireActivity(), contentBinding.tvBanner.text.toString())
        settingBinding.tvStadium.text = convertLanguage(requireActivity(), settingBinding.tvStadium.text.toString())
        settingBinding.tvProject.text = convertLanguage(requireActivity(), settingBinding.tvProject.text.toString())

        settingBinding.tvIceProject.text = convertLanguage(requireActivity(), settingBinding.tvIceProject.text.toString())
        settingBinding.tvSnowProject.text = convertLanguage(requireActivity(), settingBinding.tvSnowProject.text.toString())
        contentBinding.ivStadium.setOnClickListener(this)
        contentBinding.ivTraffic.setOnClickListener(this)
        contentBinding.ivReport.setOnClickListener(this)
        contentBinding.ivLocation.setOnClickListener(this)
        settingBinding.leftSetting.setOnClickListener(this)
        settingBinding.ivBack.setOnClickListener(this)
        settingBinding.tvIceProject.setOnClickListener(this)
        settingBinding.tvSnowProject.setOnClickListener(this)

        // The location marker goes to the fixed default coordinates from CONST, not to a device
        // fix. The venue request starts last, after every listener is set.
        addLocationMarker(LatLng(defaultLat, defaultLng))
        okHttpList()
    }

    /**
     * A null position is ignored. The icon is the location drawable scaled to 18x24 dp by
     * extractThumbnail, and the raw resource is used if that yields null. Any earlier location
     * marker is removed first, so only one exists at a time, and the new one is marked
     * non-clickable.
     */
    private fun addLocationMarker(latLng: LatLng?) {
        if (latLng == null) {
            return
        }
        val markerOptions = MarkerOptions()
        markerOptions.position(latLng)
        markerOptions.anchor(0.5f, 0.5f)

        val bitmap = ThumbnailUtils.extractThumbnail(BitmapFactory.decodeResource(
                resources, R.drawable.icon_map_location),
                dip2px(activity, 18f).toInt(), dip2px(activity, 24f).toInt())
        if (bitmap != null) {
            markerOptions.icon(BitmapDescriptorFactory.fromBitmap(bitmap))
        } else {
            markerOptions.icon(BitmapDescriptorFactory.fromResource(R.drawable.icon_map_location))
        }

        if (locationMarker != null) {
            locationMarker!!.remove()
        }
        // aMap!! requires initAmap to have run, which onViewCreated does before any broadcast can
        // arrive.
        locationMarker = aMap!!.addMarker(markerOptions)
        locationMarker!!.isClickable = false
    }

    /**
     * Must run before anything touches aMap. MapView.onCreate receives the saved-state bundle, the
     * camera starts at a fixed point at the zoom field's level, and the zoom buttons and rotation
     * gestures are turned off.
     */
    @SuppressLint("SetTextI18n")
    private fun initAmap(mapBundle: Bundle?) {
        val viewBinding = DataBindingUtil.bind<LayoutMapviewBinding>(contentBinding.layoutMapview.root)!!
        mapView = viewBinding.mapView
        viewBinding.mapView.onCreate(mapBundle)
        // The map is taken from the map view of the current view.
        aMap = viewBinding.mapView.map
        aMap!!.moveCamera(CameraUpdateFactory.newLatLngZoom(LatLng(48.602915, 128.12104), zoom))
        aMap!!.uiSettings.isZoomControlsEnabled = false
        aMap!!.uiSettings.isRotateGesturesEnabled = false
        aMap!!.setOnMarkerClickListener(this)
        aMap!!.setOnMapClickListener(this)
        aMap!!.setInfoWindowAdapter(this)
        // The approval number is read inside the load callback, after the map has finished
        // loading, and is shown after the converted label and a full-width colon.
        aMap!!.setOnMapLoadedListener {
            val mapcode = convertLanguage(requireActivity(), getString(R.string.mapcode))
            viewBinding.tvMapNumber.text = mapcode + "：" + aMap!!.mapContentApprovalNumber
        }
    }

    /**
     * Rebuilt on every init. The adapter shares dataList, so tapping position n opens the detail
     * page for dataList[n] with its name and id.
     */
    private fun initStadiumGridView() {
        stadiumAdapter = YdhSettingStadiumAdapter(activity, dataList)
        settingBinding.gvStadium.adapter = stadiumAdapter
        settingBinding.gvStadium.setOnItemClickListener { parent, view, position, id ->
            val activityName: String = dataList[position].name
            val activityId: String = dataList[position].id
            intentToYdhDetail(activityName, activityId)
        }
    }

    /**
     * The language code comes from isLanguage checks in order: the first match gives "en", the
     * second "ru", anything else "ch". The venue id and this code go into the query of the page
     * address passed as "web_Url", with the name under "activity_name".
     */
    private fun intentToYdhDetail(activityName: String, activityId: String) {
        val lang: String = if (isLanguage(requireActivity(), "英文")) {
            "en"
        } else if (isLanguage(requireActivity(), "俄文")) {
            "ru"
        } else {
            "ch"
        }
        val intent = Intent(activity, YdhDetailActivity::class.java)
        intent.putExtra("activity_name", activityName)
        intent.putExtra("web_Url", "http://203.0.113.10:8081/Asian-Winter-Games-h5/info.html?venue_id=$activityId&lang=$lang")
        startActivity(intent)
    }

    /**
     * A tapped event is matched to venues by exact string equality between its name and the names
     * in each venue's itemList. Both sides were converted the same way in okHttpList.
     */
    private fun initProjectGridView() {
        projectAdapter = YdhSettingProjectAdapter(activity, eventList)
        settingBinding.gvProject.adapter = projectAdapter
        settingBinding.gvProject.setOnItemClickListener { parent, view, position, id ->
            val eventDto: FactDto = eventList[position]
            // The break below ends the scan at the first venue that holds the event, so one tap
            // starts at most one request or camera move.
            outer@ for (i in 0 until dataList.size) {
                val dataDto: FactDto = dataList[i]
                // The bounds hold only the venue's own point, so the camera move centres on that
                // venue with 400 px of padding.
                val latLngBounds = LatLngBounds.Builder()
                latLngBounds.include(LatLng(dataDto.lat, dataDto.lng))
                for (k in 0 until dataDto.itemList.size) {
                    val itemDto: FactDto = dataDto.itemList[k]
                    if (TextUtils.equals(eventDto.name, itemDto.name)) {
                        // The drawer is closed first so the map is visible when the camera moves
                        // or the station markers appear.
                        binding.drawerlayout.closeDrawer(binding.clLeft)

                        Log.e("inner_sid", dataDto.innerSid)
                        // An inner_sid containing a comma starts the station request, with the
                        // whole string as the sid parameter. Any other value only moves the camera
                        // to the venue.
                        if (dataDto.innerSid.contains(",")) {
                            okHttpFactPoint(dataDto.innerSid)
                        } else {
                            aMap!!.animateCamera(CameraUpdateFactory.newLatLngBounds(latLngBounds.build(), 400))
                        }
                        break@outer
                    }
                }
            }
        }
    }

    /**
     * Routing uses the snippet tag set when the marker was built. For event markers the title
     * "name,id" is split, so "Hall,venue_2" gives "Hall" at index 0 and "venue_2" at index 1; this
     * works only while the name holds no comma. Point markers show their info window. Every
     * non-null marker returns true, which tells the map the tap was handled.
     */
    override fun onMarkerClick(marker: Marker?): Boolean {
        if (marker == null) {
            return false
        }
        val type: String? = marker.snippet
        if (type == MARKER_TYPE_EVENT) {
            val activityName: String = marker.title.split(",")[0]
            val activityId: String = marker.title.split(",")[1]
            intentToYdhDetail(activityName, activityId)
        } else if (type == MARKER_TYPE_POINT) {
            marker.showInfoWindow()
        }
        return true
    }

    /**
     * Returning null keeps the map's default window frame, so the map asks getInfoContents for the
     * body instead.
     */
    override fun getInfoWindow(marker: Marker?): View? {
        return null
    }

    @SuppressLint("SetTextI18n")
    override fun getInfoContents(marker: Marker?): View {
        val infoViewBinding = YdhPointInfoBinding.inflate(layoutInflater)
        val entries = factDataMap.iterator()
        while (entries.hasNext()) {
            val entry = entries.next()
            val latLngKey = entry.key
            val value = entry.value
            val latitude = latLngKey.split(",")[0].toDouble()
            val longitude = latLngKey.split(",")[1].toDouble()
            // Keys are built in okHttpFactPoint from the same doubles, and point markers are
            // placed at values parsed back from the key. Exact double equality finds the marker's
            // own entry. marker is only dereferenced when the map is not empty.
            if (latitude == marker!!.position.latitude && longitude == marker.position.longitude) {
                for (i in 0 until value.size) {
                    val itemBinding = YdhPointInfoItemBinding.inflate(layoutInflater)
                    // With three stations, rows 0 and 1 keep their dividers and only row 2 hides
                    // its own, so no line trails the last row.
                    if (i == value.size - 1) {
                        itemBinding.divider.visibility = View.GONE
                    } else {
                        itemBinding.divider.visibility = View.VISIBLE
                    }
                    val factDto = value[i]
                    itemBinding.tvStationName.text = "${factDto.stationName}(${factDto.stationCode})"
                    val temp = if (TextUtils.equals(factDto.temp, "/")) "-" else factDto.temp + getString(R.string.unit_degree)
                    val rain = if (TextUtils.equals(factDto.rain, "/")) "-" else factDto.rain + getString(R.string.unit_mm)
                    val windSpeed = if (TextUtils.equals(factDto.windSpeed, "/")) "-" else factDto.windSpeed + getString(R.string.unit_speed)
                    val windDir = if (TextUtils.equals(factDto.windDir, "/")) "-" else WeatherUtil.windToString(factDto.windDir.toFloat())
                    val rhum = if (TextUtils.equals(factDto.humidity, "/")) "-" else factDto.humidity + getString(R.string.unit_percent)
                    val tip1 = convertLanguage(requireActivity(), "气温：")
                    val tip2 = convertLanguage(requireActivity(), "降水量：")
                    val tip3 = convertLanguage(requireActivity(), "风速风向：")
                    val tip4 = convertLanguage(requireActivity(), "相对湿度：")
                    itemBinding.tvStationInfo.text = "$tip1$temp\n$tip2$rain\n$tip3$windSpeed $windDir\n$tip4$rhum"
                    infoViewBinding.llYdh.addView(itemBinding.root)
                }
            }
        }
        return infoViewBinding.root
    }

    override fun onMapClick(latLng: LatLng) {
    }

    @SuppressLint("NonConstantResourceId")
    override fun onClick(v: View) {
        // ivStadium, leftSetting and ivBack share one toggle, so any of them opens a closed drawer
        // or closes an open one.
        when (v.id) {
            R.id.ivStadium, R.id.leftSetting, R.id.ivBack -> {
                if (binding.drawerlayout.isDrawerOpen(binding.clLeft)) {
                    binding.drawerlayout.closeDrawer(binding.clLeft)
                } else {
                    binding.drawerlayout.openDrawer(binding.clLeft)
                }
            }
            R.id.ivTraffic ->
                startActivity(Intent(requireActivity(), YdhTrafficActivity::class.java))
            R.id.ivReport ->
                startActivity(Intent(requireActivity(), YdhReportActivity::class.java))
            R.id.ivLocation -> {
                // Returns to the venue view: venue markers are redrawn, which also moves the
                // camera back to the fixed venue view, and the station point markers are removed.
                addMarkers()
                removeFactMarkers()
            }
            R.id.tvIceProject -> {
                // Tab switch: the tapped tab gets the primary colour and its bar, and the other
                // tab is greyed on a fixed background. eventList is then refilled from iceList so
                // the project grid shows ice events. The snow branch below mirrors this.
                settingBinding.tvIceProject.setTextColor(ContextCompat.getColor(requireActivity(), R.color.colorPrimary))
                settingBinding.tvIceProject.setBackgroundColor(ContextCompat.getColor(requireActivity(), R.color.transparent))
                settingBinding.tvIceBar.setBackgroundColor(ContextCompat.getColor(requireActivity(), R.color.colorPrimary))
                settingBinding.tvSnowProject.setTextColor(ContextCompat.getColor(requireActivity(), R.color.text_color5))
                settingBinding.tvSnowProject.setBackgroundColor(0xFFE7F0F7.toInt())
                settingBinding.tvSnowBar.setBackgroundColor(ContextCompat.getColor(requireActivity(), R.color.transparent))
                eventList.clear()
                eventList.addAll(iceList)
                if (projectAdapter != null) {
                    projectAdapter!!.notifyDataSetChanged()
                }
            }
            R.id.tvSnowProject -> {
                settingBinding.tvSnowProject.setTextColor(ContextCompat.getColor(requireActivity(), R.color.colorPrimary))
                settingBinding.tvSnowProject.setBackgroundColor(ContextCompat.getColor(requireActivity(), R.color.transparent))
                settingBinding.tvSnowBar.setBackgroundColor(ContextCompat.getColor(requireActivity(), R.color.colorPrimary))
                settingBinding.tvIceProject.setTextColor(ContextCompat.getColor(requireActivity(), R.color.text_color5))
                settingBinding.tvIceProject.setBackgroundColor(0xFFE7F0F7.toInt())
                settingBinding.tvIceBar.setBackgroundColor(ContextCompat.getColor(requireActivity(), R.color.transparent))
                eventList.clear()
                eventList.addAll(snowList)
                if (projectAdapter != null) {
                    projectAdapter!!.notifyDataSetChanged()
                }
            }
        }
    }

    /**
     * Fetches the venue list. A network failure or non-success response leaves every list and
     * marker unchanged. On success the body is read on the callback thread and parsed on the UI
     * thread, because the lists back the adapters and the map.
     */
    private fun okHttpList() {
        Thread {
            OkHttpUtil.enqueue(Request.Builder()
                    .url("http://203.0.113.10:8081/pyhljapp/api/select_venue")
                    .build(), object : Callback {
                override fun onFailure(call: Call, e: IOException) {
                }

                @Throws(IOException::class)
                override fun onResponse(call: Call, response: Response) {
                    if (!response.isSuccessful) {
                        response.close()
                        return
                    }
                    val responseData = response.body!!.string()
                    // Nothing is posted if the fragment is no longer attached when the response
                    // arrives.
                    activity?.runOnUiThread {
                        // dataList is cleared before the empty check, so an empty body leaves no
                        // venues while the event lists and the markers keep their old content.
                        dataList.clear()
                        if (TextUtils.isEmpty(responseData)) {
                            return@runOnUiThread
                        }
                        val jsonObject = JSONObject(responseData)
                        // eventList is refilled with the ice events only; snow events reach it
                        // only through the snow tab in onClick. If "ice" is missing, eventList
                        // stays empty.
                        if (!jsonObject.isNull("events")) {
                            eventList.clear()
                            val eventObject = jsonObject.getJSONObject("events")
                            if (!eventObject.isNull("ice")) {
                                iceList.clear()
                                val iceArray = eventObject.getJSONArray("ice")
                                for (i in 0 until iceArray.length()) {
                                    val eventDto = FactDto()
                                    // This eventObject shadows the outer "events" object for the
                                    // rest of the loop body.
                                    val eventObject = iceArray.getJSONObject(i)
                                    if (!eventObject.isNull("id")) {
                                        eventDto.id = eventObject.getString("id")
                                    }
                                    if (!eventObject.isNull("event")) {
                                        // Event names are converted here and venue event names in
                                        // the "list" loop below go through the same conversion.
                                        // Matching by name in addSingleMarker and in the project
                                        // grid depends on both sides being converted alike.
                                        eventDto.name = convertLanguage(requireActivity(), eventObject.getString("event"))
                                    }
                                    eventDto.isSnowEvent = false
                                    iceList.add(eventDto)
                                }
                                eventList.addAll(iceList)
                                if (projectAdapter != null) {
                                    projectAdapter!!.notifyDataSetChanged()
                                }
                            }
                            if (!eventObject.isNull("snow")) {
                                snowList.clear()
                                val snowArray = eventObject.getJSONArray("snow")
                                for (i in 0 until snowArray.length()) {
                                    val eventDto = FactDto()
                                    val eventObject = snowArray.getJSONObject(i)
                                    if (!eventObject.isNull("id")) {
                                        eventDto.id = eventObject.getString("id")
                                    }
                                    if (!eventObject.isNull("event")) {
                                        eventDto.name = convertLanguage(requireActivity(), eventObject.getString("event"))
                                    }
                                    eventDto.isSnowEvent = true
                                    snowList.add(eventDto)
                                }
                            }
                        }
                        // A venue without an "sk" object never reaches dataList. The markers and
                        // the stadium grid are refreshed only when "list" is present.
                        if (!jsonObject.isNull("list")) {
                            val jsonArray = jsonObject.getJSONArray("list")
                            for (i in 0 until jsonArray.length()) {
                                val dataDto = FactDto()
                                val dataObject = jsonArray.getJSONObject(i)
                                if (!dataObject.isNull("venue")) {
                                    dataDto.name = convertLanguage(requireActivity(), dataObject.getString("venue"))
                                }
                                if (!dataObject.isNull("venue_id")) {
                                    dataDto.id = dataObject.getString("venue_id")
                                }
                                if (!dataObject.isNull("event")) {
                                    // Local list that shadows the eventList field; neither the
                                    // field nor the project grid is touched here.
                                    val eventList: MutableList<FactDto> = ArrayList()
                                    val eventArray = dataObject.getJSONArray("event")
                                    for (i in 0 until eventArray.length()) {
                                        val eventDto = FactDto()
                                        eventDto.name = convertLanguage(requireActivity(), eventArray.getString(i))
                                        eventList.add(eventDto)
                                    }
                                    dataDto.itemList.addAll(eventList)
                                }
                                if (!dataObject.isNull("inner_sid")) {
                                    dataDto.innerSid = dataObject.getString("inner_sid")
                                }
                                if (!dataObject.isNull("sk")) {
                                    val skObject = dataObject.getJSONObject("sk")
                                    if (!skObject.isNull("station_id")) {
                                        dataDto.stationCode = skObject.getString("station_id")
                                    }
                                    if (!skObject.isNull("station_name")) {
                                        dataDto.stationName = skObject.getString("station_name")
                                    }
                                    if (!skObject.isNull("lon")) {
                                        dataDto.lng = skObject.getDouble("lon")
                                    }
                                    if (!skObject.isNull("lat")) {
                                        dataDto.lat = skObject.getDouble("lat")
                                    }
                                    if (!skObject.isNull("tem")) {
                                        dataDto.temp = skObject.getString("tem")
                                    }
                                    if (!skObject.isNull("rhu")) {
                                        dataDto.humidity = skObject.getString("rhu")
                                    }
                                    if (!skObject.isNull("wind")) {
                                        dataDto.windDir = skObject.getString("wind")
                                    }
                                    if (!skObject.isNull("wins")) {
                                        dataDto.windSpeed = skObject.getString("wins")
                                    }
                                    dataList.add(dataDto)
                                }
                            }
                            addMarkers()
                            if (stadiumAdapter != null) {
                                stadiumAdapter!!.notifyDataSetChanged()
                            }
                        }
                    }
                }
            })
        }.start()
    }

    /**
     * Redraws every venue marker from dataList. The id picks the layout and anchor: (0.5,0.5)
     * centres the icon on the venue, (1,0) puts its top-right corner there so it hangs left and
     * down, (0,0) puts its top-left corner there so it hangs right and down, and the default
     * (0.5,1) sets its bottom middle on the point. Whenever dataList is non-empty, the camera then
     * moves to a fixed point at zoom 11.9.
     */
    internal fun addMarkers() {
        removeMarkers()
        for (i in 0 until dataList.size) {
            val dataDto = dataList[i]
            when (dataDto.id) {
                // venue_1 gets no marker
                "venue_1" -> {
                }
                "venue_2" -> {
                    val viewBinding = YdhLayoutMarkerStadiumBinding.inflate(layoutInflater)
                    addSingleMarker(viewBinding, dataDto, 0.5f, 0.5f)
                }
                "venue_3" -> {
                    val viewBinding = YdhLayoutMarkerStadiumLeftBinding.inflate(layoutInflater)
                    addSingleMarker(viewBinding, dataDto, 1f, 0f)
                }
                "venue_4" -> {
                    val viewBinding = YdhLayoutMarkerStadiumRightBinding.inflate(layoutInflater)
                    addSingleMarker(viewBinding, dataDto, 0f, 0f)
                }
                else -> {
                    val viewBinding = YdhLayoutMarkerStadiumBinding.inflate(layoutInflater)
                    addSingleMarker(viewBinding, dataDto, 0.5f, 1f)
                }
            }
        }
        if (dataList.size > 0) {
            aMap!!.animateCamera(CameraUpdateFactory.newLatLngZoom(LatLng(45.70325906133331, 126.66216737903122), 11.9f))
        }
    }

    /**
     * Renders one venue card and adds it as an event marker. For each item in the venue's
     * itemList, every ice or snow event with the same name adds a 20x20 dp icon from the asset
     * "ydh/ydh_event_<id>.png"; a missing asset adds nothing, and a name in both lists adds two
     * icons. For example, a match on an ice event with id "3" loads ydh/ydh_event_3.png. The three
     * overloads share this body, so a change to one should be repeated in the others.
     */
    @SuppressLint("SetTextI18n")
    private fun addSingleMarker(viewBinding: YdhLayoutMarkerStadiumBinding, dataDto: FactDto, anchorU: Float, anchorV: Float) {
        viewBinding.llEvent.removeAllViews()
        for (i in 0 until dataDto.itemList.size) {
            val itemDto = dataDto.itemList[i]
            // 冰上运动
            for (k in 0 until iceList.size) {
                val eventDto = iceList[k]
                if (TextUtils.equals(itemDto.name, eventDto.name)) {
                    val imageView = ImageView(activity)
                    val params = ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.WRAP_CONTENT, ConstraintLayout.LayoutParams.WRAP_CONTENT)
                    params.width = dip2px(activity, 20f).toInt()
                    params.height = dip2px(activity, 20f).toInt()
                    imageView.layoutParams = params
                    val bitmap = getImageFromAssetsFile(activity, "ydh" + File.separator + "ydh_event_" + eventDto.id + ".png")
                    if (bitmap != null) {
                        imageView.setImageBitmap(bitmap)
                        viewBinding.llEvent.addView(imageView)
                    }
                }
            }
            // 雪上运动
            for (k in 0 until snowList.size) {
                val eventDto = snowList[k]
                if (TextUtils.equals(itemDto.name, eventDto.name)) {
                    val imageView = ImageView(activity)
                    val params = ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.WRAP_CONTENT, ConstraintLayout.LayoutParams.WRAP_CONTENT)
                    params.width = dip2px(activity, 20f).toInt()
                    params.height = dip2px(activity, 20f).toInt()
                    imageView.layoutParams = params
                    val bitmap = getImageFromAssetsFile(activity, "ydh" + File.separator + "ydh_event_" + eventDto.id + ".png")
                    if (bitmap != null) {
                        imageView.setImageBitmap(bitmap)
                        viewBinding.llEvent.addView(imageView)
                    }
                }
            }
        }
        // Each text view is filled only when its value is non-empty, so the layout's own text
        // remains otherwise.
        if (!TextUtils.isEmpty(dataDto.name)) {
            viewBinding.tvName.text = dataDto.name
        }
        if (!TextUtils.isEmpty(dataDto.temp)) {
            viewBinding.tvTemp.text = "${dataDto.temp}${getString(R.string.unit_degree)}"
        }
        if (!TextUtils.isEmpty(dataDto.windSpeed)) {
            viewBinding.tvWind.text = "${dataDto.windSpeed}${getString(R.string.unit_speed)}"
        }
        // The wind arrow is rotated by windDir read as degrees. "/" means no reading and leaves
        // the arrow as the layout draws it.
        if (!TextUtils.isEmpty(dataDto.windDir) && !TextUtils.equals(dataDto.windDir, "/")) {
            viewBinding.ivWind.rotation = dataDto.windDir.toFloat()
            viewBinding.ivWind.setImageResource(R.drawable.icon_wind_blue)
        }
        if (!TextUtils.isEmpty(dataDto.humidity)) {
            val humidity = convertLanguage(requireActivity(), "相对湿度")
            viewBinding.tvHumidity.text = "$humidity ${dataDto.humidity}${getString(R.string.unit_percent)}"
        }

        val options = MarkerOptions()
        // The "name,id" title is the format onMarkerClick splits, and the snippet marks this as an
        // event marker.
        options.title(dataDto.name + "," + dataDto.id)
        options.snippet(MARKER_TYPE_EVENT)
        options.anchor(anchorU, anchorV)
        options.position(LatLng(dataDto.lat, dataDto.lng))
        // fromView turns the card into a bitmap at this call, so all text and icons must be set
        // before it; later edits to viewBinding do not reach the marker.
        options.icon(BitmapDescriptorFactory.fromView(viewBinding.root))
        val marker = aMap!!.addMarker(options)
        markers.add(marker)
    }

    /**
     * Same steps as the first overload, using the left-hanging card that addMarkers pairs with
     * anchor (1,0).
     */
    @SuppressLint("SetTextI18n")
    private fun addSingleMarker(viewBinding: YdhLayoutMarkerStadiumLeftBinding, dataDto: FactDto, anchorU: Float, anchorV: Float) {
        viewBinding.llEvent.removeAllViews()
        for (i in 0 until dataDto.itemList.size) {
            val itemDto = dataDto.itemList[i]
            // 冰上运动
            for (k in 0 until iceList.size) {
                val eventDto = iceList[k]
                if (TextUtils.equals(itemDto.name, eventDto.name)) {
                    val imageView = ImageView(activity)
                    val params = ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.WRAP_CONTENT, ConstraintLayout.LayoutParams.WRAP_CONTENT)
                    params.width = dip2px(activity, 20f).toInt()
                    params.height = dip2px(activity, 20f).toInt()
                    imageView.layoutParams = params
                    val bitmap = getImageFromAssetsFile(activity, "ydh" + File.separator + "ydh_event_" + eventDto.id + ".png")
                    if (bitmap != null) {
                        imageView.setImageBitmap(bitmap)
                        viewBinding.llEvent.addView(imageView)
                    }
                }
            }
            // 雪上运动
            for (k in 0 until snowList.size) {
                val eventDto = snowList[k]
                if (TextUtils.equals(itemDto.name, eventDto.name)) {
                    val imageView = ImageView(activity)
                    val params = ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.WRAP_CONTENT, ConstraintLayout.LayoutParams.WRAP_CONTENT)
                    params.width = dip2px(activity, 20f).toInt()
                    params.height = dip2px(activity, 20f).toInt()
                    imageView.layoutParams = params
                    val bitmap = getImageFromAssetsFile(activity, "ydh" + File.separator + "ydh_event_" + eventDto.id + ".png")
                    if (bitmap != null) {
                        imageView.setImageBitmap(bitmap)
                        viewBinding.llEvent.addView(imageView)
                    }
                }
            }
        }
        if (!TextUtils.isEmpty(dataDto.name)) {
            viewBinding.tvName.text = dataDto.name
        }
        if (!TextUtils.isEmpty(dataDto.temp)) {
            viewBinding.tvTemp.text = "${dataDto.temp}${getString(R.string.unit_degree)}"
        }
        if (!TextUtils.isEmpty(dataDto.windSpeed)) {
            viewBinding.tvWind.text = "${dataDto.windSpeed}${getString(R.string.unit_speed)}"
        }
        if (!TextUtils.isEmpty(dataDto.windDir) && !TextUtils.equals(dataDto.windDir, "/")) {
            viewBinding.ivWind.rotation = dataDto.windDir.toFloat()
            viewBinding.ivWind.setImageResource(R.drawable.icon_wind_blue)
        }
        if (!TextUtils.isEmpty(dataDto.humidity)) {
            val humidity = convertLanguage(requireActivity(), "相对湿度")
            viewBinding.tvHumidity.text = "$humidity ${dataDto.humidity}${getString(R.string.unit_percent)}"
        }

        val options = MarkerOptions()
        options.title(dataDto.name + "," + dataDto.id)
        options.snippet(MARKER_TYPE_EVENT)
        options.anchor(anchorU, anchorV)
        options.position(LatLng(dataDto.lat, dataDto.lng))
        options.icon(BitmapDescriptorFactory.fromView(viewBinding.root))
        val marker = aMap!!.addMarker(options)
        markers.add(marker)
    }

    /**
     * Same steps as the first overload, using the right-hanging card that addMarkers pairs with
     * anchor (0,0).
     */
    @SuppressLint("SetTextI18n")
    private fun addSingleMarker(viewBinding: YdhLayoutMarkerStadiumRightBinding, dataDto: FactDto, anchorU: Float, anchorV: Float) {
        viewBinding.llEvent.removeAllViews()
        for (i in 0 until dataDto.itemList.size) {
            val itemDto = dataDto.itemList[i]
            // 冰上运动
            for (k in 0 until iceList.size) {
                val eventDto = iceList[k]
                if (TextUtils.equals(itemDto.name, eventDto.name)) {
                    val imageView = ImageView(activity)
                    val params = ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.WRAP_CONTENT, ConstraintLayout.LayoutParams.WRAP_CONTENT)
                    params.width = dip2px(activity, 20f).toInt()
                    params.height = dip2px(activity, 20f).toInt()
                    imageView.layoutParams = params
                    val bitmap = getImageFromAssetsFile(activity, "ydh" + File.separator + "ydh_event_" + eventDto.id + ".png")
                    if (bitmap != null) {
                        imageView.setImageBitmap(bitmap)
                        viewBinding.llEvent.addView(imageView)
                    }
                }
            }
            // 雪上运动
            for (k in 0 until snowList.size) {
                val eventDto = snowList[k]
                if (TextUtils.equals(itemDto.name, eventDto.name)) {
                    val imageView = ImageView(activity)
                    val params = ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.WRAP_CONTENT, ConstraintLayout.LayoutParams.WRAP_CONTENT)
                    params.width = dip2px(activity, 20f).toInt()
                    params.height = dip2px(activity, 20f).toInt()
                    imageView.layoutParams = params
                    val bitmap = getImageFromAssetsFile(activity, "ydh" + File.separator + "ydh_event_" + eventDto.id + ".png")
                    if (bitmap != null) {
                        imageView.setImageBitmap(bitmap)
                        viewBinding.llEvent.addView(imageView)
                    }
                }
            }
        }
        if (!TextUtils.isEmpty(dataDto.name)) {
            viewBinding.tvName.text = dataDto.name
        }
        if (!TextUtils.isEmpty(dataDto.temp)) {
            viewBinding.tvTemp.text = "${dataDto.temp}${getString(R.string.unit_degree)}"
        }
        if (!TextUtils.isEmpty(dataDto.windSpeed)) {
            viewBinding.tvWind.text = "${dataDto.windSpeed}${getString(R.string.unit_speed)}"
        }
        if (!TextUtils.isEmpty(dataDto.windDir) && !TextUtils.equals(dataDto.windDir, "/")) {
            viewBinding.ivWind.rotation = dataDto.windDir.toFloat()
            viewBinding.ivWind.setImageResource(R.drawable.icon_wind_blue)
        }
        if (!TextUtils.isEmpty(dataDto.humidity)) {
            val humidity = convertLanguage(requireActivity(), "相对湿度")
            viewBinding.tvHumidity.text = "$humidity ${dataDto.humidity}${getString(R.string.unit_percent)}"
        }

        val options = MarkerOptions()
        options.title(dataDto.name + "," + dataDto.id)
        options.snippet(MARKER_TYPE_EVENT)
        options.anchor(anchorU, anchorV)
        options.position(LatLng(dataDto.lat, dataDto.lng))
        options.icon(BitmapDescriptorFactory.fromView(viewBinding.root))
        val marker = aMap!!.addMarker(options)
        markers.add(marker)
    }

    /**
     * Takes every venue marker off the map and empties the list, so the next addMarkers starts
     * with none.
     */
    private fun removeMarkers() {
        for (i in 0 until markers.size) {
            val marker = markers[i]
            marker.remove()
        }
        markers.clear()
    }

    /**
     * Snippet tags compared in onMarkerClick to tell venue markers from station point markers.
     */
    private val MARKER_TYPE_EVENT = "marker_type_event"
    private val MARKER_TYPE_POINT = "marker_type_point"

    /**
     * Fetches hourly station readings for the given sid string. A failure or non-success response
     * keeps the previous factDataMap and point markers. On success the map is cleared on the UI
     * thread before parsing.
     */
    private fun okHttpFactPoint(innerSid: String) {
        Thread {
            val url = "http://203.0.113.10:8081/pyhljapp/dyh/select_sk_data?sid=${innerSid}&type=hour"
            Log.e("$TAG okHttpFactPoint", url)
            OkHttpUtil.enqueue(Request.Builder()
                    .url(url)
                    .build(), object : Callback {
                override fun onFailure(call: Call, e: IOException) {
                }

                @Throws(IOException::class)
                override fun onResponse(call: Call, response: Response) {
                    if (!response.isSuccessful) {
                        response.close()
                        return
                    }
                    val responseData = response.body!!.string()
                    activity?.runOnUiThread {
                        factDataMap.clear()
                        if (TextUtils.isEmpty(responseData)) {
                            return@runOnUiThread
                        }
                        val jsonObject = JSONObject(responseData)
                        if (!jsonObject.isNull("data")) {
                            val jsonArray = jsonObject.getJSONArray("data")
                            for (i in 0 until jsonArray.length()) {
                                val factDto = FactDto()
                                val factObject = jsonArray.getJSONObject(i)
                                if (!factObject.isNull("station_name")) {
                                    factDto.stationName = factObject.getString("station_name")
                                }
                                if (!factObject.isNull("station_id")) {
                                    factDto.stationCode = factObject.getString("station_id")
                                }
                                if (!factObject.isNull("lon")) {
                                    factDto.lng = factObject.getDouble("lon")
                                }
                                if (!factObject.isNull("lat")) {
                                    factDto.lat = factObject.getDouble("lat")
                                }

                                // Only the first entry of each station's "list" is used; a station
                                // with no list or an empty one is dropped and gets no marker.
                                if (!factObject.isNull("list")) {
                                    val listArray = factObject.getJSONArray("list")
                                    if (listArray.length() > 0) {
                                        val listObject = listArray.getJSONObject(0)
                                        if (!listObject.isNull("tem")) {
                                            factDto.temp = listObject.getString("tem")
                                        }
                                        if (!listObject.isNull("rain")) {
                                            factDto.rain = listObject.getString("rain")
                                        }
                                        if (!listObject.isNull("rhu")) {
                                            factDto.humidity = listObject.getString("rhu")
                                        }
                                        if (!listObject.isNull("wind")) {
                                            factDto.windDir = listObject.getString("wind")
                                        }
                                        if (!listObject.isNull("wins")) {
                                            factDto.windSpeed = listObject.getString("wins")
                                        }
                                        // For example, lat 1.5 and lng 2.25 give the key
                                        // "1.5,2.25". A second station with the same two doubles
                                        // is appended to that key's list instead of getting its
                                        // own entry.
                                        val latLngKey = "${factDto.lat},${factDto.lng}"
                                        if (factDataMap.containsKey(latLngKey)) {
                                            val factDtoList = factDataMap[latLngKey]!!
                                            factDtoList.add(factDto)
                                        } else {
                                            val factDtoList: MutableList<FactDto> = ArrayList()
                                            factDtoList.add(factDto)
                                            factDataMap[latLngKey] = factDtoList
                                        }
                                    }
                                }
                            }
                            addFactPointMarkers()
                        }
                    }
                }
            })
        }.start()
    }

    /**
     * Clears the previous point markers, then adds one marker for each factDataMap key at
     * coordinates parsed back from the key. The label joins the station names: with more than one
     * station each name is prefixed by a newline, so "A" and "B" give "\nA\nB", while a single
     * station gives just its name. code ends as the last station's code.
     */
    internal fun addFactPointMarkers() {
        removeFactMarkers()
        val latLngBounds = LatLngBounds.Builder()
        val entries = factDataMap.iterator()
        while (entries.hasNext()) {
            val entry = entries.next()
            val key = entry.key
            val value = entry.value
            val latitude = key.split(",")[0].toDouble()
            val longitude = key.split(",")[1].toDouble()
            latLngBounds.include(LatLng(latitude, longitude))
            val viewBinding = YdhPointMarkerBinding.inflate(layoutInflater)
            var title = ""
            var code = ""
            for (k in value.indices) {
                val factDto = value[k]
                code = factDto.stationCode
                if (!TextUtils.isEmpty(factDto.stationName)) {
                    title = if (value.size > 1) {
                        title + "\n" + factDto.stationName
                    } else {
                        factDto.stationName
                    }
                }
            }
            viewBinding.tvName.text = title

            val options = MarkerOptions()
            options.title("${title},${code}")
            options.snippet(MARKER_TYPE_POINT)
            options.anchor(0.5f, 1.0f)
            options.position(LatLng(latitude, longitude))
            options.icon(BitmapDescriptorFactory.fromView(viewBinding.root))
            val marker = aMap!!.addMarker(options)
            factMarkers.add(marker)
        }
        // The camera fits all points with 100 px of padding, and only when at least one point was
        // added.
        if (factDataMap.size > 0) {
            aMap!!.animateCamera(CameraUpdateFactory.newLatLngBounds(latLngBounds.build(), 100))
        }
    }

    /**
     * Does for point markers what removeMarkers does for venue markers: removes each one from the
     * map and empties factMarkers.
     */
    private fun removeFactMarkers() {
        for (i in 0 until factMarkers.size) {
            val marker = factMarkers[i]
            marker.remove()
        }
        factMarkers.clear()
    }
}
