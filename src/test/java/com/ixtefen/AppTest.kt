/*
 * Base class for the Robolectric tests. A single StubServer is shared by every subclass, and
 * before each test the hlj.* system properties point the app at that server and fix a location.
 * The helpers drive the app without real time. waitFor alternates draining the main looper with
 * polling a condition. settle builds on waitFor: it waits until the shared OkHttp dispatcher has
 * had no running or queued call for many checks in a row. answerPermissions answers a permission
 * request that an activity has started, and texts reads the labels a view shows.
 */
package com.ixtefen

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.ixtefen.stub.StubServer
import com.ixtefen.utils.OkHttpUtil
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Runs the app against the stand-in server (stubs/server) on this machine. */
@RunWith(RobolectricTestRunner::class)
abstract class AppTest {

    companion object {
        /**
         * The server is lazy, so it is built and started only on first access and then shared by
         * every test in the JVM. The URL below reads its port back rather than assuming one.
         */
        val server: StubServer by lazy { StubServer(0).also { it.start() } }
    }

    @Before
    fun pointAtServer() {
        // These properties are set again before each test, so a test that changes hlj.server can
        // restore it by calling this method.
        System.setProperty("hlj.server", "http://127.0.0.1:${server.port}")
        System.setProperty("hlj.location.lat", "45.75")
        System.setProperty("hlj.location.lng", "126.63")
        System.setProperty("hlj.location.adcode", "230102")
        System.setProperty("hlj.location.address", "黑龙江省哈尔滨市道里区")
    }

    /** Lets the main looper and the app's requests run until [done] holds. */
    fun waitFor(timeoutMs: Long = 15000, done: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (true) {
            // idle() runs only tasks already due on the main looper and does not move the clock,
            // so delayed posts still wait. The sleep below gives OkHttp's own threads time between
            // checks.
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            // The deadline is checked after done(), so a condition that already holds returns even
            // when late. Otherwise an AssertionError fails the test.
            if (System.currentTimeMillis() > end) throw AssertionError("timed out")
            Thread.sleep(20)
        }
    }

    /** Lets every request in flight finish and the main looper drain. */
    fun settle() {
        var quiet = 0
        waitFor(30000) {
            val busy = OkHttpUtil.client.dispatcher.runningCallsCount() + OkHttpUtil.client.dispatcher.queuedCallsCount()
            // quiet counts consecutive idle checks and resets on any busy one. Only more than 10
            // idle checks in a row, about 11 polls 20 ms apart, count as settled, because a
            // finished response may lead to a follow-up request.
            quiet = if (busy == 0) quiet + 1 else 0
            quiet > 10
        }
    }

    /** Answers the system's permission request of [activity] as the user would. */
    fun answerPermissions(activity: Activity, granted: Boolean) {
        // This drains every activity started for result and keeps the last permission request
        // among them. last throws if no request was made.
        val request = generateSequence { shadowOf(activity).nextStartedActivityForResult }
            .last { it.intent.action == "android.content.pm.action.REQUEST_PERMISSIONS" }.intent
        val names = request.getStringArrayExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES")!!
        // Only a grant changes the application's permissions. A denial just reports
        // PERMISSION_DENIED in the result.
        if (granted) shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(*names)
        shadowOf(activity).receiveResult(request, Activity.RESULT_OK, Intent()
            .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", names)
            .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS",
                IntArray(names.size) { if (granted) PackageManager.PERMISSION_GRANTED else PackageManager.PERMISSION_DENIED }))
    }

    /** The texts of the visible TextViews under [view], in layout order. */
    fun texts(view: View): List<String> {
        if (view.visibility != View.VISIBLE) return emptyList()
        // A TextView is a leaf: blank texts are dropped, so the list holds only readable labels.
        if (view is TextView) return listOf(view.text.toString()).filter { it.isNotBlank() }
        if (view !is ViewGroup) return emptyList()
        return (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
    }
}
