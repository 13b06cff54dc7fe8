/*
 * Shows the warning statistics layout under a title bar whose back button finishes the activity.
 * The title is a fixed text passed through CommonUtil.convertLanguage, not an intent extra.
 */
package com.ixtefen.activity

import android.os.Bundle
import com.ixtefen.utils.CommonUtil
import shawn.cxwl.com.hlj.databinding.ActivityWarningStatisticBinding

class WarningStatisticActivity : BaseActivity() {

    private lateinit var binding: ActivityWarningStatisticBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityWarningStatisticBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.reTitle.llBack.setOnClickListener { finish() }
        // WarningFragment starts it with no extras, so the title is fixed.
        binding.reTitle.tvTitle.text = CommonUtil.convertLanguage(this, "预警统计")
    }
}
