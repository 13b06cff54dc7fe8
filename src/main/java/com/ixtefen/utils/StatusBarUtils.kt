/*
 * Gives an activity's status bar the app's primary colour: with() wraps the activity and init()
 * applies it. Translucency is cleared and system bar background drawing enabled first, because
 * statusBarColor takes effect only under those flags.
 */
package com.ixtefen.utils

import android.app.Activity
import android.view.WindowManager
import androidx.core.content.ContextCompat
import shawn.cxwl.com.hlj.R

/** 状态栏颜色 */
class StatusBarUtils private constructor(private val activity: Activity) {

    fun init() {
        val window = activity.window
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = ContextCompat.getColor(activity, R.color.colorPrimary)
    }

    companion object {
        @JvmStatic
        fun with(activity: Activity): StatusBarUtils = StatusBarUtils(activity)
    }
}
