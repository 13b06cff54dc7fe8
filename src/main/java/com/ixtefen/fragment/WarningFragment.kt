/*
 * Shows the active weather warnings on an AMap map and summarizes them by color and administrative
 * level. Once the view exists, the map is set up first. Then init either runs at once or waits for
 * a broadcast whose action comes from the arguments, and it wires the widgets, builds the
 * statistics list and calls refresh. refresh downloads the warning feed and, on the UI thread,
 * rebuilds warningList, redraws the markers through addWarningMarkers and refills statisticList
 * for the collapsible summary. The four color flags toggled by the arc menu are shared state that
 * switchMarkers applies to the markers, and a marker click opens an info window listing every
 * warning at the same coordinates.
 */
package com.ixtefen.fragment

import android.animation.IntEvaluator
import android.animation.ValueAnimator
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Bitmap
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import androidx.databinding.DataBindingUtil
import com.amap.api.maps.AMap
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.Marker
import com.amap.api.maps.model.MarkerOptions
import com.ixtefen.activity.WarningDetailActivity
import com.ixtefen.activity.WarningHistoryActivity
import com.ixtefen.activity.WarningListActivity
import com.ixtefen.activity.WarningStatisticActivity
import com.ixtefen.adapter.WarningAdapter
import com.ixtefen.adapter.WarningStatisticAdapter
import com.ixtefen.common.CONST
import com.ixtefen.common.ColumnData
import com.ixtefen.dto.WarningDto
import com.ixtefen.utils.CommonUtil
import com.ixtefen.utils.OkHttpUtil
import com.ixtefen.view.ArcMenu
import java.io.IOException
import java.text.SimpleDateFormat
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
import shawn.cxwl.com.hlj.databinding.FragmentWarningBinding
import shawn.cxwl.com.hlj.databinding.LayoutMapviewBinding
import shawn.cxwl.com.hlj.databinding.WarningMarkerIconBinding
import shawn.cxwl.com.hlj.databinding.WarningMarkerInfoBinding

/**
 * Acts as its own click, map-click, marker-click and info-window listener, so initAmap registers
 * this instance for every map callback it uses.
 */
class WarningFragment : BaseFragment(), View.OnClickListener, AMap.OnMapClickListener, AMap.OnMarkerClickListener, AMap.InfoWindowAdapter {
    /**
     * Set in onCreateView, and every other method reaches views through it, so none of them may
     * run before onCreateView.
     */
    lateinit var binding: FragmentWarningBinding
    /**
     * Assigned in initAmap. addWarningMarkers dereferences it with !!, and onViewCreated runs
     * initAmap before any path that loads warnings.
     */
    private var aMap: AMap? = null
    /**
     * Last marker clicked, kept so that a later map click can hide its info window.
     */
    private var selectMarker: Marker? = null
    /**
     * Non-null only while the receiver is registered. onDestroyView unregisters it and clears it
     * back to null.
     */
    private var mReceiver: MyBroadCastReceiver? = null
    /**
     * Visibility flags for each warning color, all starting true. The arc menu flips them, and
     * switchMarkers applies them to markers whose snippet holds that color.
     */
    private var blue = true
    private var yellow = true
    private var orange = true
    private var red = true

    //全部预警数据
    val warningList = ArrayList<WarningDto>()

    //当前生效预警数据
    private var statisticAdapter: WarningStatisticAdapter? = null

    //所有的marker
    private val markers = ArrayList<Marker>()

    /**
     * Flipped by clickPromptWarning. When it becomes false the summary list expands, and when it
     * becomes true it collapses, so the first tap opens the list.
     */
    private var isShowPrompt = true
    /**
     * Formats the feed's time field after it has been converted from seconds to milliseconds.
     */
    private val sdf3 = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflates through the fragment's layoutInflater without attaching to the container, and
        // the binding root becomes the fragment view.
        binding = FragmentWarningBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The map must be ready before init, because both the immediate path and the broadcast
        // path end in addWarningMarkers, which needs aMap.
        initAmap(savedInstanceState)
        initBroadCast()
    }

    private fun initBroadCast() {
        // With a broadcast_action argument, loading waits until that broadcast arrives, and every
        // later broadcast runs init again. Without the argument, init runs immediately.
        if (arguments != null && arguments!!.containsKey("broadcast_action")) {
            mReceiver = MyBroadCastReceiver()
            val filter = IntentFilter()
            filter.addAction(arguments!!.getString("broadcast_action"))
            requireActivity().registerReceiver(mReceiver, filter)
        } else {
            init()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The receiver is still non-null here only if onDestroyView has not already unregistered
        // and cleared it.
        if (mReceiver != null) requireActivity().unregisterReceiver(mReceiver)
    }

    private inner class MyBroadCastReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // Re-runs the whole init, which resets the listeners, creates a fresh statistics
            // adapter and fetches the warnings again.
            init()
        }
    }

    private fun init() {
        // initWidget ends by calling refresh, and initListView then creates the adapter. The
        // response is posted back to the UI thread later, and its notify call is a safe call in
        // case the adapter is null.
        initWidget()
        initListView()
    }

    private fun initAmap(savedInstanceState: Bundle?) {
        // Binds the included map layout. The !! requires that included view to have a data
        // binding.
        val mapBinding: LayoutMapviewBinding = DataBindingUtil.bind(binding.layoutMapview.root)!!
        // MapView needs the saved state forwarded on create. The resume, pause and destroy calls
        // are forwarded in the lifecycle overrides further down.
        mapBinding.mapView.onCreate(savedInstanceState)
        aMap = mapBinding.mapView.map
        // Starts centered on CONST.hljCenterLatLng at zoom level 6 before any warnings are loaded.
        aMap!!.moveCamera(CameraUpdateFactory.newLatLngZoom(CONST.hljCenterLatLng, 6f))
        //隐藏高德地图上定位按钮
        aMap!!.uiSettings.isMyLocationButtonEnabled = false
        aMap!!.uiSettings.isZoomControlsEnabled = false
        aMap!!.uiSettings.isRotateGesturesEnabled = false
        aMap!!.setOnMapClickListener(this)
        aMap!!.setOnMarkerClickListener(this)
        aMap!!.setInfoWindowAdapter(this)
        // Runs once the map has loaded: shows the localized label followed by the map's approval
        // number, then calls CommonUtil.drawHLJJson on the map.
        aMap!!.setOnMapLoadedListener {
            var mapNumberTxt = CommonUtil.convertLanguage(requireActivity(), getString(R.string.mapcode))
            mapNumberTxt = "$mapNumberTxt：${aMap!!.mapContentApprovalNumber}"
            mapBinding.tvMapNumber.text = mapNumberTxt
            CommonUtil.drawHLJJson(activity, aMap)
        }
    }

    private fun initWidget() {
        // The click listeners send taps to onClick by view id, and arcMenuListener handles the
        // color toggles.
        binding.arcMenu.setOnMenuItemClickListener(arcMenuListener)
        binding.ivRefresh.setOnClickListener(this)
        binding.ivList.setOnClickListener(this)
        binding.ivHistory.setOnClickListener(this)
        binding.ivStatistic.setOnClickListener(this)
        binding.clWarning.setOnClickListener(this)
        binding.ivArrow.setOnClickListener(this)

        // The title text is set only when activity_name is present and non-empty.
        // show_fragment_title then decides visibility, and if that key is absent the layout's
        // visibility is kept.
        if (arguments != null && arguments!!.containsKey("activity_name")) {
            val name = arguments!!.getString("activity_name")
            if (!TextUtils.isEmpty(name)) binding.tvTitle.text = name
            if (arguments!!.containsKey("show_fragment_title")) {
                if (arguments!!.getBoolean("show_fragment_title")) {
                    binding.tvTitle.visibility = View.VISIBLE
                } else {
                    binding.tvTitle.visibility = View.GONE
                }
            }
        } else {
            binding.tvTitle.visibility = View.GONE
        }

        //设置content
        if (arguments != null && arguments!!.containsKey("data")) {
            // Each child id controls the visibility of one toolbar icon, and two ids point at each
            // icon, so a later child for the same icon overrides an earlier one. Ids not listed
            // leave the icons as the layout has them.
            val data = arguments!!.getParcelable<ColumnData>("data")!!
            val size = data.child.size
            var child: ColumnData
            var id: String?
            for (i in 0 until size) {
                child = data.child[i]
                id = child.id
                when (id) {
                    "922", "924" -> if (child.visible) {
                        binding.ivList.visibility = View.VISIBLE
                    } else {
                        binding.ivList.visibility = View.GONE
                    }
                    "181", "925" -> if (child.visible) {
                        binding.ivHistory.visibility = View.VISIBLE
                    } else {
                        binding.ivHistory.visibility = View.GONE
                    }
                    "143", "926" -> if (child.visible) {
                        binding.ivStatistic.visibility = View.VISIBLE
                    } else {
                        binding.ivStatistic.visibility = View.GONE
                    }
                }
            }
        }
        // Loading the warnings is the last step of widget setup.
        refresh()
    }

    private fun refresh() {
        okHttpWarning()
    }

    private fun okHttpWarning() {
        // The request is built on a new thread and handed to OkHttpUtil. The callback hops to the
        // UI thread before it touches warningList or any view.
        Thread {
            val url = "http://gswarn.weather.com.cn/app/api/getwarns12379?areaid=23"
            val request = Request.Builder().url(url).build()
            OkHttpUtil.enqueue(request, object : Callback {
                override fun onResponse(call: Call, response: Response) {
                    // Unsuccessful responses are closed and ignored, and onFailure does nothing,
                    // so in both cases the current list, markers and summary stay as they were.
                    if (!response.isSuccessful) {
                        response.close()
                        return
                    }
                    // The body is read on the callback thread, so only the string crosses to the
                    // UI thread. activity?. drops the update when the fragment has no activity.
                    val string = response.body!!.string()
                    activity?.runOnUiThread {
                        // warningList is cleared only once a non-empty body has arrived, so an
                        // empty body keeps the previous data.
                        if (!TextUtils.isEmpty(string)) {
                            try {
                                warningList.clear()
                                val jsonObject = JSONObject(string)
                                var jsonArray: JSONArray
                                var subArray: JSONArray
                                var dataSize: Int
                                var warningDto: WarningDto
                                // Each entry of data is an array holding the name at index 0, a
                                // dash-separated code string at 1, longitude at 2 and latitude at
                                // 3.
                                if (!jsonObject.isNull("data")) {
                                    jsonArray = jsonObject.getJSONArray("data")
                                    dataSize = jsonArray.length()
                                    for (i in 0 until dataSize) {
                                        subArray = jsonArray.getJSONArray(i)
                                        warningDto = WarningDto()
                                        warningDto.html = subArray.getString(1)
                                        // The code string splits on '-' into area code, time and a
                                        // color token. The token's first five characters become
                                        // type and the next two become color, so a token ABCDE03
                                        // gives type ABCDE and color 03.
                                        val parts = warningDto.html.split("-")
                                        val item0 = parts[0]
                                        val time = parts[1]
                                        val color = parts[2]
                                        warningDto.item0 = item0
                                        warningDto.provinceId = item0.substring(0, 2)//获取省级id
                                        warningDto.type = color.substring(0, 5)
                                        warningDto.color = color.substring(5, 7)
                                        warningDto.time = time
                                        warningDto.lng = subArray.getDouble(2)
                                        warningDto.lat = subArray.getDouble(3)
                                        warningDto.name = subArray.getString(0)
                                        // Entries whose name contains 解除 are left out of the list,
                                        // so they get no marker and are not counted.
                                        if (!warningDto.name.contains("解除")) {
                                            warningList.add(warningDto)
                                        }
                                    }
                                    // Markers are rebuilt only when the data key is present.
                                    addWarningMarkers()
                                }
                                // This inner try keeps a failure in the summary from escaping.
                                // Both catches only print the stack trace.
                                try {
                                    val str = CommonUtil.convertLanguage(activity, "当前生效预警")
                                    val numStr = warningList.size.toString()
                                    val unitStr = CommonUtil.convertLanguage(activity, "条")
                                    if (TextUtils.equals(numStr, "0")) {
                                        val dateStr = if (!jsonObject.isNull("time")) {
                                            // The feed time is in seconds, and multiplying by 1000
                                            // gives the milliseconds Date expects. A missing time
                                            // leaves the date empty, so the text then starts with
                                            // a comma.
                                            sdf3.format(Date(jsonObject.getLong("time") * 1000))
                                        } else {
                                            ""
                                        }
                                        binding.tvWarningStatistic.text = "$dateStr, $str$numStr$unitStr"
                                        binding.clWarning.visibility = View.VISIBLE
                                    }
                                    val dateStr = if (!jsonObject.isNull("time")) {
                                        sdf3.format(Date(jsonObject.getLong("time") * 1000))
                                    } else {
                                        ""
                                    }
                                    // Spans are placed by string length. With a 20-character
                                    // prefix and numStr 12, the first gray span covers 0 to 20,
                                    // red covers 20 to 22, and the second gray span runs from 22
                                    // to the end of the unit.
                                    val wholeStr = "$dateStr, $str$numStr$unitStr"
                                    val builder = SpannableStringBuilder(wholeStr)
                                    val span1 = ForegroundColorSpan(resources.getColor(R.color.text_color3))
                                    val span2 = ForegroundColorSpan(resources.getColor(R.color.red))
                                    val span3 = ForegroundColorSpan(resources.getColor(R.color.text_color3))
                                    //SPAN_EXCLUSIVE_EXCLUSIVE	spans are left open on both ends. In other words, if text is inserted on either end it will not be a part of the span.
                                    builder.setSpan(span1, 0, "$dateStr, $str".length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                                    builder.setSpan(span2, "$dateStr, $str".length, "$dateStr, $str".length + numStr.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                                    builder.setSpan(span3, "$dateStr, $str".length + numStr.length, "$dateStr, $str".length + numStr.length + unitStr.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                                    binding.tvWarningStatistic.text = builder
                                    binding.clWarning.visibility = View.VISIBLE

                                    /************************统计数据*************************/
                                    var areaCode: String

                                    //红色预警统计
                                    var red_nation_count = 0
                                    var red_pro_count = 0
                                    var red_city_count = 0
                                    var red_dis_count = 0

                                    //橙色预警统计
                                    var orange_nation_count = 0
                                    var orange_pro_count = 0
                                    var orange_city_count = 0
                                    var orange_dis_count = 0

                                    //黄色预警统计
                                    var yellow_nation_count = 0
                                    var yellow_pro_count = 0
                                    var yellow_city_count = 0
                                    var yellow_dis_count = 0

                                    //蓝色预警统计
                                    var blue_nation_count = 0
                                    var blue_pro_count = 0
                                    var blue_city_count = 0
                                    var blue_dis_count = 0

                                    //未知预警统计
                                    var unknown_nation_count = 0
                                    var unknown_pro_count = 0
                                    var unknown_city_count = 0
                                    var unknown_dis_count = 0

                                    // Each warning falls into at most one color bucket and one
                                    // level bucket. A code of 000000 counts as national, one
                                    // ending in 0000 as provincial, one ending in 00 as city, and
                                    // anything else as district; for 230100 the last four
                                    // characters are 0100 and the last two are 00, so it counts as
                                    // city.
                                    val warningSize = warningList.size
                                    for (i in 0 until warningSize) {
                                        warningDto = warningList[i]
                                        areaCode = warningDto.item0
                                        if (TextUtils.equals(warningDto.color, CONST.red[0])) {
                                            if (TextUtils.equals(areaCode, "000000")) {
                                                red_nation_count++
                                            } else if (TextUtils.equals(areaCode.substring(areaCode.length - 4, areaCode.length), "0000")) {
                                                red_pro_count++
                                            } else if (TextUtils.equals(areaCode.substring(areaCode.length - 2, areaCode.length), "00")) {
                                                red_city_count++
                                            } else {
                                                red_dis_count++
                                            }
                                        } else if (TextUtils.equals(warningDto.color, CONST.orange[0])) {
                                            if (TextUtils.equals(areaCode, "000000")) {
                                                orange_nation_count++
                                            } else if (TextUtils.equals(areaCode.substring(areaCode.length - 4, areaCode.length), "0000")) {
                                                orange_pro_count++
                                            } else if (TextUtils.equals(areaCode.substring(areaCode.length - 2, areaCode.length), "00")) {
                                                orange_city_count++
                                            } else {
                                                orange_dis_count++
                                            }
                                        } else if (TextUtils.equals(warningDto.color, CONST.yellow[0])) {
                                            if (TextUtils.equals(areaCode, "000000")) {
                                                yellow_nation_count++
                                            } else if (TextUtils.equals(areaCode.substring(areaCode.length - 4, areaCode.length), "0000")) {
                                                yellow_pro_count++
                                            } else if (TextUtils.equals(areaCode.substring(areaCode.length - 2, areaCode.length), "00")) {
                                                yellow_city_count++
                                            } else {
                                                yellow_dis_count++
                                            }
                                        } else if (TextUtils.equals(warningDto.color, CONST.blue[0])) {
                                            if (TextUtils.equals(areaCode, "000000")) {
                                                blue_nation_count++
                                            } else if (TextUtils.equals(areaCode.substring(areaCode.length - 4, areaCode.length), "0000")) {
                                                blue_pro_count++
                                            } else if (TextUtils.equals(areaCode.substring(areaCode.length - 2, areaCode.length), "00")) {
                                                blue_city_count++
                                            } else {
                                                blue_dis_count++
                                            }
                                        } else if (TextUtils.equals(warningDto.color, "05")) {
                                            if (TextUtils.equals(areaCode, "000000")) {
                                                unknown_nation_count++
                                            } else if (TextUtils.equals(areaCode.substring(areaCode.length - 4, areaCode.length), "0000")) {
                                                unknown_pro_count++
                                            } else if (TextUtils.equals(areaCode.substring(areaCode.length - 2, areaCode.length), "00")) {
                                                unknown_city_count++
                                            } else {
                                                unknown_dis_count++
                                            }
                                        }
                                    }

                                    // Refilled in place so the adapter holding this same list sees
                                    // the new rows. The first row totals all colors per level,
                                    // followed by one row each for red, orange, yellow, blue and
                                    // unknown.
                                    statisticList.clear()
                                    warningDto = WarningDto()
                                    // The total row puts a label in front of each count, for
                                    // example 省级3, while the color rows below hold bare numbers.
                                    warningDto.colorName = "预警" + warningList.size
                                    warningDto.nationCount = "国家级" + (red_nation_count + orange_nation_count + yellow_nation_count + blue_nation_count + unknown_nation_count)
                                    warningDto.proCount = "省级" + (red_pro_count + orange_pro_count + yellow_pro_count + blue_pro_count + unknown_pro_count)
                                    warningDto.cityCount = "市级" + (red_city_count + orange_city_count + yellow_city_count + blue_city_count + unknown_city_count)
                                    warningDto.disCount = "县级" + (red_dis_count + orange_dis_count + yellow_dis_count + blue_dis_count + unknown_dis_count)
                                    statisticList.add(warningDto)

                                    warningDto = WarningDto()
                                    warningDto.colorName = "红" + (red_nation_count + red_pro_count + red_city_count + red_dis_count)
                                    warningDto.nationCount = "" + red_nation_count
                                    warningDto.proCount = "" + red_pro_count
                                    warningDto.cityCount = "" + red_city_count
                                    warningDto.disCount = "" + red_dis_count
                                    statisticList.add(warningDto)

                                    warningDto = WarningDto()
                                    warningDto.colorName = "橙" + (orange_nation_count + orange_pro_count + orange_city_count + orange_dis_count)
                                    warningDto.nationCount = "" + orange_nation_count
                                    warningDto.proCount = "" + orange_pro_count
                                    warningDto.cityCount = "" + orange_city_count
                                    warningDto.disCount = "" + orange_dis_count
                                    statisticList.add(warningDto)

                                    warningDto = WarningDto()
                                    warningDto.colorName = "黄" + (yellow_nation_count + yellow_pro_count + yellow_city_count + yellow_dis_count)
                                    warningDto.nationCount = "" + yellow_nation_count
                                    warningDto.proCount = "" + yellow_pro_count
                                    warningDto.cityCount = "" + yellow_city_count
                                    warningDto.disCount = "" + yellow_dis_count
                                    statisticList.add(warningDto)

                                    warningDto = WarningDto()
                                    warningDto.colorName = "蓝" + (blue_nation_count + blue_pro_count + blue_city_count + blue_dis_count)
                                    warningDto.nationCount = "" + blue_nation_count
                                    warningDto.proCount = "" + blue_pro_count
                                    warningDto.cityCount = "" + blue_city_count
                                    warningDto.disCount = "" + blue_dis_count
                                    statisticList.add(warningDto)

                                    warningDto = WarningDto()
                                    warningDto.colorName = "未知" + (unknown_nation_count + unknown_pro_count + unknown_city_count + unknown_dis_count)
                                    warningDto.nationCount = "" + unknown_nation_count
                                    warningDto.proCount = "" + unknown_pro_count
                                    warningDto.cityCount = "" + unknown_city_count
                                    warningDto.disCount = "" + unknown_dis_count
                                    statisticList.add(warningDto)

                                    // Safe call, so nothing is notified if initListView has not
                                    // created the adapter yet.
                                    statisticAdapter?.notifyDataSetChanged()
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }
                            } catch (e: JSONException) {
                                e.printStackTrace()
                            }
                        }
                    }
                }

                override fun onFailure(call: Call, e: IOException) {}
            })
        }.start()
    }

    /**
     * Removes every existing marker before adding new ones, so repeated refreshes do not pile up
     * duplicates. It reads warningList as it stands when called.
     */
    fun addWarningMarkers() {
        markers.forEach { it.remove() }
        markers.clear()
        var markerOption: MarkerOptions
        var warningIconBinding: WarningMarkerIconBinding
        val size = warningList.size
        var warningDto: WarningDto
        var marker: Marker
        var bitmap: Bitmap?
        for (i in 0 until size) {
            warningDto = warningList[i]
            markerOption = MarkerOptions()
            // The title packs lat, lng, area code and color separated by commas, and addInfoList
            // later splits it to find warnings at the same position. The snippet holds only the
            // color, which switchMarkers reads.
            markerOption.title("" + warningDto.lat + "," + warningDto.lng + "," + warningDto.item0 + "," + warningDto.color)
            markerOption.snippet(warningDto.color)
            // Centers the icon on the warning's coordinates.
            markerOption.anchor(0.5f, 0.5f)
            markerOption.position(LatLng(warningDto.lat, warningDto.lng))
            // Each marker gets a fresh icon layout, which fromView renders to that marker's own
            // bitmap.
            warningIconBinding = WarningMarkerIconBinding.inflate(layoutInflater)
            bitmap = null
            // The icon path is warning/ plus type plus the second element of the matching color
            // constant plus .png. warning/default.png is used when no color matched or the loader
            // returned null.
            when (warningDto.color) {
                CONST.blue[0] -> {
                    bitmap = CommonUtil.getImageFromAssetsFile(activity, "warning/${warningDto.type}${CONST.blue[1]}.png")
                }
                CONST.yellow[0] -> {
                    bitmap = CommonUtil.getImageFromAssetsFile(activity, "warning/${warningDto.type}${CONST.yellow[1]}.png")
                }
                CONST.orange[0] -> {
                    bitmap = CommonUtil.getImageFromAssetsFile(activity, "warning/${warningDto.type}${CONST.orange[1]}.png")
                }
                CONST.red[0] -> {
                    bitmap = CommonUtil.getImageFromAssetsFile(activity, "warning/${warningDto.type}${CONST.red[1]}.png")
                }
            }
            if (bitmap == null) {
                bitmap = CommonUtil.getImageFromAssetsFile(activity, "warning/default.png")
            }
            warningIconBinding.ivMarker.setImageBitmap(bitmap)
            markerOption.icon(BitmapDescriptorFactory.fromView(warningIconBinding.root))
            marker = aMap!!.addMarker(markerOption)
            markers.add(marker)
        }
        // Applies the current color flags, so new markers respect toggles made before the refresh.
        switchMarkers()
    }

    /**
     * Markers whose snippet matches none of the four colors keep their current visibility.
     */
    private fun switchMarkers() {
        markers.forEach {
            if (TextUtils.equals(it.snippet, CONST.blue[0])) {
                it.isVisible = blue
            } else if (TextUtils.equals(it.snippet, CONST.yellow[0])) {
                it.isVisible = yellow
            } else if (TextUtils.equals(it.snippet, CONST.orange[0])) {
                it.isVisible = orange
            } else if (TextUtils.equals(it.snippet, CONST.red[0])) {
                it.isVisible = red
            }
        }
    }

    override fun onMapClick(latLng: LatLng?) {
        // Hides only the window of the last clicked marker, and does nothing before any marker has
        // been clicked.
        selectMarker?.hideInfoWindow()
    }

    /**
     * Clicking the same marker again toggles its window off. Returning true marks the click as
     * handled.
     */
    override fun onMarkerClick(marker: Marker?): Boolean {
        if (marker != null) {
            selectMarker = marker
            if (selectMarker!!.isInfoWindowShown) {
                selectMarker!!.hideInfoWindow()
            } else {
                selectMarker!!.showInfoWindow()
            }
        }
        return true
    }

    /**
     * Returning null lets the map use getInfoContents inside its default window frame.
     */
    override fun getInfoWindow(marker: Marker?): View? {
        return null
    }

    override fun getInfoContents(marker: Marker): View {
        val infoBinding = WarningMarkerInfoBinding.inflate(layoutInflater)
        // Collects every warning that shares this marker's coordinates, so warnings at the same
        // spot appear together.
        val list = addInfoList(marker)
        val warningAdapter = WarningAdapter(activity, list, true)
        infoBinding.listView.adapter = warningAdapter
        val layoutParams = infoBinding.listView.layoutParams
        // The height follows the row count at 50dp per row up to three rows: one row gives 50dp,
        // two give 100dp, and three or more give 150dp.
        when (list.size) {
            1 -> {
                layoutParams.height = CommonUtil.dip2px(activity, 50f).toInt()
            }
            2 -> {
                layoutParams.height = CommonUtil.dip2px(activity, 100f).toInt()
            }
            else -> {
                layoutParams.height = CommonUtil.dip2px(activity, 150f).toInt()
            }
        }
        infoBinding.listView.layoutParams = layoutParams
        // Tapping a row opens the detail screen for that warning.
        infoBinding.listView.setOnItemClickListener { _, _, position, id ->
            intentDetail(list[position])
        }
        return infoBinding.root
    }

    private fun addInfoList(marker: Marker): List<WarningDto> {
        val tempList = ArrayList<WarningDto>()
        var sArray: List<String>
        for (warningDto in warningList) {
            // Coordinates are compared as strings built the same way as the title, so they match
            // exactly for the warning that created the marker and for any other warning at the
            // same position.
            sArray = marker.title.split(",")
            if (TextUtils.equals(sArray[0], "" + warningDto.lat) && TextUtils.equals(sArray[1], "" + warningDto.lng)) {
                tempList.add(warningDto)
            }
        }
        return tempList
    }

    private fun intentDetail(data: WarningDto) {
        // Passes the selected warning to the detail screen as a Parcelable under the key data.
        val intent = Intent(activity, WarningDetailActivity::class.java)
        val bundle = Bundle()
        bundle.putParcelable("data", data)
        intent.putExtras(bundle)
        startActivity(intent)
    }

    /**
     * The adapter holds this same list instance, and the response handler refills it in place, so
     * assigning a new list would leave the adapter showing stale rows.
     */
    private val statisticList = ArrayList<WarningDto>()
    private fun initListView() {
        // Each init creates a new adapter that replaces the previous one on the list view. Tapping
        // any row toggles the summary, just like the arrow.
        statisticAdapter = WarningStatisticAdapter(activity, statisticList)
        binding.listView.adapter = statisticAdapter
        binding.listView.setOnItemClickListener { parent, view, position, id -> clickPromptWarning() }
    }

    /**
     * Animates the height from start to end over 200 ms at a linear rate. The progress p runs from
     * 0 to 1 and feeds IntEvaluator, so halfway from 0 to 300 gives 150, and requestLayout applies
     * each step.
     */
    private fun hideOrShowListViewAnimator(view: View, start: Int, end: Int) {
        val valueAnimator = ValueAnimator.ofInt(0, 100)
        valueAnimator.addUpdateListener {
            val progress = (it.animatedValue as Int).toFloat() / 100
            val evaluator = IntEvaluator()
            val params = view.layoutParams
            params.height = evaluator.evaluate(progress, start, end)
            view.requestLayout()
        }
        valueAnimator.interpolator = LinearInterpolator()
        valueAnimator.duration = 200
        valueAnimator.setTarget(view)
        valueAnimator.start()
    }

    private fun clickPromptWarning() {
        // The height is measured from the current children each time, so the expanded size follows
        // the number of rows.
        val height = CommonUtil.getListViewHeightBasedOnChildren(binding.listView)
        isShowPrompt = !isShowPrompt
        if (!isShowPrompt) {
            binding.ivArrow.setImageResource(R.drawable.shawn_icon_arrow_up_black)
            hideOrShowListViewAnimator(binding.listView, 0, height)
        } else {
            binding.ivArrow.setImageResource(R.drawable.shawn_icon_arrow_down_black)
            hideOrShowListViewAnimator(binding.listView, height, 0)
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.ivRefresh -> {
                refresh()
            }
            R.id.ivList -> {
                // The list screen receives the full warningList as a parcelable list, together
                // with isVisible set to true.
                val intent = Intent(activity, WarningListActivity::class.java)
                intent.putExtra("isVisible", true)
                val bundle = Bundle()
                bundle.putParcelableArrayList("warningList", warningList)
                intent.putExtras(bundle)
                startActivity(intent)
            }
            R.id.ivHistory -> {
                val intent = Intent(activity, WarningHistoryActivity::class.java)
                startActivity(intent)
            }
            R.id.ivStatistic -> {
                val intent = Intent(activity, WarningStatisticActivity::class.java)
                startActivity(intent)
            }
            // The summary bar and its arrow share the same expand and collapse toggle.
            R.id.clWarning, R.id.ivArrow -> {
                clickPromptWarning()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Forwards resume to the MapView, as the map SDK expects the host's lifecycle to be passed
        // on.
        binding.layoutMapview.mapView.onResume()
    }

    override fun onPause() {
        super.onPause()
        binding.layoutMapview.mapView.onPause()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The map is destroyed together with the view. The receiver is unregistered and cleared
        // here, so the check in onDestroy then finds null.
        binding.layoutMapview.mapView.onDestroy()
        if (mReceiver != null) {
            requireActivity().unregisterReceiver(mReceiver)
            mReceiver = null
        }
    }

    /**
     * Positions 0 to 3 toggle blue, yellow, orange and red, and switchMarkers then applies the
     * flag. A menu item shows its pressed icon while its color is hidden, and the cast requires
     * each item view to be an ImageView.
     */
    private val arcMenuListener: ArcMenu.OnMenuItemClickListener = object : ArcMenu.OnMenuItemClickListener {
        override fun onClick(view: View?, pos: Int) {
            when (pos) {
                0 -> {
                    blue = !blue
                    if (!blue) {
                        (view as ImageView).setImageResource(R.drawable.shawn_icon_arc_blue_press)
                    } else {
                        (view as ImageView).setImageResource(R.drawable.shawn_icon_arc_blue)
                    }
                    switchMarkers()
                }
                1 -> {
                    yellow = !yellow
                    if (!yellow) {
                        (view as ImageView).setImageResource(R.drawable.shawn_icon_arc_yellow_press)
                    } else {
                        (view as ImageView).setImageResource(R.drawable.shawn_icon_arc_yellow)
                    }
                    switchMarkers()
                }
                2 -> {
                    orange = !orange
                    if (!orange) {
                        (view as ImageView).setImageResource(R.drawable.shawn_icon_arc_orange_press)
                    } else {
                        (view as ImageView).setImageResource(R.drawable.shawn_icon_arc_orange)
                    }
                    switchMarkers()
                }
                3 -> {
                    red = !red
                    if (!red) {
                        (view as ImageView).setImageResource(R.drawable.shawn_icon_arc_red_press)
                    } else {
                        (view as ImageView).setImageResource(R.drawable.shawn_icon_arc_red)
                    }
                    switchMarkers()
                }
            }
        }
    }
}
