/*
 * Drives one map screen that lays live weather layers over an AMap view: radar frames, rain or
 * temperature images with station values, a GFS wind particle field, typhoon tracks with distance
 * lines, and four kinds of severe-convection station markers. Only the map is set up at once; the
 * rest waits for a broadcast whose action comes from the fragment arguments. Requests run through
 * OkHttpUtil from worker threads, and their parsing and drawing is posted back to the UI thread.
 * Each layer keeps its map objects in lists so its reset or remove method takes off exactly what
 * it added. Playback threads step the radar, fact-layer and stream seekbars about once a second.
 */
package com.ixtefen.fragment

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Point
import android.media.ThumbnailUtils
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationSet
import android.view.animation.TranslateAnimation
import android.widget.Toast
import androidx.core.content.ContextCompat
import com.amap.api.maps.AMap
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.model.BitmapDescriptor
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.CameraPosition
import com.amap.api.maps.model.Circle
import com.amap.api.maps.model.CircleOptions
import com.amap.api.maps.model.GroundOverlay
import com.amap.api.maps.model.GroundOverlayOptions
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.LatLngBounds
import com.amap.api.maps.model.Marker
import com.amap.api.maps.model.MarkerOptions
import com.amap.api.maps.model.Polyline
import com.amap.api.maps.model.PolylineOptions
import com.amap.api.services.core.LatLonPoint
import com.amap.api.services.geocoder.GeocodeResult
import com.amap.api.services.geocoder.GeocodeSearch
import com.amap.api.services.geocoder.RegeocodeQuery
import com.amap.api.services.geocoder.RegeocodeResult
import com.ixtefen.activity.AirActivity
import com.ixtefen.activity.CommonListActivity
import com.ixtefen.activity.FactMonitorActivity
import com.ixtefen.activity.FactQueryActivity
import com.ixtefen.activity.FylzActivity
import com.ixtefen.activity.ProductActivity
import com.ixtefen.activity.StreamFactListActivity
import com.ixtefen.activity.WeatherRadarActivity
import com.ixtefen.activity.WebviewActivity
import com.ixtefen.adapter.MonitorSettingAdapter
import com.ixtefen.adapter.TyphoonNameAdapter
import com.ixtefen.adapter.TyphoonYearAdapter
import com.ixtefen.common.CONST
import com.ixtefen.common.ColumnData
import com.ixtefen.dto.FactDto
import com.ixtefen.dto.MinuteFallDto
import com.ixtefen.dto.StreamFactDto
import com.ixtefen.dto.TyphoonDto
import com.ixtefen.dto.WindData
import com.ixtefen.utils.CommonUtil
import com.ixtefen.utils.OkHttpUtil
import com.ixtefen.utils.SPUtil
import com.ixtefen.utils.SecretUrlUtil
import com.ixtefen.utils.WeatherUtil
import com.ixtefen.view.WaitWindView
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Request
import okhttp3.Response
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import shawn.cxwl.com.hlj.R
import shawn.cxwl.com.hlj.databinding.FragmentMonitorBinding
import shawn.cxwl.com.hlj.databinding.LayoutFactValueBinding
import shawn.cxwl.com.hlj.databinding.LayoutMarkerTimeBinding
import shawn.cxwl.com.hlj.databinding.LayoutRangeMarkerBinding
import shawn.cxwl.com.hlj.databinding.MarkerStreamFactBinding
import shawn.cxwl.com.hlj.databinding.MarkerStreamFactInfoBinding
import shawn.cxwl.com.hlj.databinding.TyphoonMarkerViewBinding
import shawn.cxwl.com.hlj.databinding.TyphoonPointBinding
import shawn.cxwl.com.hlj.databinding.TyphoonWarningLineBinding
import java.io.IOException
import java.math.BigDecimal
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlin.math.asin
import kotlin.math.cos
import kotlin.math.pow
import kotlin.math.sin
import kotlin.math.sqrt

/**
 * The fragment itself is the listener for map clicks, marker clicks, info-window content, camera
 * moves, geocoder results and every wired button. That is why onClick, onMapClick, onMarkerClick
 * and getInfoContents all branch on the layer flags below to decide which layer a tap belongs to.
 */
class FactMotinorFragment :  BaseFragment(), View.OnClickListener,
    AMap.OnMapClickListener, GeocodeSearch.OnGeocodeSearchListener, AMap.OnMarkerClickListener, AMap.InfoWindowAdapter,
    AMap.OnCameraChangeListener {
    /**
     * Set in onCreateView and read with !! everywhere, so any method that touches views must run
     * between onCreateView and the end of the view's life.
     */
    internal var binding: FragmentMonitorBinding? = null
    private val TAG = "FactMotinorFragment"
    /**
     * Only one receiver is kept. initBroadCast unregisters the previous one before it registers a
     * new one, and onDestroy unregisters whatever is left.
     */
    private var mReceiver: MyBroadCastReceiver? = null
    /**
     * Created in initWidget. searchAddrByLatLng uses it with !!, so reverse geocoding only works
     * after init has run.
     */
    private var geocoderSearch: GeocodeSearch? = null
    private var aMap: AMap? = null
    /**
     * The single marker for the chosen point. addLocationMarker removes the old one before adding
     * a new one, so at most one is on the map.
     */
    private var locationMarker: Marker? = null
    /**
     * Point that typhoon distances are measured from. It stays null until onMapClick assigns a
     * tapped point. While it is null, ranging and addLocationMarker return without drawing.
     */
    private var locationLatLng: LatLng? = null
    private var settingAdapter: MonitorSettingAdapter? = null
    /**
     * Becomes true once okHttpWind has parsed a response. After that the wind button redraws from
     * windData instead of fetching again. onCameraChangeFinish only redraws when this flag and
     * isWindOn are both true.
     */
    internal var isHaveWindData = false
    /**
     * Shared by the rain and temperature layers. drawFactBitmap creates it once and then swaps its
     * image. resetLayerRain or resetLayerTemp removes it and sets it back to null, so the next
     * frame creates a fresh one.
     */
    private var factOverlay: GroundOverlay? = null
    /**
     * Radar image overlay. The first drawRadarBitmap call creates it, later frames reuse it, and
     * resetRadar removes it.
     */
    private var radarOverlay: GroundOverlay? = null
    internal var windData: WindData? = null
    /**
     * Wind particle view, built on the first reloadWind call and then kept. Later calls only pass
     * it new data and the zoom, and add it to the container again.
     */
    private var waitWindView: WaitWindView? = null
    /**
     * Starting zoom for the camera. onCameraChangeFinish overwrites it with the current zoom so
     * the wind view can scale its drawing.
     */
    private var zoom = 3.7f//地图层级
    /**
     * sdf2 parses compact hour stamps, such as typhoon point times and the wind file time. sdf8
     * parses fact-layer times down to the second. The other formats only build display text: for
     * example, sdf5 gives month-day-hour text and sdf7 gives HH:mm.
     */
    private val sdf1 = SimpleDateFormat("yyyy", Locale.CHINA)
    internal val sdf2 = SimpleDateFormat("yyyyMMddHH", Locale.CHINA)
    private val sdf3 = SimpleDateFormat("yyyy年MM月dd日HH时", Locale.CHINA)
    private val sdf4 = SimpleDateFormat("dd日HH时", Locale.CHINA)
    private val sdf5 = SimpleDateFormat("MM月dd日HH时", Locale.CHINA)
    private val sdf6 = SimpleDateFormat("HH", Locale.CHINA)
    private val sdf7 = SimpleDateFormat("HH:mm", Locale.CHINA)
    private val sdf8 = SimpleDateFormat("yyyyMMddHHmmss", Locale.CHINA)
    /*初始状态*/
    private var STATE_NONE = 0
    /*播放状态*/
    private val STATE_PLAYING = 1
    /*暂停状态*/
    private val STATE_PAUSE = 2
    /*取消状态*/
    private val STATE_CANCEL = 3
    /**
     * Current rain or temperature playback thread. removeLayerThread cancels it and sets it to
     * null. The play button creates a new one when none is playing or paused.
     */
    private var layerSeekbarThread: LayerSeekbarThread? = null
    /**
     * Frames of the active rain or temperature layer, in the order the server returns them.
     * okHttpLayer clears and refills it. A LayerSeekbarThread reads its size once, when the thread
     * is built.
     */
    internal val factLayers = ArrayList<FactDto>()
    /**
     * Station values of the frame on screen. okHttpFactPoint refills this list, and
     * addFactPointMarkers turns it into the markers kept in factMarkers.
     */
    internal val factPoints = ArrayList<FactDto>()
    private val factMarkers = ArrayList<Marker>()
    private var streamSeekbarThread: StreamSeekbarThread? = null

    private var mRadarThread: RadarThread? = null
    /**
     * Radar frames are fetched once and cached here. When the list already has entries,
     * okHttpRadar returns early and just shows the last frame, so switching radar on again makes
     * no new request.
     */
    internal val radarList = ArrayList<MinuteFallDto>()

    private var yearAdapter: TyphoonYearAdapter? = null
    private var nameAdapter: TyphoonNameAdapter? = null
    /**
     * The five selectable years built by initYearListView.
     */
    private val yearList = ArrayList<TyphoonDto>()
    /**
     * Typhoons of the selected year, refilled by okHttpTyphoonList. Positions in this list match
     * the rows of the name list view and the keys of nameAdapter's selection map.
     */
    internal val nameList = ArrayList<TyphoonDto>()
    /**
     * Fact points of the first track that carry a non-empty radius_7. Its size decides whether
     * clearOnePoint wipes the drawn track, and whether lastFactLatLngList is emptied before a new
     * entry.
     */
    internal val startList = ArrayList<TyphoonDto>()
    /**
     * One list per track from the detail response. Only index 0 is ever drawn, both when the track
     * loads and when the play button is pressed.
     */
    internal val pointsList = ArrayList<ArrayList<TyphoonDto>>()
    private var mRoadThread: RoadThread? = null
    /**
     * Map objects drawn for a typhoon track, kept so clearOnePoint and clearAllPoints can remove
     * what drawRoute and ranging added. They are: solid fact segments, dashed forecast segments,
     * point markers, forecast time labels, fact time labels, forecast hour labels, the animated
     * icon and info markers.
     */
    private val fullLines = ArrayList<Polyline>()
    private val dashLines = ArrayList<Polyline>()
    private val markerPoints = ArrayList<Marker>()
    private val markerTimes = ArrayList<Marker>()
    private val factTimeMarkers = ArrayList<Marker>()
    private val timeMarkers = ArrayList<Marker>()
    private val rotateMarkers = ArrayList<Marker>()
    private val infoMarkers = ArrayList<Marker>()
    /**
     * Wind-radius circles for the selected point. removeWindCircle removes both and sets them to
     * null, so the next draw starts clean.
     */
    private var circle7: Circle? = null
    private var circle10: Circle? = null
    /**
     * The last marker the user tapped, or the last fact point drawn with its info window open.
     * mapClick hides this marker's info window.
     */
    private var clickMarker: Marker? = null
    /**
     * When true, drawRoute opens the info window of each fact point as it is drawn, so the last
     * fact point ends up selected. It is set before a track is fetched and before a track is
     * replayed.
     */
    private var isShowInfoWindow = false
    private val rangeLines = ArrayList<Polyline>()
    private val rangeMarkers = ArrayList<Marker>()
    /**
     * Distance mode starts on. The range button toggles it, and onMapClick only moves the
     * measuring point while it is on.
     */
    private var isRanging = true
    /**
     * Last fact points that ranging measures to. drawRoute keeps out duplicates by comparing
     * latitude and longitude.
     */
    private val lastFactLatLngList = ArrayList<TyphoonDto>()
    /**
     * City name from the last reverse geocode, used in the text that showRollingWind builds. It
     * starts as CONST.defaultCityName.
     */
    private var locationCity = CONST.defaultCityName
    /**
     * Severe-convection records for lightning, short-term rain, wind and hail. The add*Markers
     * methods turn each list into markers held in the matching marker list below.
     */
    internal val lightingList = ArrayList<StreamFactDto>()
    internal val rainList = ArrayList<StreamFactDto>()
    internal val windList = ArrayList<StreamFactDto>()
    internal val hailList = ArrayList<StreamFactDto>()
    private val lightingMarkers = ArrayList<Marker>()
    private val rainMarkers = ArrayList<Marker>()
    private val windMarkers = ArrayList<Marker>()
    private val hailMarkers = ArrayList<Marker>()
    /**
     * Which lightning time step is drawn, from 1 to 6. addLightingMarkers shows only records whose
     * lightingType equals this value, and the stream playback thread steps it.
     */
    private var lightingType = 1
    private var rollingThread: RollingThread? = null
    /**
     * Items of the setting grid, taken from the child with id 933 in refreshData.
     */
    private val settingList = ArrayList<ColumnData>()

    /**
     * Layer switches. The onClick branches flip them and the reset methods set them back to false.
     * getInfoContents, onMarkerClick and onMapClick read them to decide what a tap means.
     */
    private var isRadarOn = false//开关状态
    private var isRainOn = false//开关状态
    private var isTempOn = false//开关状态
    private var isWindOn = false//开关状态
    private var isTyphoonOn = false//开关状态
    private var isShowWind = false//开关状态
    private var isShowShortRain = false//开关状态
    private var isShowLighting = false//开关状态
    private var isShowHail = false//开关状态
    private var isShowTime = false//开关状态

    var t = Date().time//上次地图变化时间

    /**
     * The view is inflated from the fragment's own layoutInflater rather than the passed inflater.
     * The result is kept in binding.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?): View {
        binding = FragmentMonitorBinding.inflate(layoutInflater)
        return binding!!.root
    }

    /**
     * Only the map is set up here. Everything in init waits for the broadcast registered next, so
     * the buttons stay unwired until that broadcast arrives.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initAmap(savedInstanceState)
        initBroadCast()
    }

    /**
     * Registers for the single action named by the broadcast_action argument. requireArguments
     * throws if the fragment was created without arguments.
     */
    private fun initBroadCast() {
        if (mReceiver != null) requireActivity().unregisterReceiver(mReceiver)
        mReceiver = MyBroadCastReceiver()
        val filter = IntentFilter()
        filter.addAction(requireArguments().getString("broadcast_action"))
        requireActivity().registerReceiver(mReceiver, filter)
    }

    /**
     * Runs the layer setups in a fixed order. initWidget must come first because it creates
     * geocoderSearch, which the weather lookup it starts will need. initTyphoon draws the warning
     * lines onto the map created in initAmap. Every matching broadcast runs the whole sequence
     * again.
     */
    private fun init() {
        initWidget()
        initSetting()
        initRadar()
        initRainTemp()
        initTyphoon()
        initStreamFact()
    }

    /**
     * Passes each layer button's label through CommonUtil.convertLanguage, creates the geocoder,
     * and sets the title from the activity_name argument when one is given. It then marks the
     * default city point.
     */
    private fun initWidget() {
        binding!!.btnRadar.text =
            CommonUtil.convertLanguage(requireActivity(), binding!!.btnRadar.getText().toString())
        binding!!.btnRain.text =
            CommonUtil.convertLanguage(requireActivity(), binding!!.btnRain.getText().toString())
        binding!!.btnTemp.text =
            CommonUtil.convertLanguage(requireActivity(), binding!!.btnTemp.getText().toString())
        binding!!.btnFlc.text =
            CommonUtil.convertLanguage(requireActivity(), binding!!.btnFlc.getText().toString())
        binding!!.btnTyphoon.text =
            CommonUtil.convertLanguage(requireActivity(), binding!!.btnTyphoon.getText().toString())
        binding!!.btnWind.text =
            CommonUtil.convertLanguage(requireActivity(), binding!!.btnWind.getText().toString())
        binding!!.btnLighting.text =
            CommonUtil.convertLanguage(requireActivity(), binding!!.btnLighting.getText().toString())
        binding!!.btnHail.text =
            CommonUtil.convertLanguage(requireActivity(), binding!!.btnHail.getText().toString())
        // Created before the default point is marked, so that getWeatherInfo, reached from the geo
        // lookup, finds a geocoder for its reverse geocode.
        geocoderSearch = GeocodeSearch(activity)
        geocoderSearch!!.setOnGeocodeSearchListener(this)
        val activityName = requireArguments().getString("activity_name")
        // An empty or missing activity_name leaves the layout's own title in place.
        if (!TextUtils.isEmpty(activityName)) {
            binding!!.tvTitle.text = activityName
        }
        // This is a local value. It places the marker and starts the lookups for the default
        // point, but it does not set the locationLatLng field, so ranging has no origin until the
        // map is tapped.
        val locationLatLng = LatLng(CONST.defaultLat, CONST.defaultLng)
        //添加默认选中的标志
        addLocationMarker(locationLatLng)
        //反查城市
        okHttpGeo(CONST.defaultLat, CONST.defaultLng)
    }

    /**
     * The arrow and the setting panel itself both toggle the panel through onClick.
     */
    private fun initSetting() {
        binding!!.clSettingArrowUp.setOnClickListener(this)
        binding!!.layoutSetting.root.setOnClickListener(this)
        initSettingGridView()
    }

    /**
     * Reads the ColumnData passed as the data argument and walks its children. The child with id
     * 933 supplies the setting grid items and decides whether the arrow is shown. The child with
     * id 932 decides whether the divider is shown and, through its own children's ids and visible
     * flags, which layer buttons appear. Other ids are ignored, and nothing happens without the
     * argument.
     */
    private fun refreshData() {
        if (arguments != null && requireArguments().containsKey("data")) {
            val columnData = requireArguments().getParcelable<ColumnData>("data")!!
            for (i in 0 until columnData.child.size) {
                val data = columnData.child[i]
                if (data.id == "933") {
                    if (data.child.size > 0) {
                        binding!!.clSettingArrowUp.visibility = View.VISIBLE
                    } else {
                        binding!!.clSettingArrowUp.visibility = View.GONE
                    }
                    // The list is replaced in place, so the adapter that holds this same list sees
                    // the new items. notifyDataSetChanged only runs if that adapter already
                    // exists.
                    settingList.clear()
                    settingList.addAll(data.child)
                    if (settingAdapter != null) {
                        settingAdapter!!.notifyDataSetChanged()
                    }
                } else if (data.id == "932") {
                    if (data.child.size > 0) {
                        binding!!.divider.visibility = View.VISIBLE
                    } else {
                        binding!!.divider.visibility = View.GONE
                    }

                    // Each known child id shows or hides one button row. Buttons whose id does not
                    // appear keep the visibility set in the layout.
                    for (j in 0 until data.child.size) {
                        val data1 = data.child[j]
                        when (data1.id) {
                            "934" -> {
                                if (data1.visible) {
                                    binding!!.llRadar.visibility = View.VISIBLE
                                } else {
                                    binding!!.llRadar.visibility = View.GONE
                                }
                            }
                            "935" -> {
                                if (data1.visible) {
                                    binding!!.llRain.visibility = View.VISIBLE
                                } else {
                                    binding!!.llRain.visibility = View.GONE
                                }
                            }
                            "936" -> {
                                if (data1.visible) {
                                    binding!!.llTemp.visibility = View.VISIBLE
                                } else {
                                    binding!!.llTemp.visibility = View.GONE
                                }
                            }
                            "937" -> {
                                if (data1.visible) {
                                    binding!!.llFlc.visibility = View.VISIBLE
                                } else {
                                    binding!!.llFlc.visibility = View.GONE
                                }
                            }
                            "938" -> {
                                if (data1.visible) {
                                    binding!!.llTyphoon.visibility = View.VISIBLE
                                } else {
                                    binding!!.llTyphoon.visibility = View.GONE
                                }
                            }
                            "939" -> {
                                if (data1.visible) {
                                    binding!!.llWind.visibility = View.VISIBLE
                                } else {
                                    binding!!.llWind.visibility = View.GONE
                                }
                            }
                            "940" -> {
                                if (data1.visible) {
                                    binding!!.llLighting.visibility = View.VISIBLE
                                } else {
                                    binding!!.llLighting.visibility = View.GONE
                                }
                            }
                            "941" -> {
                                if (data1.visible) {
                                    binding!!.llHail.visibility = View.VISIBLE
                                } else {
                                    binding!!.llHail.visibility = View.GONE
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * refreshData runs first, so settingList is already filled when the adapter is created over
     * it.
     */
    private fun initSettingGridView() {
        refreshData()

        settingAdapter = MonitorSettingAdapter(activity, settingList)
        binding!!.layoutSetting.gvSetting.adapter = settingAdapter
        binding!!.layoutSetting.gvSetting.setOnItemClickListener { parent, view, position, id ->
            val data = settingList[position]
            // showType picks the target for news, product and url items. Any other showType falls
            // back to localId, and an unknown localId gives null, so the tap does nothing. Only
            // product items also receive the whole ColumnData in a bundle.
            val intent = when (data.showType) {
                "news" -> {//列表
                    Intent(activity, CommonListActivity::class.java)
                }
                "product" -> {
                    val intent = Intent(activity, ProductActivity::class.java)
                    val bundle = Bundle()
                    bundle.putParcelable("data", data)
                    intent.putExtras(bundle)
                    intent
                }
                "url" -> {
                    Intent(activity, WebviewActivity::class.java)
                }
                else ->
                    when (data.localId) {
                        "108" -> {//空气
                            Intent(activity, AirActivity::class.java)
                        }
                        "111" -> {//雷达
                            Intent(activity, WeatherRadarActivity::class.java)
                        }
                        "119" -> {//实况监测
                            Intent(activity, FactMonitorActivity::class.java)
                        }
                        "121" -> {
                            Intent(activity, FylzActivity::class.java)
                        }
                        "125" -> {//历史查询
                            Intent(activity, FactQueryActivity::class.java)
                        }
                        else -> {
                            null
                        }
                    }
            }
            // Whichever activity was chosen receives the item's name, id, local id and data URL as
            // extras.
            if (intent != null) {
                intent.putExtra("activity_name", data.name)
                intent.putExtra("id", data.id)
                intent.putExtra("local_id", data.localId)
                intent.putExtra("web_Url", data.dataUrl)
                startActivity(intent)
            }
        }

        //第一次进来
        if (SPUtil.getBooleanValue(requireActivity(), "SP_VALUE_MONITORFACT") && settingList.size > 0) {
            // On the first visit, when the stored flag is true and there is at least one item, the
            // panel is toggled once from its current visibility. The flag is then saved as false
            // so this does not happen again.
            if (binding!!.layoutSetting.root.getVisibility() == View.GONE) {
                legendAnimation(false, binding!!.layoutSetting.root)
                binding!!.layoutSetting.root.visibility = View.VISIBLE
            } else {
                legendAnimation(true, binding!!.layoutSetting.root)
                binding!!.layoutSetting.root.visibility = View.GONE
            }
            SPUtil.saveBooleanValue(requireActivity(), "SP_VALUE_MONITORFACT", false)
        }
    }

    /**
     * The radar panel is shown and its frames are loaded during init, even though isRadarOn stays
     * false until the radar button is pressed.
     */
    private fun initRadar() {
        binding!!.llRadar.setOnClickListener(this)
        binding!!.layoutRadar.ivRadarPlay.setOnClickListener(this)
        binding!!.layoutRadar.root.visibility = View.VISIBLE
        okHttpRadar()
    }

    /**
     * Only wires the clicks. No data loads until the rain or temperature button is pressed.
     */
    private fun initRainTemp() {
        binding!!.llRain.setOnClickListener(this)
        binding!!.llTemp.setOnClickListener(this)
        binding!!.layoutRainTemp.ivLayerPlay.setOnClickListener(this)
    }

    /**
     * Wires the typhoon buttons and draws the two fixed warning lines. No list keeps those lines,
     * so no clear method removes them.
     */
    private fun initTyphoon() {
        binding!!.llFlc.setOnClickListener(this)
        binding!!.llTyphoon.setOnClickListener(this)
        binding!!.layoutTyphoon.ivTyphoonLegend.setOnClickListener(this)
        binding!!.layoutTyphoon.ivCancelLegend.setOnClickListener(this)
        binding!!.layoutTyphoon.ivTyphoonLocation.setOnClickListener(this)
        binding!!.layoutTyphoon.ivTyphoonList.setOnClickListener(this)
        binding!!.layoutTyphoon.ivCancelList.setOnClickListener(this)
        binding!!.layoutTyphoon.ivTyphoonPlay.setOnClickListener(this)
        binding!!.layoutTyphoon.ivTyphoonRange.setOnClickListener(this)
        drawWarningLines()
    }

    /**
     * Wires the stream buttons, sets a one-hour title and starts the stream request.
     */
    private fun initStreamFact() {
        binding!!.llWind.setOnClickListener(this)
        binding!!.llShortRain.setOnClickListener(this)
        binding!!.llLighting.setOnClickListener(this)
        binding!!.llHail.setOnClickListener(this)
        binding!!.layoutStream.ivStreamData.setOnClickListener(this)
        binding!!.layoutStream.ivStreamPrompt.setOnClickListener(this)
        binding!!.layoutStream.ivStreamPlay.setOnClickListener(this)
        // The title covers the hour before now in whole hours. At 15:40 it reads from 14 to 15,
        // with the minutes dropped.
        val end = sdf6.format(Date()) + "时"
        val start = sdf6.format(Date().time - (60 * 1000 * 60)) + "时"
        binding!!.layoutStream.tvStreamName.text = "1小时强对流天气实况($start-$end)"
        okHttpStream()
    }

    /**
     * mapView.onCreate must receive the saved state before the map is read. The fragment later
     * forwards onResume, onPause and onDestroy to the same view.
     */
    private fun initAmap(savedInstanceState: Bundle?) {
        binding!!.layoutMapview.mapView.onCreate(savedInstanceState)
        if (aMap == null) {
            aMap = binding!!.layoutMapview.mapView.map
        }
        // Opens centred on a fixed point at zoom 3.7.
        aMap!!.moveCamera(
            CameraUpdateFactory.newLatLngZoom(
                LatLng(48.602915, 128.12104),
                zoom))
        // Zoom buttons, rotate gestures and base-map labels are turned off. The fragment then
        // registers as the marker, map-click, info-window and camera listener.
        aMap!!.uiSettings.isZoomControlsEnabled = false
        aMap!!.uiSettings.isRotateGesturesEnabled = false
        aMap!!.showMapText(false)
        aMap!!.setOnMarkerClickListener(this)
        aMap!!.setOnMapClickListener(this)
        aMap!!.setInfoWindowAdapter(this)
        aMap!!.setOnCameraChangeListener(this)
        // Once the map has loaded, the localized mapcode label is shown with AMap's content
        // approval number, and CommonUtil.drawHLJJson draws onto the map.
        aMap!!.setOnMapLoadedListener {
            val number = CommonUtil.convertLanguage(requireActivity(), getString(R.string.mapcode))
            binding!!.layoutMapview.tvMapNumber.text =
                number + "：" + aMap!!.mapContentApprovalNumber
            CommonUtil.drawHLJJson(activity, aMap)
        }
    }

    /**
     * Draws the location icon at the given point and starts a geo lookup for that point. A null
     * point does nothing.
     */
    private fun addLocationMarker(locationLatLng: LatLng?) {
        if (locationLatLng == null) return
        val options = MarkerOptions()
        options.position(locationLatLng)
        options.anchor(0.5f, 0.5f)
        // The drawable is scaled to an 18 by 24 dp thumbnail. If that gives null, the unscaled
        // resource is used instead.
        val bitmap = ThumbnailUtils.extractThumbnail(
            BitmapFactory.decodeResource(resources, R.drawable.icon_map_location),
            CommonUtil.dip2px(activity, 18f).toInt(),
            CommonUtil.dip2px(activity, 24f).toInt())
        if (bitmap != null) {
            options.icon(BitmapDescriptorFactory.fromBitmap(bitmap))
        } else {
            options.icon(BitmapDescriptorFactory.fromResource(R.drawable.icon_map_location))
        }
        // Removing the old marker first keeps exactly one location marker.
        if (locationMarker != null) locationMarker!!.remove()
        locationMarker = aMap!!.addMarker(options)
        // Every new location starts the geo request, which goes on to the weather lookup for that
        // point.
        okHttpGeo(locationLatLng.latitude, locationLatLng.longitude)
    }

    /**
     * FactGeoCallback reads geo.id as the station id for getWeatherInfo.
     */
    private fun okHttpGeo(latitude: Double, longitude: Double) {
        // The URL takes longitude before latitude. The callback keeps the requested coordinates,
        // so its answer stays tied to this point.
        Thread(Runnable {
            val request = Request.Builder()
                .url(SecretUrlUtil.geo(longitude, latitude))
                .build()
            OkHttpUtil.enqueue(request, FactGeoCallback(this, latitude, longitude))
        }).start()
    }

    /**
     * Also starts a reverse geocode, which updates locationCity. FactWeatherInfoCallback fills the
     * local weather card.
     */
    internal fun getWeatherInfo(cityId: String, lat: Double, lng: Double) {
        // The reverse geocode starts first and runs through the geocoder's own async call, so
        // locationCity may change before or after the weather answer arrives.
        searchAddrByLatLng(lat, lng)
        Thread(Runnable {
            // The station id goes straight into the query string, and the URL is logged before the
            // request is enqueued.
            val url = "https://mpv2.weather.com.cn/pyapi/weather/?station=" + cityId + "&org=1"
            Log.e("$TAG getWeatherInfo", url)
            val request = Request.Builder()
                .url(url)
                .build()
            OkHttpUtil.enqueue(request, FactWeatherInfoCallback(this, cityId))
        }).start()
    }

    /**
     * Two fixed polylines, red and yellow, each labelled at its upper end with a string resource.
     * They are added directly and never stored.
     */
    private fun drawWarningLines() {
        val options = PolylineOptions()
        options.width(CommonUtil.dip2px(activity, 2f))
        options.color(ContextCompat.getColor(requireActivity(), R.color.red))
        options.add(LatLng(34.005024, 126.993568), LatLng(21.971252, 126.993568))
        options.add(LatLng(17.96586, 118.995521), LatLng(10.97105, 118.995521))
        options.add(LatLng(4.48627, 113.018959), LatLng(-0.035506, 104.998939))
        aMap!!.addPolyline(options)
        val checkText = getString(R.string.line_24h)
        drawWarningText(checkText, ContextCompat.getColor(requireActivity(), R.color.red),
            LatLng(30.959474, 126.993568))

        val options6 = PolylineOptions()
        options6.width(CommonUtil.dip2px(activity, 2f))
        options6.color(ContextCompat.getColor(requireActivity(), R.color.yellow))
        options6.add(LatLng(-0.035506, 104.998939), LatLng(-0.035506, 119.962318))
        options6.add(LatLng(14.96886, 131.981361), LatLng(33.959474, 131.981361))
        aMap!!.addPolyline(options6)
        val checkText1 = getString(R.string.line_48h)
        drawWarningText(checkText1, ContextCompat.getColor(requireActivity(), R.color.yellow),
            LatLng(30.959474, 131.981361))
    }

    /**
     * Renders the label view into a bitmap marker. The negative horizontal anchor moves the text
     * to the right of the point so it sits beside the line. The marker is made unclickable.
     */
    private fun drawWarningText(checkText: String, color: Int, latLng: LatLng) {
        val viewBinding = TyphoonWarningLineBinding.inflate(
            layoutInflater)
        viewBinding.tvLine.text = checkText
        viewBinding.tvLine.setTextColor(color)
        val markerOption = MarkerOptions()
        markerOption.anchor(-0.3f, 0.2f)
        markerOption.position(latLng)
        markerOption.icon(BitmapDescriptorFactory.fromView(viewBinding.root))
        aMap!!.addMarker(markerOption).isClickable = false
    }

    /**
     * Builds the last five years, newest first: if the current year is Y, the list holds Y down to
     * Y-4. The current year's typhoons are requested at once.
     */
    private fun initYearListView() {
        yearList.clear()
        val year = Integer.parseInt(sdf1.format(Date()))
        for (i in 0..4) {
            val dto = TyphoonDto()
            dto.yearly = year - i
            yearList.add(dto)
        }
        yearAdapter = TyphoonYearAdapter(activity, yearList)
        binding!!.layoutTyphoon.yearListView.adapter = yearAdapter
        // Selecting a year marks only that row, clears every name selection and the drawn track,
        // and loads that year's list. The current year is passed along so the list panel opens
        // automatically only for it.
        binding!!.layoutTyphoon.yearListView.setOnItemClickListener { parent, view, position, id ->
            for (i in yearList.indices) {
                yearAdapter!!.isSelected.put(i, i == position)
            }
            if (yearAdapter != null) {
                yearAdapter!!.notifyDataSetChanged()
            }
            for (i in nameList.indices) {
                nameAdapter!!.isSelected.put(i, false)
            }
            if (nameAdapter != null) {
                nameAdapter!!.notifyDataSetChanged()
            }
            clearAllPoints()
            okHttpTyphoonList(year, yearList[position].yearly)
        }
        okHttpTyphoonList(year, yearList[0].yearly)
    }

    /**
     * Fetches the typhoon list for selectYear. A network failure shows CONST.NET_ERROR. A parse
     * failure is only printed and leaves nameList empty, because the list was cleared first.
     */
    private fun okHttpTyphoonList(currentYear: Int, selectYear: Int) {
        Thread(Runnable {
            val url = "http://203.0.113.10:8081/pyhljapp/api/gettyphoon/list/" + selectYear
            val request: Request = Request.Builder()
                .url(url)
                .build()
            OkHttpUtil.enqueue(request, object : Callback {
                override fun onFailure(call: Call, e: IOException) {
                    if (activity == null) return
                    requireActivity().runOnUiThread {
                        Toast.makeText(activity, CONST.NET_ERROR, Toast.LENGTH_SHORT).show()
                    }
                }

                @Throws(IOException::class)
                override fun onResponse(call: Call, response: Response) {
                    // Returns if the fragment is no longer attached. The UI block also returns if
                    // initYearListView has not yet built the year adapter.
                    if (activity == null) return
                    val resultStr: String = response.body!!.string()
                    requireActivity().runOnUiThread(Runnable {
                        if (yearAdapter == null) return@Runnable
                        nameList.clear()
                        try {
                            val jsonArray = JSONArray(resultStr)
                            val length: Int = jsonArray.length()
                            for (i in 0 until length) {
                                val jsonObject = jsonArray.getJSONObject(i)
                                val dto = TyphoonDto()
                                if (jsonObject.has("cname")) {
                                    dto.name = jsonObject.getString("cname")
                                }
                                if (jsonObject.has("enname")) {
                                    dto.enName = jsonObject.getString("enname")
                                }
                                if (jsonObject.has("id")) {
                                    dto.id = jsonObject.getString("id")
                                }
                                if (jsonObject.has("tfbh")) {
                                    dto.code = jsonObject.getString("tfbh")
                                }
                                // Rule for years before 2001: entries named TD are skipped, and
                                // entries whose id ends in 90 are renamed to 无名.
                                if (selectYear < 2001) {
                                    if (dto.name == "TD") continue
                                    if (TextUtils.equals(dto.id.substring(dto.id.length - 2),
                                            "90"
                                        )
                                    ) {
                                        dto.name = "无名"
                                    }
                                }
                                nameList.add(dto)
                            }
                            initNameListView()
                            // The list panel opens here only for the current year. For older years
                            // it keeps whatever visibility it had.
                            if (selectYear == currentYear) {
                                binding!!.layoutTyphoon.reTyphoonList.visibility = View.VISIBLE
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    })
                }
            })
        }).start()
    }

    /**
     * Rebuilds the name adapter each time a list arrives. A tap on a name loads that typhoon's
     * track and toggles the list panel.
     */
    internal fun initNameListView() {
        nameAdapter = TyphoonNameAdapter(activity, nameList)
        binding!!.layoutTyphoon.nameListView.adapter = nameAdapter
        // A tap first switches the wind field off and marks only the tapped row as selected.
        binding!!.layoutTyphoon.nameListView.setOnItemClickListener { parent, view, position, id ->
            resetFlc()
            for (i in nameList.indices) {
                nameAdapter!!.isSelected.put(i, i == position)
            }
            if (nameAdapter != null) {
                nameAdapter!!.notifyDataSetChanged()
            }
            // Both lists are emptied before the request, so the detail response fills them only
            // with this typhoon's points.
            startList.clear()
            pointsList.clear()
            val dto = nameList[position]
            // A typhoon whose English name is nameless shows only that text. Others show code,
            // Chinese name and English name separated by spaces, and this text is also passed on
            // as each point's name.
            if (TextUtils.equals(dto.enName, "nameless")) {
                binding!!.layoutTyphoon.tvTyphoonName.text = dto.enName
            } else {
                binding!!.layoutTyphoon.tvTyphoonName.text =
                    dto.code + " " + dto.name + " " + dto.enName
            }
            // Set before the request, so every fact point drawn for this track opens its info
            // window.
            isShowInfoWindow = true
            okHttpTyphoonDetail(
                dto.id, binding!!.layoutTyphoon.tvTyphoonName.text.toString())
            // Runs right after the request starts. The response arrives later on the UI thread, so
            // this clear cannot remove points drawn for the new typhoon.
            clearAllPoints()
            binding!!.layoutTyphoon.ivTyphoonLocation.visibility = View.VISIBLE
            binding!!.layoutTyphoon.ivTyphoonPlay.visibility = View.VISIBLE
            binding!!.layoutTyphoon.ivTyphoonRange.visibility = View.VISIBLE
            // Toggles the list panel from its current visibility. The legend and list buttons are
            // disabled while the panel is open.
            if (binding!!.layoutTyphoon.reTyphoonList.visibility == View.GONE) {
                legendAnimation(false, binding!!.layoutTyphoon.reTyphoonList)
                binding!!.layoutTyphoon.reTyphoonList.visibility = View.VISIBLE
                binding!!.layoutTyphoon.ivTyphoonLegend.isClickable = false
                binding!!.layoutTyphoon.ivTyphoonList.isClickable = false
            } else {
                legendAnimation(true, binding!!.layoutTyphoon.reTyphoonList)
                binding!!.layoutTyphoon.reTyphoonList.visibility = View.GONE
                binding!!.layoutTyphoon.ivTyphoonLegend.isClickable = true
                binding!!.layoutTyphoon.ivTyphoonList.isClickable = true
            }
        }
    }

    /**
     * Parses each track of the response into TyphoonDto lists, marks past points as fact points,
     * and draws the first track with animation.
     */
    internal fun okHttpTyphoonDetail(typhoonId: String, name: String) {
        Thread(Runnable {
            val url = "http://203.0.113.10:8081/pyhljapp/api/gettyphoon/view/" + typhoonId
            val request: Request = Request.Builder()
                .url(url)
                .build()
            OkHttpUtil.enqueue(request, object : Callback {
                override fun onFailure(call: Call, e: IOException) {
                    if (activity == null) return
                    requireActivity().runOnUiThread {
                        Toast.makeText(activity, CONST.NET_ERROR, Toast.LENGTH_SHORT).show()
                    }
                }

                @Throws(IOException::class)
                override fun onResponse(call: Call, response: Response) {
                    val resultStr: String = response.body!!.string()
                    requireActivity().runOnUiThread {
                        try {
                            val jsonObject = JSONObject(resultStr)
                            if (jsonObject.has("points")) {
                                val tracksArray = jsonObject.getJSONArray("points")
                                // The response holds an array of tracks, each an array of point
                                // objects. Every point gets the displayed typhoon name, so its
                                // marker can use that name as its title.
                                for (j in 0 until tracksArray.length()) {
                                    val pointList = ArrayList<TyphoonDto>()
                                    val trackArray = tracksArray.getJSONArray(j)
                                    for (i in 0 until trackArray.length()) {
                                        val pointObject = trackArray.getJSONObject(i)
                                        val dto = TyphoonDto()
                                        dto.name = name
                                        dto.lat = pointObject.getDouble("lat")
                                        dto.lng = pointObject.getDouble("lng")
                                        dto.radius_7 = pointObject.getString("radius_7")
                                        dto.type = pointObject.getString("type")
                                        if (pointObject.has("time")) {
                                            dto.time = pointObject.getString("time")
                                            var date: Date? = null
                                            try {
                                                date = sdf2.parse(dto.time)
                                            } catch (e: ParseException) {
                                                e.printStackTrace()
                                            }

                                            if (date != null) {
                                                // A point whose time is now or earlier is a fact
                                                // point, and a later point is a forecast. If the
                                                // time is missing or does not parse, the point is
                                                // neither marked nor checked further.
                                                if (date.before(Date()) || date == Date()) {
                                                    //实况台风点
                                                    dto.isFactPoint = true
                                                } else {
                                                    // For a forecast point of type 66 with a non-empty
                                                    // warning_time, month is filled from that time.
                                                    // Points whose month is set here are not added to
                                                    // the track.
                                                    if (TextUtils.equals(pointObject.getString("type"), "66")) {
                                                        if (!TextUtils.isEmpty(pointObject.getString("warning_time"))) {
                                                            dto.month =
                                                                sdf5.format(sdf2.parse(pointObject.getString("warning_time")))
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                        if (TextUtils.isEmpty(dto.month))
                                            pointList.add(dto)
                                    }
                                    // Tracks with no kept points are dropped, so index 0 of
                                    // pointsList is the first non-empty track.
                                    if (pointList.size > 0) {
                                        pointsList.add(pointList)
                                    }
                                }
                            }
                            // Only the first track is drawn. startList gathers that track's fact
                            // points that have a radius_7; clearOnePoint and drawRoute read it.
                            if (pointsList.size > 0) {
                                //页面初始化，自动画上第一个台风
                                for (j in 0 until pointsList[0].size) {
                                    val point = pointsList[0][j]
                                    if (point.isFactPoint && !TextUtils.isEmpty(point.radius_7)) {
                                        startList.add(point)
                                    }
                                }
                                // The first track is drawn with the 200 ms step delay.
                                drawTyphoon(true, pointsList[0])
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }
            })
        }).start()
    }

    private fun removeWindCircle() {
        if (circle7 != null) {
            circle7!!.remove()
            circle7 = null
        }
        if (circle10 != null) {
            circle10!!.remove()
            circle10 = null
        }
    }

    /**
     * The remove methods for rotate, fact-time, time, info and range markers all work the same
     * way: remove each marker from the map, then clear the list so the next draw starts empty.
     */
    private fun removeRotateMarkers() {
        for (i in rotateMarkers.indices) {
            rotateMarkers[i].remove()
        }
        rotateMarkers.clear()
    }

    private fun removeFacttimeMarkers() {
        for (i in factTimeMarkers.indices) {
            factTimeMarkers[i].remove()
        }
        factTimeMarkers.clear()
    }

    private fun removeTimeMarkers() {
        for (i in timeMarkers.indices) {
            timeMarkers[i].remove()
        }
        timeMarkers.clear()
    }

    private fun removeInfoMarkers() {
        for (i in infoMarkers.indices) {
            infoMarkers[i].remove()
        }
        infoMarkers.clear()
    }

    private fun removeRangeMarkers() {
        for (i in rangeMarkers.indices) {
            rangeMarkers[i].remove()
        }
        rangeMarkers.clear()
    }

    /**
     * Clears the drawn track only when startList has at most one entry. It runs before each redraw
     * in drawTyphoon.
     */
    private fun clearOnePoint() {
        if (startList.size <= 1) {
            for (i in fullLines.indices) {
                fullLines[i].remove()
            }
            for (i in dashLines.indices) {
                dashLines[i].remove()
            }
            for (i in rangeLines.indices) {
                rangeLines[i].remove()
            }
            for (i in markerPoints.indices) {
                markerPoints[i].remove()
            }
            for (i in markerTimes.indices) {
                markerTimes[i].remove()
            }
            removeWindCircle()
            removeRotateMarkers()
            removeFacttimeMarkers()
            removeTimeMarkers()
            removeRangeMarkers()
        }
    }

    /**
     * Removes every typhoon overlay, including info markers, whatever the size of startList. It
     * runs when a year or typhoon is chosen and when the typhoon layer is reset.
     */
    private fun clearAllPoints() {
        for (i in fullLines.indices) {
            fullLines[i].remove()
        }
        for (i in dashLines.indices) {
            dashLines[i].remove()
        }
        for (i in rangeLines.indices) {
            rangeLines[i].remove()
        }
        for (i in markerPoints.indices) {
            markerPoints[i].remove()
        }
        for (i in markerTimes.indices) {
            markerTimes[i].remove()
        }
        markerTimes.clear()
        removeWindCircle()
        removeRotateMarkers()
        removeFacttimeMarkers()
        removeTimeMarkers()
        removeInfoMarkers()
        removeRangeMarkers()
    }

    /**
     * Any running track thread is cancelled before a new one starts. An empty list returns before
     * anything is cleared, and a null list throws at the !!.
     */
    internal fun drawTyphoon(isAnimate: Boolean, data: List<TyphoonDto>?) {
        if (data!!.isEmpty()) return
        clearOnePoint()
        if (mRoadThread != null) {
            mRoadThread!!.cancel()
            mRoadThread = null
        }
        mRoadThread = RoadThread(data, isAnimate)
        mRoadThread!!.start()
    }

    /**
     * Draws a track one segment at a time. Each step is posted from this thread to the UI thread,
     * and with isAnimate true the thread waits 200 ms before each step.
     */
    private inner class RoadThread internal constructor(
        private val mPoints: List<TyphoonDto>,
        private val isAnimate: Boolean) :
        Thread() {
        private var cancelled = false
        private val delay = 200
        private var lastShikuangPoint: TyphoonDto? = null
        private var prevShikuangPoint: TyphoonDto? = null

        override fun run() {
            lastShikuangPoint = null
            val length = mPoints.size
            // The last element of this list is the last fact point in track order. It is passed to
            // every drawRoute call so drawRoute can recognise that point by identity.
            val lastShikuangList = ArrayList<TyphoonDto>()
            for (j in 0 until length) {
                if (mPoints[j].isFactPoint) {
                    lastShikuangList.add(mPoints[j])
                }
            }
            for (i in 0 until length) {
                // On the last index the play icon is reset and the camera is fitted to all points
                // of the track with 150 px padding.
                if (i == length - 1) {
                    requireActivity().runOnUiThread {
                        binding!!.layoutTyphoon.ivTyphoonPlay.setImageResource(R.drawable.icon_typhoon_play)
                        val bounds = LatLngBounds.builder()
                        for (k in mPoints.indices) {
                            val point = mPoints[k]
                            bounds.include(LatLng(point.lat, point.lng))
                        }
                        aMap!!.animateCamera(
                            CameraUpdateFactory.newLatLngBounds(bounds.build(), 150))
                    }
                }
                if (isAnimate) {
                    sleep(delay.toLong())
                }
                // The flag is read after the sleep, so a cancel that arrives during the wait stops
                // the loop before the next segment is posted.
                if (cancelled) {
                    break
                }
                val prePoint = mPoints[i]
                // The final point has no successor. drawRoute returns at once for a null end, so
                // markers are placed for each point that has a next point.
                val nextPoint = if (i >= length - 1) null else mPoints[i + 1]
                val next = nextPoint ?: prePoint//下一个点如果为null取pre点，防止NPE
                if (lastShikuangPoint == null) {//最后实况路径点
                    if (TextUtils.isEmpty(next.type) || i == length - 1) {//当前点无类型 || 当前点是最后一个点
                        lastShikuangPoint =
                            if (prevShikuangPoint != null) {
                                prevShikuangPoint
                            } else {
                                next
                            }
                    }
                }
                prevShikuangPoint = next

                requireActivity().runOnUiThread {
                    drawRoute(prePoint, nextPoint, lastShikuangList.lastOrNull() ?: TyphoonDto())
                }
            }
        }

        /**
         * Only sets the flag. The thread stops at its next check.
         */
        fun cancel() {
            cancelled = true
        }
    }

    /**
     * Draws the segment from start to end, then the marker for start. Depending on the point, that
     * includes its time label, wind circles and, for the last fact point, the animated icon and
     * ranging. A null end draws nothing.
     */
    private fun drawRoute(start: TyphoonDto, end: TyphoonDto?, lastFactPoint: TyphoonDto) {
        if (end == null) return
        val latLngs = ArrayList<LatLng>()

        // A segment that ends at a fact point is drawn solid. A segment that ends at a forecast
        // point is drawn as dashes.
        if (end.isFactPoint) {
            val options = PolylineOptions()
            options.width(CommonUtil.dip2px(activity, 2f))
            options.color(Color.RED)
            latLngs.add(LatLng(start.lat, start.lng))
            latLngs.add(LatLng(end.lat, end.lng))
            options.addAll(latLngs)
            val polyline = aMap!!.addPolyline(options)
            fullLines.add(polyline)
        } else {
            val startLatLng = LatLng(start.lat, start.lng)
            val getStartLongitude = startLatLng.longitude
            val getStartLatitude = startLatLng.latitude
            val endLatlng = LatLng(end.lat, end.lng)
            val getEndLongitude = endLatlng.longitude
            val getEndLatitude = endLatlng.latitude
            val minLng = 0.2
            // The segment is split into steps of 0.2 degrees, rounded down. From (20,130) to
            // (21,130) the length is 1, total is 5, and each step adds 0.2 of latitude. Points
            // closer than 0.2 give a total of 0 and no dashes.
            val total = Math.floor(
                sqrt(
                    (getStartLatitude - getEndLatitude).pow(2.0)
                            + (getStartLongitude - getEndLongitude).pow(2.0)) / minLng).toInt()

            val avgLongitude = (getEndLongitude - getStartLongitude) / total.toDouble()
            val avgLatitude = (getEndLatitude - getStartLatitude) / total.toDouble()

            for (i in 0 until total) {
                val options = PolylineOptions()
                options.color(Color.RED)
                options.width(CommonUtil.dip2px(activity, 2f))
                latLngs.add(
                    LatLng(getStartLatitude + i * avgLatitude,
                        getStartLongitude + i * avgLongitude))
                // Points are collected in pairs, and each pair becomes one short polyline, leaving
                // a gap before the next pair. With a total of 5, steps 0 to 1 and 2 to 3 are drawn
                // and step 4 is left over.
                if (i % 2 == 1) {
                    options.addAll(latLngs)
                    val polyline = aMap!!.addPolyline(options)
                    dashLines.add(polyline)
                    latLngs.clear()
                }
            }
        }

        //台风点
        val markerOption = MarkerOptions()
        // The title carries the name and the details split by |, for getInfoContents. The snippet
        // carries both radii split by a comma, for onMarkerClick.
        markerOption.title(start.name + "|" + start.content(activity))
        markerOption.snippet("${start.radius_7},${start.radius_10}")
        markerOption.anchor(0.5f, 0.5f)
        markerOption.position(LatLng(start.lat, start.lng))
        val viewBinding = TyphoonPointBinding.inflate(
            layoutInflater)
        // Types 1 to 6 each get their own level icon. Any other type uses the forecast icon and
        // may add a time label.
        if (TextUtils.equals(start.type, "1")) {
            viewBinding.ivPoint.setImageResource(R.drawable.typhoon_level1)
        } else if (TextUtils.equals(start.type, "2")) {
            viewBinding.ivPoint.setImageResource(R.drawable.typhoon_level2)
        } else if (TextUtils.equals(start.type, "3")) {
            viewBinding.ivPoint.setImageResource(R.drawable.typhoon_level3)
        } else if (TextUtils.equals(start.type, "4")) {
            viewBinding.ivPoint.setImageResource(R.drawable.typhoon_level4)
        } else if (TextUtils.equals(start.type, "5")) {
            viewBinding.ivPoint.setImageResource(R.drawable.typhoon_level5)
        } else if (TextUtils.equals(start.type, "6")) {
            viewBinding.ivPoint.setImageResource(R.drawable.typhoon_level6)
        } else {//预警点和强度预测点统用一个图标
            viewBinding.ivPoint.setImageResource(R.drawable.typhoon_yb)

            var isHave = false
            //同一预测时间只标注一次
            val timeLabel = start.month + "月" + start.day + "日" + start.hour + "时"
            for (j in markerTimes.indices) {
                if (TextUtils.equals(markerTimes[j].snippet, timeLabel)) {
                    isHave = true
                    break
                }
            }

            if (!isHave) {
                val viewBinding2 = TyphoonWarningLineBinding.inflate(
                    layoutInflater)
                viewBinding2.tvLine.text = timeLabel
                // -0x1 is the ARGB value with every bit set, which is opaque white.
                viewBinding2.tvLine.setTextColor(-0x1)
                val markerOption2 = MarkerOptions()
                markerOption2.snippet(timeLabel)
                markerOption2.anchor(-0.2f, 0.5f)
                markerOption2.position(LatLng(start.lat, start.lng))
                markerOption2.icon(BitmapDescriptorFactory.fromView(viewBinding2.root))
                val marker = aMap!!.addMarker(markerOption2)
                markerTimes.add(marker)
            }
        }
        markerOption.icon(BitmapDescriptorFactory.fromView(viewBinding.root))
        val marker = aMap!!.addMarker(markerOption)
        markerPoints.add(marker)

        //风圈点
        if (start.isFactPoint) {
            // With isShowInfoWindow set, each fact point opens its info window in turn, so
            // clickMarker ends up on the last one drawn.
            if (isShowInfoWindow) {
                //点选中
                marker.showInfoWindow()
                clickMarker = marker
            }

            val markerOptions = MarkerOptions()
            markerOptions.position(LatLng(start.lat, start.lng))
            markerOptions.anchor(0.5f, 0.5f)
            // Nine asset frames cycle with period 5 to animate the icon.
            val icons = ArrayList<BitmapDescriptor>()
            for (x in 1..9) {
                icons.add(BitmapDescriptorFactory.fromAsset("typhoon/typhoon_icon$x.png"))
            }
            markerOptions.icons(icons)
            markerOptions.period(5)

            // Old circles are removed first, so only the circles of the most recently drawn fact
            // point remain. Radii are in kilometres and multiplied by 1000 to give metres.
            removeWindCircle()
            if (!TextUtils.isEmpty(start.radius_7)) {
                circle7 = aMap!!.addCircle(
                    CircleOptions().center(LatLng(start.lat, start.lng))
                        .radius(start.radius_7.toDouble() * 1000)
                        .strokeColor(Color.YELLOW)
                        .fillColor(0x30FFFFFF)
                        .strokeWidth(5f))
            }
            if (!TextUtils.isEmpty(start.radius_10)) {
                circle10 = aMap!!.addCircle(
                    CircleOptions().center(LatLng(start.lat, start.lng))
                        .radius(start.radius_10.toDouble() * 1000)
                        .strokeColor(Color.RED)
                        .fillColor(0x30FFFFFF)
                        .strokeWidth(5f))
            }

            val viewBinding2 = LayoutMarkerTimeBinding.inflate(
                layoutInflater)
            // The label shows month, day and hour on a rounded background. A time that fails to
            // parse leaves the label empty.
            if (!TextUtils.isEmpty(start.time)) {
                try {
                    viewBinding2.tvTime.text = sdf5.format(sdf2.parse(start.time))
                    viewBinding2.tvTime.setTextColor(Color.BLACK)
                    viewBinding2.tvTime.setBackgroundResource(R.drawable.bg_corner_typhoon_time)
                } catch (e: ParseException) {
                    e.printStackTrace()
                }

            }
            val options2 = MarkerOptions()
            options2.anchor(1.2f, 0.5f)
            options2.position(LatLng(start.lat, start.lng))
            options2.icon(BitmapDescriptorFactory.fromView(viewBinding2.root))

            // This is an identity comparison. Only the exact object that RoadThread found as the
            // last fact point gets the time marker, the animated icon and a ranging update.
            if (lastFactPoint === start) {//最后实况路径点，添加动画图标
                var facttimeMarker = aMap!!.addMarker(options2)
                factTimeMarkers.add(facttimeMarker)
                facttimeMarker.isVisible = isShowTime

                val rotateMarker = aMap!!.addMarker(markerOptions)
                rotateMarkers.add(rotateMarker)

                // The point is added to lastFactLatLngList only if no entry has the same
                // coordinates. When startList has at most one entry, the list is emptied first, so
                // it then holds only this point.
                var isExist = false
                for (j in lastFactLatLngList.indices) {
                    if (lastFactLatLngList.get(j).lat == lastFactPoint.lat && lastFactLatLngList.get(j).lng == lastFactPoint.lng) {
                        isExist = true
                        break
                    }
                }
                if (!isExist) {
                    if (startList.size <= 1) lastFactLatLngList.clear()//防止重复
                    lastFactLatLngList.add(lastFactPoint)
                }
                // Redraws the distance lines from locationLatLng. Nothing is drawn while that
                // field is null.
                ranging()

            }

        } else {//预测路径点
            //小时
            val viewBinding2 = LayoutMarkerTimeBinding.inflate(
                layoutInflater)
            // Forecast points show day and hour. Their labels follow the isShowTime switch.
            if (!TextUtils.isEmpty(start.time)) {
                try {
                    viewBinding2.tvTime.text = sdf4.format(sdf2.parse(start.time))
                } catch (e: ParseException) {
                    e.printStackTrace()
                }

            }
            val options2 = MarkerOptions()
            options2.anchor(-0.05f, 0.5f)
            options2.position(LatLng(start.lat, start.lng))
            options2.icon(BitmapDescriptorFactory.fromView(viewBinding2.root))
            val timeMarker = aMap!!.addMarker(options2)
            timeMarkers.add(timeMarker)
            timeMarker.isVisible = isShowTime
        }
    }

    /**
     * For each stored last fact point, draws a dashed line from locationLatLng and a marker
     * halfway along showing the distance. It then reverse-geocodes the location to refresh
     * locationCity.
     */
    private fun ranging() {
        if (locationLatLng == null) return
        for (i in lastFactLatLngList.indices) {
            val getStartLongitude = locationLatLng!!.longitude
            val getStartLatitude = locationLatLng!!.latitude
            val endLatlng = LatLng(lastFactLatLngList[i].lat, lastFactLatLngList[i].lng)
            val getEndLongitude = endLatlng.longitude
            val getEndLatitude = endLatlng.latitude
            val minLng = 0.2
            // Uses the same 0.2-degree stepping and paired dashes as drawRoute. A point 1 degree
            // due north gives a total of 5 and two drawn dashes.
            val total = Math.floor(
                sqrt(
                    (getStartLatitude - getEndLatitude).pow(2.0)
                            + (getStartLongitude - getEndLongitude).pow(2.0)) / minLng).toInt()

            val avgLongitude = (getEndLongitude - getStartLongitude) / total.toDouble()
            val avgLatitude = (getEndLatitude - getStartLatitude) / total.toDouble()

            val latLngs = ArrayList<LatLng>()
            for (j in 0 until total) {
                val options = PolylineOptions()
                options.color(-0x9d6e1f)
                options.width(CommonUtil.dip2px(activity, 2f))
                latLngs.add(
                    LatLng(getStartLatitude + j * avgLatitude,
                        getStartLongitude + j * avgLongitude))
                if (j % 2 == 1) {
                    options.addAll(latLngs)
                    val polyline = aMap!!.addPolyline(options)
                    rangeLines.add(polyline)
                    latLngs.clear()
                }
            }
            // The label sits at the plain average of the two coordinates, which is the midpoint in
            // degrees.
            addRangeMarker(LatLng((getStartLatitude + getEndLatitude) / 2,
                (getStartLongitude + getEndLongitude) / 2), getStartLongitude, getStartLatitude,
                getEndLongitude, getEndLatitude)
        }
        searchAddrByLatLng(locationLatLng!!.latitude, locationLatLng!!.longitude)
    }

    /**
     * Searches within 200 m in AMap's coordinate system. The answer comes back through
     * onRegeocodeSearched.
     */
    private fun searchAddrByLatLng(latitude: Double, longitude: Double) {
        val query = RegeocodeQuery(LatLonPoint(latitude, longitude), 200f, GeocodeSearch.AMAP)
        geocoderSearch!!.getFromLocationAsyn(query)// 设置异步逆编码请求
    }

    /**
     * Only a result that has a formatted address updates locationCity.
     */
    override fun onRegeocodeSearched(result: RegeocodeResult?, rCode: Int) {
        if (result != null && result.regeocodeAddress != null && result.regeocodeAddress.formatAddress != null) {
            locationCity = result.regeocodeAddress.city
            requireActivity().runOnUiThread {
            }
        }
    }

    override fun onGeocodeSearched(result: GeocodeResult?, rCode: Int) {}

    /**
     * Builds the text for one stored fact point: name, strength in parentheses, centre wind force
     * from max_wind_speed, and the distance from locationLatLng, with the city when it is known.
     * Empty parts are left out.
     */
    private fun showRollingWind(index: Int) {
        val point = lastFactLatLngList[index]
        var cname = ""
        if (!TextUtils.isEmpty(point.name)) {
            cname = point.name
        }
        var level = ""
        if (!TextUtils.isEmpty(point.strength)) {
            level = "(" + point.strength + ")"
        }
        var wind = ""
        if (!TextUtils.isEmpty(point.max_wind_speed)) {
            wind = "中心风力" + WeatherUtil.getHourWindForce(context, point.max_wind_speed.toFloat())
        }

        val location = locationLatLng
        // locationLatLng is read with !!, so this must only run after a location has been set.
        val distance =
            getDistance(location!!.longitude, location.latitude, point.lng, point.lat) + "公里"
        if (!TextUtils.isEmpty(locationCity)) {
            binding!!.layoutTyphoon.tvNews1.text =
                cname + level + wind + "距" + locationCity + distance
        } else {
            binding!!.layoutTyphoon.tvNews1.text = cname + level + wind + distance
        }
    }

    /**
     * Returning null lets AMap draw its default frame around the view from getInfoContents.
     */
    override fun getInfoWindow(marker: Marker): View? {
        return null
    }

    /**
     * Typhoon mode comes first, and its view splits the title on |. Otherwise any active stream
     * layer shows the title as one block of text. With no layer active there is no custom content.
     */
    override fun getInfoContents(marker: Marker): View? {
        if (isTyphoonOn) {
            val viewBinding = TyphoonMarkerViewBinding.inflate(
                layoutInflater)
            if (!TextUtils.isEmpty(marker.title)) {
                // Titles built by drawRoute always contain one |, so both parts exist for typhoon
                // point markers.
                val titleParts = Regex("\\|")
                    .split(marker.title, 0)
                if (!TextUtils.isEmpty(titleParts[0])) {
                    viewBinding.tvName.text = titleParts[0]
                }
                if (!TextUtils.isEmpty(titleParts[1])) {
                    viewBinding.tvInfo.text = titleParts[1]
                }
            }
            // The delete icon hides the info window and the circles, the same way a map tap does.
            viewBinding.ivDelete.setOnClickListener(View.OnClickListener { mapClick() })
            return viewBinding.root
        }
        if (isShowLighting || isShowShortRain || isShowWind || isShowHail) {
            val viewBinding = MarkerStreamFactInfoBinding.inflate(
                layoutInflater)
            if (!TextUtils.isEmpty(marker.title)) {
                viewBinding.tvValue.text = marker.title
            }
            return viewBinding.root
        }
        return null
    }

    /**
     * Always consumes the tap by returning true, so AMap's own click handling does not run.
     */
    override fun onMarkerClick(marker: Marker?): Boolean {
        if (marker == null) return false
        clickMarker = marker

        if (isTyphoonOn) {
            removeInfoMarkers()
            marker.showInfoWindow()

            // drawRoute writes the snippet as r7,r10 in kilometres. For example, 300,150 draws a
            // yellow 300 km circle and a red 150 km circle at the marker. A part that is empty or
            // the text null is skipped.
            if (marker.snippet != null && marker.snippet.contains(",")) {
                val radii = Regex(",")
                    .split(marker.snippet, 0).toTypedArray()
                removeWindCircle()
                if (!TextUtils.isEmpty(radii[0]) && !TextUtils.equals(radii[0], "null")) {
                    circle7 = aMap!!.addCircle(
                        CircleOptions().center(marker.position)
                            .radius(radii[0].toDouble() * 1000)
                            .strokeColor(Color.YELLOW)
                            .fillColor(0x30000000)
                            .strokeWidth(5f))
                }
                if (!TextUtils.isEmpty(radii[1]) && !TextUtils.equals(radii[1], "null")) {
                    circle10 = aMap!!.addCircle(
                        CircleOptions().center(marker.position)
                            .radius(radii[1].toDouble() * 1000)
                            .strokeColor(Color.RED)
                            .fillColor(0x30FFFFFF)
                            .strokeWidth(5f))
                }
            }
        } else if (isShowLighting || isShowShortRain || isShowWind || isShowHail) {
            marker.showInfoWindow()
        }
        return true
    }

    /**
     * In typhoon mode with distance on, a tap moves the measuring origin to the tapped point,
     * redraws the distance lines and the location marker, and then hides any open info window.
     * With a stream layer on, a tap only hides the open info window.
     */
    override fun onMapClick(latLng: LatLng?) {
        if (isTyphoonOn) {
            if (isRanging) {
                removeRangeMarkers()
                for (i in rangeLines.indices) {
                    rangeLines.get(i).remove()
                }
                // locationLatLng is assigned before ranging, so the new lines start at the tapped
                // point.
                locationLatLng = latLng
                ranging()
                addLocationMarker(latLng)
            }
            mapClick()
        } else if (isShowLighting || isShowShortRain || isShowWind || isShowHail) {
            if (clickMarker != null) {
                if (clickMarker!!.isInfoWindowShown) {
                    clickMarker!!.hideInfoWindow()
                }
            }
        }
    }

    /**
     * Info markers are removed every time. The selected marker's info window and the circles are
     * hidden only when a marker has been selected.
     */
    private fun mapClick() {
        removeInfoMarkers()
        if (clickMarker != null) {
            clickMarker!!.hideInfoWindow()
            removeWindCircle()
        }
    }

    /**
     * Places a text marker showing the great-circle distance in kilometres between the two given
     * points.
     */
    private fun addRangeMarker(point: LatLng, getStartLongitude: Double, getStartLatitude: Double, getEndLongitude: Double, getEndLatitude: Double) {
        val options = MarkerOptions()
        options.position(point)
        val viewBinding = LayoutRangeMarkerBinding.inflate(
            layoutInflater)
        viewBinding.tvName.text = "距离台风" +
                getDistance(getStartLongitude, getStartLatitude, getEndLongitude, getEndLatitude) +
                "公里"
        options.icon(BitmapDescriptorFactory.fromView(viewBinding.root))
        val marker = aMap!!.addMarker(options)
        rangeMarkers.add(marker)
    }

    /**
     * Computes great-circle distance with the haversine formula on a sphere of radius 6378137 m.
     * It returns kilometres with one decimal, and a trailing .0 is removed.
     */
    private fun getDistance(getStartLongitude: Double, getStartLatitude: Double, getEndLongitude: Double, getEndLatitude: Double): String {
        val radLat1 = rad(getStartLatitude)
        val radLat2 = rad(getEndLatitude)
        val a = radLat1 - radLat2
        val b = rad(getStartLongitude) - rad(getEndLongitude)
        var distance = 2 * asin(
            sqrt(
                sin(a / 2).pow(2.0) + cos(
                    radLat1) * cos(radLat2) * sin(b / 2).pow(2.0)))
        distance *= 6378137.0 // 地球半径
        // Math.round gives a Long, so dividing by 10000 is integer division and the metres are cut
        // to a whole number: 1234.56789 becomes 1234.0.
        distance = (Math.round(distance * 10000) / 10000).toDouble()
        // Kilometres are rounded half up to one decimal: 1234 m gives 1.2, and 5000 m gives 5.0,
        // which the check below turns into 5.
        var s = BigDecimal(distance / 1000).setScale(1, BigDecimal.ROUND_HALF_UP).toDouble().toString()

        if (s.length >= 2) {
            if (s.contains(".")) {
                if (s == ".0") {
                    s = "0"
                } else {
                    val end = s.substring(s.length - 2, s.length)
                    if (TextUtils.equals(end, ".0")) {
                        s = s.substring(0, s.indexOf("."))
                    }
                }
            }
        }
        return s
    }

    /**
     * Converts degrees to radians.
     */
    private fun rad(d: Double): Double {
        return d * Math.PI / 180.0
    }

    /**
     * With showLegend true the view slides down by its own height. With false it slides up from
     * that offset into place. Callers set the visibility right after starting the animation.
     */
    private fun legendAnimation(showLegend: Boolean, view: View) {
        val translateAnimation: TranslateAnimation
        if (showLegend) {
            translateAnimation = TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, 1.0f)
        } else {
            translateAnimation = TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 1.0f,
                Animation.RELATIVE_TO_SELF, 0.0f)
        }
        translateAnimation.duration = 400
        val animationSet = AnimationSet(true)
        animationSet.addAnimation(translateAnimation)
        // fillAfter holds the end frame. Clearing the animation when it ends lets the visibility
        // the caller set take over.
        animationSet.fillAfter = true
        view.startAnimation(animationSet)
        animationSet.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) {
            }

            override fun onAnimationEnd(animation: Animation?) {
                view.clearAnimation()
            }

            override fun onAnimationRepeat(animation: Animation?) {
            }
        })
    }

    /**
     * Loads the radar frames and shows the last frame in the response. Network failures are
     * dropped without a message, and a parse failure is only printed.
     */
    private fun okHttpRadar() {
        if (!radarList.isEmpty()) {
            changeRadarSeekbarProgress(radarList.size - 1, radarList.size - 1)
            return
        }
        Thread(Runnable {
            val url = "http://api.tianqi.cn:8070/v1/img.py"
            val request = Request.Builder()
                .url(url)
                .build()
            OkHttpUtil.enqueue(request, object : Callback {
                override fun onFailure(call: Call, e: IOException) {
                    if (activity == null) return
                }

                @Throws(IOException::class)
                override fun onResponse(call: Call, response: Response) {
                    if (activity == null) return
                    val resultStr = response.body!!.string()
                    requireActivity().runOnUiThread {
                        try {
                            val jsonObject = JSONObject(resultStr)
                            // Each frame has a time in seconds, an image URL and four corner
                            // arrays. p1 and p3 take the second element of their arrays, and p2
                            // and p4 the first. drawRadarBitmap uses p1 and p3 as latitudes and p2
                            // and p4 as longitudes.
                            if (jsonObject.has("datas")) {
                                val arr = jsonObject.getJSONArray("datas")
                                for (i in 0 until arr.length()) {
                                    val frameObject = arr.getJSONObject(i)
                                    val time = frameObject.getLong("fileTime")
                                    val imgUrl = frameObject.getString("imgurl")
                                    val p1 = frameObject.getJSONArray("p1")
                                    val p2 = frameObject.getJSONArray("p2")
                                    val p3 = frameObject.getJSONArray("p3")
                                    val p4 = frameObject.getJSONArray("p4")

                                    val fall = MinuteFallDto()
                                    fall.time = time
                                    fall.imgUrl = imgUrl
                                    fall.p1 = p1.getDouble(1)
                                    fall.p2 = p2.getDouble(0)

                                    fall.p3 = p3.getDouble(1)
                                    fall.p4 = p4.getDouble(0)

                                    radarList.add(fall)
                                }
                                // The last frame is shown, and the seekbar maximum is set to the
                                // last index.
                                if (radarList.size > 0) {
                                    changeRadarSeekbarProgress(radarList.size - 1,
                                        radarList.size - 1)
                                }
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }
            })
        }).start()
    }

    /**
     * 雷达数据索引跳变
     * @param progress  索引
     */
    internal fun changeRadarSeekbarProgress(progress: Int, maxSize: Int) {
        // Sets the seekbar to progress out of maxSize, shows the frame time and loads the frame's
        // image. progress must be a valid index into radarList.
        binding!!.layoutRadar.radarSeekBar.max = maxSize
        binding!!.layoutRadar.radarSeekBar.progress = progress
        val dto = radarList[progress]
        // dto.time is in seconds. Multiplying by 1000 gives the milliseconds that SimpleDateFormat
        // expects.
        binding!!.layoutRadar.tvRadarTime.text = sdf7.format(dto.time * 1000)
        okHttpRadarBitmap(dto.imgUrl, dto.p1, dto.p2, dto.p3, dto.p4)
    }

    /**
     * Downloads the image for one radar frame and hands it to drawRadarBitmap on the UI thread. An
     * empty URL returns at once.
     */
    private fun okHttpRadarBitmap(imgUrl: String, p1: Double, p2: Double, p3: Double, p4: Double) {
        if (TextUtils.isEmpty(imgUrl)) return
        Thread(Runnable {
            val request = Request.Builder()
                .url(imgUrl)
                .build()
            OkHttpUtil.enqueue(request, object : Callback {
                override fun onFailure(call: Call, e: IOException) {
                    if (activity == null) return
                }

                @Throws(IOException::class)
                override fun onResponse(call: Call, response: Response) {
                    if (activity == null) return
                    val inputStream = response.body!!.byteStream()
                    // use closes the stream after decoding. A body that is not an image gives a
                    // null bitmap.
                    val bm = inputStream.use { BitmapFactory.decodeStream(it) }
                    requireActivity().runOnUiThread { drawRadarBitmap(bm, p1, p2, p3, p4) }
                }
            })
        }).start()
    }

    /**
     * draw radar
     */
    internal fun drawRadarBitmap(bitmap: Bitmap?, p1: Double, p2: Double, p3: Double, p4: Double) {
        // The bounds are built from (p3, p2) and (p1, p4) as latitude-longitude pairs. The overlay
        // is created on the first call and reused after that.
        val desc = BitmapDescriptorFactory.fromBitmap(bitmap)
        val latLngBounds = LatLngBounds.Builder()
            .include(LatLng(p3, p2))
            .include(LatLng(p1, p4))
            .build()

        if (radarOverlay == null) {
            radarOverlay = aMap!!.addGroundOverlay(
                GroundOverlayOptions()
                    .anchor(0.5f, 0.5f)
                    .positionFromBounds(latLngBounds)
                    .image(desc)
                    .transparency(0f))
        } else {
            // The old image is cleared, the bounds are moved, and then the new image is set, all
            // on the same overlay object.
            radarOverlay!!.setImage(null)
            radarOverlay!!.setPositionFromBounds(latLngBounds)
            radarOverlay!!.setImage(desc)
        }
        // Asks the map to draw a new frame so the swapped image appears.
        aMap!!.runOnDrawFrame()
    }

    /**
     * Requests GFS wind data with the parameter 1000 and stores the u and v grids, with their
     * size, spacing and value ranges, in windData. A body that is not JSON is printed and ignored.
     */
    private fun okHttpWind() {
        Thread(Runnable {
            val url = SecretUrlUtil.windGFS("1000")
            val request: Request = Request.Builder()
                .url(url)
                .build()
            OkHttpUtil.enqueue(request, object : Callback {
                override fun onFailure(call: Call, e: IOException) {
                    if (activity == null) return
                }

                @Throws(IOException::class)
                override fun onResponse(call: Call, response: Response) {
                    if (activity == null) return
                    val resultStr: String = response.body!!.string()
                    requireActivity().runOnUiThread(Runnable {
                        val jsonObject: JSONObject
                        try {
                            jsonObject = JSONObject(resultStr)
                        } catch (e: JSONException) {
                            e.printStackTrace()
                            return@Runnable
                        }

                        if (jsonObject.has("datas")) {
                            // A response without datas leaves windData and isHaveWindData as they
                            // were. The WindData object is reused across requests, and only its
                            // fields are replaced.
                            if (windData == null) {
                                windData = WindData()
                            }
                            windData!!.v = jsonObject.getJSONArray("v")
                            windData!!.u = jsonObject.getJSONArray("u")
                            windData!!.nx = jsonObject.getInt("nx")
                            windData!!.ny = jsonObject.getInt("ny")
                            windData!!.dx = jsonObject.getDouble("dx")
                            windData!!.dy = jsonObject.getDouble("dy")
                            windData!!.ni = jsonObject.getDouble("ni")
                            windData!!.nj = jsonObject.getDouble("nj")
                            windData!!.filetime = jsonObject.getString("filetime")
                            windData!!.v_min = jsonObject.getInt("v_min")
                            windData!!.v_max = jsonObject.getInt("v_max")
                            windData!!.u_min = jsonObject.getInt("u_min")
                            windData!!.u_max = jsonObject.getInt("u_max")
                            isHaveWindData = true
                            reloadWind()
                        }
                    })
                }
            })
        }).start()
    }

    /**
     * While the camera moves, the wind views and the file time are removed. onCameraChangeFinish
     * puts them back when the wind layer is on.
     */
    override fun onCameraChange(position: CameraPosition?) {
        binding!!.layoutFlc.container.removeAllViews()
        binding!!.layoutFlc.container2.removeAllViews()
        binding!!.tvFileTime.visibility = View.GONE
    }

    /**
     * Records the final zoom. Wind is redrawn only if the wind layer is on and its data has
     * arrived.
     */
    override fun onCameraChangeFinish(position: CameraPosition) {
        zoom = position.zoom
        Log.e("zoom", zoom.toString() + "")
        if (isWindOn && isHaveWindData) {
            reloadWind()
        }
    }

    /**
     * Maps the screen's top-left and bottom-right pixels to map coordinates and gives these bounds
     * and the zoom to the wind view. It also shows the GFS file time. windData must already be
     * set.
     */
    internal fun reloadWind() {
        t = Date().time - t
        if (t < 1000) return
        val startLatLng = aMap!!.projection.fromScreenLocation(Point(0, 0))
        val endLatLng = aMap!!.projection.fromScreenLocation(Point(CommonUtil.widthPixels(activity),
            CommonUtil.heightPixels(activity)))
        windData!!.latLngStart = startLatLng
        windData!!.latLngEnd = endLatLng
        // The view is built and started only once, attached to container2, and then added to
        // container. Later calls only update its data.
        if (waitWindView == null) {
            waitWindView = WaitWindView(activity)
            waitWindView!!.init(binding!!.layoutFlc.container2)
            waitWindView!!.setData(windData, zoom)
            waitWindView!!.start()
            waitWindView!!.invalidate()
        } else {
            waitWindView!!.setData(windData, zoom)
        }
        binding!!.layoutFlc.container.removeAllViews()
        binding!!.layoutFlc.container.addView(waitWindView)
        binding!!.tvFileTime.visibility = View.VISIBLE
        if (!TextUtils.isEmpty(windData!!.filetime)) {
            try {
                binding!!.tvFileTime.text =
                    "GFS " + sdf3.format(sdf2.parse(windData!!.filetime)) + "风场预报"
            } catch (e: ParseException) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Runs the full init sequence when the action named in the arguments arrives.
     */
    private inner class MyBroadCastReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val action = intent.action
            if (action == arguments!!.getString("broadcast_action")) {
                init()
            }
        }
    }

    /**
     * Unregisters the receiver and cancels every playback thread and the track thread. Map cleanup
     * happens in onDestroyView.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (mReceiver != null) {
            requireActivity().unregisterReceiver(mReceiver)
        }
        removeRadarThread()
        removeRollingThread()
        removeLayerThread()
        removeStreamThread()
        if (mRoadThread != null) {
            mRoadThread!!.cancel()
            mRoadThread = null
        }
    }

    /**
     * Each remove method cancels its thread and drops the reference, so the next play press builds
     * a new thread.
     */
    private fun removeRadarThread() {
        if (mRadarThread != null) {
            mRadarThread!!.cancel()
            mRadarThread = null
        }
    }

    private fun removeRollingThread() {
        if (rollingThread != null) {
            rollingThread!!.cancel()
            rollingThread = null
        }
    }

    private fun removeLayerThread() {
        if (layerSeekbarThread != null) {
            layerSeekbarThread!!.cancel()
            layerSeekbarThread = null
        }
    }

    private fun removeStreamThread() {
        if (streamSeekbarThread != null) {
            streamSeekbarThread!!.cancel()
            streamSeekbarThread = null
        }
    }

    /**
     * Each layer button first resets the layers it cannot share the map with, then flips its own
     * flag. Radar, rain, temperature, wind field and typhoon all turn off the stream markers. The
     * four stream buttons leave one another on, and the wind field and typhoon buttons do not
     * reset each other.
     */
    override fun onClick(v: View) {
        when (v.id) {
            // Both the arrow and the panel toggle the setting panel.
            R.id.clSettingArrowUp, R.id.layoutSetting -> {
                if (binding!!.layoutSetting.root.visibility == View.GONE) {
                    legendAnimation(false, binding!!.layoutSetting.root)
                    binding!!.layoutSetting.root.visibility = View.VISIBLE
                } else {
                    legendAnimation(true, binding!!.layoutSetting.root)
                    binding!!.layoutSetting.root.visibility = View.GONE
                }
            }
            // While the legend or list panel is open, the legend and list buttons are made
            // unclickable. The cancel buttons close the panel again.
            R.id.ivCancelLegend, R.id.ivTyphoonLegend ->
                if (binding!!.layoutTyphoon.reTyphoonLegend.visibility == View.GONE) {
                    legendAnimation(false, binding!!.layoutTyphoon.reTyphoonLegend)
                    binding!!.layoutTyphoon.reTyphoonLegend.visibility = View.VISIBLE
                    binding!!.layoutTyphoon.ivTyphoonLegend.isClickable = false
                    binding!!.layoutTyphoon.ivTyphoonList.isClickable = false
                } else {
                    legendAnimation(true, binding!!.layoutTyphoon.reTyphoonLegend)
                    binding!!.layoutTyphoon.reTyphoonLegend.visibility = View.GONE
                    binding!!.layoutTyphoon.ivTyphoonLegend.isClickable = true
                    binding!!.layoutTyphoon.ivTyphoonList.isClickable = true
                }
            R.id.ivCancelList, R.id.ivTyphoonList ->
                if (binding!!.layoutTyphoon.reTyphoonList.visibility == View.GONE) {
                    legendAnimation(false, binding!!.layoutTyphoon.reTyphoonList)
                    binding!!.layoutTyphoon.reTyphoonList.visibility = View.VISIBLE
                    binding!!.layoutTyphoon.ivTyphoonLegend.isClickable = false
                    binding!!.layoutTyphoon.ivTyphoonList.isClickable = false
                } else {
                    legendAnimation(true, binding!!.layoutTyphoon.reTyphoonList)
                    binding!!.layoutTyphoon.reTyphoonList.visibility = View.GONE
                    binding!!.layoutTyphoon.ivTyphoonLegend.isClickable = true
                    binding!!.layoutTyphoon.ivTyphoonList.isClickable = true
                }
            // Switching the wind field on fetches data the first time and later redraws from
            // windData.
            R.id.llFlc ->//风场
            {
                resetRadar()
                resetLayerRain()
                resetLayerTemp()
                removeLayerThread()
                resetStream()
                removeStreamThread()
                isWindOn = !isWindOn
                if (isWindOn) {
                    if (!isHaveWindData) {
                        okHttpWind()
                    } else {
                        reloadWind()
                    }

                    binding!!.llFlc.setBackgroundColor(
                        ContextCompat.getColor(requireActivity(), R.color.refresh_color1))
                    binding!!.tvFileTime.visibility = View.VISIBLE
                    binding!!.layoutFlc.root.visibility = View.VISIBLE
                } else {
                    resetFlc()
                }
            }
            // Turning typhoons on loads the year list and the current year's typhoons. Turning
            // them off clears every drawn track object.
            R.id.llTyphoon -> {
                resetRadar()
                resetLayerRain()
                resetLayerTemp()
                removeLayerThread()
                resetStream()
                removeStreamThread()
                isTyphoonOn = !isTyphoonOn
                if (isTyphoonOn) {
                    initYearListView()

                    binding!!.llTyphoon.setBackgroundColor(
                        ContextCompat.getColor(requireActivity(), R.color.refresh_color1))
                    binding!!.layoutTyphoon.root.visibility = View.VISIBLE
                } else {
                    resetTyphoon()
                }
            }
            // Shows or hides all fact and forecast time labels together.
            R.id.ivTyphoonLocation -> {
                isShowTime = !isShowTime
                for (i in factTimeMarkers.indices) {
                    factTimeMarkers[i].isVisible = isShowTime
                }
                for (i in timeMarkers.indices) {
                    timeMarkers[i].isVisible = isShowTime
                }
            }
            // Replays the first track without the 200 ms delay. drawTyphoon cancels any thread
            // still drawing.
            R.id.ivTyphoonPlay -> {
                removeInfoMarkers()

                binding!!.layoutTyphoon.ivTyphoonPlay.setImageResource(R.drawable.icon_typhoon_pause)
                binding!!.layoutFlc.container.removeAllViews()
                binding!!.layoutFlc.container2.removeAllViews()
                binding!!.tvFileTime.visibility = View.GONE

                isShowInfoWindow = true
                if (pointsList.isNotEmpty()) {
                    drawTyphoon(false, pointsList[0])
                }
            }
            // Turning distance off removes the range markers and lines and returns. Turning it on
            // redraws the lines from locationLatLng and its marker; with no location set, both
            // calls do nothing.
            R.id.ivTyphoonRange -> {
                isRanging = !isRanging
                if (!isRanging) {
                    binding!!.layoutTyphoon.ivTyphoonRange.setImageResource(R.drawable.icon_distance_off)
                    removeRangeMarkers()
                    for (i in rangeLines.indices) {
                        rangeLines.get(i).remove()
                    }
                    return
                } else {
                    binding!!.layoutTyphoon.ivTyphoonRange.setImageResource(R.drawable.icon_distance_on)
                }
                ranging()
                addLocationMarker(locationLatLng)
            }
            // Rain and temperature share one overlay and one panel, so switching rain on first
            // turns temperature off. The panel is hidden only when both are off.
            R.id.llRain ->//实况降水
            {
                resetRadar()
                resetFlc()
                resetTyphoon()
                resetStream()
                removeStreamThread()
                isRainOn = !isRainOn
                if (isRainOn) {
                    if (isTempOn) resetLayerTemp()//temp off

                    // The rain branch requests frames with type js.
                    okHttpLayer("js")
                    binding!!.llRain.setBackgroundColor(
                        ContextCompat.getColor(requireActivity(), R.color.refresh_color1))
                } else {
                    resetLayerRain()
                }
                if (!isRainOn && !isTempOn) {
                    binding!!.layoutRainTemp.root.visibility = View.GONE
                } else {
                    binding!!.layoutRainTemp.root.visibility = View.VISIBLE
                }
            }
            R.id.llTemp ->//实况温度
            {
                resetRadar()
                resetFlc()
                resetTyphoon()
                resetStream()
                removeStreamThread()
                isTempOn = !isTempOn
                if (isTempOn) {
                    if (isRainOn) resetLayerRain()//rain off

                    // The temperature branch requests frames with type temp.
                    okHttpLayer("temp")
                    binding!!.llTemp.setBackgroundColor(
                        ContextCompat.getColor(requireActivity(), R.color.refresh_color1))
                } else {
                    resetLayerTemp()
                }
                if (!isRainOn && !isTempOn) {
                    binding!!.layoutRainTemp.root.visibility = View.GONE
                } else {
                    binding!!.layoutRainTemp.root.visibility = View.VISIBLE
                }
            }
            // Radar frames come from the cache if they are already loaded. The panel follows
            // isRadarOn.
            R.id.llRadar ->//雷达
            {
                resetLayerRain()
                resetLayerTemp()
                removeLayerThread()
                resetFlc()
                resetTyphoon()
                resetStream()
                removeStreamThread()
                isRadarOn = !isRadarOn
                if (isRadarOn) {
                    binding!!.llRadar.setBackgroundResource(R.drawable.corner_radar_press)
                    okHttpRadar()
                } else {
                    resetRadar()
                }
                if (isRadarOn) {
                    binding!!.layoutRadar.root.visibility = View.VISIBLE
                } else {
                    binding!!.layoutRadar.root.visibility = View.GONE
                }
            }
            // The stream panel stays visible while any of the four stream layers is on. Its
            // seekbar is visible only while lightning is on, because only lightning markers are
            // split into time steps.
            R.id.llWind -> {
                resetRadar()
                resetLayerRain()
                resetLayerTemp()
                removeLayerThread()
                resetFlc()
                resetTyphoon()
                isShowWind = !isShowWind
                if (isShowWind) {
                    binding!!.llWind.setBackgroundColor(
                        ContextCompat.getColor(requireActivity(), R.color.refresh_color1))
                    addWindMarkers()
                } else {
                    binding!!.llWind.setBackgroundColor(
                        ContextCompat.getColor(requireActivity(), R.color.refresh_color2))
                    removeWindMarkers()
                }
                if (isShowWind || isShowShortRain || isShowLighting || isShowHail) {
                    binding!!.layoutStream.root.visibility = View.VISIBLE
                } else {
                    binding!!.layoutStream.root.visibility = View.GONE
                }
                if (isShowLighting) {
                    binding!!.layoutStream.llStreamSeekBar.visibility = View.VISIBLE
                } else {
                    binding!!.layoutStream.llStreamSeekBar.visibility = View.INVISIBLE
                }
            }
            // Short-term rain is not split by time, so this branch leaves the seekbar's visibility
            // unchanged.
            R.id.llShortRain -> {//短时强降水
                resetRadar()
                resetLayerRain()
                resetLayerTemp()
                removeLayerThread()
                resetFlc()
                resetTyphoon()
                isShowShortRain = !isShowShortRain
                binding!!.llShortRain.setBackgroundColor(ContextCompat.getColor(requireActivity(),
                    if (isShowShortRain) R.color.refresh_color1 else R.color.refresh_color2))
                if (isShowShortRain) addRainMarkers() else removeRainMarkers()
                binding!!.layoutStream.root.visibility =
                    if (isShowWind || isShowShortRain || isShowLighting || isShowHail) View.VISIBLE else View.GONE
            }
            // Lightning drives the seekbar. Turning it on shows the markers for the current
            // lightingType along with the seekbar.
            R.id.llLighting -> {
                resetRadar()
                resetLayerRain()
                resetLayerTemp()
                removeLayerThread()
                resetFlc()
                resetTyphoon()
                isShowLighting = !isShowLighting
                if (isShowLighting) {
                    binding!!.llLighting.setBackgroundColor(
                        ContextCompat.getColor(requireActivity(), R.color.refresh_color1))
                    addLightingMarkers()
                    binding!!.layoutStream.llStreamSeekBar.visibility = View.VISIBLE
                } else {
                    binding!!.llLighting.setBackgroundColor(
                        ContextCompat.getColor(requireActivity(), R.color.refresh_color2))
                    removeLightingMarkers()
                    binding!!.layoutStream.llStreamSeekBar.visibility = View.INVISIBLE
                }
                if (isShowWind || isShowShortRain || isShowLighting || isShowHail) {
                    binding!!.layoutStream.root.visibility = View.VISIBLE
                } else {
                    binding!!.layoutStream.root.visibility = View.GONE
                }
            }
            // Hail uses drawable backgrounds instead of colours for its pressed and normal states.
            R.id.llHail -> {
                resetRadar()
                resetLayerRain()
                resetLayerTemp()
                removeLayerThread()
                resetFlc()
                resetTyphoon()
                isShowHail = !isShowHail
                if (isShowHail) {
                    binding!!.llHail.setBackgroundResource(R.drawable.corner_hail_press)
                    addHailMarkers()
                } else {
                    binding!!.llHail.setBackgroundResource(R.drawable.corner_hail)
                    removeHailMarkers()
                }
                if (isShowWind || isShowShortRain || isShowLighting || isShowHail) {
                    binding!!.layoutStream.root.visibility = View.VISIBLE
                } else {
                    binding!!.layoutStream.root.visibility = View.GONE
                }
                if (isShowLighting) {
                    binding!!.layoutStream.llStreamSeekBar.visibility = View.VISIBLE
                } else {
                    binding!!.layoutStream.llStreamSeekBar.visibility = View.INVISIBLE
                }
            }
            R.id.ivStreamData -> startActivity(Intent(activity, StreamFactListActivity::class.java))
            // Play button states: a playing thread is paused, a paused one resumes, and otherwise
            // a new thread starts from the first frame. Starting radar playback also cancels any
            // fact-layer playback.
            R.id.ivRadarPlay ->//动画
            {
                if (mRadarThread != null && mRadarThread!!.currentState == STATE_PLAYING) {
                    mRadarThread!!.pause()
                    binding!!.layoutRadar.ivRadarPlay.setImageResource(R.drawable.icon_play)
                } else if (mRadarThread != null && mRadarThread!!.currentState == STATE_PAUSE) {
                    mRadarThread!!.play()
                    binding!!.layoutRadar.ivRadarPlay.setImageResource(R.drawable.icon_pause)
                } else {
                    removeLayerThread()
                    mRadarThread = RadarThread()
                    mRadarThread!!.start()
                    binding!!.layoutRadar.ivRadarPlay.setImageResource(R.drawable.icon_pause)
                }
            }
            // The same play, pause and resume pattern for the rain or temperature frames.
            R.id.ivLayerPlay ->//动画
            {
                if (layerSeekbarThread != null && layerSeekbarThread!!.currentState == STATE_PLAYING) {
                    layerSeekbarThread!!.pause()
                    binding!!.layoutRainTemp.ivLayerPlay.setImageResource(R.drawable.icon_play)
                } else if (layerSeekbarThread != null && layerSeekbarThread!!.currentState == STATE_PAUSE) {
                    layerSeekbarThread!!.play()
                    binding!!.layoutRainTemp.ivLayerPlay.setImageResource(R.drawable.icon_pause)
                } else {
                    removeLayerThread()
                    layerSeekbarThread = LayerSeekbarThread()
                    layerSeekbarThread!!.start()
                    binding!!.layoutRainTemp.ivLayerPlay.setImageResource(R.drawable.icon_pause)
                }
            }
            // The same pattern for the six lightning time steps.
            R.id.ivStreamPlay ->//动画
            {
                if (streamSeekbarThread != null && streamSeekbarThread!!.currentState == STATE_PLAYING) {
                    streamSeekbarThread!!.pause()
                    binding!!.layoutStream.ivStreamPlay.setImageResource(R.drawable.icon_play)
                } else if (streamSeekbarThread != null && streamSeekbarThread!!.currentState == STATE_PAUSE) {
                    streamSeekbarThread!!.play()
                    binding!!.layoutStream.ivStreamPlay.setImageResource(R.drawable.icon_pause)
                } else {
                    removeStreamThread()
                    streamSeekbarThread = StreamSeekbarThread()
                    streamSeekbarThread!!.start()
                    binding!!.layoutStream.ivStreamPlay.setImageResource(R.drawable.icon_pause)
                }
            }
            // Slides the stream legend in or out, based on its current visibility.
            R.id.ivStreamPrompt ->//图例
                if (binding!!.layoutStream.ivStreamLegend.visibility == View.GONE) {
                    legendAnimation(false, binding!!.layoutStream.ivStreamLegend)
                    binding!!.layoutStream.ivStreamLegend.visibility = View.VISIBLE
                } else {
                    legendAnimation(true, binding!!.layoutStream.ivStreamLegend)
                    binding!!.layoutStream.ivStreamLegend.visibility = View.GONE
                }
        }
    }

    /**
     * Turns the radar layer off: resets the button and play icon, hides the panel, removes the
     * overlay and cancels playback. radarList is kept, so switching radar on again redraws from
     * the cache.
     */
    private fun resetRadar() {
        isRadarOn = false
        binding!!.llRadar.setBackgroundResource(R.drawable.corner_radar)

        binding!!.layoutRadar.ivRadarPlay.setImageResource(R.drawable.icon_play)
        binding!!.layoutRadar.root.visibility = View.GONE
        if (radarOverlay != null) {
            radarOverlay!!.remove()
            radarOverlay = null
        }
        removeRadarThread()
    }

    /**
     * Both this method and resetLayerTemp remove the shared overlay and station markers and hide
     * the shared panel. The click branch sets the panel's visibility again afterwards.
     */
    private fun resetLayerRain() {
        isRainOn = false
        binding!!.llRain.setBackgroundColor(
            ContextCompat.getColor(requireActivity(), R.color.refresh_color2))
        binding!!.layoutRainTemp.ivLayerPlay.setImageResource(R.drawable.icon_play)
        binding!!.layoutRainTemp.root.visibility = View.GONE
        if (factOverlay != null) {
            factOverlay!!.remove()
            factOverlay = null
        }
        removeFactPointMarkers()
        removeLayerThread()
    }

    private fun resetLayerTemp() {
        isTempOn = false
        binding!!.llTemp.setBackgroundColor(
            ContextCompat.getColor(requireActivity(), R.color.refresh_color2))
        binding!!.layoutRainTemp.ivLayerPlay.setImageResource(R.drawable.icon_play)
        binding!!.layoutRainTemp.root.visibility = View.GONE
        if (factOverlay != null) {
            factOverlay!!.remove()
            factOverlay = null
        }
        removeFactPointMarkers()
        removeLayerThread()
    }

    private fun removeFactPointMarkers() {
        for (i in factMarkers.indices) {
            factMarkers[i].remove()
        }
        factMarkers.clear()
    }

    /**
     * Only hides the wind views. windData and isHaveWindData stay set, so the next switch-on draws
     * without fetching.
     */
    private fun resetFlc() {
        isWindOn = false
        binding!!.llFlc.setBackgroundColor(
            ContextCompat.getColor(requireActivity(), R.color.refresh_color2))
        binding!!.layoutFlc.container.removeAllViews()
        binding!!.layoutFlc.container2.removeAllViews()
        binding!!.tvFileTime.visibility = View.GONE
        binding!!.layoutFlc.root.visibility = View.GONE
    }

    /**
     * Clears all track objects and hides the typhoon panel. The track lists stay as they were.
     */
    private fun resetTyphoon() {
        isTyphoonOn = false
        clearAllPoints()

        binding!!.llTyphoon.setBackgroundColor(
            ContextCompat.getColor(requireActivity(), R.color.refresh_color2))
        binding!!.layoutTyphoon.root.visibility = View.GONE

    }

    /**
     * Turns off all four stream layers at once and removes their markers. The record lists stay
     * for the next switch-on.
     */
    private fun resetStream() {
        binding!!.layoutStream.root.visibility = View.GONE
        isShowWind = false
        isShowShortRain = false
        isShowLighting = false
        isShowHail = false
        removeWindMarkers()
        removeRainMarkers()
        removeLightingMarkers()
        removeHailMarkers()
        binding!!.llWind.setBackgroundColor(
            ContextCompat.getColor(requireActivity(), R.color.refresh_color2))
        binding!!.llShortRain.setBackgroundColor(
            ContextCompat.getColor(requireActivity(), R.color.refresh_color2))
        binding!!.llLighting.setBackgroundColor(
            ContextCompat.getColor(requireActivity(), R.color.refresh_color2))
        binding!!.llHail.setBackgroundResource(R.drawable.corner_hail)
    }

    /**
     * Loads the frame list for the given layer type and shows the last frame. The old frames are
     * cleared only once a response arrives.
     */
    private fun okHttpLayer(type: String) {
        Thread(Runnable {
            val url = "http://203.0.113.10:8081/pyhljapp/api/select_sk_images?type=" + type
            val request = Request.Builder()
                .url(url)
                .build()
            OkHttpUtil.enqueue(request, object : Callback {
                override fun onFailure(call: Call, e: IOException) {
                    if (activity == null) return
                }

                @Throws(IOException::class)
                override fun onResponse(call: Call, response: Response) {
                    if (activity == null) return
                    val resultStr = response.body!!.string()
                    requireActivity().runOnUiThread {
                        try {
                            factLayers.clear()
                            val arr = JSONArray(resultStr)
                            for (i in 0 until arr.length()) {
                                val obj = arr.getJSONObject(i)
                                val dto = FactDto()
                                dto.time = obj.getString("time")
                                dto.imgUrl = obj.getString("imgurl")
                                dto.dataUrl = obj.getString("dataurl")
                                factLayers.add(dto)
                            }
                            // An empty list leaves the seekbar and the overlay as they were.
                            if (factLayers.size > 0) {
                                changeLayerSeekbarProgress(factLayers.size - 1, factLayers.size - 1)
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }
            })
        }).start()
    }

    /**
     * Steps through factLayers once a second on the UI thread, from the first frame to the last.
     * It then rewinds to zero and pauses itself.
     */
    private inner class LayerSeekbarThread internal constructor() : Thread() {
        /**
         * Starts as STATE_NONE and becomes STATE_PLAYING in run. The play button reads it to
         * pause, resume or start a new thread. It is volatile so the loop sees pause and cancel
         * calls made on the UI thread.
         */
        @Volatile var currentState = STATE_NONE
            private set
        private var index = 0
        /**
         * The frame count is read when the thread is built, so frames added later are not played
         * by this thread.
         */
        private val count = factLayers.size
        private var isTracking = false//防止点击进度，变化进度和播放线程引起切换进度的冲突

        /**
         * In the paused state nothing is drawn, and cancel ends the loop.
         */
        override fun run() {
            super.run()
            currentState = STATE_PLAYING
            while (currentState != STATE_CANCEL) {
                if (currentState == STATE_PAUSE) {
                } else {
                    if (isTracking) continue
                    switchLayerData()
                    try {
                        sleep(1000)
                    } catch (e: InterruptedException) {
                        e.printStackTrace()
                    }

                }
            }
        }

        /**
         * index is increased inside the UI task right after the frame is shown. With three frames
         * the progress goes 0, 1, 2, and the fourth tick rewinds to 0 and pauses.
         */
        private fun switchLayerData() {
            if (index >= count) {
                index = 0
                if (layerSeekbarThread != null) {//有可能点击图层取消播放而线程还没被置空
                    layerSeekbarThread!!.pause()
                    requireActivity().runOnUiThread {
                        binding!!.layoutRainTemp.ivLayerPlay.setImageResource(R.drawable.icon_play)
                    }
                }
            } else {
                requireActivity().runOnUiThread {
                    changeLayerSeekbarProgress(index, count - 1)
                    index++
                }
            }
        }

        fun cancel() {
            currentState = STATE_CANCEL
        }

        fun pause() {
            currentState = STATE_PAUSE
        }

        fun play() {
            currentState = STATE_PLAYING
        }
    }

    /**
     * Steps the lightning display through six time steps once a second and then pauses, using
     * lightingType as its position.
     */
    private inner class StreamSeekbarThread internal constructor() : Thread() {
        var currentState = STATE_NONE
            private set
        private val count = 6
        private var isTracking = false//防止点击进度，变化进度和播放线程引起切换进度的冲突

        override fun run() {
            super.run()
            currentState = STATE_PLAYING
            while (currentState != STATE_CANCEL) {
                if (currentState == STATE_PAUSE) {
                } else {
                    if (isTracking) continue
                    switchLightingData()
                    try {
                        sleep(1000)
                    } catch (e: InterruptedException) {
                        e.printStackTrace()
                    }

                }
            }
        }

        /**
         * lightingType 1 to 6 maps to progress 0 to 5. When it passes 6 it is reset to 1 and
         * playback pauses, so the next play starts from the first step.
         */
        private fun switchLightingData() {
            if (lightingType > count) {
                lightingType = 1
                if (streamSeekbarThread != null) {
                    streamSeekbarThread!!.pause()
                    requireActivity().runOnUiThread {
                        binding!!.layoutStream.ivStreamPlay.setImageResource(R.drawable.icon_play)
                    }
                }
            } else {
                requireActivity().runOnUiThread {
                    changeStreamSeekbarProgress(lightingType - 1, count - 1)
                    lightingType++
                }
            }
        }

        fun cancel() {
            currentState = STATE_CANCEL
        }

        fun pause() {
            currentState = STATE_PAUSE
        }

        fun play() {
            currentState = STATE_PLAYING
        }
    }

    /**
     * Cycles showRollingWind over the stored last fact points, going back to the first after the
     * last, until it is cancelled or the list is empty.
     */
    private inner class RollingThread internal constructor() : Thread() {
        private var state: Int = 0
        private var index = 0
        private var isTracking = false//防止点击进度，变化进度和播放线程引起切换进度的冲突

        override fun run() {
            super.run()
            state = STATE_PLAYING
            while (index < lastFactLatLngList.size && state != STATE_CANCEL) {
                if (state == STATE_PAUSE || isTracking) continue
                try {
                    requireActivity().runOnUiThread {
                        showRollingWind(index)
                        sleep(4000)
                        index++
                        if (index >= lastFactLatLngList.size) {
                            index = 0
                        }
                    }
                } catch (e: InterruptedException) {
                    e.printStackTrace()
                }

            }
        }

        fun cancel() {
            state = STATE_CANCEL
        }
    }

    /**
     * Steps through radarList the same way the layer thread steps through its frames; the list
     * size is read when the thread is built.
     */
    private inner class RadarThread internal constructor() : Thread() {
        private val count = radarList.size
        var currentState = STATE_NONE
            private set
        private var index = 0
        private var isTracking = false//防止点击进度，变化进度和播放线程引起切换进度的冲突

        override fun run() {
            super.run()
            currentState = STATE_PLAYING
            while (currentState != STATE_CANCEL) {
                if (currentState == STATE_PAUSE) {
                } else {
                    if (isTracking) continue
                    switchRadarData()
                    try {
                        sleep(1000)
                    } catch (e: InterruptedException) {
                        e.printStackTrace()
                    }

                }
            }
        }

        /**
         * Any index outside 0 to count-1 rewinds to 0 and pauses. An index error while drawing is
         * printed, and that step is not counted.
         */
        private fun switchRadarData() {
            if (index < count && index >= 0) {
                requireActivity().runOnUiThread {
                    try {
                        changeRadarSeekbarProgress(index, count - 1)
                        index++
                    } catch (e: IndexOutOfBoundsException) {
                        e.printStackTrace()
                    }
                }
            } else {
                index = 0
                if (mRadarThread != null) {//有可能点击取消播放而线程还没被置空
                    mRadarThread!!.pause()
                    requireActivity().runOnUiThread {
                        binding!!.layoutRadar.ivRadarPlay.setImageResource(R.drawable.icon_play)
                    }
                }
            }
        }

        fun cancel() {
            currentState = STATE_CANCEL
        }

        fun pause() {
            currentState = STATE_PAUSE
        }

        fun play() {
            currentState = STATE_PLAYING
        }
    }

    /**
     * 实况图层索引跳变
     * @param progress  索引
     */
    internal fun changeLayerSeekbarProgress(progress: Int, maxSize: Int) {
        // Sets the layer seekbar and builds the title from the rain or temperature flag and the
        // frame time. It then requests both the image and the station values for that frame. A
        // time that fails to parse throws out of this method.
        binding!!.layoutRainTemp.layerSeekBar.max = maxSize
        binding!!.layoutRainTemp.layerSeekBar.progress = progress
        val factDto = factLayers[progress]
        if (isRainOn) {
            binding!!.layoutRainTemp.tvLayerName.text =
                "降水实况" + sdf5.format(sdf8.parse(factDto.time))
        } else if (isTempOn) {
            binding!!.layoutRainTemp.tvLayerName.text =
                "气温实况" + sdf5.format(sdf8.parse(factDto.time))
        }
        binding!!.layoutRainTemp.tvLayerTime.text = sdf7.format(sdf8.parse(factDto.time))
        okHttpFactBitmap(factDto.imgUrl)
        okHttpFactPoint(factDto.dataUrl)
    }

    /**
     * Downloads one fact frame image. The overlay is always placed on a fixed box from 43.43 to
     * 53.56 degrees north and 121.18 to 135.2 degrees east.
     */
    private fun okHttpFactBitmap(imgUrl: String) {
        Thread(Runnable {
            val request = Request.Builder()
                .url(imgUrl)
                .build()
            OkHttpUtil.enqueue(request, object : Callback {
                override fun onFailure(call: Call, e: IOException) {
                    if (activity == null) return
                }

                @Throws(IOException::class)
                override fun onResponse(call: Call, response: Response) {
                    if (activity == null) return
                    val inputStream = response.body!!.byteStream()
                    val bm = inputStream.use { BitmapFactory.decodeStream(it) }
                    val northeast = LatLng(53.563624, 135.200000)
                    val southwest = LatLng(43.425798, 121.181753)
                    requireActivity().runOnUiThread { drawFactBitmap(bm, northeast, southwest) }
                }
            })
        }).start()
    }

    /**
     * A null bitmap leaves the current image on the map. The overlay is drawn at 0.2 transparency.
     */
    internal fun drawFactBitmap(bm: Bitmap?, northeast: LatLng, southwest: LatLng) {
        if (bm == null) return
        val desc = BitmapDescriptorFactory.fromBitmap(bm)
        val latLngBounds = LatLngBounds.Builder()
            .include(northeast)
            .include(southwest)
            .build()
        if (factOverlay == null) {
            factOverlay = aMap!!.addGroundOverlay(
                GroundOverlayOptions()
                    .anchor(0.5f, 0.5f)
                    .positionFromBounds(latLngBounds)
                    .image(desc)
                    .transparency(0.2f))
        } else {
            factOverlay!!.setImage(null)
            factOverlay!!.setPositionFromBounds(latLngBounds)
            factOverlay!!.setImage(desc)
        }
    }

    /**
     * Removes the previous station markers before requesting new ones, so an empty URL or a failed
     * request leaves no station values on the map.
     */
    private fun okHttpFactPoint(url: String) {
        removeFactPointMarkers()
        if (TextUtils.isEmpty(url)) return
        Thread(Runnable {
            val request = Request.Builder()
                .url(url)
                .build()
            OkHttpUtil.enqueue(request, object : Callback {
                override fun onFailure(call: Call, e: IOException) {
                    if (activity == null) return
                }

                @Throws(IOException::class)
                override fun onResponse(call: Call, response: Response) {
                    if (activity == null) return
                    val resultStr = response.body!!.string()
                    Log.e(TAG, "values:$resultStr")
                    requireActivity().runOnUiThread {
                        try {
                            factPoints.clear()
                            val arr = JSONArray(resultStr)
                            for (i in 0 until arr.length()) {
                                val jsonArray = arr.getJSONArray(i)
                                val dto = FactDto()
                                // Each row is an array in a fixed order: station id, name, value,
                                // latitude, longitude.
                                dto.stationId = jsonArray.getString(0)
                                dto.stationName = jsonArray.getString(1)
                                dto.`val` = jsonArray.getDouble(2)
                                dto.lat = jsonArray.getDouble(3)
                                dto.lng = jsonArray.getDouble(4)
                                factPoints.add(dto)
                            }
                            addFactPointMarkers()
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }
            })
        }).start()
    }

    /**
     * Adds one unclickable value marker per station, anchored at its bottom centre so the label
     * sits above the point. Values at or above 99999 get no marker.
     */
    internal fun addFactPointMarkers() {
        for (i in factPoints.indices) {
            val dto = factPoints[i]
            val viewBinding = LayoutFactValueBinding.inflate(
                layoutInflater)
            if (dto.`val` >= 99999) {
                viewBinding.tvValue.text = "--"
            } else {
                viewBinding.tvValue.text = dto.`val`.toString()

                if (!TextUtils.isEmpty(dto.stationName)) {
                    viewBinding.tvName.text = dto.stationName
                }
                val options = MarkerOptions()
                options.title(dto.stationName)
                options.anchor(0.5f, 1.0f)
                options.position(LatLng(dto.lat, dto.lng))
                options.icon(BitmapDescriptorFactory.fromView(viewBinding.root))
                val marker = aMap!!.addMarker(options)
                marker.isClickable = false
                factMarkers.add(marker)
            }
        }

    }

    /**
     * FactMotinorFragmentStreamCallback handles the stream response and receives this fragment.
     */
    private fun okHttpStream() {
        Thread(Runnable {
            val request = Request.Builder()
                .url("http://203.0.113.10:8081/pyhljapp/api/select_qdlsk_data")
                .build()
            OkHttpUtil.enqueue(request, FactMotinorFragmentStreamCallback(this))
        }).start()
    }

    /**
     * 强对流数据索引跳变
     * @param progress  索引
     */
    internal fun changeStreamSeekbarProgress(progress: Int, maxSize: Int) {
        // Sets the stream seekbar and shows the end of the selected ten-minute step in the past
        // hour. It then redraws the lightning markers for the current lightingType.
        binding!!.layoutStream.streamSeekBar.max = maxSize
        binding!!.layoutStream.streamSeekBar.progress = progress
        try {
            // Only the hour of one hour ago is kept, so the minutes are dropped. At 15:40 the
            // start is 14, progress 0 shows 14:10 and progress 5 shows 15:00.
            val start = sdf6.format(Date().time - (60 * 1000 * 60))//1h前
            val date = sdf6.parse(start)
            val time = date.time + 600000 * (progress + 1)
            binding!!.layoutStream.tvStreamTime.text = sdf7.format(time)
        } catch (e: ParseException) {
            e.printStackTrace()
        }

        addLightingMarkers()
    }

    private fun removeLightingMarkers() {
        for (m in lightingMarkers) {
            m.remove()
        }
        lightingMarkers.clear()
    }

    /**
     * Rebuilds the lightning markers for the current lightingType only. Each title lists the
     * position, region and strength.
     */
    private fun addLightingMarkers() {
        removeLightingMarkers()
        for (i in lightingList.indices) {
            val dto = lightingList[i]
            if (dto.lightingType != lightingType) continue
            val options = MarkerOptions()
            options.title(
                """
                位置：${dto.lat},${dto.lng}
                行政区划：${dto.province}${dto.city}${dto.dis}
                强度：${dto.lighting}(10KA)
                """.trimIndent())
            options.position(LatLng(dto.lat, dto.lng))
            val viewBinding = MarkerStreamFactBinding.inflate(
                layoutInflater)
            val value = dto.lighting.toDouble()
            // Positive strength uses one icon, and zero or negative strength uses the other.
            if (value > 0) {
                viewBinding.ivMarker.setImageResource(R.drawable.sd_01)
            } else {
                viewBinding.ivMarker.setImageResource(R.drawable.sd_02)
            }
            options.icon(BitmapDescriptorFactory.fromView(viewBinding.root))
            val marker = aMap!!.addMarker(options)
            lightingMarkers.add(marker)
        }
    }

    private fun removeRainMarkers() {
        for (m in rainMarkers) {
            m.remove()
        }
        rainMarkers.clear()
    }

    /**
     * Adds one marker per short-term rain record, with the icon chosen by the hourly amount.
     */
    private fun addRainMarkers() {
        removeRainMarkers()
        for (i in rainList.indices) {
            val dto = rainList[i]
            val options = MarkerOptions()
            options.title(
                """
                站名：${dto.stationName}
                行政区划：${dto.province}${dto.city}${dto.dis}
                站号：${dto.stationId}
                降水量：${dto.pre1h}${getString(R.string.unit_mm)}
                """.trimIndent())
            options.position(LatLng(dto.lat, dto.lng))
            val viewBinding = MarkerStreamFactBinding.inflate(
                layoutInflater)
            val pre = dto.pre1h.toDouble()
            // Thresholds in mm: below 30, below 50, below 80, and 80 or more. A value of 45 gets
            // qjs30.
            when {
                pre < 30 -> viewBinding.ivMarker.setImageResource(R.drawable.qjs20)
                pre < 50 -> viewBinding.ivMarker.setImageResource(R.drawable.qjs30)
                pre < 80 -> viewBinding.ivMarker.setImageResource(R.drawable.qjs50)
                else -> viewBinding.ivMarker.setImageResource(R.drawable.qjs80)
            }
            options.icon(BitmapDescriptorFactory.fromView(viewBinding.root))
            val marker = aMap!!.addMarker(options)
            rainMarkers.add(marker)
        }
    }

    private fun removeWindMarkers() {
        for (m in windMarkers) {
            m.remove()
        }
        windMarkers.clear()
    }

    /**
     * Adds one marker per wind record, using the strong-wind icon for its speed turned by windD
     * degrees. If no icon is returned, the view keeps its default image.
     */
    private fun addWindMarkers() {
        removeWindMarkers()
        for (i in windList.indices) {
            val dto = windList[i]
            val options = MarkerOptions()
            val speed = dto.windS.toFloat()
            options.title(
                """
                站名：${dto.stationName}
                行政区划：${dto.province}${dto.city}${dto.dis}
                站号：${dto.stationId}
                风速：${dto.windS}${getString(R.string.unit_speed)}(${WeatherUtil.getHourWindForce(requireActivity(), speed)})
                """.trimIndent())
            options.position(LatLng(dto.lat, dto.lng))
            val viewBinding = MarkerStreamFactBinding.inflate(
                layoutInflater)
            val bitmap = CommonUtil.getStrongWindMarker(activity, dto.windS.toFloat())
            if (bitmap != null) {
                val matrix = Matrix()
                matrix.postScale(1f, 1f)
                // postScale by 1 keeps the size, so only the rotation changes the bitmap.
                matrix.postRotate(dto.windD.toFloat())

                val bigbitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height,
                    matrix, true)
                if (bigbitmap != null) {
                    viewBinding.ivMarker.setImageBitmap(bigbitmap)
                }
            }
            options.icon(BitmapDescriptorFactory.fromView(viewBinding.root))
            val marker = aMap!!.addMarker(options)
            windMarkers.add(marker)
        }
    }

    private fun removeHailMarkers() {
        for (m in hailMarkers) {
            m.remove()
        }
        hailMarkers.clear()
    }

    /**
     * Hail icons by diameter in mm: below 5, 5 to below 10, 10 to below 20, and 20 or more. A 12
     * mm record gets bingb10.
     */
    private fun addHailMarkers() {
        removeHailMarkers()
        for (i in hailList.indices) {
            val dto = hailList[i]
            val options = MarkerOptions()
            options.title(
                """
                站名：${dto.stationName}
                行政区划：${dto.province}${dto.city}${dto.dis}
                站号：${dto.stationId}
                直径：${dto.hail}${getString(R.string.unit_mm)}
                """.trimIndent())
            options.position(LatLng(dto.lat, dto.lng))
            val viewBinding = MarkerStreamFactBinding.inflate(
                layoutInflater)
            val hail = dto.hail.toDouble()
            if (hail < 5) {
                viewBinding.ivMarker.setImageResource(R.drawable.bingb0)
            } else if (hail >= 5 && hail < 10) {
                viewBinding.ivMarker.setImageResource(R.drawable.bingb5)
            } else if (hail >= 10 && hail < 20) {
                viewBinding.ivMarker.setImageResource(R.drawable.bingb10)
            } else {
                viewBinding.ivMarker.setImageResource(R.drawable.bingb20)
            }
            options.icon(BitmapDescriptorFactory.fromView(viewBinding.root))
            val marker = aMap!!.addMarker(options)
            hailMarkers.add(marker)
        }
    }

    /**
     * The map view needs the fragment's lifecycle calls forwarded to it.
     */
    override fun onResume() {
        super.onResume()
        binding!!.layoutMapview.mapView.onResume()
    }

    override fun onPause() {
        super.onPause()
        binding!!.layoutMapview.mapView.onPause()
    }

    /**
     * Destroys the map view and drops the map and overlay references, so no old map objects are
     * reused.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        binding!!.layoutMapview.mapView.onDestroy()
        aMap = null
        radarOverlay = null
        factOverlay = null
    }
}
