/*
 * Adapts a list of AgriDto records for an Android list view, drawing each as a card with its name,
 * title, reformatted publish time and a strip of up to four thumbnails. Rows are recycled: getView
 * inflates a layout only when no convertView is given, caches its child views in a ViewHolder kept
 * in the view's tag, then rebinds every field from the record at that position. Tapping the
 * thumbnail strip opens PDFActivity with the record's title and imgUrl. Tapping the more label
 * opens CommonListActivity with the record's name and dataUrl. The record flagged as last gets
 * extra bottom padding.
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

/**
 * The context must be non-null: init and the click handlers dereference it with !!.
 */
class FragmentServiceReportAdapter(private val context: Activity?, private val mArrayList: List<AgriDto>) : BaseAdapter() {

    private val mInflater: LayoutInflater
    /**
     * sdf1 is the pattern expected in AgriDto.time, and sdf2 is the shorter month-day-time form
     * shown on screen.
     */
    private val sdf1 = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA)
    private val sdf2 = SimpleDateFormat("MM月dd日 HH:mm", Locale.CHINA)

    init {
        mInflater = this.context!!.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
    }

    override fun getCount(): Int {
        return mArrayList.size
    }

    /**
     * Returns the position itself, not the AgriDto.
     */
    override fun getItem(position: Int): Any {
        return position
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val holder: ViewHolder?
        val view: View
        if (convertView == null) {
            view = mInflater.inflate(R.layout.adapter_service_report_fragment, null)
            holder = ViewHolder()
            holder.tvName = view.findViewById(R.id.tvName)
            holder.tvMore = view.findViewById(R.id.tvMore)
            holder.tvTitle = view.findViewById(R.id.tvTitle)
            holder.tvTime = view.findViewById(R.id.tvTime)
            holder.llContainer = view.findViewById(R.id.llContainer)
            view.tag = holder
        } else {
            view = convertView
            holder = view.tag as ViewHolder
        }

        val dto = mArrayList[position]
        // Each text is cleared before it is set, so a recycled row never keeps the previous
        // record's value when this field is empty.
        holder.tvName.text = ""
        if (!TextUtils.isEmpty(dto.name)) {
            holder.tvName.text = dto.name
        }
        holder.tvTitle.text = ""
        if (!TextUtils.isEmpty(dto.title)) {
            holder.tvTitle.text = dto.title
        }
        holder.tvTime.text = ""
        if (!TextUtils.isEmpty(dto.time)) {
            // SimpleDateFormat.parse throws ParseException if time does not match sdf1's pattern.
            // On success the result is sdf2's form followed by 发布.
            holder.tvTime.text = sdf2.format(sdf1.parse(dto.time)) + "发布"
        }

        // Thumbnails from the row's previous use are removed before new ones are added.
        holder.llContainer.removeAllViews()
        // At most four thumbnails are shown, so a record with 7 images shows the first 4.
        var max = dto.imgList.size
        if (max >= 4) {
            max = 4
        }
        for (j in 0 until max) {
            val itemBinding = LayoutServiceReportItemBinding.inflate(context!!.layoutInflater)
            val thumbImgUrl = dto.imgList[j]
            // An empty URL adds no child, so the strip can hold fewer than max views.
            if (!TextUtils.isEmpty(thumbImgUrl)) {
                itemBinding.imageView.setBackgroundResource(R.drawable.ydh_bg_img)
                itemBinding.imageView.setPadding(CommonUtil.dip2px(context, 0.5f).toInt(),
                        CommonUtil.dip2px(context, 0.5f).toInt(), CommonUtil.dip2px(context, 0.5f).toInt(),
                        CommonUtil.dip2px(context, 0.5f).toInt())
                val params = LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT)
                if (j != 0) {
                    params.setMargins(CommonUtil.dip2px(context, 10f).toInt(), 0, 0, 0)
                }
                // Four equal slots share the screen width minus 50dp of spacing. For example, with
                // widthPixels 1080 and dip2px(50) giving 150, width is 930 / 4 = 232 and height is
                // 232 * 7 / 5 = 324.
                val width = (CommonUtil.widthPixels(context) - CommonUtil.dip2px(context, 50f).toInt()) / 4
                params.width = width
                params.height = width * 7 / 5
                itemBinding.imageView.layoutParams = params

                Picasso.get().load(thumbImgUrl).into(itemBinding.imageView)
                // Only the last shown slot gets the total label, and only when images were cut
                // off. With 9 images the fourth slot reads 共9页.
                if ((j == max - 1 && dto.imgList.size > 4)) {
                    itemBinding.tvTotal.text = "共" + dto.imgList.size + "页"
                } else {
                    itemBinding.tvTotal.text = ""
                }
                holder.llContainer.addView(itemBinding.root)
            }
        }

        // The listener is set again on every bind, so it always uses the record now shown in this
        // recycled row.
        holder.llContainer.setOnClickListener {
            val intent = Intent(context, PDFActivity::class.java)
            intent.putExtra("activity_name", dto.title)
            intent.putExtra("web_Url", dto.imgUrl)
            context!!.startActivity(intent)
        }

        holder.tvMore.setOnClickListener {
            val intent = Intent(context, CommonListActivity::class.java)
            intent.putExtra("activity_name", dto.name)
            intent.putExtra("web_Url", dto.dataUrl)
            context!!.startActivity(intent)
        }

        // The padding is reset on other rows because a recycled view may have been the last item
        // before.
        if (dto.isLastItem) {
            view.setPadding(0, 0, 0, CommonUtil.dip2px(context, 100f).toInt())
        } else {
            view.setPadding(0, 0, 0, 0)
        }
        return view
    }

    /**
     * Holds the views found once at inflation, so rebinding skips findViewById.
     */
    private class ViewHolder {
        lateinit var tvName: TextView
        lateinit var tvMore: TextView
        lateinit var tvTitle: TextView
        lateinit var tvTime: TextView
        lateinit var llContainer: LinearLayout
    }
}
