/*
 * Resolves the URL from "web_Url" or from the "data" column, streams the response body into a
 * cache file named from the URL's hash, and loads that file into pdfView once the copy ends.
 * Progress appears in tvPercent as whole percentages, posted only when the value changes, and
 * errors replace it with CONST.NET_ERROR. No progress dialog is used; tvPercent is the only status
 * shown.
 */
package com.ixtefen.activity

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import com.ixtefen.common.CONST
import com.ixtefen.common.ColumnData
import com.ixtefen.utils.OkHttpUtil
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Request
import okhttp3.Response
import shawn.cxwl.com.hlj.databinding.ActivityPdfBinding

/**
 * Downloads the PDF in "web_Url" into the cache, showing the percentage, then opens it.
 */
open class PDFActivity : BaseActivity() {

    private lateinit var binding: ActivityPdfBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPdfBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.reTitle.llBack.setOnClickListener { finish() }
        binding.reTitle.tvTitle.text = intent.getStringExtra("activity_name")

        var url = intent.getStringExtra("web_Url")
        // A column (PDFSingleActivity) may carry the file only in its "data".
        if (TextUtils.isEmpty(url)) url = intent.getParcelableExtra<ColumnData>("data")?.dataUrl
        // Without either source nothing is fetched, and tvPercent keeps its layout text.
        if (!TextUtils.isEmpty(url)) okHttpFile(url!!)
    }

    private fun okHttpFile(url: String) {
        Thread {
            OkHttpUtil.enqueue(Request.Builder().url(url).build(), object : Callback {
                override fun onFailure(call: Call, e: IOException) {
                    runOnUiThread { binding.tvPercent.text = CONST.NET_ERROR }
                }

                override fun onResponse(call: Call, response: Response) {
                    if (!response.isSuccessful) {
                        response.close()
                        runOnUiThread { binding.tvPercent.text = CONST.NET_ERROR }
                        return
                    }
                    val body = response.body!!
                    val total = body.contentLength()
                    // The same URL always gives the same file name, so each open downloads again
                    // and overwrites the earlier copy.
                    val file = File(cacheDir, "${url.hashCode()}.pdf")
                    body.byteStream().use { input ->
                        FileOutputStream(file).use { output ->
                            val buffer = ByteArray(4096)
                            var written = 0L
                            var last = -1
                            var len: Int
                            while (input.read(buffer).also { len = it } != -1) {
                                output.write(buffer, 0, len)
                                written += len
                                // contentLength is -1 when the server sends no length.
                                if (total > 0 && (written * 100 / total).toInt() != last) {
                                    last = (written * 100 / total).toInt()
                                    // Copied into a val so each posted lambda keeps its own number
                                    // instead of reading the captured var later.
                                    val percent = last
                                    runOnUiThread { binding.tvPercent.text = "$percent%" }
                                }
                            }
                        }
                    }
                    // Runs only after use has closed both streams, so pdfView reads the finished
                    // file.
                    runOnUiThread {
                        binding.tvPercent.visibility = View.GONE
                        binding.pdfView.fromFile(file).onError { it.printStackTrace() }.load()
                    }
                }
            })
        }.start()
    }
}
