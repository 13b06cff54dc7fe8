/*
 * Shows a pull-to-refresh list of report entries fetched over HTTP, with an optional title taken
 * from the launching intent. onCreate builds the refresh layout, then the title and the first
 * request, then the list adapter. okHttpList sends a request and parses the JSON reply on the UI
 * thread into the shared dataList. It then tells the adapter to redraw. Pulling down to refresh
 * repeats the same request with the same intent extras.
 */
package com.ixtefen.activity

import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View
import com.ixtefen.adapter.ActivityServiceReportAdapter
import com.ixtefen.common.ColumnData
import com.ixtefen.dto.AgriDto
import com.ixtefen.utils.OkHttpUtil
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Request
import okhttp3.Response
import org.json.JSONException
import org.json.JSONObject
import shawn.cxwl.com.hlj.R
import shawn.cxwl.com.hlj.databinding.ActivityServiceReportBinding
import java.io.IOException

class ServiceReportActivity : BaseActivity(), View.OnClickListener {
    lateinit var binding: ActivityServiceReportBinding
    private val TAG = "ServiceReportActivity"

    /**
     * Built in initListView over the same dataList instance, so changing dataList and calling
     * notifyDataSetChanged is enough to redraw the rows.
     */
    var mAdapter: ActivityServiceReportAdapter? = null
    /**
     * Filled only by okHttpList's response handler on the UI thread; the adapter reads it
     * directly.
     */
    val dataList = ArrayList<AgriDto>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityServiceReportBinding.inflate(
            layoutInflater
        )
        setContentView(binding.getRoot())

        // The spinner is turned on here before the first request starts, so the list shows as
        // loading at once.
        initRefreshLayout()
        // initWidget already starts the first request before the adapter exists; the response
        // arrives later on the UI thread, and the null check before notifyDataSetChanged covers
        // the adapter being unset.
        initWidget()
        initListView()
    }

    /**
     * @description 初始化自定义下拉刷新SwipeRefreshLayout
     */
    private fun initRefreshLayout() {
        binding.refreshLayout.setColorSchemeResources(
            android.R.color.holo_blue_bright, android.R.color.holo_blue_light,
            android.R.color.holo_blue_bright, android.R.color.holo_blue_light
        )
        binding.refreshLayout.setProgressViewEndTarget(true, 400)
        binding.refreshLayout.setRefreshing(true)
        // Each pull re-runs okHttpList, which rebuilds the ids from the same intent extra.
        binding.refreshLayout.setOnRefreshListener { okHttpList() }
    }

    private fun initWidget() {
        binding.clTitle.llBack.setOnClickListener(this)

        if (intent.hasExtra("activity_name")) {
            val name = intent.getStringExtra("activity_name")
            // The intent's name replaces the layout's default title only when the name is
            // non-empty.
            if (!TextUtils.isEmpty(name)) binding.clTitle.tvTitle.setText(name)
        }

        okHttpList()
    }

    private fun initListView() {
        mAdapter = ActivityServiceReportAdapter(this, dataList)
        binding.listView.adapter = mAdapter
    }

    private fun okHttpList() {
        // Ends up as every child id followed by a comma. For example, children with ids 3 and 7
        // give "3,7,". With no "data" extra it stays empty and the request is still sent.
        var ids = ""
        if (intent.hasExtra("data")) {
            val columnData = intent.getParcelableExtra<ColumnData>("data")
            // The !! throws if the "data" extra exists but does not hold a ColumnData.
            for (i in 0 until columnData!!.child.size) {
                val data = columnData.child[i]
                ids += data.id + ","
            }
        }

        binding.refreshLayout.setRefreshing(true)

        Thread {
            val url =
                "http://203.0.113.1:8081/pyhljapp/api/select_fwclpdf_datas?cids=" + ids
            Log.e(this.TAG + " okHttpList", url)
            val request = Request.Builder()
                .url(url)
                .build()
            OkHttpUtil.enqueue(
                request,
                object : Callback {
                    override fun onFailure(call: Call, e: IOException) {
                        Log.e(TAG, "okHttpList failed", e)
                        // The spinner is cleared on every exit path (failure, non-success status,
                        // parsed reply) so it never stays stuck.
                        runOnUiThread { binding.refreshLayout.setRefreshing(false) }
                    }

                    override fun onResponse(call: Call, response: Response) {
                        if (!response.isSuccessful) {
                            response.close()
                            runOnUiThread { binding.refreshLayout.setRefreshing(false) }
                            return
                        }
                        // The body is read on the callback thread, and only the resulting string
                        // is handed to the UI thread for parsing.
                        val result = response.body!!.string()
                        runOnUiThread {
                            binding.refreshLayout.setRefreshing(false)
                            if (!TextUtils.isEmpty(result)) {
                                try {
                                    val json = JSONObject(result)
                                    // The old rows are cleared only when the reply has a "list". A
                                    // reply without one leaves the previous rows on screen.
                                    if (!json.isNull("list")) {
                                        dataList.clear()
                                        val dataArr = json.getJSONArray("list")
                                        val size = dataArr.length()
                                        for (i in 0 until size) {
                                            val dto = AgriDto()
                                            val data = dataArr.getJSONObject(i)
                                            if (!data.isNull("dataurl")) dto.dataUrl =
                                                data.getString("dataurl")
                                            if (!data.isNull("name")) dto.name =
                                                data.getString("name")
                                            // The nested "first" object supplies title (l1),
                                            // imgUrl (l2) and time (l3). Its "imgs" array becomes
                                            // the image list, and a missing key leaves the AgriDto
                                            // default.
                                            if (!data.isNull("first")) {
                                                val first = data.getJSONObject("first")
                                                if (!first.isNull("l1")) dto.title =
                                                    first.getString("l1")
                                                if (!first.isNull("l2")) dto.imgUrl =
                                                    first.getString("l2")
                                                if (!first.isNull("l3")) dto.time =
                                                    first.getString("l3")
                                                if (!first.isNull("imgs")) {
                                                    dto.imgList.clear()
                                                    val imgs = first.getJSONArray("imgs")
                                                    val length = imgs.length()
                                                    for (j in 0 until length) {
                                                        dto.imgList.add(imgs.getString(j))
                                                    }
                                                }
                                            }
                                            dataList.add(dto)
                                        }
                                        if (mAdapter != null) mAdapter!!.notifyDataSetChanged()
                                    }
                                } catch (e: JSONException) {
                                    // Malformed JSON is only logged, and the spinner has already
                                    // been cleared above.
                                    e.printStackTrace()
                                }
                            }
                        }
                    }
                })
        }.start()
    }

    override fun onClick(v: View) {
        when (v.id) {
            // Only the title bar's back button is registered to this listener, and it closes the
            // screen.
            R.id.llBack -> finish()
        }
    }
}
