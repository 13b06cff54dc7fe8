/*
 * Gives screens a shared progress dialog, OkHttp headers that carry the login token, and a
 * one-shot storage permission request. The dialog is built once per activity and reused by
 * showDialog, and onDestroy dismisses it. checkStorageAuthority either answers the callback at
 * once or keeps it in storageCallback until onRequestPermissionsResult reports request code 1001.
 * It then clears the callback, so only the latest pending callback is answered.
 */
package com.ixtefen.activity

import android.Manifest
import android.app.Dialog
import android.content.pm.PackageManager
import android.os.Build
import android.text.TextUtils
import android.widget.ProgressBar
import androidx.fragment.app.FragmentActivity
import com.ixtefen.common.MyApplication
import okhttp3.Headers
import shawn.cxwl.com.hlj.R

open class BaseFragmentActivity : FragmentActivity() {

    private var mDialog: Dialog? = null
    private var storageCallback: StorageCallback? = null

    /** 请求头，登录后带token */
    val headers: Headers.Builder
        get() {
            // A new builder is made on each read, so TOKEN is read at call time; an empty or null
            // TOKEN adds no header.
            val builder = Headers.Builder()
            if (!TextUtils.isEmpty(MyApplication.TOKEN)) {
                builder.add("Authorization", "bearer " + MyApplication.TOKEN)
            }
            return builder
        }

    fun showDialog() {
        if (mDialog == null) {
            mDialog = Dialog(this, R.style.CustomProgressDialog)
            mDialog!!.setContentView(ProgressBar(this))
            mDialog!!.setCanceledOnTouchOutside(false)
        }
        mDialog!!.show()
    }

    fun cancelDialog() {
        mDialog?.dismiss()
    }

    override fun onDestroy() {
        cancelDialog()
        super.onDestroy()
    }

    /** 存储权限 */
    fun checkStorageAuthority(callback: StorageCallback) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M &&
            checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED
        ) {
            storageCallback = callback
            requestPermissions(arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE), AUTHORITY_STORAGE)
        } else {
            // Below API 23, or when the permission is already held, the callback fires
            // synchronously with true.
            callback.grantedStorage(true)
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == AUTHORITY_STORAGE) {
            // An empty results array counts as denied.
            val granted = grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED
            storageCallback?.grantedStorage(granted)
            storageCallback = null
        }
    }

    interface StorageCallback {
        fun grantedStorage(isGranted: Boolean)
    }

    companion object {
        private const val AUTHORITY_STORAGE = 1001
    }
}
