/*
 * Centers the map on CONST's default point at zoom 7, shows the default city name and requests
 * that point's forecast with lng and lat in the query. Each entry of the reply's "list" becomes a
 * StationMonitorDto whose time is reformatted into an hour label. One shared list feeds a new
 * ForeRainView and a new ForeWindView, each 150 dp high in llContainer. The map view's lifecycle
 * calls are forwarded from the activity's own.
 */
package com.ixtefen.activity

import android.os.Bundle
import android.widget.LinearLayout
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.model.LatLng
import com.ixtefen.common.CONST
import com.ixtefen.dto.StationMonitorDto
import com.ixtefen.utils.CommonUtil
import com.ixtefen.utils.OkHttpUtil
import com.ixtefen.view.pointfore.ForeRainView
import com.ixtefen.view.pointfore.ForeWindView
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Locale
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Request
import okhttp3.Response
import org.json.JSONObject
import shawn.cxwl.com.hlj.databinding.ActivityPointForeBinding

/**
 * Column 207: rain and wind forecast charts for the default point, shown in llContainer.
 */
class PointForeActivity : BaseActivity() {

    private lateinit var binding: ActivityPointForeBinding
    /**
     * sdf1 parses the server's yyyyMMddHH stamp and sdf2 prints only the hour; both are used only
     * inside runOnUiThread, since SimpleDateFormat is not thread-safe.
     */
    private val sdf1 = SimpleDateFormat("yyyyMMddHH", Locale.CHINA)
    private val sdf2 = SimpleDateFormat("HH时", Locale.CHINA)
    var rainView: ForeRainView? = null
    var windView: ForeWindView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPointForeBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.reTitle.llBack.setOnClickListener { finish() }
        binding.reTitle.tvTitle.text = intent.getStringExtra("activity_name")

        // The MapView must receive onCreate with the saved state before its map is used.
        binding.layoutMapview.mapView.onCreate(savedInstanceState)
        binding.layoutMapview.mapView.map.moveCamera(
            CameraUpdateFactory.newLatLngZoom(LatLng(CONST.defaultLat, CONST.defaultLng), 7f))
        binding.tvName.text = CONST.defaultCityName
        // Only the default point is requested; nothing in this class asks for another.
        okHttpPointFore(CONST.defaultLng, CONST.defaultLat)
    }

    private fun okHttpPointFore(lng: Double, lat: Double) {
        showDialog()
        Thread {
            val url = "http://203.0.113.10:8081/pyhljapp/api/select_point_fore?lng=$lng&lat=$lat"
            OkHttpUtil.enqueue(Request.Builder().url(url).build(), object : Callback {
                override fun onFailure(call: Call, e: IOException) {
                    e.printStackTrace()
                    runOnUiThread { cancelDialog() }
                }

                override fun onResponse(call: Call, response: Response) {
                    if (!response.isSuccessful) {
                        response.close()
                        runOnUiThread { cancelDialog() }
                        return
                    }
                    // The body is read to a string before switching threads; string() also closes
                    // it.
                    val result = response.body!!.string()
                    runOnUiThread {
                        cancelDialog()
                        try {
                            val list = JSONObject(result).getJSONArray("list")
                            val dataList = ArrayList<StationMonitorDto>()
                            for (i in 0 until list.length()) {
                                val obj = list.getJSONObject(i)
                                val dto = StationMonitorDto()
                                // A missing or unparseable "time" throws, and the catch below then
                                // drops the whole reply, leaving llContainer as it was; a stamp
                                // ending in 08 prints as "08时".
                                dto.time = sdf2.format(sdf1.parse(obj.getString("time"))!!)
                                // "--" fills any absent rain or wind field, so the views always
                                // receive strings.
                                dto.precipitation3h = obj.optString("rain3h", "--")
                                dto.windSpeed = obj.optString("windSpeed", "--")
                                dto.windDir = obj.optString("windDir", "--")
                                dataList.add(dto)
                            }
                            // New views are created on every response and replace the old ones,
                            // because llContainer is cleared just before they are added.
                            rainView = ForeRainView(this@PointForeActivity)
                            rainView!!.setData(dataList)
                            windView = ForeWindView(this@PointForeActivity)
                            windView!!.setData(dataList)
                            val height = CommonUtil.dip2px(this@PointForeActivity, 150f).toInt()
                            binding.llContainer.removeAllViews()
                            binding.llContainer.addView(rainView, LinearLayout.LayoutParams.MATCH_PARENT, height)
                            binding.llContainer.addView(windView, LinearLayout.LayoutParams.MATCH_PARENT, height)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }
            })
        }.start()
    }

    override fun onResume() {
        super.onResume()
        binding.layoutMapview.mapView.onResume()
    }

    override fun onPause() {
        super.onPause()
        binding.layoutMapview.mapView.onPause()
    }

    override fun onDestroy() {
        super.onDestroy()
        binding.layoutMapview.mapView.onDestroy()
    }
}
