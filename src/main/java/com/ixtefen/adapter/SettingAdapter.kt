/*
 * Feeds a sticky-header grid in which each ColumnData becomes one cell showing its name, and cells
 * are grouped under headers that show an item's headerName. getHeaderId turns the item's section
 * into the grouping key, so neighbouring items with the same section share one header. getView and
 * getHeaderView both recycle views through small holders kept in each view's tag. Selection is
 * shown only by swapping the cell's background drawable. Every method reads the list directly by
 * position, so positions must stay within its size.
 */
package com.ixtefen.adapter

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView
import com.ixtefen.common.ColumnData
import com.ixtefen.stickygridheaders.StickyGridHeadersSimpleAdapter
import shawn.cxwl.com.hlj.R

class SettingAdapter(private val context: Context?, private var mArrayList: List<ColumnData>) : BaseAdapter(), StickyGridHeadersSimpleAdapter {

    /**
     * Taken once from the context at construction; a null context throws in init, so the adapter
     * needs a real one.
     */
    private val mInflater: LayoutInflater

    init {
        mInflater = context!!.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
    }

    /**
     * Example: sections 0, 0, 1 give ids 0, 0, 1, so the first two cells sit under one header and
     * the third under another.
     */
    override fun getHeaderId(position: Int): Long {
        return mArrayList[position].section.toLong()
    }

    override fun getHeaderView(position: Int, convertView: View?, parent: ViewGroup?): View {
        var view = convertView
        val headerViewHolder: HeaderViewHolder
        // A new view is inflated with no parent and its holder stored in the tag; a recycled view
        // must therefore always carry a HeaderViewHolder.
        if (convertView == null) {
            headerViewHolder = HeaderViewHolder()
            view = mInflater.inflate(R.layout.adapter_setting_header, null)
            headerViewHolder.tvHeader = view!!.findViewById(R.id.tvHeader)

            view.tag = headerViewHolder
        } else {
            headerViewHolder = view!!.tag as HeaderViewHolder
        }
        val data = mArrayList[position]

        // Cleared first, so an empty header name never keeps a recycled header view's previous
        // title.
        headerViewHolder.tvHeader!!.text = ""
        if (!TextUtils.isEmpty(data.headerName)) {
            headerViewHolder.tvHeader!!.text = data.headerName
        }
        return view
    }

    override fun getCount(): Int {
        return mArrayList.size
    }

    override fun getItem(position: Int): Any {
        return mArrayList[position]
    }

    /**
     * Ids are plain positions, so they follow the list's current order rather than any item
     * identity.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        var convertView = convertView
        val viewHolder: ViewHolder
        if (convertView == null) {
            viewHolder = ViewHolder()
            convertView = mInflater.inflate(R.layout.adapter_setting_content, null)
            viewHolder.tvName = convertView!!.findViewById(R.id.tvName)

            convertView.tag = viewHolder
        } else {
            viewHolder = convertView.tag as ViewHolder
        }
        val data = mArrayList[position]

        // Same for the name: an empty one never keeps an earlier item's text in a recycled cell.
        viewHolder.tvName!!.text = ""
        if (!TextUtils.isEmpty(data.name)) {
            viewHolder.tvName!!.text = data.name
        }

        // Both branches set a background, so a recycled cell never keeps the previous item's
        // selection colour.
        if (data.isSelected) {
            viewHolder.tvName!!.setBackgroundResource(R.drawable.bg_product_order_yellow)
        } else {
            viewHolder.tvName!!.setBackgroundResource(R.drawable.bg_product_order_gray)
        }
        return convertView
    }

    private class ViewHolder {
        var tvName: TextView? = null
    }

    private class HeaderViewHolder {
        var tvHeader: TextView? = null
    }
}
