/*
 * Builds one equal-width tab per name and a pager over the fragments list. The names array and the
 * fragments list must stay the same length and in the same order, because tapping tab i sets the
 * pager to page i.
 */
package com.ixtefen.activity

import android.os.Bundle
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.ixtefen.adapter.BaseViewPagerAdapter
import com.ixtefen.fragment.FactCheckFragment
import com.ixtefen.fragment.FactQueryStationFragment
import com.ixtefen.utils.CommonUtil
import shawn.cxwl.com.hlj.databinding.ActivityFactQueryBinding

/**
 * Column 125: station query and fact check, one page each; the tabs in llContainer switch pages.
 */
class FactQueryActivity : BaseFragmentActivity() {

    private lateinit var binding: ActivityFactQueryBinding
    private val fragments = ArrayList<Fragment>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityFactQueryBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.reTitle.llBack.setOnClickListener { finish() }
        binding.reTitle.tvTitle.text = intent.getStringExtra("activity_name")

        fragments.add(FactQueryStationFragment())
        fragments.add(FactCheckFragment())
        val names = arrayOf("站点查询", "实况核查")
        // Clears whatever the layout put in llContainer, so only the generated tabs remain.
        binding.llContainer.removeAllViews()
        for (i in names.indices) {
            val tab = TextView(this)
            tab.text = CommonUtil.convertLanguage(this, names[i])
            tab.gravity = Gravity.CENTER
            tab.setOnClickListener { binding.viewPager.currentItem = i }
            // A zero width with weight 1 splits the row evenly between the tabs.
            binding.llContainer.addView(tab, LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f))
        }
        // A limit equal to the page count keeps every fragment alive when switching pages.
        binding.viewPager.offscreenPageLimit = fragments.size
        binding.viewPager.adapter = BaseViewPagerAdapter(supportFragmentManager, fragments)
    }
}
