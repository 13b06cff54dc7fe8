/*
 * Shows the signed-in user's profile, lets the user edit their name, and offers logout. On
 * creation it wires the click handlers, shows the logout entry only when MyApplication.TOKEN is
 * non-empty, and requests the user record for MyApplication.UID. The response body is read in the
 * Callback, then applied to the views inside runOnUiThread, which also caches the name in
 * MyApplication.NAME. Tapping the name opens ModifyInfoActivity with request code 1001, and a
 * RESULT_OK return for that code repeats the request to refresh the fields. Logout goes through a
 * confirmation dialog before exit() runs.
 */
package com.ixtefen.activity

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View
import com.ixtefen.common.MyApplication
import com.ixtefen.utils.OkHttpUtil
import com.ixtefen.utils.SPUtil
import java.io.IOException
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Request
import okhttp3.Response
import org.json.JSONException
import org.json.JSONObject
import shawn.cxwl.com.hlj.R
import shawn.cxwl.com.hlj.databinding.ActivityPersonInfoBinding
import shawn.cxwl.com.hlj.databinding.DialogDeleteBinding

class PersonInfoActivity : BaseActivity(), View.OnClickListener {

    /**
     * Assigned in onCreate, and every later access uses !!, so nothing may read it before onCreate
     * has run.
     */
    var binding: ActivityPersonInfoBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPersonInfoBinding.inflate(layoutInflater)
        setContentView(binding!!.root)

        initWidget()
    }


    private fun initWidget() {
        binding!!.reTitle.llBack.setOnClickListener(this)
        binding!!.reTitle.tvTitle.text = "用户信息"
        binding!!.llNickName.setOnClickListener(this)
        binding!!.tvLogout.setOnClickListener(this)

        // TextUtils.isEmpty treats null as empty too, so a null or blank token hides the logout
        // entry.
        if (TextUtils.isEmpty(MyApplication.TOKEN)) {
            binding!!.tvLogout.visibility = View.GONE
        } else {
            binding!!.tvLogout.visibility = View.VISIBLE
        }
        okHttpUserInfo()
    }

    private fun okHttpUserInfo() {
        // Work starts on a new thread, but the result is handled only in the Callback passed to
        // OkHttpUtil.enqueue below.
        Thread {
            val url =
                "http://203.0.113.10:8081/prod-api/blade-system/user/info?id=" + MyApplication.UID
            OkHttpUtil.enqueue(
                Request.Builder().headers(
                    this@PersonInfoActivity.headers.build()
                ).url(url).build(), object : Callback {
                    override fun onFailure(call: Call, e: IOException) {}

                    @Throws(IOException::class)
                    override fun onResponse(call: Call, response: Response) {
                        // A non-success status closes the response and leaves every field as it
                        // was.
                        if (!response.isSuccessful) {
                            response.close()
                            return
                        }
                        // The body is read to a String here, outside the UI thread, so only the
                        // finished string is handed to runOnUiThread.
                        val result = response.body!!.string()
                        Log.e("okHttpUserInfo", result)
                        runOnUiThread(Runnable {
                            if (!TextUtils.isEmpty(result)) {
                                try {
                                    val jsonObject = JSONObject(result)
                                    // Each field is written only when its key is present, non-null
                                    // and non-empty, so missing data keeps the text already shown.
                                    // For example, {"data":{"name":"A","phone":""}} updates only
                                    // the name view.
                                    if (!jsonObject.isNull("data")) {
                                        val dataObj = jsonObject.getJSONObject("data")
                                        if (!dataObj.isNull("name")) {
                                            val name = dataObj.getString("name")
                                            if (!TextUtils.isEmpty(name)) {
                                                binding!!.tvNickName.text = name
                                                // Cached so that onClick can prefill the name editor
                                                // with it.
                                                MyApplication.NAME = name
                                            }
                                        }
                                        if (!dataObj.isNull("phone")) {
                                            val phone = dataObj.getString("phone")
                                            if (!TextUtils.isEmpty(phone)) {
                                                binding!!.tvMobile.text = phone
                                            }
                                        }
                                        if (!dataObj.isNull("deptName")) {
                                            val deptName = dataObj.getString("deptName")
                                            if (!TextUtils.isEmpty(deptName)) {
                                                binding!!.tvUnit.text = deptName
                                            }
                                        }
                                        if (!dataObj.isNull("roleName")) {
                                            val roleName = dataObj.getString("roleName")
                                            if (!TextUtils.isEmpty(roleName)) {
                                                binding!!.tvRole.text = roleName
                                            }
                                        }
                                    }
                                } catch (e: JSONException) {
                                    e.printStackTrace()
                                }
                            }
                        })
                    }
                })
        }.start()
    }


    private fun showLogoutDialog(message: String, content: String) {
        // This local binding shadows the activity's field, so only the dialog's own views are
        // touched here.
        val binding = DialogDeleteBinding.inflate(layoutInflater)
        val dialog = Dialog(this, R.style.CustomProgressDialog)
        dialog.setContentView(binding.root)
        dialog.show()
        binding.tvMessage.text = message
        binding.tvContent.text = content
        binding.tvContent.visibility = View.VISIBLE
        binding.tvNegative.setOnClickListener(View.OnClickListener {
            dialog.dismiss()
        })
        // Confirming dismisses the dialog before calling exit(), while cancelling only dismisses
        // it.
        binding.tvPositive.setOnClickListener {
            dialog.dismiss()
            exit()
        }
    }


    /**
     * Runs only after the logout is confirmed. It hands clearing and activity teardown to
     * MyApplication, stores true under SPUtil.SP_VALUE_MORE, then opens MainActivity and finishes
     * this screen, so back navigation does not return here.
     */
    private fun exit() {
        MyApplication.clearUserInfo(this)
        MyApplication.destroyActivity()
        SPUtil.saveBooleanValue(this@PersonInfoActivity, SPUtil.SP_VALUE_MORE, true)
        startActivity(
            Intent(
                this,
                MainActivity::class.java
            )
        )
        finish()
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.llBack -> {
                finish()
            }

            R.id.llNickName -> {
                val intent = Intent(this, ModifyInfoActivity::class.java)
                // The editor gets "姓名" ("name") as its title and the cached name as content. The
                // request code 1001 is matched in onActivityResult.
                intent.putExtra("title", "姓名")
                intent.putExtra("content", MyApplication.NAME)
                startActivityForResult(intent, 1001)
            }

            R.id.tvLogout -> {
                val strTips = this.getString(R.string.logout)
                val strContent = this.getString(R.string.sure_logout)
                showLogoutDialog(strTips, strContent)
            }
        }
    }

    /**
     * Only RESULT_OK for request 1001 refreshes, and it does so by fetching from the server again
     * rather than reading the returned Intent. A cancelled result or any other code leaves the
     * screen unchanged.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK && requestCode == 1001) {
            okHttpUserInfo()
        }
    }


}
