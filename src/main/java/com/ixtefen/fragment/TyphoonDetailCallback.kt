package com.ixtefen.fragment

import android.text.TextUtils
import com.ixtefen.dto.TyphoonDto
import java.io.IOException
import java.util.Date
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import org.json.JSONException
import org.json.JSONObject

/**
 * 台风详情
 */
class TyphoonDetailCallback(
    private val fragment: FactMotinorFragment,
    private val name: String
) : Callback {
    /**
     * Called on an OkHttp worker thread. The body is read here, and all parsing and drawing run on
     * the UI thread. A non-2xx response is dropped with no UI change.
     */
    @Throws(IOException::class)
    override fun onResponse(call: Call, response: Response) {
        if (!response.isSuccessful) {
            response.close()
            return
        }
        val s = response.body!!.string()
        fragment.activity?.runOnUiThread {
            if (!TextUtils.isEmpty(s)) {
                // The payload is wrapped in a callback call. This keeps the text between the first
                // "(" and the first ")", so cb({...}) yields {...}.
                val tmp = s.substring(s.indexOf("(") + 1, s.indexOf(")"))
                if (!TextUtils.isEmpty(tmp)) {
                    try {
                        val jsonObject = JSONObject(tmp)
                        if (!jsonObject.isNull("typhoon")) {
                            val pointsTmpList = ArrayList<TyphoonDto>()
                            val babjList = ArrayList<TyphoonDto>()
                            // Element 8 of "typhoon" holds the observed track, one array per
                            // point.
                            val typhoonArray = jsonObject.getJSONArray("typhoon").getJSONArray(8)
                            val length = typhoonArray.length()
                            for (j in 0 until length) {
                                val jsonArray1 = typhoonArray.getJSONArray(j)
                                val t = TyphoonDto()
                                if (!TextUtils.isEmpty(name)) {
                                    t.name = name
                                }
                                // Index 2 is the observation time in epoch milliseconds. The
                                // substrings below expect sdf2 output to start with yyyyMMddHH.
                                val timeL = jsonArray1.getLong(2)
                                //单个站点各种气象要素
                                val time = fragment.sdf2.format(Date(timeL))
                                t.time = time
                                var yearS = time.substring(0, 4)
                                if (!TextUtils.isEmpty(yearS)) {
                                    t.year = Integer.parseInt(yearS)
                                }
                                yearS = time.substring(4, 6)
                                if (!TextUtils.isEmpty(yearS)) {
                                    t.month = Integer.parseInt(yearS).toString()
                                }
                                yearS = time.substring(6, 8)
                                if (!TextUtils.isEmpty(yearS)) {
                                    t.day = Integer.parseInt(yearS)
                                }
                                yearS = time.substring(8, 10)
                                if (!TextUtils.isEmpty(yearS)) {
                                    t.hour = Integer.parseInt(yearS)
                                }
                                // Point layout: 4 lng, 5 lat, 6 pressure, 7 max wind, 8 direction,
                                // 9 move speed, 10 wind radii, 11 forecasts.
                                t.lng = jsonArray1.getDouble(4)
                                t.lat = jsonArray1.getDouble(5)
                                t.pressure = jsonArray1.getString(6)
                                t.max_wind_speed = jsonArray1.getString(7)
                                t.move_speed = jsonArray1.getString(9)
                                var wd = jsonArray1.getString(8)
                                if (!TextUtils.isEmpty(wd)) {
                                    // Compass letters are translated one by one, so "NNE" becomes
                                    // 北北东. Other characters are kept as they are. An empty
                                    // direction leaves wind_dir unset.
                                    var wind_dir = ""
                                    val len = wd.length
                                    for (k in 0 until len) {
                                        val temp = wd.substring(k, k + 1)
                                        if (TextUtils.equals(temp, "N")) {
                                            wind_dir += "北"
                                        } else if (TextUtils.equals(temp, "S")) {
                                            wind_dir += "南"
                                        } else if (TextUtils.equals(temp, "W")) {
                                            wind_dir += "西"
                                        } else if (TextUtils.equals(temp, "E")) {
                                            wind_dir += "东"
                                        } else {
                                            wind_dir += temp
                                        }
                                    }
                                    t.wind_dir = wind_dir
                                }
                                // Category codes map to ranks 1 to 6. An unrecognised code is
                                // stored unchanged.
                                wd = jsonArray1.getString(3)
                                if (TextUtils.equals(wd, "TD")) {
                                    wd = "1"
                                } else if (TextUtils.equals(wd, "TS")) {
                                    wd = "2"
                                } else if (TextUtils.equals(wd, "STS")) {
                                    wd = "3"
                                } else if (TextUtils.equals(wd, "TY")) {
                                    wd = "4"
                                } else if (TextUtils.equals(wd, "STY")) {
                                    wd = "5"
                                } else if (TextUtils.equals(wd, "SuperTY")) {
                                    wd = "6"
                                }
                                t.type = wd
                                // Observed points are true and forecast points are false.
                                t.isFactPoint = true
                                // The first entry is the 7-level circle and the second the
                                // 10-level one. Any further entries are ignored. Element 1 fills
                                // both the overall radius and the first quadrant.
                                val jsonArray = jsonArray1.getJSONArray(10) //风圈半径
                                val length1 = jsonArray.length()
                                for (k in 0 until length1) {
                                    val jsonArray2 = jsonArray.getJSONArray(k)
                                    if (k == 0) { //七级风圈半径
                                        t.radius_7 = jsonArray2.getString(1)
                                        t.en_radius_7 = jsonArray2.getString(1)
                                        t.es_radius_7 = jsonArray2.getString(2)
                                        t.wn_radius_7 = jsonArray2.getString(3)
                                        t.ws_radius_7 = jsonArray2.getString(4)
                                    } else if (k == 1) { //十级风圈半径
                                        t.radius_10 = jsonArray2.getString(1)
                                        t.en_radius_10 = jsonArray2.getString(1)
                                        t.es_radius_10 = jsonArray2.getString(2)
                                        t.wn_radius_10 = jsonArray2.getString(3)
                                        t.ws_radius_10 = jsonArray2.getString(4)
                                    }
                                }
                                pointsTmpList.add(t)
                                //首先判断最后一条是否是预报
                                if (jsonArray1[11] != null && !TextUtils.equals(jsonArray1[11].toString(), "null")) {
                                    val babjArray = jsonArray1.getJSONObject(11).getJSONArray("BABJ")
                                    if (babjArray.length() > 0) {
                                        // This is cleared only when a point carries forecasts.
                                        // babjList therefore ends up holding the forecast of the
                                        // last point that has one.
                                        babjList.clear()
                                    }
                                    val len2 = babjArray.length()
                                    for (n in 0 until len2) {
                                        val jsonArray4 = babjArray.getJSONArray(n)
                                        val dto = TyphoonDto()
                                        if (!TextUtils.isEmpty(name)) {
                                            dto.name = name
                                        }
                                        dto.lng = jsonArray4.getDouble(2)
                                        dto.lat = jsonArray4.getDouble(3)
                                        dto.pressure = jsonArray4.getString(4)
                                        dto.move_speed = jsonArray4.getString(5)
                                        // Element 0 is an hour offset from the observed time,
                                        // so 24 adds 86,400,000 ms. The product is computed as
                                        // a Long.
                                        val ti = timeL + jsonArray4.getLong(0) * 3600 * 1000
                                        val tiStrF = fragment.sdf2.format(Date(ti))
                                        dto.time = tiStrF
                                        var yearS = tiStrF.substring(0, 4)
                                        if (!TextUtils.isEmpty(yearS)) {
                                            dto.year = Integer.parseInt(yearS)
                                        }
                                        yearS = tiStrF.substring(4, 6)
                                        if (!TextUtils.isEmpty(yearS)) {
                                            dto.month = Integer.parseInt(yearS).toString()
                                        }
                                        yearS = tiStrF.substring(6, 8)
                                        if (!TextUtils.isEmpty(yearS)) {
                                            dto.day = Integer.parseInt(yearS)
                                        }
                                        yearS = tiStrF.substring(8, 10)
                                        if (!TextUtils.isEmpty(yearS)) {
                                            dto.hour = Integer.parseInt(yearS)
                                        }
                                        // Forecast layout: 2 lng, 3 lat, 4 pressure, 5 move
                                        // speed, 7 category.
                                        wd = jsonArray4.getString(7)
                                        if (TextUtils.equals(wd, "TD")) {
                                            wd = "1"
                                        } else if (TextUtils.equals(wd, "TS")) {
                                            wd = "2"
                                        } else if (TextUtils.equals(wd, "STS")) {
                                            wd = "3"
                                        } else if (TextUtils.equals(wd, "TY")) {
                                            wd = "4"
                                        } else if (TextUtils.equals(wd, "STY")) {
                                            wd = "5"
                                        } else if (TextUtils.equals(wd, "SuperTY")) {
                                            wd = "6"
                                        }
                                        dto.type = wd
                                        dto.isFactPoint = false
                                        babjList.add(dto)
                                    }
                                }
                            }
                            // Forecast points follow all observed points in the track.
                            pointsTmpList.addAll(babjList)
                            // Each detail response adds one track. With several active typhoons,
                            // pointsList grows by one entry per response, in arrival order.
                            fragment.pointsList.add(pointsTmpList)
                            // With at most one active typhoon, only the first track is drawn.
                            // Otherwise every stored track is passed to drawTyphoon again on each
                            // arrival.
                            if (fragment.startList.size <= 1) {
                                fragment.drawTyphoon(false, fragment.pointsList[0])
                            } else {
                                val size = fragment.pointsList.size
                                for (m in 0 until size) {
                                    fragment.drawTyphoon(false, fragment.pointsList[m])
                                }
                            }
                        }
                    } catch (e: JSONException) {
                        // Only JSON errors are caught here, and the track is then neither added
                        // nor drawn.
                        e.printStackTrace()
                    }
                }
            }
        }
    }

    /**
     * A network failure leaves pointsList and the drawing unchanged.
     */
    override fun onFailure(call: Call, e: IOException) {

    }
}
