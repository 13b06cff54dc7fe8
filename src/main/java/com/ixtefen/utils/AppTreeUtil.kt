package com.ixtefen.utils

import android.app.Activity
import android.text.TextUtils
import com.ixtefen.common.ColumnData
import com.ixtefen.common.MyApplication
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Headers
import okhttp3.Request
import okhttp3.Response
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import java.io.IOException

/** 栏目树：登录后从服务器获取，未登录时读取assets/app_tree.json */
object AppTreeUtil {

    val columnDataList: MutableList<ColumnData> = ArrayList()

    /** 回调在子线程 */
    interface AppTreeCallback {
        fun success()
    }

    fun okHttpColumn(activity: Activity, callback: AppTreeCallback) {
        Thread {
            val headers = Headers.Builder()
            if (!TextUtils.isEmpty(MyApplication.TOKEN)) {
                headers.add("Authorization", "bearer " + MyApplication.TOKEN)
            }
            val url = "http://203.0.113.10:8081/pyhljapp/api/select_app_tree?uid=" + MyApplication.UID
            val request = Request.Builder().headers(headers.build()).url(url).build()
            OkHttpUtil.enqueue(request, object : Callback {
                override fun onFailure(call: Call, e: IOException) {
                    getDefaultAppTreeData(activity, callback)
                }

                override fun onResponse(call: Call, response: Response) {
                    if (!response.isSuccessful) {
                        response.close()
                        getDefaultAppTreeData(activity, callback)
                        return
                    }
                    val result = response.body!!.string()
                    try {
                        JSONObject(result)
                    } catch (e: JSONException) {
                        e.printStackTrace()
                        getDefaultAppTreeData(activity, callback)
                        return
                    }
                    parseAppTree(activity, result)
                    callback.success()
                }
            })
        }.start()
    }

    fun getDefaultAppTreeData(activity: Activity, callback: AppTreeCallback) {
        Thread {
            try {
                val result = activity.assets.open("app_tree.json").bufferedReader().use { it.readText() }
                parseAppTree(activity, result)
            } catch (e: IOException) {
                e.printStackTrace()
            }
            callback.success()
        }.start()
    }

    private fun parseAppTree(activity: Activity, result: String) {
        try {
            val list = parseColumns(activity, JSONObject(result).optJSONArray("list"))
            synchronized(columnDataList) {
                columnDataList.clear()
                columnDataList.addAll(list)
            }
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    private fun parseColumns(activity: Activity, array: JSONArray?): MutableList<ColumnData> {
        val list: MutableList<ColumnData> = ArrayList()
        if (array == null) return list
        for (i in 0 until array.length()) {
            val obj = array.getJSONObject(i)
            val data = ColumnData()
            data.id = obj.optString("id")
            data.localId = obj.optString("localId")
            data.name = CommonUtil.convertLanguage(activity, obj.optString("name"))
            data.dataUrl = obj.optString("dataUrl")
            data.showType = obj.optString("showType")
            data.icon = obj.optString("icon")
            data.visible = obj.optBoolean("visible", true)
            data.child = parseColumns(activity, obj.optJSONArray("child"))
            list.add(data)
        }
        return list
    }
}
