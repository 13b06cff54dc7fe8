/*
 * Fills the fragment's radarList with MinuteFallDto frames from a JSON reply on the UI thread,
 * then moves the radar seekbar to the last index. Frames are read only when status is "ok" and
 * radar_img is present; otherwise the list stays cleared.
 */
package com.ixtefen.fragment

import android.text.TextUtils
import com.ixtefen.dto.MinuteFallDto
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import java.io.IOException

class FactRadarCallback(private val fragment: FactMotinorFragment)
    : Callback {
    override fun onFailure(call: Call, e: IOException) {

    }

    override fun onResponse(call: Call, response: Response) {
        if (!response.isSuccessful) {
            response.close()
            return
        }
        val string = response.body!!.string()
        fragment.activity?.runOnUiThread {
            fragment.radarList.clear()
            if (!TextUtils.isEmpty(string)) {
                try {
                    val jsonObject = JSONObject(string)
                    if(!jsonObject.isNull("status") && jsonObject.getString("status") == "ok") {
                        if(!jsonObject.isNull("radar_img")) {
                            // getString yields radar_img's JSON text whether it is stored as an
                            // array or as a string, and that text is parsed again as an array.
                            val jsonArray = JSONArray(jsonObject.getString("radar_img"))
                            for (i in 0 until jsonArray.length()){
                                // Each frame is an array of a URL, a time and a nested array of
                                // four numbers; optString and optLong give empty text and 0 when
                                // an item is missing.
                                val listArray = jsonArray.getJSONArray(i)
                                val radarDto = MinuteFallDto()
                                radarDto.imgUrl = listArray.optString(0)    // 网址
                                radarDto.time = listArray.optLong(1)    // 时间
                                // getJSONArray throws if the third item is absent, which ends the
                                // loop with the frames added so far and no seekbar update.
                                val p = listArray.getJSONArray(2)    // 经纬度
                                radarDto.p1 = p.optDouble(0)
                                radarDto.p2 = p.optDouble(1)
                                radarDto.p3 = p.optDouble(2)
                                radarDto.p4 = p.optDouble(3)
                                fragment.radarList.add(radarDto)
                            }
                            // Ten frames give (9, 9), and an empty radar_img array gives (-1, -1).
                            fragment.changeRadarSeekbarProgress(fragment.radarList.size - 1, fragment.radarList.size - 1)
                        }
                    }
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
            }
        }
    }
}
