/*
 * Handles the verification-code request. A reply whose code is 200 reveals the code input, its
 * dividers and the resend button, switches tvLogin to the login label and starts the
 * once-per-second countdown.
 */
package com.ixtefen.activity

import android.text.TextUtils
import android.view.View
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import org.json.JSONException
import org.json.JSONObject
import java.io.IOException
import java.util.Timer

class SmsCodeCallback(private val activity: LoginActivity) : Callback {

    override fun onFailure(call: Call, e: IOException) {
        activity.runOnUiThread {
            activity.cancelDialog()
            activity.resetTimer()
        }
    }

    override fun onResponse(call: Call, response: Response) {
        if (!response.isSuccessful) {
            response.close()
            activity.runOnUiThread { activity.cancelDialog() }
            return
        }
        val result = response.body!!.string()
        activity.runOnUiThread {
            activity.cancelDialog()
            if (!TextUtils.isEmpty(result)) {
                val json = try {
                    JSONObject(result)
                } catch (e: JSONException) {
                    // Unparseable bodies are ignored silently; the dialog has already been
                    // dismissed.
                    return@runOnUiThread
                }
                // getString also returns numeric values as text, so a code of 200 matches whether
                // it is sent as a number or as a string.
                if (!json.isNull("code") && TextUtils.equals(json.getString("code"), "200")) {
                    activity.binding!!.etCode.visibility = View.VISIBLE
                    activity.binding!!.etCode.requestFocus()
                    activity.binding!!.dividerCode.visibility = View.VISIBLE
                    activity.binding!!.tvSend.visibility = View.VISIBLE
                    activity.binding!!.divider4.visibility = View.VISIBLE
                    activity.binding!!.tvLogin.text = "登录"
                    // Only one Timer is started, so repeated successes never stack countdowns;
                    // resetTimer clears the field so that the next code can start a new one.
                    if (activity.timer == null) {
                        activity.timer = Timer()
                        activity.timer!!.schedule(SmsCountdownTask(activity), 0, 1000)
                    }
                }
            }
        }
    }
}
