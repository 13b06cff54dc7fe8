/*
 * Reads a JSON reply, takes the string at geo.id, and passes it with the constructor's lat and lng
 * to the fragment's getWeatherInfo.
 */
package com.ixtefen.fragment

import android.text.TextUtils
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import org.json.JSONException
import org.json.JSONObject
import java.io.IOException

class FactGeoCallback(
        private val fragment: FactMotinorFragment,
        private val lat: Double,
        private val lng: Double
) : Callback {
    override fun onFailure(call: Call, e: IOException) {

    }

    override fun onResponse(call: Call, response: Response) {
        if(!response.isSuccessful) { response.close(); return }
        val string = response.body!!.string()
        if(!TextUtils.isEmpty(string)){
            try {
                val jsonObject = JSONObject(string)
                if(!jsonObject.isNull("geo")){
                    val jsonGeo = jsonObject.getJSONObject("geo")
                    if(!jsonGeo.isNull("id")){
                        val code = jsonGeo.getString("id")
                        // This call runs on the OkHttp callback thread and is not posted to the UI
                        // thread; a missing geo or id means it is never made.
                        fragment.getWeatherInfo(code, lat, lng)
                    }
                }
            } catch (e: JSONException) {
                // Malformed JSON is only logged, so no weather lookup follows.
                e.printStackTrace()
            }
        }
    }
}
