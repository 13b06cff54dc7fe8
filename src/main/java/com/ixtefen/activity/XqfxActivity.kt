/*
 * Shows rainfall analysis for river basins: a dropdown of basin groups, a grid of the chosen
 * group's sub-basins, a row of period tabs with an image, and two tables for the chosen sub-basin
 * and period. The first request fills the groups and stores two sets of period images, skimg and
 * ybimg. Picking a group or a sub-basin sends a second request keyed by the sub-basin id, and all
 * five periods of its answer are parsed into cached per-period lists. A period tab only copies the
 * cached lists for currentHour into topList and rankList, which the two adapters display, so
 * switching periods makes no network call. Network work starts on a new thread, and every view or
 * list change is posted back through runOnUiThread.
 */
package com.ixtefen.activity

import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.AdapterView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.ixtefen.adapter.XqfxAdapter
import com.ixtefen.adapter.XqfxRankAdapter
import com.ixtefen.adapter.XqfxTopAdapter
import com.ixtefen.dto.AgriDto
import com.ixtefen.dto.FactDto
import com.ixtefen.utils.CommonUtil
import com.ixtefen.utils.OkHttpUtil
import com.squareup.picasso.Picasso
import com.squareup.picasso.Target
import java.io.IOException
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Request
import okhttp3.Response
import org.json.JSONObject
import shawn.cxwl.com.hlj.R
import shawn.cxwl.com.hlj.databinding.ActivityXqfxBinding

/**
 * Also acts as the click listener for the back button, the level header and the tvFact and tvFore
 * labels, all routed through onClick by view id.
 */
class XqfxActivity : BaseFragmentActivity(), View.OnClickListener {
    lateinit var binding: ActivityXqfxBinding

    /**
     * Groups parsed from "liuyu" in response order; addLevelItem adds one dropdown view per group
     * in that same order, so child view j of llContainerLevel always stands for levelList[j].
     */
    val levelList: MutableList<AgriDto> = mutableListOf()
    /**
     * Sub-basins of the selected group, held by the grid adapter; it is refilled in place with
     * clear and addAll, and holds the same AgriDto objects as that group's child list, so
     * isSelected flags set through the grid stay on the group's children.
     */
    private val levelItems: MutableList<AgriDto> = mutableListOf()
    private var levelAdapter: XqfxAdapter? = null

    /**
     * Period image entries keyed by the hour keys; null until the first response carries them, and
     * addFactHour does nothing while skimg is null.
     */
    var skimg: JSONObject? = null
    var ybimg: JSONObject? = null
    /**
     * Each hour array is a pair of JSON key and tab label; the keys look up periods in both
     * responses, and a tab click maps its label back to the key.
     */
    val hour1 = arrayOf("1h", "1小时")
    val hour12 = arrayOf("12h", "12小时")
    val hour24 = arrayOf("24h", "24小时")
    val hour48 = arrayOf("48h", "48小时")
    val hour72 = arrayOf("72h", "72小时")
    /**
     * Key of the selected period, starting at the 1h key; only the tab click changes it, so it
     * always holds one of the five keys and survives switching between tvFact and tvFore.
     */
    var currentHour = hour1[0]

    /**
     * Per-period caches of top-station rows, refilled by parseTopData each time an okHttpTopRank
     * response arrives.
     */
    val hour1TopList: MutableList<FactDto> = mutableListOf()
    val hour12TopList: MutableList<FactDto> = mutableListOf()
    val hour24TopList: MutableList<FactDto> = mutableListOf()
    val hour48TopList: MutableList<FactDto> = mutableListOf()
    val hour72TopList: MutableList<FactDto> = mutableListOf()
    /**
     * List shown by topAdapter, always rebuilt as a header row at index 0 followed by a copy of
     * one period's cache.
     */
    val topList: MutableList<FactDto> = mutableListOf()
    var topAdapter: XqfxTopAdapter? = null

    /**
     * Per-period caches of rain-level rows, refilled by parseRankData on each okHttpTopRank
     * response.
     */
    val hour1RankList: MutableList<FactDto> = mutableListOf()
    val hour12RankList: MutableList<FactDto> = mutableListOf()
    val hour24RankList: MutableList<FactDto> = mutableListOf()
    val hour48RankList: MutableList<FactDto> = mutableListOf()
    val hour72RankList: MutableList<FactDto> = mutableListOf()
    /**
     * List shown by rankAdapter, rebuilt the same way as topList: header row first, then one
     * period's cached rows.
     */
    val rankList: MutableList<FactDto> = mutableListOf()
    var rankAdapter: XqfxRankAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityXqfxBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // initGridView starts the first request before the top and rank adapters are created;
        // results arrive through runOnUiThread, and the null checks on the adapters cover an
        // answer handled before they are set.
        initWidget()

        initGridView()
        initTopListView()
        initRankListView()
    }


    private fun initWidget() {
        binding.clTitle.llBack.setOnClickListener(this)
        binding.llLevel.setOnClickListener(this)
        binding.tvFact.setOnClickListener(this)
        binding.tvFore.setOnClickListener(this)

        // A null or empty extra keeps the title set by the layout.
        val name = intent.getStringExtra("activity_name")
        if (!TextUtils.isEmpty(name)) {
            binding.clTitle.tvTitle.text = name
        }
    }


    private fun initGridView() {

        // The request starts before levelAdapter exists; addLevelItem checks the adapter for null
        // before notifying it.
        okHttpLevel()

        levelAdapter = XqfxAdapter(this, levelItems)
        binding.gridView.adapter = levelAdapter

        binding.gridView.onItemClickListener =
            AdapterView.OnItemClickListener { parent, view, position, id ->
                for (i in levelItems.indices) {
                    levelItems[i].isSelected = false
                }
                val agri = levelItems[position]
                agri.isSelected = !agri.isSelected

                levelAdapter!!.notifyDataSetChanged()

                binding.tvTop.text = agri.name + "流域站点日降水量\n排名Top20"
                binding.tvRank.text = agri.name + "流域站点统计排行"

                // Each tap sends a new request, even when the same sub-basin is tapped again.
                okHttpTopRank(agri.id)
            }
    }


    private fun okHttpLevel() {
        // The request is handed to OkHttpUtil from a new thread; the callback results are moved to
        // the UI thread before any view or list is touched.
        Thread {
            val request = Request.Builder()
                .url("http://203.0.113.10:8081/pyhljapp/api/select_liuyu_data")
                .build()
            OkHttpUtil.enqueue(request, object : Callback {
                // A failed request is ignored: no dialog was shown for it, and the dropdown and
                // period tabs stay empty.
                override fun onFailure(call: Call, e: IOException) {
                }

                override fun onResponse(call: Call, response: Response) {
                    // An unsuccessful response is closed here because its body is never read.
                    if (!response.isSuccessful) {
                        response.close()
                        return
                    }
                    // string() reads the whole body and closes it, so the blocking read happens on
                    // the callback thread and only the parsed text is passed to the UI thread.
                    val bodyStr = response.body!!.string()
                    runOnUiThread {
                        // The list is cleared before the empty-body check, so an empty body leaves
                        // no groups while the dropdown views are not rebuilt.
                        levelList.clear()

                        if (!TextUtils.isEmpty(bodyStr)) {
                            val root = JSONObject(bodyStr)

                            // Without "liuyu" the dropdown and grid are left untouched and no
                            // table request is sent.
                            if (!root.isNull("liuyu")) {
                                val liuyu = root.getJSONArray("liuyu")
                                var i = 0
                                val length = liuyu.length()
                                while (i < length) {
                                    val agri = AgriDto()
                                    val agriObj = liuyu.getJSONObject(i)
                                    if (!agriObj.isNull("name")) {
                                        agri.name = agriObj.getString("name")
                                    }

                                    // A group without "list" keeps an empty child list, and
                                    // picking it later sends no table request.
                                    if (!agriObj.isNull("list")) {
                                        val child: MutableList<AgriDto> = mutableListOf()
                                        val list = agriObj.getJSONArray("list")
                                        var j = 0
                                        val length = list.length()
                                        while (j < length) {
                                            val childDto = AgriDto()
                                            val childObj = list.getJSONObject(j)
                                            if (!childObj.isNull("name")) {
                                                childDto.name = childObj.getString("name")
                                            }
                                            if (!childObj.isNull("id")) {
                                                childDto.id = childObj.getString("id")
                                            }
                                            child.add(childDto)
                                            j++
                                        }
                                        agri.child.addAll(child)
                                    }

                                    levelList.add(agri)
                                    i++
                                }

                                // Called only after the whole array is parsed, because
                                // addLevelItem reads every entry of levelList and fetches tables
                                // for the first group's first child.
                                addLevelItem()
                            }

                            // Only the skimg tabs are built when the data arrives; ybimg is just
                            // stored until a tvFore click builds its tabs.
                            if (!root.isNull("skimg")) {
                                skimg = root.getJSONObject("skimg")
                                addFactHour()
                            }

                            if (!root.isNull("ybimg")) {
                                ybimg = root.getJSONObject("ybimg")
                            }
                        }
                    }
                }
            })
        }.start()
    }


    fun addFactHour() {
        if (skimg == null) {
            return
        }

        val skimgObj = skimg!!

        // Tabs appear in call order, from 1 hour to 72 hours.
        addHourItem(skimgObj, hour1[0])
        addHourItem(skimgObj, hour12[0])
        addHourItem(skimgObj, hour24[0])
        addHourItem(skimgObj, hour48[0])
        addHourItem(skimgObj, hour72[0])
    }


    /**
     * Builds one period tab, with the image URL kept in its tag. The currentHour tab starts
     * highlighted and loads its image right away. That load makes imageView visible again after the tvFact
     * handler hid it.
     */
    private fun addHourItem(skimgObj: JSONObject, hour: String) {
        // A period that is missing or has no "imgurl" gets no tab, so a row can hold fewer than
        // five tabs.
        if (!skimgObj.isNull(hour)) {
            val data = skimgObj.getJSONObject(hour)
            if (!data.isNull("imgurl")) {
                val imgUrl = data.getString("imgurl")
                val tv = TextView(this)
                // The tag carries the image URL to the tab's click handler, which loads from it
                // again.
                tv.tag = imgUrl
                tv.setTextColor(ContextCompat.getColor(this, R.color.colorPrimary))
                tv.setBackgroundColor(Color.WHITE)

                // Marks the tab for the period already selected, so rebuilding the row after a
                // tvFact or tvFore click keeps the same period highlighted.
                if (hour == currentHour) {
                    tv.setTextColor(ContextCompat.getColor(this, R.color.white))
                    tv.setBackgroundColor(ContextCompat.getColor(this, R.color.colorPrimary))

                    if (!TextUtils.isEmpty(imgUrl)) {
                        Picasso.get().load(imgUrl)
                            .into(object : Target {
                                override fun onBitmapLoaded(
                                    bitmap: Bitmap?,
                                    from: Picasso.LoadedFrom?
                                ) {
                                    if (bitmap != null) {
                                        binding.imageView.setImageBitmap(bitmap)
                                        binding.imageView.visibility = View.VISIBLE
                                    }
                                }

                                override fun onBitmapFailed(
                                    e: Exception?,
                                    errorDrawable: Drawable?
                                ) {
                                }

                                override fun onPrepareLoad(placeHolderDrawable: Drawable?) {}
                            })
                    }
                }
                // Maps the key to its label, so the "24h" key gives a tab reading "24小时".
                if (hour == hour1[0]) {
                    tv.text = hour1[1]
                } else if (hour == hour12[0]) {
                    tv.text = hour12[1]
                } else if (hour == hour24[0]) {
                    tv.text = hour24[1]
                } else if (hour == hour48[0]) {
                    tv.text = hour48[1]
                } else if (hour == hour72[0]) {
                    tv.text = hour72[1]
                }
                tv.gravity = Gravity.CENTER
                tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
                tv.setPadding(
                    CommonUtil.dip2px(this, 10f).toInt(),
                    CommonUtil.dip2px(this, 5f).toInt(),
                    CommonUtil.dip2px(this, 10f).toInt(),
                    CommonUtil.dip2px(this, 5f).toInt()
                )
                binding.llContainerHour.addView(tv)

                // Tapping a tab restyles the whole row, reloads the image and refills both tables
                // from the cached lists; no request is made.
                tv.setOnClickListener {
                    for (i in 0 until binding.llContainerHour.childCount) {
                        val childTv = binding.llContainerHour.getChildAt(i) as TextView
                        // Matches tabs by label; the five labels differ, so only the tapped tab
                        // takes the selected style.
                        if (TextUtils.equals(childTv.text.toString(), tv.text.toString())) {
                            childTv.setTextColor(ContextCompat.getColor(this, R.color.white))
                            childTv.setBackgroundColor(
                                ContextCompat.getColor(
                                    this,
                                    R.color.colorPrimary
                                )
                            )

                            if (!TextUtils.isEmpty(childTv.tag.toString())) {
                                Picasso.get().load(childTv.tag.toString())
                                    .into(object : Target {
                                        override fun onBitmapLoaded(
                                            bitmap: Bitmap?,
                                            from: Picasso.LoadedFrom?
                                        ) {
                                            if (bitmap != null) {
                                                binding.imageView.setImageBitmap(bitmap)
                                            }
                                        }

                                        override fun onBitmapFailed(
                                            e: Exception?,
                                            errorDrawable: Drawable?
                                        ) {
                                        }

                                        override fun onPrepareLoad(placeHolderDrawable: Drawable?) {}
                                    })
                            }

                            // Both shown lists are cleared and refilled from the caches filled by
                            // the last okHttpTopRank response.
                            topList.clear()
                            rankList.clear()

                            // Turns the label back into its key, so a "12小时" tab sets currentHour
                            // to the "12h" key.
                            val hour = childTv.text.toString()

                            if (hour == this.hour1[1]) {
                                this.currentHour = this.hour1[0]
                                topList.addAll(hour1TopList)
                                rankList.addAll(hour1RankList)
                            } else if (hour == this.hour12[1]) {
                                this.currentHour = this.hour12[0]
                                topList.addAll(hour12TopList)
                                rankList.addAll(hour12RankList)
                            } else if (hour == this.hour24[1]) {
                                this.currentHour = this.hour24[0]
                                topList.addAll(hour24TopList)
                                rankList.addAll(hour24RankList)
                            } else if (hour == this.hour48[1]) {
                                this.currentHour = this.hour48[0]
                                topList.addAll(hour48TopList)
                                rankList.addAll(hour48RankList)
                            } else if (hour == this.hour72[1]) {
                                this.currentHour = this.hour72[0]
                                topList.addAll(hour72TopList)
                                rankList.addAll(hour72RankList)
                            }

                            // 排名title
                            val factTopTitleDto = FactDto()
                            factTopTitleDto.stationName = "站名"
                            factTopTitleDto.stationCode = "站号"
                            factTopTitleDto.rain = "降水量(" + getString(R.string.unit_mm) + ")"
                            // The header row at index 0 makes the first table row show the column
                            // titles.
                            topList.add(0, factTopTitleDto)
                            if (topAdapter != null) {
                                topAdapter!!.notifyDataSetChanged()
                            }

                            // 排行title
                            val factRankTitleDto = FactDto()
                            factRankTitleDto.rain = "降水级别"
                            factRankTitleDto.stationName = "具体市县"
                            factRankTitleDto.name = "站点数量"
                            // The header fills the same three fields parseRankData fills: rain
                            // holds the level, stationName the counties and name the station
                            // count.
                            rankList.add(0, factRankTitleDto)
                            if (rankAdapter != null) {
                                rankAdapter!!.notifyDataSetChanged()
                            }
                        } else {
                            // Every tab other than the tapped one goes back to the unselected
                            // colours.
                            childTv.setTextColor(
                                ContextCompat.getColor(
                                    this,
                                    R.color.colorPrimary
                                )
                            )
                            childTv.setBackgroundColor(ContextCompat.getColor(this, R.color.white))
                        }
                    }
                }
            }
        }
    }


    /**
     * Rebuilds the group dropdown from levelList and selects the first group, which also fills the
     * grid and sends the first table request.
     */
    fun addLevelItem() {
        binding.llContainerLevel.setBackgroundResource(R.drawable.bg_corner_blue)
        // Clears the old rows so a repeated call does not add duplicates.
        binding.llContainerLevel.removeAllViews()

        for (i in levelList.indices) {
            val agri = levelList[i]
            val tv = TextView(this)
            tv.text = agri.name
            tv.gravity = Gravity.CENTER
            tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
            tv.setPadding(
                CommonUtil.dip2px(this, 5f).toInt(),
                CommonUtil.dip2px(this, 8f).toInt(),
                CommonUtil.dip2px(this, 5f).toInt(),
                CommonUtil.dip2px(this, 8f).toInt()
            )
            binding.llContainerLevel.addView(tv)

            // The first group is selected on load: highlighted, shown in tvLevel, and its children
            // placed in the grid.
            if (i == 0) {
                tv.setTextColor(ContextCompat.getColor(this, R.color.white))
                if (!TextUtils.isEmpty(agri.name)) {
                    binding.tvLevel.text = agri.name
                }

                levelItems.clear()
                levelItems.addAll(agri.child)

                if (agri.child.size > 0) {
                    val item = agri.child[0]
                    // Flips the first child's flag instead of setting it, so the result depends on
                    // the flag's state before this call.
                    item.isSelected = !item.isSelected

                    binding.tvTop.text = item.name + "流域站点日降水量\n排名Top20"
                    binding.tvRank.text = item.name + "流域站点统计排行"

                    // Loads tables for the first sub-basin; an empty id makes okHttpTopRank return
                    // without a request.
                    okHttpTopRank(item.id)
                }
                if (levelAdapter != null) {
                    levelAdapter!!.notifyDataSetChanged()
                }
            } else {
                tv.setTextColor(ContextCompat.getColor(this, R.color.text_color2))
            }

            tv.setOnClickListener {
                // Tapping any group closes the dropdown before the selection changes.
                binding.llContainerLevel.visibility = View.GONE
                for (j in 0 until binding.llContainerLevel.childCount) {
                    // Relies on dropdown view j having been added for levelList[j]; this only
                    // holds while the views and levelList are rebuilt together.
                    val group = levelList[j]
                    val childTv = binding.llContainerLevel.getChildAt(j) as TextView
                    // Groups are matched by name, so groups that share a name would all be
                    // highlighted and each would send a request.
                    if (TextUtils.equals(childTv.text.toString(), tv.text.toString())) {
                        childTv.setTextColor(ContextCompat.getColor(this, R.color.white))
                        if (!TextUtils.isEmpty(tv.text.toString())) {
                            binding.tvLevel.text = tv.text.toString()
                        }
                        levelItems.clear()
                        levelItems.addAll(group.child)

                        if (group.child.size > 0) {
                            val item = group.child[0]
                            // Flags left by earlier grid taps on this group's shared objects are
                            // cleared, so only the first child ends up selected.
                            group.child.forEach { it.isSelected = false }
                            item.isSelected = true

                            binding.tvTop.text = item.name + "流域站点日降水量\n排名Top20"
                            binding.tvRank.text = item.name + "流域站点统计排行"

                            okHttpTopRank(item.id)
                        }
                        if (levelAdapter != null) {
                            levelAdapter!!.notifyDataSetChanged()
                        }
                    } else {
                        childTv.setTextColor(ContextCompat.getColor(this, R.color.text_color2))
                    }
                }
            }
        }
    }


    /**
     * Binds topList to its adapter; later changes edit topList in place and then notify the
     * adapter.
     */
    private fun initTopListView() {
        topAdapter = XqfxTopAdapter(this, topList)
        binding.lvTop.adapter = topAdapter;
    }

    /**
     * Binds rankList to its adapter, edited in place the same way as topList.
     */
    private fun initRankListView() {
        rankAdapter = XqfxRankAdapter(this, rankList)
        binding.lvRank.adapter = rankAdapter
    }


    private fun okHttpTopRank(id: String) {
        // An empty id shows no dialog and sends no request, so the tables keep what they showed
        // before.
        if (TextUtils.isEmpty(id)) {
            return
        }
        // The dialog is shown before the background thread starts. It is cancelled on the UI
        // thread once the request ends.
        showDialog()

        Thread {
            // The sub-basin id is sent as the "lyid" query value.
            val url = "http://203.0.113.10:8081/pyhljapp/api/select_liuyu_rain?lyid=$id"
            val request = Request.Builder()
                .url(url)
                .build()
            OkHttpUtil.enqueue(request, object : Callback {
                override fun onFailure(call: Call, e: IOException) {
                    // On failure only the dialog is closed; the caches and tables keep the
                    // previous sub-basin's data.
                    runOnUiThread { cancelDialog() }
                }

                override fun onResponse(call: Call, response: Response) {
                    if (!response.isSuccessful) {
                        response.close()
                        runOnUiThread { cancelDialog() }
                        return
                    }
                    val bodyStr = response.body!!.string()
                    runOnUiThread {
                        cancelDialog()

                        // With an empty body the dialog still closes, but the caches and tables
                        // stay unchanged.
                        if (!TextUtils.isEmpty(bodyStr)) {
                            val root = JSONObject(bodyStr)

                            // All five periods are parsed at once, so a later tab tap can fill the
                            // tables from the caches alone.
                            parseTopData(root, hour1[0], hour1TopList)
                            parseTopData(root, hour12[0], hour12TopList)
                            parseTopData(root, hour24[0], hour24TopList)
                            parseTopData(root, hour48[0], hour48TopList)
                            parseTopData(root, hour72[0], hour72TopList)

                            parseRankData(root, hour1[0], hour1RankList)
                            parseRankData(root, hour12[0], hour12RankList)
                            parseRankData(root, hour24[0], hour24RankList)
                            parseRankData(root, hour48[0], hour48RankList)
                            parseRankData(root, hour72[0], hour72RankList)

                            topList.clear()
                            rankList.clear()

                            // The tables follow the period the user last chose, not always the
                            // first tab.
                            val hour = currentHour

                            if (hour == hour1[0]) {
                                topList.addAll(hour1TopList)
                                rankList.addAll(hour1RankList)
                            } else if (hour == hour12[0]) {
                                topList.addAll(hour12TopList)
                                rankList.addAll(hour12RankList)
                            } else if (hour == hour24[0]) {
                                topList.addAll(hour24TopList)
                                rankList.addAll(hour24RankList)
                            } else if (hour == hour48[0]) {
                                topList.addAll(hour48TopList)
                                rankList.addAll(hour48RankList)
                            } else if (hour == hour72[0]) {
                                topList.addAll(hour72TopList)
                                rankList.addAll(hour72RankList)
                            }

                            // 排名title
                            val factTopTitleDto = FactDto()
                            factTopTitleDto.stationName = "站名"
                            factTopTitleDto.stationCode = "站号"
                            factTopTitleDto.rain = "降水量(" + getString(R.string.unit_mm) + ")"
                            // The same header rows are built here and in the tab handler, so the
                            // tables look the same whichever path filled them.
                            topList.add(0, factTopTitleDto)
                            if (topAdapter != null) {
                                topAdapter!!.notifyDataSetChanged()
                            }

                            // 排行title
                            val factRankTitleDto = FactDto()
                            factRankTitleDto.rain = "降水级别"
                            factRankTitleDto.stationName = "具体市县"
                            factRankTitleDto.name = "站点数量"
                            rankList.add(0, factRankTitleDto)
                            if (rankAdapter != null) {
                                rankAdapter!!.notifyDataSetChanged()
                            }
                        }
                    }
                }
            })
        }.start()
    }

    /**
     * Fills one period's top-station cache from obj[hour]["list"], with rows in response order.
     */
    fun parseTopData(obj: JSONObject, hour: String, dataList: MutableList<FactDto>) {
        // Clearing first means a period missing from the response ends up with an empty cache, not
        // the previous sub-basin's rows.
        dataList.clear()

        if (!obj.isNull(hour)) {
            val periodObj = obj.getJSONObject(hour)
            if (!periodObj.isNull("list")) {
                val list = periodObj.getJSONArray("list")
                var i = 0
                val length = list.length()
                while (i < length) {
                    val factDto = FactDto()
                    val factObj = list.getJSONObject(i)
                    // Any of the three keys that is missing or null leaves that FactDto field
                    // unset.
                    if (!factObj.isNull("station_name")) {
                        factDto.stationName = factObj.getString("station_name")
                    }
                    if (!factObj.isNull("station_id")) {
                        factDto.stationCode = factObj.getString("station_id")
                    }
                    if (!factObj.isNull("val")) {
                        factDto.rain = factObj.getString("val")
                    }

                    dataList.add(factDto)
                    i++
                }
            }
        }
    }

    /**
     * Fills one period's rain-level cache from obj[hour]["jb"], one row per level.
     */
    fun parseRankData(obj: JSONObject, hour: String, dataList: MutableList<FactDto>) {
        dataList.clear()

        if (!obj.isNull(hour)) {
            val periodObj = obj.getJSONObject(hour)
            if (!periodObj.isNull("jb")) {
                val jb = periodObj.getJSONArray("jb")
                var i = 0
                val length = jb.length()
                while (i < length) {
                    val factDto = FactDto()
                    val factObj = jb.getJSONObject(i)
                    if (!factObj.isNull("lv")) {
                        factDto.rain = factObj.getString("lv")
                    }
                    if (!factObj.isNull("xs")) {
                        val xs = factObj.getJSONArray("xs")
                        var names = ""
                        var j = 0
                        val length = xs.length()
                        while (j < length) {
                            // Joins the county names with "、" and no trailing separator;
                            // ["A","B","C"] gives "A、B、C", and one name gives just that name.
                            names += if (j != xs.length() - 1) {
                                xs.getString(j) + "、"
                            } else {
                                xs.getString(j)
                            }
                            j++
                        }
                        factDto.stationName = names
                        // An empty "xs" array gives "无"; a missing or null "xs" key leaves
                        // stationName unset.
                        if (TextUtils.isEmpty(names)) {
                            factDto.stationName = "无"
                        }
                    }

                    // The station count goes into the name field, which the rank header labels as
                    // the count column.
                    if (!factObj.isNull("count")) {
                        factDto.name = factObj.getString("count")
                    }

                    dataList.add(factDto)
                    i++
                }
            }
        }
    }


    /**
     * Handles the back button, the dropdown toggle and the two image-set labels.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.llBack -> {
                finish()
            }

            R.id.llLevel -> {
                // Toggles the dropdown; choosing a group in addLevelItem also hides it.
                if (binding.llContainerLevel.visibility == View.VISIBLE) {
                    binding.llContainerLevel.visibility = View.GONE
                } else {
                    binding.llContainerLevel.visibility = View.VISIBLE
                }
            }

            R.id.tvFact -> {
                binding.tvFact.setBackgroundResource(R.drawable.bg_xqfx_label_press)
                binding.tvFore.setBackgroundResource(R.drawable.bg_xqfx_label)
                // The old tabs are removed before the new row is built, so each click leaves a
                // single row of tabs.
                binding.llContainerHour.removeAllViews()
                binding.imageView.visibility = View.INVISIBLE
                // Only the tab row and image change; the tables keep the current sub-basin and
                // period.
                addFactHour()
            }
            R.id.tvFore -> {
                binding.tvFact.setBackgroundResource(R.drawable.bg_xqfx_label)
                binding.tvFore.setBackgroundResource(R.drawable.bg_xqfx_label_press)
                binding.llContainerHour.removeAllViews()
                // If the chosen set has no entry or "imgurl" for currentHour, no tab is
                // highlighted and the image stays hidden.
                binding.imageView.visibility = View.INVISIBLE
                addForeHour()
            }
        }
    }

    /**
     * If ybimg is still null, a tvFore click leaves the tab row empty and the image hidden.
     */
    private fun addForeHour() {
        // The forecast tabs, in the order of the fact tabs, from "ybimg".
        val ybimgObj = ybimg ?: return
        for (hour in arrayOf(hour1, hour12, hour24, hour48, hour72)) {
            addHourItem(ybimgObj, hour[0])
        }
    }

}
