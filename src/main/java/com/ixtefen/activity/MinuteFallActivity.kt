/*
 * Binds ActivityMinuteFallBinding as the content view and wires just its title bar: back finishes
 * the activity and the title is read from the "activity_name" extra. Nothing is fetched.
 */
package com.ixtefen.activity

import android.os.Bundle
import shawn.cxwl.com.hlj.databinding.ActivityMinuteFallBinding

class MinuteFallActivity : BaseActivity() {

    private lateinit var binding: ActivityMinuteFallBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMinuteFallBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.reTitle.llBack.setOnClickListener { finish() }
        binding.reTitle.tvTitle.text = intent.getStringExtra("activity_name")
    }
}
