/*
 * Exercises SettingActivity reached from the 我的 tab: the followed cities with their weather and
 * warnings, adding cities through ReserveCityActivity, the version check, the policy pages,
 * clearing cache and data, the push switch, hiding columns, and the language choice. openSetting
 * stores MainActivity in main, taps the settings entry and builds the screen from the intent that
 * was sent. loadCities then advances the main looper by one second between two settles, because
 * the city weather is loaded after the warnings. Followed cities live in RESERVE_CITY's cityInfo
 * as comma-separated entries, each ending in a semicolon; the default city is shown first even
 * when cityInfo does not hold it.
 */
package com.ixtefen.user

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.os.Looper
import android.view.View
import android.widget.LinearLayout
import android.widget.ListView
import androidx.core.graphics.ColorUtils
import com.ixtefen.AppTest
import com.ixtefen.activity.MainActivity
import com.ixtefen.activity.ReserveCityActivity
import com.ixtefen.activity.SettingActivity
import com.ixtefen.activity.WebviewActivity
import com.ixtefen.common.MyApplication
import com.ixtefen.fragment.ForecastFragment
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
import java.io.File
import java.time.Duration

/** Job 6: the setting screen (stations.txt and warnings.json for the cities, citys2.db for their warning areas). */
class SettingTest : AppTest() {

    /**
     * A getter, so each use reads the application of the current run.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    /**
     * Set only by openSetting; the third test reads it afterwards to reach the tab fragments, and
     * reading it before openSetting throws.
     */
    private lateinit var main: MainActivity

    /** 我的 tab, 设置: the screen with its cities' weather loaded. */
    private fun openSetting(): SettingActivity {
        main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        settle()
        val tabs = main.binding.llTab
        (tabs.getChildAt(tabs.childCount - 1) as LinearLayout).performClick()
        settle()
        main.findViewById<View>(R.id.tvSetting).performClick()
        val setting = Robolectric.buildActivity(SettingActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        loadCities()
        return setting
    }

    // the city weather follows the warnings a second later
    private fun loadCities() {
        settle()
        // idleFor moves the looper's clock forward one second and runs the tasks that fall due;
        // the settle after it lets the weather replies be handled.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        settle()
    }

    private fun rows(setting: Activity): List<List<String>> {
        val list = setting.findViewById<ListView>(R.id.lvCity)
        // getView with a null convertView builds each row, whether or not the list has drawn it.
        return (0 until list.adapter.count).map { texts(list.adapter.getView(it, null, list)) }
    }

    /**
     * Each call pops the next intent started by that activity.
     */
    private fun started(activity: Activity) = shadowOf(activity).nextStartedActivity

    @Test
    fun citiesWithWeatherAndWarningsVersionAndPolicyPages() {
        val setting = openSetting()
        assertEquals("设置", setting.findViewById<android.widget.TextView>(R.id.tvTitle).text.toString())
        assertEquals("1.0.0", setting.findViewById<android.widget.TextView>(R.id.tvVersion).text.toString())
        // With nothing saved, the list holds only the default city with its temperature and its
        // active warning.
        assertEquals(listOf(listOf("哈尔滨", "-5℃", "哈尔滨市气象台发布大风黄色预警")), rows(setting))

        // add a city: picked from the list, then shown with its weather and warning
        setting.findViewById<View>(R.id.llAddCity).performClick()
        // The intent started for a result is kept, so it can build the picker and then carry the
        // picker's answer back.
        val pick = shadowOf(setting).nextStartedActivityForResult
        assertEquals(ReserveCityActivity::class.java.name, pick.intent.component!!.className)
        val reserve = Robolectric.buildActivity(ReserveCityActivity::class.java, pick.intent).setup().get()
        val cities = reserve.findViewById<ListView>(R.id.listView)
        // The picker offers 13 cities.
        assertEquals(13, cities.adapter.count)
        cities.performItemClick(null, 1, 0)
        // A pick finishes the picker at once.
        assertTrue(reserve.isFinishing)
        // The result is handed back by hand, with the code the picker set.
        shadowOf(setting).receiveResult(pick.intent, shadowOf(reserve).resultCode, null)
        loadCities()
        // The new city is appended after the default one, as row 1.
        assertEquals(listOf("齐齐哈尔", "-11℃", "齐齐哈尔市气象台发布暴雨红色预警"), rows(setting)[1])

        // version check: 9.9.9 is offered once storage may be written
        setting.findViewById<View>(R.id.llVersion).performClick()
        settle()
        // The update dialog only appears once the storage permission is granted.
        answerPermissions(setting, true)
        // contains is used because the update dialog shows other texts too.
        assertTrue(texts(ShadowDialog.getLatestDialog().window!!.decorView).contains("更新版本：9.9.9"))

        // Each row is paired with the expected title and page name; the page name is the part of
        // web_Url between the share path and .html.
        for ((row, page) in listOf(R.id.llProtocal to "用户协议 yhxy", R.id.llPolicy to "隐私政策 yscl", R.id.llBuild to "关于我们 about_heilongjiang")) {
            setting.findViewById<View>(row).performClick()
            val web = started(setting)
            assertEquals(WebviewActivity::class.java.name, web.component!!.className)
            // Title and page name are compared as one string, so either one being wrong fails the
            // same assertion.
            assertEquals(page, web.getStringExtra("activity_name") + " " +
                web.getStringExtra("web_Url")!!.removePrefix("http://203.0.113.10:8081/share/").removeSuffix(".html"))
        }
    }

    @Test
    fun cancelledWarningsDroppedAndCitiesKeptOnce() {
        // commit writes synchronously, so the city is stored before the screen reads it.
        app.getSharedPreferences("RESERVE_CITY", 0).edit().putString("cityInfo", "101051101,鸡西,230300;").commit()
        // A row without a warning has two texts, so its list is shorter instead of holding an
        // empty string.
        val setting = openSetting()
        // 鸡西's only warning is a cancellation (解除): none shown
        assertEquals(listOf(listOf("哈尔滨", "-5℃", "哈尔滨市气象台发布大风黄色预警"), listOf("鸡西", "-9℃")), rows(setting))

        // the default city and a city already followed are not added again
        for (index in listOf(0, 10)) {
            val reserve = Robolectric.buildActivity(ReserveCityActivity::class.java).setup().get()
            reserve.findViewById<ListView>(R.id.listView).performItemClick(null, index, 0)
            // A refused pick still returns RESULT_OK, so the proof that nothing was added is the
            // unchanged cityInfo below.
            assertEquals(Activity.RESULT_OK, shadowOf(reserve).resultCode)
        }
        assertEquals("101051101,鸡西,230300;", app.getSharedPreferences("RESERVE_CITY", 0).getString("cityInfo", ""))
    }

    @Test
    fun languagePushCacheDataAndColumns() {
        // 2048 zero bytes in the cache directory make the cache size.
        val cache = File(app.cacheDir, "c.bin").apply { writeBytes(ByteArray(2048)) }
        // 4096 bytes in the app's external files directory make the data size.
        val data = File(app.getExternalFilesDir(null), "d.bin").apply { writeBytes(ByteArray(4096)) }
        val setting = openSetting()
        val tvCache = setting.findViewById<android.widget.TextView>(R.id.tvCache)
        // The size is shown in kilobytes with two decimals: 2048 / 1024 gives 2.00K.
        assertEquals("2.00K", tvCache.text.toString())
        setting.findViewById<View>(R.id.llClearCache).performClick()
        var dialog = ShadowDialog.getLatestDialog()
        assertEquals(listOf("清除缓存", "确定要清除缓存吗？", "取消", "确定"), texts(dialog.window!!.decorView))
        dialog.findViewById<View>(R.id.tvPositive).performClick()
        // Once cleared the size reads 0K, without decimals.
        assertEquals("0K", tvCache.text.toString())
        assertFalse(cache.exists())
        setting.findViewById<View>(R.id.llClearData).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tvPositive).performClick()
        assertEquals("0K", setting.findViewById<android.widget.TextView>(R.id.tvData).text.toString())
        assertFalse(data.exists())

        // push switch is kept
        val push = setting.findViewById<View>(R.id.ivPushNews)
        push.performClick()
        // Reading with a default of true shows that false was really written.
        assertFalse(app.getSharedPreferences("PUSH_STATE", 0).getBoolean("state", true))
        push.performClick()
        // Reading with a default of false shows that true was really written.
        assertTrue(app.getSharedPreferences("PUSH_STATE", 0).getBoolean("state", false))

        // a column tapped off is saved as hidden
        val grid = setting.findViewById<android.widget.GridView>(R.id.headGridview)
        val cells = (0 until grid.adapter.count).map { texts(grid.adapter.getView(it, null, grid)) }
        // Tapping an enabled 雷达 cell switches that column off; save then stores the change.
        grid.performItemClick(null, cells.indices.first { cells[it] == listOf("雷达") && grid.adapter.isEnabled(it) }, 0)
        setting.findViewById<View>(R.id.tvSave).performClick()
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast())
        // The hidden ids use the same trailing-hyphen form as saveColumnIds.
        assertEquals("2413-", MyApplication.getColumnIds(app))
        // the home drawer and the 我的 grid rebuild without it
        settle()
        // Both the forecast tab's drawer grid and the 我的 grid must drop 雷达 after the save, while
        // other columns remain.
        for (grid in listOf(main.supportFragmentManager.fragments.filterIsInstance<ForecastFragment>().first().binding!!.setting.headGridview,
                main.supportFragmentManager.fragments.filterIsInstance<MyFragment>().first().binding!!.headGridview)) {
            val shown = (0 until grid.adapter.count).flatMap { texts(grid.adapter.getView(it, null, grid)) }
            assertTrue("雷达" !in shown && "强对流实况" in shown)
        }

        // language: the one in use only closes the dialog; another is saved and the app restarts
        setting.findViewById<View>(R.id.llLanguage).performClick()
        // idle runs the posted tasks, so the language dialog is showing before it is read.
        shadowOf(Looper.getMainLooper()).idle()
        dialog = ShadowDialog.getLatestDialog()
        // takeLast(3) skips the dialog's other texts before the three choices.
        assertEquals(listOf("中文", "英文", "俄文"), texts(dialog.window!!.decorView).takeLast(3))
        // it keeps its width (280dp, not a strip): each choice reads on one line, dark on its white
        val choices = listOf(R.id.tvZH, R.id.tvEN, R.id.tvRU).map { dialog.findViewById<android.widget.TextView>(it) }
        // 280dp in pixels: 280 at density 1 and 560 at density 2, truncated by toInt; 4.5 is the
        // WCAG minimum contrast for normal text.
        assertTrue(choices.all { it.width == (280 * app.resources.displayMetrics.density).toInt() && it.lineCount == 1 &&
            ColorUtils.calculateContrast(it.currentTextColor, Color.WHITE) >= 4.5 })
        // Choosing 中文 while in Chinese keeps the settings screen open.
        dialog.findViewById<View>(R.id.tvZH).performClick()
        assertFalse(setting.isFinishing)
        setting.findViewById<View>(R.id.llLanguage).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tvEN).performClick()
        // Another language is saved by its Chinese name under sp_value_language.
        assertEquals("英文", SPUtil.getStringValue(app, "sp_value_language", ""))
        assertTrue(setting.isFinishing)
        // The restart goes through MainActivity.
        assertEquals(MainActivity::class.java.name, started(setting).component!!.className)
        // in English, English is the one in use although its choice reads "English"
        val english = Robolectric.buildActivity(SettingActivity::class.java).setup().get()
        // A new settings screen reads the saved language, so English is now the one in use.
        english.findViewById<View>(R.id.llLanguage).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tvEN).performClick()
        // Choosing the language already in use does not restart.
        assertFalse(english.isFinishing)
    }

}
