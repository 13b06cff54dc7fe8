package com.ixtefen.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView
import com.ixtefen.dto.FactDto
import shawn.cxwl.com.hlj.R

/**
 * Hourly table row: area, station name, station code, time, rain, temperature, humidity, wind speed, wind direction
 * and visibility, in the order of the table's header.
 */
class FactQueryHourAdapter(private val context: Context?, private var mArrayList: List<FactDto>) : BaseAdapter() {

    private val mInflater: LayoutInflater = context!!.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

    override fun getCount(): Int {
        return mArrayList.size
    }

    override fun getItem(position: Int): Any {
        return mArrayList[position]
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val holder: ViewHolder
        val view: View
        if (convertView == null) {
            view = mInflater.inflate(R.layout.adapter_fact_query_hour, null)
            holder = ViewHolder()
            holder.tvArea = view.findViewById(R.id.tvArea)
            holder.tvStationName = view.findViewById(R.id.tvStationName)
            holder.tvStationCode = view.findViewById(R.id.tvStationCode)
            holder.tvTime = view.findViewById(R.id.tvTime)
            holder.tvRain = view.findViewById(R.id.tvRain)
            holder.tvTemp = view.findViewById(R.id.tvTemp)
            holder.tvHumidity = view.findViewById(R.id.tvHumidity)
            holder.tvWinds = view.findViewById(R.id.tvWinds)
            holder.tvWindd = view.findViewById(R.id.tvWindd)
            holder.tvVis = view.findViewById(R.id.tvVis)
            view.tag = holder
        } else {
            view = convertView
            holder = view.tag as ViewHolder
        }

        val dto = mArrayList[position]
        holder.tvArea.text = dto.area
        holder.tvStationName.text = dto.stationName
        holder.tvStationCode.text = dto.stationCode
        holder.tvTime.text = dto.time
        holder.tvRain.text = dto.rain
        holder.tvTemp.text = dto.temp
        holder.tvHumidity.text = dto.humidity
        holder.tvWinds.text = dto.windSpeed
        holder.tvWindd.text = dto.windDir
        holder.tvVis.text = dto.visibility
        return view
    }

    private class ViewHolder {
        lateinit var tvArea: TextView
        lateinit var tvStationName: TextView
        lateinit var tvStationCode: TextView
        lateinit var tvTime: TextView
        lateinit var tvRain: TextView
        lateinit var tvTemp: TextView
        lateinit var tvHumidity: TextView
        lateinit var tvWinds: TextView
        lateinit var tvWindd: TextView
        lateinit var tvVis: TextView
    }
}
