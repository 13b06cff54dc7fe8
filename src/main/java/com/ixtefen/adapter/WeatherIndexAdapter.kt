/*
 * Binds a list of AgriDto items to list rows, each showing an image chosen by the item's id, its
 * name as the index title and its content text. getView inflates the row layout only when no
 * recycled view is handed in. It looks up the three child views once and stores them in a
 * ViewHolder set as the view's tag, so later binds reuse them. Name and content pass through
 * CommonUtil.convertLanguage before display.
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
import com.ixtefen.utils.CommonUtil
import shawn.cxwl.com.hlj.R

class WeatherIndexAdapter(private val context: Context?, private val mArrayList: List<AgriDto>?) : BaseAdapter() {

    /**
     * The context must be non-null, or building the adapter throws.
     */
    private val mInflater: LayoutInflater = context!!.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

    override fun getCount(): Int {
        // The list must be non-null whenever the list view asks for the count.
        return mArrayList!!.size
    }

    override fun getItem(position: Int): Any {
        // Returns the position itself, not the AgriDto, so getItem callers receive an Int.
        return position
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        var convertView = convertView
        val holder: ViewHolder
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.adapter_weather_index, null)
            holder = ViewHolder()
            holder.imageView = convertView!!.findViewById<ImageView>(R.id.imageView)
            holder.tvContent = convertView.findViewById<TextView>(R.id.tvContent)
            holder.tvIndex = convertView.findViewById<TextView>(R.id.tvIndex)
            convertView.tag = holder
        } else {
            holder = convertView.tag as ViewHolder
        }

        val dto = mArrayList!![position]
        // Falls back to the app icon when the index has no bundled image
        val bitmap = CommonUtil.getImageFromAssetsFile(context, "index/index_" + dto.id + ".png")
        // The asset path comes from the item's id: id 7 gives index/index_7.png, and a null bitmap
        // sends the row to the fallback icon.
        if (bitmap != null) {
            holder.imageView!!.setImageBitmap(bitmap)
        } else {
            holder.imageView!!.setImageResource(R.drawable.icon_app)
        }
        // Both views are cleared first, so an empty content or name never keeps the text a
        // recycled row showed before.
        holder.tvContent!!.text = ""
        if (!TextUtils.isEmpty(dto.content)) {
            holder.tvContent!!.setText(CommonUtil.convertLanguage(context, dto.content))
        }
        holder.tvIndex!!.text = ""
        if (!TextUtils.isEmpty(dto.name)) {
            holder.tvIndex!!.setText(CommonUtil.convertLanguage(context, dto.name))
        }

        return convertView
    }

    /**
     * Fields stay null until getView fills them at inflate time.
     */
    private class ViewHolder {
        internal var imageView: ImageView? = null
        internal var tvIndex: TextView? = null
        internal var tvContent: TextView? = null
    }

}
