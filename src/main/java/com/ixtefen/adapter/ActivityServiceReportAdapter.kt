/*
 * Binds a list of AgriDto report entries to rows, each showing a name, a reformatted publish time,
 * up to four image thumbnails and a link for more. getView reuses a recycled row through the
 * ViewHolder kept in its tag, then clears and refills the thumbnail strip from the item's imgList
 * on every bind. Tapping the strip opens PDFActivity with the item's title and imgUrl, and tapping
 * tvMore opens CommonListActivity with its name and dataUrl.
 */
package com.ixtefen.adapter

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.LinearLayout
import android.widget.TextView
import com.ixtefen.activity.CommonListActivity
import com.ixtefen.activity.PDFActivity
import com.ixtefen.dto.AgriDto
import com.ixtefen.utils.CommonUtil
import com.squareup.picasso.Picasso
import java.text.SimpleDateFormat
import java.util.Locale
import shawn.cxwl.com.hlj.R
import shawn.cxwl.com.hlj.databinding.LayoutServiceReportItemBinding

class ActivityServiceReportAdapter(private val context: Activity?, private val mArrayList: List<AgriDto>) : BaseAdapter() {
    /**
     * context must be non-null, because the !! throws while the adapter is being built; the same
     * Activity later inflates thumbnails and starts activities.
     */
    private val mInflater: LayoutInflater = context!!.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
    /**
     * sdf1 parses the incoming time strings and sdf2 formats them for display, and both are shared
     * by every row bind.
     */
    private val sdf1 = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA)
    private val sdf2 = SimpleDateFormat("MM月dd日 HH:mm", Locale.CHINA)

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
            // The layout is inflated only when no recycled row is offered, and the holder is
            // stored in the view's tag so later binds skip findViewById.
            convertView = mInflater.inflate(R.layout.adapter_service_report_activity, null)
            holder = ViewHolder()
            holder.tvName = convertView.findViewById(R.id.tvName)
            holder.tvMore = convertView.findViewById(R.id.tvMore)
            holder.tvTime = convertView.findViewById(R.id.tvTime)
            holder.llContainer = convertView.findViewById(R.id.llContainer)
            convertView.tag = holder
        } else {
            holder = convertView.tag as ViewHolder
        }

        val dto = mArrayList[position]
        if (!TextUtils.isEmpty(dto.name)) {
            holder.tvName!!.text = dto.name
        } else {
            holder.tvName!!.text = ""
        }
        if (!TextUtils.isEmpty(dto.time)) {
            // The time must match sdf1's pattern, or SimpleDateFormat.parse throws ParseException,
            // which is not caught here.
            holder.tvTime!!.text = sdf2.format(sdf1.parse(dto.time)) + "发布"
        } else {
            holder.tvTime!!.text = ""
        }

        // 添加内容
        holder.llContainer!!.removeAllViews()
        // A recycled row still holds the previous item's thumbnails, hence the removeAllViews
        // above; at most four are shown, so an imgList of 6 gives size 4.
        var size = dto.imgList.size
        if (size >= 4) {
            size = 4
        }
        for (i in 0 until size) {
            val binding = LayoutServiceReportItemBinding.inflate(context!!.layoutInflater)
            val thumbImgUrl = dto.imgList[i]
            if (!TextUtils.isEmpty(thumbImgUrl)) {

                binding.imageView.setBackgroundResource(R.drawable.ydh_bg_img)
                binding.imageView.setPadding(
                    CommonUtil.dip2px(context, 0.5f).toInt(),
                    CommonUtil.dip2px(context, 0.5f).toInt(),
                    CommonUtil.dip2px(context, 0.5f).toInt(),
                    CommonUtil.dip2px(context, 0.5f).toInt()
                )

                val lp = LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                // Every slot after index 0 gets a 10dp left gap.
                if (i != 0) {
                    lp.setMargins(CommonUtil.dip2px(context, 10f).toInt(), 0, 0, 0)
                }
                // Four slots share the screen width minus 50dp at a height of 7/5 of the width: if
                // widthPixels is 1080 and dip2px(50f) gives 150, each is 232 px wide and 232*7/5 =
                // 324 px high.
                var w =
                    (CommonUtil.widthPixels(context) - CommonUtil.dip2px(context, 50f)
                        .toInt()) / 4
                lp.width = w
                w = w * 7 / 5
                lp.height = w
                binding.imageView.layoutParams = lp
                Picasso.get().load(thumbImgUrl).into(binding.imageView)

                when {
                    // Only the last shown slot shows the full count, and only when images were cut
                    // off, so with 6 images the fourth slot shows 6.
                    i == (size - 1) && dto.imgList.size > 4 -> {
                        binding.tvTotal.text = "共${dto.imgList.size}页"
                    }
                    else -> {
                        binding.tvTotal.text = ""
                    }
                }
                holder.llContainer!!.addView(binding.root)
            }
        }

        // 设置监听
        holder.llContainer!!.setOnClickListener {
            // Listeners are set on every bind so they capture this row's dto and not the dto of
            // the item the recycled row showed before.
            val intent = Intent(context, PDFActivity::class.java)
            intent.putExtra("activity_name", dto.title)
            intent.putExtra("web_Url", dto.imgUrl)
            context!!.startActivity(intent)
        }

        holder.tvMore!!.setOnClickListener {
            val intent = Intent(context, CommonListActivity::class.java)
            intent.putExtra("activity_name", dto.name)
            intent.putExtra("web_Url", dto.dataUrl)
            context!!.startActivity(intent)
        }

        return convertView
    }

    private class ViewHolder {
        var tvName: TextView? = null
        var tvTime: TextView? = null
        var tvMore: TextView? = null
        var llContainer: LinearLayout? = null
    }
}
