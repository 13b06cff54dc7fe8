package com.ixtefen.activity

import android.os.Bundle
import com.ixtefen.utils.CommonUtil
import shawn.cxwl.com.hlj.databinding.ActivityWeatherStaticsBinding

// No layout of its own: reuses activity_weather_statics (title bar only).
class StreamFactListActivity : BaseActivity() {

    private lateinit var binding: ActivityWeatherStaticsBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityWeatherStaticsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.reTitle.llBack.setOnClickListener { finish() }
        // Started with no extras, so the title is fixed.
        binding.reTitle.tvTitle.text = CommonUtil.convertLanguage(this, "强对流实况")
    }
}
