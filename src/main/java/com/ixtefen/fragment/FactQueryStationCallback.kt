/*
 * Turns the station fact query response into rows for FactQueryStationFragment. The body is read
 * on OkHttp's callback thread, and everything after that runs on the UI thread. There the dialog
 * is cancelled, each object of the JSON array becomes a FactDto, dataList is replaced, the empty
 * prompt is toggled and the adapter matching isMinute is notified. cancelDialog is reached only
 * after a successful response; onFailure and non-2xx responses leave the fragment untouched.
 */
package com.ixtefen.fragment

import android.text.TextUtils
import android.view.View
import com.ixtefen.dto.FactDto
import java.io.IOException
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import org.json.JSONArray
import org.json.JSONException

internal class FactQueryStationCallback(private val fragment: FactQueryStationFragment) : Callback {
    override fun onFailure(
        call: Call,
        e: IOException
    ) {
    }

    override fun onResponse(
        call: Call,
        response: Response
    ) {
        // isSuccessful covers codes 200 to 299; for any other code the response is closed to free
        // its connection and no UI work is scheduled.
        if (!response.isSuccessful) {
            response.close()
            return
        }
        // string() blocks on network reads and closes the body, so it runs here on the background
        // thread rather than inside runOnUiThread; the !! throws if the body is null.
        val res = response.body!!.string()
        // If the fragment is no longer attached, activity is null and the text is dropped without
        // any UI update.
        fragment.activity?.runOnUiThread {
            fragment.cancelDialog()
            // An empty body skips parsing entirely, so dataList and the prompt keep their previous
            // state.
            if (!TextUtils.isEmpty(res)) {
                try {
                    // Rows are collected first, so if parsing fails partway the list keeps its
                    // previous rows, and no adapter is notified.
                    val parsed = ArrayList<FactDto>()
                    // Throws JSONException unless the body is a JSON array, as getJSONObject does
                    // for a non-object element; both land in the catch below.
                    val jsonDataArray = JSONArray(res)
                    for (i in 0 until jsonDataArray.length()) {
                        val jsonDataObject = jsonDataArray.getJSONObject(i)
                        // Each field is copied only when its key exists and isn't JSON null, so
                        // missing keys leave FactDto's defaults in place.
                        val factDto = FactDto()
                        if (!jsonDataObject.isNull("stationCode")) {
                            factDto.stationCode = jsonDataObject.getString("stationCode")
                        }
                        if (!jsonDataObject.isNull("stationName")) {
                            factDto.stationName = jsonDataObject.getString("stationName")
                        }
                        if (!jsonDataObject.isNull("area")) {
                            factDto.area = jsonDataObject.getString("area")
                        }
                        if (!jsonDataObject.isNull("time")) {
                            factDto.time = jsonDataObject.getString("time")
                        }
                        // "999999" 为无效值，显示为 "--"
                        if (!jsonDataObject.isNull("rain")) {
                            factDto.rain = jsonDataObject.getString("rain")
                            // The sentinel check is an exact text match: a rain value of "999999"
                            // becomes "--", while "0.5" or "999999.0" are kept unchanged.
                            if (TextUtils.equals(
                                    factDto.rain,
                                    "999999"
                                )
                            ) {
                                factDto.rain = "--"
                            }
                        }
                        if (!jsonDataObject.isNull("tem")) {
                            factDto.temp = jsonDataObject.getString("tem")
                            if (TextUtils.equals(
                                    factDto.temp,
                                    "999999"
                                )
                            ) {
                                factDto.temp = "--"
                            }
                        }
                        if (!jsonDataObject.isNull("winds")) {
                            factDto.windSpeed = jsonDataObject.getString("winds")
                            if (TextUtils.equals(
                                    factDto.windSpeed,
                                    "999999"
                                )
                            ) {
                                factDto.windSpeed = "--"
                            }
                        }
                        if (!jsonDataObject.isNull("windd")) {
                            factDto.windDir = jsonDataObject.getString("windd")
                            if (TextUtils.equals(
                                    factDto.windDir,
                                    "999999"
                                )
                            ) {
                                factDto.windDir = "--"
                            }
                        }
                        if (!jsonDataObject.isNull("xdsd")) {
                            factDto.humidity = jsonDataObject.getString("xdsd")
                            if (TextUtils.equals(
                                    factDto.humidity,
                                    "999999"
                                )
                            ) {
                                factDto.humidity = "--"
                            }
                        }
                        if (!jsonDataObject.isNull("vis")) {
                            factDto.visibility = jsonDataObject.getString("vis")
                            if (TextUtils.equals(
                                    factDto.visibility,
                                    "999999"
                                )
                            ) {
                                factDto.visibility = "--"
                            }
                        }
                        parsed.add(factDto)
                    }
                    // dataList is swapped only after the whole array parsed, and it is changed
                    // before the adapters that read it are notified.
                    fragment.dataList.clear()
                    fragment.dataList.addAll(parsed)
                    // A response of "[]" leaves dataList empty and shows the prompt; one or more
                    // rows hide it.
                    if (fragment.dataList.size <= 0) {
                        fragment.binding!!.tvPrompt.visibility = View.VISIBLE
                    } else {
                        fragment.binding!!.tvPrompt.visibility = View.GONE
                    }
                    // Only the adapter for the current mode is notified; the other one, if
                    // created, isn't told of this change.
                    if (fragment.isMinute) {
                        if (fragment.minuteAdapter != null) {
                            fragment.minuteAdapter!!.notifyDataSetChanged()
                        }
                    } else {
                        if (fragment.hourAdapter != null) {
                            fragment.hourAdapter!!.notifyDataSetChanged()
                        }
                    }
                } catch (e: JSONException) {
                    // Parse errors are only logged; the dialog is already cancelled and the list
                    // keeps its old rows.
                    e.printStackTrace()
                }
            }
        }
    }
}
