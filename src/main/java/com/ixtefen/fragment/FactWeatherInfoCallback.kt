/*
 * Shows current conditions for one city in the fragment's binding. It makes clFact visible, then
 * on the UI thread reads the city name from c.city and the readings from observe, keyed by cityId
 * and then "1001002". Each reading is written to its own view only when its key is present, so a
 * missing key leaves that view unchanged. Numeric codes go through WeatherUtil to get strings, an
 * icon and a rotation, and CommonUtil.convertLanguage adjusts the wind direction and the humidity
 * label for the activity.
 */
package com.ixtefen.fragment

import android.text.TextUtils
import android.view.View
import com.ixtefen.utils.CommonUtil
import com.ixtefen.utils.WeatherUtil
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import org.json.JSONException
import org.json.JSONObject
import shawn.cxwl.com.hlj.R
import java.io.IOException

/**
 * cityId is the key under observe that selects this city's readings.
 */
class FactWeatherInfoCallback(private val fragment: FactMotinorFragment, private val cityId: String)
    : Callback {
    override fun onFailure(call: Call, e: IOException) {

    }

    override fun onResponse(call: Call, response: Response) {
        if (!response.isSuccessful) {
            response.close()
            return
        }
        val string = response.body!!.string()
        fragment.activity?.runOnUiThread{
            // The panel is made visible before parsing, so it appears even when the body is empty
            // or malformed.
            fragment.binding!!.clFact.visibility = View.VISIBLE
            if(!TextUtils.isEmpty(string)){
                try {
                    val jsonObjectAll = JSONObject(string)
                    if(!jsonObjectAll.isNull("c")){
                        val jsonObjectC = jsonObjectAll.getJSONObject("c")
                        if(!jsonObjectC.isNull("city")){
                            val city = jsonObjectC.getString("city")
                            if(!TextUtils.isEmpty(city)){
                                fragment.binding!!.tvLocation.text = city
                            }
                        }
                    }
                    if(!jsonObjectAll.isNull("observe")){
                        val jsonObjectObserve = jsonObjectAll.getJSONObject("observe")
                        // A reply with no entry for this cityId updates nothing beyond the
                        // location text.
                        if(!jsonObjectObserve.isNull(cityId)){
                            val jsonObjectCity = jsonObjectObserve.getJSONObject(cityId)
                            if(!jsonObjectCity.isNull("1001002")){
                                val jsonObjectWeather = jsonObjectCity.getJSONObject("1001002")
                                if(!jsonObjectWeather.isNull("001")){    //实况天气现象
                                    val weatherPhenomenon = jsonObjectWeather.getString("001")
                                    if(!TextUtils.isEmpty(weatherPhenomenon)){
                                        // This guard drops "?" and "null" before toInt, but other
                                        // non-numeric text still fails there and is caught just
                                        // below.
                                        if(!TextUtils.equals(weatherPhenomenon, "?") && !TextUtils.equals(weatherPhenomenon, "null")){
                                            // This inner catch keeps a bad phenomenon code from
                                            // skipping the temperature, wind and humidity steps.
                                            try {
                                                fragment.binding!!.tvPhe.text = fragment.getString(WeatherUtil.getWeatherId(weatherPhenomenon.toInt()))
                                                val weatherBitmap = WeatherUtil.getBitmap(fragment.activity, weatherPhenomenon.toInt())
                                                weatherBitmap?.let {
                                                    fragment.binding!!.ivPhe.setImageBitmap(it)
                                                }
                                            }catch (e: Exception){
                                                e.printStackTrace()
                                            }
                                        }
                                    }
                                }
                                if(!jsonObjectWeather.isNull("002")){    //实况气温
                                    val temp = jsonObjectWeather.getString("002")
                                    // Temperature is shown as received, with no filtering and no
                                    // unit added.
                                    fragment.binding!!.tvTemp.text = temp
                                }
                                if(!jsonObjectWeather.isNull("004")){    //风向
                                    val windDirection = jsonObjectWeather.getString("004")
                                    if(!TextUtils.isEmpty(windDirection)){
                                        if(!TextUtils.equals(windDirection, "?") && !TextUtils.equals(windDirection, "null")){
                                            // This toInt sits outside any inner try, so a
                                            // non-numeric direction jumps to the outer
                                            // NumberFormatException catch and humidity is not
                                            // shown.
                                            val windDirectionStr = fragment.getString(WeatherUtil.getWindDirection(windDirection.toInt()))
                                            if(!jsonObjectWeather.isNull("003")){    //风力
                                                val windForce = jsonObjectWeather.getString("003")
                                                if(!TextUtils.isEmpty(windForce)){
                                                    if(!TextUtils.equals(windForce, "?") && !TextUtils.equals(windForce, "null")){
                                                        // Both wind views change together, and only when
                                                        // direction and force are both usable. The icon
                                                        // rotation comes from the direction string, not from
                                                        // the number.
                                                        val fWind = WeatherUtil.getFactWindForce(fragment.requireActivity(), windForce.toInt())
                                                        fragment.binding!!.ivWind.rotation = WeatherUtil.windRotation(windDirectionStr)
                                                        // The direction text goes through convertLanguage,
                                                        // and the force text is appended after a space.
                                                        fragment.binding!!.tvWind.text = CommonUtil.convertLanguage(fragment.requireActivity(), windDirectionStr) + " " + fWind
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                                if(!jsonObjectWeather.isNull("005")){    //实况湿度
                                    val humidity = jsonObjectWeather.getString("005")
                                    val nameHumidity = CommonUtil.convertLanguage(fragment.requireActivity(), "湿度")
                                    // For example, a value of 65 shows as the converted label, a
                                    // space, 65 and the percent unit string.
                                    fragment.binding!!.tvHumidity.text = nameHumidity + " " + humidity + fragment.getString(R.string.unit_percent)
                                }
                            }
                        }
                    }
                } catch (e: JSONException) {
                    // A JSON error leaves whatever views were already set.
                    e.printStackTrace()
                } catch (e: NumberFormatException) {
                    e.printStackTrace()
                }
            }
        }
    }
}
