/*
 * Checks the 我的 tab in MainActivity: its contact lines, the first-visit login prompt, the column
 * grid and the links and actions around it. openMy builds MainActivity, taps the last tab and
 * returns the one MyFragment. cells reads each grid cell's texts through the adapter, so cells
 * that are not laid out are read too. started pops the next launched intent, so the assertions
 * consume intents in the order the app started them. The second test hides columns through saved
 * ids, then signs in through LoginActivity and checks the role line, that the prompt is gone, and
 * that the login icon leads to the person screen.
 */
package com.ixtefen.user

import android.Manifest
import android.app.Activity
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.view.View
import android.widget.GridView
import android.widget.LinearLayout
import com.ixtefen.AppTest
import com.ixtefen.activity.LoginActivity
import com.ixtefen.activity.MainActivity
import com.ixtefen.activity.PersonInfoActivity
import com.ixtefen.activity.SettingActivity
import com.ixtefen.activity.WebviewActivity
import com.ixtefen.common.MyApplication
import com.ixtefen.fragment.MyFragment
import com.ixtefen.utils.SPUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import shawn.cxwl.com.hlj.R

/** Job 5: the 我的 tab (columns from src/main/assets/app_tree.json "2400"). */
class MyPageTest : AppTest() {

    /**
     * A getter rather than a stored value, so each use reads the application of the current
     * Robolectric run.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    private fun openMy(): Pair<MainActivity, MyFragment> {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        settle()
        val tabs = main.binding.llTab
        (tabs.getChildAt(tabs.childCount - 1) as LinearLayout).performClick()
        settle()
        // single() fails when the fragment manager holds no MyFragment or more than one.
        return main to main.supportFragmentManager.fragments.filterIsInstance<MyFragment>().single()
    }

    /**
     * getView with a null convertView builds a fresh view for each position, so every cell is read
     * whether or not the grid has drawn it.
     */
    private fun cells(grid: GridView) = (0 until grid.adapter.count).map { texts(grid.adapter.getView(it, null, grid)) }

    /**
     * Each call pops one intent; a second call returns the next one, or null once none are queued.
     */
    private fun started(main: MainActivity) = shadowOf(main).nextStartedActivity


    @Test
    fun contactLinesColumnsAndLinks() {
        val (main, my) = openMy()
        val b = my.binding!!
        assertEquals("我的", b.tvTitle.text.toString())
        assertEquals(listOf("联系电话：0451-00000000", "地址：黑龙江省哈尔滨市", "备案号：黑ICP备00000000号"),
            listOf(b.tvPhone, b.tvContactAddr, b.tvIcp).map { it.text.toString() })
        assertEquals("点击右上角登录获取更多功能", b.text3.text.toString())

        // first visit while logged out: the login prompt leads to LoginActivity
        val prompt = ShadowDialog.getLatestDialog()
        // On a first visit while logged out, the newest dialog is the login prompt with its single
        // button.
        assertEquals(listOf("我知道了"), texts(prompt.window!!.decorView))
        prompt.findViewById<View>(R.id.tvSure).performClick()
        assertEquals(LoginActivity::class.java.name, started(main).component!!.className)
        // Confirming clears the SP_VALUE_PROMPT flag, so the prompt does not come back.
        assertFalse(SPUtil.getBooleanValue(app, "SP_VALUE_PROMPT"))

        // every column opens its screen with its name, id and address
        val grid = b.headGridview
        val cells = cells(grid)
        // 28 columns in all; several of them share ProductActivity and are told apart only by
        // their names.
        val expected = mapOf(
            "实况监测" to "FactMonitorActivity", "历史查询" to "FactQueryActivity", "雷达" to "WeatherRadarActivity",
            "风云雷电" to "FylzActivity", "强对流实况" to "StreamFactActivity", "空气质量" to "AirActivity",
            "天气统计" to "WeatherStaticsActivity", "专业预报" to "ProductActivity", "预警信息" to "ProductActivity",
            "精细化预报" to "PointForeActivity", "分钟降水" to "MinuteFallActivity", "雾霾预报" to "SmogForeActivity",
            "等风来" to "WaitWindActivity", "雷电预报" to "ThunderForeActivity", "强对流预报" to "StrongStreamActivity",
            "雷电统计" to "ThunderStatisticActivity", "农业气象" to "ProductActivity", "旅游气象" to "ProductActivity",
            "汛情分析" to "XqfxActivity", "服务材料" to "ServiceReportActivity", "气象产品" to "ProductActivity",
            "天气图分析" to "WeatherChartAnalysisActivity", "航化作业" to "HanghuaActivity", "通讯录" to "AddrBookActivity",
            "灾情上报" to "DisasterActivity", "天气公报" to "CommonListActivity", "服务手册" to "PDFSingleActivity",
            "关于黑龙江" to "WebviewActivity")
        // Only enabled cells are counted, so disabled cells in the grid are allowed, but there
        // must be exactly one enabled cell per expected column.
        assertEquals(expected.size, (0 until grid.adapter.count).count { grid.adapter.isEnabled(it) })
        for ((name, screen) in expected) {
            // A column is the enabled cell whose only text is its name; first throws when a name
            // is missing, which fails the test at that column.
            grid.performItemClick(null, cells.indices.first { cells[it] == listOf(name) && grid.adapter.isEnabled(it) }, 0)
            val intent = started(main)
            // The column name is passed as the assertion message, so a failure names the column.
            assertEquals(name, "com.ixtefen.activity.$screen", intent.component!!.className)
            assertEquals(name, intent.getStringExtra("activity_name"))
        }

        // While logged out the login icon opens LoginActivity, the same as the prompt does.
        b.ivLogin.performClick()
        assertEquals(LoginActivity::class.java.name, started(main).component!!.className)
        b.tvSetting.performClick()
        started(main).let {
            assertEquals(SettingActivity::class.java.name, it.component!!.className)
            assertEquals("设置", it.getStringExtra("activity_name"))
        }
        // The filing number line opens WebviewActivity with the filing site passed in web_Url.
        b.tvIcp.performClick()
        started(main).let {
            assertEquals(WebviewActivity::class.java.name, it.component!!.className)
            assertEquals("https://beian.miit.gov.cn", it.getStringExtra("web_Url"))
        }
        // Copy puts the share link on the clipboard and confirms with a toast.
        b.tvCopy.performClick()
        assertEquals("已复制", ShadowToast.getTextOfLatestToast())
        val clip = (app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip!!
        assertEquals("http://203.0.113.1:8081/share/hei_long_jiang.html", clip.getItemAt(0).text.toString())

        // call: confirm, allow the phone permission (the storage request of the start refused first), dial
        answerPermissions(main, false)
        b.tvPhone.performClick()
        val call = ShadowDialog.getLatestDialog()
        assertEquals(listOf("联系电话", "0451-00000000", "取消", "拨打"), texts(call.window!!.decorView))
        call.findViewById<View>(R.id.tvPositive).performClick()
        // The dialog closes on the confirm tap, before any permission answer arrives.
        assertFalse(call.isShowing)
        // The call button asks for CALL_PHONE alone.
        assertEquals(Manifest.permission.CALL_PHONE, shadowOf(main).lastRequestedPermission.requestedPermissions.single())
        answerPermissions(main, true)
        // Skips earlier intents until the ACTION_CALL one; the sequence ends at the first null, so
        // first throws when no call was started.
        val dial = generateSequence { started(main) }.first { it.action == Intent.ACTION_CALL }
        // The number from the contact line is dialled as a tel: URI with its hyphen kept.
        assertEquals("tel:0451-00000000", dial.dataString)
    }

    @Test
    fun loggedInShowsRoleAndPersonAndHiddenColumnsAreLeftOut() {
        // Saved hidden ids are joined with a trailing hyphen after each one; with these two saved,
        // 雷达 and 天气公报 must be left out of the grid.
        MyApplication.saveColumnIds(app, "2413-2443-")
        val (_, loggedOut) = openMy()
        // flatten joins the texts of every cell into one list, so a name is looked for in any
        // cell.
        val names = cells(loggedOut.binding!!.headGridview).flatten()
        assertFalse("雷达" in names || "天气公报" in names)
        // Columns whose ids are not saved are still shown.
        assertTrue("风云雷电" in names)

        // signed in (a token of the stand-in server): role line, no prompt, login icon opens the person screen
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        login.binding!!.etPhone.setText("13500135000")
        login.binding!!.tvLogin.performClick()
        waitFor { login.binding!!.tvLogin.text.toString() == "登录" }
        login.binding!!.etCode.setText(server.codeFor("8613500135000"))
        login.binding!!.tvLogin.performClick()
        waitFor { login.isFinishing }
        // Clears the dialogs from the first visit, so the check below sees only what the second
        // visit shows.
        ShadowDialog.reset()
        val (main, my) = openMy()
        settle()
        // Signed in with this account, the line above the grid names the user's role.
        assertEquals("决策服务用户已开通的功能：", my.binding!!.text3.text.toString())
        // No shown dialog carries the 我知道了 prompt once signed in.
        assertTrue(ShadowDialog.getShownDialogs().none { it.findViewById<View>(R.id.tvSure) != null && it.isShowing && texts(it.window!!.decorView) == listOf("我知道了") })
        assertTrue(my.binding!!.ivLogin.isShown)
        my.binding!!.ivLogin.performClick()
        // With a token, the same icon opens PersonInfoActivity instead of LoginActivity.
        assertEquals(PersonInfoActivity::class.java.name, started(main).component!!.className)
    }
}
