/*
 * Gives fragments a shared progress dialog, request headers that carry the saved token, and a
 * call-permission check. checkCallAuthority answers through CallCallback, either at once when the
 * permission is held or the platform is older than M, or later from onRequestPermissionsResult.
 * That later answer clears the stored callback, so each request is answered once. The dialog is
 * created on the first showDialog and dismissed when the view is destroyed.
 */
package com.ixtefen.fragment

import android.Manifest
import android.app.Dialog
import android.content.pm.PackageManager
import android.os.Build
import android.text.TextUtils
import android.widget.ProgressBar
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.ixtefen.common.MyApplication
import okhttp3.Headers
import shawn.cxwl.com.hlj.R

open class BaseFragment : Fragment() {

    private var mDialog: Dialog? = null
    private var callCallback: CallCallback? = null

    /** 请求头，登录后带token */
    val headers: Headers.Builder
        get() {
            val builder = Headers.Builder()
            if (!TextUtils.isEmpty(MyApplication.TOKEN)) {
                builder.add("Authorization", "bearer " + MyApplication.TOKEN)
            }
            return builder
        }

    fun showDialog() {
        if (mDialog == null) {
            // requireActivity throws when the fragment is not attached, so showDialog works only
            // while the fragment is attached.
            mDialog = Dialog(requireActivity(), R.style.CustomProgressDialog)
            mDialog!!.setContentView(ProgressBar(requireActivity()))
            mDialog!!.setCanceledOnTouchOutside(false)
        }
        mDialog!!.show()
    }

    fun cancelDialog() {
        mDialog?.dismiss()
    }

    override fun onDestroyView() {
        cancelDialog()
        super.onDestroyView()
    }

    /** 拨打电话权限 */
    fun checkCallAuthority(callback: CallCallback) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M &&
            ContextCompat.checkSelfPermission(requireActivity(), Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED
        ) {
            callCallback = callback
            requestPermissions(arrayOf(Manifest.permission.CALL_PHONE), AUTHORITY_CALL)
        } else {
            callback.grantedCall(true)
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == AUTHORITY_CALL) {
            // An empty result array, as when the request is cancelled, counts as denied.
            val granted = grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED
            callCallback?.grantedCall(granted)
            callCallback = null
        }
    }

    interface CallCallback {
        fun grantedCall(isGranted: Boolean)
    }

    companion object {
        private const val AUTHORITY_CALL = 1002
    }
}
