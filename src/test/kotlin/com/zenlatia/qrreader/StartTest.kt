package com.zenlatia.qrreader

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.os.Looper.getMainLooper
import androidx.activity.ComponentActivity
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import app.scan.ScanViewModel
import com.zenlatia.qrreader.activities.MainActivity
import com.zenlatia.qrreader.activities.SplashActivity
import com.zenlatia.qrreader.language_module.ComposeTree
import com.zenlatia.qrreader.utils.AppClass
import java.io.File
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** Starts the app as Android would and follows the started activities, saving a PNG of each screen. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class StartTest {
    @Test
    fun startReachesMainActivity() {
        assertTrue(RuntimeEnvironment.getApplication() is AppClass)
        // A second start, after language and onboarding: the launcher SplashActivity routes to the main shell.
        RuntimeEnvironment.getApplication().getSharedPreferences("AppLockerPref", 0).edit()
            .putBoolean("NOT_FIRST_LAUNCH", true).putBoolean("ONBOARDING_SHOWN", true).commit()
        // ...who allowed the camera (else the Scan tab's permission request is the next started intent).
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA)
        var activity: Activity = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        val reached = mutableListOf<String>()
        while (true) {
            shadowOf(getMainLooper()).idle()
            if (!activity.isFinishing) screenshot(activity)
            // The splash's progress runs on the clock.
            while (activity is SplashActivity && !activity.isFinishing) shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100))
            reached += activity.javaClass.simpleName
            val next = shadowOf(activity).nextStartedActivity ?: break
            val cls = Class.forName(next.component!!.className).asSubclass(Activity::class.java)
            activity = Robolectric.buildActivity(cls, next).setup().get()
        }
        assertEquals(MainActivity::class.java, activity.javaClass)
        assertTrue(reached.toString(), reached.contains("MainActivity"))
        // AppClass's startKoin loads the app module, so `by viewModel()` resolves ScanViewModel.
        val scanViewModel: ScanViewModel by (activity as ComponentActivity).viewModel()
        assertTrue(scanViewModel is ScanViewModel)
        // The History tab from the bottom bar, shortened by the home ad: its white title reads on the header.
        ComposeTree.click(activity, ComposeTree.clickableWithText(activity, "History")!!)
        var title: SemanticsNode? = null
        repeat(50) { if (title == null) shadowOf(getMainLooper()).idleFor(Duration.ofMillis(50)).also { title = ComposeTree.nodes(activity).firstOrNull { ComposeTree.texts(it) == listOf("History") && SemanticsActions.OnClick !in it.config } } }
        val shot = Bitmap.createBitmap(activity.window.decorView.width, activity.window.decorView.height, Bitmap.Config.ARGB_8888)
        activity.window.decorView.draw(Canvas(shot))
        val behind = shot.getPixel(title!!.boundsInWindow.left.toInt() + 3, title!!.boundsInWindow.center.y.toInt())
        assertTrue(Integer.toHexString(behind), Color.luminance(behind) < 0.5f)
    }

    private fun screenshot(activity: Activity) {
        val view = activity.window.decorView
        val bitmap = Bitmap.createBitmap(view.width.coerceAtLeast(1), view.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        val dir = File("target/screens").apply { mkdirs() }
        File(dir, activity.javaClass.simpleName + ".png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}
