package com.ixtefen.activity

import android.os.Bundle
import android.webkit.WebViewClient
import shawn.cxwl.com.hlj.databinding.ActivityWebviewBinding

/**
 * Shows the page in "web_Url"; WebviewCssActivity opens the same screen.
 */
open class WebviewActivity : BaseActivity() {

    private lateinit var binding: ActivityWebviewBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityWebviewBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.reTitle.llBack.setOnClickListener { finish() }
        binding.reTitle.tvTitle.text = intent.getStringExtra("activity_name")

        binding.webView.settings.javaScriptEnabled = true
        // Links open inside the screen instead of an outside browser.
        binding.webView.webViewClient = WebViewClient()
        binding.webView.loadUrl(intent.getStringExtra("web_Url") ?: "")
    }
}
