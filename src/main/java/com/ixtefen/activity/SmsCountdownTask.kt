/*
 * Each run posts message 1001, which LoginActivity's handler treats as one countdown tick.
 */
package com.ixtefen.activity

import java.util.TimerTask

class SmsCountdownTask(private val activity: LoginActivity) : TimerTask() {

    override fun run() {
        activity.handler.sendEmptyMessage(1001)
    }
}
