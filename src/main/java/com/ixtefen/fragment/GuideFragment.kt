/*
 * Shows an image fetched from the URL in the "web_Url" argument: once the view exists, initWidget
 * reads that argument and okHttpBitmap enqueues a request whose GuideBitmapCallback puts the
 * decoded bitmap into binding.
 */
package com.ixtefen.fragment

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.ixtefen.utils.OkHttpUtil
import okhttp3.Request
import shawn.cxwl.com.hlj.databinding.FragmentGuideBinding

/**
 * 引导页，显示网络图片
 */
class GuideFragment : BaseFragment() {
    var binding: FragmentGuideBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        binding = FragmentGuideBinding.inflate(layoutInflater)

        return binding!!.root
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        initWidget()
    }

    private fun initWidget() {
        // requireArguments() throws IllegalStateException if the fragment was created without an
        // arguments bundle.
        if (requireArguments().containsKey("web_Url")) {
            okHttpBitmap(requireArguments().getString("web_Url"))
        }
    }

    private fun okHttpBitmap(imgUrl: String?) {
        // A null or empty URL sends no request, so the image view keeps its layout content.
        if (TextUtils.isEmpty(imgUrl)) {
            return
        }
        val thread = Thread {
            val request = Request.Builder().url(imgUrl!!)
                .build()
            OkHttpUtil.enqueue(request, GuideBitmapCallback(this@GuideFragment))
        }
        thread.start()
    }
}
