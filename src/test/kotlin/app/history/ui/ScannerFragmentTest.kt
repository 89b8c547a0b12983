/*
 * Runs ScannerFragment, either alone or inside MainActivity's Scan tab, against barcode images the
 * test draws with ZXing. Each image is named through the qrreader.camera.image system property.
 * runCamera advances the main looper around a real sleep so the IO-thread save can finish. Results
 * are read from started intents, the Room dao, the shadow vibrator, toasts and dialogs. Tests
 * cover a single scan, batch mode, two formats in a row, the lock after a read, a refused
 * permission, flash on the front camera and zoom. Each test that builds MainActivity destroys it
 * and runs the looper once more, and noCamera clears the property and dismisses the settings
 * dialog.
 */
package app.history.ui

import android.Manifest
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import app.barcode.model.BarcodeCopy
import app.qrcode.export.ScannerUtils
import com.google.zxing.BarcodeFormat
import com.google.zxing.MultiFormatWriter
import com.zenlatia.qrreader.activities.MainActivity
import com.zenlatia.qrreader.db.BarcodeDatabaseFactory
import com.zenlatia.qrreader.language_module.ComposeTree
import java.io.File
import java.time.Duration
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** The Scan tab under the camera stand-in: frames come from a generated QR PNG (qrreader.camera.image). */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ScannerFragmentTest {
    /**
     * Camera permission is granted before every test; the refusal test denies it again itself.
     */
    @Before
    fun cameraAllowed() = shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)

    @After
    fun noCamera() {
        System.clearProperty("qrreader.camera.image")
        ScannerUtils.settingsDialog?.dismiss()
    }

    /**
     * Encodes the text into a 300 by 300 bit matrix and paints set cells opaque black and the rest
     * white. It writes the bitmap to a temp PNG and returns that file's path.
     */
    private fun qrPng(text: String, format: BarcodeFormat = BarcodeFormat.QR_CODE): String {
        val matrix = MultiFormatWriter().encode(text, format, 300, 300)
        val bitmap = Bitmap.createBitmap(300, 300, Bitmap.Config.ARGB_8888)
        for (x in 0 until 300) for (y in 0 until 300) bitmap.setPixel(x, y, if (matrix[x, y]) -0x1000000 else -1)
        val file = File.createTempFile("qrcode", ".png")
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return file.path
    }

    /**
     * Looper time runs for twice ms in all, with a 200 ms wall-clock pause between the two halves.
     */
    private fun runCamera(ms: Long) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))
        Thread.sleep(200) // the save runs on Dispatchers.IO
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))
    }

    /**
     * commitNow attaches the fragment and builds its view before this returns, without going
     * through MainActivity.
     */
    private fun startScanner(): Pair<FragmentActivity, ScannerFragment> {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = ScannerFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        return activity to fragment
    }

    /**
     * Reads how long the shadow default vibrator was last asked to vibrate.
     */
    private fun vibratedMillis() =
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(android.os.VibratorManager::class.java).defaultVibrator).milliseconds

    @Test
    fun scannedCodeIsSavedAndOpensResult() {
        System.setProperty("qrreader.camera.image", qrPng("https://example.org/a"))
        // commit writes the preference synchronously, before the fragment is created.
        RuntimeEnvironment.getApplication().getSharedPreferences("AppLockerPref", 0).edit().putBoolean("IS_VIBRATE", true).commit()
        val (activity, _) = startScanner()
        var started: android.content.Intent? = null
        // Makes up to 20 camera runs of 200 ms looper time each, stopping at the first started
        // screen.
        repeat(20) { if (started == null) runCamera(100).also { started = shadowOf(activity).nextStartedActivity } }
        assertEquals("com.zenlatia.qrreader.activities.QRScannedActivity", started!!.component?.className)
        val saved = runBlocking { BarcodeDatabaseFactory.getInstance(activity).dao.getAllFlow(0).first() }
        assertTrue(saved.orEmpty().any { it.text == "https://example.org/a" })
        assertEquals(8L, vibratedMillis()) // IS_VIBRATE on
    }

    @Test
    @OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)
    fun batchModeCollectsCodesWithoutOpeningResult() {
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val activity = controller.get()
        tap(activity, "Batch")
        System.setProperty("qrreader.camera.image", qrPng("first"))
        // The first code is in view for 1 s of looper time before the second replaces it for 3 s.
        runCamera(500)
        System.setProperty("qrreader.camera.image", qrPng("second"))
        runCamera(1500)
        val fragment = activity.supportFragmentManager.findFragmentByTag("ScannerFragment") as ScannerFragment
        // Batch mode keeps both reads in scan order and, as the assertNull checks, starts no
        // result screen.
        assertEquals(listOf("first", "second"), fragment.barcodes.map { it.formattedText })
        assertNull(shadowOf(activity).nextStartedActivity)
        controller.pause().stop().destroy() // no Compose frame left pending for the next test
        runCamera(100)
    }

    @androidx.compose.ui.ExperimentalComposeUiApi
    private fun tap(activity: MainActivity, text: String) {
        // Runs two rounds of layout and camera time so the labels are laid out before
        // clickableWithText looks them up.
        repeat(2) { ComposeTree.roots(activity).forEach { it.measureAndLayoutForTest() }; runCamera(100) }
        ComposeTree.click(activity, ComposeTree.clickableWithText(activity, text)!!)
    }

    /** From the app's main screen (Scan tab first): a QR code, then an EAN-13, each held in front of the camera, open the result screen once and land in history once. */
    @Test
    fun qrThenEan13FromTheScanTabOpenResultAndLandInHistory() {
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val activity = controller.get()
        // The same loop serves a QR code and a 13-digit EAN-13, and qrPng draws each one in its
        // own format.
        for ((text, format) in listOf("https://example.org/q" to BarcodeFormat.QR_CODE, "4006381333931" to BarcodeFormat.EAN_13)) {
            System.setProperty("qrreader.camera.image", qrPng(text, format))
            var started: android.content.Intent? = null
            repeat(30) { if (started == null) runCamera(100).also { started = shadowOf(activity).nextStartedActivity } }
            assertEquals("com.zenlatia.qrreader.activities.QRScannedActivity", started!!.component?.className)
            val shown = started!!.getSerializableExtra("BARCODE_KEY") as BarcodeCopy
            assertEquals(text to format, shown.text to shown.format)
            // The code stays in view for 3 s more of looper time, and no second result screen may
            // start.
            runCamera(1500) // still in front of the camera
            assertNull(shadowOf(activity).nextStartedActivity)
            // More than a wall-clock second passes while paused, before the next round's code must
            // open its own result.
            controller.pause() // the result screen is in front for a while
            Thread.sleep(1000)
            runCamera(100)
            controller.resume()
        }
        val saved = runBlocking { BarcodeDatabaseFactory.getInstance(activity).dao.getAllFlow(0).first() }.orEmpty()
        // Sorting makes the row order irrelevant: the digits of the EAN-13 sort before the letters
        // of the URL, with one row per code.
        assertEquals(listOf("4006381333931", "https://example.org/q"), saved.mapNotNull { it.text }.sorted()) // a row each
        assertEquals(0L, vibratedMillis()) // IS_VIBRATE off by default
        controller.pause().stop().destroy()
        runCamera(100)
    }

    /** Back on the tab within the second's lock: the code read again opens nothing, and a read after the lock opens its result. */
    @Test
    @OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)
    fun readWithinTheLockLeavesLaterReadsFree() {
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val activity = controller.get()
        System.setProperty("qrreader.camera.image", qrPng("https://example.org/l"))
        fun opened(): Boolean {
            // Returns true once any screen starts within 30 camera runs; nextStartedActivity also
            // consumes that intent.
            repeat(30) { runCamera(100); if (shadowOf(activity).nextStartedActivity != null) return true }
            return false
        }
        assertTrue(opened())
        // Pausing and resuming right away stays within the second after the read, so the code
        // still in view must open nothing.
        controller.pause().resume()
        runCamera(100)
        assertNull(shadowOf(activity).nextStartedActivity)
        Thread.sleep(1000)
        // After a wall-clock second, rotating binds the camera again and the same code opens its
        // result once more.
        tap(activity, "Rotate") // binds the camera again
        assertTrue(opened())
        controller.pause().stop().destroy()
        runCamera(100)
    }

    @Test
    fun refusedCameraPermissionShowsTheSettingsDialog() {
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.CAMERA)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        // The activity must have asked for CAMERA alone; its denial is then fed back through
        // onRequestPermissionsResult.
        val asked = shadowOf(activity).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.CAMERA), asked.requestedPermissions.toList())
        activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED))
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = ShadowDialog.getLatestDialog()
        // The shown dialog must be the very one ScannerUtils keeps, which noCamera dismisses after
        // the test.
        assertTrue(dialog.isShowing && dialog === ScannerUtils.settingsDialog)
        assertEquals(activity.getString(com.zenlatia.qrreader.R.string.allowCamera), shadowOf(dialog as android.app.AlertDialog).title)
    }

    /** Rotate switches to the front camera (TorchToggleAction), which has no flash: Flash (FlashToggleAction) says so there only. */
    @Test
    @OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)
    fun flashIsRefusedOnlyOnTheFrontCamera() {
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val activity = controller.get()
        tap(activity, "Flash")
        // On the back camera, Flash raises no toast.
        assertNull(ShadowToast.getLatestToast())
        // The options' labels stand apart in their row, each under its own icon.
        val (gallery, batch, rotate) = listOf("Gallery", "Batch", "Rotate").map { ComposeTree.clickableWithText(activity, it)!!.boundsInWindow }
        // The strict comparisons require a gap between each label's bounds and the next label's.
        assertTrue("$gallery $batch $rotate", gallery.right < batch.left && batch.right < rotate.left)
        tap(activity, "Rotate")
        tap(activity, "Flash")
        assertEquals("Flash not available", ShadowToast.getTextOfLatestToast())
        controller.pause().stop().destroy() // no Compose frame left pending for the next test
        runCamera(100)
    }

    /** At 2x (FlashModeAction) the camera sees only the middle of a code filling the picture; back at 1x it reads it. */
    @Test
    @OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)
    fun zoomChoiceReachesTheCamera() {
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val activity = controller.get()
        // At 2x, the code filling the picture is not read within 1 s of looper time; back at 1x,
        // it is.
        tap(activity, "2x")
        System.setProperty("qrreader.camera.image", qrPng("zoomed"))
        runCamera(500)
        assertNull(shadowOf(activity).nextStartedActivity)
        tap(activity, "1x")
        runCamera(500)
        // nextStartedActivity is used without a null check here, so a missed read fails as a
        // NullPointerException.
        assertEquals("zoomed", (shadowOf(activity).nextStartedActivity.getSerializableExtra("BARCODE_KEY") as BarcodeCopy).text)
        controller.pause().stop().destroy()
        runCamera(100)
    }
}
