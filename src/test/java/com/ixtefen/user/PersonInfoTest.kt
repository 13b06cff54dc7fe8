/*
 * Covers the person screen reached from the 我的 tab after a real sign-in through LoginActivity: the
 * user fields from the server's user info, renaming through ModifyInfoActivity, and logging out.
 * login types the phone, waits for code mode, enters the code from server.codeFor and waits for
 * the screen to finish. openPersonInfo then asserts that the login icon is visible and builds
 * PersonInfoActivity from the intent it launches. login has to run first, since while logged out
 * the icon leads to LoginActivity and the class assertion in openPersonInfo fails. The second test
 * checks cancelling log-out, refusing an empty name, and a screen built with no token.
 */
package com.ixtefen.user

import android.app.Activity
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.LinearLayout
import com.ixtefen.AppTest
import com.ixtefen.activity.LoginActivity
import com.ixtefen.activity.MainActivity
import com.ixtefen.activity.ModifyInfoActivity
import com.ixtefen.activity.PersonInfoActivity
import com.ixtefen.common.MyApplication
import com.ixtefen.utils.SPUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import shawn.cxwl.com.hlj.R
import android.widget.EditText

/** Job 4: user info (stand-in server's user/info for the signed-in token), modify name, log out. */
class PersonInfoTest : AppTest() {

    private fun start(): MainActivity {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // settle lets start-up work finish before the tab strip is used.
        settle()
        return main
    }

    /** Signs in through LoginActivity as a user does. */
    private fun login(phone: String) {
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        login.binding!!.etPhone.setText(phone)
        login.binding!!.tvLogin.performClick()
        // The code has to be requested before one exists to enter.
        waitFor { login.binding!!.tvLogin.text.toString() == "登录" }
        // The phone number gets 86 in front, for example 13700137000 becomes 8613700137000.
        login.binding!!.etCode.setText(server.codeFor("86$phone"))
        login.binding!!.tvLogin.performClick()
        waitFor { login.isFinishing }
    }

    /** 我的 tab, login icon: the person screen once signed in. */
    private fun openPersonInfo(): PersonInfoActivity {
        val main = start()
        val tabs = main.binding.llTab
        (tabs.getChildAt(tabs.childCount - 1) as LinearLayout).performClick()
        settle()
        val ivLogin = main.findViewById<View>(R.id.ivLogin)
        // isShown also needs every parent to be visible, so this proves the 我的 tab is really on
        // screen.
        assertTrue(ivLogin.isShown)
        ivLogin.performClick()
        val intent = shadowOf(main).nextStartedActivity
        assertEquals(PersonInfoActivity::class.java.name, intent.component!!.className)
        val person = Robolectric.buildActivity(PersonInfoActivity::class.java, intent).setup().get()
        // settle lets the user-info reply fill the fields before they are read.
        settle()
        return person
    }

    /**
     * Fails at once with a null pointer error if the screen's binding is not set.
     */
    private fun binding(person: PersonInfoActivity) = person.binding!!

    @Test
    fun showsUserModifiesNameAndLogsOut() {
        login("13700137000")
        val person = openPersonInfo()
        val b = binding(person)
        // The default nickname is 用户 followed by the phone's last four digits: 13700137000 gives
        // 用户7000.
        assertEquals(listOf("用户7000", "13700137000", "黑龙江省气象台", "决策服务用户"),
            listOf(b.tvNickName, b.tvMobile, b.tvUnit, b.tvRole).map { it.text.toString() })

        b.llNickName.performClick()
        val edit = shadowOf(person).nextStartedActivity
        assertEquals(ModifyInfoActivity::class.java.name, edit.component!!.className)
        // The current nickname is handed to the edit screen as content.
        assertEquals("用户7000", edit.getStringExtra("content"))
        val modify = Robolectric.buildActivity(ModifyInfoActivity::class.java, edit).setup().get()
        // The edit screen's first text is the name of the field being edited.
        assertEquals("姓名", texts(modify.window.decorView).first())
        val et = modify.findViewById<EditText>(R.id.etContent)
        et.setText("张三")
        // The keyboard's done action submits the name; no separate save button is tapped.
        et.onEditorAction(EditorInfo.IME_ACTION_DONE)
        waitFor { modify.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(modify).resultCode)
        // MyApplication.NAME already holds the new name when the edit screen finishes.
        assertEquals("张三", MyApplication.NAME)
        // the account keeps it: the person screen reloads it on the result
        shadowOf(person).receiveResult(edit, Activity.RESULT_OK, null)
        // Robolectric delivers no activity result on its own, so receiveResult above hands it
        // over, and the label changes once the reloaded info arrives.
        waitFor { b.tvNickName.text.toString() == "张三" }
        // the edit field shows the saved name next time
        b.llNickName.performClick()
        // The next edit starts from the reloaded name, not from the first one.
        assertEquals("张三", shadowOf(person).nextStartedActivity.getStringExtra("content"))

        b.tvLogout.performClick()
        val dialog = ShadowDialog.getLatestDialog()
        assertEquals(listOf("退出登录", "确定要退出登录吗？", "取消", "确定"), texts(dialog.window!!.decorView))
        dialog.findViewById<View>(R.id.tvPositive).performClick()
        // Confirming log-out finishes the person screen at once.
        assertTrue(person.isFinishing)
        assertEquals("", MyApplication.TOKEN)
        // The token is cleared both in memory and in USER_INFO, so the next start is logged out
        // too.
        assertEquals("", RuntimeEnvironment.getApplication().getSharedPreferences("USER_INFO", 0).getString("token", ""))
        // Log-out also sets SP_VALUE_MORE to true.
        assertTrue(SPUtil.getBooleanValue(person, "SP_VALUE_MORE"))
        assertEquals(MainActivity::class.java.name, shadowOf(person).nextStartedActivity.component!!.className)
    }

    @Test
    fun cancelKeepsUserEmptyNameIsNotSavedAndNoTokenShowsNoUser() {
        login("13600136000")
        val person = openPersonInfo()
        binding(person).tvLogout.performClick()
        // tvNegative is the cancel button of the same confirm dialog.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tvNegative).performClick()
        assertFalse(person.isFinishing)
        // Cancelling leaves the account as it was.
        assertEquals("13600136000", MyApplication.USERNAME)

        // an empty name is not saved
        binding(person).llNickName.performClick()
        val modify = Robolectric.buildActivity(ModifyInfoActivity::class.java, shadowOf(person).nextStartedActivity).setup().get()
        // Done with nothing typed does not finish the edit screen, so no empty name is returned.
        modify.findViewById<EditText>(R.id.etContent).onEditorAction(EditorInfo.IME_ACTION_DONE)
        assertFalse(modify.isFinishing)

        // without a token: no logout button, and the server answers no user info (401)
        MyApplication.TOKEN = ""
        // Only the in-memory token is cleared; the one saved at sign-in is left as it is.
        val other = Robolectric.buildActivity(PersonInfoActivity::class.java).setup().get()
        settle()
        // Without a token the logout button is gone.
        assertEquals(View.GONE, binding(other).tvLogout.visibility)
        // The mobile field stays empty when the server refuses the user info.
        assertEquals("", binding(other).tvMobile.text.toString())
    }
}
