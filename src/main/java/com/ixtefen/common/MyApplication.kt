/*
 * Sets up process-wide state when the Application is created. onCreate installs a Picasso
 * singleton built on the shared OkHttpUtil client, empties the shared image list and maps, and
 * loads the signed-in user from the USER_INFO preferences into the companion fields. The companion
 * holds global mutable state read across the app: push identifiers, user fields, the theme style,
 * the image list and translation map, and a name-keyed set of activities that destroyActivity
 * finishes together. Assigning a user field alone does not persist it; saveUserInfo has to be
 * called afterwards.
 */
package com.ixtefen.common

import android.app.Activity
import android.app.Application
import android.content.Context
import com.ixtefen.dto.LanguageDto
import com.ixtefen.utils.OkHttpUtil
import com.squareup.picasso.OkHttp3Downloader
import com.squareup.picasso.Picasso

class MyApplication : Application() {

    override fun onCreate() {
        super.onCreate()
        // Picasso.get()没有Context可用，这里设置单例（图片也走OkHttpUtil）；同一进程再次创建Application时已设置过
        try {
            // Picasso.setSingletonInstance throws IllegalStateException when a singleton already
            // exists, so the exception is caught and the existing instance is kept.
            Picasso.setSingletonInstance(Picasso.Builder(this).downloader(OkHttp3Downloader(OkHttpUtil.client)).build())
        } catch (e: IllegalStateException) {
        }
        guideImgList.clear()
        languageMap.clear()
        destroyMap.clear()
        getUserInfo(this)
    }

    companion object {

        private const val USER_INFO = "USER_INFO"
        private const val COLUMN_IDS = "COLUMN_IDS"

        // 友盟推送
        var appKey = ""
        var GROUPID = ""
        var DEVICETOKEN = ""
        private var pushEnabled = true

        // 用户信息
        var UID = ""
        var USERNAME = ""
        var TOKEN = ""
        var REFRESH_TOKEN = ""
        var NAME = ""

        // 主题（select_app_info的style）
        private var style = ""

        // 弹窗图、多语言翻译（select_app_info）
        val guideImgList: MutableList<String> = ArrayList()
        val languageMap: MutableMap<String, LanguageDto> = HashMap()

        // 需要统一关闭的activity
        private val destroyMap: MutableMap<String, Activity> = LinkedHashMap()

        fun setTheme(theme: String) {
            style = theme
        }

        fun addDestroyActivity(activity: Activity, activityName: String) {
            destroyMap[activityName] = activity
        }

        fun destroyActivity() {
            for (activity in destroyMap.values) {
                activity.finish()
            }
            // Clearing after finishing stops the map from holding references to finished
            // activities.
            destroyMap.clear()
        }

        fun saveUserInfo(context: Context) {
            // apply() writes asynchronously, but the in-memory fields are already current, so
            // readers in this process see the new values at once.
            context.getSharedPreferences(USER_INFO, Context.MODE_PRIVATE).edit()
                .putString("uid", UID)
                .putString("userName", USERNAME)
                .putString("token", TOKEN)
                .putString("refreshToken", REFRESH_TOKEN)
                .putString("name", NAME)
                .apply()
        }

        private fun getUserInfo(context: Context) {
            val sp = context.getSharedPreferences(USER_INFO, Context.MODE_PRIVATE)
            UID = sp.getString("uid", "") ?: ""
            USERNAME = sp.getString("userName", "") ?: ""
            TOKEN = sp.getString("token", "") ?: ""
            REFRESH_TOKEN = sp.getString("refreshToken", "") ?: ""
            NAME = sp.getString("name", "") ?: ""
        }

        fun clearUserInfo(context: Context) {
            UID = ""
            USERNAME = ""
            TOKEN = ""
            REFRESH_TOKEN = ""
            NAME = ""
            // Clears the whole USER_INFO file, not only the five keys written by saveUserInfo.
            context.getSharedPreferences(USER_INFO, Context.MODE_PRIVATE).edit().clear().apply()
        }

        /** 隐藏的栏目id，格式"id1-id2-" */
        fun getColumnIds(context: Context?): String {
            if (context == null) return ""
            // Returns "" when no context is given or when nothing has been saved.
            return context.getSharedPreferences(COLUMN_IDS, Context.MODE_PRIVATE).getString("columnIds", "") ?: ""
        }

        fun saveColumnIds(context: Context, columnIds: String) {
            context.getSharedPreferences(COLUMN_IDS, Context.MODE_PRIVATE).edit().putString("columnIds", columnIds).apply()
        }

        // 本工程不含推送SDK，开关只记录状态
        fun enablePush() {
            pushEnabled = true
        }

        fun disablePush() {
            pushEnabled = false
        }
    }
}
