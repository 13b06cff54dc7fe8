/*
 * Inflates the chart analysis layout and lets the title bar's back button finish the activity. It
 * shows the intent's "activity_name" extra as the title, which is left blank when the extra is
 * absent.
 */
package com.ixtefen.activity

import android.os.Bundle
import shawn.cxwl.com.hlj.databinding.ActivityWeatherChartAnalysisBinding

class WeatherChartAnalysisActivity : BaseActivity() {

    private lateinit var binding: ActivityWeatherChartAnalysisBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityWeatherChartAnalysisBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.reTitle.llBack.setOnClickListener { finish() }
        binding.reTitle.tvTitle.text = intent.getStringExtra("activity_name")
    }
}
