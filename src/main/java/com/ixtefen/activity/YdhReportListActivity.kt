/*
 * Shows a pull-to-refresh list of report entries fetched as JSON from a URL carried by the
 * launching intent, and opens a tapped entry in a PDF or web viewer. onCreate sets up the refresh
 * spinner, then the title and first load, then the list adapter. refresh picks the URL and calls
 * okHttpList, which enqueues the request from a worker thread, reads the body on the OkHttp
 * callback thread and hands parsing to the UI thread. There it rebuilds the shared dataList that
 * the adapter and the click handler both read. For plain-URL entries, time turns the digits just
 * before the URL's last four characters into a display timestamp.
 */
package com.ixtefen.activity

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import com.ixtefen.adapter.YdhReportListAdapter
import com.ixtefen.common.ColumnData
import com.ixtefen.dto.AgriDto
import com.ixtefen.utils.OkHttpUtil
import java.io.IOException
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.regex.Pattern
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Request
import okhttp3.Response
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import shawn.cxwl.com.hlj.R
import shawn.cxwl.com.hlj.databinding.ActivityYdhReportListBinding

/**
 * 报告列表页面，数据来自ColumnData中的dataUrl（或第一个子栏目的dataUrl）或传入的web_Url
 *
 * 接口返回两种格式：
 * {"info": ["链接地址", ...]} 或 {"info": [{"url": "", "time": "", "image": "", "title": ""}]}
 * {"type": "文件类型", "l": [{"l1": "标题", "l2": "链接地址", "l3": "时间", "l4": "图片的url"}]}
 */
class YdhReportListActivity : BaseActivity(), View.OnClickListener {
    /**
     * Assigned in onCreate before any other method runs, which is why every later access uses !!.
     */
    var binding: ActivityYdhReportListBinding? = null

    var mAdapter: YdhReportListAdapter? = null
    /**
     * The adapter holds this same list, so it is cleared and refilled in place on the UI thread
     * and then followed by notifyDataSetChanged; replacing the reference would detach it from the
     * adapter.
     */
    val dataList = ArrayList<AgriDto>()

    /**
     * Formats come in pairs: each *1 parses the compact digit run cut from a URL, and the matching
     * *2 formats it for display. They are only used from time, which runs on the UI thread.
     */
    private val sdf11 = SimpleDateFormat("yyyyMMdd", Locale.CHINA)
    private val sdf12 = SimpleDateFormat("yyyy年MM月dd日", Locale.CHINA)
    private val sdf21 = SimpleDateFormat("yyyyMMddHH", Locale.CHINA)
    private val sdf22 = SimpleDateFormat("yyyy年MM月dd日HH时", Locale.CHINA)
    private val sdf31 = SimpleDateFormat("yyyyMMddHHmm", Locale.CHINA)
    private val sdf32 = SimpleDateFormat("yyyy年MM月dd日 HH:mm", Locale.CHINA)
    private val sdf41 = SimpleDateFormat("yyyyMMddHHmmss", Locale.CHINA)
    private val sdf42 = SimpleDateFormat("yyyy年MM月dd日 HH:mm:ss", Locale.CHINA)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityYdhReportListBinding.inflate(layoutInflater)
        setContentView(binding!!.root)
        // initRefreshLayout must run before initWidget, because initWidget calls refresh, which
        // sets isRefreshing on the layout.
        initRefreshLayout()
        initWidget()
        initListView()
    }


    private fun initWidget() {
        binding!!.clTitle.llBack.setOnClickListener(this)
        binding!!.clTitle.tvTitle.setOnClickListener(this)

        // This title is only a fallback: when a "data" extra is present, refresh overwrites it
        // with the column name.
        val name = intent.getStringExtra("activity_name")
        if (!TextUtils.isEmpty(name)) {
            binding!!.clTitle.tvTitle.text = name

        }
        refresh()
    }

    private fun refresh() {
        // A "data" extra takes precedence over "web_Url"; with neither extra nothing is requested
        // and the list stays empty.
        if (intent.hasExtra("data")) {
            val bundle = intent.extras
            val columnData = bundle!!.getParcelable<ColumnData>("data")

            // The title is also reused as the item title for plain-URL entries, so it must be set
            // before any response is parsed.
            binding!!.clTitle.tvTitle.text = columnData!!.name
            // The column's own dataUrl is used only when both showType and dataUrl are non-empty;
            // otherwise this branch requires child to hold at least one entry and loads the first
            // child's URL.
            if (!TextUtils.isEmpty(columnData.showType) && !TextUtils.isEmpty(columnData.dataUrl)) {
                okHttpList(columnData.dataUrl)
            } else {
                if (!TextUtils.isEmpty(columnData.child[0].dataUrl)) {
                    okHttpList(columnData.child[0].dataUrl)
                }
            }
        } else if (intent.hasExtra("web_Url")) {
            val url = intent.getStringExtra("web_Url")
            if (TextUtils.isEmpty(url)) return
            okHttpList(url)
        }
    }

    private fun initRefreshLayout() {
        binding!!.refreshLayout.setColorSchemeResources(android.R.color.holo_blue_bright,
                android.R.color.holo_blue_light,
                android.R.color.holo_blue_bright,
                android.R.color.holo_blue_light)
        // Scales the spinner and sets its resting offset to 400 px.
        binding!!.refreshLayout.setProgressViewEndTarget(true, 400)
        // A pull reruns the same URL choice and fetch.
        binding!!.refreshLayout.setOnRefreshListener { refresh() }
    }

    private fun initListView() {
        mAdapter = YdhReportListAdapter(this, dataList)
        binding!!.listView.adapter = mAdapter

        // Routing by dto.type: "pdf" opens PDFActivity, "tw" or "jcbw" opens WebviewCssActivity,
        // and anything else, including null, opens WebviewActivity.
        binding!!.listView.setOnItemClickListener { parent, view, position, id ->
            val dto = dataList[position]
            val intent: Intent
            if (TextUtils.equals(dto.type, "pdf")) {
                intent = Intent(this@YdhReportListActivity, PDFActivity::class.java)
            } else if (TextUtils.equals(dto.type, "tw") || TextUtils.equals(dto.type, "jcbw")) {
                intent = Intent(this@YdhReportListActivity, WebviewCssActivity::class.java)
            } else {
                intent = Intent(this@YdhReportListActivity, WebviewActivity::class.java)
            }
            // Every target receives the same three extras: the is_ydh flag, the item title as its
            // screen name and the item URL.
            intent.putExtra("is_ydh", true)
            intent.putExtra("activity_name", dto.title)
            intent.putExtra("web_Url", dto.dataUrl)
            startActivity(intent)
        }
    }


    private fun okHttpList(url: String?) {
        // The spinner is shown here and cleared on each callback path: failure, unsuccessful
        // status and parsed response.
        binding!!.refreshLayout.isRefreshing = true
        // The thread only builds and enqueues the request; the call itself runs asynchronously, so
        // the thread finishes almost at once.
        Thread {
            val request = Request.Builder().url(url!!)
                    .build()
            OkHttpUtil.enqueue(request, object : Callback {
                override fun onFailure(call: Call, e: IOException) {
                    runOnUiThread { binding!!.refreshLayout.isRefreshing = false }
                }

                override fun onResponse(call: Call, response: Response) {
                    // On a non-2xx status the response is closed and the list is left as it was.
                    if (!response.isSuccessful) {
                        response.close()
                        runOnUiThread { binding!!.refreshLayout.isRefreshing = false }
                        return
                    }
                    // The body is read on the callback thread so that only parsing and list
                    // changes run on the UI thread, where the adapter reads dataList.
                    val results = response.body!!.string()
                    runOnUiThread {
                        binding!!.refreshLayout.isRefreshing = false
                        if (!TextUtils.isEmpty(results)) {
                            try {
                                val jsonObject = JSONObject(results)
                                // A non-null "info" selects the first response format; otherwise
                                // the "l" format is tried.
                                if (!jsonObject.isNull("info")) {
                                    // The list is cleared only once a recognised array is present,
                                    // so a response with neither key keeps the previous entries.
                                    dataList.clear()
                                    val jsonArray: JSONArray = jsonObject.getJSONArray("info")
                                    val length = jsonArray.length()
                                    for (i in 0 until length) {
                                        val dto = AgriDto()
                                        // getString returns an object element as its JSON text, so
                                        // a "\"url\":" substring separates object entries from
                                        // plain URL strings; an object whose url is null is
                                        // skipped.
                                        val entry = jsonArray.getString(i)
                                        if (entry.contains("\"url\":")) {
                                            val obj = jsonArray.getJSONObject(i)
                                            if (!obj.isNull("url")) {
                                                dto.dataUrl = obj.getString("url")
                                                if (!obj.isNull("time")) {
                                                    dto.time = obj.getString("time")
                                                }
                                                if (!obj.isNull("image")) {
                                                    dto.icon = obj.getString("image")
                                                }
                                                if (!obj.isNull("title")) {
                                                    dto.title = obj.getString("title")
                                                }
                                                // Only the exact suffixes ".pdf" and ".PDF" mark an
                                                // entry as PDF.
                                                if (dto.dataUrl.endsWith(".pdf") || dto.dataUrl.endsWith(".PDF")) {
                                                    dto.type = "pdf"
                                                }
                                                dataList.add(dto)
                                            }
                                        } else {
                                            dto.dataUrl = entry
                                            // A JSON null element comes back from getString as the
                                            // text "null", so such entries are skipped along with
                                            // empty strings.
                                            if (!TextUtils.isEmpty(dto.dataUrl)
                                                    && !TextUtils.equals(dto.dataUrl, "null")) {
                                                // The suspension notice stays inside the URL and is
                                                // also appended to the screen title used as the item
                                                // title.
                                                if (dto.dataUrl.contains("-因无业务需求,暂停发布本产品")) {
                                                    dto.title = binding!!.clTitle.tvTitle.text.toString() + "-因无业务需求,暂停发布本产品"
                                                } else {
                                                    dto.title = binding!!.clTitle.tvTitle.text.toString()
                                                }
                                                dto.time = time(dto.dataUrl)
                                                if (dto.dataUrl.endsWith(".pdf") || dto.dataUrl.endsWith(".PDF")) {
                                                    dto.type = "pdf"
                                                }
                                                dataList.add(dto)
                                            }
                                        }
                                    }
                                } else {
                                    // One top-level type applies to every item in "l", so routing
                                    // for this format depends entirely on the server's type value.
                                    var type: String? = null
                                    if (!jsonObject.isNull("type")) {
                                        type = jsonObject.getString("type")
                                    }
                                    if (!jsonObject.isNull("l")) {
                                        dataList.clear()
                                        val jsonArray: JSONArray = jsonObject.getJSONArray("l")
                                        val length = jsonArray.length()
                                        for (i in 0 until length) {
                                            val obj = jsonArray.getJSONObject(i)
                                            val dto = AgriDto()
                                            if (!obj.isNull("l1")) {
                                                dto.title = obj.getString("l1")
                                            }
                                            if (!obj.isNull("l2")) {
                                                dto.dataUrl = obj.getString("l2")
                                            }
                                            if (!obj.isNull("l3")) {
                                                dto.time = obj.getString("l3")
                                            }
                                            if (!obj.isNull("l4")) {
                                                dto.icon = obj.getString("l4")
                                            }
                                            dto.type = type
                                            dataList.add(dto)
                                        }
                                    }
                                }
                                // The adapter is notified once, after the whole array has been
                                // parsed.
                                if (mAdapter != null) {
                                    mAdapter!!.notifyDataSetChanged()
                                }
                            } catch (e: JSONException) {
                                // A malformed response is only logged; parsing stops at the bad
                                // element.
                                e.printStackTrace()
                            }
                        }
                    }
                }
            })
        }.start()
    }

    /**
     * Pattern.matches must match the entire input, so the leading ^ in the callers' patterns adds
     * nothing.
     */
    private fun isMatches(regex: String, input: String): Boolean {
        return Pattern.matches(regex, input)
    }

    /**
     * 根据dataUrl截取时间
     */
    fun time(dataUrl: String): String {
        // The last four characters are treated as an extension such as ".pdf". Windows are tried
        // from longest to shortest (14, 12, 10, then 8 digits) because a 14-digit tail also ends
        // in 12, 10 and 8 digits. For a 30-character URL the first window is substring(12, 26).
        // The URL needs at least 18 characters, because the first substring is taken
        // unconditionally.
        try {
            if (isMatches("^[0-9]\\d{13}", dataUrl.substring(dataUrl.length - 18,
                            dataUrl.length - 4))) {
                return sdf42.format(sdf41.parse(dataUrl.substring(dataUrl.length - 18,
                        dataUrl.length - 4)))
            } else if (isMatches("^[0-9]\\d{11}", dataUrl.substring(dataUrl.length - 16,
                            dataUrl.length - 4))) {
                return sdf32.format(sdf31.parse(dataUrl.substring(dataUrl.length - 16,
                        dataUrl.length - 4)))
            } else if (isMatches("^[0-9]\\d{9}", dataUrl.substring(dataUrl.length - 14,
                            dataUrl.length - 4))) {
                return sdf22.format(sdf21.parse(dataUrl.substring(dataUrl.length - 14,
                        dataUrl.length - 4)))
            } else if (isMatches("^[0-9]\\d{7}", dataUrl.substring(dataUrl.length - 12,
                            dataUrl.length - 4))) {
                return sdf12.format(sdf11.parse(dataUrl.substring(dataUrl.length - 12,
                        dataUrl.length - 4)))
            } else if (isMatches("^[0-9]\\d{7}-[0-9]", dataUrl.substring(dataUrl.length - 14,
                            dataUrl.length - 4))) {
                return sdf12.format(sdf11.parse(dataUrl.substring(dataUrl.length - 14,
                        dataUrl.length - 6)))
            }
        } catch (e: ParseException) {
            e.printStackTrace()
        }
        // The result is empty when no window matches or when a parse fails.
        return ""
    }

    /**
     * Only the back area is handled; tvTitle is also registered but its click does nothing here.
     */
    override fun onClick(view: View?) {
        if (view!!.id == R.id.llBack) {
            finish()
        }
    }
}
