/*
 * Runs the app's main screen: a bottom tab bar backed by a view pager of column fragments, an
 * optional carousel of guide images, and startup network requests. On create it requests app
 * configuration (theme, guide image URLs, translation map), and whether that succeeds or fails it
 * then loads the column tree, from the server when a refresh token is stored or from default data
 * otherwise. Once the tree is ready, it builds the guide carousel and then the tab bar and
 * fragment list on the UI thread. Separately it queries a version endpoint and, when the server's
 * version string differs from the installed one and storage access is granted, shows an update
 * dialog. Inner listener classes handle tab selection and guide-page selection, and onKeyDown
 * handles a double back press to exit.
 */
package com.ixtefen.activity

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.graphics.drawable.AnimationDrawable
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.util.Log
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.ixtefen.adapter.BaseViewPagerAdapter
import com.ixtefen.common.ColumnData
import com.ixtefen.common.MyApplication
import com.ixtefen.dto.LanguageDto
import com.ixtefen.dto.UpdateDto
import com.ixtefen.fragment.AgriFragment
import com.ixtefen.fragment.FactMotinorFragment
import com.ixtefen.fragment.ForecastFragment
import com.ixtefen.fragment.GuideFragment
import com.ixtefen.fragment.MyFragment
import com.ixtefen.fragment.ProForeFragment
import com.ixtefen.fragment.ProductFragment
import com.ixtefen.fragment.ServiceReportFragment
import com.ixtefen.fragment.TravelFragment
import com.ixtefen.fragment.WarningFragment
import com.ixtefen.fragment.YdhFragment
import com.ixtefen.utils.AppTreeUtil
import com.ixtefen.utils.AutoUpdateUtil
import com.ixtefen.utils.CommonUtil
import com.ixtefen.utils.OkHttpUtil
import com.ixtefen.utils.SPUtil
import com.ixtefen.utils.StatusBarUtils
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Request
import okhttp3.Response
import org.json.JSONException
import org.json.JSONObject
import java.io.IOException
import shawn.cxwl.com.hlj.R
import shawn.cxwl.com.hlj.databinding.ActivityMainBinding
import shawn.cxwl.com.hlj.databinding.DialogMoreBinding

/**
 * initViewPager builds three sequences in one loop: the tabs, the fragments and the column list
 * handed to the page listener. Because of this, a tab's child index, its fragment index and its
 * column entry index agree.
 */
class MainActivity : BaseFragmentActivity() {

    lateinit var binding: ActivityMainBinding
    private val TAG = "MainActivity"
    /**
     * Holds one page-indicator dot per guide image, in the same order as
     * MyApplication.guideImgList when showGuideImg last ran. It is assigned there before the guide
     * pager's listener can fire.
     */
    private lateinit var ivTips: Array<ImageView?>
    private var mExitTime: Long = 0 // 返回键退出提时间戳
    /**
     * Pages of the guide carousel, rebuilt from scratch on each showGuideImg call.
     */
    private val guideImgFragments: ArrayList<Fragment> = ArrayList()
    /**
     * Tab fragments in tab order. initViewPager clears and refills this list, and
     * MyOnPageChangeListener indexes it by page position.
     */
    private val fragments: ArrayList<Fragment> = ArrayList()
    /**
     * Concatenation of every tab broadcast action already sent. A page's action is broadcast only
     * while it is not yet a substring of this string.
     */
    private var sentActionNames: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main)
        setContentView(binding.root)
        // 设置状态栏
        StatusBarUtils.with(this).init()
        MyApplication.addDestroyActivity(this, TAG)
        // Starts the startup network requests; the tab bar stays empty until the column tree
        // arrives.
        init()
    }

    private fun init() {
        // The theme request comes first because its response fills the guide image list and
        // translations before triggering getAppTree, which builds the carousel and tabs. The
        // version check runs independently of it.
        okHttpTheme()
        // 检查版本更新
        okHttpCheckVersion()
    }

    //选择弹窗图
    private fun showGuideImg() {
        // The list read here is the one okHttpTheme refills from the configuration response; with
        // no entries the overlay stays as it is.
        if (MyApplication.guideImgList.size > 0) {
            binding.clGuideImg.visibility = View.VISIBLE
            // A single image needs no indicator, so the dot row is hidden when there is only one
            // entry.
            if (MyApplication.guideImgList.size <= 1) {
                binding.viewGroup.visibility = View.GONE
            } else {
                binding.viewGroup.visibility = View.VISIBLE
            }

            // Tapping the overlay or the close button hides the carousel. Nothing is saved, so it
            // appears again the next time showGuideImg runs.
            binding.clGuideImg.setOnClickListener { binding.clGuideImg.visibility = View.GONE }
            binding.ivRemove.setOnClickListener { binding.clGuideImg.visibility = View.GONE }

            guideImgFragments.clear()
            // Dots are allocated to match the image count so GuideImgOnPageChangeListener can
            // index them by page position.
            ivTips = arrayOfNulls(MyApplication.guideImgList.size)

            // Old dots are removed so repeated calls do not stack indicators.
            binding.viewGroup.removeAllViews()
            for (i in MyApplication.guideImgList.indices) {
                // Each image URL becomes a GuideFragment page through the web_Url argument, and
                // its bitmap is also fetched to size the pager. Every image is requested here, so
                // until a page is selected the pager keeps the size from whichever response is
                // handled last.
                val fragment = GuideFragment()
                val b = Bundle()
                b.putString("web_Url", MyApplication.guideImgList[i])
                fragment.arguments = b
                guideImgFragments.add(fragment)
                // 设置VP布局
                setVpGuideLayout(MyApplication.guideImgList[i])


                val imageView = ImageView(this)
                // These 5x5 params are replaced by the wrap-content LinearLayout params passed to
                // addView below.
                imageView.layoutParams = ViewGroup.LayoutParams(5, 5)
                ivTips[i] = imageView
                // The first page is shown initially, so dot 0 starts black and the rest gray.
                if (i == 0) {
                    ivTips[i]!!.setBackgroundResource(R.drawable.point_black)
                } else {
                    ivTips[i]!!.setBackgroundResource(R.drawable.point_gray)
                }
                val params: ViewGroup.LayoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                val layoutParams = LinearLayout.LayoutParams(params)
                layoutParams.leftMargin = 10
                layoutParams.rightMargin = 10
                binding.viewGroup.addView(imageView, layoutParams)
            }
            binding.vpGuideImg.setSlipping(true)
            // Keeping every page offscreen means no guide fragment is destroyed while swiping.
            binding.vpGuideImg.setOffscreenPageLimit(guideImgFragments.size)
            binding.vpGuideImg.setOnPageChangeListener(GuideImgOnPageChangeListener())
            binding.vpGuideImg.setAdapter(BaseViewPagerAdapter(supportFragmentManager, guideImgFragments))
        }
    }

    // 设置VP布局
    private fun setVpGuideLayout(imgUrl: String) {

        // Blank URLs are skipped, leaving the pager at its current size.
        if (TextUtils.isEmpty(imgUrl)) return

        // The request is enqueued from a new thread, and view changes are posted back with
        // runOnUiThread.
        val thread: Thread = object : Thread() {
            override fun run() {
                val request: Request = Request.Builder().url(imgUrl).build()

                OkHttpUtil.enqueue(request, object : Callback {
                    // Failures are ignored, so the pager keeps its previous size.
                    override fun onFailure(call: Call, e: IOException) {
                    }

                    override fun onResponse(call: Call, response: Response) {
                        // An unsuccessful response is closed and the size is left unchanged.
                        if (!response.isSuccessful) {
                            response.close()
                            return
                        }

                        // The body is read into bytes before switching threads, so only decoding
                        // and layout run on the UI thread.
                        val bytes: ByteArray = response.body!!.bytes()
                        runOnUiThread {
                            val bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
                            // Bytes that do not decode give a null bitmap and leave the layout
                            // untouched.
                            if (bitmap != null) {
                                val params: ViewGroup.LayoutParams = binding.vpGuideImg.layoutParams
                                // The width is the screen width less 60dp, and the height keeps
                                // the image's aspect ratio using integer arithmetic. For example,
                                // if dip2px turns 60dp into 180px on a 1080px screen, the width is
                                // 900. An image 600px wide and 800px tall then gets a height of
                                // 800 * 900 / 600 = 1200.
                                params.width = CommonUtil.widthPixels(this@MainActivity) - CommonUtil.dip2px(
                                    this@MainActivity,
                                    60f
                                ).toInt()
                                params.height = bitmap.height * params.width / bitmap.width
                                binding.vpGuideImg.layoutParams = params

                            }
                        }
                    }
                })
            }
        }
        thread.start()

    }

    //检查更新
    private fun okHttpCheckVersion() {

        val thread: Thread = object : Thread() {
            override fun run() {
                // The installed version string is both put into the request URL and compared with
                // the server's answer.
                val version = CommonUtil.getVersion(this@MainActivity)
                val url =
                    "https://tjhm-app.weather.com.cn/rest/v/HLJQX2024-$version-official-android"
                Log.e(TAG + " okHttpCheckVersion", url)
                val request: Request = Request.Builder().url(url).build()

                OkHttpUtil.enqueue(request, object : Callback {
                    override fun onFailure(call: Call, e: IOException) {
                        Log.e("onFailure", e.message ?: "")
                    }

                    override fun onResponse(call: Call, response: Response) {
                        if (!response.isSuccessful) {
                            response.close()
                            return
                        }

                        // The whole body is read as a string before switching to the UI thread,
                        // where the parsing happens.
                        val string = response.body!!.string()
                        runOnUiThread {
                            if (!TextUtils.isEmpty(string)) {
                                try {
                                    val jsonObject = JSONObject(string)
                                    // Only a code of exactly "200" together with a data object
                                    // counts as an answer; anything else is dropped without a
                                    // message.
                                    if (!jsonObject.isNull("code") &&
                                        TextUtils.equals(jsonObject.getString("code"), "200") &&
                                        !jsonObject.isNull("data")
                                    ) {
                                        val jsonObject2 = jsonObject.getJSONObject("data")
                                        // Fields missing from data keep UpdateDto's defaults.
                                        val updateDto = UpdateDto()
                                        if (!jsonObject2.isNull("version")) {
                                            updateDto.version =
                                                jsonObject2.getString("version")
                                        }

                                        if (!jsonObject2.isNull("description")) {
                                            updateDto.description =
                                                jsonObject2.getString("description")
                                        }

                                        if (!jsonObject2.isNull("downloadUrl")) {
                                            updateDto.downloadUrl =
                                                jsonObject2.getString("downloadUrl")
                                        }

                                        // Any difference from the installed version, not only a
                                        // higher one, leads to the update prompt.
                                        if (!TextUtils.equals(updateDto.version, version)) {
                                            // The dialog is shown only after storage access is
                                            // granted. A refusal ends the flow without a message.
                                            checkStorageAuthority(object : BaseFragmentActivity.StorageCallback {
                                                override fun grantedStorage(isGranted: Boolean) {
                                                    if (isGranted) {
                                                        AutoUpdateUtil.showUpdateDialog(
                                                            this@MainActivity,
                                                            updateDto
                                                        )
                                                    }
                                                }
                                            })
                                        }
                                    }
                                } catch (e: JSONException) {
                                    // Malformed JSON is only logged, and startup continues without
                                    // an update prompt.
                                    e.printStackTrace()
                                }
                            }
                        }
                    }
                })
            }
        }
        thread.start()
    }

    private fun initViewPager() {
        // The first pass keeps only columns with a known localId and gives each its normal and
        // selected tab icons. Id 2400 and every unlisted id are dropped.
        val lists: ArrayList<ColumnData> = ArrayList()
        for (i in AppTreeUtil.columnDataList.indices) {
            val data = AppTreeUtil.columnDataList[i]
            when (data.localId) {
                "1" -> {
                    data.drawable = R.drawable.tab_home
                    data.drawable2 = R.drawable.tab_home_press
                }

                "2" -> {
                    // Column "2" uses the same animation for both states, and page changes never
                    // swap its icon.
                    data.drawable = R.drawable.logo_animation
                    data.drawable2 = R.drawable.logo_animation
                }

                "3" -> {
                    data.drawable = R.drawable.tab_ydh
                    data.drawable2 = R.drawable.tab_ydh
                }

                // 该栏目没有对应的fragment，不加入底部栏
                "2400" -> continue

                "4", "5", "14", "701", "2401", "2403" -> {
                    data.drawable = R.drawable.tab_service
                    data.drawable2 = R.drawable.tab_service_press
                }

                "2405" -> {
                    data.drawable = R.drawable.tab_my
                    data.drawable2 = R.drawable.tab_my_press
                }

                else -> continue
            }
            // Each kept column has a matching fragment in the second when below, so tab positions
            // and fragment positions coincide.
            lists.add(data)
        }
        // Both containers are emptied so the method can rebuild when the tree is loaded again.
        fragments.clear()
        binding.llTab.removeAllViews()
        for (i in lists.indices) {
            val data: ColumnData = lists[i]
            val llTab = LinearLayout(this)
            llTab.orientation = LinearLayout.VERTICAL
            llTab.gravity = Gravity.CENTER_HORIZONTAL
            val lpTab = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
            // The animated column "2" gets a 5dp bottom margin; the other tabs get 8dp.
            if (TextUtils.equals(data.localId, "2")) {
                lpTab.setMargins(0, 0, 0, CommonUtil.dip2px(this@MainActivity, 5f).toInt())
            } else {
                lpTab.setMargins(0, 0, 0, CommonUtil.dip2px(this@MainActivity, 8f).toInt())
            }
            // Equal weights split the bar width evenly among the tabs.
            lpTab.weight = 1f
            llTab.layoutParams = lpTab
            // The listener captures the loop index, which is also the page index because fragments
            // are added in the same order.
            llTab.setOnClickListener(MyOnClickListener(i))

            val imageView = ImageView(this)
            // Page 0 is selected initially, so tab 0 gets the selected icon and an orange label.
            if (i == 0) {
                imageView.setImageResource(data.drawable2)
            } else {
                imageView.setImageResource(data.drawable)
            }

            val lpImg = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
            if (TextUtils.equals(data.localId, "2")) {
                // The cast relies on this column's drawable being the animation resource assigned
                // above. The animation is started once and keeps running, since page changes never
                // replace this icon.
                val animationDrawable = imageView.drawable as AnimationDrawable
                animationDrawable.start()
                lpImg.width = CommonUtil.dip2px(this@MainActivity, 60f).toInt()
                lpImg.height = CommonUtil.dip2px(this@MainActivity, 60f).toInt()

                // The bottom margin depends on the stored language value, which falls back to the
                // given default. The first compared value gets 3dp; every other value, the default
                // included, gets 15dp.
                val language = SPUtil.getStringValue(this, SPUtil.SP_VALUE_LANGUAGE, "中文")
                lpImg.setMargins(
                    0, 0, 0,
                    if (language == "英文") CommonUtil.dip2px(this@MainActivity, 3f).toInt() else if (language == "俄文") CommonUtil.dip2px(
                        this@MainActivity,
                        15f
                    ).toInt() else CommonUtil.dip2px(this@MainActivity, 15f).toInt()
                )
            } else {
                // Other icons are a fixed 20dp square with a 10dp top margin.
                lpImg.width = CommonUtil.dip2px(this@MainActivity, 20f).toInt()
                lpImg.height = CommonUtil.dip2px(this@MainActivity, 20f).toInt()
                lpImg.setMargins(0, CommonUtil.dip2px(this@MainActivity, 10f).toInt(), 0, 0)
            }
            imageView.layoutParams = lpImg
            llTab.addView(imageView)

            val textView = TextView(this)
            textView.gravity = Gravity.CENTER
            textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14f)
            val lpText = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
            textView.setTextColor(ContextCompat.getColor(this, R.color.white))
            // An empty or null name leaves the label blank.
            if (!TextUtils.isEmpty(data.name)) textView.text = data.name
            if (i == 0) {
                textView.setTextColor(ContextCompat.getColor(this, R.color.orange))
            } else {
                textView.setTextColor(ContextCompat.getColor(this, R.color.white))
            }
            lpText.setMargins(0, CommonUtil.dip2px(this@MainActivity, 2f).toInt(), 0, 0)
            textView.layoutParams = lpText
            llTab.addView(textView)
            // Index i keeps the tabs in column order; the container was emptied above.
            binding.llTab.addView(llTab, i) // 添加控件

            // 添加fragment
            var fragment: Fragment? = null
            when (data.localId) {
                "1" -> fragment = ForecastFragment()
                "2" -> fragment = FactMotinorFragment()
                "3" -> fragment = YdhFragment()
                "4" -> fragment = ServiceReportFragment()
                "5" -> fragment = WarningFragment()
                "14" -> fragment = ProductFragment()
                "701" -> fragment = ProForeFragment()
                "2401" -> fragment = AgriFragment()
                "2403" -> fragment = TravelFragment()
                "2405" -> fragment = MyFragment()
            }
            if (fragment != null) {
                val b = Bundle()
                // broadcast_action is the fragment class name followed by the column name.
                // MyOnPageChangeListener builds the same kind of string from the tab label when
                // the page is first selected.
                b.putString("broadcast_action", fragment.javaClass.name + data.name)
                b.putString("id", data.id)
                b.putString("local_id", data.localId)
                b.putString("activity_name", data.name)
                b.putString("web_Url", data.dataUrl)
                // The whole column object is passed as a Parcelable, alongside its individual
                // fields.
                b.putParcelable("data", data)
                fragment.arguments = b

                fragments.add(fragment)
            }
        }
        binding.viewPager.setSlipping(false)
        // All tab fragments are kept alive offscreen, so switching tabs never recreates one.
        binding.viewPager.setOffscreenPageLimit(fragments.size)
        // The listener gets the filtered column list, which indexes the same way as the tab
        // children.
        binding.viewPager.setOnPageChangeListener(MyOnPageChangeListener(lists))
        binding.viewPager.setAdapter(BaseViewPagerAdapter(supportFragmentManager, fragments))

        // 弹窗提示
        if (SPUtil.getBooleanValue(this, SPUtil.SP_VALUE_MORE) && !TextUtils.isEmpty(MyApplication.REFRESH_TOKEN)) {
            dialogMore()
        }

        // Without a refresh token and with the prompt flag set, the pager jumps to the last tab
        // after 2 seconds. The size check avoids an index of -1 when no fragments were built.
        if (TextUtils.isEmpty(MyApplication.REFRESH_TOKEN)) {
            if (SPUtil.getBooleanValue(this, "SP_VALUE_PROMPT")) {
                Handler().postDelayed(Runnable {
                    if (fragments.size > 0) {
                        binding.viewPager.setCurrentItem(fragments.size - 1, true)
                    }
                }, 2000)
            }
        }
    }

    // 点击事件
    private inner class MyOnClickListener(private val index: Int) : View.OnClickListener {

        override fun onClick(view: View) {
            // The scroll is animated, and the page listener then updates icons, colors and the
            // broadcast.
            binding.viewPager.setCurrentItem(index, true)
        }
    }

    // 返回键
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // The first back press shows a toast and records the time; a second press within 2000 ms
        // finishes the activity. For example, presses at 10000 and 11500 ms exit, while presses at
        // 10000 and 12500 ms only show the toast again.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (System.currentTimeMillis() - mExitTime > 2000) {
                Toast.makeText(
                    this,
                    getString(R.string.confirm_exit) + getString(R.string.app_name),
                    Toast.LENGTH_SHORT
                ).show()
                mExitTime = System.currentTimeMillis()
            } else {
                finish()
            }
            return false
        }
        return false
    }

    /**
     * Restyles the tab bar on page selection and sends each tab's action broadcast the first time
     * that tab is selected.
     */
    private inner class MyOnPageChangeListener(lists: ArrayList<ColumnData>) :
        ViewPager.OnPageChangeListener {
        private val datas: ArrayList<ColumnData>

        init {
            this.datas = lists
        }

        override fun onPageScrollStateChanged(arg0: Int) {
        }

        override fun onPageScrolled(arg0: Int, arg1: Float, arg2: Int) {
        }

        /**
         * Walks every tab. The selected tab gets its selected icon and an orange label; the others
         * get the normal icon and a white label. Column "2" keeps its animated icon in both
         * states.
         */
        override fun onPageSelected(position: Int) {
            val childCount = binding.llTab.childCount
            for (i in 0 until childCount) {
                val data = datas[i]
                val ll = binding.llTab.getChildAt(i) as LinearLayout
                val imageView = ll.getChildAt(0) as ImageView
                val textView = ll.getChildAt(1) as TextView
                val textStr = textView.text.toString()
                if (i == position) {

                    // 广播更新列表数据
                    val actionName = fragments[position].javaClass.name + textStr
                    // The substring check runs against the accumulated names, so once an action is
                    // sent, this activity does not send it again.
                    if (!sentActionNames.contains(actionName)) {
                        val intent = Intent()
                        intent.action = actionName
                        sendBroadcast(intent)
                        sentActionNames = sentActionNames + actionName
                    }
                    if (!TextUtils.equals(data.localId, "2")) {
                        imageView.setImageResource(data.drawable2)
                    }
                    textView.setTextColor(ContextCompat.getColor(this@MainActivity, R.color.orange))
                } else {
                    // 未选中
                    if (!TextUtils.equals(data.localId, "2")) {
                        imageView.setImageResource(data.drawable)
                    }
                    textView.setTextColor(ContextCompat.getColor(this@MainActivity, R.color.white))
                }
            }
        }
    }

    //选择弹窗图
    private inner class GuideImgOnPageChangeListener : ViewPager.OnPageChangeListener {
        override fun onPageScrollStateChanged(arg0: Int) {
        }

        override fun onPageScrolled(arg0: Int, arg1: Float, arg2: Int) {
        }

        /**
         * Re-requests the selected image so the pager is resized to that image's aspect ratio,
         * then marks its dot black and the others gray. The first loop only locates the matching
         * index and makes at most one request.
         */
        override fun onPageSelected(position: Int) {
            for (i in MyApplication.guideImgList.indices) {
                if (i == position) {
                    // 设置VP布局
                    setVpGuideLayout(MyApplication.guideImgList[i])
                    break
                }
            }
            for (i in ivTips.indices) {
                // Null slots are skipped; showGuideImg fills one slot for each image.
                ivTips[i]?.let { it ->
                    if (i == position) it.setBackgroundResource(R.drawable.point_black)
                    else it.setBackgroundResource(R.drawable.point_gray)
                }
            }
        }
    }

    /**
     * Shows a notice that touches outside the dialog do not close; tvSure closes it and records
     * that it was seen.
     */
    private fun dialogMore() {
        val dialogBinding = DialogMoreBinding.inflate(layoutInflater)
        val dialog = Dialog(this, R.style.CustomProgressDialog)
        dialog.setContentView(dialogBinding.root)
        dialog.setCanceledOnTouchOutside(false)
        dialog.show()

        dialogBinding.tvSure.setOnClickListener {
            dialog.dismiss()
            // Saving false keeps initViewPager from showing this dialog again.
            SPUtil.saveBooleanValue(this, SPUtil.SP_VALUE_MORE, false)
        }
    }

    /**
     * Fetches the app configuration. Each outcome handled here (network failure, HTTP error,
     * parsed or malformed JSON) ends by calling getAppTree.
     */
    private fun okHttpTheme() {
        val thread: Thread = object : Thread() {

            override fun run() {
                val request: Request = Request.Builder()
                    .url("http://203.0.113.10:8081/pyhljapp/api/select_app_info")
                    .build()

                OkHttpUtil.enqueue(request, object : Callback {
                    override fun onFailure(call: Call, e: IOException) {
                        runOnUiThread {
                            getAppTree()
                        }
                    }

                    override fun onResponse(call: Call, response: Response) {
                        if (!response.isSuccessful) {
                            response.close()
                            // On an HTTP error getAppTree is called straight from the callback,
                            // and its success handlers post their UI work with runOnUiThread.
                            getAppTree()
                            return
                        }
                        val string = response.body!!.string()
                        runOnUiThread {
                            if (!TextUtils.isEmpty(string)) {
                                try {
                                    val jsonObject = JSONObject(string)
                                    if (!jsonObject.isNull("style")) {
                                        // The style string is handed to MyApplication as is.
                                        MyApplication.setTheme(jsonObject.getString("style"))
                                    }

                                    if (!jsonObject.isNull("xuancuan")) {
                                        // The guide list is cleared only when the key is present,
                                        // so a response without it leaves the previous list in
                                        // place.
                                        MyApplication.guideImgList.clear()
                                        val jsonArray = jsonObject.getJSONArray("xuancuan")
                                        for (i in 0..<jsonArray.length()) {
                                            val data = jsonArray[i] as String
                                            // Empty strings are skipped, so no blank guide page is
                                            // created from this response.
                                            if (!TextUtils.isEmpty(data)) MyApplication.guideImgList.add(
                                                data
                                            )
                                        }
                                    }

                                    if (!jsonObject.isNull("translate")) {
                                        val translate = jsonObject.getJSONObject("translate")
                                        // The translation map is replaced. Each key is stored as
                                        // zh together with the ru and en strings of its object.
                                        MyApplication.languageMap.clear()
                                        val iterator = translate.keys()
                                        while (iterator.hasNext()) {
                                            val key = iterator.next()
                                            val translation =
                                                translate.get(key) as JSONObject
                                            val languageDto = LanguageDto()
                                            languageDto.zh = key
                                            // A missing ru or en entry throws JSONException, which
                                            // stops parsing and leaves the map partly filled.
                                            // getAppTree still runs because its call sits outside
                                            // the try block.
                                            languageDto.ru = translation.getString("ru")
                                            languageDto.en = translation.getString("en")
                                            MyApplication.languageMap[key] = languageDto
                                        }
                                    }
                                } catch (e: JSONException) {
                                    e.printStackTrace()
                                }
                            }
                            getAppTree()
                        }
                    }
                })
            }
        }
        thread.start()
    }

    /**
     * Chooses the column source: the server tree when a refresh token is stored, otherwise the
     * default data. Either way the success callback builds the guide carousel before the tab bar,
     * on the UI thread.
     */
    fun getAppTree() {
        if (!TextUtils.isEmpty(MyApplication.REFRESH_TOKEN)) {
            AppTreeUtil.okHttpColumn(this@MainActivity,
                object : AppTreeUtil.AppTreeCallback {
                    override fun success() {
                        runOnUiThread {
                            showGuideImg()
                            initViewPager()
                        }
                    }
                })
        } else {
            AppTreeUtil.getDefaultAppTreeData(
                this@MainActivity,
                object : AppTreeUtil.AppTreeCallback {
                    override fun success() {
                        runOnUiThread {
                            showGuideImg()
                            initViewPager()
                        }
                    }
                })
        }
    }
}
