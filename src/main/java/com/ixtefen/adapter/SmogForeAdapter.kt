/*
 * Lists AgriDto entries as rows, each with a name and an image that Picasso loads from the entry's
 * dataUrl. getCount and getView read the same list by position, and getCount asserts it is
 * non-null, so a null list throws as soon as the view asks for the count. Row views are recycled
 * through a ViewHolder stored in each view's tag.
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
import com.ixtefen.dto.AgriDto
import com.squareup.picasso.Picasso
import shawn.cxwl.com.hlj.R

class SmogForeAdapter(private val context: Context?, private val mArrayList: List<AgriDto>?) : BaseAdapter() {
    private val mInflater: LayoutInflater

    init {
        mInflater = context!!.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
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
        var convertView = convertView
        val viewHolder: ViewHolder
        // A new row is inflated without a parent, and both child views are looked up once and
        // cached in the holder.
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.adapter_smog_fore, null)
            viewHolder = ViewHolder()
            viewHolder.tvName = convertView!!.findViewById(R.id.tvName)
            viewHolder.imageView = convertView.findViewById(R.id.imageView)
            convertView.tag = viewHolder
        } else {
            viewHolder = convertView.tag as ViewHolder
        }
        val dto = mArrayList!![position]
        if (!TextUtils.isEmpty(dto.name)) viewHolder.tvName!!.text = dto.name
        // With no URL any pending load is cancelled and the image cleared. Picasso
        // fills the view asynchronously.
        if (!TextUtils.isEmpty(dto.dataUrl)) {
            // Loading into a recycled ImageView replaces Picasso's earlier request for that view,
            // so an older row's image does not land late.
            Picasso.get().load(dto.dataUrl).into(viewHolder.imageView)
        } else {
            Picasso.get().cancelRequest(viewHolder.imageView!!)
            viewHolder.imageView!!.setImageDrawable(null)
        }
        return convertView
    }

    /**
     * Cached child views of one row, reused whenever the row is recycled.
     */
    private class ViewHolder {
        var tvName: TextView? = null
        var imageView: ImageView? = null
    }
}
