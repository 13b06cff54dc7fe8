/*
 * Adapts a list of ColumnData for an Android list view, showing each entry's name and icon.
 * getView inflates a row only when no recycled view is given, keeps its views in a ViewHolder
 * stored in the tag, and then binds the entry at that position.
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

/**
 * Both constructor arguments are dereferenced with !!, so a null context throws in init and a null
 * list throws in getCount or getView.
 */
class MonitorSettingAdapter(private val context: Context?, private val mArrayList: List<ColumnData>?) : BaseAdapter() {

    private var mInflater: LayoutInflater

    init {
        mInflater = this.context!!.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
    }

    override fun getCount(): Int {
        return mArrayList!!.size
    }

    override fun getItem(position: Int): Any {
        return position
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val holder: ViewHolder?
        val view: View
        if (convertView == null) {
            view = mInflater.inflate(R.layout.adapter_monitor_setting, null)
            holder = ViewHolder()
            holder.tvName = view.findViewById(R.id.tvName)
            holder.imageView = view.findViewById(R.id.imageView)
            view.tag = holder
        } else {
            view = convertView
            holder = view.tag as ViewHolder
        }

        // Icons load through Picasso into the recycled ImageView.
        val data = mArrayList!![position]

        if (!TextUtils.isEmpty(data.name)) {
            holder.tvName.text = data.name
        }

        // Without an icon, any pending Picasso load for this view is cancelled, so an earlier
        // row's image cannot arrive late. The drawable is then cleared.
        if (!TextUtils.isEmpty(data.icon)) {
            Picasso.get().load(data.icon).into(holder.imageView)
        } else {
            Picasso.get().cancelRequest(holder.imageView)
            holder.imageView.setImageDrawable(null)
        }

        return view
    }

    private class ViewHolder {
        lateinit var imageView: ImageView
        lateinit var tvName: TextView
    }
}
