/*
 * Fetches a combined live-observation JSON payload over OkHttp and turns it into four lists held
 * by the owning fragment: lightning, rainfall, wind and hail records, each stored as StreamFactDto
 * objects. onResponse reads the body on the OkHttp thread, then hands the text to the activity's
 * UI thread. There the top-level sections are parsed in a fixed order (Lit, PRE, WIN, HAIL) and
 * written straight into the fragment's lists. A list is rebuilt only when its section is present,
 * so a list whose section is missing from a response keeps the records from an earlier call. Rain,
 * wind and hail records are filtered by province and value; lightning records are kept unfiltered
 * and tagged with the array they came from.
 */
package com.ixtefen.fragment

import android.text.TextUtils
import android.util.Log
import com.ixtefen.dto.StreamFactDto
import java.io.IOException
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import org.json.JSONException
import org.json.JSONObject

/**
 * <p>类描述：实况数据流接口回调，解析闪电、降水、大风、冰雹数据</p>
 */
class FactMotinorFragmentStreamCallback constructor(private val fragment: FactMotinorFragment) : Callback {

    /**
     * Network failures are ignored: no list is cleared or refilled, so the fragment keeps whatever
     * an earlier successful call loaded.
     */
    override fun onFailure(call: Call, e: IOException) {

    }


    /**
     * Runs on an OkHttp worker thread. The body is read here, off the main thread. All parsing and
     * every write to the fragment's lists happen inside runOnUiThread, so this callback touches
     * the lists only from the UI thread.
     */
    override fun onResponse(call: Call, response: Response) {

        // Only successful (2xx) responses are parsed; any other response is closed in the else
        // branch without touching the lists.
        if (response.isSuccessful) {
            // string() reads the whole body into memory and closes it, so the success path needs
            // no separate close. The !! asserts that a successful response carries a body and
            // throws if it does not.
            val string = response.body!!.string()
            // If the fragment is no longer attached to an activity, activity is null and the safe
            // call skips the whole parse, dropping this response.
            fragment.activity?.runOnUiThread {
                // An empty body leaves every list as it was.
                if (!TextUtils.isEmpty(string)) {
                    // A JSONException anywhere below, such as a section that is not an object or a
                    // field of the wrong type, stops the parse at that point. Sections handled
                    // before it keep their new contents, and the list being filled is left cleared
                    // and only partly refilled.
                    try {
                        // The expected shape is a top-level object with optional Lit, PRE, WIN and
                        // HAIL objects. isNull is true both for a missing key and for JSON null,
                        // so either form skips a section.
                        val jsonObject = JSONObject(string)
                        if (!jsonObject.isNull("Lit")) {
                            val litObject = jsonObject.getJSONObject("Lit")
                            // The lightning list is cleared as soon as Lit exists, before any of
                            // its arrays is checked, so a Lit object with no data_N arrays leaves
                            // the list empty.
                            fragment.lightingList.clear()
                            // data_1 through data_6 are read in that order and appended to one
                            // list. Records therefore stay grouped by source array, and each group
                            // carries its array number in lightingType.
                            if (!litObject.isNull("data_1")) {
                                // Each data_N value must be a JSON array; getJSONArray throws
                                // JSONException if it is not, which ends the parse.
                                var array = litObject.getJSONArray("data_1")
                                // Logs only the element count of each array, under the tag
                                // "length".
                                Log.e("length", "" + array.length())
                                var i = 0
                                // The length is read once before the loop; the array is not
                                // modified while the loop runs.
                                val length = array.length()
                                while (i < length) {
                                    // A fresh DTO is created per element; any field whose key is
                                    // missing or null keeps the StreamFactDto default.
                                    var streamDto = StreamFactDto()
                                    var jsonObject1 = array.getJSONObject(i)
                                    // org.json's getDouble also accepts numeric strings, but it
                                    // throws JSONException on non-numeric text, which ends the
                                    // whole parse.
                                    if (!jsonObject1.isNull("Lat")) {
                                        streamDto.lat = jsonObject1.getDouble("Lat")
                                    }
                                    if (!jsonObject1.isNull("Lon")) {
                                        streamDto.lng = jsonObject1.getDouble("Lon")
                                    }
                                    if (!jsonObject1.isNull("Station_ID_C")) {
                                        // getString also converts non-string values, such as a
                                        // numeric station id, to their text form.
                                        streamDto.stationId = jsonObject1.getString("Station_ID_C")
                                    }
                                    if (!jsonObject1.isNull("Station_Name")) {
                                        streamDto.stationName = jsonObject1.getString("Station_Name")
                                    }
                                    if (!jsonObject1.isNull("Lit_Prov")) {
                                        streamDto.province = jsonObject1.getString("Lit_Prov")
                                    }
                                    if (!jsonObject1.isNull("Lit_City")) {
                                        streamDto.city = jsonObject1.getString("Lit_City")
                                    }
                                    if (!jsonObject1.isNull("Lit_Cnty")) {
                                        // The county name from Lit_Cnty is stored in the dis
                                        // field.
                                        streamDto.dis = jsonObject1.getString("Lit_Cnty")
                                    }
                                    if (!jsonObject1.isNull("Lit_Current")) {
                                        // The lightning value is stored as text; no numeric check
                                        // or conversion is applied to it.
                                        streamDto.lighting = jsonObject1.getString("Lit_Current")
                                    }
                                    // Tag 1 marks an entry from data_1; the following blocks use 2
                                    // to 6 for data_2 to data_6.
                                    streamDto.lightingType = 1
                                    // Every parsed lightning entry is appended; unlike rain, wind
                                    // and hail, lightning has no province or value filter.
                                    fragment.lightingList.add(streamDto)
                                    // i advances by one per element, so each element is visited
                                    // once, in index order.
                                    i++
                                }
                            }

                            // Same field mapping as data_1, tagged 2.
                            if (!litObject.isNull("data_2")) {
                                var array = litObject.getJSONArray("data_2")
                                Log.e("length", "" + array.length())
                                var i = 0
                                val length = array.length()
                                while (i < length) {
                                    var streamDto = StreamFactDto()
                                    var jsonObject1 = array.getJSONObject(i)
                                    if (!jsonObject1.isNull("Lat")) {
                                        streamDto.lat = jsonObject1.getDouble("Lat")
                                    }
                                    if (!jsonObject1.isNull("Lon")) {
                                        streamDto.lng = jsonObject1.getDouble("Lon")
                                    }
                                    if (!jsonObject1.isNull("Station_ID_C")) {
                                        streamDto.stationId = jsonObject1.getString("Station_ID_C")
                                    }
                                    if (!jsonObject1.isNull("Station_Name")) {
                                        streamDto.stationName = jsonObject1.getString("Station_Name")
                                    }
                                    if (!jsonObject1.isNull("Lit_Prov")) {
                                        streamDto.province = jsonObject1.getString("Lit_Prov")
                                    }
                                    if (!jsonObject1.isNull("Lit_City")) {
                                        streamDto.city = jsonObject1.getString("Lit_City")
                                    }
                                    if (!jsonObject1.isNull("Lit_Cnty")) {
                                        streamDto.dis = jsonObject1.getString("Lit_Cnty")
                                    }
                                    if (!jsonObject1.isNull("Lit_Current")) {
                                        streamDto.lighting = jsonObject1.getString("Lit_Current")
                                    }
                                    streamDto.lightingType = 2
                                    fragment.lightingList.add(streamDto)
                                    i++
                                }
                            }
                            // Same field mapping as data_1, tagged 3.
                            if (!litObject.isNull("data_3")) {
                                var array = litObject.getJSONArray("data_3")
                                Log.e("length", "" + array.length())
                                var i = 0
                                val length = array.length()
                                while (i < length) {
                                    var streamDto = StreamFactDto()
                                    var jsonObject1 = array.getJSONObject(i)
                                    if (!jsonObject1.isNull("Lat")) {
                                        streamDto.lat = jsonObject1.getDouble("Lat")
                                    }
                                    if (!jsonObject1.isNull("Lon")) {
                                        streamDto.lng = jsonObject1.getDouble("Lon")
                                    }
                                    if (!jsonObject1.isNull("Station_ID_C")) {
                                        streamDto.stationId = jsonObject1.getString("Station_ID_C")
                                    }
                                    if (!jsonObject1.isNull("Station_Name")) {
                                        streamDto.stationName = jsonObject1.getString("Station_Name")
                                    }
                                    if (!jsonObject1.isNull("Lit_Prov")) {
                                        streamDto.province = jsonObject1.getString("Lit_Prov")
                                    }
                                    if (!jsonObject1.isNull("Lit_City")) {
                                        streamDto.city = jsonObject1.getString("Lit_City")
                                    }
                                    if (!jsonObject1.isNull("Lit_Cnty")) {
                                        streamDto.dis = jsonObject1.getString("Lit_Cnty")
                                    }
                                    if (!jsonObject1.isNull("Lit_Current")) {
                                        streamDto.lighting = jsonObject1.getString("Lit_Current")
                                    }
                                    streamDto.lightingType = 3
                                    fragment.lightingList.add(streamDto)
                                    i++
                                }
                            }
                            // Same field mapping as data_1, tagged 4.
                            if (!litObject.isNull("data_4")) {
                                var array = litObject.getJSONArray("data_4")
                                Log.e("length", "" + array.length())
                                var i = 0
                                val length = array.length()
                                while (i < length) {
                                    var streamDto = StreamFactDto()
                                    var jsonObject1 = array.getJSONObject(i)
                                    if (!jsonObject1.isNull("Lat")) {
                                        streamDto.lat = jsonObject1.getDouble("Lat")
                                    }
                                    if (!jsonObject1.isNull("Lon")) {
                                        streamDto.lng = jsonObject1.getDouble("Lon")
                                    }
                                    if (!jsonObject1.isNull("Station_ID_C")) {
                                        streamDto.stationId = jsonObject1.getString("Station_ID_C")
                                    }
                                    if (!jsonObject1.isNull("Station_Name")) {
                                        streamDto.stationName = jsonObject1.getString("Station_Name")
                                    }
                                    if (!jsonObject1.isNull("Lit_Prov")) {
                                        streamDto.province = jsonObject1.getString("Lit_Prov")
                                    }
                                    if (!jsonObject1.isNull("Lit_City")) {
                                        streamDto.city = jsonObject1.getString("Lit_City")
                                    }
                                    if (!jsonObject1.isNull("Lit_Cnty")) {
                                        streamDto.dis = jsonObject1.getString("Lit_Cnty")
                                    }
                                    if (!jsonObject1.isNull("Lit_Current")) {
                                        streamDto.lighting = jsonObject1.getString("Lit_Current")
                                    }
                                    streamDto.lightingType = 4
                                    fragment.lightingList.add(streamDto)
                                    i++
                                }
                            }
                            // Same field mapping as data_1, tagged 5.
                            if (!litObject.isNull("data_5")) {
                                var array = litObject.getJSONArray("data_5")
                                Log.e("length", "" + array.length())
                                var i = 0
                                val length = array.length()
                                while (i < length) {
                                    var streamDto = StreamFactDto()
                                    var jsonObject1 = array.getJSONObject(i)
                                    if (!jsonObject1.isNull("Lat")) {
                                        streamDto.lat = jsonObject1.getDouble("Lat")
                                    }
                                    if (!jsonObject1.isNull("Lon")) {
                                        streamDto.lng = jsonObject1.getDouble("Lon")
                                    }
                                    if (!jsonObject1.isNull("Station_ID_C")) {
                                        streamDto.stationId = jsonObject1.getString("Station_ID_C")
                                    }
                                    if (!jsonObject1.isNull("Station_Name")) {
                                        streamDto.stationName = jsonObject1.getString("Station_Name")
                                    }
                                    if (!jsonObject1.isNull("Lit_Prov")) {
                                        streamDto.province = jsonObject1.getString("Lit_Prov")
                                    }
                                    if (!jsonObject1.isNull("Lit_City")) {
                                        streamDto.city = jsonObject1.getString("Lit_City")
                                    }
                                    if (!jsonObject1.isNull("Lit_Cnty")) {
                                        streamDto.dis = jsonObject1.getString("Lit_Cnty")
                                    }
                                    if (!jsonObject1.isNull("Lit_Current")) {
                                        streamDto.lighting = jsonObject1.getString("Lit_Current")
                                    }
                                    streamDto.lightingType = 5
                                    fragment.lightingList.add(streamDto)
                                    i++
                                }
                            }
                            // Same mapping as the earlier arrays, except that the province key
                            // differs; tagged 6.
                            if (!litObject.isNull("data_6")) {
                                var array = litObject.getJSONArray("data_6")
                                Log.e("length", "" + array.length())
                                var i = 0
                                val length = array.length()
                                while (i < length) {
                                    var streamDto = StreamFactDto()
                                    var jsonObject1 = array.getJSONObject(i)
                                    if (!jsonObject1.isNull("Lat")) {
                                        streamDto.lat = jsonObject1.getDouble("Lat")
                                    }
                                    if (!jsonObject1.isNull("Lon")) {
                                        streamDto.lng = jsonObject1.getDouble("Lon")
                                    }
                                    if (!jsonObject1.isNull("Station_ID_C")) {
                                        streamDto.stationId = jsonObject1.getString("Station_ID_C")
                                    }
                                    if (!jsonObject1.isNull("Station_Name")) {
                                        streamDto.stationName = jsonObject1.getString("Station_Name")
                                    }
                                    // Unlike data_1 to data_5, this array takes its province from
                                    // Province rather than Lit_Prov. A data_6 entry that carries
                                    // only Lit_Prov therefore gets no province from this block.
                                    if (!jsonObject1.isNull("Province")) {
                                        streamDto.province = jsonObject1.getString("Province")
                                    }
                                    if (!jsonObject1.isNull("Lit_City")) {
                                        streamDto.city = jsonObject1.getString("Lit_City")
                                    }
                                    if (!jsonObject1.isNull("Lit_Cnty")) {
                                        streamDto.dis = jsonObject1.getString("Lit_Cnty")
                                    }
                                    if (!jsonObject1.isNull("Lit_Current")) {
                                        streamDto.lighting = jsonObject1.getString("Lit_Current")
                                    }
                                    streamDto.lightingType = 6
                                    fragment.lightingList.add(streamDto)
                                    i++
                                }
                            }


                            // Called once, after all six lightning arrays, and only when Lit was
                            // present; a response without Lit does not make this call.
                            fragment.changeStreamSeekbarProgress(5, 5)
                        }
                        // Rainfall. Unlike Lit, the list is cleared only when PRE holds a data
                        // array, so a PRE object without data keeps the old rain records.
                        if (!jsonObject.isNull("PRE")) {
                            // getJSONObject requires PRE to be an object; any other value type
                            // throws, ending the parse with lightning already rebuilt.
                            val preObject = jsonObject.getJSONObject("PRE")
                            if (!preObject.isNull("data")) {
                                // Clearing happens before the first element is read. If any
                                // element throws, the rain list keeps only the entries accepted up
                                // to that point.
                                fragment.rainList.clear()
                                val array = preObject.getJSONArray("data")
                                var i = 0
                                val length = array.length()
                                while (i < length) {
                                    var streamDto = StreamFactDto()
                                    var jsonObject1 = array.getJSONObject(i)
                                    if (!jsonObject1.isNull("Lat")) {
                                        streamDto.lat = jsonObject1.getDouble("Lat")
                                    }
                                    if (!jsonObject1.isNull("Lon")) {
                                        streamDto.lng = jsonObject1.getDouble("Lon")
                                    }
                                    if (!jsonObject1.isNull("Station_ID_C")) {
                                        streamDto.stationId = jsonObject1.getString("Station_ID_C")
                                    }
                                    if (!jsonObject1.isNull("Station_Name")) {
                                        streamDto.stationName = jsonObject1.getString("Station_Name")
                                    }
                                    if (!jsonObject1.isNull("Province")) {
                                        streamDto.province = jsonObject1.getString("Province")
                                    }
                                    if (!jsonObject1.isNull("City")) {
                                        streamDto.city = jsonObject1.getString("City")
                                    }
                                    // Rain, wind and hail read the county from Cnty and the city
                                    // from City, unlike the Lit_-prefixed keys used for lightning.
                                    if (!jsonObject1.isNull("Cnty")) {
                                        streamDto.dis = jsonObject1.getString("Cnty")
                                    }
                                    // The one-hour rainfall is stored as text and parsed only
                                    // inside the filter below.
                                    if (!jsonObject1.isNull("PRE_1h")) {
                                        streamDto.pre1h = jsonObject1.getString("PRE_1h")
                                    }
                                    if (!streamDto.pre1h.contains("99999") && !TextUtils.isEmpty(streamDto.province)&&streamDto.province.startsWith("黑龙江")&&streamDto.pre1h.toDouble()<=300.0) {
                                        // The DTO is added directly to the fragment's list. After
                                        // rebuilding rain, wind or hail, this callback makes no
                                        // further call to the fragment.
                                        fragment.rainList.add(streamDto)
                                    }
                                    i++
                                }
                            }
                        }
                        // Wind follows the same rule as rainfall: the list is cleared only when
                        // WIN holds a data array.
                        if (!jsonObject.isNull("WIN")) {
                            val winObject = jsonObject.getJSONObject("WIN")
                            if (!winObject.isNull("data")) {
                                // As with rain, clearing comes before parsing, so an error
                                // part-way through leaves a partly filled wind list.
                                fragment.windList.clear()
                                val array = winObject.getJSONArray("data")
                                var i = 0
                                val length = array.length()
                                while (i < length) {
                                    var streamDto = StreamFactDto()
                                    var jsonObject1 = array.getJSONObject(i)
                                    if (!jsonObject1.isNull("Lat")) {
                                        streamDto.lat = jsonObject1.getDouble("Lat")
                                    }
                                    if (!jsonObject1.isNull("Lon")) {
                                        streamDto.lng = jsonObject1.getDouble("Lon")
                                    }
                                    if (!jsonObject1.isNull("Station_ID_C")) {
                                        streamDto.stationId = jsonObject1.getString("Station_ID_C")
                                    }
                                    if (!jsonObject1.isNull("Station_Name")) {
                                        streamDto.stationName = jsonObject1.getString("Station_Name")
                                    }
                                    if (!jsonObject1.isNull("Province")) {
                                        streamDto.province = jsonObject1.getString("Province")
                                    }
                                    if (!jsonObject1.isNull("City")) {
                                        streamDto.city = jsonObject1.getString("City")
                                    }
                                    if (!jsonObject1.isNull("Cnty")) {
                                        streamDto.dis = jsonObject1.getString("Cnty")
                                    }
                                    // The maximum wind speed and its direction are both stored as
                                    // text; only the speed is parsed, in the filter below.
                                    if (!jsonObject1.isNull("WIN_S_Max")) {
                                        streamDto.windS = jsonObject1.getString("WIN_S_Max")
                                    }
                                    if (!jsonObject1.isNull("WIN_D_S_Max")) {
                                        streamDto.windD = jsonObject1.getString("WIN_D_S_Max")
                                    }
                                    // The 99999 text test and the 黑龙江 province test match the
                                    // rainfall filter, and the speed is parsed only when both
                                    // pass.
                                    if (!streamDto.windS.contains("99999") && !TextUtils.isEmpty(streamDto.province)&&streamDto.province.startsWith("黑龙江")) {
                                        // The speed is parsed as a Double so it can be compared
                                        // with the bounds below; for example, "18.3" becomes 18.3.
                                        var  speed  = streamDto.windS.toDouble();
                                        // Both bounds are strict: 17 is dropped, 17.1 is kept,
                                        // 59.9 is kept and 60 is dropped.
                                        if (speed>17 && speed<60) {
                                            // The wind list receives the same DTO that was parsed,
                                            // with speed and direction still stored as text.
                                            fragment.windList.add(streamDto)
                                        }
                                    }
                                    i++
                                }
                            }
                        }
                        // Hail follows the same rule: the list is cleared only when HAIL holds a
                        // data array.
                        if (!jsonObject.isNull("HAIL")) {
                            val hailObject = jsonObject.getJSONObject("HAIL")
                            if (!hailObject.isNull("data")) {
                                // Clearing comes before parsing, so an error part-way through
                                // leaves a partly filled hail list.
                                fragment.hailList.clear()
                                val array = hailObject.getJSONArray("data")
                                var i = 0
                                val length = array.length()
                                while (i < length) {
                                    var streamDto = StreamFactDto()
                                    var jsonObject1 = array.getJSONObject(i)
                                    if (!jsonObject1.isNull("Lat")) {
                                        streamDto.lat = jsonObject1.getDouble("Lat")
                                    }
                                    if (!jsonObject1.isNull("Lon")) {
                                        streamDto.lng = jsonObject1.getDouble("Lon")
                                    }
                                    if (!jsonObject1.isNull("Station_ID_C")) {
                                        streamDto.stationId = jsonObject1.getString("Station_ID_C")
                                    }
                                    if (!jsonObject1.isNull("Station_Name")) {
                                        streamDto.stationName = jsonObject1.getString("Station_Name")
                                    }
                                    if (!jsonObject1.isNull("Province")) {
                                        streamDto.province = jsonObject1.getString("Province")
                                    }
                                    if (!jsonObject1.isNull("City")) {
                                        streamDto.city = jsonObject1.getString("City")
                                    }
                                    if (!jsonObject1.isNull("Cnty")) {
                                        streamDto.dis = jsonObject1.getString("Cnty")
                                    }
                                    // The maximum hail diameter stays as text, and no numeric
                                    // bound is applied to it.
                                    if (!jsonObject1.isNull("HAIL_Diam_Max")) {
                                        streamDto.hail = jsonObject1.getString("HAIL_Diam_Max")
                                    }
                                    // A hail record needs only a value without 99999 and a
                                    // province starting with 黑龙江; any other text in HAIL_Diam_Max
                                    // is kept as it is.
                                    if (!streamDto.hail.contains("99999") && !TextUtils.isEmpty(streamDto.province)&&streamDto.province.startsWith("黑龙江")) {
                                        fragment.hailList.add(streamDto)
                                    }
                                    i++
                                }
                            }
                        }
                    } catch (e: JSONException) {
                        // Parse errors are only printed. No list is restored and the fragment is
                        // not notified.
                        e.printStackTrace()
                    }

                }
            }
        } else response.close()
    }


}
