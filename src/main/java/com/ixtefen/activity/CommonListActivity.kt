/*
 * Fetches a JSON object from the "web_Url" extra and fills dataList from its "list" array, one
 * AgriDto per entry, while the progress dialog shows. The adapter holds the same dataList
 * instance, so the rows refresh only when the list is cleared and refilled on the UI thread and
 * the adapter is then notified. Without a URL nothing is fetched and the list stays empty.
 */
package com.ixtefen.activity

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import com.ixtefen.adapter.CommonPdfAdapter
import com.ixtefen.dto.AgriDto
import com.ixtefen.utils.OkHttpUtil
import java.io.IOException
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Request
import okhttp3.Response
import org.json.JSONException
import org.json.JSONObject
import shawn.cxwl.com.hlj.databinding.ActivityCommonListBinding

/**
 * Lists what "web_Url" returns; a row opens as PDF or as web page.
 */
class CommonListActivity : BaseActivity() {

    private lateinit var binding: ActivityCommonListBinding
    /**
     * Shared with CommonPdfAdapter by reference; change it only on the UI thread, then notify the
     * adapter.
     */
    private val dataList = ArrayList<AgriDto>()
    private var mAdapter: CommonPdfAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCommonListBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.reTitle.llBack.setOnClickListener { finish() }
        binding.reTitle.tvTitle.text = intent.getStringExtra("activity_name")

        mAdapter = CommonPdfAdapter(this, dataList)
        binding.listView.adapter = mAdapter
        binding.listView.setOnItemClickListener { _, _, position, _ ->
            val dto = dataList[position]
            // The suffix test is case-sensitive: "x.pdf" goes to PDFActivity, while "x.PDF" or a
            // link with a query after ".pdf" goes to WebviewActivity.
            val target = if (dto.dataUrl.endsWith(".pdf")) PDFActivity::class.java else WebviewActivity::class.java
            val intent = Intent(this, target)
            intent.putExtra("activity_name", dto.title)
            intent.putExtra("web_Url", dto.dataUrl)
            startActivity(intent)
        }

        val url = intent.getStringExtra("web_Url")
        if (!TextUtils.isEmpty(url)) okHttpList(url!!)
    }

    private fun okHttpList(url: String) {
        showDialog()
        Thread {
            OkHttpUtil.enqueue(Request.Builder().url(url).build(), object : Callback {
                override fun onFailure(call: Call, e: IOException) {
                    e.printStackTrace()
                    runOnUiThread { cancelDialog() }
                }

                override fun onResponse(call: Call, response: Response) {
                    // On a non-2xx reply the response is closed unread and the dialog dropped,
                    // leaving the previous rows in place.
                    if (!response.isSuccessful) {
                        response.close()
                        runOnUiThread { cancelDialog() }
                        return
                    }
                    // The body is read here, before the switch to the UI thread; string() does the
                    // blocking read and closes the body.
                    val result = response.body!!.string()
                    runOnUiThread {
                        cancelDialog()
                        try {
                            // A parse failure here, before the clear, leaves dataList untouched;
                            // absent fields in an entry become empty strings through optString.
                            val list = JSONObject(result).getJSONArray("list")
                            dataList.clear()
                            for (i in 0 until list.length()) {
                                val obj = list.getJSONObject(i)
                                val dto = AgriDto()
                                dto.title = obj.optString("title")
                                dto.dataUrl = obj.optString("dataUrl")
                                dto.time = obj.optString("time")
                                dto.imgUrl = obj.optString("imgUrl")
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
