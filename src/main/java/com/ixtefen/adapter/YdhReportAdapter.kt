/*
 * Binds a list of AgriDto items to report rows, each showing a name, title, time and a strip of up
 * to four image thumbnails. getView reuses a recycled row through the ViewHolder kept in its tag,
 * refills every text from the dto at that position, and rebuilds the thumbnail strip from scratch.
 * Tapping the strip opens PDFActivity with the item's title and imgUrl, while tapping the more
 * label opens YdhReportListActivity with its name and dataUrl.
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
import com.ixtefen.activity.PDFActivity
import com.ixtefen.activity.YdhReportListActivity
import com.ixtefen.dto.AgriDto
import com.ixtefen.utils.CommonUtil
import com.squareup.picasso.Picasso
import shawn.cxwl.com.hlj.R
import shawn.cxwl.com.hlj.databinding.LayoutServiceReportItemBinding

class YdhReportAdapter(
    private val context: Activity?,
    private val mArrayList: List<AgriDto>
) : BaseAdapter() {

    /**
     * The constructor needs a non-null context: the !! throws before any row can be built.
     */
    private val mInflater = context!!.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

    override fun getCount(): Int {
        return mArrayList.size
    }

    override fun getItem(position: Int): Any? = position

    override fun getItemId(position: Int): Long = position.toLong()

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        var convertView = convertView
        // A new row is inflated and its views are looked up once; the holder is stored in the tag
        // so later calls for a recycled row skip the lookups.
        val holder: ViewHolder = if (convertView == null) {
            convertView = mInflater.inflate(R.layout.adapter_ydh_report, null)
            ViewHolder().apply {
                tvName = convertView.findViewById(R.id.tvName)
                tvMore = convertView.findViewById(R.id.tvMore)
                tvTitle = convertView.findViewById(R.id.tvTitle)
                tvTime = convertView.findViewById(R.id.tvTime)
                llContainer = convertView.findViewById(R.id.llContainer)
            }.also { convertView.tag = it }
        } else {
            convertView.tag as ViewHolder
        }
        val dto = mArrayList[position]

        // Each text is cleared first, so an empty field never keeps the previous item's text in a
        // recycled row.
        holder.tvName!!.text = ""
        if (!TextUtils.isEmpty(dto.name)) {
            holder.tvName!!.text = dto.name
        }
        holder.tvTitle!!.text = ""
        if (!TextUtils.isEmpty(dto.title)) {
            holder.tvTitle!!.text = dto.title
        }
        holder.tvTime!!.text = ""
        if (!TextUtils.isEmpty(dto.time)) {
            holder.tvTime!!.text = dto.time
        }
        // Removing the old thumbnails first keeps a recycled row from stacking the previous item's
        // images onto this one.
        holder.llContainer!!.removeAllViews()
        var length = dto.imgList.size
        // Caps the strip at four thumbnails, so a list of 6 images shows only the first 4.
        if (length >= 4) {
            length = 4
        }
        for (i in 0 until length) {
            var binding =LayoutServiceReportItemBinding.inflate(context!!.layoutInflater);
            val thumbImgUrl = dto.imgList.get(i)

            // An empty URL adds no thumbnail at all, so the strip can end up holding fewer views
            // than length.
            if (!TextUtils.isEmpty(thumbImgUrl)) {
                binding.imageView.setBackgroundResource(R.drawable.ydh_bg_img)
                binding.imageView.setPadding(
                    CommonUtil.dip2px(context, 0.5f).toInt(), CommonUtil.dip2px(context, 0.5f).toInt(),
                    CommonUtil.dip2px(context, 0.5f).toInt(), CommonUtil.dip2px(context, 0.5f).toInt()
                )

                val lp = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                )
                // Every thumbnail except the first gets a 10dp left margin as the gap between
                // images.
                if (i != 0) {
                    lp.setMargins(CommonUtil.dip2px(context, 10f).toInt(), 0, 0, 0)
                }

                // four thumbnails share the row width, each with a 5:7 aspect ratio
                val width = (CommonUtil.widthPixels(context) - CommonUtil.dip2px(context, 50f).toInt()) / 4
                // For example, a 1080-pixel screen with a 150-pixel inset gives (1080 - 150) / 4 =
                // 232 pixels wide, and 232 * 7 / 5 = 324 pixels high after integer division.
                lp.width = width
                lp.height = width * 7 / 5
                binding.imageView.layoutParams = lp
                Picasso.get()
                    .load(thumbImgUrl)
                    .into(binding.imageView)
                // Only the last shown thumbnail carries a label, and only when the cap dropped
                // some images; with 6 images the fourth thumbnail shows the count 6, and all
                // others stay empty.
                if (i == length - 1 && dto.imgList.size > 4) {
                    binding.tvTotal.text = "共" + dto.imgList.size + "页"
                } else {
                    binding.tvTotal.text = ""
                }
                holder.llContainer!!.addView(binding.root)
            }
        }

        // Listeners are set again on every bind, so a recycled row opens the current item rather
        // than the one it first showed.
        holder.llContainer!!.setOnClickListener { v ->
            val intent = Intent(context, PDFActivity::class.java)
            intent.putExtra("activity_name", dto.title)
            intent.putExtra("web_Url",dto.imgUrl)
            context!!.startActivity(intent)
        }
        holder.tvMore!!.setOnClickListener { v ->
            val intent = Intent(context, YdhReportListActivity::class.java)
            intent.putExtra("activity_name", dto.name)
            intent.putExtra("web_Url",dto.dataUrl)
            context!!.startActivity(intent)
        }
        return convertView
    }

    /**
     * Caches the row's child views so getView finds them only once per inflated row.
     */
    private class ViewHolder {
        var tvName: TextView? = null
        var tvMore: TextView? = null
        var tvTitle: TextView? = null
        var tvTime: TextView? = null
        var llContainer: LinearLayout? = null
    }
}
