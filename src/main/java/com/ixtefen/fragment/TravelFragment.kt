/*
 * Shows travel points on an AMap map inside a fragment, with eight tabs that each select a type
 * value for the request. The first load and every tab tap call okHttpList, which clears the map,
 * fetches that type's points with OkHttp, parses them on the UI thread into dataList and passes
 * them to addMarkers. Each marker is drawn from an inflated view whose image Picasso loads
 * asynchronously, so a marker appears only after its image arrives. The markers, the pending
 * Handler posts and the Picasso targets are shared state that removeMarkers clears together.
 * Tapping a group marker swaps the map to that group's child points, and tapping a child opens
 * TravelActivity with its data.
 */
package com.ixtefen.fragment

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat

import com.amap.api.maps.AMap
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.LatLngBounds
import com.amap.api.maps.model.Marker
import com.amap.api.maps.model.MarkerOptions
import com.ixtefen.activity.TravelActivity
import com.ixtefen.dto.AgriDto
import com.ixtefen.utils.CommonUtil
import com.ixtefen.utils.OkHttpUtil
import com.squareup.picasso.Picasso
import com.squareup.picasso.Target

import java.io.IOException

import okhttp3.Call
import okhttp3.Callback
import okhttp3.Request
import okhttp3.Response

import org.json.JSONException
import org.json.JSONObject

import shawn.cxwl.com.hlj.R
import shawn.cxwl.com.hlj.databinding.FragmentTravelBinding
import shawn.cxwl.com.hlj.databinding.MarkerViewTravelBinding

/**
 * Acts as its own listener for tab clicks, map taps and marker taps, so all three are dispatched
 * to the overrides below.
 */
class TravelFragment : BaseFragment(), View.OnClickListener, AMap.OnMapClickListener, AMap.OnMarkerClickListener {

    /**
     * Set in onCreateView and dereferenced with !! everywhere, so no method that touches views may
     * run before onCreateView.
     */
    private var binding: FragmentTravelBinding? = null
    /**
     * Map controller taken from the MapView in initAmap; null until then.
     */
    var aMap: AMap? = null
    /**
     * Registered only when the arguments carry broadcast_action; kept so it can be unregistered
     * before re-registering and in onDestroy.
     */
    private var mReceiver: MyBroadCastReceiver? = null
    /**
     * Initial camera zoom, used with the fixed center in initAmap.
     */
    private var zoom = 3.7f

    /**
     * Top-level groups from the latest parsed response, each holding its child points in child.
     * Marker clicks and the reset button read this list.
     */
    val dataList = mutableListOf<AgriDto>()
    /**
     * Every marker currently on the map, group or child, so removeMarkers can take them all off.
     */
    val markers = mutableListOf<Marker>()
    /**
     * Strong references to pending Picasso targets. Picasso holds a Target only weakly, so a load
     * could be dropped before its callback adds the marker.
     */
    private val targets = mutableListOf<Target>()
    /**
     * Runs the delayed group-marker additions on the main thread; removeMarkers drops every
     * pending post with removeCallbacksAndMessages(null).
     */
    private val mHandler = Handler()

    /**
     * Corners of the fixed box that addMarkers(true) frames: (minlat, minlon) is south-west and
     * (maxlat, maxlon) is north-east.
     */
    private val maxlat = 53.563624
    private val maxlon = 135.200000
    private val minlat = 43.425798
    private val minlon = 121.181753

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflates without attaching to container; the fragment manager adds the returned root
        // itself.
        binding = FragmentTravelBinding.inflate(layoutInflater)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Map setup comes first so that aMap is non-null before init can load data and add
        // markers.
        initAmap(savedInstanceState)
        initBroadCast()
    }

    private fun initBroadCast() {
        // With a broadcast_action argument, loading waits for that broadcast; otherwise init runs
        // right away.
        if (arguments != null && requireArguments().containsKey("broadcast_action")) {
            // Drops an earlier receiver so that only one is registered for this fragment at a
            // time.
            if (mReceiver != null)
                requireActivity().unregisterReceiver(mReceiver)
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
        // Unregisters only if initBroadCast registered a receiver; both calls go through the host
        // activity.
        if (mReceiver != null)
            requireActivity().unregisterReceiver(mReceiver)
    }

    /**
     * Loading entry point, called from initBroadCast or from each broadcast received.
     */
    private fun init() {
        initWidget()
    }

    private fun initWidget() {
        // Each label is passed through CommonUtil.convertLanguage and written back, so the shown
        // text is whatever that call returns for the layout string.
        binding!!.tv1.text = CommonUtil.convertLanguage(activity, binding!!.tv1.text.toString())
        binding!!.tv2.text = CommonUtil.convertLanguage(activity, binding!!.tv2.text.toString())
        binding!!.tv3.text = CommonUtil.convertLanguage(activity, binding!!.tv3.text.toString())
        binding!!.tv4.text = CommonUtil.convertLanguage(activity, binding!!.tv4.text.toString())
        binding!!.tv5.text = CommonUtil.convertLanguage(activity, binding!!.tv5.text.toString())
        binding!!.tv6.text = CommonUtil.convertLanguage(activity, binding!!.tv6.text.toString())
        binding!!.tv7.text = CommonUtil.convertLanguage(activity, binding!!.tv7.text.toString())
        binding!!.tv8.text = CommonUtil.convertLanguage(activity, binding!!.tv8.text.toString())

        // All eight tabs and the reset button route to onClick.
        binding!!.ll1.setOnClickListener(this)
        binding!!.ll2.setOnClickListener(this)
        binding!!.ll3.setOnClickListener(this)
        binding!!.ll4.setOnClickListener(this)
        binding!!.ll5.setOnClickListener(this)
        binding!!.ll6.setOnClickListener(this)
        binding!!.ll7.setOnClickListener(this)
        binding!!.ll8.setOnClickListener(this)
        binding!!.ivReset.setOnClickListener(this)

        // With activity_name, a non-empty name replaces the title and show_fragment_title, when
        // present, decides visibility. Without activity_name the title is hidden.
        if (arguments != null && requireArguments().containsKey("activity_name")) {
            val actname = requireArguments().getString("activity_name")
            if (!TextUtils.isEmpty(actname))
                binding!!.tvTitle.text = actname
            if (requireArguments().containsKey("show_fragment_title")) {
                if (requireArguments().getBoolean("show_fragment_title")) {
                    binding!!.tvTitle.visibility = View.VISIBLE
                } else {
                    binding!!.tvTitle.visibility = View.GONE
                }
            }
        } else {
            binding!!.tvTitle.visibility = View.GONE
        }
        // Loads type 1, the same request the ll1 tab sends.
        okHttpList("1")
    }

    private fun initAmap(savedInstanceState: Bundle?) {
        // MapView must get onCreate with the saved state before its map is used; onResume, onPause
        // and onDestroyView forward the rest of the lifecycle.
        binding!!.layoutMapview.mapView.onCreate(savedInstanceState)
        aMap = binding!!.layoutMapview.mapView.map
        val center = LatLng(48.602915, 128.121040)
        // Starts at a fixed center and zoom; addMarkers later animates the camera to the data
        // bounds.
        aMap!!.moveCamera(CameraUpdateFactory.newLatLngZoom(center, zoom))
        // Zoom buttons and rotate gestures are turned off, leaving pinch zoom and panning.
        aMap!!.uiSettings.isZoomControlsEnabled = false
        aMap!!.uiSettings.isRotateGesturesEnabled = false

        aMap!!.setOnMarkerClickListener(this)
        aMap!!.setOnMapClickListener(this)
        // Runs once the map has loaded: shows the map approval number after a converted label,
        // then calls CommonUtil.drawHLJJson with the map.
        aMap!!.setOnMapLoadedListener {
            val mapCode = CommonUtil.convertLanguage(requireActivity(), getString(R.string.mapcode))
            binding!!.layoutMapview.tvMapNumber.text = "$mapCode：${aMap!!.mapContentApprovalNumber}"
            CommonUtil.drawHLJJson(activity, aMap)
        }
    }

    private fun okHttpList(type: String) {
        // Old markers are cleared before the request starts, so if it fails the map stays empty
        // instead of showing the previous tab's points.
        removeMarkers()
        Thread {
            // type is the tab number as a string, from "1" to "8".
            val url = "http://203.0.113.10:8081/pyhljapp/api/select_travel_point?type=${type}"
            val request: Request = Request.Builder().url(url).build()
            OkHttpUtil.enqueue(request, object : Callback {
                // Network failures are ignored, which leaves dataList unchanged and the map
                // without markers.
                override fun onFailure(call: Call, e: IOException) {}
                override fun onResponse(call: Call, response: Response) {
                    // A non-success response is closed and dropped, with the same result as a
                    // failure.
                    if (!response.isSuccessful) {
                        response.close()
                        return
                    }
                    // The body is read here on OkHttp's callback thread; only the parsing and the
                    // map work below move to the UI thread.
                    val json = response.body!!.string()
                    // activity is null once the fragment is detached, and then the result is
                    // discarded.
                    activity?.runOnUiThread {
                        // dataList is replaced only when a response arrives, so until then marker
                        // clicks and reset still see the previous tab's groups.
                        dataList.clear()
                        if (!TextUtils.isEmpty(json)) {
                            // A JSONException or NumberFormatException stops parsing. Groups
                            // parsed so far stay in dataList, but addMarkers is skipped, so no
                            // markers appear.
                            try {
                            val jsonRoot = JSONObject(json)
                            // Without a list field nothing is added and addMarkers is not called.
                            if (!jsonRoot.isNull("list")) {
                                val jsonArray = jsonRoot.getJSONArray("list")
                                for (i in 0 until jsonArray.length()) {
                                    val jobj = jsonArray.getJSONObject(i)
                                    val data = AgriDto()
                                    if (!jobj.isNull("id")) {
                                        data.id = jobj.getString("id")
                                    }
                                    if (!jobj.isNull("name")) {
                                        data.name = jobj.getString("name")
                                    }
                                    if (!jobj.isNull("lonlat")) {
                                        val lonlat = jobj.getString("lonlat")
                                        if (!TextUtils.isEmpty(lonlat)) {
                                            // lonlat is "lng,lat": for "126.5,45.7", lng becomes
                                            // 126.5 and lat becomes 45.7. A value without a comma
                                            // leaves both coordinates unset here.
                                            if (lonlat.contains(",")) {
                                                data.lng = lonlat.split(",")[0].toDouble()
                                                data.lat = lonlat.split(",")[1].toDouble()
                                            }
                                        }
                                    }
                                    if (!jobj.isNull("smallimg")) {
                                        data.icon = jobj.getString("smallimg")
                                    }

                                    // Children come from the nested list. Each child keeps its
                                    // group's id, which later ties child markers back to this
                                    // group in onMarkerClick.
                                    if (!jobj.isNull("list")) {
                                        val children = mutableListOf<AgriDto>()
                                        val childArray = jobj.getJSONArray("list")
                                        for (j in 0 until childArray.length()) {
                                            val childObj = childArray.getJSONObject(j)
                                            val child = AgriDto()
                                            if (!childObj.isNull("station_id")) {
                                                child.stationCode = childObj.getString("station_id")
                                            }
                                            if (!childObj.isNull("station_name")) {
                                                child.stationName = childObj.getString("station_name")
                                            }
                                            // Copying the parent id gives a child marker the same
                                            // title as its group's marker; onMarkerClick tells the
                                            // two apart by snippet, which is the name.
                                            child.id = data.id
                                            if (!childObj.isNull("name")) {
                                                child.name = childObj.getString("name")
                                            }

                                            if (!childObj.isNull("lonlat")) {
                                                val lonlat = childObj.getString("lonlat")
                                                if (!TextUtils.isEmpty(lonlat)) {
                                                    if (lonlat.contains(",")) {
                                                        child.lng = lonlat.split(",")[0].toDouble()
                                                        child.lat = lonlat.split(",")[1].toDouble()
                                                    }
                                                }
                                            }

                                            if (!childObj.isNull("smallimg")) {
                                                child.icon = childObj.getString("smallimg")
                                            }
                                            if (!childObj.isNull("bigimg")) {
                                                child.icon2 = childObj.getString("bigimg")
                                            }
                                            if (!childObj.isNull("introduce")) {
                                                child.content = childObj.getString("introduce")
                                            }

                                            if (!childObj.isNull("add_time")) {
                                                child.time = childObj.getString("add_time")
                                            }
                                            if (!childObj.isNull("city")) {
                                                child.title = childObj.getString("city")
                                            }

                                            children.add(child)
                                        }
                                        data.child.addAll(children)
                                    }

                                    dataList.add(data)

                                }
                                // Markers are drawn only after the whole list has parsed, framed
                                // by the fixed box.
                                addMarkers(true)
                            }
                            } catch (e: JSONException) {
                            } catch (e: NumberFormatException) {
                            }
                        }
                    }
                }
            })
        }.start()
    }

    /**
     * Adds one marker per group in dataList and moves the camera. With isShowHLJBound true, the
     * camera frames the fixed box between the corner constants.
     */
    fun addMarkers(isShowHLJBound: Boolean) {
        val builder = LatLngBounds.Builder()
        if (isShowHLJBound) {
            builder.include(LatLng(minlat, minlon))
            builder.include(LatLng(maxlat, maxlon))
        }
        for (i in dataList.indices) {
            val data = dataList[i]
            // Every group's marker is posted with the same 200 ms delay, so they all run together
            // about 200 ms later, after the camera animation has started. removeMarkers cancels
            // any that are still pending.
            mHandler.postDelayed({
                addSingleMarker(data)
                if (!isShowHLJBound) {
                    builder.include(LatLng(data.lat, data.lng))
                }
            }, 200)
        }
        // An empty list leaves the camera where it is; newLatLngBounds pads the box by 100 px on
        // each side.
        if (dataList.size > 0) {
            aMap!!.animateCamera(CameraUpdateFactory.newLatLngBounds(builder.build(), 100))
        }
    }


    /**
     * Builds a marker view for one point, group or child, and adds the marker only after Picasso
     * delivers its image. A point with an empty icon URL gets no marker. A point whose load fails
     * also gets none, because onBitmapFailed ignores the error drawable.
     */
    private fun addSingleMarker(data: AgriDto) {
        // A fresh view per marker, because fromView below captures the view's look into a bitmap.
        val markerTravelBinding = MarkerViewTravelBinding.inflate(layoutInflater)
        if (!TextUtils.isEmpty(data.name))
            markerTravelBinding.tvName.text = data.name
        // Default icon; ivTravel gets the loaded image later.
        markerTravelBinding.ivMarker.setImageResource(R.drawable.icon_map_travel)
        if (!TextUtils.isEmpty(data.icon)) {
            val target = object : Target {

                override fun onPrepareLoad(placeHolderDrawable: Drawable?) {}

                override fun onBitmapFailed(e: Exception?, errorDrawable: Drawable?) {}

                override fun onBitmapLoaded(bitmap: Bitmap?, from: Picasso.LoadedFrom?) {
                    if (bitmap != null) {
                        markerTravelBinding.ivTravel.setImageBitmap(bitmap)
                        val options = MarkerOptions()
                        // title carries the group id and snippet the name; onMarkerClick relies on
                        // this pair to find the point.
                        options.title(data.id)
                        options.snippet(data.name)
                        // Centers the icon on the coordinate.
                        options.anchor(0.5f, 0.5f)
                        options.position(LatLng(data.lat, data.lng))
                        // fromView renders the view's current state, so the image has to be set
                        // before this call.
                        options.icon(BitmapDescriptorFactory.fromView(markerTravelBinding.root))
                        val marker = aMap!!.addMarker(options)
                        markers.add(marker)
                    }
                }
            }
            // Kept until removeMarkers clears the list, so Picasso's weakly held target stays
            // reachable.
            targets.add(target)
            // error() supplies a drawable for failed loads, which onBitmapFailed receives but does
            // not use.
            Picasso.get().load(data.icon).error(R.drawable.icon_map_travel).into(target)
        }
    }

    /**
     * Returns the map to an empty state. It cancels the delayed group additions first, then the
     * image loads that would otherwise add markers later, then the markers already shown. dataList
     * is left untouched, so reset and group expansion can redraw from it.
     */
    private fun removeMarkers() {
        mHandler.removeCallbacksAndMessages(null)
        for (t in targets) Picasso.get().cancelRequest(t)
        targets.clear()
        for (i in markers.indices) {
            markers[i].remove()
        }
        markers.clear()
    }

    /**
     * Routes a tap by marker title (group id) and snippet (name). A snippet that differs from the
     * group's name marks a child marker, and the first child with that name opens in
     * TravelActivity. A snippet equal to the group's name marks a group marker, which is replaced
     * on the map by its children. Returns true so the map skips its default handling; a null
     * marker returns false.
     */
    override fun onMarkerClick(marker: Marker?): Boolean {
        if(marker==null) return false
        for (i in 0 until dataList.size) {
            val data = dataList[i]
            if (TextUtils.equals(data.id, marker.title)) {
                // A child marker opens its detail page; a group marker expands into its children
                if (!TextUtils.equals(data.name, marker.snippet)) {
                    for (j in 0 until data.child.size) {
                        val item = data.child[j]
                        if (TextUtils.equals(item.name, marker.snippet)) {
                            val intent = Intent(activity, TravelActivity::class.java)
                            val bundle = Bundle()
                            // The child is passed as a Parcelable under the key data, which
                            // putParcelable requires AgriDto to be.
                            bundle.putParcelable("data", item)
                            intent.putExtras(bundle)
                            startActivity(intent)
                            break
                        }
                    }
                } else {
                    // The group markers are cleared, and the children are added at once without
                    // the delay addMarkers uses. dataList keeps the groups, so the reset button
                    // can return to them.
                    removeMarkers()
                    val builder = LatLngBounds.Builder()
                    for (j in 0 until data.child.size) {
                        val item = data.child[j]
                        addSingleMarker(item)
                        // Bounds include every child, even one whose image later fails and gets no
                        // marker.
                        builder.include(LatLng(item.lat, item.lng))
                    }
                    // A group with no children leaves the map empty and the camera still.
                    if (data.child.size > 0) {
                        aMap!!.animateCamera(CameraUpdateFactory.newLatLngBounds(builder.build(), 100))
                    }
                }
                // Stops at the first group whose id matches.
                break
            }
        }
        return true
    }

    /**
     * The tapped tab gets the selected background and the others the unselected one, then
     * okHttpList loads the type with the tab's number. ll1 and ll8 switch between drawables,
     * corner_radar or corner_radar_press and corner_hail or corner_hail_press. ll2 to ll7 switch
     * between refresh_color1 when selected and refresh_color2 otherwise.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.ll1 -> {
                binding!!.ll1.setBackgroundResource(R.drawable.corner_radar_press)
                binding!!.ll2.setBackgroundColor(ContextCompat.getColor(requireActivity(), R.color.refresh_color2))
                binding!!.ll3.setBackgroundColor(ContextCompat.getColor(requireActivity(), R.color.refresh_color2))
                binding!!.ll4.setBackgroundColor(ContextCompat.getColor(requireActivity(), R.color.refresh_color2))
                binding!!.ll5.setBackgroundColor(ContextCompat.getColor(requireActivity(), R.color.refresh_color2))
                binding!!.ll6.setBackgroundColor(ContextCompat.getColor(requireActivity(), R.color.refresh_color2))
                binding!!.ll7.setBackgroundColor(ContextCompat.getColor(requireActivity(), R.color.refresh_color2))
                binding!!.ll8.setBackgroundResource(R.drawable.corner_hail)
                okHttpList("1")
            }
            R.id.ll2 -> {
                binding!!.ll1.setBackgroundResource(R.drawable.corner_radar)
                binding!!.ll2.setBackgroundColor(ContextCompat.getColor(requireActivity(), R.color.refresh_color1))
                binding!!.ll3.setBackgroundColor(ContextCompat.getColor(requireActivity(), R.color.refresh_color2))
                binding!!.ll4.setBackgroundColor(ContextCompat.getColor(requireActivity(), R.color.refresh_color2))
                binding!!.ll5.setBackgroundColor(ContextCompat.getColor(requireActivity(), R.color.refresh_color2))
                binding!!.ll6.setBackgroundColor(ContextCompat.getColor(requireActivity(), R.color.refresh_color2))
                binding!!.ll7.setBackgroundColor(ContextCompat.getColor(requireActivity(), R.color.refresh_color2))
                binding!!.ll8.setBackgroundResource(R.drawable.corner_hail)
                okHttpList("2")
            }
            R.id.ll3 -> {
                binding!!.ll1.setBackgroundResource(R.drawable.corner_radar)
                binding!!.ll2.setBackgroundColor(ContextCompat.getColor(requireActivity(), R.color.refresh_color2))
                binding!!.ll3.setBackgroundColor(ContextCompat.getColor(requireActivity(), R.color.refresh_color1))
                binding!!.ll4.setBackgroundColor(ContextCompat.getColor(requireActivity(), R.color.refresh_color2))
                binding!!.ll5.setBackgroundColor(ContextCompat.getColor(requireActivity(), R.color.refresh_color2))
                binding!!.ll6.setBackgroundColor(ContextCompat.getColor(requireActivity(), R.color.refresh_color2))
                binding!!.ll7.setBackgroundColor(ContextCompat.getColor(requireActivity(), R.color.refresh_color2))
                binding!!.ll8.setBackgroundResource(R.drawable.corner_hail)
                okHttpList("3")
            }
            R.id.ll4 -> {
                binding!!.ll1.setBackgroundResource(R.drawable.corner_radar)
                binding!!.ll2.setBackgroundColor(ContextCompat.getColor(requireActivity(), R.color.refresh_color2))
                binding!!.ll3.setBackgroundColor(ContextCompat.getColor(requireActivity(), R.color.refresh_color2))
                binding!!.ll4.setBackgroundColor(ContextCompat.getColor(requireActivity(), R.color.refresh_color1))
                binding!!.ll5.setBackgroundColor(ContextCompat.getColor(requireActivity(), R.color.refresh_color2))
                binding!!.ll6.setBackgroundColor(ContextCompat.getColor(requireActivity(), R.color.refresh_color2))
                binding!!.ll7.setBackgroundColor(ContextCompat.getColor(requireActivity(), R.color.refresh_color2))
                binding!!.ll8.setBackgroundResource(R.drawable.corner_hail)
                okHttpList("4")
            }
            R.id.ll5 -> {
                binding!!.ll1.setBackgroundResource(R.drawable.corner_radar)
                binding!!.ll2.setBackgroundColor(ContextCompat.getColor(requireActivity(), R.color.refresh_color2))
                binding!!.ll3.setBackgroundColor(ContextCompat.getColor(requireActivity(), R.color.refresh_color2))
                binding!!.ll4.setBackgroundColor(ContextCompat.getColor(requireActivity(), R.color.refresh_color2))
                binding!!.ll5.setBackgroundColor(ContextCompat.getColor(requireActivity(), R.color.refresh_color1))
                binding!!.ll6.setBackgroundColor(ContextCompat.getColor(requireActivity(), R.color.refresh_color2))
                binding!!.ll7.setBackgroundColor(ContextCompat.getColor(requireActivity(), R.color.refresh_color2))
                binding!!.ll8.setBackgroundResource(R.drawable.corner_hail)
                okHttpList("5")
            }
            R.id.ll6 -> {
                binding!!.ll1.setBackgroundResource(R.drawable.corner_radar)
                binding!!.ll2.setBackgroundColor(ContextCompat.getColor(requireActivity(), R.color.refresh_color2))
                binding!!.ll3.setBackgroundColor(ContextCompat.getColor(requireActivity(), R.color.refresh_color2))
                binding!!.ll4.setBackgroundColor(ContextCompat.getColor(requireActivity(), R.color.refresh_color2))
                binding!!.ll5.setBackgroundColor(ContextCompat.getColor(requireActivity(), R.color.refresh_color2))
                binding!!.ll6.setBackgroundColor(ContextCompat.getColor(requireActivity(), R.color.refresh_color1))
                binding!!.ll7.setBackgroundColor(ContextCompat.getColor(requireActivity(), R.color.refresh_color2))
                binding!!.ll8.setBackgroundResource(R.drawable.corner_hail)
                okHttpList("6")
            }
            R.id.ll7 -> {
                binding!!.ll1.setBackgroundResource(R.drawable.corner_radar)
                binding!!.ll2.setBackgroundColor(ContextCompat.getColor(requireActivity(), R.color.refresh_color2))
                binding!!.ll3.setBackgroundColor(ContextCompat.getColor(requireActivity(), R.color.refresh_color2))
                binding!!.ll4.setBackgroundColor(ContextCompat.getColor(requireActivity(), R.color.refresh_color2))
                binding!!.ll5.setBackgroundColor(ContextCompat.getColor(requireActivity(), R.color.refresh_color2))
                binding!!.ll6.setBackgroundColor(ContextCompat.getColor(requireActivity(), R.color.refresh_color2))
                binding!!.ll7.setBackgroundColor(ContextCompat.getColor(requireActivity(), R.color.refresh_color1))
                binding!!.ll8.setBackgroundResource(R.drawable.corner_hail)
                okHttpList("7")
            }
            R.id.ll8 -> {
                binding!!.ll1.setBackgroundResource(R.drawable.corner_radar)
                binding!!.ll2.setBackgroundColor(ContextCompat.getColor(requireActivity(), R.color.refresh_color2))
                binding!!.ll3.setBackgroundColor(ContextCompat.getColor(requireActivity(), R.color.refresh_color2))
                binding!!.ll4.setBackgroundColor(ContextCompat.getColor(requireActivity(), R.color.refresh_color2))
                binding!!.ll5.setBackgroundColor(ContextCompat.getColor(requireActivity(), R.color.refresh_color2))
                binding!!.ll6.setBackgroundColor(ContextCompat.getColor(requireActivity(), R.color.refresh_color2))
                binding!!.ll7.setBackgroundColor(ContextCompat.getColor(requireActivity(), R.color.refresh_color2))
                binding!!.ll8.setBackgroundResource(R.drawable.corner_hail_press)
                okHttpList("8")
            }
            // Reset redraws the current groups from dataList without a new request and reframes
            // the fixed box.
            R.id.ivReset -> {
                removeMarkers()
                addMarkers(true)
            }
        }
    }


    override fun onResume() {
        super.onResume()
        // Forwarded so the MapView resumes rendering together with the fragment.
        binding!!.layoutMapview.mapView.onResume()
    }

    override fun onPause() {
        super.onPause()
        // Forwarded so the MapView pauses together with the fragment.
        binding!!.layoutMapview.mapView.onPause()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The MapView is destroyed with the fragment's view, matching the onCreate call in
        // initAmap.
        binding!!.layoutMapview.mapView.onDestroy()
    }

    /**
     * Registered in initAmap, but a tap on the map itself does nothing.
     */
    override fun onMapClick(latLng: LatLng) {

    }

    /**
     * Each broadcast with the registered action runs init again, which reapplies the labels and
     * listeners and reloads type 1.
     */
    private inner class MyBroadCastReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            init()
        }
    }

}
