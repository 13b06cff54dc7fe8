/*
 * A fragment that shows contact details, the login state, a sectioned grid of columns, and opens
 * other screens from them. onViewCreated only registers a broadcast receiver. When the receiver
 * gets the action named by the "broadcast_action" argument, it runs init(). init() converts the
 * labels, shows either a login hint or the user's role, wires up clicks, and builds the grid. The
 * refresh action rebuilds only the grid, which okHttpColumns fills from AppTreeUtil's column tree
 * into settingList, then sizes and splits into sections. binding, settingList and settingSection
 * are shared across these steps, and openColumn turns a chosen ColumnData into an activity launch.
 */
package com.ixtefen.fragment

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.Toast

import com.ixtefen.activity.AddrBookActivity
import com.ixtefen.activity.AirActivity
import com.ixtefen.activity.AskAnwserActivity
import com.ixtefen.activity.CommonListActivity
import com.ixtefen.activity.DisasterActivity
import com.ixtefen.activity.FactMonitorActivity
import com.ixtefen.activity.FactQueryActivity
import com.ixtefen.activity.FylzActivity
import com.ixtefen.activity.HanghuaActivity
import com.ixtefen.activity.LoginActivity
import com.ixtefen.activity.MinuteFallActivity
import com.ixtefen.activity.PDFSingleActivity
import com.ixtefen.activity.PersonInfoActivity
import com.ixtefen.activity.PointForeActivity
import com.ixtefen.activity.ProductActivity
import com.ixtefen.activity.ServiceReportActivity
import com.ixtefen.activity.SettingActivity
import com.ixtefen.activity.SmogForeActivity
import com.ixtefen.activity.StreamFactActivity
import com.ixtefen.activity.StrongStreamActivity
import com.ixtefen.activity.ThunderForeActivity
import com.ixtefen.activity.ThunderStatisticActivity
import com.ixtefen.activity.WaitWindActivity
import com.ixtefen.activity.WeatherChartAnalysisActivity
import com.ixtefen.activity.WeatherRadarActivity
import com.ixtefen.activity.WeatherStaticsActivity
import com.ixtefen.activity.WebviewActivity
import com.ixtefen.activity.XqfxActivity
import com.ixtefen.adapter.MyAdapter
import com.ixtefen.common.ColumnData
import com.ixtefen.common.MyApplication
import com.ixtefen.utils.AppTreeUtil
import com.ixtefen.utils.CommonUtil
import com.ixtefen.utils.OkHttpUtil
import com.ixtefen.utils.SPUtil

import java.io.IOException

import androidx.fragment.app.Fragment
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Request
import okhttp3.Response

import org.json.JSONException
import org.json.JSONObject

import shawn.cxwl.com.hlj.R
import shawn.cxwl.com.hlj.databinding.DialogDeleteBinding
import shawn.cxwl.com.hlj.databinding.DialogPropmtBinding
import shawn.cxwl.com.hlj.databinding.FragmentMyBinding

/**
 * Implements View.OnClickListener itself, so init() can register this one object on six views and
 * onClick can route them by view id.
 */
class MyFragment : BaseFragment(), View.OnClickListener {
    /**
     * Set in onCreateView and read with !! everywhere else, so every method here assumes the view
     * has already been inflated.
     */
    var binding: FragmentMyBinding ?= null
    /**
     * Flat list of visible grid entries, rebuilt in place by okHttpColumns. The adapter and the
     * item click listener both read it, and a click position indexes straight into it, so its
     * order must match what the grid shows.
     */
    private val settingList: ArrayList<ColumnData> = ArrayList()
    /**
     * Kept so initBroadCast can unregister an earlier instance before registering a new one, and
     * so onDestroy can unregister it.
     */
    private var mReceiver: MyBroadCastReceiver? = null
    /**
     * Next section number to hand out. It is a field that okHttpColumns never resets, so a second
     * rebuild continues numbering from where the previous one stopped.
     */
    private var settingSection = 1
    private var settingAdapter: MyAdapter ?= null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentMyBinding.inflate(layoutInflater)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Only the receiver is set up here; the rest of the screen is filled in by init() once the
        // broadcast named by the arguments arrives.
        initBroadCast()
    }

    private fun init() {
        // Each label is passed through CommonUtil.convertLanguage and written back, so the
        // layout's own text is the input for the converted text.
        binding!!.tvSetting.text = CommonUtil.convertLanguage(requireActivity(), binding!!.tvSetting.text.toString())
        binding!!.tvMsg.text = CommonUtil.convertLanguage(requireActivity(), binding!!.tvMsg.text.toString())
        // Each contact line joins the converted label, a full-width colon and the raw resource
        // value, so only the label part is converted.
        binding!!.tvContactAddr.text =
            CommonUtil.convertLanguage(requireActivity(), getString(R.string.contact_addr_str)) + "：" + getString(R.string.contact_addr)
        binding!!.tvPhone.text =
            CommonUtil.convertLanguage(requireActivity(), getString(R.string.contact_phone_str)) + "：" + getString(R.string.contact_phone)
        binding!!.tvIcp.text =
            CommonUtil.convertLanguage(requireActivity(), getString(R.string.contact_icp_str)) + "：" + getString(R.string.contact_icp)

        // An empty token is treated as logged out, which shows the logo block with a hint.
        // Otherwise the block is hidden and the user's role is fetched, which later overwrites
        // text3 from a network callback.
        if (TextUtils.isEmpty(MyApplication.TOKEN)) {
            binding!!.text3.text = "点击右上角登录获取更多功能"
            binding!!.clLogo.visibility = View.VISIBLE
        } else {
            binding!!.clLogo.visibility = View.GONE
            okHttpUserInfo()
        }
        // This conversion runs right after the branch, so the logged-out hint is converted too.
        // The role text written later by okHttpUserInfo is not converted.
        binding!!.text3.text = CommonUtil.convertLanguage(requireActivity(), binding!!.text3.text.toString())
        binding!!.text4.text = CommonUtil.convertLanguage(requireActivity(), binding!!.text4.text.toString())
        binding!!.text5.text = CommonUtil.convertLanguage(requireActivity(), binding!!.text5.text.toString())
        binding!!.tvCopy.text = CommonUtil.convertLanguage(requireActivity(), binding!!.tvCopy.text.toString())

        binding!!.ivLogin.setOnClickListener(this)
        binding!!.tvSetting.setOnClickListener(this)
        binding!!.tvMsg.setOnClickListener(this)
        binding!!.tvPhone.setOnClickListener(this)
        binding!!.tvIcp.setOnClickListener(this)
        binding!!.tvCopy.setOnClickListener(this)

        // If the argument is missing or empty, the title keeps its layout text.
        val title: String? = requireArguments().getString("activity_name")
        if (!TextUtils.isEmpty(title)) {
            binding!!.tvTitle.text = title
        }

        // 登录时的弹框提示
        if (SPUtil.getBooleanValue(requireActivity(), "SP_VALUE_PROMPT") && TextUtils.isEmpty(MyApplication.REFRESH_TOKEN)) {
            // Shown only while the saved flag is true and no refresh token exists. promptDialog
            // clears the flag when the user confirms, so it stops appearing after that.
            promptDialog()
        }

        initSettingGridView()
    }

    private fun initBroadCast() {
        // Unregistering first keeps a repeated call from leaving two receivers registered for the
        // same actions.
        if (mReceiver != null) {
            requireActivity().unregisterReceiver(mReceiver)
        }
        mReceiver = MyBroadCastReceiver()
        val filter = IntentFilter()
        // The host decides through the arguments which action triggers a full init(); the second
        // action only rebuilds the column grid.
        filter.addAction(requireArguments().getString("broadcast_action")) // 获取key
        filter.addAction("broadcast_refresh_home_data") // 设置里保存了栏目
        // Registered on the activity, so it has to be unregistered through the activity too, as
        // onDestroy does.
        requireActivity().registerReceiver(mReceiver, filter)
    }

    private inner class MyBroadCastReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // The argument is read again on each broadcast; if both actions were the same string,
            // the full init() branch wins.
            if (intent.action == arguments!!.getString("broadcast_action")) {
                init()
            } else if (intent.action == "broadcast_refresh_home_data") {
                initSettingGridView()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregisters the receiver registered in initBroadCast, so broadcasts stop reaching this
        // fragment.
        if (mReceiver != null) {
            requireActivity().unregisterReceiver(mReceiver)
        }
    }

    private fun okHttpUserInfo() {
        Thread {
            val url = "http://203.0.113.1:8081/prod-api/blade-system/user/info?id=${MyApplication.UID}"
            val request: Request = Request.Builder().headers(headers.build()).url(url).build()
            OkHttpUtil.enqueue(request, object : Callback {
                // Network failures are ignored, and text3 keeps whatever it showed.
                override fun onFailure(call: Call, e: IOException) {
                }

                @Throws(IOException::class)
                override fun onResponse(call: Call, response: Response) {
                    // The isAdded check keeps requireActivity() below from running after the
                    // fragment is detached. Responses that are not successful are closed without
                    // being read.
                    if (response.isSuccessful && isAdded) {
                        // string() reads and consumes the whole body, so it can be read only once.
                        val json = response.body!!.string()
                        Log.e("okHttpUserInfo", "" + json)
                        // OkHttp callbacks run off the main thread, so the view update is posted
                        // to the UI thread.
                        requireActivity().runOnUiThread {
                            if (!TextUtils.isEmpty(json)) {
                                try {
                                    val jsonObject = JSONObject(json)
                                    // Reads data.roleName. If data or roleName is missing or null,
                                    // or the role is empty, the text stays as it was; malformed
                                    // JSON is only printed.
                                    if (!jsonObject.isNull("data")) {
                                        val jsonObject2 = jsonObject.getJSONObject("data")
                                        if (!jsonObject2.isNull("roleName")) {
                                            val roleName = jsonObject2.getString("roleName")
                                            if (!TextUtils.isEmpty(roleName)) {
                                                binding!!.text3.text = "$roleName" + "已开通的功能："
                                            }
                                        }
                                    }
                                } catch (e: JSONException) {
                                    e.printStackTrace()
                                }
                            }
                        }
                    } else response.close()
                }
            })
        }.start()
    }

    @SuppressLint("SetTextI18n")
    private fun dialPhone(title: String, content: String, name: String) {
        // Builds a two-button confirm dialog. The message is the converted title, content is shown
        // unconverted, and the positive label is the converted name.
        val binDialog = DialogDeleteBinding.inflate(layoutInflater)
        val dialog = Dialog(requireActivity(), R.style.CustomProgressDialog)
        dialog.setContentView(binDialog.root)
        dialog.show()
        binDialog.tvNegative.text = CommonUtil.convertLanguage(requireActivity(), binDialog.tvNegative.text.toString())
        binDialog.tvPositive.text = CommonUtil.convertLanguage(requireActivity(), name)
        binDialog.tvMessage.text = CommonUtil.convertLanguage(requireActivity(), title)
        binDialog.tvContent.text = "" + content
        binDialog.tvContent.visibility = View.VISIBLE
        binDialog.tvNegative.setOnClickListener {
            dialog.dismiss()
        }
        binDialog.tvPositive.setOnClickListener {
            // The dialog closes before permission is checked. A call is started only when the
            // callback reports the permission as granted, dialing content as a tel: URI.
            dialog.dismiss()
            checkCallAuthority(object : CallCallback {
                override fun grantedCall(isGranted: Boolean) {
                    if (isGranted) {
                        val intent = Intent(Intent.ACTION_CALL, Uri.parse("tel:$content"))
                        startActivity(intent)
                    }
                }
            })
        }
    }

    /**
     * 栏目
     */
    @SuppressLint("CutPasteId")
    private fun initSettingGridView() {
        // Fills settingList first, so the MyAdapter created next starts with the current list.
        okHttpColumns()
        settingAdapter = MyAdapter(activity, settingList)
        binding!!.headGridview.adapter = settingAdapter
        // The click position indexes settingList directly, so the adapter must show entries in
        // list order.
        binding!!.headGridview.onItemClickListener =
            AdapterView.OnItemClickListener { parent: AdapterView<*>?, view: View?, position: Int, id: Long ->
                openColumn(this, settingList[position])
            }
    }

    private fun okHttpColumns() {
        // Hidden ids come from one '-'-joined string. A string with no '-' leaves the map empty,
        // so nothing is hidden.
        val hideIds: HashMap<String, String> = HashMap()
        val colIds: String = MyApplication.getColumnIds(activity)
        if (colIds.contains("-")) {
            val split = colIds.split("-")
            for (i in split.indices) {
                hideIds[split[i]] = split[i]
            }
        }

        settingList.clear()
        val size = AppTreeUtil.columnDataList.size
        for (i in 0 until size) {
            val data = AppTreeUtil.columnDataList[i]
            // Only the first top-level column whose localId is "2400" is used, and the loop breaks
            // after it. Its children are the grid's headers, and their children are the items.
            if (TextUtils.equals(data.localId, "2400")) {
                // 总高度
                val headers: ArrayList<ColumnData> = java.util.ArrayList()
                val child = data.child
                headers.addAll(child)
                // Each header is counted as 25 dp of height.
                val headerHeight: Int = headers.size * 25
                Log.d("aaaaaheight1111 = ", headerHeight.toString())
                var rowCount = 0
                val sizeChild = headers.size
                for (j in 0 until sizeChild) {
                    val header = headers[j]
                    // 根据gridview每行4个算出行数:n/4=row,n%4!=0 row++
                    val shown = header.child.count { !hideIds.containsKey(it.id) }
                    // Counts rows at 4 items per row, rounding up. For example, 9 shown items give
                    // 9/4 = 2, plus 1 for the remainder, so 3 rows; 8 items give exactly 2; 0
                    // items give 0.
                    val rows = if (shown % 4 == 0) shown / 4 else shown / 4 + 1
                    Log.d("aaaaaheight2222 = " + header.name, rows.toString())
                    rowCount += rows
                    val size2 = header.child.size
                    for (k in 0 until size2) {
                        val settingData = header.child[k]
                        // Hidden items are skipped. Kept items are tagged with their header's name
                        // so sections can be assigned below.
                        if (!hideIds.containsKey(settingData.id)) {
                            settingData.headerName = header.name
                            settingList.add(settingData)
                        }
                    }
                }
                // Each item row is counted as 90 dp. For example, 2 headers with 3 and 1 rows give
                // 2*25 + 4*90 = 410 dp, which is converted to pixels below.
                val rowsHeight: Int = rowCount * 90
                Log.d("aaaaaheight3333 = ", rowsHeight.toString())

                // 设置headGridview高度
                val h = CommonUtil.dip2px(requireActivity(), (headerHeight + rowsHeight).toFloat()).toInt()
                val layoutParams: ViewGroup.LayoutParams = binding!!.headGridview.layoutParams
                layoutParams.height = h
                // Assigning the params back makes the grid lay itself out at the computed height.
                binding!!.headGridview.layoutParams = layoutParams

                // 给setting_gridview分section
                val sectionNames = LinkedHashMap<String, Int>()
                for (m in settingList.indices) {
                    val settingData = settingList[m]
                    // Items of one header sit next to each other, so each new headerName gets the
                    // next number and later items reuse it. For example, with settingSection at 1,
                    // header A's items get 1, header B's get 2, and settingSection ends at 3.
                    if (!sectionNames.containsKey(settingData.headerName)) {
                        settingData.section = settingSection
                        sectionNames[settingData.headerName] = settingSection
                        settingSection += 1
                    } else {
                        settingData.section = sectionNames[settingData.headerName]!!
                    }
                    settingList[m] = settingData
                }
                settingAdapter?.notifyDataSetChanged()
                break
            }
        }
    }

    @SuppressLint("SetTextI18n")
    private fun promptDialog() {
        val binDialog = DialogPropmtBinding.inflate(layoutInflater)
        val dialog = Dialog(requireActivity(), R.style.CustomProgressDialog)
        dialog.setContentView(binDialog.root)
        dialog.show()
        binDialog.tvSure.setOnClickListener {
            dialog.dismiss()
            // Clearing the saved flag stops init() from showing this prompt again.
            SPUtil.saveBooleanValue(requireActivity(), "SP_VALUE_PROMPT", false)
            startActivity(Intent(activity, LoginActivity::class.java))
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.ivLogin -> {
                // An empty USERNAME opens login; otherwise the profile screen opens.
                if (TextUtils.isEmpty(MyApplication.USERNAME)) {
                    startActivity(Intent(activity, LoginActivity::class.java))
                } else {
                    startActivity(Intent(activity, PersonInfoActivity::class.java))
                }
            }
            R.id.tvSetting -> {
                val intent = Intent(activity, SettingActivity::class.java)
                intent.putExtra("activity_name", binding!!.tvSetting.text.toString())
                startActivity(intent)
            }
            // Both views open the same dial confirmation, using the contact phone string as the
            // number.
            R.id.tvMsg, R.id.tvPhone -> {
                dialPhone(getString(R.string.contact_phone_str), getString(R.string.contact_phone), "拨打")
            }
            R.id.tvIcp -> {
                val intent = Intent(activity, WebviewActivity::class.java)
                intent.putExtra("activity_name", binding!!.tvIcp.text.toString())
                intent.putExtra("web_Url", "https://beian.miit.gov.cn")
                startActivity(intent)
            }
            R.id.tvCopy -> {
                // Copies a fixed share link to the clipboard and confirms with a toast.
                CommonUtil.copy(activity, "http://203.0.113.1:8081/share/hei_long_jiang.html")
                Toast.makeText(activity, "已复制", Toast.LENGTH_SHORT).show()
            }
        }
    }

    companion object {
        /**
         * 打开栏目（我的、首页抽屉）
         */
        fun openColumn(fragment: Fragment, data: ColumnData) {
            // showType is checked first and wins over localId. Only when it is none of url, news
            // or product does localId choose the screen, and any id not listed falls back to the
            // web view screen.
            val intent = when (data.showType) {
                "url" -> Intent(fragment.activity, WebviewActivity::class.java)
                "news" -> Intent(fragment.activity, CommonListActivity::class.java)
                "product" -> Intent(fragment.activity, ProductActivity::class.java)
                else -> {
                    when (data.localId) {
                        "108" -> Intent(fragment.activity, AirActivity::class.java)
                        "5", "2401", "2403", "14", "701" -> Intent(fragment.activity, ProductActivity::class.java)
                        "123" -> Intent(fragment.activity, AddrBookActivity::class.java)
                        "1002" -> Intent(fragment.activity, CommonListActivity::class.java)
                        "2404" -> Intent(fragment.activity, XqfxActivity::class.java)
                        "207" -> Intent(fragment.activity, PointForeActivity::class.java)
                        "203" -> Intent(fragment.activity, MinuteFallActivity::class.java)
                        "106" -> Intent(fragment.activity, WeatherChartAnalysisActivity::class.java)
                        "211" -> Intent(fragment.activity, HanghuaActivity::class.java)
                        "1206" -> Intent(fragment.activity, AskAnwserActivity::class.java)
                        "119" -> Intent(fragment.activity, FactMonitorActivity::class.java)
                        "125" -> Intent(fragment.activity, FactQueryActivity::class.java)
                        "111" -> Intent(fragment.activity, WeatherRadarActivity::class.java)
                        "121" -> Intent(fragment.activity, FylzActivity::class.java)
                        "1001" -> Intent(fragment.activity, CommonListActivity::class.java)
                        "2406" -> Intent(fragment.activity, ServiceReportActivity::class.java)
                        "112" -> Intent(fragment.activity, WeatherStaticsActivity::class.java)
                        "120" -> Intent(fragment.activity, StreamFactActivity::class.java)
                        "201" -> Intent(fragment.activity, SmogForeActivity::class.java)
                        "205" -> Intent(fragment.activity, WaitWindActivity::class.java)
                        "208" -> Intent(fragment.activity, StrongStreamActivity::class.java)
                        "209" -> Intent(fragment.activity, ThunderForeActivity::class.java)
                        "210" -> Intent(fragment.activity, ThunderStatisticActivity::class.java)
                        "132" -> Intent(fragment.activity, PDFSingleActivity::class.java)
                        "1205" -> Intent(fragment.activity, WebviewActivity::class.java)
                        "122" -> Intent(fragment.activity, DisasterActivity::class.java)
                        else -> Intent(fragment.activity, WebviewActivity::class.java)
                    }
                }
            }
            // Every target gets the same extras, whichever screen was chosen: name, id, localId,
            // dataUrl, and the whole ColumnData as a Parcelable under "data".
            intent.putExtra("activity_name", data.name)
            intent.putExtra("id", data.id)
            intent.putExtra("local_id", data.localId)
            intent.putExtra("web_Url", data.dataUrl)
            val bundle = Bundle()
            bundle.putParcelable("data", data)
            intent.putExtras(bundle)
            fragment.startActivity(intent)
        }
    }
}
