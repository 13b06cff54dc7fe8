/*
 * Shows a settings screen with a list of saved cities (with weather and warnings), a grid of
 * columns the user can toggle, and entries for clearing cache and data, checking the version,
 * choosing a language, switching push and opening web pages. onCreate localizes the labels and
 * wires the clicks, then starts two loads. The first is okHttpWarning, which fetches all warnings
 * and, one second later, calls getWeatherInfos. That method rebuilds reserveCityList from the
 * default city plus the "RESERVE_CITY" preference and fetches weather for each city, attaching
 * warnings by warningId. The second is okHttpColumns, which fills settingList from
 * AppTreeUtil.columnDataList, skipping ids saved as hidden. Network callbacks pass their results
 * to the UI thread before lists or adapters are touched; saving the grid stores the unselected ids
 * and broadcasts a refresh.
 */
package com.ixtefen.activity

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.content.SharedPreferences
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import com.ixtefen.adapter.ReserveCityAdapter
import com.ixtefen.adapter.SettingAdapter
import com.ixtefen.common.CONST
import com.ixtefen.common.ColumnData
import com.ixtefen.common.MyApplication
import com.ixtefen.dto.CityDto
import com.ixtefen.dto.UpdateDto
import com.ixtefen.dto.WarningDto
import com.ixtefen.manager.DBManager
import com.ixtefen.utils.AppTreeUtil
import com.ixtefen.utils.AutoUpdateUtil
import com.ixtefen.utils.CleanDataUtil
import com.ixtefen.utils.CommonUtil
import com.ixtefen.utils.OkHttpUtil
import com.ixtefen.utils.SPUtil
import java.io.IOException
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Request
import okhttp3.Response
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import shawn.cxwl.com.hlj.R
import shawn.cxwl.com.hlj.databinding.ActivitySettingBinding
import shawn.cxwl.com.hlj.databinding.DialogDeleteBinding
import shawn.cxwl.com.hlj.databinding.DialogLanguageBinding

/**
 * The activity is its own click listener, so every view wired in initWidget registers this object
 * and onClick dispatches on the view id.
 */
class SettingActivity : BaseActivity(), View.OnClickListener {

    /**
     * Inflated in onCreate before any other method runs; every view access goes through it.
     */
    private lateinit var binding: ActivitySettingBinding
    private val TAG: String = "SettingActivity"

    /**
     * Created in initReserveListView over reserveCityList; the safe call in the weather callbacks
     * skips notifying while it is still null.
     */
    private var reserveCityAdapter: ReserveCityAdapter? = null
    /**
     * Index 0 is always the default city, followed by the saved cities in stored order. Kept
     * index-aligned with queryIds in getWeatherInfos.
     */
    private val reserveCityList: MutableList<CityDto> = ArrayList<CityDto>()
    /**
     * Replaced as a whole only on the UI thread by okHttpWarning and read on the UI thread by the
     * weather callbacks.
     */
    private val warningList: MutableList<WarningDto> = ArrayList<WarningDto>()

    private var settingAdapter: SettingAdapter? = null
    /**
     * Holds the non-hidden columns of the group with localId "2400", in group order; each entry's
     * isSelected decides what tvSave stores.
     */
    private val settingList: MutableList<ColumnData> = ArrayList<ColumnData>()
    /**
     * Next section number to hand out. It starts at 1 and only increases, so headers get 1, 2, 3
     * in the order they are first seen.
     */
    private var settingSection: Int = 1

    /**
     * binding must be inflated and set as content before initWidget touches views; the two init
     * calls after it start the data loads.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySettingBinding.inflate(layoutInflater)
        setContentView(binding.root)

        initWidget()
        initReserveListView()
        initGridView()
    }

    /**
     * Each label's layout text is passed through CommonUtil.convertLanguage as the lookup key and
     * replaced by the result; the clickable rows are then all routed to onClick.
     */
    private fun initWidget() {
        val activity: Activity = this
        binding.tvCityOrder.text = CommonUtil.convertLanguage(activity, binding.tvCityOrder.text.toString())
        binding.tvAdd.text = CommonUtil.convertLanguage(activity, binding.tvAdd.text.toString())
        binding.tvOrder.text = CommonUtil.convertLanguage(activity, binding.tvOrder.text.toString())
        binding.tvSave.text = CommonUtil.convertLanguage(activity, binding.tvSave.text.toString())
        binding.version.text = CommonUtil.convertLanguage(activity, binding.version.text.toString())
        binding.tvClean.text = CommonUtil.convertLanguage(activity, binding.tvClean.text.toString())
        binding.tvIntro.text = CommonUtil.convertLanguage(activity, binding.tvIntro.text.toString())
        binding.language.text = CommonUtil.convertLanguage(activity, binding.language.text.toString())
        binding.tvPush.text = CommonUtil.convertLanguage(activity, binding.tvPush.text.toString())
        binding.tvProtocal.text = CommonUtil.convertLanguage(activity, binding.tvProtocal.text.toString())
        binding.tvPolicy.text = CommonUtil.convertLanguage(activity, binding.tvPolicy.text.toString())
        binding.clTitle.llBack.setOnClickListener(this)
        binding.tvSave.setOnClickListener(this)
        binding.llVersion.setOnClickListener(this)
        binding.llClearCache.setOnClickListener(this)
        binding.llClearData.setOnClickListener(this)
        binding.llBuild.setOnClickListener(this)
        binding.llLanguage.setOnClickListener(this)
        binding.llAddCity.setOnClickListener(this)
        binding.llProtocal.setOnClickListener(this)
        binding.llPolicy.setOnClickListener(this)
        binding.tvVersion.text = CommonUtil.getVersion(activity)
        binding.ivPushNews.setOnClickListener(this)

        // A caller may pass a title in "activity_name"; null or empty keeps the layout title.
        val activityName = intent.getStringExtra("activity_name")
        if (!TextUtils.isEmpty(activityName)) binding.clTitle.tvTitle.text = activityName

        binding.tvCache.text = CleanDataUtil.getCacheSize(activity)
        // Shows the saved language, or the given default when none was saved, converted for
        // display.
        binding.tvLanguage.text = CommonUtil.convertLanguage(activity, SPUtil.getStringValue(activity, SPUtil.SP_VALUE_LANGUAGE, "中文"))

        // onClick toggles the same file and key for ivPushNews; a missing key counts as push on.
        val sharedPreferences: SharedPreferences = getSharedPreferences("PUSH_STATE", MODE_PRIVATE)
        if (sharedPreferences.getBoolean("state", true))
            binding.ivPushNews.setImageResource(R.drawable.icon_push_on)
        else
            binding.ivPushNews.setImageResource(R.drawable.icon_push_off)
    }

    /********************************************城市********************************************/
    private fun queryWarningIdByCityId(cityId: String): String? {
        // Stays null when no row of WARNING_ID has a cid equal to cityId.
        var warningId: String? = null
        val dbManager: DBManager = DBManager(this)
        dbManager.openDatabase()
        dbManager.closeDatabase()
        val filePath: String = DBManager.DB_PATH + "/citys2.db"
        val sqLiteDatabase: SQLiteDatabase = SQLiteDatabase.openOrCreateDatabase(filePath, null)
        // The city id is bound as a query argument rather than spliced into the SQL text.
        val cursor: Cursor = sqLiteDatabase.rawQuery("select * from WARNING_ID where cid = ?", arrayOf(cityId))
        val rowCount: Int = cursor.count
        // Each row overwrites warningId, so with several matching rows the last one wins; a result
        // without a "wid" column leaves it null.
        for (j in 0 until rowCount) {
            cursor.moveToPosition(j)
            val widIndex: Int = cursor.getColumnIndex("wid")
            if (widIndex >= 0) {
                warningId = cursor.getString(widIndex)
            }
        }
        // Both cursor and database are closed before the value is returned.
        cursor.close()
        sqLiteDatabase.close()
        return warningId
    }

    /**
     * Fetches the full warning list and swaps it into warningList on the UI thread. It also
     * schedules getWeatherInfos on the main thread one second later. Nothing orders the two: if
     * the warning response is slower than the delay plus the weather responses, cities are shown
     * without warnings.
     */
    private fun okHttpWarning() {
        Thread {
            OkHttpUtil.enqueue(Request.Builder().url("http://gswarn.weather.com.cn/app/api/getwarns12379?areaid=").build(), object : Callback {
                override fun onFailure(call: Call, e: IOException) {}

                override fun onResponse(call: Call, response: Response) {
                    // Unsuccessful responses and network failures are dropped silently, so
                    // warningList keeps its previous (at first empty) contents.
                    if (!response.isSuccessful) {
                        response.close()
                        return
                    }

                    // string() reads the whole body; the JSON is parsed on this callback thread,
                    // not on the UI thread.
                    val data: String = response.body!!.string()

                    if (!TextUtils.isEmpty(data)) {
                        try {
                            val jsonObject: JSONObject = JSONObject(data)

                            // A missing or null "data" leaves warningList as it was.
                            if (!jsonObject.isNull("data")) {
                                // Parsed into a local list and swapped in on the UI thread in one
                                // step, so UI-thread readers never see a half-filled list.
                                val parsed: MutableList<WarningDto> = ArrayList<WarningDto>()

                                val jsonArray: JSONArray = jsonObject.getJSONArray("data")
                                val length: Int = jsonArray.length()

                                for (i in 0 until length) {
                                    // Each entry is an array read as name at 0, the dash-separated
                                    // html at 1, and longitude and latitude at 2 and 3.
                                    val fields: JSONArray = jsonArray.getJSONArray(i)

                                    val warningDto: WarningDto = WarningDto()
                                    warningDto.html = fields.optString(1)
                                    val html: String = warningDto.html
                                    // Example: "123456-X-ABCDEFG" gives item0 "123456", provinceId
                                    // "12", time "X", type "ABCDE" and color "FG". The value needs
                                    // at least three parts, item0 at least 2 characters and sn at
                                    // least 7.
                                    val split: Array<String> = html.split("-").toTypedArray()
                                    val item0: String = split[0]
                                    val time: String = split[1]
                                    val sn: String = split[2]
                                    warningDto.item0 = item0
                                    warningDto.provinceId = item0.substring(0, 2)
                                    warningDto.type = sn.substring(0, 5)
                                    warningDto.color = sn.substring(5, 7)
                                    warningDto.time = time
                                    // getDouble throws JSONException when a coordinate is missing
                                    // or not numeric, which ends the whole parse and keeps the
                                    // previous warningList.
                                    warningDto.lng = fields.getDouble(2)
                                    warningDto.lat = fields.getDouble(3)
                                    warningDto.name = fields.optString(0)

                                    // Entries whose name contains the fixed marker text are left
                                    // out of the list.
                                    if (!warningDto.name.contains("解除")) parsed.add(warningDto)
                                }
                                // The swap runs on the main thread, the same thread where the
                                // weather callbacks read warningList.
                                runOnUiThread {
                                    warningList.clear()
                                    warningList.addAll(parsed)
                                }
                            }
                        } catch (e: JSONException) {
                            e.printStackTrace()
                        }
                    }
                }
            })
        }.start()

        // Load the city weather a second later so the warning list has a chance to fill first
        Handler().postDelayed({ getWeatherInfos() }, 1000)
    }

    /**
     * The warning fetch is started first; the adapter is attached right away over the still-empty
     * list and is first notified when a weather response arrives.
     */
    private fun initReserveListView() {
        okHttpWarning()

        reserveCityAdapter = ReserveCityAdapter(this, reserveCityList)
        binding.lvCity.setAdapter(reserveCityAdapter)
    }

    /**
     * Rebuilds reserveCityList and queryIds together, then sends one weather request per city;
     * each callback fills its own CityDto in place and notifies the adapter.
     */
    private fun getWeatherInfos() {
        val cityId: String = CONST.defaultCityId
        // This database lookup runs on the calling thread, which is the main thread both for the
        // delayed call and for onActivityResult.
        val warningId: String? = queryWarningIdByCityId(cityId)

        val sharedPreferences: SharedPreferences = getSharedPreferences("RESERVE_CITY", MODE_PRIVATE)
        // Stored as "id,name,warningId" entries joined by ";". For example, "101,A,w1;102,B,w2"
        // adds two cities after the default one.
        val cityInfo: String? = sharedPreferences.getString("cityInfo", "")
        // Clearing first makes a repeat call, after returning from ReserveCityActivity, rebuild
        // the list instead of appending to it.
        reserveCityList.clear()

        val queryIds: MutableList<String> = ArrayList<String>()
        // queryIds[i] is the station id for reserveCityList[i]. Both get the default city first
        // and then one item per accepted entry, so their indexes stay aligned.
        queryIds.add(CONST.defaultCityId)

        val cityDto: CityDto = CityDto()
        cityDto.cityId = CONST.defaultCityId
        cityDto.areaName = CONST.defaultCityName
        cityDto.warningId = warningId
        reserveCityList.add(cityDto)

        if (!TextUtils.isEmpty(cityInfo)) {
            val entries: Array<String> = cityInfo!!.split(";").toTypedArray()
            for (entry: String? in entries) {
                // Empty pieces, such as those after a trailing ";", and pieces without a comma are
                // skipped; accepted entries must have at least three comma-separated parts.
                if (!TextUtils.isEmpty(entry) && entry!!.contains(",")) {
                    val fields: Array<String> = entry.split(",").toTypedArray()

                    val cityInfoDto: CityDto = CityDto()
                    cityInfoDto.cityId = fields[0]
                    cityInfoDto.areaName = fields[1]
                    cityInfoDto.warningId = fields[2]
                    reserveCityList.add(cityInfoDto)

                    queryIds.add(fields[0])
                }
            }
        }

        val activity: Activity = this
        Thread {
            // The size is taken once; the loop then reads both lists on this background thread.
            val size: Int = queryIds.size
            for (index in 0 until size) {
                // info is fixed per iteration, so each callback writes into its own city even when
                // responses arrive out of order.
                val info: CityDto = reserveCityList[index]
                val cid: String = queryIds[index]

                val url: String = "https://mpv2.weather.com.cn/pyapi/weather/?station=" + cid + "&org=1"
                Log.e("getWeatherInfos", url)

                OkHttpUtil.enqueue(Request.Builder().url(url).build(), object : Callback {
                    override fun onFailure(call: Call, e: IOException) {}

                    override fun onResponse(call: Call, response: Response) {
                        if (!response.isSuccessful) {
                            response.close()
                            return
                        }

                        val data: String = response.body!!.string()

                        // Parsing and writing into info run on the UI thread, where the adapter
                        // reads the list and warningList is replaced.
                        activity.runOnUiThread(object : Runnable {
                            override fun run() {
                                if (!TextUtils.isEmpty(data)) {
                                    try {
                                        val jsonObject: JSONObject = JSONObject(data)
                                        if (!jsonObject.isNull("observe")) {
                                            val observe: JSONObject = jsonObject.getJSONObject("observe")
                                            // The observe object is keyed by station id, so this
                                            // iteration's cid selects the block for this city.
                                            if (!observe.isNull(cid)) {
                                                val cityObj: JSONObject = observe.getJSONObject(cid)
                                                if (!cityObj.isNull("1001002")) {
                                                    val factObj: JSONObject = cityObj.getJSONObject("1001002")
                                                    if (!factObj.isNull("001")) {
                                                        val phenomenon: String? = factObj.getString("001")
                                                        // An empty value, "?" or "null" leaves highPheCode
                                                        // unchanged; any other value must be integer text
                                                        // for toInt.
                                                        if (!TextUtils.isEmpty(phenomenon) && !TextUtils.equals(phenomenon, "?") && !TextUtils.equals(phenomenon, "null"))
                                                            info.highPheCode = phenomenon!!.toInt()
                                                    }
                                                    if (!factObj.isNull("002")) info.highTemp = factObj.getString("002")

                                                    val warns: MutableList<WarningDto> = ArrayList<WarningDto>()
                                                    val wlSize: Int = warningList.size
                                                    // Warnings are matched to a city when the warning's
                                                    // item0 equals the city's warningId. warningList is
                                                    // replaced on the UI thread, and this code relies
                                                    // on the delayed call in okHttpWarning having given
                                                    // it time to load.
                                                    for (index in 0 until wlSize) {
                                                        val warningDto: WarningDto = warningList[index]
                                                        if (TextUtils.equals(warningDto.item0, info.warningId)) warns.add(warningDto)
                                                    }
                                                    // Appends to this CityDto's own list; because
                                                    // getWeatherInfos creates new CityDto objects on
                                                    // every call, a reload does not add to the old ones.
                                                    info.warningList.addAll(warns)
                                                }
                                            }
                                        }
                                    } catch (e: JSONException) {
                                        e.printStackTrace()
                                    }
                                }

                                // Runs after every successful response, even when its body could
                                // not be parsed, so the list redraws once per city.
                                reserveCityAdapter?.notifyDataSetChanged()
                            }
                        })
                    }
                })
            }
        }.start()
    }

    /********************************************导航栏********************************************/
    private fun initGridView() {
        // Fills settingList synchronously from in-memory data. The adapter is created only
        // afterwards, so the notify inside okHttpColumns is skipped on this first call.
        okHttpColumns()

        settingAdapter = SettingAdapter(this, settingList)
        binding.headGridview.setAdapter(settingAdapter)

        // A tap only flips isSelected in memory; nothing is stored until tvSave is pressed.
        binding.headGridview.setOnItemClickListener({ parent, view, position, id ->
            val data: ColumnData = settingList[position]
            data.isSelected = !data.isSelected
            settingAdapter?.notifyDataSetChanged()
        })
    }

    /**
     * Only the first top-level column with localId "2400" is used, and the loop breaks after it.
     * If there is none, clProduct stays hidden and settingList stays empty.
     */
    private fun okHttpColumns() {
        val activity: Activity = this

        val hiddenIds: HashMap<String, String> = HashMap<String, String>()
        // Read in the "-"-joined format that onClick writes. For example, "12-34-" hides 12, 34
        // and an empty id; a string with no "-" hides nothing.
        val keys: String = MyApplication.getColumnIds(activity)
        if (keys.contains("-")) {
            val split: List<String> = keys.split("-")
            for (key: String in split) hiddenIds[key] = key
        }

        binding.clProduct.setVisibility(View.GONE)
        settingList.clear()

        val size: Int = AppTreeUtil.columnDataList.size
        for (i in 0 until size) {
            val columnData: ColumnData = AppTreeUtil.columnDataList[i]
            if (TextUtils.equals(columnData.localId, "2400")) {
                binding.clProduct.setVisibility(View.VISIBLE)

                val groups: MutableList<ColumnData?> = ArrayList<ColumnData?>()
                groups.addAll(columnData.child)
                // Allows 20 per group title; the value is treated as dp when the height is set
                // below.
                val titleHeight: Int = 20 * groups.size
                Log.d("aaaaaheight1111 = ", titleHeight.toString() + "")

                var totalRow: Int = 0
                val columnsPerRow: Int = 4

                val size1: Int = groups.size
                for (j in 0 until size1) {
                    val group: ColumnData? = groups[j]
                    val row: Int
                    // Rows per group are the shown column count divided by 4, rounded up. 6 columns
                    // give 2 rows and 4 columns give 1 row.
                    val shown = group!!.child.count { !hiddenIds.containsKey(it.id) }
                    if (shown % columnsPerRow == 0) row = shown / columnsPerRow
                    else row = shown / columnsPerRow + 1
                    Log.d("aaaaaheight2222 = " + group.name, row.toString() + "")

                    totalRow += row

                    // Uses the same hiddenIds filter as the row count above, so the computed
                    // height matches the number of entries.
                    val size2: Int = group.child.size
                    for (k in 0 until size2) {
                        val column: ColumnData = group.child[k]
                        if (!hiddenIds.containsKey(column.id)) {
                            // headerName is written onto the ColumnData object taken from
                            // AppTreeUtil.columnDataList, so that list sees the change too.
                            column.headerName = group.name
                            settingList.add(column)
                        }
                    }
                }
                // Example: two groups with 6 and 4 shown columns give 3 rows, so 40 + 150 = 190 dp
                // before dip2px.
                val columnHeight: Int = 50 * totalRow
                Log.d("aaaaaheight3333 = ", columnHeight.toString() + "")

                // 20dp per group title plus 50dp per row of columns
                val listHeight: Int = CommonUtil.dip2px(activity, (titleHeight + columnHeight).toFloat()).toInt()
                val params: ViewGroup.LayoutParams = binding.headGridview.getLayoutParams()
                params.height = listHeight
                binding.headGridview.setLayoutParams(params)

                // Example: headers A, A, B, A with settingSection at 1 give sections 1, 1, 2, 1
                // and leave settingSection at 3. Order is fixed by settingList, not by the map.
                val headerMap: MutableMap<String, Int> = LinkedHashMap<String, Int>()
                val cdSize: Int = settingList.size
                for (index in 0 until cdSize) {
                    val columnData: ColumnData = settingList.get(index)
                    if (!headerMap.containsKey(columnData.headerName)) {
                        columnData.section = settingSection
                        headerMap[columnData.headerName] = settingSection
                        settingSection++
                    } else columnData.section = headerMap[columnData.headerName]!!

                    settingList.set(index, columnData)
                }

                settingAdapter?.notifyDataSetChanged()
                break
            }
        }
    }

    /**
     * flag true clears the cache and false clears local saved data; textView then shows the size
     * measured again after clearing. Nothing is cleared unless the positive button is pressed.
     */
    private fun deleteDialog(flag: Boolean, message: String, content: String, textView: TextView) {
        val dialogBinding: DialogDeleteBinding = DialogDeleteBinding.inflate(layoutInflater)

        val dialog: Dialog = Dialog(this, R.style.CustomProgressDialog)
        dialog.setContentView(dialogBinding.root)
        dialog.show()

        dialogBinding.tvMessage.setText(message)
        dialogBinding.tvContent.setText(content)
        dialogBinding.tvContent.setVisibility(View.VISIBLE)

        dialogBinding.tvNegative.setOnClickListener({ dialog.dismiss() })

        dialogBinding.tvPositive.setOnClickListener({
            dialog.dismiss()

            if (flag) {
                CleanDataUtil.clearCache(this)
                textView.setText(CleanDataUtil.getCacheSize(this))
            } else {
                CleanDataUtil.clearLocalSave(this)
                textView.setText(CleanDataUtil.getLocalSaveSize(this))
            }
        })
    }

    /**
     * Asks the server about the running version. A "200" code with a different version string
     * leads to a storage permission check and then the update dialog. The same version, or any
     * other code, shows a toast. A missing "code" or "data", or an empty body, shows nothing.
     */
    private fun okHttpCheckVersion() {
        val activity: Activity = this
        Thread {
            val version: String = CommonUtil.getVersion(activity)

            val url: String = ("https://tjhm-app.weather.com.cn/rest/v/HLJQX2024-" + version + "-official-android")
            Log.e(TAG + " okHttpCheckVersion", url)

            OkHttpUtil.enqueue(Request.Builder().url(url).build(), object : Callback {
                override fun onFailure(call: Call, e: IOException) {
                    Log.e("onFailure", e.message, e)
                }

                @Throws(IOException::class)
                override fun onResponse(call: Call, response: Response) {
                    if (!response.isSuccessful) {
                        response.close()
                        return
                    }

                    val data: String = response.body!!.string()

                    // The result is handled on the UI thread because it may show a Toast or a
                    // dialog.
                    activity.runOnUiThread {
                        if (!TextUtils.isEmpty(data)) {
                            try {
                                val jsonObject: JSONObject = JSONObject(data)

                                if (!jsonObject.isNull("code")) {
                                    val code: String? = jsonObject.getString("code")
                                    if (TextUtils.equals(code, "200")) {
                                        if (!jsonObject.isNull("data")) {
                                            val json: JSONObject = jsonObject.getJSONObject("data")

                                            val dto: UpdateDto = UpdateDto()
                                            if (!json.isNull("version")) dto.version = json.getString("version")
                                            if (!json.isNull("description")) dto.description = json.getString("description")
                                            if (!json.isNull("downloadUrl")) dto.downloadUrl = json.getString("downloadUrl")

                                            // Versions are compared as plain strings, so any
                                            // difference, not only a higher one, offers the
                                            // update.
                                            if (!TextUtils.equals(dto.version, version))
                                                checkStorageAuthority(object : BaseActivity.StorageCallback {
                                                    override fun grantedStorage(isGranted: Boolean) {
                                                        if (isGranted) AutoUpdateUtil.showUpdateDialog(activity, dto)
                                                    }
                                                })
                                            else Toast.makeText(activity, "已经是最新版本", Toast.LENGTH_SHORT).show()
                                        }
                                    } else Toast.makeText(activity, "已经是最新版本", Toast.LENGTH_SHORT).show()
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
     * The saved language is read once when the dialog opens. Choosing that language only closes
     * the dialog; choosing another shows it, saves its fixed value and restarts.
     */
    private fun languageDialog() {
        val dialogBinding: DialogLanguageBinding = DialogLanguageBinding.inflate(layoutInflater)

        val dialog: Dialog = Dialog(this, R.style.CustomProgressDialog)
        dialog.setContentView(dialogBinding.root)
        dialog.show()

        dialogBinding.tvMessage.setText(CommonUtil.convertLanguage(this, dialogBinding.tvMessage.text.toString()))
        dialogBinding.tvZH.setText(CommonUtil.convertLanguage(this, "中文"))
        dialogBinding.tvEN.setText(CommonUtil.convertLanguage(this, "英文"))
        dialogBinding.tvRU.setText(CommonUtil.convertLanguage(this, "俄文"))

        val language: String? = SPUtil.getStringValue(this, SPUtil.SP_VALUE_LANGUAGE, "中文")

        dialogBinding.tvZH.setOnClickListener({
            dialog.dismiss()

            if (TextUtils.equals(language, "中文")) return@setOnClickListener

            binding.tvLanguage.text = dialogBinding.tvZH.text
            SPUtil.saveStringValue(this, SPUtil.SP_VALUE_LANGUAGE, "中文")
            reStart()
        })

        dialogBinding.tvEN.setOnClickListener({
            dialog.dismiss()
            if (TextUtils.equals(language, "英文")) return@setOnClickListener

            binding.tvLanguage.text = dialogBinding.tvEN.text
            SPUtil.saveStringValue(this, SPUtil.SP_VALUE_LANGUAGE, "英文")
            reStart()
        })

        dialogBinding.tvRU.setOnClickListener({
            dialog.dismiss()
            if (TextUtils.equals(language, "俄文")) return@setOnClickListener

            binding.tvLanguage.text = dialogBinding.tvRU.text
            SPUtil.saveStringValue(this, SPUtil.SP_VALUE_LANGUAGE, "俄文")
            reStart()
        })
    }

    /**
     * Calls MyApplication.destroyActivity, opens MainActivity and finishes this screen, so labels
     * are converted again for the new language on the fresh start.
     */
    private fun reStart() {
        MyApplication.destroyActivity()

        val intent = Intent(this, MainActivity::class.java)
        startActivity(intent)
        finish()
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.llBack -> {
                finish()
            }

            R.id.llAddCity -> {
                // Request code 1002 is matched in onActivityResult, which reloads the city
                // weather.
                startActivityForResult(Intent(this, ReserveCityActivity::class.java), 1002)
            }

            R.id.tvSave -> {
                // Each unselected column adds "id-". For example, unselected 12 and 34 save
                // "12-34-", and none saves "". Only columns in settingList are written, so ids
                // hidden before this screen opened are not carried into the new string.
                val sb: StringBuilder = StringBuilder()
                var index: Int = 0
                val length: Int = settingList.size
                while (index < length) {
                    val data: ColumnData = settingList[index]
                    if (!data.isSelected) sb.append(data.id).append("-")
                    index++
                }
                MyApplication.saveColumnIds(this, sb.toString())
                Toast.makeText(this, "保存成功", Toast.LENGTH_SHORT).show()
                val intent = Intent()
                // After saving, sends a broadcast with this action so the data can be refreshed.
                intent.setAction("broadcast_refresh_home_data")
                sendBroadcast(intent)
            }

            R.id.llVersion -> okHttpCheckVersion()
            // Both clear entries share deleteDialog; the flag chooses what is cleared and which
            // TextView shows the new size.
            R.id.llClearCache -> deleteDialog(true, binding.tvClean.text.toString(), getString(R.string.sure_delete_cache), binding.tvCache)
            R.id.llClearData -> deleteDialog(false, getString(R.string.setting_cleardata), getString(R.string.sure_delete_data), binding.tvData)
            R.id.llBuild -> {
                val intent = Intent(this, WebviewActivity::class.java)
                intent.putExtra("activity_name", binding.tvIntro.text.toString())
                intent.putExtra("web_Url", "http://203.0.113.10:8081/share/about_heilongjiang.html")
                startActivity(intent)
            }

            R.id.llLanguage -> languageDialog()
            R.id.ivPushNews -> {
                val sharedPreferences: SharedPreferences = getSharedPreferences("PUSH_STATE", MODE_PRIVATE)
                // Uses the same default as initWidget, then writes the opposite value and updates
                // the icon and MyApplication's push state in the same branch.
                val state: Boolean = sharedPreferences.getBoolean("state", true)

                val editor: SharedPreferences.Editor = sharedPreferences.edit()
                if (state) {
                    editor.putBoolean("state", false)
                    editor.apply()
                    binding.ivPushNews.setImageResource(R.drawable.icon_push_off)

                    MyApplication.disablePush()
                } else {
                    editor.putBoolean("state", true)
                    editor.apply()
                    binding.ivPushNews.setImageResource(R.drawable.icon_push_on)

                    MyApplication.enablePush()
                }
            }

            R.id.llProtocal -> {
                val intent = Intent(this, WebviewActivity::class.java)
                intent.putExtra("activity_name", binding.tvProtocal.text.toString())
                intent.putExtra("web_Url", "http://203.0.113.10:8081/share/yhxy.html")
                startActivity(intent)
            }

            R.id.llPolicy -> {
                val intent = Intent(this, WebviewActivity::class.java)
                intent.putExtra("activity_name", binding.tvPolicy.text.toString())
                intent.putExtra("web_Url", "http://203.0.113.10:8081/share/yscl.html")
                startActivity(intent)
            }
        }
    }

    /**
     * Only RESULT_OK is acted on: 1002 reloads the saved cities, and 1001 passes OK to this
     * screen's caller and closes it.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK) {
            when (requestCode) {
                1002 -> getWeatherInfos()
                1001 -> {
                    setResult(RESULT_OK)
                    finish()
                }
            }
        }
    }
}
