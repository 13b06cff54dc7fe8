/*
 * Only fills the title bar of its binding: llBack finishes the activity, and tvTitle shows the
 * "activity_name" extra, or stays empty when the extra is absent.
 */
package com.ixtefen.activity

import android.os.Bundle
import shawn.cxwl.com.hlj.databinding.ActivityHanghuaBinding

class HanghuaActivity : BaseActivity() {

    private lateinit var binding: ActivityHanghuaBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityHanghuaBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.reTitle.llBack.setOnClickListener { finish() }
        binding.reTitle.tvTitle.text = intent.getStringExtra("activity_name")
    }
}
