/*
 * Handles the push-token upload reply: failures are logged under the PushTokenCallback tag, and
 * every response is closed unread, whether successful or not.
 */
package com.ixtefen.activity

import android.util.Log
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import java.io.IOException

/** 上传推送token，不读取返回内容 */
class PushTokenCallback : Callback {

    override fun onFailure(call: Call, e: IOException) {
        Log.e("PushTokenCallback", e.message ?: "")
    }

    override fun onResponse(call: Call, response: Response) {
        response.close()
    }
}
