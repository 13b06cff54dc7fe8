/*
 * Adapts WarningDto items to rows of adapter_warning, with the views cached in a ViewHolder on the
 * view's tag. isShowIcon is fixed for the adapter's lifetime. When it is set, each row's icon is
 * read from the assets by warning type and colour; when it is clear, the image view is hidden.
 */
package com.ixtefen.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ImageView
import android.widget.TextView
import com.ixtefen.common.CONST
import com.ixtefen.dto.WarningDto
import com.ixtefen.utils.CommonUtil
import shawn.cxwl.com.hlj.R

/**
 * Warning rows: name and time, with the warning's icon when isShowIcon is set.
 */
class WarningAdapter(private val context: Context?, private var mArrayList: List<WarningDto>, private val isShowIcon: Boolean) : BaseAdapter() {

    /**
     * A null context throws here; getView also passes context on to the asset loader.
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
            view = mInflater.inflate(R.layout.adapter_warning, null)
            holder = ViewHolder()
            holder.imageView = view.findViewById(R.id.imageView)
            holder.tvName = view.findViewById(R.id.tvName)
            holder.tvTime = view.findViewById(R.id.tvTime)
            view.tag = holder
        } else {
            view = convertView
            holder = view.tag as ViewHolder
        }

        val dto = mArrayList[position]
        holder.tvName.text = dto.name
        holder.tvTime.text = dto.time
        if (isShowIcon) {
            // same icon as the map marker: type plus colour suffix, else the default icon
            val suffix = when (dto.color) {
                CONST.blue[0] -> CONST.blue[1]
                CONST.yellow[0] -> CONST.yellow[1]
                CONST.orange[0] -> CONST.orange[1]
                CONST.red[0] -> CONST.red[1]
                else -> null
            }
            // Only the four listed colours give a suffix, and any other colour skips the
            // type-based lookup and goes straight to default.png. For example, a colour equal to
            // CONST.yellow[0] tries "warning/" + type + CONST.yellow[1] + ".png", then default.png
            // if that returns null.
            var bitmap = if (suffix == null) null else CommonUtil.getImageFromAssetsFile(context, "warning/${dto.type}$suffix.png")
            if (bitmap == null) {
                bitmap = CommonUtil.getImageFromAssetsFile(context, "warning/default.png")
            }
            holder.imageView.setImageBitmap(bitmap)
            holder.imageView.visibility = View.VISIBLE
        } else {
            holder.imageView.visibility = View.GONE
        }
        return view
    }

    private class ViewHolder {
        lateinit var imageView: ImageView
        lateinit var tvName: TextView
        lateinit var tvTime: TextView
    }
}
