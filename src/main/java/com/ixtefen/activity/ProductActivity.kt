/*
 * Shows one product screen whose title, fragment type and arguments all come from the launching
 * intent. onCreate inflates the binding before initWidget and initViewPager, since both read
 * binding views. initViewPager picks a single fragment class by the local id, hands it the intent
 * values as arguments and puts it in a view pager with swiping turned off. The title bar's back
 * button ends the activity.
 */
package com.ixtefen.activity

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.View.OnClickListener
import androidx.fragment.app.Fragment
import com.ixtefen.adapter.BaseViewPagerAdapter
import com.ixtefen.fragment.AgriFragment
import com.ixtefen.fragment.BaseFragment
import com.ixtefen.fragment.ProForeFragment
import com.ixtefen.fragment.ProductFragment
import com.ixtefen.fragment.TravelFragment
import com.ixtefen.fragment.WarningFragment
import shawn.cxwl.com.hlj.R
import shawn.cxwl.com.hlj.databinding.ActivityProductBinding

class ProductActivity : BaseFragmentActivity(), OnClickListener {

    private val fragments = ArrayList<Fragment>()
    private lateinit var binding: ActivityProductBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityProductBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initWidget()
        initViewPager()
    }

    private fun initWidget() {
        binding.clTitle.llBack.setOnClickListener(this)
        // The title keeps its layout text when the name is missing or empty.
        val name = intent.getStringExtra("activity_name")
        if (!TextUtils.isEmpty(name)) {
            binding.clTitle.tvTitle.text = name
        }
    }

    private fun initViewPager() {
        // Without an "id" extra no fragment is built and the pager gets no adapter, so only the
        // title bar shows.
        if (!intent.hasExtra("id")) {
            return
        }
        val id = intent.getStringExtra("id")
        val localId = intent.getStringExtra("local_id")
        val name = intent.getStringExtra("activity_name")

        // Clearing keeps the list at one fragment. A local id of "5" yields WarningFragment, while
        // null or any unlisted id falls to ProductFragment.
        fragments.clear()
        // Pick the fragment type by the product's local id
        val fragment: BaseFragment = when (localId) {
            "701" -> ProForeFragment()
            "5" -> WarningFragment()
            "2401" -> AgriFragment()
            "2403" -> TravelFragment()
            else -> ProductFragment()
        }

        val bundle = Bundle()
        bundle.putString("id", id)
        bundle.putString("local_id", localId)
        bundle.putString("activity_name", name)
        bundle.putBoolean("show_fragment_title", false)
        // The "data" key is copied only when the intent has it, so the fragment may find it
        // absent.
        if (intent.hasExtra("data")) {
            bundle.putParcelable("data", intent.getParcelableExtra("data"))
        }
        fragment.arguments = bundle
        fragments.add(fragment)

        binding.viewPager.setSlipping(false)
        // The limit equals the list size, which is one here.
        binding.viewPager.setOffscreenPageLimit(fragments.size)
        binding.viewPager.adapter = BaseViewPagerAdapter(supportFragmentManager, fragments)
    }

    override fun onClick(v: View) {
        if (v.id == R.id.llBack) {
            finish()
        }
    }
}
