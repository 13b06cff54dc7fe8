/*
 * Fills top-ranking rows from a list of FactDto, where the number column depends only on the
 * position. Row 0 shows a TOP label, rows 1 to 3 show medal drawables, and later rows show the
 * position as a number. Station name and code are joined into one label, and the rain value sits
 * beside it. Views are inflated only when no recycled row is given, and they are kept in a
 * ViewHolder stored as the view's tag.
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
import com.ixtefen.dto.FactDto
import shawn.cxwl.com.hlj.R

class XqfxTopAdapter(private val context: Context?, private var mArrayList: List<FactDto>) : BaseAdapter() {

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
        var convertView = convertView
        val holder: ViewHolder
        if (convertView == null) {
            holder = ViewHolder()
            convertView = mInflater.inflate(R.layout.adapter_xqfx_top, null)
            holder.tvNum = convertView!!.findViewById<TextView>(R.id.tvNum)
            holder.tvStationName = convertView.findViewById<TextView>(R.id.tvStationName)
            holder.tvRain = convertView.findViewById<TextView>(R.id.tvRain)
            convertView.tag = holder
        } else {
            holder = convertView.tag as ViewHolder
        }

        val agri = mArrayList[position]
        // Position 0 is the TOP row, so the medals start at position 1 and the shown number equals
        // the position rather than position plus one.
        when (position) {
            0 -> {
                // A transparent background clears a medal drawable left by a recycled row.
                holder.tvNum!!.setBackgroundColor(Color.TRANSPARENT)
                holder.tvNum!!.setText("TOP")
            }
            1 -> {
                // The text is cleared so that a number left by a recycled row never draws over the
                // medal.
                holder.tvNum!!.setBackgroundResource(R.drawable.icon_xqfx_top1)
                holder.tvNum!!.setText("")
            }
            2 -> {
                holder.tvNum!!.setBackgroundResource(R.drawable.icon_xqfx_top2)
                holder.tvNum!!.setText("")
            }
            3 -> {
                holder.tvNum!!.setBackgroundResource(R.drawable.icon_xqfx_top3)
                holder.tvNum!!.setText("")
            }
            else -> {
                holder.tvNum!!.setBackgroundColor(Color.TRANSPARENT)
                holder.tvNum!!.setText(position.toString())
                // Positions 4 to 9 get a leading zero: position 5 shows 05, while position 12
                // keeps the 12 set just above.
                if (position < 10) {
                    holder.tvNum!!.setText("0$position")
                }
            }
        }
        // Cleared first so that the code appended below starts from this item's name, or from
        // nothing.
        holder.tvStationName!!.setText("")
        if (!TextUtils.isEmpty(agri.stationName)) {
            holder.tvStationName!!.setText(agri.stationName)
        }
        // The code is appended to whatever the label holds: name A with code 123 gives A(123), and
        // an empty name gives just (123).
        if (!TextUtils.isEmpty(agri.stationCode)) {
            holder.tvStationName!!.setText(holder.tvStationName!!.getText().toString() + "(" + agri.stationCode + ")")
        }
        if (!TextUtils.isEmpty(agri.rain)) {
            holder.tvRain!!.setText(agri.rain)
        }
        return convertView
    }

    private class ViewHolder {
        internal var tvStationName: TextView? = null
        internal var tvRain: TextView? = null
        internal var tvNum: TextView? = null
    }
}
