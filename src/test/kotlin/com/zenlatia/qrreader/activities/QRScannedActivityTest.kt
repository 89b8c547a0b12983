package com.zenlatia.qrreader.activities

import android.content.ClipboardManager
import android.content.Context
import android.os.Looper.getMainLooper
import app.barcode.db.Entry
import app.barcode.model.BarcodeCopy
import app.lambdas2.MultiCaseFunction
import app.qrcode.export.ResultMapper
import app.qrcode.export.ScannerUtils
import com.zenlatia.qrreader.adsClasses.remoteConfig.PresetIds
import com.zenlatia.qrreader.language_module.ComposeTree
import app.ui3.QrAction
import com.google.zxing.BarcodeFormat
import decoder.RawScanResult
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The result screen started as QRScannedActivity.start starts it, then its actions (MultiCaseFunction case 1). */
@RunWith(RobolectricTestRunner::class)
class QRScannedActivityTest {
    companion object {
        private lateinit var server: openfoodfacts.OpenFoodFactsServer

        @org.junit.BeforeClass @JvmStatic
        fun startServer() { server = app.scan.ProductLookupTest.serve() }

        @org.junit.AfterClass @JvmStatic
        fun stopServer() = server.stop()
    }

    private val context: Context get() = RuntimeEnvironment.getApplication()
    private val dao get() = Entry.barcodeDao(context)

    private fun open(text: String, format: BarcodeFormat = BarcodeFormat.QR_CODE): Pair<QRScannedActivity, BarcodeCopy> {
        // The ad ids the splash's remote config stores (its local file here); the screen places its ad by them.
        PresetIds.saveAdIdsToPreferences(context.assets.open("Ad_ids_live.json").reader().readText(), context)
        val scanned = ResultMapper.toScanResult(RawScanResult(text, null, null, format))
        val row = scanned.copy(id = runBlocking(Dispatchers.IO) { dao.saveBarcode(scanned, false).first() })
        val caller = Robolectric.buildActivity(android.app.Activity::class.java).setup().get()
        QRScannedActivity.start(caller, row)
        val intent = shadowOf(caller).nextStartedActivity
        val controller = Robolectric.buildActivity(QRScannedActivity::class.java, intent).setup()
        opened += controller
        return controller.get() to row
    }

    private val opened = mutableListOf<org.robolectric.android.controller.ActivityController<QRScannedActivity>>()

    /** Screens left open keep Compose's main dispatcher busy in later test classes; Glide keeps this test's application. */
    @org.junit.After
    fun closeScreens() {
        opened.forEach { if (!it.get().isDestroyed) it.pause().stop().destroy() }
        shadowOf(getMainLooper()).idle()
        com.bumptech.glide.Glide.tearDown()
    }

    private fun rows() = runBlocking(Dispatchers.IO) { dao.getAllFlow(0).first() }

    private fun settle() {
        repeat(20) { shadowOf(getMainLooper()).idle(); Thread.sleep(20) }
    }

    @Test
    fun showsKindAndTextOfEachCode() {
        for ((text, kind) in listOf("https://example.org/a" to "URL", "WIFI:T:WPA;S:Cafe;P:pw;;" to "WIFI", "just some words" to "OTHER")) {
            val (activity, _) = open(text)
            assertEquals(text, activity.getParsedBarcode()?.text)
            assertEquals(kind, activity.getParsedBarcode()?.schema?.name)
            settle()
            val texts = ComposeTree.nodes(activity).flatMap { ComposeTree.texts(it) }
            assertTrue(texts.toString(), texts.any { it.contains(activity.getParsedBarcode()!!.formattedText!!.replace("Text : ", "")) })
            assertTrue(texts.toString(), title[kind]!!(activity) in texts)
        }
    }

    private val title = mapOf<String, (QRScannedActivity) -> String>(
        "URL" to { ScannerUtils.buildCreateModels(it)[1]!!.title },
        "WIFI" to { ScannerUtils.buildCreateModels(it)[8]!!.title },
        "OTHER" to { ScannerUtils.buildCreateModels(it)[0]!!.title },
    )

    @Test
    fun productOfAProductBarcodeReachesTheScreen() {
        val (activity, _) = open("4006381333931", BarcodeFormat.EAN_13)
        val end = System.currentTimeMillis() + 10_000
        fun texts() = ComposeTree.nodes(activity).flatMap { ComposeTree.texts(it) }
        while ("Oat Crunch Muesli" !in texts() && System.currentTimeMillis() < end) settle()
        assertTrue(texts().toString(), "Oat Crunch Muesli" in texts())
    }

    @Test
    fun copyButtonPutsTheTextOnTheClipboard() {
        val (activity, _) = open("just some words")
        settle()
        ComposeTree.click(activity, ComposeTree.clickableWithText(activity, "Copy")!!)
        settle()
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals("just some words", clipboard.primaryClip!!.getItemAt(0).text.toString())
    }

    @Test
    fun favouriteUpdatesTheRowAndDeleteRemovesIt() {
        val (activity, row) = open("https://example.org/b")
        MultiCaseFunction(activity, 1).invoke(QrAction.imgFavorite)
        settle()
        assertTrue(rows().single { it.id == row.id }.isFavorite)
        MultiCaseFunction(activity, 1).invoke(QrAction.imgDelete)
        settle()
        assertTrue(rows().none { it.id == row.id })
        assertTrue(activity.isFinishing)
    }
}
