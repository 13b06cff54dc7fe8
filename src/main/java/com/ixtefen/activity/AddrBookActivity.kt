/*
 * Inflates ActivityAddrbookBinding as the content view and wires only its title bar: the title
 * comes from the "activity_name" extra and the back control finishes the activity.
 */
package com.ixtefen.activity

import android.os.Bundle
import shawn.cxwl.com.hlj.databinding.ActivityAddrbookBinding

class AddrBookActivity : BaseActivity() {

    private lateinit var binding: ActivityAddrbookBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAddrbookBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.reTitle.llBack.setOnClickListener { finish() }
        binding.reTitle.tvTitle.text = intent.getStringExtra("activity_name")
    }
}
