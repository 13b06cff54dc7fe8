/*
 * Adapts TyphoonDto items to rows that show each item's year. Rows marked true in the public
 * isSelected map are coloured, and the map is keyed by position. Unlike the name list, the map is
 * filled at construction with position 0 true and the rest false, so one row is highlighted before
 * the caller changes anything.
 */
package com.ixtefen.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.ixtefen.dto.TyphoonDto
import shawn.cxwl.com.hlj.R

/**
 * Typhoon years; the selected one is highlighted. The first year (the current one, loaded on open)
 * starts selected.
 */
class TyphoonYearAdapter(private val context: Context?, private var mArrayList: List<TyphoonDto>) : BaseAdapter() {

    private val mInflater: LayoutInflater = context!!.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

    val isSelected = HashMap<Int, Boolean>()

    /**
     * An empty list leaves the map empty, so nothing is highlighted; a list of three gives
     * {0=true, 1=false, 2=false}.
     */
    init {
        for (i in mArrayList.indices) {
            isSelected[i] = i == 0
        }
    }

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
            view = mInflater.inflate(R.layout.adapter_typhoon_year, null)
            holder = ViewHolder()
            holder.tvName = view.findViewById(R.id.tvName)
            view.tag = holder
        } else {
            view = convertView
            holder = view.tag as ViewHolder
        }

        holder.tvName.text = mArrayList[position].yearly.toString()
        // Both branches set the colour, so recycling a row cannot carry a highlight to another
        // position.
        if (isSelected[position] == true) {
            holder.tvName.setTextColor(ContextCompat.getColor(context!!, android.R.color.holo_blue_dark))
        } else {
            holder.tvName.setTextColor(ContextCompat.getColor(context!!, android.R.color.black))
        }
        return view
    }

    private class ViewHolder {
        lateinit var tvName: TextView
    }
}
