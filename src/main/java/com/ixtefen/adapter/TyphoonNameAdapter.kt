/*
 * Adapts TyphoonDto items to single text rows and colours the row of each position marked true in
 * the public isSelected map. The map starts empty and is filled by the caller, which must notify
 * the adapter afterwards for the colours to change.
 */
package com.ixtefen.adapter

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.ixtefen.dto.TyphoonDto
import shawn.cxwl.com.hlj.R

/**
 * Typhoons of one year as "code name enName" ("nameless" ones by the English name only); the
 * selected one is highlighted. None is selected at first.
 */
class TyphoonNameAdapter(private val context: Context?, private var mArrayList: List<TyphoonDto>) : BaseAdapter() {

    private val mInflater: LayoutInflater = context!!.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

    /**
     * The map is keyed by list position. A missing key reads as not selected, because getView
     * compares the value with true.
     */
    val isSelected = HashMap<Int, Boolean>()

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
            view = mInflater.inflate(R.layout.adapter_typhoon_name, null)
            holder = ViewHolder()
            holder.tvName = view.findViewById(R.id.tvName)
            view.tag = holder
        } else {
            view = convertView
            holder = view.tag as ViewHolder
        }

        val dto = mArrayList[position]
        // For example, code C, name N and enName E show as "C N E", while an enName of "nameless"
        // shows just that word.
        if (TextUtils.equals(dto.enName, "nameless")) {
            holder.tvName.text = dto.enName
        } else {
            holder.tvName.text = dto.code + " " + dto.name + " " + dto.enName
        }
        // Both branches set a colour, so a recycled row never keeps the highlight of its previous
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
