/*
 * Shows a list of report entries fetched from a server for the children of a column passed in the
 * fragment arguments, with pull-to-refresh. onViewCreated sets up a receiver, the refresh spinner,
 * the title and the list adapter, and setting the title also starts the first load. okHttpList
 * builds a comma-joined id query and sends it through OkHttpUtil from a new thread. On success it
 * parses the JSON on the UI thread into AgriDto items in dataList, which the adapter shares and is
 * told to redraw. Failed requests and non-success responses stop the spinner and leave the list as
 * it was.
 */
package com.ixtefen.fragment

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.ixtefen.adapter.FragmentServiceReportAdapter
import com.ixtefen.common.ColumnData
import com.ixtefen.dto.AgriDto
import com.ixtefen.utils.OkHttpUtil
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Request
import okhttp3.Response
import org.json.JSONException
import org.json.JSONObject
import shawn.cxwl.com.hlj.databinding.FragmentServiceReportBinding
import java.io.IOException

class ServiceReportFragment : BaseFragment(), View.OnClickListener {
    lateinit var binding: FragmentServiceReportBinding
    /**
     * Built in initListView over dataList, so edits to dataList appear once notifyDataSetChanged
     * is called.
     */
    var mAdapter: FragmentServiceReportAdapter? = null

    private inner class MyBroadCastReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val action = intent.action
        }
    }

    private var mReceiver: MyBroadCastReceiver? = null
    private val TAG = "ServiceReportFragment"
    /**
     * Owned by this fragment and shared with mAdapter; it is cleared and refilled in place and
     * never replaced, so the adapter always sees the same instance.
     */
    val dataList = ArrayList<AgriDto>()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentServiceReportBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Order matters: initWidget ends by calling refresh, so the spinner is already on by then.
        // initListView runs after the request starts but before its UI-thread block, which is
        // posted and so can only run after this method returns.
        initBroadCast()
        initRefreshLayout()
        initWidget()
        initListView()
    }

    /**
     * Unregisters any earlier receiver before registering a fresh one, so calling this twice still
     * leaves a single registration.
     */
    private fun initBroadCast() {
        if (mReceiver != null) {
            requireActivity().unregisterReceiver(mReceiver)
        }
        mReceiver = MyBroadCastReceiver()
        val filter = IntentFilter()
        requireActivity().registerReceiver(mReceiver, filter)
    }

    /**
     * Releases the receiver registered in initBroadCast when the fragment is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (mReceiver != null) {
            requireActivity().unregisterReceiver(mReceiver)
        }
    }

    private fun initWidget() {
        // With no "activity_name" argument the title is hidden. With one, a non-empty value
        // becomes the title text.
        if (arguments != null && requireArguments().containsKey("activity_name")) {
            val title = requireArguments().getString("activity_name")
            if (!TextUtils.isEmpty(title)) {
                binding.tvTitle.setText(title)
            }
            // If the flag key is absent, the title keeps the visibility set by the layout.
            val showFragmentTitle = requireArguments().containsKey("show_fragment_title")
            if (showFragmentTitle) {
                if (requireArguments()
                        .getBoolean("show_fragment_title")
                ) {
                    binding.tvTitle.setVisibility(View.VISIBLE)
                } else {
                    binding.tvTitle.setVisibility(View.GONE)
                }
            }
        } else {
            binding.tvTitle.setVisibility(View.GONE)
        }
        // Starts the first load; the pull-to-refresh listener reaches the same path.
        refresh()
    }

    private fun refresh() {
        okHttpList()
    }

    private fun initRefreshLayout() {
        binding.refreshLayout.setColorSchemeResources(
            android.R.color.holo_blue_bright,
            android.R.color.holo_blue_light,
            android.R.color.holo_blue_bright,
            android.R.color.holo_blue_light
        )
        // Sets the spinner's resting position to 400 pixels, with scaling enabled.
        binding.refreshLayout.setProgressViewEndTarget(true, 400)
        // Shows the spinner straight away, since initWidget starts a load. The UI-thread block
        // of a response, or a failed request, turns it off.
        binding.refreshLayout.isRefreshing = true
        binding.refreshLayout.setOnRefreshListener { refresh() }
    }

    private fun initListView() {
        mAdapter = FragmentServiceReportAdapter(activity, dataList)
        binding.listView.setAdapter(mAdapter)
    }

    /**
     * Builds the query from the "data" argument and sends it. The result is applied to dataList
     * and the spinner only inside the posted UI-thread blocks.
     */
    private fun okHttpList() {
        // Comma-separated ids of the column's children
        var childIds = ""
        // Without a "data" argument, childIds stays empty and the request goes out with an empty
        // cids value.
        if ((arguments != null)
            && requireArguments()
                .containsKey("data")
        ) {
            val data =
                requireArguments().getParcelable<ColumnData?>("data")
            val size = data!!.child.size
            for (i in 0..<size) {
                val child = data.child[i]
                // Each id is followed by a comma, so children with ids 3 and 7 give "3,7," with a
                // trailing comma.
                childIds = childIds + child.id + ","
            }
        }
        val finalChildIds = childIds
        val t: Thread = object : Thread() {
            override fun run() {
                val url = ("http://203.0.113.10:8081/pyhljapp/api/select_fwclpdf_datas"
                        + "?cids=" + finalChildIds)
                Log.e(TAG + " okHttpList", url)
                val request: Request = Request.Builder().url(url).build()
                // Callbacks may arrive off the UI thread, so every view change is wrapped in
                // runOnUiThread. activity?. skips the change when the fragment is no longer
                // attached.
                OkHttpUtil.enqueue(request, object : Callback {
                    override fun onFailure(call: Call, e: IOException) {
                        Log.e(TAG + " okHttpList", "request failed", e)
                        activity?.runOnUiThread {
                            binding.refreshLayout.isRefreshing = false
                        }
                    }

                    @Throws(IOException::class)
                    override fun onResponse(call: Call, response: Response) {
                        // A non-success status closes the response without reading the body and
                        // keeps the current list.
                        if (!response.isSuccessful) {
                            response.close()
                            activity?.runOnUiThread { binding.refreshLayout.isRefreshing = false }
                            return
                        }
                        // The body is read here on the callback thread; only the resulting string
                        // is passed into the UI block.
                        val result = response.body!!.string()

                        activity?.runOnUiThread {
                            binding.refreshLayout.setRefreshing(false)

                            if (!TextUtils.isEmpty(result)) {
                                try {
                                    val root: JSONObject = JSONObject(result)
                                    // A missing or null "list" key leaves dataList untouched.
                                    // Otherwise it is cleared and rebuilt from the array.
                                    if (!root.isNull("list")) {
                                        dataList.clear()
                                        val jsonArray =
                                            root.getJSONArray("list")
                                        val length = jsonArray.length()
                                        for (i in 0..<length) {
                                            val dto =
                                                AgriDto()
                                            val subObject =
                                                jsonArray.getJSONObject(i)
                                            // Each field is copied only when its key is present
                                            // and non-null, so absent keys keep the AgriDto
                                            // default.
                                            if (!subObject.isNull("dataurl")) {
                                                dto.dataUrl = subObject.getString("dataurl")
                                            }
                                            if (!subObject.isNull("name")) {
                                                dto.name =
                                                    subObject.getString(
                                                        "name"
                                                    )
                                            }
                                            // The nested "first" object supplies title from l1,
                                            // imgUrl from l2 and time from l3, plus the image URL
                                            // list.
                                            if (!subObject.isNull("first")) {
                                                val first =
                                                    subObject.getJSONObject("first")
                                                if (!first.isNull("l1")) {
                                                    dto.title = first.getString("l1")
                                                }
                                                if (!first.isNull("l2")) {
                                                    dto.imgUrl = first.getString("l2")
                                                }
                                                if (!first.isNull("l3")) {
                                                    dto.time = first.getString("l3")
                                                }
                                                if (!first.isNull("imgs")) {
                                                    dto.imgList.clear()
                                                    val imgs =
                                                        first.getJSONArray("imgs")
                                                    val imgCount = imgs.length()
                                                    for (j in 0..<imgCount) {
                                                        dto.imgList
                                                            .add(imgs.getString(j))
                                                    }
                                                }
                                            }
                                            // True only for the final entry: with three entries, i
                                            // runs 0, 1, 2 and only i == 2 is marked.
                                            dto.isLastItem =
                                                i == jsonArray.length() - 1
                                            dataList.add(dto)
                                        }
                                        // mAdapter is null only if initListView has not yet run.
                                        if (null != mAdapter) {
                                            mAdapter!!.notifyDataSetChanged()
                                        }
                                    }
                                } catch (e: JSONException) {
                                    // A malformed body is only logged; the spinner was already
                                    // switched off at the start of this block.
                                    e.printStackTrace()
                                }
                            }
                        }
                    }
                })
            }
        }
        t.start()
    }

    override fun onClick(v: View?) {
        val id = v!!.getId()
    }
}
