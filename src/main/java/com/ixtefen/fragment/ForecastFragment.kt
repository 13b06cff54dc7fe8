package com.ixtefen.fragment

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.ixtefen.adapter.ForecastSettingAdapter
import com.ixtefen.adapter.WeatherIndexAdapter
import com.ixtefen.common.CONST
import com.ixtefen.common.ColumnData
import com.ixtefen.common.MyApplication
import com.ixtefen.dto.AgriDto
import com.ixtefen.utils.AppTreeUtil
import com.ixtefen.utils.CommonUtil
import com.ixtefen.utils.OkHttpUtil
import com.ixtefen.utils.WeatherUtil
import com.ixtefen.view.SunriseView
import java.io.IOException
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Request
import okhttp3.Response
import org.json.JSONException
import org.json.JSONObject
import shawn.cxwl.com.hlj.R
import shawn.cxwl.com.hlj.databinding.FragmentForecastBinding

/**
 * Home tab (localId "1"): current weather, weather indexes and sunrise of the default city; the
 * drawer lists the columns.
 */
class ForecastFragment : BaseFragment() {

    var binding: FragmentForecastBinding? = null
    private val indexList = ArrayList<AgriDto>()
    private var indexAdapter: WeatherIndexAdapter? = null
    private var sunriseView: SunriseView? = null
    private val settingList = ArrayList<ColumnData>()
    private var settingAdapter: ForecastSettingAdapter? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentForecastBinding.inflate(layoutInflater)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The first tab gets no page-change broadcast, so it loads at once.
        initWidget()
        initSetting()
        okHttpWeather(CONST.defaultCityId)
        // the setting screen sends this after saving the column choice
        requireActivity().registerReceiver(mReceiver, IntentFilter("broadcast_refresh_home_data"))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        requireActivity().unregisterReceiver(mReceiver)
    }

    private val mReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            initSetting()
        }
    }

    private fun initWidget() {
        val content = binding!!.content
        content.tvPosition.text = CONST.defaultCityName
        content.ivSetting.setOnClickListener { binding!!.drawerlayout.openDrawer(binding!!.clLeft) }
        binding!!.setting.ivBack.setOnClickListener { binding!!.drawerlayout.closeDrawer(binding!!.clLeft) }

        indexAdapter = WeatherIndexAdapter(activity, indexList)
        content.gvIndex.adapter = indexAdapter

        sunriseView = SunriseView(activity)
        content.llSun.addView(sunriseView, LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT, CommonUtil.dip2px(activity, 100f).toInt()))
    }

    /**
     * The columns of "2400" that the user keeps (as MyFragment lists them), grouped by header.
     */
    private fun initSetting() {
        val hideIds = MyApplication.getColumnIds(activity).split("-")
        settingList.clear()
        for (data in AppTreeUtil.columnDataList) {
            if (!TextUtils.equals(data.localId, "2400")) continue
            for ((section, group) in data.child.withIndex()) {
                for (column in group.child) {
                    if (hideIds.contains(column.id)) continue
                    column.headerName = group.name
                    column.section = section + 1
                    settingList.add(column)
                }
            }
            break
        }
        settingAdapter = ForecastSettingAdapter(activity, settingList)
        binding!!.setting.headGridview.adapter = settingAdapter
        binding!!.setting.headGridview.setOnItemClickListener { _, _, position, _ ->
            MyFragment.openColumn(this, settingList[position])
        }
    }

    private fun okHttpWeather(cityId: String) {
        Thread {
            val url = "https://mpv2.weather.com.cn/pyapi/weather/?station=$cityId&org=1"
            OkHttpUtil.enqueue(Request.Builder().url(url).build(), object : Callback {
                override fun onFailure(call: Call, e: IOException) {}

                override fun onResponse(call: Call, response: Response) {
                    if (!response.isSuccessful) {
                        response.close()
                        return
                    }
                    val result = response.body!!.string()
                    activity?.runOnUiThread {
                        try {
                            val obj = JSONObject(result)
                            val fact = obj.optJSONObject("observe")?.optJSONObject(cityId)?.optJSONObject("1001002")
                            if (fact != null) setFact(fact)
                            // Today's indexes: code K gives name K+"001" and content K+"002".
                            val index = obj.optJSONObject("index")?.optJSONObject("24h")?.optJSONObject(cityId)
                                ?.optJSONArray("1001004")?.optJSONObject(0)
                            if (index != null) {
                                indexList.clear()
                                for (key in index.keys()) {
                                    val item = index.optJSONObject(key) ?: continue
                                    val dto = AgriDto()
                                    dto.id = key
                                    dto.name = item.optString(key + "001")
                                    dto.content = item.optString(key + "002")
                                    indexList.add(dto)
                                }
                                indexAdapter?.notifyDataSetChanged()
                            }
                            // Today's sunrise and sunset, "HH:mm|HH:mm".
                            val sun = obj.optJSONObject("forecast")?.optJSONObject("24h")?.optJSONObject(cityId)
                                ?.optJSONArray("1001001")?.optJSONObject(0)?.optString("009")
                            if (!TextUtils.isEmpty(sun) && sun!!.contains("|")) {
                                sunriseView!!.setData(sun.substringBefore("|"), sun.substringAfter("|"))
                                sunriseView!!.invalidate()
                            }
                        } catch (e: JSONException) {
                            e.printStackTrace()
                        }
                    }
                }
            })
        }.start()
    }

    private fun setFact(fact: JSONObject) {
        val content = binding!!.content
        content.tvTime.text = fact.optString("000")
        val phe = fact.optString("001")
        if (!TextUtils.isEmpty(phe) && phe != "?" && phe != "null") {
            content.tvPhe.text = getString(WeatherUtil.getWeatherId(phe.toInt()))
        }
        if (!fact.isNull("002")) {
            content.tvTemp.text = fact.getString("002")
            content.tvTempStr.text = getString(R.string.unit_degree)
        }
        val wd = fact.optString("004")
        val ws = fact.optString("003")
        if (!TextUtils.isEmpty(wd) && wd != "?" && wd != "null" && !TextUtils.isEmpty(ws) && ws != "?" && ws != "null") {
            content.tvWind.text = getString(WeatherUtil.getWindDirection(wd.toInt())) + " " +
                WeatherUtil.getFactWindForce(activity, ws.toInt())
        }
    }
}
