/*
 * Drives EditorActivity, opened with a generated URL code, through the bottom sheets its buttons
 * show. Each sheet is found by fragment tag and an item is chosen by adapter position. Before
 * that, click moves the looper clock past the buttons' debounce, and pick waits for the sheet's
 * list and lays it out. The tests check the premium redirect, the logo drawable and the discard
 * dialog. They also run a full style-and-save pass whose saved image must decode back to the same
 * URL, and check which native ad layout lands in the bottom container.
 */
package com.zenlatia.qrreader.activities

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Looper.getMainLooper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.gms.ads.nativead.NativeAdView
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import com.zenlatia.qrreader.R
import com.zenlatia.qrreader.adsClasses.AppOpenAdManager
import org.robolectric.shadows.ShadowNetworkCapabilities
import java.time.Duration
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import app.barcode.model.BarcodeCopy
import app.resources.Drawable2
import app.resources.Id
import com.google.zxing.BarcodeFormat
import com.google.zxing.BinaryBitmap
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.qrcode.QRCodeReader
import com.zenlatia.qrreader.models.schemas.BarcodeSchema
import com.zenlatia.qrreader.adsClasses.remoteConfig.PresetIds
import com.zenlatia.qrreader.utils.AppClass
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class EditorActivityTest {
    /**
     * The code's content, and also what the saved, styled image must decode to at the end of
     * stylesAndSavesTheCode.
     */
    private val text = "https://example.com/editor"

    /** The splash stores the ad config before the editor can open. */
    @Before
    fun saveAdConfig() = PresetIds.saveAdIdsFromJsonFile(ApplicationProvider.getApplicationContext())

    /** Opened as the create screen opens it: the saved code under BARCODE_KEY, IS_CREATED. */
    private fun openEditor(): EditorActivity {
        val barcode = BarcodeCopy(id = 1, text = text, formattedText = text, format = BarcodeFormat.QR_CODE,
            schema = BarcodeSchema.URL, date = 1L, isGenerated = true)
        val intent = Intent().putExtra("BARCODE_KEY", barcode).putExtra("IS_CREATED", true)
        return Robolectric.buildActivity(EditorActivity::class.java, intent).setup().get()
    }

    /** Taps the editor button [buttonId], then item [position] of the sheet it opens under [tag]. */
    private fun pick(activity: EditorActivity, buttonId: Int, tag: String, position: Int) {
        click(activity, buttonId)
        var list: RecyclerView? = null
        // Each try advances the looper by 100 ms and then sleeps 20 ms of real time, giving up
        // after 50 tries, about 5 s of looper time.
        for (i in 0 until 50) { // the logos sheet fills its pager off the main thread
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100))
            val sheet = activity.supportFragmentManager.findFragmentByTag(tag) as DialogFragment
            list = sheet.requireView().findViewById(Id.recyclerView)
            if (list?.adapter != null) break
            Thread.sleep(20)
        }
        list!!
        // A RecyclerView creates view holders only when laid out, so without this exact 2000-pixel
        // width and unbounded height findViewHolderForAdapterPosition would find nothing to click.
        list.measure(View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY), View.MeasureSpec.UNSPECIFIED)
        list.layout(0, 0, 2000, list.measuredHeight)
        list.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        shadowOf(getMainLooper()).idle()
    }

    /** Taps past the buttons' 700 ms debounce. */
    private fun click(activity: EditorActivity, id: Int) {
        // One second is more than the 700 ms debounce, so back-to-back picks each register.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1))
        activity.findViewById<View>(id).performClick()
    }

    @Test
    fun premiumStyleAsksForPremium() {
        val activity = openEditor()
        pick(activity, Id.txtQrDots, "QrStyleBottomSheet", 2)
        // Item 2 of the dots sheet is expected to be a premium style, so the editor starts
        // PremiumActivity instead of applying it.
        assertEquals("com.zenlatia.qrreader.activities.PremiumActivity", shadowOf(activity).nextStartedActivity.component!!.className)
    }

    @Test
    fun pickedLogoGoesOnTheCode() {
        val activity = openEditor()
        pick(activity, Id.txtQrLogo, "LogosBottomSheet", 2)
        // Both drawables are drawn into 24 by 24 bitmaps and compared pixel by pixel, since the
        // logo view may hold a different Drawable object for the same image.
        fun pixels(d: Drawable) = Bitmap.createBitmap(24, 24, Bitmap.Config.ARGB_8888)
            .also { d.setBounds(0, 0, 24, 24); d.draw(Canvas(it)) }
        val expected = pixels(activity.getDrawable(Drawable2.icon_adobe_portfolio_square)!!)
        assertTrue(expected.sameAs(pixels(activity.getBinding().logoView.drawable)))
        // A tap on the sheet's second tab turns to its page.
        val sheet = (activity.supportFragmentManager.findFragmentByTag("LogosBottomSheet") as app.sheets.LogosBottomSheet).binding!!
        sheet.tabLayout.listTabTv!![1].performClick()
        shadowOf(getMainLooper()).idle()
        assertEquals(1, sheet.pager.currentItem)
    }

    @Test
    fun backAfterAChangeAsksToDiscard() {
        val activity = openEditor()
        // Picking item 1 of the eyes sheet is the change that makes back ask before leaving.
        pick(activity, Id.txtQrEyes, "QrEdgesBottomSheet", 1)
        activity.onBackPressedDispatcher.onBackPressed()
        shadowOf(getMainLooper()).idle()
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(!activity.isFinishing)
        // "Keep editing" only closes the dialog; "Discard" closes it and leaves the editor.
        dialog.findViewById<View>(Id.txtNoKeepIt).performClick()
        assertTrue(!dialog.isShowing && !activity.isFinishing)
        activity.onBackPressedDispatcher.onBackPressed()
        // The second back shows a new dialog, so it is fetched again as the latest one.
        ShadowDialog.getLatestDialog().findViewById<View>(Id.txtYesDelete).performClick()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun stylesAndSavesTheCode() {
        val activity = openEditor()
        // With these permissions granted, the save is expected to go on to the next screen instead
        // of stopping at a permission request.
        shadowOf(activity.application).grantPermissions(*AppClass.mediaPermissions, *AppClass.storagePermissions)
        pick(activity, Id.txtQrColor, "ColorBottomSheet", 2) // blue
        pick(activity, Id.txtQrBgColor, "BgColorBottomSheet", 3) // yellow
        pick(activity, Id.txtQrDots, "QrStyleBottomSheet", 1)
        pick(activity, Id.txtQrEyes, "QrEdgesBottomSheet", 1)
        click(activity, Id.txtSaveQr)
        var started: Intent? = null
        // Up to 100 rounds of 100 ms of looper time plus 50 ms of sleep wait for an intent that
        // names a component.
        for (i in 0 until 100) {
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100)) // the interstitial's dialog and close run on the clock
            started = shadowOf(activity).nextStartedActivity
            if (started?.component != null) break // past the permission request of onResume
            Thread.sleep(50)
        }
        assertEquals("com.zenlatia.qrreader.activities.QRScannedActivity", started!!.component!!.className)
        assertTrue(started.getBooleanExtra("IS_CREATED", false))
        // IS_EDITED carries the saved image's URI as a string; it is opened through the content
        // resolver and decoded.
        val bitmap = activity.contentResolver.openInputStream(Uri.parse(started.getStringExtra("IS_EDITED")))
            .use { BitmapFactory.decodeStream(it) }
        // Pixel (2, 2) sits in the margin, so it shows the background color picked at position 3.
        assertEquals(Color.YELLOW, bitmap.getPixel(2, 2))
        val pixels = IntArray(bitmap.width * bitmap.height)
        bitmap.getPixels(pixels, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height)
        assertTrue(pixels.any { it == Color.BLUE })
        // The ARGB ints go straight into ZXing's luminance source, so decoding checks that the
        // styled colors still read as the original text.
        val source = RGBLuminanceSource(bitmap.width, bitmap.height, pixels)
        assertEquals(text, QRCodeReader().decode(BinaryBitmap(HybridBinarizer(source))).text)
    }

    /** Online, with the app-open manager the remote config makes: the native ad's template goes in the configured (bottom) slot. */
    @Test
    fun nativeAdTemplateInTheConfiguredSlot() {
        val app = ApplicationProvider.getApplicationContext<AppClass>()
        val cm = app.getSystemService(ConnectivityManager::class.java)
        // Wi-Fi transport on the active network's capabilities makes the app see itself online.
        val caps = ShadowNetworkCapabilities.newInstance()
        shadowOf(caps).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, caps)
        // The manager is held in a static field, so finally clears it to keep it out of later
        // tests.
        AppClass.appOpenAdManager = AppOpenAdManager(null)
        try {
            val bottom = openEditor().getBinding().defaultAdContainer
            // Collects view ids depth-first, parent before children; equal lists mean the ad view
            // has the same id structure as the freshly inflated template.
            fun ids(v: View): List<Int> = listOf(v.id) + if (v is ViewGroup) (0 until v.childCount).flatMap { ids(v.getChildAt(it)) } else emptyList()
            val template = LayoutInflater.from(app).inflate(R.layout.native_temp_8_medium_btn_top, null)
            assertTrue(bottom.getChildAt(0) is NativeAdView)
            assertEquals(ids(template), ids(bottom.getChildAt(0)))
        } finally {
            AppClass.appOpenAdManager = null
        }
    }
}
