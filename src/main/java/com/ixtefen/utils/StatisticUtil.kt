/*
 * Reports login and install events to a statistics endpoint as form POSTs. loginCount and
 * installCount fill a FormBody.Builder with their own fields, then post appends platform and
 * appVersion, builds the request and hands it to OkHttpUtil.enqueue from a new thread. Nothing
 * returns to the caller: onFailure does nothing and a successful body is only logged.
 */
package com.ixtefen.utils

import android.app.Activity
import android.util.Log
import com.ixtefen.common.MyApplication
import okhttp3.Call
import okhttp3.Callback
import okhttp3.FormBody
import okhttp3.Request
import okhttp3.Response
import java.io.IOException

/** 登录、安装次数统计 */
object StatisticUtil {

    private const val URL = "http://203.0.113.10:8081/pyhljapp/api/statistic"

    @JvmStatic
    fun loginCount(activity: Activity, lat: Double, lng: Double, address: String) {
        val builder = FormBody.Builder()
        builder.add("type", "login")
        // UID and USERNAME are read from MyApplication at call time.
        builder.add("uid", MyApplication.UID)
        builder.add("username", MyApplication.USERNAME)
        builder.add("lat", lat.toString())
        builder.add("lng", lng.toString())
        builder.add("address", address)
        post(activity, builder)
    }

    @JvmStatic
    fun installCount(activity: Activity, version: String) {
        val builder = FormBody.Builder()
        builder.add("type", "install")
        builder.add("version", version)
        post(activity, builder)
    }

    private fun post(activity: Activity, builder: FormBody.Builder) {
        builder.add("platform", "android")
        builder.add("appVersion", CommonUtil.getVersion(activity))
        val request = Request.Builder().url(URL).post(builder.build()).build()
        Thread {
            OkHttpUtil.enqueue(request, object : Callback {
                override fun onFailure(call: Call, e: IOException) {
                }

                override fun onResponse(call: Call, response: Response) {
                    // A non-success response is closed unread; on success string() reads the body,
                    // which also closes it.
                    if (!response.isSuccessful) { response.close(); return }
                    Log.e("StatisticUtil", response.body!!.string())
                }
            })
        }.start()
    }
}
