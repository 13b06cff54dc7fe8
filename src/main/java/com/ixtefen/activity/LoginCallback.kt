/*
 * Processes the token response for LoginActivity. On success it copies the user id, name and
 * tokens into MyApplication, persists them, records a login statistic with the activity's
 * location, and opens MainActivity after calling destroyActivity. Any server error_description is
 * shown as a toast. Transport failures and non-2xx replies dismiss the dialog and reset the SMS
 * countdown, so a new code can be requested.
 */
package com.ixtefen.activity

import android.content.Intent
import android.text.TextUtils
import android.widget.Toast
import com.ixtefen.common.CONST
import com.ixtefen.common.MyApplication
import com.ixtefen.utils.StatisticUtil
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import org.json.JSONException
import org.json.JSONObject
import java.io.IOException

class LoginCallback (private val activity: LoginActivity) : Callback {

    override fun onFailure(call: Call, e: IOException) {
        activity.runOnUiThread {
            activity.cancelDialog()
            activity.resetTimer()
        }
    }

    override fun onResponse(call: Call, response: Response) {
        if (!response.isSuccessful) {
            response.close()
            activity.runOnUiThread {
                activity.cancelDialog()
                activity.resetTimer()
                Toast.makeText(activity, CONST.NET_ERROR, Toast.LENGTH_LONG).show()
            }
            return
        }
        // The body must be read here on the OkHttp thread; only the parsed result is handled on
        // the UI thread.
        val result = response.body!!.string()
        activity.runOnUiThread {
            activity.cancelDialog()
            if (!TextUtils.isEmpty(result)) {
                try {
                    val json = JSONObject(result)
                    if (!json.isNull("user_id")) {
                        val userId = json.getString("user_id")
                        // A user_id that is present but empty is treated the same as no login.
                        if (!TextUtils.isEmpty(userId)) {
                            MyApplication.UID = userId
                            // user_name, access_token and refresh_token are required once user_id
                            // is set; a missing one throws JSONException, which is caught below.
                            MyApplication.USERNAME = json.getString("user_name")
                            MyApplication.TOKEN = json.getString("access_token")
                            MyApplication.REFRESH_TOKEN = json.getString("refresh_token")
                            MyApplication.saveUserInfo(activity)
                            activity.resetTimer()
                            StatisticUtil.loginCount(activity, activity.lat, activity.lng, activity.address)
                            MyApplication.destroyActivity()
                            activity.startActivity(Intent(activity, MainActivity::class.java))
                            activity.finish()
                        }
                    }
                    // This check is independent of user_id, so an error message is shown even when
                    // no login happened.
                    if (!json.isNull("error_description")) {
                        val msg = json.getString("error_description")
                        if (!TextUtils.isEmpty(msg)) {
                            Toast.makeText(activity, msg, Toast.LENGTH_LONG).show()
                        }
                    }
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
            }
        }
    }
}
