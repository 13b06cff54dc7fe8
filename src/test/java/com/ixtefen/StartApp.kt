package com.ixtefen

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.LinearLayout
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import com.ixtefen.activity.MainActivity
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.io.FileOutputStream
import java.time.Duration

/**
 * The app as its users start it (README): `-Dhlj.screen=` names the screen, an activity of
 * com.ixtefen.activity (default MainActivity) or a tab of MainActivity by its title ("tab:我的").
 * Prints the texts on the screen and writes target/screen-<name>.png.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp : AppTest() {

    @Test
    fun start() {
        val screen = System.getProperty("hlj.screen")?.takeIf { it.isNotBlank() } ?: "MainActivity"
        val activity = open(screen)
        // as on a device, let the clock run on: what the screen posts for later (a delayed reload) happens too
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        settle()
        val root = activity.window.decorView
        val shown = onScreen(root)
        println("== $screen: ${activity.javaClass.name}")
        shown.forEach { println("  $it") }
        ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.let { dialog ->
            println("== dialog")
            onScreen(dialog.window!!.decorView).forEach { println("  $it") }
        }
        val png = File("target/screen-${screen.replace(Regex("[^A-Za-z0-9\\u4e00-\\u9fa5]"), "_")}.png")
        png.parentFile.mkdirs()
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        FileOutputStream(png).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("== wrote ${png.path}")
        assertTrue(shown.isNotEmpty())
    }

    /** The texts of the TextViews that the screen shows (not those of the pages scrolled off it). */
    private fun onScreen(view: View): List<String> {
        if (!view.isShown || !view.getGlobalVisibleRect(Rect())) return emptyList()
        if (view is TextView) return listOf(view.text.toString()).filter { it.isNotBlank() }
        if (view !is ViewGroup) return emptyList()
        return (0 until view.childCount).flatMap { onScreen(view.getChildAt(it)) }
    }

    private fun open(screen: String): Activity {
        if (screen == "MainActivity" || screen.startsWith("tab:")) {
            val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
            settle()
            // as a user: the app's own move to 我的 (signed out) comes after two seconds, then the guide is closed
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
            if (main.binding.clGuideImg.isShown) main.binding.ivRemove.performClick()
            val tabs = main.binding.llTab
            if (screen.startsWith("tab:")) {
                val index = (0 until tabs.childCount).first { screen.substring(4) in texts(tabs.getChildAt(it)) }
                (tabs.getChildAt(index) as LinearLayout).performClick()
            }
            // the pager scrolls to the tab in animation frames, which Robolectric does not draw: run the clock, then one frame
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            main.binding.viewPager.computeScroll()
            settle()
            return main
        }
        val cls = Class.forName("com.ixtefen.activity.$screen")
        val intent = Intent(RuntimeEnvironment.getApplication(), cls).putExtra("activity_name", screen)
        val activity = Robolectric.buildActivity(cls as Class<Activity>, intent).setup().get()
        settle()
        return activity
    }
}
