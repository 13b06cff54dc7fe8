/*
 * Turns one typhoon's track response into a list of TyphoonDto points and hands it to
 * FactMotinorFragment for drawing. OkHttp delivers the response on its own thread. The body is
 * read there, and all parsing and fragment changes then run inside runOnUiThread, so pointsList
 * and the map are touched only on the UI thread. Each observed track point becomes a fact point.
 * The forecast points of the latest point with a non-empty BABJ set are appended after them. The
 * finished list is added to fragment.pointsList. The drawing step reads fragment.startList, which
 * the list callback fills before any detail request is sent.
 */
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
     * Called once per detail request. The name passed in is the label built by the list callback,
     * and it is copied onto every point, both observed and forecast.
     */
    @Throws(IOException::class)
    override fun onResponse(call: Call, response: Response) {
        // A non-2xx response is closed and dropped, so pointsList gets nothing and no track is
        // drawn for this typhoon.
        if (!response.isSuccessful) {
            response.close()
            return
        }
        // string() reads and closes the body, so it runs once, here on the network thread, before
        // the work moves to the UI thread.
        val s = response.body!!.string()
        fragment.activity?.runOnUiThread {
            if (!TextUtils.isEmpty(s)) {
                // Strips a callback wrapper by keeping the text between the first "(" and the
                // first ")": for cb({...}) this yields {...}. With no "(" present, the slice
                // starts at index 0.
                val tmp = s.substring(s.indexOf("(") + 1, s.indexOf(")"))
                if (!TextUtils.isEmpty(tmp)) {
                    try {
                        val jsonObject = JSONObject(tmp)
                        if (!jsonObject.isNull("typhoon")) {
                            val pointsTmpList = ArrayList<TyphoonDto>()
                            val babjList = ArrayList<TyphoonDto>()
                            // Element 8 of the typhoon array holds the observed track, one inner
                            // array per point. The code below reads fixed positions from each
                            // point: 2 time, 3 category, 4 lng, 5 lat, 6 pressure, 7 max wind, 8
                            // direction, 9 move speed, 10 radii, 11 forecasts.
                            val typhoonArray = jsonObject.getJSONArray("typhoon").getJSONArray(8)
                            val length = typhoonArray.length()
                            for (j in 0 until length) {
                                val pointArray = typhoonArray.getJSONArray(j)
                                val point = TyphoonDto()
                                if (!TextUtils.isEmpty(name)) {
                                    point.name = name
                                }
                                // This value is in milliseconds since the epoch, and it is also
                                // the base for every forecast time attached to this point.
                                val timeMillis = pointArray.getLong(2)
                                //单个站点各种气象要素
                                val time = fragment.sdf2.format(Date(timeMillis))
                                point.time = time
                                // The slices below assume sdf2 yields digits in year, month, day,
                                // hour order at positions 0-4, 4-6, 6-8 and 8-10, and a shorter
                                // output throws here. Month passes through parseInt, so a slice of
                                // "08" is stored as "8".
                                var timePart = time.substring(0, 4)
                                if (!TextUtils.isEmpty(timePart)) {
                                    point.year = Integer.parseInt(timePart)
                                }
                                timePart = time.substring(4, 6)
                                if (!TextUtils.isEmpty(timePart)) {
                                    point.month = Integer.parseInt(timePart).toString()
                                }
                                timePart = time.substring(6, 8)
                                if (!TextUtils.isEmpty(timePart)) {
                                    point.day = Integer.parseInt(timePart)
                                }
                                timePart = time.substring(8, 10)
                                if (!TextUtils.isEmpty(timePart)) {
                                    point.hour = Integer.parseInt(timePart)
                                }
                                point.lng = pointArray.getDouble(4)
                                point.lat = pointArray.getDouble(5)
                                point.pressure = pointArray.getString(6)
                                point.max_wind_speed = pointArray.getString(7)
                                point.move_speed = pointArray.getString(9)
                                // Each compass letter is translated on its own, so "NNW" becomes
                                // 北北西. Any other character, such as a digit, is copied unchanged.
                                var wd = pointArray.getString(8)
                                if (!TextUtils.isEmpty(wd)) {
                                    var wind_dir = ""
                                    val len = wd.length
                                    for (k in 0 until len) {
                                        val letter = wd.substring(k, k + 1)
                                        if (TextUtils.equals(letter, "N")) {
                                            wind_dir += "北"
                                        } else if (TextUtils.equals(letter, "S")) {
                                            wind_dir += "南"
                                        } else if (TextUtils.equals(letter, "W")) {
                                            wind_dir += "西"
                                        } else if (TextUtils.equals(letter, "E")) {
                                            wind_dir += "东"
                                        } else {
                                            wind_dir += letter
                                        }
                                    }
                                    point.wind_dir = wind_dir
                                }
                                // wd is reused for the category label, which is mapped to a digit
                                // string from TD→"1" up to SuperTY→"6". Any other label is stored
                                // exactly as received.
                                wd = pointArray.getString(3)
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
                                point.type = wd
                                point.isFactPoint = true
                                // Only the first two radius entries are read: entry 0 for 七级 and
                                // entry 1 for 十级, and any further entries are skipped. Within each
                                // entry, index 1 is written to both the general radius and the en_
                                // quadrant, and indices 2 to 4 fill es, wn and ws.
                                val radiiArray = pointArray.getJSONArray(10) //风圈半径
                                val length1 = radiiArray.length()
                                for (k in 0 until length1) {
                                    val radiusArray = radiiArray.getJSONArray(k)
                                    if (k == 0) { //七级风圈半径
                                        point.radius_7 = radiusArray.getString(1)
                                        point.en_radius_7 = radiusArray.getString(1)
                                        point.es_radius_7 = radiusArray.getString(2)
                                        point.wn_radius_7 = radiusArray.getString(3)
                                        point.ws_radius_7 = radiusArray.getString(4)
                                    } else if (k == 1) { //十级风圈半径
                                        point.radius_10 = radiusArray.getString(1)
                                        point.en_radius_10 = radiusArray.getString(1)
                                        point.es_radius_10 = radiusArray.getString(2)
                                        point.wn_radius_10 = radiusArray.getString(3)
                                        point.ws_radius_10 = radiusArray.getString(4)
                                    }
                                }
                                pointsTmpList.add(point)
                                //首先判断最后一条是否是预报
                                if (pointArray[11] != null && !TextUtils.equals(pointArray[11].toString(), "null")) {
                                    val babjArray = pointArray.getJSONObject(11).getJSONArray("BABJ")
                                    // babjList is cleared only when this point brings at least one
                                    // forecast. After the loop it therefore holds only the
                                    // forecasts of the last point with a non-empty BABJ array, not
                                    // those of every point.
                                    if (babjArray.length() > 0) {
                                        babjList.clear()
                                    }
                                    val len2 = babjArray.length()
                                    for (n in 0 until len2) {
                                        val forecastArray = babjArray.getJSONArray(n)
                                        val dto = TyphoonDto()
                                        if (!TextUtils.isEmpty(name)) {
                                            dto.name = name
                                        }
                                        dto.lng = forecastArray.getDouble(2)
                                        dto.lat = forecastArray.getDouble(3)
                                        dto.pressure = forecastArray.getString(4)
                                        dto.move_speed = forecastArray.getString(5)
                                        // Offset index 0 is in hours: an offset of 24 adds 24 ×
                                        // 3600 × 1000 = 86,400,000 ms to the observation time. The
                                        // date formatting and slicing that follow mirror the
                                        // observed-point code.
                                        val forecastMillis = timeMillis + forecastArray.getLong(0) * 3600 * 1000
                                        val forecastTime = fragment.sdf2.format(Date(forecastMillis))
                                        dto.time = forecastTime
                                        var timePart = forecastTime.substring(0, 4)
                                        if (!TextUtils.isEmpty(timePart)) {
                                            dto.year = Integer.parseInt(timePart)
                                        }
                                        timePart = forecastTime.substring(4, 6)
                                        if (!TextUtils.isEmpty(timePart)) {
                                            dto.month = Integer.parseInt(timePart).toString()
                                        }
                                        timePart = forecastTime.substring(6, 8)
                                        if (!TextUtils.isEmpty(timePart)) {
                                            dto.day = Integer.parseInt(timePart)
                                        }
                                        timePart = forecastTime.substring(8, 10)
                                        if (!TextUtils.isEmpty(timePart)) {
                                            dto.hour = Integer.parseInt(timePart)
                                        }
                                        wd = forecastArray.getString(7)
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
                                        // isFactPoint separates these forecast entries from the
                                        // observed points, which were set to true above.
                                        dto.isFactPoint = false
                                        babjList.add(dto)
                                    }
                                }
                            }
                            // Forecasts always come after every observed point in the list.
                            pointsTmpList.addAll(babjList)
                            fragment.pointsList.add(pointsTmpList)
                            // With zero or one started typhoon, only pointsList[0] is drawn. With
                            // several, every list gathered so far is redrawn each time another
                            // detail response arrives, so after the last response every gathered
                            // track has been drawn.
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
                        // A malformed payload is logged and leaves pointsList unchanged.
                        e.printStackTrace()
                    }
                }
            }
        }
    }

    /**
     * Transport failures leave the fragment untouched, and no track is added or drawn.
     */
    override fun onFailure(call: Call, e: IOException) {

    }
}
