/*
 * Shows one hour of severe-weather observations on an AMap map in four layers: lightning strikes,
 * hourly rainfall, strong wind and hail. onCreate sets up the map first and the widgets second,
 * and initWidget starts one HTTP request whose JSON sections are filtered into four lists of
 * StreamFactDto. Each layer has a show flag flipped by its buttons, a marker list, and an add
 * method that clears and then redraws from the loaded list. Lightning is split into six frames
 * chosen by lightingType, which the time labels and a background playback thread both change.
 * Tapping a marker shows its title in an info window.
 */
package com.ixtefen.activity

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Matrix
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.amap.api.maps.AMap
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.Marker
import com.amap.api.maps.model.MarkerOptions
import com.ixtefen.dto.StreamFactDto
import com.ixtefen.utils.CommonUtil
import com.ixtefen.utils.OkHttpUtil
import com.ixtefen.utils.WeatherUtil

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

import org.json.JSONException
import org.json.JSONObject

import shawn.cxwl.com.hlj.R
import shawn.cxwl.com.hlj.databinding.ActivityStreamFactBinding

/**
 * Implements the marker-click, map-click and info-window callbacks itself, so initMap can register
 * this activity for all three.
 */
class StreamFactActivity : BaseActivity(), View.OnClickListener, AMap.OnMarkerClickListener, AMap.OnMapClickListener,
	AMap.InfoWindowAdapter {
	/**
	 * Set in onCreate before initMap and initWidget run, because both reach every view through it.
	 */
	lateinit var binding: ActivityStreamFactBinding
	
	/**
	 * Show flags for the four layers. Each onClick branch reads its flag to choose between
	 * removing and adding markers, then flips it. Lightning starts true because the load path
	 * draws lightning markers at once, while the other three layers are drawn only when their
	 * button is first pressed.
	 */
	private var isShowLighting = true
	private var isShowRain = false
	private var isShowWind = false
	private var isShowHail = false
	
	/**
	 * Hour-only format. It is used for the title range and for the time labels, where its output
	 * is parsed back to get a whole-hour time.
	 */
	private val sdf6 = SimpleDateFormat("HH", Locale.CHINA)
	/**
	 * Hour and minute format used for the text of the six time labels on the playback bar.
	 */
	private val sdf7 = SimpleDateFormat("HH:mm", Locale.CHINA)
	
	/**
	 * Playback states held in StreamSeekbarThread.currentState. A new thread starts at STATE_NONE
	 * and moves to STATE_PLAYING once run begins.
	 */
	private var STATE_NONE = 0
	private val STATE_PLAYING = 1
	private val STATE_PAUSE = 2
	private val STATE_CANCEL = 3
	
	/**
	 * Lightning frame currently shown. It matches the data_N array a strike came from and the tag
	 * of a time label, and the loader uses 1 to 6. It is volatile because the playback thread
	 * reads it while the UI thread writes it. During playback it reaches 7 for one tick, and that
	 * value makes the thread rewind.
	 */
	@Volatile
	private var lightingType = 1
	
	/**
	 * The map is set up before initWidget because initWidget starts the download, and the
	 * download's callback adds markers to aMap.
	 */
	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		binding = ActivityStreamFactBinding.inflate(layoutInflater)
		setContentView(binding.root)
		initMap(savedInstanceState)
		initWidget()
	}
	
	private fun initWidget() {
		binding.reTitle.llBack.setOnClickListener(this)
		binding.ivLighting.setOnClickListener(this)
		binding.ivRain.setOnClickListener(this)
		binding.ivWind.setOnClickListener(this)
		binding.ivHail.setOnClickListener(this)
		binding.tvLighting.setOnClickListener(this)
		binding.tvRain.setOnClickListener(this)
		binding.tvWind.setOnClickListener(this)
		binding.tvHail.setOnClickListener(this)
		binding.ivStreamData.setOnClickListener(this)
		binding.ivStreamPrompt.setOnClickListener(this)
		binding.ivStreamPlay.setOnClickListener(this)
		// The screen title comes from the activity_name extra. When the extra is absent, the
		// layout's own title stays.
		val name = intent.getStringExtra("activity_name")
		if (name != null) {
			binding.reTitle.tvTitle.text = name
		}
		// The title covers the past hour by whole hours. For example, at 14:37 beginTime is 13时
		// and endTime is 14时, and the minutes are dropped.
		val endTime = sdf6.format(Date()) + "时"
		val beginTime = sdf6.format(Date().time - 1 * 60 * 60 * 1000) + "时"
		binding.tvStreamName.text = "1小时强对流天气实况($beginTime-$endTime)"
		// Loading starts last, so markers, time labels and layer buttons change only after the
		// response arrives.
		okHttpStream()
	}
	
	/**
	 * Set once in initMap from the MapView. Every marker method dereferences it with !!, so they
	 * all depend on initMap having run first.
	 */
	private var aMap: AMap? = null
	
	private fun initMap(savedInstanceState: Bundle?) {
		// The MapView must get onCreate with the saved state before its map is used. onResume,
		// onPause and onDestroy below pass it the other lifecycle calls.
		binding.layoutMapview.mapView.onCreate(savedInstanceState)
		if (aMap == null) {
			aMap = binding.layoutMapview.mapView.map
		}
		// The first view is centred on a fixed point at zoom 3.7, with the zoom buttons and rotate
		// gestures turned off.
		aMap!!.moveCamera(
			CameraUpdateFactory.newLatLngZoom(
				LatLng(48.602915, 128.121040), 3.7f
			)
		)
		aMap!!.uiSettings.isZoomControlsEnabled = false
		aMap!!.uiSettings.isRotateGesturesEnabled = false
		aMap!!.setOnMarkerClickListener(this)
		aMap!!.setOnMapClickListener(this)
		aMap!!.setInfoWindowAdapter(this)
		// Runs after the map has loaded. It shows the map approval number behind a localised label
		// and hands the map to CommonUtil.drawHLJJson.
		aMap!!.setOnMapLoadedListener {
			val mapCode = CommonUtil.convertLanguage(this, getString(R.string.mapcode))
			binding.layoutMapview.tvMapNumber.text = mapCode + "：" + aMap!!.mapContentApprovalNumber
			CommonUtil.drawHLJJson(this, aMap)
		}
	}
	
	/**
	 * The four layer branches share one pattern. The current flag picks the off or on styling,
	 * markers are removed or redrawn from the already-loaded list, and the flag is flipped last so
	 * the next tap takes the other branch.
	 */
	override fun onClick(v: View) {
		when (v.id) {
			R.id.llBack -> finish()
			// Hiding lightning also hides the time-label row. A running playback thread keeps
			// ticking and moving the seek bar, but it skips drawing markers while isShowLighting
			// is false.
			R.id.tvLighting, R.id.ivLighting -> {
				if (isShowLighting) {//切换为不显示
					binding.tvLighting.setBackgroundResource(R.drawable.bg_map_btn)
					binding.tvLighting.setTextColor(ContextCompat.getColor(this, R.color.text_color4))
					binding.ivLighting.setImageResource(R.drawable.icon_lighting_off)
					removeLightingMarkers()
					binding.llStreamSeekBar.visibility = View.INVISIBLE
				} else {//切换为显示
					binding.tvLighting.setBackgroundResource(R.drawable.bg_map_btn_press)
					binding.tvLighting.setTextColor(ContextCompat.getColor(this, R.color.white))
					binding.ivLighting.setImageResource(R.drawable.icon_lighting_on)
					addLightingMarkers()
					binding.llStreamSeekBar.visibility = View.VISIBLE
				}
				isShowLighting = !isShowLighting
			}
			R.id.tvRain, R.id.ivRain -> {
				if (isShowRain) {//切换为不显示
					binding.tvRain.setBackgroundResource(R.drawable.bg_map_btn)
					binding.tvRain.setTextColor(ContextCompat.getColor(this, R.color.text_color4))
					binding.ivRain.setImageResource(R.drawable.fzj_butn_rainoff)
					removeRainMarkers()
				} else {//切换为显示
					binding.tvRain.setBackgroundResource(R.drawable.bg_map_btn_press)
					binding.tvRain.setTextColor(ContextCompat.getColor(this, R.color.white))
					binding.ivRain.setImageResource(R.drawable.fzj_butn_rain)
					addRainMarkers()
				}
				isShowRain = !isShowRain
			}
			R.id.tvWind, R.id.ivWind -> {
				if (isShowWind) {//切换为不显示
					binding.tvWind.setBackgroundResource(R.drawable.bg_map_btn)
					binding.tvWind.setTextColor(ContextCompat.getColor(this, R.color.text_color4))
					binding.ivWind.setImageResource(R.drawable.fzj_butn_windoff)
					removeWindMarkers()
				} else {//切换为显示
					binding.tvWind.setBackgroundResource(R.drawable.bg_map_btn_press)
					binding.tvWind.setTextColor(ContextCompat.getColor(this, R.color.white))
					binding.ivWind.setImageResource(R.drawable.fzj_butn_wind)
					addWindMarkers()
				}
				isShowWind = !isShowWind
			}
			R.id.tvHail, R.id.ivHail -> {
				if (isShowHail) {//切换为不显示
					binding.tvHail.setBackgroundResource(R.drawable.bg_map_btn)
					binding.tvHail.setTextColor(ContextCompat.getColor(this, R.color.text_color4))
					binding.ivHail.setImageResource(R.drawable.fzj_butn_hailoff)
					removeHailMarkers()
				} else {//切换为显示
					binding.tvHail.setBackgroundResource(R.drawable.bg_map_btn_press)
					binding.tvHail.setTextColor(ContextCompat.getColor(this, R.color.white))
					binding.ivHail.setImageResource(R.drawable.fzj_butn_hail)
					addHailMarkers()
				}
				isShowHail = !isShowHail
			}
			R.id.ivStreamData -> {
				// Opens the list screen without passing any extras.
				startActivity(Intent(this, StreamFactListActivity::class.java))
			}
			R.id.ivStreamPrompt -> {
				// Toggles the legend. INVISIBLE keeps the space the legend takes in the layout.
				if (binding.ivStreamLegend.visibility == View.VISIBLE) {
					binding.ivStreamLegend.visibility = View.INVISIBLE
				} else {
					binding.ivStreamLegend.visibility = View.VISIBLE
				}
			}
			R.id.ivStreamPlay -> {
				// The play button cycles playback: a playing thread is paused and a paused thread
				// is resumed. In any other case, an old thread is cancelled and replaced by a new
				// one. The new thread carries on from the current lightingType and does not reset
				// it to 1.
				if (seekbarThread != null) {//若该线程不为空，则先判断线程的状态
					if (seekbarThread!!.currentState == STATE_PLAYING) {//如果该线程处于播放状态
						seekbarThread!!.pause()
						binding.ivStreamPlay.setImageResource(R.drawable.icon_play)
						return
					}
				}
				if (seekbarThread != null) {//若该线程不为空，则先判断线程的状态
					if (seekbarThread!!.currentState == STATE_PAUSE) {//如果该线程处于暫停状态
						seekbarThread!!.play()
						binding.ivStreamPlay.setImageResource(R.drawable.icon_pause)
						return
					}
				}
				if (seekbarThread != null) {
					seekbarThread!!.cancel() //如果该线程存在
					seekbarThread = null
				}
				// An empty label container means settingSeekbar has not run yet, so no thread is
				// started and the icon stays as it is.
				if (binding.llStreamContainer.childCount > 0) {
					seekbarThread = StreamSeekbarThread()
					seekbarThread!!.start()
					binding.ivStreamPlay.setImageResource(R.drawable.icon_pause)
				}
			}
			else -> {
			}
		}
	}
	
	/**
	 * 强对流天气实况数据
	 */
	val lightingList = ArrayList<StreamFactDto>()
	/**
	 * Parsed observations, cleared and refilled by okHttpStream on the UI thread. The add methods
	 * only read them. A section missing from the response leaves its list with its previous
	 * contents.
	 */
	val rainList = ArrayList<StreamFactDto>()
	val windList = ArrayList<StreamFactDto>()
	val hailList = ArrayList<StreamFactDto>()
	
	/**
	 * The request goes through OkHttpUtil.enqueue inside a new Thread. The body is read on the
	 * callback thread, and all parsing, list changes and view changes are posted to the UI thread.
	 * The dialog shown here is closed on each path: a non-success status, a transport failure, or
	 * once the body has been read.
	 */
	private fun okHttpStream() {
		showDialog()
		Thread {
			OkHttpUtil.enqueue(Request.Builder().url("http://203.0.113.10:8081/pyhljapp/api/select_qdlsk_data").build(), object : Callback {
				override fun onResponse(call: Call, response: Response) {
					// A non-success status closes the response without reading it and only hides
					// the dialog. No list or marker changes.
					if (!response.isSuccessful) {
						response.close()
						runOnUiThread { cancelDialog() }
						return
					}
					// string() reads the whole body on the callback thread, so only the text is
					// handed to the UI thread.
					val data = response.body!!.string()
					runOnUiThread {
						cancelDialog()
						// With an empty body the dialog closes and nothing else happens. The layer
						// controls are not made visible.
						if (!TextUtils.isEmpty(data)) {
							try {
								val root = JSONObject(data)
								//闪电
								if (!root.isNull("Lit")) {
									// The Lit section holds up to six arrays, data_1 to data_6.
									// Each strike is tagged with its array's number as
									// lightingType, so frame N shows only the strikes from data_N.
									val jsonObject = root.getJSONObject("Lit")
									// The list is cleared once before all six arrays are read, so
									// strikes from every array end up in one list.
									lightingList.clear()
									if (!jsonObject.isNull("data_1")) {
										val jsonArray = jsonObject.getJSONArray("data_1")
										Log.e("length", "" + jsonArray.length())
										for (i in 0 until jsonArray.length()) {
											val stationFactDto = StreamFactDto()
											val item = jsonArray.getJSONObject(i)
											if (!item.isNull("Lat")) {
												stationFactDto.lat = item.getDouble("Lat")
											}
											if (!item.isNull("Lon")) {
												stationFactDto.lng = item.getDouble("Lon")
											}
											if (!item.isNull("Station_ID_C")) {
												stationFactDto.stationId = item.getString("Station_ID_C")
											}
											if (!item.isNull("Station_Name")) {
												stationFactDto.stationName = item.getString("Station_Name")
											}
											if (!item.isNull("Lit_Prov")) {
												stationFactDto.province = item.getString("Lit_Prov")
											}
											if (!item.isNull("Lit_City")) {
												stationFactDto.city = item.getString("Lit_City")
											}
											if (!item.isNull("Lit_Cnty")) {
												stationFactDto.dis = item.getString("Lit_Cnty")
											}
											if (!item.isNull("Lit_Current")) {
												stationFactDto.lighting = item.getString("Lit_Current")
											}
											// Tags the strike with its frame number. The same
											// parsing repeats below for data_2 to data_6, with
											// tags 2 to 6.
											stationFactDto.lightingType = 1
											// A strike is dropped when its current text contains
											// 99999 anywhere, or when its province is empty or
											// does not start with 黑龙江.
											if (!stationFactDto.lighting.contains("99999")) {
												if (!TextUtils.isEmpty(stationFactDto.province) && stationFactDto.province.startsWith("黑龙江")) {
													lightingList.add(stationFactDto)
												}
											}
										}
									}
									if (!jsonObject.isNull("data_2")) {
										val jsonArray = jsonObject.getJSONArray("data_2")
										Log.e("length", "" + jsonArray.length())
										for (i in 0 until jsonArray.length()) {
											val stationFactDto = StreamFactDto()
											val item = jsonArray.getJSONObject(i)
											if (!item.isNull("Lat")) {
												stationFactDto.lat = item.getDouble("Lat")
											}
											if (!item.isNull("Lon")) {
												stationFactDto.lng = item.getDouble("Lon")
											}
											if (!item.isNull("Station_ID_C")) {
												stationFactDto.stationId = item.getString("Station_ID_C")
											}
											if (!item.isNull("Station_Name")) {
												stationFactDto.stationName = item.getString("Station_Name")
											}
											if (!item.isNull("Lit_Prov")) {
												stationFactDto.province = item.getString("Lit_Prov")
											}
											if (!item.isNull("Lit_City")) {
												stationFactDto.city = item.getString("Lit_City")
											}
											if (!item.isNull("Lit_Cnty")) {
												stationFactDto.dis = item.getString("Lit_Cnty")
											}
											if (!item.isNull("Lit_Current")) {
												stationFactDto.lighting = item.getString("Lit_Current")
											}
											stationFactDto.lightingType = 2
											if (!stationFactDto.lighting.contains("99999")) {
												if (!TextUtils.isEmpty(stationFactDto.province) && stationFactDto.province.startsWith("黑龙江")) {
													lightingList.add(stationFactDto)
												}
											}
										}
									}
									if (!jsonObject.isNull("data_3")) {
										val jsonArray = jsonObject.getJSONArray("data_3")
										Log.e("length", "" + jsonArray.length())
										for (i in 0 until jsonArray.length()) {
											val stationFactDto = StreamFactDto()
											val item = jsonArray.getJSONObject(i)
											if (!item.isNull("Lat")) {
												stationFactDto.lat = item.getDouble("Lat")
											}
											if (!item.isNull("Lon")) {
												stationFactDto.lng = item.getDouble("Lon")
											}
											if (!item.isNull("Station_ID_C")) {
												stationFactDto.stationId = item.getString("Station_ID_C")
											}
											if (!item.isNull("Station_Name")) {
												stationFactDto.stationName = item.getString("Station_Name")
											}
											if (!item.isNull("Lit_Prov")) {
												stationFactDto.province = item.getString("Lit_Prov")
											}
											if (!item.isNull("Lit_City")) {
												stationFactDto.city = item.getString("Lit_City")
											}
											if (!item.isNull("Lit_Cnty")) {
												stationFactDto.dis = item.getString("Lit_Cnty")
											}
											if (!item.isNull("Lit_Current")) {
												stationFactDto.lighting = item.getString("Lit_Current")
											}
											stationFactDto.lightingType = 3
											if (!stationFactDto.lighting.contains("99999")) {
												if (!TextUtils.isEmpty(stationFactDto.province) && stationFactDto.province.startsWith("黑龙江")) {
													lightingList.add(stationFactDto)
												}
											}
										}
									}
									if (!jsonObject.isNull("data_4")) {
										val jsonArray = jsonObject.getJSONArray("data_4")
										Log.e("length", "" + jsonArray.length())
										for (i in 0 until jsonArray.length()) {
											val stationFactDto = StreamFactDto()
											val item = jsonArray.getJSONObject(i)
											if (!item.isNull("Lat")) {
												stationFactDto.lat = item.getDouble("Lat")
											}
											if (!item.isNull("Lon")) {
												stationFactDto.lng = item.getDouble("Lon")
											}
											if (!item.isNull("Station_ID_C")) {
												stationFactDto.stationId = item.getString("Station_ID_C")
											}
											if (!item.isNull("Station_Name")) {
												stationFactDto.stationName = item.getString("Station_Name")
											}
											if (!item.isNull("Lit_Prov")) {
												stationFactDto.province = item.getString("Lit_Prov")
											}
											if (!item.isNull("Lit_City")) {
												stationFactDto.city = item.getString("Lit_City")
											}
											if (!item.isNull("Lit_Cnty")) {
												stationFactDto.dis = item.getString("Lit_Cnty")
											}
											if (!item.isNull("Lit_Current")) {
												stationFactDto.lighting = item.getString("Lit_Current")
											}
											stationFactDto.lightingType = 4
											if (!stationFactDto.lighting.contains("99999")) {
												if (!TextUtils.isEmpty(stationFactDto.province) && stationFactDto.province.startsWith("黑龙江")) {
													lightingList.add(stationFactDto)
												}
											}
										}
									}
									if (!jsonObject.isNull("data_5")) {
										val jsonArray = jsonObject.getJSONArray("data_5")
										Log.e("length", "" + jsonArray.length())
										for (i in 0 until jsonArray.length()) {
											val stationFactDto = StreamFactDto()
											val item = jsonArray.getJSONObject(i)
											if (!item.isNull("Lat")) {
												stationFactDto.lat = item.getDouble("Lat")
											}
											if (!item.isNull("Lon")) {
												stationFactDto.lng = item.getDouble("Lon")
											}
											if (!item.isNull("Station_ID_C")) {
												stationFactDto.stationId = item.getString("Station_ID_C")
											}
											if (!item.isNull("Station_Name")) {
												stationFactDto.stationName = item.getString("Station_Name")
											}
											if (!item.isNull("Lit_Prov")) {
												stationFactDto.province = item.getString("Lit_Prov")
											}
											if (!item.isNull("Lit_City")) {
												stationFactDto.city = item.getString("Lit_City")
											}
											if (!item.isNull("Lit_Cnty")) {
												stationFactDto.dis = item.getString("Lit_Cnty")
											}
											if (!item.isNull("Lit_Current")) {
												stationFactDto.lighting = item.getString("Lit_Current")
											}
											stationFactDto.lightingType = 5
											if (!stationFactDto.lighting.contains("99999")) {
												if (!TextUtils.isEmpty(stationFactDto.province) && stationFactDto.province.startsWith("黑龙江")) {
													lightingList.add(stationFactDto)
												}
											}
										}
									}
									if (!jsonObject.isNull("data_6")) {
										val jsonArray = jsonObject.getJSONArray("data_6")
										Log.e("length", "" + jsonArray.length())
										for (i in 0 until jsonArray.length()) {
											val stationFactDto = StreamFactDto()
											val item = jsonArray.getJSONObject(i)
											if (!item.isNull("Lat")) {
												stationFactDto.lat = item.getDouble("Lat")
											}
											if (!item.isNull("Lon")) {
												stationFactDto.lng = item.getDouble("Lon")
											}
											if (!item.isNull("Station_ID_C")) {
												stationFactDto.stationId = item.getString("Station_ID_C")
											}
											if (!item.isNull("Station_Name")) {
												stationFactDto.stationName = item.getString("Station_Name")
											}
											// Unlike data_1 to data_5, this array takes the
											// province from the Province key instead of Lit_Prov.
											if (!item.isNull("Province")) {
												stationFactDto.province = item.getString("Province")
											}
											if (!item.isNull("Lit_City")) {
												stationFactDto.city = item.getString("Lit_City")
											}
											if (!item.isNull("Lit_Cnty")) {
												stationFactDto.dis = item.getString("Lit_Cnty")
											}
											if (!item.isNull("Lit_Current")) {
												stationFactDto.lighting = item.getString("Lit_Current")
											}
											stationFactDto.lightingType = 6
											if (!stationFactDto.lighting.contains("99999")) {
												if (!TextUtils.isEmpty(stationFactDto.province) && stationFactDto.province.startsWith("黑龙江")) {
													lightingList.add(stationFactDto)
												}
											}
										}
									}
									// After all six arrays are read, this draws markers for the
									// current lightingType without checking isShowLighting,
									// rebuilds the six time labels and shows the label row.
									addLightingMarkers()
									settingSeekbar()
									binding.llStreamSeekBar.visibility = View.VISIBLE
								}
								//小时降水量
								if (!root.isNull("PRE")) {
									val jsonObject = root.getJSONObject("PRE")
									if (!jsonObject.isNull("data")) {
										// The list is cleared only when a data array exists, so a
										// PRE section without one keeps the old list.
										rainList.clear()
										val jsonArray = jsonObject.getJSONArray("data")
										for (i in 0 until jsonArray.length()) {
											val stationFactDto = StreamFactDto()
											val item = jsonArray.getJSONObject(i)
											if (!item.isNull("Lat")) {
												stationFactDto.lat = item.getDouble("Lat")
											}
											if (!item.isNull("Lon")) {
												stationFactDto.lng = item.getDouble("Lon")
											}
											if (!item.isNull("Station_ID_C")) {
												stationFactDto.stationId = item.getString("Station_ID_C")
											}
											if (!item.isNull("Station_Name")) {
												stationFactDto.stationName = item.getString("Station_Name")
											}
											if (!item.isNull("Province")) {
												stationFactDto.province = item.getString("Province")
											}
											if (!item.isNull("City")) {
												stationFactDto.city = item.getString("City")
											}
											if (!item.isNull("Cnty")) {
												stationFactDto.dis = item.getString("Cnty")
											}
											if (!item.isNull("PRE_1h")) {
												stationFactDto.pre1h = item.getString("PRE_1h")
											}
											// A rain entry is kept only when its value has no
											// 99999 in it, its province has the prefix, and pre1h
											// is at most 300. For example, 300 is kept and 300.1
											// is dropped.
											if (!stationFactDto.pre1h.contains("99999")) {
												if (!TextUtils.isEmpty(
														stationFactDto.province
													) && stationFactDto.province.startsWith("黑龙江")
												) {
													if (stationFactDto.pre1h.toDouble() <= 300) {
														rainList.add(stationFactDto)
													}
												}
											}
										}
									}
								}
								//大风
								if (!root.isNull("WIN")) {
									val jsonObject = root.getJSONObject("WIN")
									if (!jsonObject.isNull("data")) {
										windList.clear()
										val jsonArray = jsonObject.getJSONArray("data")
										for (i in 0 until jsonArray.length()) {
											val stationFactDto = StreamFactDto()
											val item = jsonArray.getJSONObject(i)
											if (!item.isNull("Lat")) {
												stationFactDto.lat = item.getDouble("Lat")
											}
											if (!item.isNull("Lon")) {
												stationFactDto.lng = item.getDouble("Lon")
											}
											if (!item.isNull("Station_ID_C")) {
												stationFactDto.stationId = item.getString("Station_ID_C")
											}
											if (!item.isNull("Station_Name")) {
												stationFactDto.stationName = item.getString("Station_Name")
											}
											if (!item.isNull("Province")) {
												stationFactDto.province = item.getString("Province")
											}
											if (!item.isNull("City")) {
												stationFactDto.city = item.getString("City")
											}
											if (!item.isNull("Cnty")) {
												stationFactDto.dis = item.getString("Cnty")
											}
											if (!item.isNull("WIN_S_Max")) {
												stationFactDto.windS = item.getString("WIN_S_Max")
											}
											if (!item.isNull("WIN_D_S_Max")) {
												stationFactDto.windD = item.getString("WIN_D_S_Max")
											}
											// A wind entry is kept only when its speed is strictly
											// between 17 and 60. For example, 17 is dropped and
											// 17.1 is kept. The direction is stored as text and
											// later used as a rotation angle.
											if (!stationFactDto.windS.contains("99999")) {
												if (!TextUtils.isEmpty(stationFactDto.province) && stationFactDto.province.startsWith("黑龙江")) {
													val windS = stationFactDto.windS.toDouble()
													if (windS > 17 && windS < 60) {
														windList.add(stationFactDto)
													}
												}
											}
										}
									}
								}
								//冰雹
								if (!root.isNull("HAIL")) {
									val jsonObject = root.getJSONObject("HAIL")
									if (!jsonObject.isNull("data")) {
										hailList.clear()
										val jsonArray = jsonObject.getJSONArray("data")
										for (i in 0 until jsonArray.length()) {
											val stationFactDto = StreamFactDto()
											val item = jsonArray.getJSONObject(i)
											if (!item.isNull("Lat")) {
												stationFactDto.lat = item.getDouble("Lat")
											}
											if (!item.isNull("Lon")) {
												stationFactDto.lng = item.getDouble("Lon")
											}
											if (!item.isNull("Station_ID_C")) {
												stationFactDto.stationId = item.getString("Station_ID_C")
											}
											if (!item.isNull("Station_Name")) {
												stationFactDto.stationName = item.getString("Station_Name")
											}
											if (!item.isNull("Province")) {
												stationFactDto.province = item.getString("Province")
											}
											if (!item.isNull("City")) {
												stationFactDto.city = item.getString("City")
											}
											if (!item.isNull("Cnty")) {
												stationFactDto.dis = item.getString("Cnty")
											}
											if (!item.isNull("HAIL_Diam_Max")) {
												stationFactDto.hail = item.getString("HAIL_Diam_Max")
											}
											// Hail has no size bound here. Any value without 99999
											// in it and with the province prefix is kept.
											if (!stationFactDto.hail.contains("99999")) {
												if (!TextUtils.isEmpty(
														stationFactDto.province
													) && stationFactDto.province.startsWith("黑龙江")
												) {
													hailList.add(stationFactDto)
												}
											}
										}
									}
								}
								// The eight layer controls are made visible only after the whole
								// document has parsed. A JSONException skips this line, and the
								// controls stay as the layout set them.
								binding.ivLighting.visibility = View.VISIBLE
								binding.ivRain.visibility = View.VISIBLE
								binding.ivWind.visibility = View.VISIBLE
								binding.ivHail.visibility = View.VISIBLE
								binding.tvLighting.visibility = View.VISIBLE
								binding.tvRain.visibility = View.VISIBLE
								binding.tvWind.visibility = View.VISIBLE
								binding.tvHail.visibility = View.VISIBLE
							} catch (e: JSONException) {
								e.printStackTrace()
							}
						}
					}
				}
				
				// On a transport failure only the dialog is closed. Lists, markers and buttons
				// stay as they were.
				override fun onFailure(call: Call, e: IOException) {
					e.printStackTrace()
					runOnUiThread { cancelDialog() }
				}
			})
		}.start()
	}
	
	/**
	 * 进度条上的时间
	 */
	fun settingSeekbar() {
		// Rebuilds six labels tagged 1 to 6, one for each lightning frame. Each label time is the
		// whole hour of one hour ago plus (i + 1) times 10 minutes. At 14:37, beginTime is 13,
		// which parses back to 13:00, giving 13:10, 13:20, 13:30, 13:40, 13:50 and 14:00. The
		// first label starts in the highlight colour.
		binding.llStreamContainer.removeAllViews()
		for (i in 0..5) {
			val textView = TextView(this)
			textView.gravity = Gravity.CENTER
			textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12f)
			textView.setPadding(0, 0, 0, 0)
			if (i == 0) {
				textView.setTextColor(ContextCompat.getColor(this, R.color.colorPrimary))
			} else {
				textView.setTextColor(ContextCompat.getColor(this, R.color.text_color2))
			}
			try {
				val beginTime = sdf6.format((System.currentTimeMillis() - 1 * 60 * 60 * 1000))
				// Parsing the bare hour gives a time on the epoch day. Only hours and minutes are
				// formatted, with the same default time zone on both sides, so the date part never
				// shows.
				textView.text = sdf7.format(sdf6.parse(beginTime).time + (i + 1) * 10 * 60 * 1000)
				textView.tag = i + 1
			} catch (e: ParseException) {
				e.printStackTrace()
			}
			// Tapping a label selects that frame. Its tag becomes lightingType, the lightning
			// markers are redrawn for it, and the seek bar jumps to tag minus 1 out of 5, which
			// also recolours the labels.
			textView.setOnClickListener { view ->
				val count = binding.llStreamContainer.childCount
				for (i in 0 until count) {
					val textView = binding.llStreamContainer.getChildAt(i) as TextView
					if (textView.tag == view.tag) {
						lightingType = view.tag as Int
						textView.setTextColor(ContextCompat.getColor(this, R.color.colorPrimary))
						addLightingMarkers()
						changeSeekbarProgress(lightingType - 1, binding.llStreamContainer.childCount - 1)
					} else {
						textView.setTextColor(ContextCompat.getColor(this, R.color.text_color2))
					}
				}
			}
			// Equal weights split the row evenly among the six labels.
			val llParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
			llParams.weight = 1f
			textView.layoutParams = llParams
			binding.llStreamContainer.addView(textView, i)
		}
	}
	
	/**
	 * Sets the bar to progress out of max and recolours the labels so only the one whose tag
	 * equals lightingType is highlighted. For example, lightingType 3 gives progress 2 of 5 and
	 * highlights the third label. It touches views, so the playback thread reaches it through
	 * runOnUiThread.
	 */
	private fun changeSeekbarProgress(progress: Int, max: Int) {
		binding.streamSeekBar.setMax(max)
		binding.streamSeekBar.setProgress(progress)
		
		val count = binding.llStreamContainer.childCount
		for (i in 0 until count) {
			val textView = binding.llStreamContainer.getChildAt(i) as TextView
			if (lightingType == textView.tag as Int) {
				textView.setTextColor(ContextCompat.getColor(this, R.color.colorPrimary))
			} else {
				textView.setTextColor(ContextCompat.getColor(this, R.color.text_color2))
			}
		}
	}
	
	/**
	 * Markers currently on the map for each layer, kept so the remove methods can take them off.
	 * Each add method calls its remove method first, so a layer never holds two copies of a
	 * marker.
	 */
	private val lightingMarkers = ArrayList<Marker>()
	private val rainMarkers = ArrayList<Marker>()
	private val windMarkers = ArrayList<Marker>()
	private val hailMarkers = ArrayList<Marker>()
	
	/**
	 * Takes every lightning marker off the map, then empties the list so the next add starts from
	 * nothing.
	 */
	private fun removeLightingMarkers() {
		for (marker in lightingMarkers) {
			marker.remove()
		}
		lightingMarkers.clear()
	}
	
	/**
	 * Draws only the strikes whose lightingType equals the current frame; for example, frame 2
	 * shows the data_2 strikes. The title holds position, region and strength text for the info
	 * window. The icon is sd_01 for a positive current and sd_02 for zero or a negative current.
	 */
	fun addLightingMarkers() {
		removeLightingMarkers()
		val inflater = getSystemService(LAYOUT_INFLATER_SERVICE) as LayoutInflater
		for (i in lightingList.indices) {
			val stationFactDto = lightingList[i]
			if (stationFactDto.lightingType == lightingType) {
				val markerOptions = MarkerOptions()
				markerOptions.title(
					"""
					位置：${stationFactDto.lat},${stationFactDto.lng}
					行政区划：${stationFactDto.province}${stationFactDto.city}${stationFactDto.dis}
					强度：${stationFactDto.lighting}(10KA)
					""".trimIndent()
				)
				markerOptions.position(LatLng(stationFactDto.lat, stationFactDto.lng))
				// Each marker inflates its own view, which fromView turns into the icon, so no
				// view is shared between markers.
				val view = inflater.inflate(R.layout.marker_stream_fact, null)
				val ivMarker = view.findViewById<ImageView>(R.id.ivMarker)
				if (stationFactDto.lighting.toDouble() > 0) {
					ivMarker.setImageResource(R.drawable.sd_01)
				} else {
					ivMarker.setImageResource(R.drawable.sd_02)
				}
				markerOptions.icon(BitmapDescriptorFactory.fromView(view))
				val marker = aMap!!.addMarker(markerOptions)
				lightingMarkers.add(marker)
			}
		}
	}
	
	private fun removeRainMarkers() {
		for (marker in rainMarkers) {
			marker.remove()
		}
		rainMarkers.clear()
	}
	
	/**
	 * Rain icons are banded by hourly amount: below 30, 30 up to 50, 50 up to 80, and 80 or more.
	 * For example, 25 gives qjs20, 30 gives qjs30, 79.9 gives qjs50 and 120 gives qjs80.
	 */
	private fun addRainMarkers() {
		removeRainMarkers()
		val inflater = getSystemService(LAYOUT_INFLATER_SERVICE) as LayoutInflater
		for (i in rainList.indices) {
			val stationFactDto = rainList[i]
			val markerOptions = MarkerOptions()
			markerOptions.title(
				"""
				站名：${stationFactDto.stationName}
				行政区划：${stationFactDto.province}${stationFactDto.city}${stationFactDto.dis}
				站号：${stationFactDto.stationId}
				降水量：${stationFactDto.pre1h}${getString(R.string.unit_mm)}
				""".trimIndent()
			)
			markerOptions.position(LatLng(stationFactDto.lat, stationFactDto.lng))
			val view = inflater.inflate(R.layout.marker_stream_fact, null)
			val ivMarker = view.findViewById<ImageView>(R.id.ivMarker)
			
			val pre1h = stationFactDto.pre1h.toDouble()
			if (pre1h < 30) {
				ivMarker.setImageResource(R.drawable.qjs20)
			} else if (pre1h >= 30 && pre1h < 50) {
				ivMarker.setImageResource(R.drawable.qjs30)
			} else if (pre1h >= 50 && pre1h < 80) {
				ivMarker.setImageResource(R.drawable.qjs50)
			} else {
				ivMarker.setImageResource(R.drawable.qjs80)
			}
			markerOptions.icon(BitmapDescriptorFactory.fromView(view))
			val marker = aMap!!.addMarker(markerOptions)
			rainMarkers.add(marker)
		}
	}
	
	private fun removeWindMarkers() {
		for (marker in windMarkers) {
			marker.remove()
		}
		windMarkers.clear()
	}
	
	/**
	 * The wind title shows the speed with its unit and the force label that
	 * WeatherUtil.getHourWindForce returns for that speed.
	 */
	private fun addWindMarkers() {
		removeWindMarkers()
		val inflater = getSystemService(LAYOUT_INFLATER_SERVICE) as LayoutInflater
		for (i in windList.indices) {
			val stationFactDto = windList[i]
			val markerOptions = MarkerOptions()
			markerOptions.title(
				"""
				站名：${stationFactDto.stationName}
				行政区划：${stationFactDto.province}${stationFactDto.city}${stationFactDto.dis}
				站号：${stationFactDto.stationId}
				风速：${stationFactDto.windS}${getString(R.string.unit_speed)}(${WeatherUtil.getHourWindForce(this@StreamFactActivity, stationFactDto.windS.toFloat())})
				""".trimIndent()
			)
			markerOptions.position(LatLng(stationFactDto.lat, stationFactDto.lng))
			val view = inflater.inflate(R.layout.marker_stream_fact, null)
			val ivMarker = view.findViewById<ImageView>(R.id.ivMarker)
			//风标图标
			val windBitmap = CommonUtil.getStrongWindMarker(this@StreamFactActivity, stationFactDto.windS.toFloat())
			// The bitmap chosen for the speed is rotated by windD degrees, and the scale of 1
			// keeps its size. When no bitmap comes back, the marker keeps whatever image the
			// inflated layout gives it.
			windBitmap?.let {
				val matrix = Matrix()
				matrix.postScale(1.0f, 1.0f)
				matrix.postRotate(stationFactDto.windD.toFloat())
				val windNewBitmap = Bitmap.createBitmap(
					it, 0, 0, it.width, it.height, matrix, true
				)
				windNewBitmap?.let {
					ivMarker.setImageBitmap(it)
				}
			}
			markerOptions.icon(BitmapDescriptorFactory.fromView(view))
			val marker = aMap!!.addMarker(markerOptions)
			windMarkers.add(marker)
		}
	}
	
	private fun removeHailMarkers() {
		for (marker in hailMarkers) {
			marker.remove()
		}
		hailMarkers.clear()
	}
	
	/**
	 * Hail icons are banded by diameter: below 5, 5 up to 10, 10 up to 20, and 20 or more. For
	 * example, 7 gives bingb5 and 20 gives bingb20.
	 */
	private fun addHailMarkers() {
		removeHailMarkers()
		val inflater = getSystemService(LAYOUT_INFLATER_SERVICE) as LayoutInflater
		for (i in hailList.indices) {
			val stationFactDto = hailList[i]
			val markerOptions = MarkerOptions()
			markerOptions.title(
				"""
				站名：${stationFactDto.stationName}
				行政区划：${stationFactDto.province}${stationFactDto.city}${stationFactDto.dis}
				站号：${stationFactDto.stationId}
				直径：${stationFactDto.hail}${getString(R.string.unit_mm)}
				""".trimIndent()
			)
			markerOptions.position(LatLng(stationFactDto.lat, stationFactDto.lng))
			val view = inflater.inflate(R.layout.marker_stream_fact, null)
			val ivMarker = view.findViewById<ImageView>(R.id.ivMarker)
			val hail = stationFactDto.hail.toDouble()
			if (hail < 5) {
				ivMarker.setImageResource(R.drawable.bingb0)
			} else if (hail >= 5 && hail < 10) {
				ivMarker.setImageResource(R.drawable.bingb5)
			} else if (hail >= 10 && hail < 20) {
				ivMarker.setImageResource(R.drawable.bingb10)
			} else {
				ivMarker.setImageResource(R.drawable.bingb20)
			}
			markerOptions.icon(BitmapDescriptorFactory.fromView(view))
			val marker = aMap!!.addMarker(markerOptions)
			hailMarkers.add(marker)
		}
	}
	
	/**
	 * Tapping empty map closes the last tapped marker's info window if it is open.
	 */
	override fun onMapClick(latLng: LatLng) {
		if (null != selectMarker) {
			if (selectMarker!!.isInfoWindowShown) {
				selectMarker!!.hideInfoWindow()
			}
		}
	}
	
	/**
	 * Last marker tapped, kept so onMapClick can hide its window. It stays null until the first
	 * marker tap.
	 */
	private var selectMarker: Marker? = null
	
	/**
	 * Returning true tells the map the tap is handled, so its default marker-tap handling is
	 * skipped and the window is opened here instead.
	 */
	override fun onMarkerClick(marker: Marker): Boolean {
		selectMarker = marker
		selectMarker!!.showInfoWindow()
		return true
	}
	
	override fun getInfoWindow(marker: Marker): View? {
		// Null leaves the window frame to the map, which then asks getInfoContents for the body.
		return null
	}
	
	/**
	 * 自定义信息窗口的内容，显示marker的标题
	 */
	override fun getInfoContents(marker: Marker): View? {
		// The body shows the multi-line title set by the add methods. An empty title leaves the
		// layout's text in place.
		val inflater = getSystemService(LAYOUT_INFLATER_SERVICE) as LayoutInflater
		val view = inflater.inflate(R.layout.marker_stream_fact_info, null)
		val tvValue = view.findViewById<TextView>(R.id.tvValue)
		if (!TextUtils.isEmpty(marker.title)) {
			tvValue.text = marker.title
		}
		return view
	}
	
	/**
	 * Plays the six lightning frames, one per second. pause, play and cancel are called from the
	 * UI thread and only set currentState, which run reads on each pass. While paused, the loop
	 * keeps re-checking the state without sleeping until play or cancel.
	 */
	private inner class StreamSeekbarThread : Thread() {
		/**
		 * Number of frames, matching the six lightning arrays and the six labels.
		 */
		private val count = 6
		/**
		 * Written by run and by pause, play and cancel, and read by run on each pass. Volatile so
		 * this thread sees changes made on the UI thread.
		 */
		@Volatile
		var currentState = STATE_NONE
			private set
		private val isTracking = false
		
		/**
		 * Each pass calls switchLightingData and then sleeps one second. After cancel, the loop
		 * ends at its next check, which can come up to one sleep later.
		 */
		override fun run() {
			super.run()
			currentState = STATE_PLAYING
			while (currentState != STATE_CANCEL) {
				if (currentState == STATE_PAUSE) {
					continue
				}
				if (isTracking) {
					continue
				} else {//不是处于拖动进度条的状态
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
		 * Trace from lightingType 1: ticks 1 to 6 each post a redraw of that frame, move the bar
		 * to 0 to 5 out of 5, and add one, leaving 7. Tick 7 sees 7 greater than 6, posts a reset
		 * to 1, pauses the thread and shows the play icon. A later press of play resumes from
		 * frame 1.
		 */
		private fun switchLightingData() {
			if (lightingType > count) {//若播放的索引大于 node 数量的索引
				runOnUiThread { lightingType = 1 }
				if (null != seekbarThread) {//则将线程切换为暂停状态
					seekbarThread!!.pause()
					runOnUiThread { binding.ivStreamPlay.setImageResource(R.drawable.icon_play) }
				}
			} else {//切换UI操作放到子线程中执行是不安全的
				runOnUiThread {
					if (isShowLighting) {
						addLightingMarkers()
					}
					changeSeekbarProgress(lightingType - 1, count - 1)
					lightingType += 1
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
	 * Current playback thread, or null. onClick and onDestroy cancel it before dropping the
	 * reference, because otherwise its loop would keep running.
	 */
	private var seekbarThread: StreamSeekbarThread? = null
	
	/**
	 * Cancels playback so the thread stops posting UI work after the screen is gone, and passes
	 * onDestroy to the MapView.
	 */
	override fun onDestroy() {
		super.onDestroy()
		binding.layoutMapview.mapView.onDestroy()
		if (seekbarThread != null) {
			seekbarThread!!.cancel()
			seekbarThread = null
		}
	}
	
	/**
	 * Passes onResume on to the MapView, as its lifecycle requires.
	 */
	override fun onResume() {
		super.onResume()
		binding.layoutMapview.mapView.onResume()
	}
	
	/**
	 * Passes onPause on to the MapView, as its lifecycle requires.
	 */
	override fun onPause() {
		super.onPause()
		binding.layoutMapview.mapView.onPause()
	}
}
