/*
 * Binds FactDto items to single-text rows that show each item's name. getView inflates a row only
 * when no recycled view is given, and keeps the name view in a ViewHolder stored in the row's tag.
 * It rewrites the text for the item at that position on every call.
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

class YdhSettingStadiumAdapter(private val context: Context?, private val mArrayList: List<FactDto>
) : BaseAdapter() {
    private val mInflater: LayoutInflater

    init {
        // The context must be non-null, otherwise the !! throws while the adapter is being built.
        mInflater = context!!.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
    }

    override fun getCount(): Int {
        return mArrayList.size
    }

    override fun getItem(position: Int): Any? {
        return position
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        var convertView = convertView
        val holder: ViewHolder
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.adapter_ydh_setting_stadium, null)
            holder = ViewHolder()
            holder.tvName = convertView!!.findViewById(R.id.tvName)
            convertView.tag = holder
        } else {
            // A recycled row is expected to carry the ViewHolder set when it was inflated, since
            // this adapter sets the tag on every new row.
            holder = convertView.tag as ViewHolder
        }
        val dto = mArrayList[position]

        // Cleared first, so an empty name never keeps the recycled row's previous text.
        holder.tvName!!.text = ""
        if (!TextUtils.isEmpty(dto.name)) {
            holder.tvName!!.text = dto.name
        }

        return convertView
    }

    private class ViewHolder {
        var tvName: TextView? = null
    }
}
