package com.ixtefen.adapter

import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.ixtefen.dto.AgriDto
import shawn.cxwl.com.hlj.R

/**
 * Selectable list of AgriDto names, with the highlight driven by each item's isSelected flag.
 */
class XqfxAdapter(private val context: Context?, private var mArrayList: List<AgriDto>) : BaseAdapter() {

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
            convertView = mInflater.inflate(R.layout.adapter_xqfx, null)
            holder.tvName = convertView!!.findViewById<TextView>(R.id.tvName)
            convertView.tag = holder
        } else {
            holder = convertView.tag as ViewHolder
        }

        val agri = mArrayList[position]
        // Cleared first, so an empty name never keeps a recycled row's previous text.
        holder.tvName!!.text = ""
        if (!TextUtils.isEmpty(agri.name)) {
            holder.tvName!!.setText(agri.name)
        }
        // Both branches set the background and the text colour, so a recycled row never keeps the
        // other state. Selected rows are white on the primary colour; unselected rows reverse
        // this.
        if (agri.isSelected) {
            convertView.setBackgroundColor(ContextCompat.getColor(context!!, R.color.colorPrimary))
            holder.tvName!!.setTextColor(Color.WHITE)
        } else {
            convertView.setBackgroundResource(R.drawable.bg_white_gray_line)
            holder.tvName!!.setTextColor(ContextCompat.getColor(context!!, R.color.colorPrimary))
        }
        return convertView
    }

    private class ViewHolder {
        internal var tvName: TextView? = null
    }
}
