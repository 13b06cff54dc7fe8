/*
 * Binds FactDto items to rows with an icon and a name. getView reuses a recycled row through its
 * tag's ViewHolder and sets the name. It then chooses how many lines the name may wrap to from the
 * stored language setting, and loads the icon from an assets file named after the item's id.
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
import com.ixtefen.dto.FactDto
import com.ixtefen.utils.CommonUtil
import com.ixtefen.utils.SPUtil
import shawn.cxwl.com.hlj.R

class YdhSettingProjectAdapter(private val context: Context?, private val mArrayList: List<FactDto>) : BaseAdapter() {
    private val mInflater: LayoutInflater

    init {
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
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.adapter_ydh_setting_project, null)
            holder = ViewHolder()
            holder.imageView = convertView!!.findViewById(R.id.imageView)
            holder.tvName = convertView.findViewById(R.id.tvName)
            convertView.tag = holder
        } else {
            holder = convertView.tag as ViewHolder
        }
        val dto = mArrayList[position]

        // Cleared first, so an empty name never keeps the recycled row's previous text.
        holder.tvName!!.text = ""
        if (!TextUtils.isEmpty(dto.name)) {
            holder.tvName!!.text = dto.name
        }

        // The name is held to two lines only when the stored language value equals "中文", which is
        // also the default when nothing is stored; any other value allows three.
        if (SPUtil.getStringValue(context!!, SPUtil.SP_VALUE_LANGUAGE, "中文") == "中文") {
            holder.tvName!!.maxLines = 2
        } else {
            holder.tvName!!.maxLines = 3
        }

        // An item with id 12 reads ydh/ydh_event_12.png from assets; when no bitmap comes back, a
        // placeholder is shown, which also replaces a recycled row's old icon.
        val bitmap = CommonUtil.getImageFromAssetsFile(context, "ydh/ydh_event_" + dto.id + ".png")
        if (bitmap != null) {
            holder.imageView!!.setImageBitmap(bitmap)
        } else {
            holder.imageView!!.setImageResource(R.drawable.icon_no_bitmap)
        }
        return convertView
    }

    private class ViewHolder {
        var imageView: ImageView? = null
        var tvName: TextView? = null
    }
}
