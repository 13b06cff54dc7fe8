/*
 * Shows the ActivityFactMonitorBinding layout and loads no data; the title comes from the
 * "activity_name" extra, and tapping llBack in the title bar finishes the screen.
 */
package com.ixtefen.activity

import android.os.Bundle
import shawn.cxwl.com.hlj.databinding.ActivityFactMonitorBinding

class FactMonitorActivity : BaseActivity() {

    private lateinit var binding: ActivityFactMonitorBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityFactMonitorBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.reTitle.llBack.setOnClickListener { finish() }
        binding.reTitle.tvTitle.text = intent.getStringExtra("activity_name")
    }
}
