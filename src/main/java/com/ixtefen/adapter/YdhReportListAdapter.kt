/*
 * Binds AgriDto items to simple rows that show only a title and a time, and the adapter sets no
 * click handling. getView reuses a recycled row through the ViewHolder stored in its tag and
 * refills both texts for the item at that position.
 */
package com.ixtefen.adapter

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView
import com.ixtefen.dto.AgriDto
import shawn.cxwl.com.hlj.R

class YdhReportListAdapter(private val context: Context?, private val mArrayList: List<AgriDto>
) : BaseAdapter() {
    private val mInflater: LayoutInflater

    init {
        // Throws at construction if context is null, because the inflater is fetched through it.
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
        // Only a newly inflated row looks up its views; the holder saved in the tag serves every
        // later reuse of that row.
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.adapter_ydh_report_list, null)
            holder = ViewHolder()
            holder.tvTitle = convertView!!.findViewById(R.id.tvTitle)
            holder.tvTime = convertView.findViewById(R.id.tvTime)
            convertView.tag = holder
        } else {
            holder = convertView.tag as ViewHolder
        }
        val dto = mArrayList[position]

        // Cleared first, so an empty title or time never keeps the recycled row's previous text.
        holder.tvTitle!!.text = ""
        if (!TextUtils.isEmpty(dto.title)) {
            holder.tvTitle!!.text = dto.title
        }

        holder.tvTime!!.text = ""
        if (!TextUtils.isEmpty(dto.time)) {
            holder.tvTime!!.text = dto.time
        }
        return convertView
    }

    private class ViewHolder {
        var tvTitle: TextView? = null
        var tvTime: TextView? = null
    }
}
