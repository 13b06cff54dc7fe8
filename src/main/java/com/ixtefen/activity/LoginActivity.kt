/*
 * Runs an SMS-code login screen. A first tap requests a verification code; once SmsCodeCallback
 * confirms it, the screen reveals the code field and starts a 60-second countdown that
 * SmsCountdownTask drives through handler. A second tap posts the phone number and code to the
 * token endpoint, and LoginCallback handles the reply. A one-shot AMap location fix starts at
 * setup and stores the coordinates, area code and address that LoginCallback later reports.
 * Network calls are queued from worker threads, and each shows a dialog that its callback
 * dismisses.
 */
package com.ixtefen.activity

import android.annotation.SuppressLint
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.text.TextUtils
import android.view.View
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.amap.api.location.AMapLocationListener
import com.ixtefen.common.MyApplication
import com.ixtefen.utils.OkHttpUtil
import okhttp3.FormBody
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import shawn.cxwl.com.hlj.R
import shawn.cxwl.com.hlj.databinding.ActivityLoginBinding
import shawn.cxwl.com.hlj.databinding.LayoutTitleBinding
import java.util.Timer

class LoginActivity : BaseActivity(), View.OnClickListener, AMapLocationListener {

    var binding: ActivityLoginBinding? = null
    var timer: Timer? = null
    var lat = 0.0
    var lng = 0.0
    private var areaId = ""
    var address = ""
    /**
     * Countdown value shown on tvSend; resetTimer puts it back to 60.
     */
    private var seconds = 60

    /**
     * The handler is created with the main looper when the activity is built, so messages from the
     * Timer thread are handled on the UI thread, where tvSend can be changed.
     */
    @SuppressLint("HandlerLeak")
    internal val handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            if (msg.what == 1001) {
                if (seconds <= 0) {
                    resetTimer()
                } else {
                    // Post-decrement shows the value before lowering it: the ticks display 60s
                    // down to 1s, and the tick after seconds reaches 0 calls resetTimer, about 60
                    // seconds after the countdown starts.
                    binding!!.tvSend.text = "${seconds--}s"
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_login)
        setContentView(binding!!.root)
        initWidget()
    }

    /**
     * 启动定位
     */
    private fun startLocation() {
        val mLocationOption = AMapLocationClientOption()
        val mLocationClient = AMapLocationClient(this)
        mLocationOption.locationMode = AMapLocationClientOption.AMapLocationMode.Hight_Accuracy
        mLocationOption.isNeedAddress = true
        // Only a single fix is requested, and the result arrives in onLocationChanged.
        mLocationOption.isOnceLocation = true
        mLocationOption.isMockEnable = false
        mLocationOption.interval = 2000
        mLocationClient.setLocationOption(mLocationOption)
        mLocationClient.setLocationListener(this)
        mLocationClient.startLocation()
    }

    override fun onLocationChanged(amapLocation: AMapLocation?) {
        amapLocation?.let {
            // errorCode 0 is AMap's success code; on any error, lat and lng stay 0.0 and areaId
            // and address keep their previous values.
            if (it.errorCode == 0) {
                lat = it.latitude
                lng = it.longitude
                areaId = it.adCode
                address = it.address
            }
        }
    }

    /**
     * Binds the shared title bar and starts location as soon as the screen is set up.
     */
    private fun initWidget() {
        val title = DataBindingUtil.bind<LayoutTitleBinding>(binding!!.reTitle.root)!!
        title.llBack.setOnClickListener(this)
        title.tvTitle.text = "用户登录"
        binding!!.tvSend.setOnClickListener(this)
        binding!!.tvLogin.setOnClickListener(this)
        startLocation()
    }

    private fun okHttpSmsCode() {
        if (TextUtils.isEmpty(binding!!.etPhone.text.toString())) {
            Toast.makeText(this, "请输入手机号", Toast.LENGTH_SHORT).show()
            return
        }
        showDialog()
        Thread {
            val url = "http://203.0.113.1:8081/prod-api/blade-auth/oauth/sms/captcha?phone=+86" + binding!!.etPhone.text.trim()
            val request = Request.Builder()
                .url(url)
                .build()
            OkHttpUtil.enqueue(request, SmsCodeCallback(this@LoginActivity))
        }.start()
    }

    /**
     * Cancels the countdown and restores the label that onClick checks, so sending a new code is
     * allowed again.
     */
    internal fun resetTimer() {
        timer?.let {
            it.cancel()
            timer = null
        }
        seconds = 60
        binding!!.tvSend.text = "获取验证码"
    }

    override fun onDestroy() {
        super.onDestroy()
        resetTimer()
    }

    private fun okHttpLogin() {
        if (TextUtils.isEmpty(binding!!.etPhone.text.toString())) {
            Toast.makeText(this, "请输入手机号", Toast.LENGTH_SHORT).show()
            return
        }
        if (TextUtils.isEmpty(binding!!.etCode.text.toString())) {
            Toast.makeText(this, "请输入验证码", Toast.LENGTH_SHORT).show()
            return
        }
        showDialog()
        // Login credentials travel as headers: the phone number with its country prefix as
        // Captcha-Key and the entered code as Captcha-Code. The JSON body is only an empty object.
        val headers = headers
        headers.add("Captcha-Key", "86" + binding!!.etPhone.text.toString().trim())
        headers.add("Captcha-Code", binding!!.etCode.text.toString().trim())
        headers.add("User-Type", "2")
        val body = JSONObject().toString().toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
        val url = "http://203.0.113.1:8081/prod-api/blade-auth/oauth/token".toHttpUrlOrNull()!!.newBuilder()
        url.addQueryParameter("grant_type", "sms_code")
        url.addQueryParameter("scope", "all")
        Thread {
            val request = Request.Builder()
                .headers(headers.build())
                .post(body)
                .url(url.build())
                .build()
            OkHttpUtil.enqueue(request, LoginCallback(this@LoginActivity))
        }.start()
    }

    private fun okHttpPushToken() {
        // Registers the device's push token together with the area code from the location fix;
        // areaId is empty if no fix has arrived.
        val builder = FormBody.Builder()
        builder.add("uuid", Build.SERIAL)
        builder.add("uid", MyApplication.UID)
        builder.add("groupid", MyApplication.GROUPID)
        builder.add("pushtoken", MyApplication.DEVICETOKEN)
        builder.add("platform", "android")
        builder.add("um_key", MyApplication.appKey)
        builder.add("areaid", areaId)
        val requestBody = builder.build()
        Thread {
            val request = Request.Builder()
                .url("https://decision-admin.example/Home/extra/savePushToken")
                .post(requestBody)
                .build()
            OkHttpUtil.enqueue(request, PushTokenCallback())
        }.start()
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.llBack -> {
                finish()
            }
            R.id.tvSend -> {
                // While the countdown runs, the label reads something like "42s", so taps are
                // ignored until resetTimer restores it.
                if (TextUtils.equals(binding!!.tvSend.text.toString(), "获取验证码")) {
                    okHttpSmsCode()
                }
            }
            R.id.tvLogin -> {
                // tvLogin doubles as the request-code button until SmsCodeCallback relabels it
                // after a code is sent.
                if (TextUtils.equals(binding!!.tvLogin.text.toString(), "获取验证码登录")) {
                    okHttpSmsCode()
                } else {
                    okHttpLogin()
                }
            }
        }
    }
}
