/*
 * Fills ranking rows from a list of FactDto, each row showing three text fields: the item's name,
 * its station name and its rain value. getView inflates the row layout only when the list view
 * hands over no recycled view. It looks up the TextViews once and keeps them in a ViewHolder set
 * as the view's tag, then binds the item at the given position. getItem returns the FactDto
 * itself.
 */
package com.ixtefen.adapter

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView
import com.ixtefen.dto.FactDto
import shawn.cxwl.com.hlj.R

class XqfxRankAdapter(private val context: Context?, private var mArrayList: List<FactDto>) : BaseAdapter() {

    /**
     * The context must be non-null, or building the adapter throws.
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
        var convertView = convertView
        val holder: ViewHolder
        if (convertView == null) {
            holder = ViewHolder()
            convertView = mInflater.inflate(R.layout.adapter_xqfx_rank, null)
            holder.tvNum = convertView!!.findViewById<TextView>(R.id.tvNum)
            holder.tvStationName = convertView.findViewById<TextView>(R.id.tvStationName)
            holder.tvRain = convertView.findViewById<TextView>(R.id.tvRain)
            convertView.tag = holder
        } else {
            holder = convertView.tag as ViewHolder
        }

        // The position indexes mArrayList directly, so it must be below getCount().
        val agri = mArrayList[position]
        // Each field is cleared first, so an empty value never keeps the text a recycled row
        // showed before.
        holder.tvRain!!.text = ""
        if (!TextUtils.isEmpty(agri.rain)) {
            holder.tvRain!!.setText(agri.rain)
        }
        holder.tvStationName!!.text = ""
        if (!TextUtils.isEmpty(agri.stationName)) {
            holder.tvStationName!!.setText(agri.stationName)
        }
        holder.tvNum!!.text = ""
        // The number column shows the item's name field, not a value computed from the position.
        if (!TextUtils.isEmpty(agri.name)) {
            holder.tvNum!!.setText(agri.name)
        }
        return convertView
    }

    /**
     * Filled once when a row is inflated and reused on every later bind of that view.
     */
    private class ViewHolder {
        internal var tvStationName: TextView? = null
        internal var tvRain: TextView? = null
        internal var tvNum: TextView? = null
    }
}
