/*
 * Drives MainActivity through Robolectric to check the update prompt. With storage write
 * permission granted up front, the startup version check shows a dialog built from the stub
 * version data. Tapping its positive button closes it, writes the APK under the app's external
 * files directory and starts an install intent. Without that grant, the activity asks for storage
 * first: refusing shows no dialog, while granting shows it, and its negative button dismisses it
 * with no file and no install. Both tests share the apk path and the updateDialog lookup.
 */
package com.ixtefen.main

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.view.View
import com.ixtefen.AppTest
import com.ixtefen.activity.MainActivity
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import shawn.cxwl.com.hlj.R
import java.io.File

/** Job 2: version check (stubs/server/data/version.json: 9.9.9 against the app's 1.0.0), update dialog, APK download. */
class UpdateTest : AppTest() {

    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * Expected download location, read after the click; the file name carries the stub's version
     * string, so a different served version would not match this path.
     */
    private val apk get() = File(app.getExternalFilesDir(null), "HljDecision/9.9.9.apk")

    private fun start(): MainActivity {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        settle()
        return main
    }

    /**
     * Other dialogs can be on the list, so only one holding a tvPositive view counts; lastOrNull
     * yields null when none does, which the refusal case relies on.
     */
    private fun updateDialog() = ShadowDialog.getShownDialogs().lastOrNull { it.findViewById<View>(R.id.tvPositive) != null }

    @Test
    fun newerVersionShowsDialogAndDownloadsApk() {
        // Granted before the activity is built, so the dialog check below does not wait on a
        // permission answer.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val main = start()
        val dialog = updateDialog()!!
        assertTrue(dialog.isShowing)
        assertEquals(listOf("更新版本：9.9.9", "1. 新增冬奥场馆天气\n2. 修复已知问题", "以后再说", "立即更新"), texts(dialog.window!!.decorView))

        dialog.findViewById<View>(R.id.tvPositive).performClick()
        assertFalse(dialog.isShowing)
        // The download finishes asynchronously, so the test polls; peek leaves the queued intent
        // in place for nextStartedActivity on the next line.
        waitFor { shadowOf(main).peekNextStartedActivity() != null }
        val install = shadowOf(main).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, install.action)
        assertEquals("application/vnd.android.package-archive", install.type)
        // A byte-for-byte match with the stub server's file shows the whole APK reached the apk
        // path.
        assertArrayEquals(File("stubs/server/data/apk/hlj.apk").readBytes(), apk.readBytes())
    }

    @Test
    fun dialogWaitsForStoragePermissionAndLaterDownloadsNothing() {
        val main = start()
        // asked for storage first; refused: no dialog
        assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE, shadowOf(main).lastRequestedPermission.requestedPermissions.single())
        answerPermissions(main, false)
        assertNull(updateDialog())

        // A fresh activity repeats the permission request, and this time the answer is yes.
        val again = start()
        answerPermissions(again, true)
        val dialog = updateDialog()!!
        assertTrue(dialog.isShowing)
        dialog.findViewById<View>(R.id.tvNegtive).performClick()
        settle()
        assertFalse(dialog.isShowing)
        assertFalse(apk.exists())
        // generateSequence drains queued starts until nextStartedActivity gives null, and none of
        // them may be an ACTION_VIEW install.
        assertTrue(generateSequence { shadowOf(again).nextStartedActivity }.none { it.action == Intent.ACTION_VIEW })
    }

}
