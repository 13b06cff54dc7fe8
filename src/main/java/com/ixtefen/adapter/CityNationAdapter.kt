/*
 * Binds CityDto entries to single-text rows showing each areaName, reusing recycled rows through a
 * ViewHolder kept in the view's tag.
 */
package com.ixtefen.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView
import com.ixtefen.dto.CityDto
import shawn.cxwl.com.hlj.R

class CityNationAdapter(context: Context?, private var mArrayList: List<CityDto>) : BaseAdapter() {
    /**
     * The type is nullable, but the value is always set, since the !! throws during construction
     * when context is null.
     */
    private val mInflater: LayoutInflater? =
        context!!.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

    override fun getCount(): Int {
        return mArrayList.size
    }

    override fun getItem(position: Int): Any {
        return position
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View? {
        var convertView = convertView
        val holder: ViewHolder
        // The layout is inflated only for a fresh row, and later binds reuse the holder from the
        // tag.
        if (convertView == null) {
            convertView = mInflater!!.inflate(R.layout.adapter_city_pro_content, null)
            holder = ViewHolder()
            holder.tvName = convertView.findViewById(R.id.tvName)
            convertView.tag = holder
        } else {
            holder = convertView.tag as ViewHolder
        }

        val dto = mArrayList[position]

        // The text is overwritten on every bind, so a recycled row never keeps a previous city's
        // name.
        holder.tvName!!.text = dto.areaName
        return convertView
    }

    private class ViewHolder {
        var tvName: TextView? = null
    }
}
