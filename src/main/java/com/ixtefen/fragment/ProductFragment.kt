/*
 * Shows the child columns of the "data" argument as a grid and opens a screen chosen by each
 * tapped item's showType. With a "broadcast_action" argument, init() is deferred: a receiver
 * registered on the activity in onViewCreated runs it on each matching broadcast, and onDestroy
 * unregisters it. Without that argument, init() runs as soon as the view exists. init() sets the
 * title, refills dataList and installs a fresh ProductAdapter.
 */
package com.ixtefen.fragment

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.View.OnClickListener
import android.view.ViewGroup
import android.widget.AdapterView.OnItemClickListener
import com.ixtefen.activity.CommonListActivity
import com.ixtefen.activity.ProductActivity
import com.ixtefen.activity.WebviewActivity
import com.ixtefen.activity.WebviewCssActivity
import com.ixtefen.adapter.ProductAdapter
import com.ixtefen.common.ColumnData
import shawn.cxwl.com.hlj.databinding.FragmentProductBinding

/**
 * 产品列表
 */
class ProductFragment : BaseFragment(), OnClickListener {
    private val TAG = "ProductFragment"
    private var binding: FragmentProductBinding? = null
    private var mReceiver: MyBroadCastReceiver? = null
    private val dataList: MutableList<ColumnData> = ArrayList<ColumnData>()
    private var mAdapter: ProductAdapter? = null
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        binding = FragmentProductBinding.inflate(layoutInflater)

        return binding!!.getRoot()
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        initBroadCast()
    }

    private fun initBroadCast() {
        if (arguments == null || !requireArguments().containsKey("broadcast_action")) {
            init()
            return
        }
        // onViewCreated runs again whenever the view is recreated; this guard keeps a single
        // registered receiver, matching the one unregister in onDestroy.
        if (mReceiver != null) {
            return
        }
        mReceiver = MyBroadCastReceiver()
        val filter = IntentFilter()
        filter.addAction(requireArguments().getString("broadcast_action"))
        requireActivity().registerReceiver(mReceiver, filter)
    }

    override fun onDestroy() {
        super.onDestroy()
        // The receiver was registered on the activity, so it is removed there; left registered,
        // later broadcasts would still call init() on this destroyed fragment.
        if (mReceiver != null) {
            requireActivity().unregisterReceiver(mReceiver)
        }
    }

    private inner class MyBroadCastReceiver : BroadcastReceiver() {
        override fun onReceive(
            context: Context,
            intent: Intent
        ) {
            // Each matching broadcast rebuilds title and grid; rows don't pile up because
            // initGridView clears dataList before refilling it from "data".
            init()
        }
    }

    private fun init() {
        initWidget()
        initGridView()
    }

    private fun initWidget() {
        // Without "activity_name" the title is hidden; with it, visibility changes only when
        // "show_fragment_title" is present, so a name "X" alone sets the text and keeps the
        // layout's visibility.
        if (arguments == null || !requireArguments().containsKey("activity_name")) {
            binding!!.tvTitle.visibility = View.GONE
            return
        }
        val activityName =
            requireArguments().getString("activity_name")
        // A null or empty name keeps the layout's title text.
        if (!TextUtils.isEmpty(activityName)) {
            binding!!.tvTitle.text = activityName
        }
        if (requireArguments().containsKey("show_fragment_title")) {
            if (requireArguments().getBoolean("show_fragment_title")) {
                binding!!.tvTitle.visibility = View.VISIBLE
            } else {
                binding!!.tvTitle.visibility = View.GONE
            }
        }
    }

    private fun initGridView() {
        // Without "data", dataList keeps what it held (empty at first); a "data" entry that is
        // null throws at the !!.
        if (arguments != null && requireArguments().containsKey("data")) {
            val columnData =
                requireArguments().getParcelable<ColumnData>("data")
            dataList.clear()
            dataList.addAll(columnData!!.child)
        }
        // A new adapter is made on each init(), so each broadcast replaces the grid's adapter
        // instead of notifying the old one.
        mAdapter = ProductAdapter(activity, dataList)
        binding!!.gridView.adapter = mAdapter
        binding!!.gridView.onItemClickListener =
            OnItemClickListener { parent, view, position, id ->
                val data = dataList[position]
                // The three showTypes each open their own activity and return; any other type
                // falls through to the localId check below.
                when (data.showType) {
                    "product" -> {
                        val intent = Intent(activity, ProductActivity::class.java)
                        intent.putExtra("activity_name", data.name)
                        intent.putExtra("id", data.localId)
                        val bundle = Bundle()
                        // Only the product branch passes the whole item, under the same "data" key
                        // this fragment reads its own children from.
                        bundle.putParcelable("data", data)
                        intent.putExtras(bundle)
                        startActivity(intent)
                        return@OnItemClickListener
                    }
                    "url" -> {
                        val intent = Intent(activity, WebviewActivity::class.java)
                        intent.putExtra("activity_name", data.name)
                        intent.putExtra("web_Url", data.dataUrl)
                        intent.putExtra("id", data.localId)
                        startActivity(intent)
                        return@OnItemClickListener
                    }
                    "news" -> {
                        val intent = Intent(activity, CommonListActivity::class.java)
                        intent.putExtra("activity_name", data.name)
                        intent.putExtra("web_Url", data.dataUrl)
                        intent.putExtra("id", data.localId)
                        startActivity(intent)
                        return@OnItemClickListener
                    }
                    else -> {}
                }
                // Reached only when showType matched none of the cases, so an item with showType
                // "url" and localId "1401" opens WebviewActivity; other unmatched items do nothing
                // on tap.
                if (data.localId == "1401") {
                    val intent = Intent(activity, WebviewCssActivity::class.java)
                    intent.putExtra("activity_name", data.name)
                    intent.putExtra("web_Url", data.dataUrl)
                    intent.putExtra("id", data.localId)
                    startActivity(intent)
                }
            }
    }

    override fun onClick(v: View) {
        when (v.id) {
        }
    }
}
