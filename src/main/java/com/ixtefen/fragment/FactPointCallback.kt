/*
 * Parses a JSON object whose list array holds station readings, rebuilds the fragment's factPoints
 * from it, and then asks the fragment to add markers for them. The body is read on the callback
 * thread, while the list and the markers are changed only inside runOnUiThread.
 */
package com.ixtefen.fragment

import android.text.TextUtils
import com.ixtefen.dto.FactDto
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import org.json.JSONException
import org.json.JSONObject
import java.io.IOException

class FactPointCallback(private val fragment: FactMotinorFragment)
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
            // The list is cleared first, so an empty body or a reply without list leaves
            // factPoints empty and addFactPointMarkers is not called.
            fragment.factPoints.clear()
            if(!TextUtils.isEmpty(string)) try {
                val jsonObjectAll = JSONObject(string)
                if(!jsonObjectAll.isNull("list")){
                    val jsonArray = jsonObjectAll.getJSONArray("list")
                    for (i in  0 until jsonArray.length()){
                        val factDto = FactDto()
                        val jsonObject = jsonArray.getJSONObject(i)
                        if(!jsonObject.isNull("station_id")){
                            factDto.stationCode = jsonObject.getString("station_id")
                        }
                        if(!jsonObject.isNull("station_name")){
                            factDto.stationName = jsonObject.getString("station_name")
                        }
                        if(!jsonObject.isNull("data_time")){
                            factDto.time = jsonObject.getString("data_time")
                        }
                        if(!jsonObject.isNull("value")){
                            // getDouble throws JSONException for a non-numeric value, which drops
                            // the whole list through the catch below.
                            factDto.`val` = jsonObject.getDouble("value")
                        }
                        if(!jsonObject.isNull("lon")){
                            factDto.lng = jsonObject.getDouble("lon")
                        }
                        if(!jsonObject.isNull("lat")){
                            factDto.lat = jsonObject.getDouble("lat")
                        }
                        fragment.factPoints.add(factDto)
                    }
                    // This runs once after the loop, so markers are added only when every entry
                    // parsed.
                    fragment.addFactPointMarkers()
                }
            } catch (e: JSONException) {
                // Discards the entries that were added before the failing one.
                fragment.factPoints.clear()
            }
        }
    }
}
