/*
 * Binds ColumnData entries to rows that show a name and an icon loaded by Picasso, reusing
 * recycled rows through a ViewHolder kept in the view's tag; getItem returns the entry itself.
 */
package com.ixtefen.adapter

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ImageView
import android.widget.TextView
import com.ixtefen.common.ColumnData
import com.squareup.picasso.Picasso
import shawn.cxwl.com.hlj.R

class AgriAdapter(private val context: Context?, private var mArrayList: List<ColumnData>) : BaseAdapter() {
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

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View? {
        var convertView = convertView
        val holder: ViewHolder
        if (convertView == null) {
            holder = ViewHolder()
            convertView = mInflater.inflate(R.layout.adapter_forecast_setting_content, null)
            holder.imageView = convertView.findViewById(R.id.imageView)
            holder.tvName = convertView.findViewById(R.id.tvName)

            convertView.tag = holder
        } else {
            holder = convertView.tag as ViewHolder
        }

        val dto = mArrayList[position]

        // The name is cleared first so a recycled row never keeps the previous item's name when
        // this item has none.
        holder.tvName!!.text = ""
        if (!TextUtils.isEmpty(dto.name)) {
            holder.tvName!!.text = dto.name
        }
        // With no icon URL, any Picasso load still pending for this reused ImageView is cancelled
        // so it cannot overwrite the placeholder set next.
        if (TextUtils.isEmpty(dto.icon)) {
            Picasso.get().cancelRequest(holder.imageView!!)
            holder.imageView!!.setImageResource(R.drawable.icon_no_bitmap)
        } else {
            // Because Picasso targets the same ImageView, the new load replaces whatever request
            // the recycled row still had.
            Picasso.get().load(dto.icon).into(holder.imageView)
        }

        return convertView
    }

    private class ViewHolder {
        var imageView: ImageView? = null
        var tvName: TextView? = null
    }
}
