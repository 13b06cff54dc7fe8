/*
 * Logs under one fixed tag and prefixes each message with the calling class's simple name and
 * method. All output is dropped while the shared enabled flag is off, and that flag is true by
 * default.
 */
package com.ixtefen.utils

import android.util.Log

object LogUtil {
    private const val DEFAULT_TAG = "HLJLog"
    private var isLogEnabled = true

    fun setLogEnabled(enabled: Boolean) {
        isLogEnabled = enabled
    }

    fun v(msg: String) {
        if (isLogEnabled) Log.v(DEFAULT_TAG, buildMessage(msg))
    }

    fun d(msg: String) {
        if (isLogEnabled) Log.d(DEFAULT_TAG, buildMessage(msg))
    }

    fun i(msg: String) {
        if (isLogEnabled) Log.i(DEFAULT_TAG, buildMessage(msg))
    }

    fun w(msg: String) {
        if (isLogEnabled) Log.w(DEFAULT_TAG, buildMessage(msg))
    }

    fun e(msg: String) {
        if (isLogEnabled) Log.e(DEFAULT_TAG, buildMessage(msg))
    }

    private fun buildMessage(msg: String): String {
        val stackTrace = Throwable().fillInStackTrace().stackTrace
        // Frame 0 is buildMessage, frame 1 is the v/d/i/w/e method and frame 2 is its caller. For
        // example, "com.ixtefen.ui.MainActivity" becomes "MainActivity".
        val className = stackTrace[2].className
        val callerClassName = className.substring(className.lastIndexOf('.') + 1)
        val methodName = stackTrace[2].methodName
        return "$callerClassName.$methodName(): $msg"
    }
}
