/*
 * Binds FactDto rows to the table row layout given by layoutId, which defaults to the ten-minute
 * layout; a subclass can pass another layout and reuse the same binding. getView writes each
 * FactDto field whose TextView id exists in the inflated row and skips the rest.
 */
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
 * Ten-minute table row: area, station name, station code, time and rain, in the order of the table's header.
 * A row layout with more columns (the hourly one) fills those too.
 */
open class FactQueryMinuteAdapter(
    context: Context?,
    private var mArrayList: List<FactDto>,
    private val layoutId: Int = R.layout.adapter_fact_query_minute
) : BaseAdapter() {

    /**
     * The context must be non-null; a null context throws here when the adapter is built.
     */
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
        val view = convertView ?: mInflater.inflate(layoutId, null)
        val dto = mArrayList[position]
        // There is no view holder, so each call looks up all ten ids again. Each id found in the
        // row is rewritten on every bind, so a recycled row keeps no old text. An id the layout
        // lacks, such as tvTemp in a row without a temperature column, is skipped by the safe
        // call.
        val columns = mapOf(
            R.id.tvArea to dto.area, R.id.tvStationName to dto.stationName, R.id.tvStationCode to dto.stationCode,
            R.id.tvTime to dto.time, R.id.tvRain to dto.rain, R.id.tvTemp to dto.temp, R.id.tvHumidity to dto.humidity,
            R.id.tvWinds to dto.windSpeed, R.id.tvWindd to dto.windDir, R.id.tvVis to dto.visibility
        )
        for ((id, text) in columns) {
            view.findViewById<TextView?>(id)?.text = text
        }
        return view
    }
}
