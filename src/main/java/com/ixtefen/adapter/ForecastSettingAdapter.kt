/*
 * Fills a sectioned grid: each ColumnData item becomes a cell showing its name and an icon, and a
 * header row is shown above it. getHeaderId groups cells by the item's section number, and
 * getHeaderView draws that group's heading text and divider line. Both getView and getHeaderView
 * reuse a recycled view when one is passed in, reading its holder from the view's tag. The
 * constructor needs a non-null context, because the inflater is taken from it when the adapter is
 * created.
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

class ForecastSettingAdapter(private val context: Context?, private var mArrayList: List<ColumnData>) : BaseAdapter(), StickyGridHeadersSimpleAdapter{

    /**
     * The non-null assertion here makes construction throw if the context is null. getHeaderView
     * also reads the context again when it colours the divider.
     */
    private val mInflater: LayoutInflater = context!!.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

    /**
     * Caches the cell's child views in the view's tag, so they are found with findViewById only
     * once per view.
     */
    private class ViewHolder {
        lateinit var imageView: ImageView
        lateinit var tvName: TextView
    }

    private class HeaderViewHolder {
        lateinit var line: TextView
        lateinit var tvHeader: TextView
    }

    override fun getHeaderId(position: Int): Long {
        // The header id is the item's section. For example, items with sections 1, 1, 2 give ids
        // 1, 1, 2, so the first two items share a heading.
        return mArrayList[position].section.toLong()
    }

    override fun getHeaderView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val holder: HeaderViewHolder
        val convertView1: View
        if (convertView == null) {
            holder = HeaderViewHolder()
            convertView1 = mInflater.inflate(R.layout.adapter_forecast_setting_header, null)
            holder.line = convertView1.findViewById(R.id.line)
            holder.tvHeader = convertView1.findViewById(R.id.tvHeader)
            convertView1.tag = holder
        } else {
            holder = convertView.tag as HeaderViewHolder
            convertView1 = convertView
        }
        val item: ColumnData = mArrayList[position]
        // Cleared first, so an empty headerName never keeps the text a recycled header view held.
        holder.tvHeader.text = ""
        if (!TextUtils.isEmpty(item.headerName)) {
            holder.tvHeader.text = item.headerName
        }
        // Only the very first header gets a transparent line. Every later header shows a
        // light_blue divider that separates it from the section above.
        if (position == 0) {
            holder.line.setBackgroundColor(Color.TRANSPARENT)
        } else {
            holder.line.setBackgroundColor(ContextCompat.getColor(context!!, R.color.light_blue))
        }
        return convertView1
    }

    override fun getCount(): Int {
        return mArrayList.size
    }

    /**
     * Returns the ColumnData itself. getItemId returns only the position.
     */
    override fun getItem(position: Int): Any {
        return mArrayList[position]
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val holder: ViewHolder
        val convertView1: View
        if (convertView == null) {
            holder = ViewHolder()
            convertView1 = mInflater.inflate(R.layout.adapter_forecast_setting_content, null)
            holder.imageView = convertView1.findViewById(R.id.imageView)
            holder.tvName = convertView1.findViewById(R.id.tvName)
            convertView1.tag = holder
        } else {
            holder = convertView.tag as ViewHolder
            convertView1 = convertView
        }
        val item = mArrayList[position]
        // tvName is cleared before it is filled, just as the header text is, so an item with no
        // name shows nothing.
        holder.tvName.text = ""
        if (!TextUtils.isEmpty(item.name)) {
            holder.tvName.text = item.name
        }

        //获取图片资源
        if (TextUtils.isEmpty(item.icon)) {
            // Cancelling stops a Picasso load still pending for this recycled ImageView from
            // replacing the placeholder when it finishes.
            Picasso.get().cancelRequest(holder.imageView)
            holder.imageView.setImageResource(R.drawable.icon_no_bitmap)
        } else {
            Picasso.get().load(item.icon).into(holder.imageView)
        }

        return convertView1
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }


}
