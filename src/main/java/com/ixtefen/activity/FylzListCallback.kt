/*
 * Handles the HTTP response for the FylzActivity station list. The body is read on the OkHttp
 * callback thread, then parsed on the UI thread into WeatherStaticsDto entries that replace
 * activity.dataList, after which the map markers and the list adapter are refreshed. Every
 * outcome, including transport failure and a non-2xx status, dismisses the progress dialog.
 */
package com.ixtefen.activity

import android.text.TextUtils
import com.ixtefen.dto.WeatherStaticsDto
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import org.json.JSONArray
import org.json.JSONException
import java.io.IOException

class FylzListCallback(private val activity: FylzActivity) : Callback {

    override fun onFailure(call: Call, e: IOException) {
        activity.runOnUiThread { activity.cancelDialog() }
    }

    override fun onResponse(call: Call, response: Response) {
        if (!response.isSuccessful) {
            response.close()
            activity.runOnUiThread { activity.cancelDialog() }
            return
        }
        // Read here, off the main thread, because string() consumes the network stream and can
        // only be read once.
        val result = response.body!!.string()
        activity.runOnUiThread {
            activity.cancelDialog()
            if (!TextUtils.isEmpty(result)) {
                try {
                    // Cleared before parsing, so malformed JSON leaves the list empty or partly
                    // filled and skips the marker and adapter refresh below.
                    activity.dataList.clear()
                    val array = JSONArray(result)
                    for (i in 0 until array.length()) {
                        val dto = WeatherStaticsDto()
                        val obj = array.getJSONObject(i)
                        // Keys that are absent or JSON null leave the DTO field at its default
                        // instead of throwing.
                        if (!obj.isNull("name")) {
                            dto.name = obj.getString("name")
                        }
                        if (!obj.isNull("code")) {
                            dto.stationId = obj.getString("code")
                        }
                        if (!obj.isNull("tm")) {
                            dto.tm = obj.getString("tm")
                        }
                        if (!obj.isNull("gasa")) {
                            dto.gasa = obj.getString("gasa")
                        }
                        if (!obj.isNull("lat")) {
                            dto.latitude = obj.getString("lat")
                        }
                        if (!obj.isNull("lon")) {
                            dto.longitude = obj.getString("lon")
                        }
                        activity.dataList.add(dto)
                    }
                    activity.addMarkers()
                    activity.mAdapter?.notifyDataSetChanged()
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
            }
        }
    }
}
