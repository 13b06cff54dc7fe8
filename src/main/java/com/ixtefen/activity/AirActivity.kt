/*
 * Inflates ActivityAirBinding and fills only its title bar, with the title taken from the
 * "activity_name" extra and a back control that finishes the activity.
 */
package com.ixtefen.activity

import android.os.Bundle
import shawn.cxwl.com.hlj.databinding.ActivityAirBinding

class AirActivity : BaseActivity() {

    private lateinit var binding: ActivityAirBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAirBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.reTitle.llBack.setOnClickListener { finish() }
        binding.reTitle.tvTitle.text = intent.getStringExtra("activity_name")
    }
}
