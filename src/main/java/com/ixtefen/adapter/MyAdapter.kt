/*
 * Feeds a sticky-header grid from a flat ColumnData list. Each item belongs to the group given by
 * its section value. getHeaderId returns that value, and getHeaderView labels the header from the
 * headerName of the item at the position it is asked for. Item cells and header views each recycle
 * through their own holder class stored in the view tag. Both show text and an icon or divider.
 */
package com.ixtefen.adapter

import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.ixtefen.common.ColumnData
import com.ixtefen.stickygridheaders.StickyGridHeadersSimpleAdapter
import com.squareup.picasso.Picasso
import shawn.cxwl.com.hlj.R

/**
 * The context must be non-null, because the inflater and the header colour dereference it with !!.
 */
class MyAdapter(private val context: Context?, private var mArrayList: List<ColumnData>) : BaseAdapter(), StickyGridHeadersSimpleAdapter {

    private val mInflater: LayoutInflater = context!!.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

    /**
     * Positions whose items have equal section values return the same header id.
     */
    override fun getHeaderId(position: Int): Long {
        return mArrayList[position].section.toLong()
    }

    override fun getHeaderView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val holder: HeaderViewHolder?
        val view: View

        if (convertView == null) {
            holder = HeaderViewHolder()
            view = mInflater.inflate(R.layout.adapter_my_header, null)
            holder.line = view.findViewById(R.id.line)
            holder.tvHeader = view.findViewById(R.id.tvHeader)
            view.tag = holder
        } else {
            view = convertView
            holder = convertView.tag as HeaderViewHolder
        }

        val data = mArrayList[position]

        // Cleared first so a recycled header does not keep the previous group's name.
        holder.tvHeader.text = ""
        if (!TextUtils.isEmpty(data.headerName)) {
            holder.tvHeader.text = data.headerName
        }

        // The first header shows no divider line. Later headers draw it light blue.
        if (position == 0) {
            holder.line.setBackgroundColor(Color.TRANSPARENT)
        } else {
            holder.line.setBackgroundColor(ContextCompat.getColor(context!!, R.color.light_blue))
        }

        return view
    }

    override fun getCount(): Int {
        return mArrayList.size
    }

    /**
     * Unlike getItemId, this returns the ColumnData itself, not the position.
     */
    override fun getItem(position: Int): Any {
        return mArrayList[position]
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val holder: ViewHolder?
        val view: View

        if (convertView == null) {
            holder = ViewHolder()
            view = mInflater.inflate(R.layout.adapter_my_content, null)
            holder.imageView = view.findViewById(R.id.imageView)
            holder.tvName = view.findViewById(R.id.tvName)
            view.tag = holder
        } else {
            view = convertView
            holder = convertView.tag as ViewHolder
        }

        val data = mArrayList[position]
        // Cleared first so a recycled cell keeps no stale name when this entry has none.
        holder.tvName.text = ""
        if (!TextUtils.isEmpty(data.name)) {
            holder.tvName.text = data.name
        }

        // An entry without an icon gets the icon_no_bitmap placeholder instead of a Picasso load.
        if (TextUtils.isEmpty(data.icon)) {
            holder.imageView.setImageResource(R.drawable.icon_no_bitmap)
        } else {
            Picasso.get()
                    .load(data.icon)
                    .into(holder.imageView)
        }
        return view
    }

    private class ViewHolder {
        lateinit var imageView: ImageView
        lateinit var tvName: TextView
    }

    /**
     * The divider is a TextView used only for its background colour.
     */
    private class HeaderViewHolder {
        lateinit var tvHeader: TextView
        lateinit var line: TextView
    }
}
