/*
 * Adapts CityDto items to rows of adapter_reserve_city, with the four views cached in a ViewHolder
 * on the view's tag. Each bind rewrites all four views and clears or hides whatever a city lacks,
 * so a recycled row never shows another city's weather or warnings. Fields are read at bind time,
 * so weather or warnings filled in later appear only after the adapter is notified.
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
import com.ixtefen.dto.CityDto
import com.ixtefen.utils.WeatherUtil
import shawn.cxwl.com.hlj.R

/**
 * Row of a reserved city: name, weather icon and temperature once its weather has arrived, and the
 * names of its warnings.
 */
class ReserveCityAdapter(private val context: Context?, private var mArrayList: List<CityDto>) : BaseAdapter() {

    /**
     * A null context throws here; getView also passes context to WeatherUtil for the icon.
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
            view = mInflater.inflate(R.layout.adapter_reserve_city, null)
            holder = ViewHolder()
            holder.tvName = view.findViewById(R.id.tvName)
            holder.ivPhe = view.findViewById(R.id.ivPhe)
            holder.tvTemp = view.findViewById(R.id.tvTemp)
            holder.tvWarning = view.findViewById(R.id.tvWarning)
            view.tag = holder
        } else {
            view = convertView
            holder = view.tag as ViewHolder
        }

        val dto = mArrayList[position]
        holder.tvName.text = dto.areaName
        // Temperature and icon only once the weather response has filled highTemp.
        if (TextUtils.isEmpty(dto.highTemp)) {
            // An empty or null highTemp clears both the text and the bitmap, so a recycled row
            // shows nothing left over.
            holder.tvTemp.text = ""
            holder.ivPhe.setImageBitmap(null)
        } else {
            // For example, highTemp "25" shows "25℃", next to the icon WeatherUtil returns for
            // highPheCode.
            holder.tvTemp.text = dto.highTemp + "℃"
            holder.ivPhe.setImageBitmap(WeatherUtil.getBitmap(context, dto.highPheCode))
        }
        // With two warnings named A and B, the view shows A and B on separate lines. No warnings
        // hides the view entirely, so it takes no space.
        if (dto.warningList.isEmpty()) {
            holder.tvWarning.visibility = View.GONE
        } else {
            holder.tvWarning.visibility = View.VISIBLE
            holder.tvWarning.text = dto.warningList.joinToString("\n") { it.name }
        }
        return view
    }

    private class ViewHolder {
        lateinit var tvName: TextView
        lateinit var ivPhe: ImageView
        lateinit var tvTemp: TextView
        lateinit var tvWarning: TextView
    }
}
