/*
 * Robolectric tests, with native graphics so bitmaps are really encoded and decoded, of
 * ScanFromGalleryActivity's flow. The screen opens a dialog whose positive button asks for a
 * picture. The test answers the pick with a content Uri registered on the resolver, lets the crop
 * screen load it, and taps Scan. A picture holding a QR code starts QRScannedActivity flagged as
 * from the gallery and finishes the screen; a blank picture shows the no-code toast and keeps it
 * open. A third test reaches the screen from MainActivity's Gallery button and leaves through the
 * dialog's negative button.
 */
package com.zenlatia.qrreader.activities

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Looper
import androidx.appcompat.app.AlertDialog
import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter
import com.zenlatia.qrreader.R
import com.zenlatia.qrreader.language_module.ComposeTree
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** Gallery scan: the picked picture (a content Uri of a generated PNG) is cropped and scanned. */
@RunWith(RobolectricTestRunner::class)
@OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@org.robolectric.annotation.Config(qualifiers = "w411dp-h891dp-xxhdpi")
class ScanFromGalleryActivityTest {
    /**
     * Draws a 300 by 300 picture that is white everywhere, with the QR matrix for text painted
     * black pixel by pixel; a null text gives a picture without any code.
     */
    private fun png(text: String?): ByteArray {
        val bitmap = Bitmap.createBitmap(300, 300, Bitmap.Config.ARGB_8888)
        bitmap.eraseColor(-1)
        if (text != null) {
            val m = QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 300, 300)
            for (x in 0 until 300) for (y in 0 until 300) if (m[x, y]) bitmap.setPixel(x, y, -0x1000000)
        }
        return ByteArrayOutputStream().also { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }.toByteArray()
    }

    private fun pickAndScan(text: String?): ScanFromGalleryActivity {
        val activity = Robolectric.buildActivity(ScanFromGalleryActivity::class.java).setup().get()
        val uri = Uri.parse("content://media/external/images/1")
        // The stream is registered before the pick, so the Uri is already readable when the crop
        // screen's loader opens it.
        shadowOf(activity.contentResolver).registerInputStream(uri, ByteArrayInputStream(png(text)))
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The picker launched by the positive button is the next activity started for result, and
        // it is answered with RESULT_OK and the registered Uri.
        val pick = shadowOf(activity).nextStartedActivityForResult
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(uri))
        repeat(5) { // the crop screen's loader decodes the picture off the main thread
            Thread.sleep(100)
            // Layout is forced on every Compose root each round, so the loaded picture and the
            // Scan button reach the tree without real frames.
            ComposeTree.roots(activity).forEach { it.measureAndLayoutForTest() }
            shadowOf(Looper.getMainLooper()).idle()
        }
        // The Scan button is found by its string resource text; the !! fails the test if the crop
        // screen never showed it.
        ComposeTree.click(activity, ComposeTree.clickableWithText(activity, activity.getString(R.string.scan))!!)
        repeat(10) {
            Thread.sleep(100) // the save runs on Dispatchers.IO
            shadowOf(Looper.getMainLooper()).idle()
        }
        return activity
    }

    @Test
    fun croppedPictureIsScannedAndOpensResult() {
        val activity = pickAndScan("gallery text")
        val started = shadowOf(activity).nextStartedActivity
        assertEquals("com.zenlatia.qrreader.activities.QRScannedActivity", started.component?.className)
        // The result screen must get IS_FROM_GALLERY set to true.
        assertTrue(started.getBooleanExtra("IS_FROM_GALLERY", false))
        assertTrue(activity.isFinishing)
    }

    @Test
    fun pictureWithoutCodeSaysSoAndStays() {
        val activity = pickAndScan(null)
        assertEquals(activity.getString(R.string.no_code_found), ShadowToast.getTextOfLatestToast())
        // With no code found, the screen stays open after the toast.
        assertFalse(activity.isFinishing)
    }

    /** The Scan tab's Gallery button opens the screen (after the scanner interstitial); the dialog's cancel leaves it. */
    @Test
    @OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)
    fun scanTabGalleryButtonOpensItAndCancelCloses() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The tab's view joins the AndroidView after the first frame; lay it out as a frame would.
        repeat(2) { ComposeTree.roots(main).forEach { it.measureAndLayoutForTest() }; shadowOf(Looper.getMainLooper()).idle() }
        ComposeTree.click(main, ComposeTree.clickableWithText(main, "Gallery")!!)
        shadowOf(Looper.getMainLooper()).idle()
        // The started intent is captured and reused to build the gallery screen, so it opens with
        // exactly the extras MainActivity gave it.
        val started = shadowOf(main).nextStartedActivity
        assertEquals(ScanFromGalleryActivity::class.java.name, started.component?.className)
        val activity = Robolectric.buildActivity(ScanFromGalleryActivity::class.java, started).setup().get()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The dialog's negative button finishes the screen.
        assertTrue(activity.isFinishing)
    }
}
