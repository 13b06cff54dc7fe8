/*
 * Fetches a list of report groups as JSON and shows them as swipeable pages, one YdhReportFragment
 * per group, with a row of tab labels and a row of indicator bars above the pager. okHttpList
 * parses the response into dataList on the UI thread, then calls initViewPager, which rebuilds the
 * tabs, bars and fragments from dataList. currentIndex is shared: the page listener writes it on
 * each page change, and initViewPager reads it to pick the bar to highlight and the page to open.
 * The first load and pull-to-refresh both go through okHttpList.
 */
package com.ixtefen.activity

import android.graphics.Typeface
import android.os.Bundle
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.ixtefen.adapter.BaseViewPagerAdapter
import com.ixtefen.dto.AgriDto
import com.ixtefen.fragment.YdhReportFragment
import com.ixtefen.utils.CommonUtil
import com.ixtefen.utils.OkHttpUtil
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Request
import okhttp3.Response
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import shawn.cxwl.com.hlj.R
import shawn.cxwl.com.hlj.databinding.ActivityYdhReportBinding
import java.io.IOException

class YdhReportActivity : BaseFragmentActivity(), View.OnClickListener{

    private lateinit var binding: ActivityYdhReportBinding
    /**
     * Index of the selected page. It is kept across refreshes, so a rebuilt pager reopens at the
     * same position.
     */
    private var currentIndex = 0

    /**
     * Holds one fragment per dataList entry, in the same order. Its index matches the tab and bar
     * child indexes in llTab and llBar.
     */
    private val fragments = ArrayList<Fragment>()

    /**
     * Top-level groups parsed from the response. Each entry's child list holds that group's
     * reports. It is cleared at the start of every parse.
     */
    val dataList = ArrayList<AgriDto>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityYdhReportBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Sets up the refresh listener before initWidget starts the first load, so the spinner
        // exists when okHttpList turns it on.
        initRefreshLayout()
        initWidget()
    }

    private fun initRefreshLayout(){
        binding.refreshLayout.setColorSchemeResources(android.R.color.holo_blue_bright,
            android.R.color.holo_blue_light, android.R.color.holo_blue_bright,
            android.R.color.holo_blue_light)
        // Moves the spinner's resting position down to 400, measured from the top of the layout.
        binding.refreshLayout.setProgressViewEndTarget(true, 400)
        binding.refreshLayout.setOnRefreshListener {
            okHttpList()
        }
    }

    private fun initWidget() {
        binding.clTitle.llBack.setOnClickListener(this)
        binding.clTitle.tvTitle.text = CommonUtil.convertLanguage(this,"赛事专报")
        okHttpList()
    }

    private fun okHttpList() {
        // Turns the spinner on before the request starts. Every path through the callback turns it
        // off again, including failure, non-2xx responses and parse errors.
        binding.refreshLayout.isRefreshing = true
        Thread {
            val request: Request =
                Request.Builder().url("http://203.0.113.10:8081/pyhljapp/api/select_ydhpdf_datas_new").build()
            OkHttpUtil.enqueue(request, object : Callback {
                override fun onFailure(call: Call, e: IOException) {
                    runOnUiThread { binding.refreshLayout.isRefreshing = false }
                }
                override fun onResponse(call: Call, response: Response) {
                    if (!response.isSuccessful) {
                        response.close()
                        runOnUiThread { binding.refreshLayout.isRefreshing = false }
                        return
                    }
                    // The body is read here, on the callback's thread, before anything is posted
                    // to the UI thread. Only the parsed views are touched inside runOnUiThread.
                    val result = response.body!!.string()
                    runOnUiThread {
                        binding.refreshLayout.isRefreshing = false
                        // dataList is emptied even when the body is empty. In that case
                        // initViewPager is not called, so the pager keeps its previous tabs and
                        // fragments.
                        dataList.clear()
                        if (!TextUtils.isEmpty(result)){
                            try {
                                val jsonArray: JSONArray?
                                val length: Int
                                // Expects an object whose "list" key holds groups. Each group has
                                // a "name" and an inner "list" of report objects. Each report has
                                // "dataurl", "name" and an optional "first" object carrying l1,
                                // l2, l3 and an "imgs" string array. Any missing or null key is
                                // skipped.
                                val jsonObject = JSONObject(result)
                                if (!jsonObject.isNull("list")) {
                                    jsonArray = jsonObject.getJSONArray("list")
                                    length = jsonArray.length()
                                    for (j in 0 until length) {
                                        val dto = AgriDto()
                                        val typeObject = jsonArray.getJSONObject(j)
                                        if (!typeObject.isNull("name")){
                                            // Only group names pass through convertLanguage.
                                            // Report names below are stored as received.
                                            dto.name = CommonUtil.convertLanguage(this@YdhReportActivity, typeObject.getString("name"))
                                        }
                                        if (!typeObject.isNull("list")){
                                            val list: MutableList<AgriDto> =
                                                ArrayList()
                                            val dataJsonArray =
                                                typeObject.getJSONArray("list")
                                            for (x in 0 until dataJsonArray.length()) {
                                                val entity = AgriDto()
                                                val json = dataJsonArray.getJSONObject(x)
                                                if (!json.isNull("dataurl")){
                                                    entity.dataUrl = json.getString("dataurl")
                                                }
                                                if (!json.isNull("name")){
                                                    entity.name = json.getString("name")
                                                }
                                                if (!json.isNull("first")) {
                                                    // Maps l1 to title, l2 to imgUrl and l3 to time. For
                                                    // example, {"l1":"A","l2":"B","l3":"C"} gives title
                                                    // A, imgUrl B and time C.
                                                    val first = json.getJSONObject("first")
                                                    if (!first.isNull("l1")) {
                                                        entity.title = first.getString("l1")
                                                    }
                                                    if (!first.isNull("l2")) {
                                                        entity.imgUrl = first.getString("l2")
                                                    }
                                                    if (!first.isNull("l3")) {
                                                        entity.time = first.getString("l3")
                                                    }
                                                    if (!first.isNull("imgs")) {
                                                        // Empties imgList first, so each report ends up with
                                                        // exactly the entries of its own imgs array.
                                                        entity.imgList.clear()
                                                        val imgArray = first.getJSONArray("imgs")
                                                        for (imgIndex in 0 until imgArray.length()) {
                                                            entity.imgList.add(imgArray.getString(imgIndex))
                                                        }
                                                    }
                                                }
                                                list.add(entity)
                                            }
                                            dto.child.addAll(list)
                                        }
                                        dataList.add(dto)
                                    }
                                    // Called only when the top-level "list" key is present. If a
                                    // JSONException is thrown partway through, dataList may hold
                                    // only the groups parsed so far, and the pager is not rebuilt.
                                    initViewPager()

                                }
                            } catch (e: JSONException) {
                                e.printStackTrace()
                            }
                        }

                    }
                }
            })
        }.start()
    }

    /**
     * Rebuilds the tab row, bar row and adapter from dataList. It must run on the UI thread, and
     * it discards all old tab, bar and fragment objects first. With three groups it creates three
     * tabs, three bars and three fragments.
     */
    fun initViewPager() {
        fragments.clear()
        binding.llTab.removeAllViews()
        binding.llBar.removeAllViews()
        binding.viewPager.removeAllViews()
        for (i in 0 until dataList.size) {
            val dto = dataList[i]
            val tab = TextView(this)
            tab.gravity = Gravity.CENTER
            tab.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16f)
            tab.setTypeface(null, Typeface.BOLD)
            if (!TextUtils.isEmpty(dto.name)) tab.text = dto.name
            // At build time the tab text colour is keyed to index 0, while the bar below is keyed
            // to currentIndex. onPageSelected later recolours both rows by position.
            if (i == 0) {
                tab.setTextColor(ContextCompat.getColor(this, R.color.colorPrimary))
            } else {
                tab.setTextColor(ContextCompat.getColor(this, R.color.text_color3))
            }
            tab.setPadding(0, CommonUtil.dip2px(this, 10f).toInt(), 0, CommonUtil.dip2px(this, 10f).toInt())
            val params = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            // Weight 1 on every tab and bar lets llTab and llBar share their width among all
            // entries.
            params.weight = 1f
            tab.layoutParams = params
            tab.setOnClickListener(MyOnClickListener(i))
            binding.llTab.addView(tab)
            val bar = TextView(this)
            bar.gravity = Gravity.CENTER
            if (i == currentIndex) {
                bar.setBackgroundColor(ContextCompat.getColor(this, R.color.colorPrimary))
            } else {
                bar.setBackgroundColor(ContextCompat.getColor(this, R.color.transparent))
            }
            val barParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                CommonUtil.dip2px(this, 3f).toInt())
            barParams.weight = 1f
            // 50 dp margins on each side keep the 3 dp-tall bar narrower than its tab.
            barParams.setMargins(CommonUtil.dip2px(this, 50f).toInt(), 0, CommonUtil.dip2px(this, 50f).toInt(), 0)
            bar.layoutParams = barParams
            binding.llBar.addView(bar)
            val fragment = YdhReportFragment()
            val bundle = Bundle()
            // The group is handed to its fragment under the key "data". putParcelable requires
            // AgriDto to be Parcelable.
            bundle.putParcelable("data", dto)
            fragment.arguments = bundle
            fragments.add(fragment)
        }
        binding.viewPager.setSlipping(true)
        // Sets the offscreen limit to the page count, so the pager keeps every page's fragment
        // alive instead of recreating them while swiping.
        binding.viewPager.offscreenPageLimit = fragments.size
        binding.viewPager.setOnPageChangeListener(MyOnPageChangeListener())
        binding.viewPager.adapter = BaseViewPagerAdapter(supportFragmentManager, fragments)
        // Restores the page that was selected before the refresh, using the index kept in
        // currentIndex.
        binding.viewPager.currentItem = currentIndex
    }

    override fun onClick(v: View) {
        when (v.id) {
            // Only the back button is handled. It closes the activity.
            R.id.llBack -> finish()
        }
    }

    private inner class MyOnPageChangeListener : ViewPager.OnPageChangeListener {
        override fun onPageScrollStateChanged(state: Int) {
        }

        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        }

        /**
         * Records the new index and recolours every tab and bar. The casts rely on initViewPager
         * adding only TextViews to llTab and llBar.
         */
        override fun onPageSelected(position: Int) {
            currentIndex = position
            for (i in 0 until binding.llTab.childCount) {
                val tv = binding.llTab.getChildAt(i) as TextView
                if (i == position) {
                    tv.setTextColor(ContextCompat.getColor(this@YdhReportActivity, R.color.colorPrimary))
                } else {
                    tv.setTextColor(ContextCompat.getColor(this@YdhReportActivity, R.color.text_color3))
                }
            }
            for (i in 0 until binding.llBar.childCount) {
                val tv = binding.llBar.getChildAt(i) as TextView
                if (i == position) {
                    tv.setBackgroundColor(ContextCompat.getColor(this@YdhReportActivity, R.color.colorPrimary))
                } else {
                    tv.setBackgroundColor(ContextCompat.getColor(this@YdhReportActivity, R.color.transparent))
                }
            }
        }
    }

    private inner class MyOnClickListener(private val index: Int) : View.OnClickListener {
        override fun onClick(v: View) {
            // Scrolls to the tapped tab's page with animation. The resulting onPageSelected call
            // updates currentIndex and the colours.
            binding.viewPager.setCurrentItem(index, true)
        }
    }
}
