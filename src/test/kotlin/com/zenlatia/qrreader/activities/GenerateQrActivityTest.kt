/*
 * Tests the create form in GenerateQrActivity for URL, Wi-Fi, contact and phone codes. Fields are
 * filled by invoking their Compose SetText action, and the Generate button's enabled state is read
 * from whether it exposes OnClick. generate taps the button, waits for the EditorActivity intent
 * and checks that intent's code against its database row. The code is then redrawn as a QR image
 * with ZXing, read back and parsed with parseSchema, so each test compares a parsed schema value.
 */
package com.zenlatia.qrreader.activities

import android.app.Activity
import android.content.Intent
import android.os.Looper
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.test.core.app.ApplicationProvider
import app.barcode.model.BarcodeCopy
import com.google.zxing.BarcodeFormat
import com.google.zxing.BinaryBitmap
import com.google.zxing.EncodeHintType
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.qrcode.QRCodeReader
import com.google.zxing.qrcode.QRCodeWriter
import com.zenlatia.qrreader.R
import com.zenlatia.qrreader.adsClasses.remoteConfig.PresetIds
import com.zenlatia.qrreader.db.BarcodeDatabaseFactory
import com.zenlatia.qrreader.language_module.ComposeTree
import com.zenlatia.qrreader.models.schemas.Phone
import com.zenlatia.qrreader.models.schemas.Url
import com.zenlatia.qrreader.models.schemas.VCard
import com.zenlatia.qrreader.models.schemas.Wifi
import com.zenlatia.qrreader.models.schemas.parseSchema
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowAlertDialog

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class GenerateQrActivityTest {
    private val app = ApplicationProvider.getApplicationContext<android.app.Application>()

    // The splash stores the ad config before this screen opens.
    @Before
    fun saveAdConfig() = PresetIds.saveAdIdsFromJsonFile(app)

    /** The form screen as the Create list starts it: the type's label as "category", QR format. */
    private fun open(label: Int): Activity = Robolectric.buildActivity(
        GenerateQrActivity::class.java,
        Intent(app, GenerateQrActivity::class.java).putExtra("category", app.getString(label)).putExtra("BARCODE_FORMAT_KEY", 0),
    ).setup().get().also { idle() }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun type(a: Activity, label: String, text: String) {
        // The field is the first node whose texts include the label and that offers SetText;
        // invoking that action sets its text as typing would, and idle lets the form recompose.
        val field = ComposeTree.nodes(a).first { label in ComposeTree.texts(it) && it.config.getOrNull(SemanticsActions.SetText) != null }
        field.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
        idle()
    }

    private fun generateButton(a: Activity) = ComposeTree.nodes(a).first {
        app.getString(R.string.generate_qr_code) in ComposeTree.texts(it) && it.config.getOrNull(SemanticsActions.OnClick) != null
    }

    // The disabled button takes no click at all.
    private fun enabled(a: Activity) = ComposeTree.nodes(a).any {
        // Same match as generateButton, but gives false instead of throwing when no node has both
        // the label and a click action.
        app.getString(R.string.generate_qr_code) in ComposeTree.texts(it) && it.config.getOrNull(SemanticsActions.OnClick) != null
    }

    /** Taps Generate and waits for the editor to be started; returns the code it carries, checked against the DB. */
    private fun generate(a: Activity): BarcodeCopy {
        ComposeTree.click(a, generateButton(a))
        var started: Intent? = null
        // Up to 100 rounds, each 100 ms of looper time and 50 ms of sleep, wait for the next
        // started activity.
        for (i in 0 until 100) {
            // The interstitial's loading dialog and the stand-in ad close on the looper's clock.
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))
            started = shadowOf(a).nextStartedActivity
            if (started != null) break
            Thread.sleep(50)
        }
        assertNotNull("editor not started", started)
        assertEquals("com.zenlatia.qrreader.activities.EditorActivity", started!!.component!!.className)
        assertTrue(started.getBooleanExtra("IS_CREATED", false))
        val code = started.getSerializableExtra("BARCODE_KEY") as BarcodeCopy
        // The row is read with raw SQL through the database's open helper: isGenerated must be
        // stored as 1 and the error correction level as "H".
        BarcodeDatabaseFactory.getInstance(app).openHelper.readableDatabase
            .query("SELECT text, isGenerated, errorCorrectionLevel FROM codes WHERE id = ?", arrayOf<Any>(code.id)).use {
                assertTrue(it.moveToFirst())
                assertEquals(code.text, it.getString(0))
                assertEquals(1, it.getInt(1))
                assertEquals("H", it.getString(2))
            }
        return code
    }

    /** The code's text drawn as a QR image (ECL H) and read back. */
    private fun decode(code: BarcodeCopy): String {
        val m = QRCodeWriter().encode(code.text, BarcodeFormat.QR_CODE, 300, 300,
            mapOf(EncodeHintType.ERROR_CORRECTION to code.errorCorrectionLevel))
        // Index i maps to column i % 300 and row i / 300, so i = 301 is (1, 1); set modules become
        // opaque black and the rest -1, which is opaque white.
        val px = IntArray(300 * 300) { if (m[it % 300, it / 300]) 0xFF000000.toInt() else -1 }
        return QRCodeReader().decode(BinaryBitmap(HybridBinarizer(RGBLuminanceSource(300, 300, px)))).text
    }

    @Test
    fun urlCode() {
        val a = open(R.string.url)
        assertFalse(enabled(a))
        type(a, "URL", "https://example.org/a")
        assertTrue(enabled(a))
        assertEquals(Url("https://example.org/a"), parseSchema(decode(generate(a))))
    }

    @Test
    fun wifiCode() {
        val a = open(R.string.wifi)
        type(a, "Network name", "HomeNet")
        assertFalse(enabled(a)) // WPA needs its password
        type(a, "Password", "s3cret")
        // Once the password is typed the button accepts the tap, and the parsed value keeps WPA as
        // the type with false as its last field.
        assertEquals(Wifi("WPA", "HomeNet", "s3cret", false), parseSchema(decode(generate(a))))
    }

    @Test
    fun contactCode() {
        val a = open(R.string.contact)
        type(a, "Mobile", "+15551234")
        assertFalse(enabled(a)) // the name is required
        type(a, "Name", "Ann Lee")
        type(a, "Email", "ann@example.org")
        assertEquals(VCard("Ann Lee", "+15551234", "ann@example.org"), parseSchema(decode(generate(a))))
    }

    @Test
    fun phoneCodeWithPickedCountry() {
        val a = open(R.string.phone)
        // The phone form opens on "United States +1"; tapping it shows a list dialog of countries.
        ComposeTree.click(a, ComposeTree.clickableWithText(a, "United States +1")!!)
        idle()
        val dialog = ShadowAlertDialog.getLatestAlertDialog()
        val items = (0 until dialog.listView.adapter.count).map { dialog.listView.adapter.getItem(it).toString() }
        // Chooses the first entry ending in "(+49)".
        shadowOf(dialog).clickOnItem(items.indexOfFirst { it.endsWith("(+49)") })
        idle()
        // The choice is stored under SAVED_COUNTRY_CODE in the "AppLockerPref" preferences.
        assertTrue(app.getSharedPreferences("AppLockerPref", 0).getString("SAVED_COUNTRY_CODE", "")!!.contains("+49"))
        type(a, "Phone", "1701234")
        // The picked code prefixes the typed number: +49 and 1701234 give +491701234.
        assertEquals(Phone("+491701234"), parseSchema(decode(generate(a))))
    }
}
