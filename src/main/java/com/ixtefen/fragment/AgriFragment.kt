/*
 * Shows agricultural points on a map with three layer buttons, popups for tapped markers and
 * hourly station charts, plus a grid of report entries that opens other screens. onViewCreated
 * sets up the map first, then runs init either at once or when a broadcast named in the arguments
 * arrives. init wires the buttons and builds the grid; reading the "data" argument decides which
 * layer buttons show and may load the first layer. A layer load clears the map, fetches points
 * into dataList and queues marker creation on mHandler. A marker tap is matched back to dataList
 * by title and fills either the climate panel or the four chart tabs, each of which fetches hourly
 * data through okHttpFact. removeMarkers clears the pending and shown map state held in mHandler,
 * targets and markers before each reload and when the view is destroyed.
 */
package com.ixtefen.fragment

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.util.Log
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.amap.api.maps.AMap
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.LatLngBounds
import com.amap.api.maps.model.Marker
import com.amap.api.maps.model.MarkerOptions
import com.ixtefen.activity.AskAnwserActivity
import com.ixtefen.activity.CommonListActivity
import com.ixtefen.adapter.AgriAdapter
import com.ixtefen.common.ColumnData
import com.ixtefen.dto.AgriDto
import com.ixtefen.dto.FactDto
import com.ixtefen.utils.CommonUtil
import com.ixtefen.utils.OkHttpUtil
import com.ixtefen.view.agri.AgriHumidityView
import com.ixtefen.view.agri.AgriRainView
import com.ixtefen.view.agri.AgriTemView
import com.ixtefen.view.agri.AgriWindView
import com.squareup.picasso.Picasso
import com.squareup.picasso.Target
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Request
import okhttp3.Response
import org.json.JSONObject
import java.io.IOException
import shawn.cxwl.com.hlj.R
import shawn.cxwl.com.hlj.databinding.FragmentAgriBinding
import shawn.cxwl.com.hlj.databinding.LayoutMapviewBinding
import shawn.cxwl.com.hlj.databinding.MarkerAgriFarmBinding
import shawn.cxwl.com.hlj.databinding.MarkerView40Binding

/**
 * The fragment is its own click, map-click and marker-click listener, so onClick dispatches by
 * view id. onMarkerClick returns true to mark a marker tap as handled.
 */
class AgriFragment : BaseFragment(), View.OnClickListener, AMap.OnMapClickListener, AMap.OnMarkerClickListener {

    private val TAG = "AgriFragment"
    /**
     * Initial zoom used with the fixed start centre in initAmap; nothing in this class changes it.
     */
    private var zoom = 3.7f
    lateinit var binding: FragmentAgriBinding
    /**
     * Points of the current layer, cleared and refilled by okHttpList on the UI thread and read by
     * addMarkers and onMarkerClick.
     */
    internal val dataList: MutableList<AgriDto> = ArrayList()
    /**
     * Set in initAmap. Later uses go through !!, so they rely on initAmap having run in
     * onViewCreated.
     */
    internal var aMap: AMap? = null

    /**
     * Every marker that addMarkers places, kept so removeMarkers can take them off the map.
     */
    internal val markers: MutableList<Marker> = ArrayList()
    /**
     * Created only when the arguments carry "broadcast_action"; unregistered in onDestroy.
     */
    private var mReceiver: MyBroadCastReceiver? = null
    /**
     * Nulled in onDestroyView, so the ?. lifecycle calls do nothing once the view is gone.
     */
    private var mapviewBinding: LayoutMapviewBinding? = null
    /**
     * Runs marker creation on the main thread after a delay; removeMarkers drops every pending
     * runnable with removeCallbacksAndMessages(null).
     */
    private val mHandler = Handler()
    /**
     * Picasso keeps only a weak reference to a Target, so this list keeps icon loads alive until
     * they finish or removeMarkers cancels them.
     */
    private val targets: MutableList<Target> = ArrayList()

    /**
     * With the other three bounds, forms the south-west (minlat, minlon) and north-east (maxlat,
     * maxlon) corners that addMarkers(true) frames instead of the points.
     */
    private val maxlat = 53.563624
    private val maxlon = 135.200000
    private val minlat = 43.425798
    private val minlon = 121.181753

    /**
     * Built in initGridView over reportList after okHttpColumns has filled it.
     */
    private lateinit var reportAdapter: AgriAdapter
    /**
     * Grid entries taken from the "data" argument, namely the children of groups "183" and "978".
     */
    private val reportList: MutableList<ColumnData> = ArrayList()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflates without a container; the fragment manager attaches the returned root.
        binding = FragmentAgriBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The map goes first so aMap exists before init can reach okHttpList and addMarkers.
        initAmap(savedInstanceState)
        initBroadCast()
    }

    /*
     * 注册广播
     */
    private fun initBroadCast() {
        // If the arguments name a broadcast action, widget and grid setup waits for that
        // broadcast; otherwise it runs now. Any receiver from an earlier call is unregistered
        // first, so only one stays registered.
        if (arguments != null && requireArguments().containsKey("broadcast_action")) {
            if (mReceiver != null) requireActivity().unregisterReceiver(mReceiver)
            mReceiver = MyBroadCastReceiver()
            val filter = IntentFilter()
            filter.addAction(requireArguments().getString("broadcast_action"))
            requireActivity().registerReceiver(mReceiver, filter)
        } else {
            init()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the registration in initBroadCast, so the receiver lives for the fragment's
        // whole life rather than the view's.
        if (mReceiver != null) requireActivity().unregisterReceiver(mReceiver)
    }

    override fun onResume() {
        super.onResume()
        // MapView needs the host lifecycle forwarded to it; these ?. calls skip the forwarding
        // once the binding has been cleared.
        mapviewBinding?.mapView?.onResume()
    }

    override fun onPause() {
        super.onPause()
        mapviewBinding?.mapView?.onPause()
    }

    override fun onDestroyView() {
        // Markers are cleared before the map is destroyed so that pending delayed runnables and
        // Picasso callbacks cannot add markers to a destroyed map.
        removeMarkers()
        mapviewBinding?.mapView?.onDestroy()
        mapviewBinding = null
        super.onDestroyView()
    }

    private inner class MyBroadCastReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // Each broadcast with the configured action reruns init, which rebinds listeners and
            // rebuilds the grid. If the climate layer is visible, it also reloads that layer.
            init()
        }
    }

    /**
     * initWidget comes before initGridView, whose okHttpColumns may start okHttpList("1") and so
     * needs the buttons already set up.
     */
    private fun init() {
        initWidget()
        initGridView()
    }

    private fun initWidget() {
        binding.llClimate.setOnClickListener(this)
        binding.llFramland.setOnClickListener(this)
        binding.llSoil.setOnClickListener(this)
        binding.ivClose.setOnClickListener(this)
        binding.ivFarmClose.setOnClickListener(this)


        // Without "activity_name" the title is hidden. With it, a non-empty name becomes the
        // title, and "show_fragment_title" selects either a visible title with 110dp grid bottom
        // padding or a hidden title with 10dp. If that key is absent, visibility and padding stay
        // as the layout sets them.
        if (arguments != null && requireArguments().containsKey("activity_name")) {
            val activityName = requireArguments().getString("activity_name")
            if (!TextUtils.isEmpty(activityName)) binding.tvTitle.text = activityName
            if (requireArguments().containsKey("show_fragment_title")) {
                if ((requireArguments().getBoolean("show_fragment_title"))) {
                    binding.tvTitle.visibility = View.VISIBLE
                    binding.gridView.setPadding(
                        CommonUtil.dip2px(requireActivity(), 10f).toInt(),
                        CommonUtil.dip2px(requireActivity(), 10f).toInt(),
                        CommonUtil.dip2px(requireActivity(), 10f).toInt(),
                        CommonUtil.dip2px(requireActivity(), 110f).toInt()
                    )
                } else {
                    binding.tvTitle.visibility = View.GONE
                    binding.gridView.setPadding(
                        CommonUtil.dip2px(requireActivity(), 10f).toInt(),
                        CommonUtil.dip2px(requireActivity(), 10f).toInt(),
                        CommonUtil.dip2px(requireActivity(), 10f).toInt(),
                        CommonUtil.dip2px(requireActivity(), 10f).toInt()
                    )
                }
            }
        } else {
            binding.tvTitle.visibility = View.GONE
        }
    }

    private fun initAmap(savedInstanceState: Bundle?) {
        // Binds the included map layout's root; the !! throws if that root is not a data-binding
        // layout.
        val mapviewLayout = DataBindingUtil.bind<LayoutMapviewBinding>(binding.layoutMapview.root)!!
        mapviewBinding = mapviewLayout
        // The MapView must receive onCreate with the saved state before its map is used.
        mapviewLayout.mapView.onCreate(savedInstanceState)

        // The map object is fetched from the current map view each time the view is created.
        aMap = mapviewLayout.mapView.map

        // Starts at a fixed centre and zoom; addMarkers moves the camera once points are loaded.
        aMap!!.moveCamera(CameraUpdateFactory.newLatLngZoom(LatLng(35.926628, 105.178100), zoom))
        aMap!!.uiSettings.isZoomControlsEnabled = false
        aMap!!.uiSettings.isRotateGesturesEnabled = false

        aMap!!.setOnMarkerClickListener(this)
        aMap!!.setOnMapClickListener(this)
        // After the map loads, the approval-number label is set to the converted map-code string,
        // a full-width colon and the number, and the province border is drawn.
        aMap!!.setOnMapLoadedListener {
            val mapCode = CommonUtil.convertLanguage(requireActivity(), getString(R.string.mapcode))
            mapviewLayout.tvMapNumber.text = mapCode + "：" + aMap!!.mapContentApprovalNumber
            //画黑龙江省界
            CommonUtil.drawHLJJson(activity, aMap)
        }
    }

    /**
     * The order matters. Pending runnables are dropped first so no new loads start, then Picasso
     * requests are cancelled so onBitmapLoaded cannot add markers, and finally the existing
     * markers are removed.
     */
    private fun removeMarkers() {
        mHandler.removeCallbacksAndMessages(null)
        for (t in targets) Picasso.get().cancelRequest(t)
        targets.clear()
        for (i in markers.indices) markers[i].remove()
        markers.clear()
    }

    /**
     * Places one marker per dataList entry. Points with an icon URL get a Picasso-loaded image
     * marker, and the others get the farm layout with the default pin. With isShowHLJBound the
     * camera frames the fixed box; otherwise each point is added to the bounds.
     */
    internal fun addMarkers(isShowHLJBound: Boolean) {
        val latlngBuild = LatLngBounds.Builder()
        if (isShowHLJBound) {
            latlngBuild.include(LatLng(minlat, minlon))
            latlngBuild.include(LatLng(maxlat, maxlon))
        }
        for (i in dataList.indices) {
            // Every runnable uses the same 200 ms delay, so they are not staggered; they run
            // together in posting order.
            mHandler.postDelayed({
                val dto = dataList[i]
                if (!TextUtils.isEmpty(dto.icon)) {
                    val markerView40Binding = MarkerView40Binding.inflate(layoutInflater)

                    // 将加载事件直接赋给一个变量
                    val target = object : Target {
                        override fun onBitmapLoaded(bitmap: Bitmap?, from: Picasso.LoadedFrom?) {
                            // 图片加载成功后的处理
                            if (bitmap != null) {
                                // 将bitmap设置为你的ImageView
                                markerView40Binding.ivMarker.setImageBitmap(bitmap)
                                val markerOptions = MarkerOptions()
                                markerOptions.title(dto.title)
                                // Centres the icon on the point in both directions.
                                markerOptions.anchor(0.5f, 0.5f)
                                markerOptions.position(LatLng(dto.lat, dto.lng))
                                // fromView renders the inflated layout, image included, into the
                                // marker's bitmap.
                                markerOptions.icon(BitmapDescriptorFactory.fromView(markerView40Binding.root))
                                val marker = aMap!!.addMarker(markerOptions)
                                markers.add(marker)
                            }
                        }

                        override fun onPrepareLoad(placeHolderDrawable: Drawable?) {}
                        override fun onBitmapFailed(e: Exception?, errorDrawable: Drawable?) {}
                    }
                    targets.add(target)
                    Picasso.get().load(dto.icon).error(R.drawable.icon_map_location).into(target)
                } else {
                    // Without an icon, the farm layout shows the default location pin and, when
                    // present, the station name under it.
                    val markerFarmBinding = MarkerAgriFarmBinding.inflate(layoutInflater)
                    markerFarmBinding.ivMarker.setImageResource(R.drawable.icon_map_location)
                    if (!TextUtils.isEmpty(dto.stationName)) {
                        markerFarmBinding.tvStationName.text = dto.stationName
                    }

                    val markerOptions = MarkerOptions()
                    markerOptions.title(dto.title)
                    markerOptions.anchor(0.5f, 0.5f)
                    markerOptions.position(LatLng(dto.lat, dto.lng))
                    markerOptions.icon(BitmapDescriptorFactory.fromView(markerFarmBinding.root))
                    val marker = aMap!!.addMarker(markerOptions)
                    markers.add(marker)
                }
                // Widens the bounds only when not framing the fixed box, and only when this
                // runnable runs.
                if (!isShowHLJBound) latlngBuild.include(LatLng(dto.lat, dto.lng))
            }, 200)
        }

        // The camera moves only when there are points, with 100 px padding around the bounds.
        if (dataList.size > 0)
            aMap!!.animateCamera(CameraUpdateFactory.newLatLngBounds(latlngBuild.build(), 100))
    }


    /**
     * Finds the first dataList entry whose title equals the marker's title, so titles act as keys
     * and a duplicate title resolves to the earlier entry. Type "1" fills the climate panel; any
     * other type sets up the farm charts. Every non-null marker returns true, matched or not.
     */
    override fun onMarkerClick(marker: Marker?): Boolean {
        if (marker == null) return false

        for (i in dataList.indices) {
            val dto = dataList[i]
            if (TextUtils.equals(dto.title, marker.title)) {
                if (dto.type == "1") {
                    // Every field is reset first so values from the previously tapped point do not
                    // linger when this one lacks them.
                    binding.tvClimateName.text = ""
                    binding.ivImg.visibility = View.GONE
                    binding.tvContent.text = ""
                    binding.tvTime.text = ""
                    binding.tvTime.setBackgroundColor(Color.TRANSPARENT)
                    binding.tvUnit.text = ""
                    binding.tvUnit.setBackgroundColor(Color.TRANSPARENT)
                    binding.clClimate.visibility = View.VISIBLE
                    if (!TextUtils.isEmpty(dto.title)) binding.tvClimateName.text = dto.title + "品质评价"
                    if (!TextUtils.isEmpty(dto.imgUrl)) {
                        Picasso.get().load(dto.imgUrl).into(binding.ivImg)
                        binding.ivImg.visibility = View.VISIBLE
                    }
                    // The text is name plus title, then the content after a blank line and four
                    // tabs. For example, name "A", title "B" and content "C" give
                    // "AB\n\n\t\t\t\tC"; if name or title is empty, the text starts with the
                    // separator.
                    if (!TextUtils.isEmpty(dto.name) && !TextUtils.isEmpty(dto.title))
                        binding.tvContent.text = dto.name + dto.title
                    if (!TextUtils.isEmpty(dto.content)) {
                        binding.tvContent.text = binding.tvContent.text.toString() + "\n\n\t\t\t\t" + dto.content
                    }
                    if (!TextUtils.isEmpty(dto.time)) {
                        binding.tvTime.text = dto.time
                        // Time and unit get the rounded white background only when present;
                        // otherwise they keep the transparent background from the reset.
                        binding.tvTime.setBackgroundResource(R.drawable.corner_left_right_white20)
                    }
                    if (!TextUtils.isEmpty(dto.unit)) {
                        binding.tvUnit.text = dto.unit
                        binding.tvUnit.setBackgroundResource(R.drawable.corner_left_right_white20)
                    }
                } else {
                    // The name label changes only when name is non-empty. initBar loads the first
                    // chart, and okHttpFact makes the panel visible.
                    if (!TextUtils.isEmpty(dto.name)) binding.tvFarmName.text = dto.name + "气候站数据"
                    initBar(dto.stationCode)
                }
                break
            }
        }
        return true
    }

    override fun onMapClick(latLng: LatLng?) {
        // Any tap on the map background closes both popups.
        binding.clClimate.visibility = View.GONE
        binding.clFarm.visibility = View.GONE
    }


    // 气候站数据图表
    private fun initBar(stationId: String) {
        // Builds four tabs (temperature, relative humidity, precipitation, wind) in llContainer,
        // with an underline at the same index in llContainer1. The click handler relies on that
        // index pairing. The first tab starts selected and is loaded at once.
        binding.llContainer.removeAllViews()
        binding.llContainer1.removeAllViews()
        val data = ArrayList<String>()
        data.add("温度")
        data.add("相对湿度")
        data.add("降水量")
        data.add("风力风向")
        for (i in 0 until data.size) {
            val name = data[i]

            //title
            val titleView = TextView(activity)
            titleView.gravity = Gravity.CENTER
            titleView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14f)
            titleView.setTextColor(ContextCompat.getColor(requireActivity(), R.color.white))
            titleView.setPadding(
                0, CommonUtil.dip2px(activity, 10f).toInt(), 0,
                CommonUtil.dip2px(activity, 10f).toInt()
            )
            titleView.maxLines = 1
            titleView.text = name
            val titleLp = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            // Weight 1 on every tab makes the four share the row width equally.
            titleLp.weight = 1f
            titleView.layoutParams = titleLp
            binding.llContainer.addView(titleView)

            //下划线
            val bottomTV = TextView(activity)
            bottomTV.gravity = Gravity.CENTER
            val lp = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            lp.setMargins(CommonUtil.dip2px(activity, 20f).toInt(), 0, CommonUtil.dip2px(activity, 20f).toInt(), 0)
            lp.weight = 1f
            // Each underline is 3dp high with 20dp side margins, and it is blue only for the
            // selected tab.
            lp.height = CommonUtil.dip2px(activity, 3f).toInt()
            lp.gravity = Gravity.CENTER
            bottomTV.layoutParams = lp
            binding.llContainer1.addView(bottomTV)

            if (i == 0) {
                bottomTV.setBackgroundColor(ContextCompat.getColor(requireActivity(), R.color.blue))
                okHttpFact(name, stationId)
            } else bottomTV.setBackgroundColor(
                ContextCompat.getColor(requireActivity(), R.color.transparent)
            )

            // Walks all tabs. The one whose text equals the clicked tab's text gets the blue
            // underline and reloads its chart; the rest turn transparent. Tab labels must
            // therefore be distinct.
            titleView.setOnClickListener {
                for (j in 0 until binding.llContainer.childCount) {
                    val tab = binding.llContainer.getChildAt(j) as TextView
                    val underline = binding.llContainer1.getChildAt(j) as TextView
                    if (TextUtils.equals(titleView.text, tab.text)) {
                        underline.setBackgroundColor(ContextCompat.getColor(requireActivity(), R.color.blue))
                        okHttpFact(name, stationId)
                    } else underline.setBackgroundColor(
                        ContextCompat.getColor(requireActivity(), R.color.transparent)
                    )

                }
            }
        }
    }


    /**
     * Hourly records from the latest okHttpFact response; the selected chart view gets this list.
     */
    internal val factList: MutableList<FactDto> = ArrayList()
    private fun okHttpFact(name: String, stationId: String) {
        // The panel shows right away, before any data arrives. A failed request clears the
        // chart.
        binding.clFarm.visibility = View.VISIBLE
        Thread {
            val url = "http://203.0.113.10:8081/pyhljapp/api/select_skdata_hour?station_id=$stationId"
            Log.e("okHttpFact", url)
            val request = Request.Builder().url(url)
                .build()
            OkHttpUtil.enqueue(request, object : Callback {
                override fun onFailure(call: Call, e: IOException) {
                    activity?.runOnUiThread { binding.llContainer2.removeAllViews() }
                }
                override fun onResponse(call: Call, response: Response) {
                    // On a non-success status the response is closed and the old chart stays.
                    if (!response.isSuccessful) {
                        response.close()
                        return
                    }
                    // The body is read off the UI thread, then parsed on the UI thread.
                    val json = response.body!!.string()
                    activity?.runOnUiThread {
                        // The list is cleared before the emptiness checks, so an empty body or
                        // missing "list" empties factList but leaves the previous chart view in
                        // place.
                        factList.clear()
                        if (TextUtils.isEmpty(json)) return@runOnUiThread
                        val jsonObject = JSONObject(json)
                        if (jsonObject.isNull("list")) return@runOnUiThread
                        val jsonArray = jsonObject.getJSONArray("list")
                        for (i in 0 until jsonArray.length()) {
                            val dto = FactDto()
                            val obj = jsonArray.getJSONObject(i)
                            if (!obj.isNull("data_time")) dto.factTime = obj.getString("data_time")
                            if (!obj.isNull("station_id")) dto.stationCode = obj.getString("station_id")
                            if (!obj.isNull("station_name")) dto.stationName = obj.getString("station_name")
                            if (!obj.isNull("tem")) {
                                dto.factTemp = obj.getDouble("tem").toFloat()
                                // Readings above 9999 become 0; for example, tem 99999.0 is stored
                                // as 0. Rain and wind speed get the same cap.
                                if (dto.factTemp > 9999f) dto.factTemp = 0F
                            }
                            if (!obj.isNull("rain")) {
                                dto.factRain = obj.getDouble("rain").toFloat()
                                if (dto.factRain > 9999f) dto.factRain = 0F
                            }
                            if (!obj.isNull("wins")) {
                                dto.factWind = obj.getDouble("wins").toFloat()
                                if (dto.factWind > 9999f) dto.factWind = 0F
                            }
                            // Wind direction is stored without the 9999 cap.
                            if (!obj.isNull("wind")) dto.factWindDir = obj.getDouble("wind").toFloat()

                            factList.add(dto)
                        }

                        binding.llContainer2.removeAllViews()
                        // The tab label picks the chart, so these strings must match initBar's
                        // labels; an unmatched name leaves the container empty. Each chart is 1.5
                        // times the screen width and 160dp tall.
                        when (name) {
                            "温度" -> {
                                val tempView = AgriTemView(activity)
                                tempView.setData(factList)
                                binding.llContainer2.addView(
                                    tempView,
                                    CommonUtil.widthPixels(activity) * 3 / 2,
                                    CommonUtil.dip2px(activity, 160f).toInt()
                                )
                            }

                            "降水量" -> {

                                val rainView = AgriRainView(activity)
                                rainView.setData(factList)
                                binding.llContainer2.addView(
                                    rainView,
                                    CommonUtil.widthPixels(activity) * 3 / 2,
                                    CommonUtil.dip2px(activity, 160f).toInt()
                                )
                            }

                            "相对湿度" -> {
                                val humView = AgriHumidityView(activity)
                                humView.setData(factList)
                                binding.llContainer2.addView(
                                    humView,
                                    CommonUtil.widthPixels(activity) * 3 / 2,
                                    CommonUtil.dip2px(activity, 160f).toInt()
                                )
                            }

                            "风力风向" -> {
                                val windView = AgriWindView(activity)
                                windView.setData(factList)
                                binding.llContainer2.addView(
                                    windView,
                                    CommonUtil.widthPixels(activity) * 3 / 2,
                                    CommonUtil.dip2px(activity, 160f).toInt()
                                )
                            }
                        }
                    }
                }
            })
        }.start()
    }


    private fun okHttpList(type: String) {
        // Markers are removed before the request, so the old layer disappears at once. A failed
        // request leaves the map empty.
        removeMarkers()
        Thread {
            val url = "http://203.0.113.10:8081/pyhljapp/api/select_nyqx_point?type=$type"
            Log.e("$TAG okHttpList", url)
            val request = Request.Builder().url(url)
                .build()
            OkHttpUtil.enqueue(
                request,
                object : Callback {
                    override fun onFailure(call: Call, e: IOException) {
                    }

                    override fun onResponse(call: Call, response: Response) {
                        if (!response.isSuccessful) {
                            response.close()
                            return
                        }
                        val json = response.body!!.string()
                        activity?.runOnUiThread {
                            // dataList is cleared before the checks, so an empty or list-less
                            // response shows no markers.
                            dataList.clear()
                            if (TextUtils.isEmpty(json)) return@runOnUiThread
                            val jsonObject = JSONObject(json)
                            if (jsonObject.isNull("list")) return@runOnUiThread
                            val jsonArray = jsonObject.getJSONArray("list")
                            for (i in 0 until jsonArray.length()) {
                                val dto = AgriDto()
                                val obj = jsonArray.getJSONObject(i)
                                if (!obj.isNull("category")) dto.type = obj.getString("category")
                                if (!obj.isNull("station_id")) dto.stationCode = obj.getString("station_id")
                                if (!obj.isNull("station_name")) dto.stationName = obj.getString("station_name")
                                if (!obj.isNull("name")) dto.name = obj.getString("name")
                                // "lonlat" is "lng,lat"; for example, "126.6,45.7" gives lng 126.6
                                // and lat 45.7. Without a comma the point keeps its default
                                // coordinates, and a non-numeric part throws
                                // NumberFormatException.
                                if (!obj.isNull("lonlat")) {
                                    val lonlat = obj.getString("lonlat")
                                    if (!TextUtils.isEmpty(lonlat)) {
                                        if (lonlat.contains(",")) {
                                            dto.lng = lonlat.split(",")[0].toDouble()
                                            dto.lat = lonlat.split(",")[1].toDouble()
                                        }
                                    }
                                }
                                // The info object supplies the title that onMarkerClick matches
                                // on, the icon, the image, the content and the time. "sender" is
                                // stored in unit.
                                if (!obj.isNull("info")) {
                                    val infoObj = obj.getJSONObject("info")
                                    if (!infoObj.isNull("title")) dto.title = infoObj.getString("title")
                                    if (!infoObj.isNull("mapicon")) dto.icon = infoObj.getString("mapicon")
                                    if (!infoObj.isNull("img")) dto.imgUrl = infoObj.getString("img")
                                    if (!infoObj.isNull("content")) dto.content = infoObj.getString("content")
                                    if (!infoObj.isNull("time")) dto.time = infoObj.getString("time")
                                    if (!infoObj.isNull("sender")) dto.unit = infoObj.getString("sender")
                                }
                                dataList.add(dto)
                            }
                            // Layer loads always frame the fixed box, not the loaded points.
                            addMarkers(true)
                        }
                    }
                })
        }.start()
    }

    override fun onClick(v: View) {
        // The close buttons hide their panels. Each layer button highlights itself, resets the
        // other two, hides both panels and loads its type: "1" for climate, "2" for farmland and
        // "3" for soil.
        when (v.id) {
            R.id.ivClose -> binding.clClimate.visibility = View.GONE
            R.id.ivFarmClose -> binding.clFarm.visibility = View.GONE
            R.id.llClimate -> {
                binding.llClimate.setBackgroundResource(R.drawable.corner_radar_press)
                binding.llFramland.setBackgroundColor(ContextCompat.getColor(requireActivity(), R.color.refresh_color2))
                binding.llSoil.setBackgroundResource(R.drawable.corner_hail)
                binding.clClimate.visibility = View.GONE
                binding.clFarm.visibility = View.GONE
                okHttpList("1")
            }

            R.id.llFramland -> {
                binding.llClimate.setBackgroundResource(R.drawable.corner_radar)
                binding.llFramland.setBackgroundColor(ContextCompat.getColor(requireActivity(), R.color.refresh_color1))
                binding.llSoil.setBackgroundResource(R.drawable.corner_hail)
                binding.clClimate.visibility = View.GONE
                binding.clFarm.visibility = View.GONE
                okHttpList("2")
            }

            R.id.llSoil -> {
                binding.llClimate.setBackgroundResource(R.drawable.corner_radar)
                binding.llFramland.setBackgroundColor(ContextCompat.getColor(requireActivity(), R.color.refresh_color2))
                binding.llSoil.setBackgroundResource(R.drawable.corner_hail_press)
                binding.clClimate.visibility = View.GONE
                binding.clFarm.visibility = View.GONE
                okHttpList("3")
            }
        }
    }


    /** 解析栏目数据，设置图层按钮显示并填充列表 */
    private fun okHttpColumns() {
        // Only the fragment argument is read here; the one request made is okHttpList("1") when
        // the climate layer is marked visible. Child groups "182" and "977" set the layer buttons
        // by child id, and groups "183" and "978" fill the grid. Without the argument, the grid
        // stays empty.
        reportList.clear()
        if (arguments != null && requireArguments().containsKey("data")) {
            // The !! throws if "data" is present but holds no ColumnData.
            val columnData = requireArguments().getParcelable<ColumnData>("data")!!
            for (j in 0 until columnData.child.size) {
                val group = columnData.child[j]
                when (group.id) {
                    "182", "977" -> for (k in 0 until group.child.size) {
                        val layer = group.child[k]
                        when (layer.id) {
                            "904", "979" -> if (layer.visible) {
                                binding.llClimate.visibility = View.VISIBLE
                                okHttpList("1")
                            } else binding.llClimate.visibility = View.GONE

                            "905", "980" -> if (layer.visible) binding.llFramland.visibility = View.VISIBLE
                            else binding.llFramland.visibility = View.GONE

                            "906", "981" -> if (layer.visible) binding.llSoil.visibility = View.VISIBLE else binding.llSoil.visibility =
                                View.GONE
                        }
                    }

                    "183", "978" -> reportList.addAll(group.child)
                }
            }
        }
    }

    private fun initGridView() {
        // okHttpColumns must run before the adapter is built so the adapter sees the filled
        // reportList.
        okHttpColumns()
        reportAdapter = AgriAdapter(activity, reportList)
        binding.gridView.adapter = reportAdapter
        binding.gridView.setOnItemClickListener { parent, view, position, id ->

            val data = reportList[position]
            // Entries with localId "1002" open CommonListActivity with id, name and URL, and
            // "1206" opens AskAnwserActivity with the name. Taps on other entries do nothing.
            if (TextUtils.equals(data.localId, "1002")) {
                val intent = Intent(activity, CommonListActivity::class.java)
                intent.putExtra("id", data.localId)
                intent.putExtra("activity_name", data.name)
                intent.putExtra("web_Url", data.dataUrl)
                startActivity(intent)
            } else if (TextUtils.equals(data.localId, "1206")) {   //我要问
                val intent = Intent(activity, AskAnwserActivity::class.java)
                intent.putExtra("activity_name", data.name)
                startActivity(intent)
            }
        }
    }

}
