/*
 * Exercises the Settings tab inside MainActivity through its Compose semantics tree. Switches
 * write to the AppLockerPref preferences and a new fragment reads them back, and the language row
 * starts LanguageActivity. A local cross-promo server feeds the promo row, and the vibrate and
 * duplicate switches change what a real scan on the Scan tab does. openSettings and touchBar tap
 * the bottom bar by position and collect every semantics node of the Settings fragment, and click
 * runs a node's OnClick action directly. Shared state outside the activity is reset in finally
 * blocks: the database singleton, the premium flag, promo items, system properties and Glide.
 */
package app.history.ui

import android.content.Context
import android.content.Intent
import android.os.VibratorManager
import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter
import com.zenlatia.qrreader.activities.QRScannedActivity
import com.zenlatia.qrreader.db.BarcodeDatabaseFactory
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.robolectric.shadows.ShadowVibrator
import java.time.Duration
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper.getMainLooper
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.state.ToggleableState
import app.ads.AdGate
import crosspromo.CrossPromoServer
import app.promo.PromoStore
import app.resources.StringKeys
import android.os.SystemClock
import android.view.MotionEvent
import com.zenlatia.qrreader.activities.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** The Settings tab: a switch writes its key, the language row opens LanguageActivity, values survive a new fragment. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class SettingsTest {
    @Test
    fun switchesPersistAndLanguageRowOpensLanguageActivity() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val prefs = activity.getSharedPreferences("AppLockerPref", Context.MODE_PRIVATE)
        var nodes = openSettings(activity)
        val switches = nodes.filter { SemanticsProperties.ToggleableState in it.config }
        // The tab shows four toggleable nodes; the first is the vibrate switch, and it starts Off.
        assertEquals(4, switches.size)
        assertEquals(ToggleableState.Off, switches[0].config[SemanticsProperties.ToggleableState])
        click(switches[0])
        assertEquals(true, prefs.getBoolean("IS_VIBRATE", false))
        // A new Settings fragment reads the stored values back.
        val fragmentManager = activity.supportFragmentManager
        // Removing the fragment makes the next openSettings build a new one, which can only show
        // On by reading the stored value.
        fragmentManager.beginTransaction().remove(fragmentManager.findFragmentByTag("SettingsFragment")!!).commitNow()
        nodes = openSettings(activity)
        assertEquals(ToggleableState.On, nodes.first { SemanticsProperties.ToggleableState in it.config }.config[SemanticsProperties.ToggleableState])
        val language = activity.getString(StringKeys.select_language)
        // The language row is found by its localised select_language text, not by its position.
        click(nodes.first { it.config.getOrNull(SemanticsProperties.Text)?.any { t -> t.text == language } == true })
        assertEquals("com.zenlatia.qrreader.language_module.LanguageActivity", shadowOf(activity).nextStartedActivity.component!!.className)
    }

    /** The local cross-promo server serves two other apps: Settings lists both with names and icons; a tap opens the store page. */
    @Test
    fun crossPromoRowListsServedAppsWithIconsOnlyWhenEnabledAndNotPremium() {
        // Apps come from a local server fed by the stubs JSON, and its base URL is passed through
        // a system property. PromoStore is emptied so that items from other tests don't count.
        val server = CrossPromoServer(java.io.File("stubs/crosspromo/apps.json")).start()
        System.setProperty("crosspromo.baseUrl", server.baseUrl)
        PromoStore.items.clear()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // CrossPromoEnable is written into the stored Ad_ids JSON after the activity starts but
        // before Settings first opens.
        activity.getSharedPreferences("AppLockerPref", Context.MODE_PRIVATE).edit()
            .putString("Ad_ids", """{"CrossPromoEnable": ["true"]}""").commit()
        val title = activity.getString(StringKeys.try_amazing_apps)
        val apps = listOf("PDF Scanner", "Translator")
        fun SemanticsNode.says(text: String) = config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true
        fun SemanticsNode.icon(app: String) = config.getOrNull(SemanticsProperties.ContentDescription)?.contains(app) == true
        try {
            // The apps come from the server; each icon is a file the server serves.
            var nodes = openSettings(activity)
            // Polls for up to 20 s of wall-clock time, reopening Settings every 100 ms, until each
            // app has a node whose content description names it. After the deadline, the asserts
            // below report what is missing.
            val deadline = System.currentTimeMillis() + 20_000
            while (!apps.all { app -> nodes.any { it.icon(app) } } && System.currentTimeMillis() < deadline) {
                Thread.sleep(100)
                nodes = openSettings(activity)
            }
            assertTrue(nodes.any { it.says(title) })
            apps.forEach { app -> assertTrue(app, nodes.any { it.says(app) } && nodes.any { it.icon(app) }) }
            // A tap on a listed app opens its store page.
            click(nodes.first { it.says("Translator") })
            assertEquals("market://details?id=com.example.translator", shadowOf(activity).nextStartedActivity.dataString)
            // With premium on, a fresh Settings fragment must drop the promo title.
            AdGate.setPremium(true)
            activity.supportFragmentManager.run { beginTransaction().remove(findFragmentByTag("SettingsFragment")!!).commitNow() }
            assertFalse(openSettings(activity).any { it.says(title) })
        } finally {
            // Runs even when an assert fails, so the premium flag, promo items, server, property
            // and Glide don't leak into later tests.
            AdGate.setPremium(false)
            PromoStore.items.clear()
            server.stop()
            System.clearProperty("crosspromo.baseUrl")
            com.bumptech.glide.Glide.tearDown()
        }
    }

    /**
     * From the start: vibration on, then off, and "no duplicates" on; the same code scanned twice on the Scan tab
     * vibrates only the first time and leaves one history row; a restarted app shows the switches as left.
     */
    @Test
    fun switchesActOnScansAndStayAfterRestart() {
        // Draws the code the scans below will read into a 300 by 300 bitmap, cell by cell, and
        // saves it as a temp PNG.
        val matrix = QRCodeWriter().encode("same-code", BarcodeFormat.QR_CODE, 300, 300)
        val image = Bitmap.createBitmap(300, 300, Bitmap.Config.ARGB_8888)
        for (x in 0 until 300) for (y in 0 until 300) image.setPixel(x, y, if (matrix[x, y]) -0x1000000 else -1)
        val png = java.io.File.createTempFile("qrcode", ".png").apply { outputStream().use { image.compress(Bitmap.CompressFormat.PNG, 100, it) } }
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA)
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val activity = controller.get()
        val vibrator = shadowOf(activity.getSystemService(VibratorManager::class.java).defaultVibrator)
        // Reopens Settings on each call, so the indices refer to the switches as they are
        // currently drawn.
        fun switches() = openSettings(activity).filter { SemanticsProperties.ToggleableState in it.config }
        // Goes to the Scan tab and shows the code for 100 ms of looper time. It then polls up to
        // 30 rounds, each of 200 ms looper time and a 50 ms sleep, for a started screen.
        fun scan(): Intent {
            touchBar(activity, 0)
            // The camera sees the code for one frame (100 ms), as a quick scan.
            System.setProperty("qrreader.camera.image", png.path)
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100))
            // Clearing the property right away limits the read to that one window, so a second
            // scan needs a fresh call.
            System.clearProperty("qrreader.camera.image")
            repeat(30) {
                shadowOf(getMainLooper()).idleFor(Duration.ofMillis(200))
                Thread.sleep(50) // the save runs on Dispatchers.IO
                shadowOf(activity).nextStartedActivity?.let { return it }
            }
            throw AssertionError("no result screen")
        }
        try {
            click(switches()[0]) // vibrate on
            click(switches()[3]) // do not save duplicates on
            assertEquals(QRScannedActivity::class.java.name, scan().component!!.className)
            assertTrue(vibrator.getMilliseconds() > 0)
            // Back from the result screen (after the scanner's one-second navigation lock), vibration off, the same code again.
            controller.pause()
            Thread.sleep(1100)
            controller.resume()
            // Resetting the shadow vibrator clears the recorded time, so the check below sees only
            // the second scan.
            ShadowVibrator.reset()
            click(switches()[0])
            scan()
            assertEquals(0L, vibrator.getMilliseconds())
            val rows = runBlocking { BarcodeDatabaseFactory.getInstance(activity).dao.getAllFlow(0).first() }.orEmpty()
            // With do-not-save-duplicates on, the second read of same-code adds no row.
            assertEquals(listOf("same-code"), rows.map { it.text })
            controller.pause().stop().destroy()
            val again = Robolectric.buildActivity(MainActivity::class.java).setup().get()
            val states = openSettings(again).mapNotNull { it.config.getOrNull(SemanticsProperties.ToggleableState) }
            // A fresh activity reads the stored values: vibrate is back Off,
            // do-not-save-duplicates is On, and the two middle switches were left untouched by
            // this test.
            assertEquals(listOf(ToggleableState.Off, ToggleableState.On, ToggleableState.Off, ToggleableState.On), states)
        } finally {
            // Clears the database singleton so later tests don't reuse this database instance.
            BarcodeDatabaseFactory.instance = null
        }
    }

    /** Touches the bar's Settings item (the last of four) and returns the tab's semantics nodes. */
    private fun openSettings(activity: MainActivity): List<SemanticsNode> {
        touchBar(activity, 3)
        // A drawn frame (saved as a PNG) lays out the fragment's view inside the Compose tab container.
        val decor = activity.window.decorView
        val bitmap = Bitmap.createBitmap(decor.width, decor.height, Bitmap.Config.ARGB_8888)
        // The same PNG path is overwritten on every call, so it holds the last Settings frame
        // drawn.
        decor.draw(Canvas(bitmap))
        java.io.File("target/screens").mkdirs()
        java.io.File("target/screens/SettingsTab.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        shadowOf(getMainLooper()).idle()
        // The fragment view's first child must be a Compose root view, or the cast fails.
        val view = activity.supportFragmentManager.findFragmentByTag("SettingsFragment")!!.requireView() as ViewGroup
        val root = (view.getChildAt(0) as ViewRootForTest).semanticsOwner.rootSemanticsNode
        // Walks the tree level by level, taking the children of all nodes at once, and stops at
        // the first empty level. flatten then lists the root first.
        return generateSequence(listOf(root)) { level -> level.flatMap { it.children }.ifEmpty { null } }.flatten().toList()
    }

    private fun touchBar(activity: MainActivity, index: Int) {
        shadowOf(getMainLooper()).idle()
        val bar = activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0)
        val time = SystemClock.uptimeMillis()
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            // x is the middle of the item's quarter: index 3 gives 3.5/4, which is 87.5% across. y
            // is 10 dp above the bottom edge, and down and up share one timestamp.
            bar.dispatchTouchEvent(MotionEvent.obtain(time, time, action, bar.width * (index + 0.5f) / 4, bar.height - 10 * activity.resources.displayMetrics.density, 0))
            shadowOf(getMainLooper()).idle()
        }
    }

    private fun click(node: SemanticsNode) {
        // Invokes the OnClick action directly, skipping hit testing; the !! fails if the node has
        // no action.
        node.config[SemanticsActions.OnClick].action!!.invoke()
        shadowOf(getMainLooper()).idle()
    }
}
