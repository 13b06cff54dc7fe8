/*
 * Shows the web page named by the "web_Url" extra in the layout's WebView, under a title taken
 * from "activity_name". JavaScript is turned on before the load, and the back button finishes the
 * activity.
 */
package com.ixtefen.activity

import android.os.Bundle
import android.webkit.WebViewClient
import shawn.cxwl.com.hlj.databinding.ActivityYdhDetailBinding

/**
 * Venue page of the Winter Games (YdhFragment passes the page in "web_Url").
 */
class YdhDetailActivity : BaseActivity() {

    private lateinit var binding: ActivityYdhDetailBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityYdhDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.reTitle.llBack.setOnClickListener { finish() }
        binding.reTitle.tvTitle.text = intent.getStringExtra("activity_name")

        binding.webView.settings.javaScriptEnabled = true
        // A plain WebViewClient keeps followed links inside this WebView instead of handing them
        // to another app.
        binding.webView.webViewClient = WebViewClient()
        binding.webView.loadUrl(intent.getStringExtra("web_Url") ?: "")
    }
}
