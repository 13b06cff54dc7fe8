/*
 * Sets up the map view at the default point with zoom 5.5, binds FylzAdapter to dataList and sends
 * the request with FylzListCallback, which is given this activity. dataList, mAdapter and
 * addMarkers are left public for outside callers. The map view's lifecycle calls are forwarded
 * from the activity's own.
 */
package com.ixtefen.activity

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView
import com.amap.api.maps.AMap
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.MarkerOptions
import com.ixtefen.common.CONST
import com.ixtefen.dto.WeatherStaticsDto
import com.ixtefen.utils.OkHttpUtil
import okhttp3.Request
import shawn.cxwl.com.hlj.R
import shawn.cxwl.com.hlj.databinding.ActivityFylzBinding

/**
 * Column 121: the station list of FylzListCallback, as markers on the map and as rows.
 */
class FylzActivity : BaseActivity() {

    private lateinit var binding: ActivityFylzBinding
    private var aMap: AMap? = null
    val dataList: MutableList<WeatherStaticsDto> = ArrayList()
    var mAdapter: BaseAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityFylzBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.reTitle.llBack.setOnClickListener { finish() }
        binding.reTitle.tvTitle.text = intent.getStringExtra("activity_name")

        // The MapView must receive onCreate with the saved state before its map is read; the
        // matching onResume, onPause and onDestroy calls are forwarded below.
        binding.layoutMapview.mapView.onCreate(savedInstanceState)
        aMap = binding.layoutMapview.mapView.map
        aMap!!.moveCamera(CameraUpdateFactory.newLatLngZoom(LatLng(CONST.defaultLat, CONST.defaultLng), 5.5f))

        mAdapter = FylzAdapter()
        binding.listView.adapter = mAdapter
        okHttpList()
    }

    private fun okHttpList() {
        showDialog()
        // Only the enqueue runs on this thread. The dialog shown above stays up until something
        // calls cancelDialog, at the latest in onDestroy.
        Thread {
            val url = "http://203.0.113.10:8081/pyhljapp/api/select_fylz_data"
            OkHttpUtil.enqueue(Request.Builder().url(url).build(), FylzListCallback(this))
        }.start()
    }

    fun addMarkers() {
        for (dto in dataList) {
            if (TextUtils.isEmpty(dto.latitude) || TextUtils.isEmpty(dto.longitude)) continue
            val options = MarkerOptions()
            options.title(dto.name)
            options.position(LatLng(dto.latitude.toDouble(), dto.longitude.toDouble()))
            options.icon(BitmapDescriptorFactory.fromResource(R.drawable.icon_map_location))
            aMap!!.addMarker(options)
        }
    }

    // One row per station: name, then time and value.
    private inner class FylzAdapter : BaseAdapter() {
        override fun getCount(): Int = dataList.size

        override fun getItem(position: Int): Any = dataList[position]

        override fun getItemId(position: Int): Long = position.toLong()

        override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
            // Recycles convertView, which is always this same two-line system layout. For example,
            // tm "10:00" and gasa "3.2" give "10:00  3.2" in text2.
            val view = convertView ?: layoutInflater.inflate(android.R.layout.simple_list_item_2, parent, false)
            val dto = dataList[position]
            view.findViewById<TextView>(android.R.id.text1).text = dto.name
            view.findViewById<TextView>(android.R.id.text2).text = "${dto.tm}  ${dto.gasa}"
            return view
        }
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
