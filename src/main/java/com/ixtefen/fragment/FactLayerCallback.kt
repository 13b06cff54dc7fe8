/*
 * Turns a JSON array reply into FactDto entries in the fragment's factLayers list on the UI
 * thread, then moves the layer seekbar to the last entry. The list belongs to the fragment, so
 * every successful response rebuilds it from empty.
 */
package com.ixtefen.fragment

import android.text.TextUtils
import com.ixtefen.dto.FactDto
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import org.json.JSONArray
import org.json.JSONException
import java.io.IOException

class FactLayerCallback(private val fragment: FactMotinorFragment)
    : Callback {
    override fun onFailure(call: Call, e: IOException) {

    }

    override fun onResponse(call: Call, response: Response) {
        if (!response.isSuccessful) { response.close(); return }
        val string = response.body!!.string()
        // If the fragment has no activity, the body has already been read and is dropped, and the
        // list is left as it was.
        val activity = fragment.activity ?: return
        activity.runOnUiThread{
            fragment.factLayers.clear()
            if(!TextUtils.isEmpty(string)) {
                try {
                val jsonArray: JSONArray = JSONArray(string)
                for (i in 0 until jsonArray.length()){
                    val factDto = FactDto()
                    val jsonObject = jsonArray.getJSONObject(i)
                    // Keys that are absent or null leave that FactDto field at its default.
                    if(!jsonObject.isNull("url")){
                        factDto.imgUrl = jsonObject.getString("url")
                    }
                    if(!jsonObject.isNull("t_dataurl")){
                        factDto.dataUrl = jsonObject.getString("t_dataurl")
                    }
                    if(!jsonObject.isNull("time")){
                        factDto.time = jsonObject.getString("time")
                    }
                    fragment.factLayers.add(factDto)
                }
                // Both arguments are the last index: five layers give (4, 4), and an empty array
                // gives (-1, -1).
                fragment.changeLayerSeekbarProgress(fragment.factLayers.size - 1, fragment.factLayers.size - 1)
                } catch (e: JSONException) { fragment.factLayers.clear() }
            }
        }
    }
}
