/*
 * Sends the trimmed name with MyApplication.UID as JSON to an update endpoint, with the
 * Authorization header from headers, while the progress dialog shows. The reply body is not read;
 * only its status decides the outcome, and response.use closes it. A network failure or a non-2xx
 * reply shows CONST.NET_ERROR and leaves the screen open with the text unchanged.
 */
package com.ixtefen.activity

import android.os.Bundle
import android.text.TextUtils
import android.widget.Toast
import com.ixtefen.common.CONST
import com.ixtefen.common.MyApplication
import com.ixtefen.utils.OkHttpUtil
import okhttp3.Call
import okhttp3.Callback
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import org.json.JSONObject
import shawn.cxwl.com.hlj.databinding.ActivityModifyInfoBinding
import java.io.IOException

/**
 * Edits the user's name (PersonInfoActivity, for result 1001): the keyboard's action key saves it to the user's
 * account, then here, and returns RESULT_OK. The layout has no save button.
 */
class ModifyInfoActivity : BaseActivity() {

    private lateinit var binding: ActivityModifyInfoBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityModifyInfoBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.reTitle.llBack.setOnClickListener { finish() }
        // The title and starting text come from the "title" and "content" extras; a missing
        // "content" leaves the field empty.
        binding.reTitle.tvTitle.text = intent.getStringExtra("title")
        binding.etContent.setText(intent.getStringExtra("content"))

        // Every editor action submits, whatever its action id; a blank or whitespace-only entry is
        // ignored and nothing is sent.
        binding.etContent.setOnEditorActionListener { _, _, _ ->
            val content = binding.etContent.text.toString().trim()
            if (!TextUtils.isEmpty(content)) okHttpModify(content)
            true
        }
    }

    private fun okHttpModify(name: String) {
        showDialog()
        val body = JSONObject().put("id", MyApplication.UID).put("name", name).toString()
            .toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
        // headers.build() is called at submit time, so the token current at that moment is sent.
        val request = Request.Builder().headers(headers.build())
            .url("http://203.0.113.10:8081/prod-api/blade-system/user/update-info").post(body).build()
        OkHttpUtil.enqueue(request, object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                runOnUiThread {
                    cancelDialog()
                    Toast.makeText(this@ModifyInfoActivity, CONST.NET_ERROR, Toast.LENGTH_SHORT).show()
                }
            }

            override fun onResponse(call: Call, response: Response) {
                val ok = response.use { it.isSuccessful }
                runOnUiThread {
                    cancelDialog()
                    // The local NAME and the saved user info change only after the server accepts
                    // the update, so a failed call leaves them as they were.
                    if (ok) {
                        MyApplication.NAME = name
                        MyApplication.saveUserInfo(this@ModifyInfoActivity)
                        setResult(RESULT_OK)
                        finish()
                    } else {
                        Toast.makeText(this@ModifyInfoActivity, CONST.NET_ERROR, Toast.LENGTH_SHORT).show()
                    }
                }
            }
        })
    }
}
