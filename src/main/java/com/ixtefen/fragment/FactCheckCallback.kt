/*
 * Handles the HTTP reply for the fact-check screen by reading the body on the calling thread, then
 * parsing the JSON on the UI thread into the owning FactCheckFragment. The first reply that
 * arrives while both check times are empty sets the time range and its labels. Any reply may then
 * refresh the area list, the top station labels and the station list, each only when its key is
 * present. All state lives in the fragment's fields and adapters, which this callback changes in
 * place before notifying the adapters.
 */
package com.ixtefen.fragment

import android.text.TextUtils
import android.view.View

import com.ixtefen.dto.FactDto

import java.io.IOException
import java.text.ParseException

import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response

import org.json.JSONException
import org.json.JSONObject

import shawn.cxwl.com.hlj.R

class FactCheckCallback(private val fragment: FactCheckFragment) : Callback {

    override fun onFailure(call: Call, e: IOException) {
    }

    override fun onResponse(call: Call, response: Response) {
        // The body is never read on this path, so the response is closed here to release its
        // connection.
        if (!response.isSuccessful) {
            response.close()
            return
        }
        // The body is read on the OkHttp worker thread before switching threads, because string()
        // does blocking I/O; it also consumes and closes the body.
        val json = response.body!!.string()
        // The response is dropped if the fragment is no longer attached when it arrives.
        val activity = fragment.activity ?: return
        activity.runOnUiThread {
            // An empty body skips every update, including hiding the progress bar.
            if (!TextUtils.isEmpty(json)) {
                try {
                    val root = JSONObject(json)
                    // 只在第一次获取开始结束时间
                    if (TextUtils.isEmpty(fragment.startTimeCheck)
                        && TextUtils.isEmpty(fragment.endTimeCheck)
                    ) {
                        // The check just above runs this block only while both check times are
                        // empty, so a range already set on the fragment is not overwritten by
                        // later replies.
                        if (!root.isNull("maxtime")) {
                            try {
                                fragment.minTime = root.getString("mintime")
                                fragment.maxTime = root.getString("maxtime")
                                fragment.endTimeCheck = root.getString("maxtime")
                                // The start is 3,600,000 ms (one hour) before maxtime. It is
                                // computed on epoch milliseconds, so a maxtime at hour 00 rolls
                                // back to hour 23 of the previous day.
                                fragment.startTimeCheck = fragment.sdf3.format(
                                    fragment.sdf3.parse(fragment.endTimeCheck!!)!!.time - 60 * 60 * 1000
                                )
                                fragment.binding!!.tvArea.text = fragment.wholeProvince
                                // Clearing checkArea matches the whole-province label shown just
                                // above.
                                fragment.checkArea = ""
                                // These offsets expect sdf3 output to begin with four year digits,
                                // then two digits each for month, day and hour. A shorter string
                                // throws StringIndexOutOfBoundsException, which is not caught
                                // here.
                                val syear = fragment.startTimeCheck!!.substring(0, 4)
                                val smonth = fragment.startTimeCheck!!.substring(4, 6)
                                val sday = fragment.startTimeCheck!!.substring(6, 8)
                                val shour = fragment.startTimeCheck!!.substring(8, 10)
                                fragment.binding!!.tvStartDay.text = "$syear-$smonth-$sday"
                                fragment.binding!!.tvStartHour.text = "${shour}时"
                                val eyear = fragment.endTimeCheck!!.substring(0, 4)
                                val emonth = fragment.endTimeCheck!!.substring(4, 6)
                                val eday = fragment.endTimeCheck!!.substring(6, 8)
                                val ehour = fragment.endTimeCheck!!.substring(8, 10)
                                fragment.binding!!.tvEndDay.text = "$eyear-$emonth-$eday"
                                fragment.binding!!.tvEndHour.text = "${ehour}时"
                            } catch (e: ParseException) {
                                e.printStackTrace()
                            }

                        }
                    }
                    if (!root.isNull("ciytlist")) {
                        fragment.areaList!!.clear()
                        val jsonArray = root.getJSONArray("ciytlist")
                        val len = jsonArray.length()
                        for (i in 0 until len) {
                            val dto = FactDto()
                            // Empty entries are skipped, so ["A","","B"] yields [wholeProvince, A,
                            // B].
                            if (!TextUtils.isEmpty(jsonArray.getString(i))) {
                                dto.area = jsonArray.getString(i)
                                fragment.areaList!!.add(dto)
                            }
                        }
                        val wholeProvinceDto = FactDto()
                        wholeProvinceDto.area = fragment.wholeProvince
                        // wholeProvince is always first, so the list is never empty after this line.
                        fragment.areaList!!.add(0, wholeProvinceDto)
                        if (fragment.areaList!!.size > 0 && fragment.areaAdapter != null) {
                            fragment.areaAdapter!!.notifyDataSetChanged()
                        }
                    }
                    // Each field of th is optional, and a missing one leaves the previous label
                    // text in place.
                    if (!root.isNull("th")) {
                        val thObject = root.getJSONObject("th")
                        if (!thObject.isNull("stationName")) {
                            fragment.binding!!.tv1.text = thObject.getString("stationName")
                        }
                        if (!thObject.isNull("area")) {
                            fragment.binding!!.tv2.text = thObject.getString("area")
                        }
                        if (!thObject.isNull("val")) {
                            fragment.binding!!.tv3.text = thObject.getString("val")
                        }
                    }
                    if (!root.isNull("list")) {
                        // Both lists are rebuilt from scratch and receive the same dto instances,
                        // so a change to one item shows through either list.
                        fragment.checkList!!.clear()
                        fragment.dataList!!.clear()
                        val jsonArray = root.getJSONArray("list")
                        val len = jsonArray.length()
                        var i = 0
                        while (i < len) {
                            val item = jsonArray.getJSONObject(i)
                            val dto = FactDto()
                            if (!item.isNull("stationCode")) {
                                dto.stationCode = item.getString("stationCode")
                            }
                            if (!item.isNull("stationName")) {
                                dto.stationName = item.getString("stationName")
                            }
                            if (!item.isNull("area")) {
                                dto.area = item.getString("area")
                            }
                            if (!item.isNull("val")) {
                                // When val is absent it keeps FactDto's default.
                                dto.`val` = item.getDouble("val")
                            }
                            // Items without an area are left out of both lists, even if they carry
                            // a value.
                            if (!TextUtils.isEmpty(dto.area)) {
                                fragment.checkList!!.add(dto)
                                fragment.dataList!!.add(dto)
                            }
                            i++
                        }
                        if (fragment.checkAdapter != null) {
                            fragment.checkAdapter!!.notifyDataSetChanged()
                        }
                    }
                    // The arrow only reflects the fragment's current sort direction; this callback
                    // does not reorder the list.
                    if (fragment.valueAscending) {
                        fragment.binding!!.iv3.setImageResource(R.drawable.arrow_up)
                    } else {
                        fragment.binding!!.iv3.setImageResource(R.drawable.arrow_down)
                    }
                    fragment.binding!!.iv3.visibility = View.VISIBLE
                    // The progress bar is hidden only when parsing throws no JSONException, so a
                    // malformed body leaves it visible.
                    fragment.binding!!.progressBar.visibility = View.GONE
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
            }
        }
    }
}
