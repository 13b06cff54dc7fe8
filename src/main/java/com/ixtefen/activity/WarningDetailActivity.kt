/*
 * Fills a detail screen from the WarningDto in the intent's "data" extra. The name, time and html
 * go into text views, and the icon is loaded from assets by warning type and colour. With no
 * extras or no "data", onCreate returns after setting up the title bar and leaves the rest of the
 * layout as inflated.
 */
package com.ixtefen.activity

import android.os.Bundle
import com.ixtefen.common.CONST
import com.ixtefen.dto.WarningDto
import com.ixtefen.utils.CommonUtil
import shawn.cxwl.com.hlj.databinding.ActivityWarningDetailBinding

/**
 * Shows the warning passed in the bundle "data" (WarningFragment): its icon, name, time and text.
 */
class WarningDetailActivity : BaseActivity() {

    private lateinit var binding: ActivityWarningDetailBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityWarningDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.reTitle.llBack.setOnClickListener { finish() }
        binding.reTitle.tvTitle.text = CommonUtil.convertLanguage(this, "预警详情")

        val dto = intent.extras?.getParcelable<WarningDto>("data") ?: return
        binding.tvName.text = dto.name
        binding.tvTime.text = dto.time
        binding.tvContent.text = dto.html
        // Same asset icon as the map marker in WarningFragment.
        val suffix = when (dto.color) {
            CONST.blue[0] -> CONST.blue[1]
            CONST.yellow[0] -> CONST.yellow[1]
            CONST.orange[0] -> CONST.orange[1]
            CONST.red[0] -> CONST.red[1]
            else -> ""
        }
        // For example, a colour equal to CONST.red[0] loads "warning/" + type + CONST.red[1] +
        // ".png". Any other colour tries "warning/" + type + ".png", and a null result from either
        // lookup falls back to default.png.
        val bitmap = CommonUtil.getImageFromAssetsFile(this, "warning/${dto.type}$suffix.png")
            ?: CommonUtil.getImageFromAssetsFile(this, "warning/default.png")
        binding.imageView.setImageBitmap(bitmap)
    }
}
