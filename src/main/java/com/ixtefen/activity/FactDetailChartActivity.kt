/*
 * Shows hourly observation charts for one weather station, which arrives as a FactDto in the
 * intent extra "data". Its name becomes the title, and a non-empty station code starts a
 * background HTTP request for that station's hourly records. Each JSON record is parsed into a
 * FactDto and collected in factList on the UI thread. The same list is then handed to rain,
 * temperature and wind chart views, which fill three containers. The loading dialog opened in
 * onCreate is dismissed in every response callback: non-success, parsed success and failure.
 */
package com.ixtefen.activity

import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import com.ixtefen.common.CONST
import com.ixtefen.dto.FactDto
import com.ixtefen.utils.CommonUtil
import com.ixtefen.utils.OkHttpUtil
import com.ixtefen.view.fact.FactRainView
import com.ixtefen.view.fact.FactTempView
import com.ixtefen.view.fact.FactWindView
import java.io.IOException
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Request
import okhttp3.Response
import org.json.JSONException
import org.json.JSONObject
import shawn.cxwl.com.hlj.R
import shawn.cxwl.com.hlj.databinding.ActivityFactDetailChartBinding
import shawn.cxwl.com.hlj.databinding.LayoutTitleBinding

class FactDetailChartActivity : BaseActivity(), View.OnClickListener {
    /**
     * Set in onCreate before initWidget runs; later code dereferences it with !!, so it must be
     * inflated before any other use.
     */
    var binding: ActivityFactDetailChartBinding? = null
    /**
     * Rows from the most recent successful response. The list is cleared and refilled on the UI
     * thread, and the same instance is passed to all three chart views.
     */
    private val factList: MutableList<FactDto> = ArrayList()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inflation must come before setContentView and initWidget, which both read the binding.
        binding = ActivityFactDetailChartBinding.inflate(layoutInflater)
        setContentView(binding!!.root)
        // The loading dialog is dismissed in the response handler once the request completes or
        // fails.
        showDialog()
        initWidget()
    }

    private fun initWidget() {
        // Attaches a title binding to the already inflated included title view; !! assumes that
        // layout supports data binding.
        val title = DataBindingUtil.bind<LayoutTitleBinding>(
            binding!!.reTitle.root
        )!!
        title.llBack.setOnClickListener(this)
        // Without this extra, no title is set and no request is made.
        val dto: FactDto? = intent.getParcelableExtra("data")
        if (dto != null) {
            if (!TextUtils.isEmpty(dto.stationName)) {
                title.tvTitle.text = dto.stationName
            }
            if (!TextUtils.isEmpty(dto.stationCode)) {
                // The station code is only sent when non-empty; an empty code means no chart data.
                okHttpStationInfo(dto.stationCode)
            }
        }
    }

    private fun okHttpStationInfo(code: String) {
        Thread {
            // The station code is appended as the station_id query value.
            val url = "http://203.0.113.1:8081/pyhljapp/api/select_skdata_hour?station_id=" + code
            Log.e("okHttpStationInfo", url)
            val request = Request.Builder()
                .url(url)
                .build()
            // View and dialog work inside these callbacks is posted with runOnUiThread before
            // touching the activity.
            OkHttpUtil.enqueue(request, object : Callback {
                override fun onResponse(
                    call: Call,
                    response: Response
                ) {
                    // A non-2xx response closes the body and dismisses the dialog, leaving
                    // factList and any existing charts untouched.
                    if (!response.isSuccessful) {
                        response.close()
                        runOnUiThread { cancelDialog() }
                        return
                    }
                    // The body is read here, off the UI thread; string() consumes it, so it can be
                    // read only once.
                    val result = response.body!!.string()
                    runOnUiThread {
                        cancelDialog()
                        // Clearing first keeps rows from an earlier response out of the new data,
                        // even when the new result is empty.
                        factList.clear()
                        if (!TextUtils.isEmpty(result)) {
                            try {
                                val mainObj = JSONObject(result)
                                // A missing or null "list" leaves the containers showing whatever
                                // they held before.
                                if (!mainObj.isNull("list")) {
                                    val list = mainObj.getJSONArray("list")
                                    for (i in 0 until list.length()) {
                                        val dto = FactDto()
                                        val item = list.getJSONObject(i)
                                        // Each field is optional; absent or null keys keep the
                                        // FactDto defaults.
                                        if (!item.isNull("data_time")) {
                                            dto.factTime = item.getString("data_time")
                                        }
                                        if (!item.isNull("station_id")) {
                                            dto.stationCode = item.getString("station_id")
                                        }
                                        if (!item.isNull("station_name")) {
                                            dto.stationName = item.getString("station_name")
                                        }
                                        // readings above 9999 are reset to 0
                                        if (!item.isNull("tem")) {
                                            dto.factTemp = item.getDouble("tem").toFloat()
                                            // For example, a tem of 99999.0 is stored as 0, while
                                            // 9999.0 itself is kept.
                                            if (dto.factTemp > 9999f) {
                                                dto.factTemp = 0f
                                            }
                                        }
                                        if (!item.isNull("rain")) {
                                            dto.factRain = item.getDouble("rain").toFloat()
                                            if (dto.factRain > 9999f) {
                                                dto.factRain = 0f
                                            }
                                        }
                                        if (!item.isNull("wins")) {
                                            dto.factWind = item.getDouble("wins").toFloat()
                                            if (dto.factWind > 9999f) {
                                                dto.factWind = 0f
                                            }
                                        }
                                        if (!item.isNull("wind")) {
                                            // Wind direction has no upper-bound reset, unlike the
                                            // three readings above.
                                            dto.factWindDir = item.getDouble("wind").toFloat()
                                        }
                                        // Rows keep the order they have in the JSON array.
                                        factList.add(dto)
                                    }

                                    // charts with more than 25 points get a wider scrollable width
                                    val rainView = FactRainView(this@FactDetailChartActivity)
                                    // The view receives the factList instance itself, not a copy.
                                    rainView.setData(factList)
                                    // Clearing the container first means a repeated response
                                    // replaces the chart instead of stacking a second one.
                                    binding!!.llContainer1.removeAllViews()
                                    // On a 1080-pixel-wide screen, 25 rows give a width of 2160
                                    // and 26 rows give 4320. The height is one third of the screen
                                    // height, so 1920 gives 640.
                                    binding!!.llContainer1.addView(
                                        rainView, if (factList.size <= 25) CommonUtil.widthPixels(
                                            this@FactDetailChartActivity
                                        ) * 2 else CommonUtil.widthPixels(
                                            this@FactDetailChartActivity
                                        ) * 4, CommonUtil.heightPixels(
                                            this@FactDetailChartActivity
                                        ) / 3
                                    )
                                    // Temperature uses the same width and height rule as the rain
                                    // chart.
                                    val tempView = FactTempView(this@FactDetailChartActivity)
                                    tempView.setData(factList)
                                    binding!!.llContainer2.removeAllViews()
                                    binding!!.llContainer2.addView(
                                        tempView, if (factList.size <= 25) CommonUtil.widthPixels(
                                            this@FactDetailChartActivity
                                        ) * 2 else CommonUtil.widthPixels(
                                            this@FactDetailChartActivity
                                        ) * 4, CommonUtil.heightPixels(
                                            this@FactDetailChartActivity
                                        ) / 3
                                    )
                                    // Wind uses the same sizing, so all three charts have the same
                                    // dimensions.
                                    val windView = FactWindView(this@FactDetailChartActivity)
                                    windView.setData(factList)
                                    binding!!.llContainer3.removeAllViews()
                                    binding!!.llContainer3.addView(
                                        windView, if (factList.size <= 25) CommonUtil.widthPixels(
                                            this@FactDetailChartActivity
                                        ) * 2 else CommonUtil.widthPixels(
                                            this@FactDetailChartActivity
                                        ) * 4, CommonUtil.heightPixels(
                                            this@FactDetailChartActivity
                                        ) / 3
                                    )
                                }
                            } catch (e: JSONException) {
                                // On malformed JSON, factList may be partly filled while the
                                // charts are not replaced.
                                e.printStackTrace()
                            }
                        }
                    }
                }

                override fun onFailure(call: Call, e: IOException) {
                    // A network failure is logged, the dialog is closed and the CONST.NET_ERROR
                    // message is shown as a short toast.
                    Log.e("okHttpStationInfo", "request failed", e)
                    runOnUiThread {
                        cancelDialog()
                        Toast.makeText(this@FactDetailChartActivity, CONST.NET_ERROR, Toast.LENGTH_SHORT).show()
                    }
                }
            })
        }.start()
    }

    public override fun onClick(v: View?) {
        // In this activity only the title's back area registers this listener; v is assumed
        // non-null.
        if (v!!.id == R.id.llBack) {
            finish()
        }
    }
}
