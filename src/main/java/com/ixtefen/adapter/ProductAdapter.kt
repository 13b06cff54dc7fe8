/*
 * Adapts a list of ColumnData to grid cells. adapter_product is inflated only when no view is
 * recycled, and its image and name views are cached in a ViewHolder stored as the view's tag.
 * Icons are loaded from data.icon with Picasso, and a bundled placeholder is shown when the column
 * has no icon.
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
 * Grid cell of a product column: its icon and name.
 */
class ProductAdapter(private val context: Context?, private var mArrayList: List<ColumnData>) : BaseAdapter() {

    /**
     * The constructor needs a non-null context; a null context throws here.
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
        val holder: ViewHolder
        val view: View
        if (convertView == null) {
            view = mInflater.inflate(R.layout.adapter_product, null)
            holder = ViewHolder()
            holder.imageView = view.findViewById(R.id.imageView)
            holder.tvName = view.findViewById(R.id.tvName)
            view.tag = holder
        } else {
            view = convertView
            // A recycled view carries the ViewHolder set when it was inflated, so this cast holds.
            holder = view.tag as ViewHolder
        }

        val data = mArrayList[position]
        holder.tvName.text = data.name
        if (TextUtils.isEmpty(data.icon)) {
            // Cancelling first stops a Picasso load still pending for a recycled cell from
            // replacing the placeholder later.
            Picasso.get().cancelRequest(holder.imageView)
            holder.imageView.setImageResource(R.drawable.icon_no_bitmap)
        } else {
            Picasso.get().load(data.icon).into(holder.imageView)
        }
        return view
    }

    private class ViewHolder {
        lateinit var imageView: ImageView
        lateinit var tvName: TextView
    }
}
