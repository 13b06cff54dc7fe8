/*
 * Tests how MainActivity starts: the tabs built from the column tree and the fragments behind
 * them, the guide images, tab colours and double back to exit. It also covers translated labels,
 * the delayed move to 我的 when logged out, and the more dialog after login. start builds and
 * settles a fresh MainActivity, then waits until the tab row has children. Several tests change
 * preferences, MyApplication's login fields or the server property before calling start, so that
 * start sees the changed state.
 */
package com.ixtefen.main

import android.graphics.drawable.ColorDrawable
import android.os.Looper
import android.view.KeyEvent
import android.view.View
import android.widget.HorizontalScrollView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils
import com.ixtefen.AppTest
import com.ixtefen.activity.MainActivity
import com.ixtefen.common.MyApplication
import com.ixtefen.fragment.FactMotinorFragment
import com.ixtefen.fragment.ForecastFragment
import com.ixtefen.fragment.MyFragment
import com.ixtefen.fragment.ServiceReportFragment
import com.ixtefen.fragment.WarningFragment
import com.ixtefen.fragment.YdhFragment
import com.ixtefen.fragment.ProductFragment
import com.ixtefen.screens.wholeOnScreen
import com.ixtefen.utils.SPUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import shawn.cxwl.com.hlj.R
import java.time.Duration

/** Job 1: app info (stubs/server/data/app_info.json), column tree (src/main/assets/app_tree.json), tabs, "more" dialog, exit. */
class StartTest : AppTest() {

    /**
     * This is a getter, so each use reads the current test application.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    private fun start(): MainActivity {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        settle()
        // Tabs are added once the tree has loaded, so start also waits until at least one exists.
        waitFor { main.binding.llTab.childCount > 0 }
        return main
    }

    /**
     * single() fails if a tab shows more or fewer than one text.
     */
    private fun tabNames(main: MainActivity) = (0 until main.binding.llTab.childCount).map { texts(main.binding.llTab.getChildAt(it)).single() }

    /**
     * Each tab is taken to be a ViewGroup whose second child is its label TextView.
     */
    private fun tabColor(main: MainActivity, i: Int) = ((main.binding.llTab.getChildAt(i) as android.view.ViewGroup).getChildAt(1) as TextView).currentTextColor

    @Test
    fun startShowsGuideImagesTabsAndExitsOnSecondBack() {
        val main = start()
        val b = main.binding
        // the default tree's columns become tabs, "更多" (2400) has no tab
        assertEquals(listOf("首页", "实况监测", "亚冬会", "服务材料", "预警", "产品", "我的"), tabNames(main))
        assertEquals(listOf(ForecastFragment::class, FactMotinorFragment::class, YdhFragment::class, ServiceReportFragment::class,
            WarningFragment::class, ProductFragment::class, MyFragment::class),
            (0 until b.viewPager.adapter!!.count).map { (b.viewPager.adapter as androidx.fragment.app.FragmentPagerAdapter).getItem(it)::class })
        // two guide images with a dot each
        assertEquals(View.VISIBLE, b.clGuideImg.visibility)
        // Each guide image gets one dot in viewGroup, so both counts are 2.
        assertEquals(2, b.vpGuideImg.adapter!!.count)
        assertEquals(2, b.viewGroup.childCount)
        b.ivRemove.performClick()
        assertEquals(View.GONE, b.clGuideImg.visibility)
        // a tab click shows its page and marks it
        b.llTab.getChildAt(4).performClick()
        // idle runs what the click posted before the current page is read.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(4, b.viewPager.currentItem)
        // Only the selected tab turns orange; the first tab goes back to white.
        assertEquals(ContextCompat.getColor(main, R.color.orange), tabColor(main, 4))
        assertEquals(ContextCompat.getColor(main, R.color.white), tabColor(main, 0))
        // logged out: no "more" dialog
        assertTrue(ShadowDialog.getShownDialogs().none { it.isShowing })

        // The first back only shows the toast and leaves the activity open. The second back, with
        // no clock advanced in between, finishes it.
        main.onKeyDown(KeyEvent.KEYCODE_BACK, KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
        assertEquals("再按一次退出黑龙江气象", ShadowToast.getTextOfLatestToast())
        assertFalse(main.isFinishing)
        main.onKeyDown(KeyEvent.KEYCODE_BACK, KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
        assertTrue(main.isFinishing)
    }

    @Test
    fun tabLabelsReadOnOneRowOfTheDarkBar() {
        val tabs = start().binding.llTab
        val labels = (0 until tabs.childCount).map { (tabs.getChildAt(it) as android.view.ViewGroup).getChildAt(1) as TextView }
        // lineCount is 1 only when a label fits its width without wrapping.
        assertTrue(labels.all { it.lineCount == 1 })
        // the raised 实况监测 icon does not push its label below the others
        val bottoms = labels.map { (it.parent as View).top + it.bottom }
        assertTrue(bottoms.max() - bottoms.min() <= 4)
        // The row's parent must have a plain colour background. Each label needs at least 4.5:1
        // contrast against it.
        val bar = ((tabs.parent as View).background as ColorDrawable).color
        assertTrue(labels.all { ColorUtils.calculateContrast(it.currentTextColor, bar) >= 4.5 })
    }

    // the row is wider than the bar: scrolled to either end, 首页 and 我的 show whole
    private fun bothEndsOfTheWideTabRowReach(main: MainActivity) {
        val tabs = main.binding.llTab
        val bar = tabs.parent as HorizontalScrollView
        assertTrue(tabs.width > bar.width)
        // scrollTo with the full row width is clamped to the end of the range, which brings the
        // last tab into view.
        for ((x, tab) in listOf(0 to tabs.getChildAt(0), tabs.width to tabs.getChildAt(tabs.childCount - 1))) {
            bar.scrollTo(x, 0)
            assertTrue(wholeOnScreen(tab))
        }
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // labels measured as drawn
    fun translationsFollowTheChosenLanguageAndLoggedOutStartGoesToMy() {
        // The language is saved before the activity is built, so this start reads it.
        SPUtil.saveStringValue(app, "sp_value_language", "英文")
        val en = start()
        // translated where app_info has a non-empty text, else kept
        assertEquals(listOf("首页", "Observation", "亚冬会"), tabNames(en).take(3))
        bothEndsOfTheWideTabRowReach(en)
        // logged out with the login prompt on: after 2 s the last tab ("我的") opens
        assertEquals(0, en.binding.viewPager.currentItem)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertEquals(6, en.binding.viewPager.currentItem)

        SPUtil.saveStringValue(app, "sp_value_language", "俄文")
        // With the prompt flag off, the same 2 s leave the pager on page 0.
        SPUtil.saveBooleanValue(app, "SP_VALUE_PROMPT", false)
        val ru = start()
        assertEquals("Наблюдения", tabNames(ru)[1])
        bothEndsOfTheWideTabRowReach(ru)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertEquals(0, ru.binding.viewPager.currentItem)
    }

    @Test
    fun loggedOutTreeNeedsNoServerAndLoginShowsMoreDialogOnce() {
        // app info fails: the tree still comes from the app's own file, without guide images
        System.setProperty("hlj.server", "http://127.0.0.1:1")
        val offline = start()
        assertEquals(7, offline.binding.llTab.childCount)
        assertEquals(View.GONE, offline.binding.clGuideImg.visibility)

        // pointAtServer restores the stub server's URL before the logged-in start.
        pointAtServer()
        // Setting the three login fields makes this start take the logged-in path.
        MyApplication.UID = "1"
        MyApplication.TOKEN = "t"
        MyApplication.REFRESH_TOKEN = "r"
        val loggedIn = start()
        assertEquals("我的", tabNames(loggedIn).last())
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        // it keeps its width and shows its picture above 确定
        val picture = dialog.findViewById<View>(R.id.ivMore)
        // This is 280 dp in px: 280 times the display density, truncated. At density 2 that is
        // 560.
        assertEquals((280 * app.resources.displayMetrics.density).toInt(), (picture.parent as View).width)
        assertTrue(picture.isShown && picture.height > 0)
        dialog.findViewById<View>(R.id.tvSure).performClick()
        assertFalse(dialog.isShowing)
        // 确定 stores SP_VALUE_MORE as false, so the next start shows no dialog.
        assertFalse(SPUtil.getBooleanValue(app, "SP_VALUE_MORE"))
        // reset clears the recorded dialogs, so only dialogs from the next start are checked.
        ShadowDialog.reset()
        start()
        assertTrue(ShadowDialog.getShownDialogs().none { it.isShowing })
    }
}
