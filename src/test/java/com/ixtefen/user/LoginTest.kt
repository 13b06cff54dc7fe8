/*
 * Drives the SMS-code sign-in screen under Robolectric, reaching it the way a logged-out user
 * does: through the last bottom tab and its login icon. The first test types a phone number and
 * waits for the single button to switch into code-entry mode and for the resend countdown to
 * start. It then enters the code the server issued for that number with 86 in front, and checks
 * the session fields in MyApplication, the saved token and the launch of MainActivity. The second
 * test covers the empty-field toasts, a countdown that ignores resend taps, and a wrong code that
 * leaves the user signed out.
 */
package com.ixtefen.user

import android.view.View
import android.widget.LinearLayout
import com.ixtefen.AppTest
import com.ixtefen.activity.LoginActivity
import com.ixtefen.activity.MainActivity
import com.ixtefen.common.MyApplication
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import shawn.cxwl.com.hlj.R

/** Job 3: SMS-code sign-in against the stand-in server (code from server.codeFor("86<phone>")). */
class LoginTest : AppTest() {

    /** The 我的 tab's login icon, as a logged-out user reaches it. */
    private fun openLogin(): LoginActivity {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        settle()
        // The 我的 tab is taken to be the last child of llTab, so a tab added after it would break
        // this lookup.
        val tabs = main.binding.llTab
        (tabs.getChildAt(tabs.childCount - 1) as LinearLayout).performClick()
        settle()
        // ivLogin belongs to the tab's fragment layout but is found through the activity, because
        // that layout is attached to main's window.
        main.findViewById<View>(R.id.ivLogin).performClick()
        // nextStartedActivity pops the queued intent, so LoginActivity is built from the very
        // intent MainActivity sent, extras included.
        val intent = shadowOf(main).nextStartedActivity
        assertEquals(LoginActivity::class.java.name, intent.component!!.className)
        return Robolectric.buildActivity(LoginActivity::class.java, intent).setup().get()
    }

    @Test
    fun codeIsSentCountsDownAndSignsIn() {
        val login = openLogin()
        val b = login.binding!!
        assertEquals(listOf("用户登录", "获取验证码登录"), texts(login.window.decorView))
        b.etPhone.setText("13800138000")
        // With only a phone number filled in, the one button requests a code instead of signing
        // in.
        b.tvLogin.performClick()
        // The label turning into 登录 marks that the code request was answered and that the next tap
        // submits the code.
        waitFor { b.tvLogin.text.toString() == "登录" }
        assertEquals(View.VISIBLE, b.etCode.visibility)
        // 59s is the first tick after the request, which shows the countdown is running and not
        // only that the request went out.
        waitFor { b.tvSend.text.toString() == "59s" }

        // Codes are keyed by the number with 86 in front, for example 13800138000 becomes
        // 8613800138000.
        b.etCode.setText(server.codeFor("8613800138000"))
        b.tvLogin.performClick()
        // Waiting on isFinishing rather than on a fixed delay keeps the test independent of how
        // long the reply takes.
        waitFor { login.isFinishing }
        // The expected UID is the digit 1, then 86, then the phone number.
        assertEquals("18613800138000", MyApplication.UID)
        assertEquals("13800138000", MyApplication.USERNAME)
        assertTrue(MyApplication.TOKEN.isNotEmpty() && MyApplication.REFRESH_TOKEN.isNotEmpty())
        // kept for the next start
        val saved = RuntimeEnvironment.getApplication().getSharedPreferences("USER_INFO", 0)
        // The token stored under USER_INFO must equal the in-memory one, so that the next start
        // restores the same session.
        assertEquals(MyApplication.TOKEN, saved.getString("token", ""))
        assertEquals(MainActivity::class.java.name, shadowOf(login).nextStartedActivity.component!!.className)
        // After success the send label is back to its idle text.
        assertEquals("获取验证码", b.tvSend.text.toString())
    }

    @Test
    fun emptyFieldsAndWrongCodeKeepTheUserOut() {
        val login = openLogin()
        val b = login.binding!!
        // Tapping with no phone entered only toasts; the button keeps its get-code text.
        b.tvLogin.performClick()
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast())
        assertEquals("获取验证码登录", b.tvLogin.text.toString())

        b.etPhone.setText("13900139000")
        b.tvLogin.performClick()
        waitFor { b.tvLogin.text.toString() == "登录" }
        // The issued code is read now, so that a second request during the countdown would show up
        // as a changed code.
        val code = server.codeFor("8613900139000")
        // the running countdown takes no new request
        waitFor { b.tvSend.text.toString().endsWith("s") }
        b.tvSend.performClick()
        settle()
        // An unchanged code means the tap during the countdown sent no new request.
        assertEquals(code, server.codeFor("8613900139000"))

        b.tvLogin.performClick()
        // With an empty code field, a toast is shown before anything is sent.
        assertEquals("请输入验证码", ShadowToast.getTextOfLatestToast())
        // Picks a code that always differs from the real one: 000000, or 111111 when the real code
        // happens to be 000000.
        b.etCode.setText(if (code == "000000") "111111" else "000000")
        b.tvLogin.performClick()
        settle()
        // settle lets the server's rejection arrive before the toast is read.
        assertEquals("验证码不正确", ShadowToast.getTextOfLatestToast())
        // The UID stays empty and the screen stays open, so the user can try again.
        assertEquals("", MyApplication.UID)
        assertFalse(login.isFinishing)
    }
}
