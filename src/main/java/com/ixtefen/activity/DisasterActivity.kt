/*
 * Inflates ActivityDisasterBinding and sets it as the content view. Only the shared title bar is
 * wired: its title comes from "activity_name" and its back control calls finish.
 */
package com.ixtefen.activity

import android.os.Bundle
import shawn.cxwl.com.hlj.databinding.ActivityDisasterBinding

class DisasterActivity : BaseActivity() {

    private lateinit var binding: ActivityDisasterBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityDisasterBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.reTitle.llBack.setOnClickListener { finish() }
        binding.reTitle.tvTitle.text = intent.getStringExtra("activity_name")
    }
}
