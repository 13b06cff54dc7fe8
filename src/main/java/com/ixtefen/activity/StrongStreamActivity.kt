/*
 * Inflates the shared statistics layout and makes the title bar's back button finish the activity.
 * The title comes from the "activity_name" extra and stays blank when that extra is absent.
 */
package com.ixtefen.activity

import android.os.Bundle
import shawn.cxwl.com.hlj.databinding.ActivityWeatherStaticsBinding

// No layout of its own: reuses activity_weather_statics (title bar only).
class StrongStreamActivity : BaseActivity() {

    private lateinit var binding: ActivityWeatherStaticsBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityWeatherStaticsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.reTitle.llBack.setOnClickListener { finish() }
        binding.reTitle.tvTitle.text = intent.getStringExtra("activity_name")
    }
}
