/*
 * Binds a list of WarningDto statistic entries to ListView rows, one row per entry. Each row shows
 * the colour name and the national, provincial, city and county count strings exactly as given,
 * with no parsing or summing. getView inflates adapter_warning_statistic only when no recycled
 * view is offered, and keeps the five TextViews in a ViewHolder stored as the view's tag. A reused
 * view has that tag read back, so every row view passed in must have been created by this adapter.
 */
package com.ixtefen.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView
import com.ixtefen.dto.WarningDto
import shawn.cxwl.com.hlj.R

/**
 * Statistic rows: colour (with its total), then the national, provincial, city and county counts.
 */
class WarningStatisticAdapter(private val context: Context?, private var mArrayList: ArrayList<WarningDto>) : BaseAdapter() {

    /**
     * The context is forced non-null here, so constructing the adapter with a null context throws
     * at once.
     */
    private val mInflater: LayoutInflater = context!!.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

    override fun getCount(): Int {
        return mArrayList.size
    }

    override fun getItem(position: Int): Any {
        return mArrayList[position]
    }

    override fun getItemId(position: Int): Long {
        // The position serves as the id, so ids do not stay stable when the list changes.
        return position.toLong()
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val holder: ViewHolder
        val view: View
        if (convertView == null) {
            view = mInflater.inflate(R.layout.adapter_warning_statistic, null)
            holder = ViewHolder()
            holder.tvColor = view.findViewById(R.id.tvColor)
            holder.tvNation = view.findViewById(R.id.tvNation)
            holder.tvPro = view.findViewById(R.id.tvPro)
            holder.tvCity = view.findViewById(R.id.tvCity)
            holder.tvDis = view.findViewById(R.id.tvDis)
            view.tag = holder
        } else {
            view = convertView
            holder = view.tag as ViewHolder
        }

        // Every field is rewritten on each bind because a recycled view still shows the previous
        // row's text.
        val dto = mArrayList[position]
        holder.tvColor.text = dto.colorName
        holder.tvNation.text = dto.nationCount
        holder.tvPro.text = dto.proCount
        holder.tvCity.text = dto.cityCount
        holder.tvDis.text = dto.disCount
        return view
    }

    private class ViewHolder {
        lateinit var tvColor: TextView
        lateinit var tvNation: TextView
        lateinit var tvPro: TextView
        lateinit var tvCity: TextView
        lateinit var tvDis: TextView
    }
}
