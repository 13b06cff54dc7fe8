/*
 * Inflates the radar layout, makes the back button finish the activity, and uses the
 * "activity_name" extra as the title, which is blank when no such extra is sent.
 */
package com.ixtefen.activity

import android.os.Bundle
import shawn.cxwl.com.hlj.databinding.ActivityWeatherRadarBinding

class WeatherRadarActivity : BaseActivity() {

    private lateinit var binding: ActivityWeatherRadarBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityWeatherRadarBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.reTitle.llBack.setOnClickListener { finish() }
        binding.reTitle.tvTitle.text = intent.getStringExtra("activity_name")
    }
}
