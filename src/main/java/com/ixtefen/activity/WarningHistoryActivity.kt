/*
 * Shows the warning history layout under a title bar whose back button finishes the activity. The
 * title is a fixed text run through CommonUtil.convertLanguage rather than read from the intent.
 */
package com.ixtefen.activity

import android.os.Bundle
import com.ixtefen.utils.CommonUtil
import shawn.cxwl.com.hlj.databinding.ActivityWarningHistoryBinding

class WarningHistoryActivity : BaseActivity() {

    private lateinit var binding: ActivityWarningHistoryBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityWarningHistoryBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.reTitle.llBack.setOnClickListener { finish() }
        // WarningFragment starts it with no extras, so the title is fixed.
        binding.reTitle.tvTitle.text = CommonUtil.convertLanguage(this, "历史预警")
    }
}
