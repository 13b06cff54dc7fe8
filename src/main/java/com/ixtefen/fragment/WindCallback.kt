/*
 * Loads a wind field grid into fragment.windData and asks the fragment to redraw it. The body is
 * read on the network thread and parsed on the UI thread. windData is created on first use and
 * kept across responses, so any key missing from a later payload keeps its previous value. After
 * parsing, reloadWind runs and isHaveWindData is set to true.
 */
package com.ixtefen.fragment

import android.text.TextUtils
import com.ixtefen.dto.WindData
import com.ixtefen.dto.WindDto
import java.io.IOException
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * 风场信息
 */
class WindCallback(
    private val fragment: FactMotinorFragment
) : Callback {
    @Throws(IOException::class)
    override fun onResponse(call: Call, response: Response) {
        if (!response.isSuccessful) {
            response.close()
            return
        }
        val s = response.body!!.string()
        fragment.activity?.runOnUiThread {
            if (!TextUtils.isEmpty(s)) {
                try {
                    // Unlike the typhoon callbacks, the body is parsed as plain JSON with no
                    // wrapper to strip.
                    val jsonObject = JSONObject(s)
                    if (fragment.windData == null) {
                        fragment.windData = WindData()
                    }
                    if (!jsonObject.isNull("gridHeight")) {
                        fragment.windData!!.height = jsonObject.getInt("gridHeight")
                    }
                    if (!jsonObject.isNull("gridWidth")) {
                        fragment.windData!!.width = jsonObject.getInt("gridWidth")
                    }
                    if (!jsonObject.isNull("x0")) {
                        fragment.windData!!.x0 = jsonObject.getDouble("x0")
                    }
                    if (!jsonObject.isNull("y0")) {
                        fragment.windData!!.y0 = jsonObject.getDouble("y0")
                    }
                    if (!jsonObject.isNull("x1")) {
                        fragment.windData!!.x1 = jsonObject.getDouble("x1")
                    }
                    if (!jsonObject.isNull("y1")) {
                        fragment.windData!!.y1 = jsonObject.getDouble("y1")
                    }
                    if (!jsonObject.isNull("filetime")) {
                        fragment.windData!!.filetime = jsonObject.getString("filetime")
                    }
                    if (!jsonObject.isNull("field")) {
                        // field is read as a string and parsed again, which also accepts an inline
                        // array because getString returns its JSON text. Values are taken in
                        // consecutive pairs, so [a, b, c, d] gives two WindDto entries, (a, b) and
                        // (c, d). With an odd count, the last value pairs with NaN from optDouble.
                        val fieldArray = JSONArray(jsonObject.getString("field"))
                        // The old list is cleared only when field is present, so a payload without
                        // it keeps the previous grid values.
                        fragment.windData!!.dataList.clear()
                        var k = 0
                        while (k < fieldArray.length()) {
                            val dto = WindDto()
                            dto.initX = fieldArray.optDouble(k).toFloat()
                            dto.initY = fieldArray.optDouble(k + 1).toFloat()
                            fragment.windData!!.dataList.add(dto)
                            k += 2
                        }
                    }
                    fragment.reloadWind()
                    fragment.isHaveWindData = true
                } catch (e: JSONException) {
                    // A parse failure after some keys were read leaves windData partly updated and
                    // skips both reloadWind and the isHaveWindData flag.
                    e.printStackTrace()
                }
            }
        }
    }

    override fun onFailure(call: Call, e: IOException) {

    }
}
