/*
 * Displays the child entries of an AgriDto passed in the fragment arguments as a list, with no
 * network or refresh step. The list is filled once in initListView each time the view is created.
 */
package com.ixtefen.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.ixtefen.adapter.YdhReportAdapter
import com.ixtefen.dto.AgriDto
import shawn.cxwl.com.hlj.databinding.FragmentYdhReportBinding

class YdhReportFragment : BaseFragment() {
    private lateinit var binding: FragmentYdhReportBinding
    private var mAdapter: YdhReportAdapter? = null
    private val dataList = ArrayList<AgriDto>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentYdhReportBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initListView()
    }

    private fun initListView() {
        // Without a "data" argument the adapter is still attached, over an empty list.
        if (arguments != null && requireArguments().containsKey("data")) {
            val data = requireArguments().getParcelable<AgriDto>("data")
            // Clearing first keeps entries from doubling when the view is created again for the
            // same fragment instance.
            dataList.clear()
            dataList.addAll(data!!.child)
        }
        mAdapter = YdhReportAdapter(activity, dataList)
        binding.listView.setAdapter(mAdapter)
    }
}
