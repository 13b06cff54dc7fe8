/*
 * Binds AgriDto entries to rows of title and time, reusing recycled rows through a ViewHolder kept
 * in the view's tag and striping the row backgrounds by position.
 */
package com.ixtefen.adapter

import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView
import com.ixtefen.dto.AgriDto
import shawn.cxwl.com.hlj.R

class CommonPdfAdapter(private val context: Context?, private val mArrayList: List<AgriDto>) : BaseAdapter() {
    private val mInflater: LayoutInflater = context!!.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

    override fun getCount(): Int {
        return mArrayList.size
    }

    override fun getItem(position: Int): Any {
        return position
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View? {
        var convertView = convertView
        val holder: ViewHolder
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.adapter_common_list, null)
            holder = ViewHolder()
            holder.tvTitle = convertView.findViewById(R.id.tvTitle)
            holder.tvTime = convertView.findViewById(R.id.tvTime)
            convertView.tag = holder
        } else {
            holder = convertView.tag as ViewHolder
        }

        val dto = mArrayList[position]
        // Both text fields are cleared before the optional fill so a recycled row never shows a
        // previous item's title or time.
        holder.tvTitle!!.text = ""
        if (!TextUtils.isEmpty(dto.title)) {
            holder.tvTitle!!.text = dto.title
        }
        holder.tvTime!!.text = ""
        if (!TextUtils.isEmpty(dto.time)) {
            // The time string is shown as given, without reformatting.
            holder.tvTime!!.text = dto.time
        }
        // Even positions get white and odd positions a fixed packed colour int. The colour is set
        // on every bind because a recycled view keeps the colour of the position it last showed;
        // for example, a view first used for row 3 and reused for row 4 must switch back to white.
        if (position %2 == 0) {
            convertView!!.setBackgroundColor(Color.WHITE)
        } else {
            convertView!!.setBackgroundColor(-2565928)
        }

        return convertView
    }

    private class ViewHolder {
        var tvTitle: TextView? = null
        var tvTime: TextView? = null
    }
}
