package com.zenlatia.qrreader

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper.getMainLooper
import androidx.activity.ComponentActivity
import app.scan.ScanViewModel
import com.zenlatia.qrreader.activities.MainActivity
import com.zenlatia.qrreader.activities.SplashActivity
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
    }

    private fun screenshot(activity: Activity) {
        val view = activity.window.decorView
        val bitmap = Bitmap.createBitmap(view.width.coerceAtLeast(1), view.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        val dir = File("target/screens").apply { mkdirs() }
        File(dir, activity.javaClass.simpleName + ".png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}
