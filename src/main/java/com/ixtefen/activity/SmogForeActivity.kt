/*
 * Loads a JSON list of smog forecast items from a URL given by the launching intent and shows them
 * through SmogForeAdapter, which holds the same dataList the response fills. okHttpList shows the
 * progress dialog and starts the request. The failure, non-success and success branches each close
 * the dialog on the UI thread. Parsing and list changes run inside runOnUiThread, so dataList is
 * only changed on the main thread.
 */
package com.ixtefen.activity

import android.os.Bundle
import android.text.TextUtils
import com.ixtefen.adapter.SmogForeAdapter
import com.ixtefen.common.ColumnData
import com.ixtefen.dto.AgriDto
import com.ixtefen.utils.OkHttpUtil
import java.io.IOException
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Request
import okhttp3.Response
import org.json.JSONException
import org.json.JSONObject
import shawn.cxwl.com.hlj.databinding.ActivitySmogForeBinding

/**
 * Column 201: the smog forecast images of the column's data URL, listed with SmogForeAdapter.
 */
class SmogForeActivity : BaseActivity() {

    private lateinit var binding: ActivitySmogForeBinding
    private val dataList = ArrayList<AgriDto>()
    private var mAdapter: SmogForeAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySmogForeBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.reTitle.llBack.setOnClickListener { finish() }
        binding.reTitle.tvTitle.text = intent.getStringExtra("activity_name")

        mAdapter = SmogForeAdapter(this, dataList)
        binding.listView.adapter = mAdapter

        // The "web_Url" extra wins. Only when it is null or empty is the dataUrl of the ColumnData
        // "data" extra used, and when both are missing no request is made and the list stays
        // empty.
        var url = intent.getStringExtra("web_Url")
        if (TextUtils.isEmpty(url)) url = intent.getParcelableExtra<ColumnData>("data")?.dataUrl
        if (!TextUtils.isEmpty(url)) okHttpList(url!!)
    }

    private fun okHttpList(url: String) {
        showDialog()
        Thread {
            OkHttpUtil.enqueue(Request.Builder().url(url).build(), object : Callback {
                override fun onFailure(call: Call, e: IOException) {
                    runOnUiThread { cancelDialog() }
                }

                override fun onResponse(call: Call, response: Response) {
                    if (!response.isSuccessful) {
                        response.close()
                        runOnUiThread { cancelDialog() }
                        return
                    }
                    // The body is read here on the callback's thread, before switching to the UI
                    // thread; only the resulting string crosses over.
                    val result = response.body!!.string()
                    runOnUiThread {
                        cancelDialog()
                        try {
                            // getJSONArray throws before clear() when "list" is absent, so such a
                            // response leaves the earlier rows in place.
                            val list = JSONObject(result).getJSONArray("list")
                            dataList.clear()
                            for (i in 0 until list.length()) {
                                val obj = list.getJSONObject(i)
                                // The adapter shows name and the image at dataUrl.
                                val dto = AgriDto()
                                // optString does not throw for a missing key, so an item lacking a
                                // field still gets a row.
                                dto.name = obj.optString("title")
                                dto.dataUrl = obj.optString("imgUrl")
                                dto.time = obj.optString("time")
                                dataList.add(dto)
                            }
                            mAdapter?.notifyDataSetChanged()
                        } catch (e: JSONException) {
                            e.printStackTrace()
                        }
                    }
                }
            })
        }.start()
    }
}
