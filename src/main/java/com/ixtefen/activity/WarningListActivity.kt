/*
 * Shows the WarningDto list from the "warningList" extra in cityListView with WarningAdapter, and
 * opens WarningDetailActivity for a tapped row.
 */
package com.ixtefen.activity

import android.content.Intent
import android.os.Bundle
import com.ixtefen.adapter.WarningAdapter
import com.ixtefen.dto.WarningDto
import com.ixtefen.utils.CommonUtil
import shawn.cxwl.com.hlj.databinding.ActivityWarningListBinding

/**
 * Lists the warnings WarningFragment passes in "warningList"; a row opens its detail.
 */
class WarningListActivity : BaseFragmentActivity() {

    private lateinit var binding: ActivityWarningListBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityWarningListBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.reTitle.llBack.setOnClickListener { finish() }
        binding.reTitle.tvTitle.text = CommonUtil.convertLanguage(this, "预警列表")

        // Missing extras or a missing list give an empty list, so the screen opens with no rows.
        val list: List<WarningDto> = intent.extras?.getParcelableArrayList<WarningDto>("warningList") ?: ArrayList()
        // isVisible defaults to false, and then WarningAdapter hides every row's icon.
        binding.cityListView.adapter = WarningAdapter(this, list, intent.getBooleanExtra("isVisible", false))
        binding.cityListView.setOnItemClickListener { _, _, position, _ ->
            val intent = Intent(this, WarningDetailActivity::class.java)
            val bundle = Bundle()
            // The row position indexes the same list the adapter shows. The item goes under
            // "data", the key WarningDetailActivity reads.
            bundle.putParcelable("data", list[position])
            intent.putExtras(bundle)
            startActivity(intent)
        }
    }
}
