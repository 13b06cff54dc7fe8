/*
 * Draws a grid of calendar cells from WeatherDto items. Each cell shows the day number and a
 * phenomenon image. Items with an empty date become invisible cells. These still take up their
 * grid slot, which lets the grid be padded.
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

import com.ixtefen.dto.WeatherDto

import java.text.SimpleDateFormat
import java.util.Locale

import shawn.cxwl.com.hlj.R

class FortyCalendarAdapter(private val context: Context?, private var mArrayList: List<WeatherDto>) : BaseAdapter() {

    private val mInflater: LayoutInflater = context!!.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

    /**
     * sdf1 parses the item's yyyyMMdd date. sdf2 and sdf3 then format only its day or its month.
     */
    private val sdf1 = SimpleDateFormat("yyyyMMdd", Locale.CHINA)//格式化对象
    private val sdf2 = SimpleDateFormat("dd", Locale.CHINA)//格式化对象
    private val sdf3 = SimpleDateFormat("MM", Locale.CHINA)//格式化对象

    private class ViewHolder {
        lateinit var tvDate: TextView
        lateinit var ivPhe: ImageView
    }

    override fun getCount(): Int {
        return mArrayList.size
    }

    override fun getItem(position: Int): Any {
        // Returns the position, not the WeatherDto.
        return position
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val holder: ViewHolder
        val view: View
        if (convertView == null) {
            view = mInflater.inflate(R.layout.adapter_forty_calendar, null)
            holder = ViewHolder()

            holder.tvDate = view.findViewById(R.id.tvDate)
            holder.ivPhe = view.findViewById(R.id.ivPhe)

            view.tag = holder
        } else {
            view = convertView
            holder = view.tag as ViewHolder
        }

        val item = mArrayList[position]
        if (!TextUtils.isEmpty(item.date)) {
            holder.tvDate.visibility = View.VISIBLE
            holder.ivPhe.visibility = View.VISIBLE

            //日期显示
            var showDate = sdf2.format(sdf1.parse(item.date))
            holder.tvDate.text = showDate
            // On the first day of a month, the two-digit month followed by 月 replaces the day
            // number. For example, month 03 shows "03月".
            if (TextUtils.equals(showDate, "01")) {
                var showMonth = sdf3.format(sdf1.parse(item.date))
                holder.tvDate.text = showMonth + "月"
            }

            var mDrawable = context!!.resources.getDrawable(R.drawable.phenomenon_drawable)
            // The drawable's level is set to highPheCode. Which image appears therefore depends on
            // how phenomenon_drawable maps levels.
            mDrawable.level = item.highPheCode
            holder.ivPhe.background = mDrawable

        } else {
            // INVISIBLE, not GONE, so blank cells keep their place in the grid layout.
            holder.tvDate.visibility = View.INVISIBLE
            holder.ivPhe.visibility = View.INVISIBLE
        }

        return view
    }

}
