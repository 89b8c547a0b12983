/*
 * Robolectric tests of QRScannedActivity that build each screen the way the app does. A zxing
 * Result is mapped to a scan result and saved through the barcode DAO to get a row id. That row is
 * passed to QRScannedActivity.start from a plain caller activity, and the captured intent builds
 * the screen. The tests read and tap the Compose tree through ComposeTree, finding text buttons by
 * label and icon buttons by position or content description. They check DAO rows, the clipboard,
 * started intents, content-resolver inserts and dialog texts. One product-lookup server serves the
 * whole class, and every opened screen is destroyed, with Glide torn down, after each test.
 */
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
import com.google.zxing.Result
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.assertFalse
import android.content.ContentUris
import android.content.Intent
import android.Manifest
import android.content.pm.PackageManager
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.graphics.BitmapFactory
import android.net.Uri
import android.provider.MediaStore
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.zenlatia.qrreader.R
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.ShadowDialog
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.unit.toSize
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
        /**
         * Started once by ProductLookupTest.serve before the first test and stopped after the
         * last. The product test expects it to know the two codes it looks up and not the third.
         */
        private lateinit var server: openfoodfacts.OpenFoodFactsServer

        @org.junit.BeforeClass @JvmStatic
        fun startServer() { server = app.scan.ProductLookupTest.serve() }

        @org.junit.AfterClass @JvmStatic
        fun stopServer() = server.stop()
    }

    private val context: Context get() = RuntimeEnvironment.getApplication()
    /**
     * A getter, so each call reaches the DAO of the current test's application.
     */
    private val dao get() = Entry.barcodeDao(context)

    private fun open(text: String, format: BarcodeFormat = BarcodeFormat.QR_CODE): Pair<QRScannedActivity, BarcodeCopy> {
        // The ad ids the splash's remote config stores (its local file here); the screen places its ad by them.
        PresetIds.saveAdIdsToPreferences(context.assets.open("Ad_ids_live.json").reader().readText(), context)
        // ResultMapper gets only the text and the format; the raw bytes and result points are
        // null.
        val scanned = ResultMapper.toScanResult(Result(text, null, null, format))
        // The entry is saved first so the screen receives a row carrying its database id; the
        // favourite and delete checks look rows up by that id.
        val row = scanned.copy(id = runBlocking(Dispatchers.IO) { dao.saveBarcode(scanned, false).first() })
        val caller = Robolectric.buildActivity(android.app.Activity::class.java).setup().get()
        // start is called from a throwaway activity, and the intent it launched is taken from that
        // caller's shadow, so the screen receives exactly the extras start puts in.
        QRScannedActivity.start(caller, row)
        val intent = shadowOf(caller).nextStartedActivity
        val controller = Robolectric.buildActivity(QRScannedActivity::class.java, intent).setup()
        // Recorded so closeScreens can destroy it after the test.
        opened += controller
        return controller.get() to row
    }

    private val opened = mutableListOf<org.robolectric.android.controller.ActivityController<QRScannedActivity>>()

    /** Screens left open keep Compose's main dispatcher busy in later test classes; Glide keeps this test's application. */
    @org.junit.After
    fun closeScreens() {
        // Only screens not yet destroyed go through pause, stop and destroy. The idle then runs
        // what those callbacks post, before Glide is torn down.
        opened.forEach { if (!it.get().isDestroyed) it.pause().stop().destroy() }
        shadowOf(getMainLooper()).idle()
        com.bumptech.glide.Glide.tearDown()
    }

    /**
     * Blocks on the IO dispatcher until the DAO's rows flow yields its first value, giving a
     * snapshot of the table.
     */
    private fun rows() = runBlocking(Dispatchers.IO) { dao.getAllFlow(0).first() }

    /**
     * Gives background work about 400 ms to post back (20 rounds of idle plus a 20 ms sleep),
     * running the main looper each round so recompositions and effects happen.
     */
    private fun settle() {
        repeat(20) { shadowOf(getMainLooper()).idle(); Thread.sleep(20) }
    }

    @Test
    fun showsKindAndTextOfEachCode() {
        // Each sample is opened in turn within one test. The expected kind is the parsed schema's
        // name; for example, a WIFI: string parses as WIFI and plain words as OTHER.
        for ((text, kind) in listOf("https://example.org/a" to "URL", "WIFI:T:WPA;S:Cafe;P:pw;;" to "WIFI", "BEGIN:VCARD\nVERSION:3.0\nN:Lee;Ann\nTEL:+4930123456\nEND:VCARD" to "VCARD", "just some words" to "OTHER", "mailto:a@b.c" to "EMAIL")) {
            val (activity, _) = open(text)
            assertEquals(text, activity.getParsedBarcode()?.text)
            assertEquals(kind, activity.getParsedBarcode()?.schema?.name)
            settle()
            val texts = texts(activity)
            // Some visible text must contain the formatted text with any "Text : " prefix removed;
            // contains is used because the shown string may hold more around it.
            assertTrue(texts.toString(), texts.any { it.contains(activity.getParsedBarcode()!!.formattedText!!.replace("Text : ", "")) })
            // The expected title comes from the create model that the title map picks for the
            // kind, so it is the same string the app builds.
            assertTrue(texts.toString(), title[kind]!!(activity) in texts)
        }
    }

    /**
     * Maps each schema name to the create model whose title the screen must show, by index into
     * ScannerUtils.buildCreateModels. A kind missing from the map, or a null model, makes the !!
     * fail the test.
     */
    private val title = mapOf<String, (QRScannedActivity) -> String>(
        "URL" to { ScannerUtils.buildCreateModels(it)[1]!!.title },
        "WIFI" to { ScannerUtils.buildCreateModels(it)[8]!!.title },
        "VCARD" to { ScannerUtils.buildCreateModels(it)[5]!!.title },
        "OTHER" to { ScannerUtils.buildCreateModels(it)[0]!!.title },
        "EMAIL" to { ScannerUtils.buildCreateModels(it)[2]!!.title },
    )

    /** Taps a control of the screen as a finger does: by its label, or (toolbar icons) by its place. */
    private fun tap(activity: QRScannedActivity, label: String) {
        // Fails with the full list of visible texts when the label can't be seen, before looking
        // for the clickable node that carries it.
        assertTrue(texts(activity).toString(), label in texts(activity))
        ComposeTree.click(activity, ComposeTree.clickableWithText(activity, label)!!)
        settle()
    }

    private fun tapIcon(activity: QRScannedActivity, pick: (List<SemanticsNode>) -> SemanticsNode) {
        // The candidates are clickable nodes with no text of their own, which are the icon
        // buttons; pick chooses one of them.
        ComposeTree.click(activity, pick(ComposeTree.nodes(activity).filter { SemanticsActions.OnClick in it.config && ComposeTree.texts(it).isEmpty() }))
        settle()
    }

    /** The toolbar's right-hand icon. */
    private val favouriteIcon = { n: List<SemanticsNode> -> n.filter { it.boundsInRoot.top <= 0f }.maxBy { it.boundsInRoot.right } }
    /**
     * Back is the leftmost clickable icon whose top is at or above the window's top edge;
     * favourite, above, is the rightmost of the same set.
     */
    private val backIcon = { n: List<SemanticsNode> -> n.filter { it.boundsInRoot.top <= 0f }.minBy { it.boundsInRoot.left } }
    /**
     * Delete is the one icon described as "Barcode" that has a non-empty window box; single fails
     * if none or more than one match.
     */
    private val deleteIcon = { n: List<SemanticsNode> -> n.single { it.config.getOrNull(SemanticsProperties.ContentDescription) == listOf("Barcode") && !it.boundsInWindow.isEmpty } }

    /** The texts a user can read: of nodes whose whole (unclipped) box lies inside the window with a non-zero size. */
    private fun texts(activity: QRScannedActivity) = ComposeTree.nodes(activity).filter {
        // The box combines the node's window position with its full size, so a node partly off
        // screen or squeezed to nothing fails the checks below.
        val box = androidx.compose.ui.geometry.Rect(it.positionInWindow, it.size.toSize())
        val window = activity.window.decorView
        // The window limits come from the decor view's width and height in pixels.
        !box.isEmpty && box.left >= 0f && box.top >= 0f && box.right <= window.width && box.bottom <= window.height
    }.flatMap { ComposeTree.texts(it) }

    /** The texts of the dialog the screen shows last (ProductDetailsDialog). */
    private fun dialogTexts(): List<String> {
        // The dialog's content sits in its own window, outside the activity's tree that
        // ComposeTree.nodes reads. So every Compose root under the dialog's decor view is
        // collected by a recursive walk.
        val roots = mutableListOf<androidx.compose.ui.node.RootForTest>()
        fun walk(v: android.view.View) {
            if (v is androidx.compose.ui.node.RootForTest) roots += v
            if (v is android.view.ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(ShadowDialog.getLatestDialog().window!!.decorView)
        // Reads every root's merged semantics nodes and flattens their texts into one list.
        return roots.flatMap { r -> r.semanticsOwner.getAllSemanticsNodes(true).flatMap { ComposeTree.texts(it) } }
    }

    /**
     * A fixed screen size and density, because texts() counts only nodes that lie wholly inside
     * the window.
     */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w411dp-h891dp-xxhdpi")
    fun productBarcodesShowTheirProductAndAnUnknownOneOnlyItsCode() {
        // Two EAN-13 codes the lookup server knows, each with the product name and Nutri-Score
        // grade its details dialog must show.
        for ((code, name, grade) in listOf(Triple("4006381333931", "Oat Crunch Muesli", "B"), Triple("8712100849084", "Tomato Soup", "A"))) {
            val (activity, _) = open(code, BarcodeFormat.EAN_13)
            val end = System.currentTimeMillis() + 10_000
            // Waits up to 10 s of wall time for the looked-up name to become visible, settling
            // between checks.
            while (name !in texts(activity) && System.currentTimeMillis() < end) settle()
            tap(activity, "View details")
            val details = dialogTexts()
            assertTrue(details.toString(), name in details && "Code: $code" in details && "Nutri-Score: $grade" in details)
            // Ingredients must be present and longer than 20 characters in total, so the
            // 13-character label alone does not pass.
            assertTrue(details.toString(), details.any { it.startsWith("Ingredients: ") && it.length > 20 })
            tap(activity, "Open Food Facts")
            // The Open Food Facts button starts an intent whose data is the product page for the
            // scanned code.
            assertEquals("https://world.openfoodfacts.org/product/$code", shadowOf(activity).nextStartedActivity.dataString)
        }
        // A code the server doesn't know: the lookup answers without a product, and the screen shows the code alone.
        val (unknown, _) = open("4000000000006", BarcodeFormat.EAN_13)
        var answered = false
        // Observes the lookup's LiveData directly: answered turns true once it emits null, the
        // outcome for a code without a product.
        unknown.presetState.value.product.observeForever(androidx.lifecycle.Observer<app.scan.ScanResult?> { answered = it == null })
        val end = System.currentTimeMillis() + 10_000
        // Same 10 s wall-time wait as above, this time for the null answer.
        while (!answered && System.currentTimeMillis() < end) settle()
        assertTrue(answered)
        settle()
        // For the unknown code the digits are visible but the View details button is not.
        assertTrue(texts(unknown).toString(), "4000000000006" in texts(unknown) && "View details" !in texts(unknown))
    }

    @Test
    fun copyButtonPutsTheTextOnTheClipboard() {
        val (activity, _) = open("just some words")
        settle()
        tap(activity, "Copy")
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // The whole scanned text must be the first item of the primary clip.
        assertEquals("just some words", clipboard.primaryClip!!.getItemAt(0).text.toString())
    }

    @Test
    fun favouriteIconFlipsTheCodeAndDeleteRemovesIt() {
        val (activity, row) = open("https://example.org/b")
        settle()
        // Each tap on the favourite icon flips both the screen's state and the saved row, so two
        // taps return both to not favourite.
        tapIcon(activity, favouriteIcon)
        assertTrue(activity.favoriteState.value)
        assertTrue(rows().single { it.id == row.id }.isFavorite)
        tapIcon(activity, favouriteIcon)
        assertFalse(activity.favoriteState.value)
        assertFalse(rows().single { it.id == row.id }.isFavorite)
        // Delete removes the row from the DAO and finishes the screen.
        tapIcon(activity, deleteIcon)
        assertTrue(rows().none { it.id == row.id })
        assertTrue(activity.isFinishing)
    }

    @Test
    fun shareSendsTheCodeImageThroughTheFileProvider() {
        // A sharing app on the device.
        shadowOf(context.packageManager).addResolveInfoForIntent(
            Intent(Intent.ACTION_SEND).setType("image/png"),
            ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "share.app"; name = "Share" } },
        )
        // Gallery access was allowed before.
        shadowOf(context as android.app.Application).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
        // With a sharing app registered for PNG images and the gallery permission already granted,
        // Share is expected to start ACTION_SEND directly.
        val (activity, _) = open("just some words")
        settle()
        tap(activity, "Share")
        val sent = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_SEND, sent.action)
        assertEquals("just some words", sent.getStringExtra(Intent.EXTRA_TEXT))
        // The image is sent as a content Uri of the app's file provider. Reading it back through
        // the resolver must decode to a bitmap wider than 1 pixel.
        val uri = sent.getParcelableExtra(Intent.EXTRA_STREAM, Uri::class.java)!!
        assertEquals("com.zenlatia.qrreader.provider", uri.authority)
        val image = BitmapFactory.decodeStream(activity.contentResolver.openInputStream(uri))
        assertTrue(image.width > 1)
    }

    @Test
    fun saveWritesAPngToPicturesAndSaysSo() {
        val (activity, _) = open("just some words")
        val png = java.io.ByteArrayOutputStream()
        // The next insert gets id 7, and anything written to that image Uri lands in png, so the
        // saved bytes can be decoded afterwards.
        shadowOf(activity.contentResolver).setNextDatabaseIdForInserts(7)
        shadowOf(activity.contentResolver).registerOutputStream(ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, 7), png)
        settle()
        tap(activity, "Save to gallery")
        // The screen asks for the gallery permission (request 14); the user allows it.
        assertEquals(14, shadowOf(activity).lastRequestedPermission.requestCode)
        shadowOf(context as android.app.Application).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
        // The permission result is delivered by calling the callback directly, with the same
        // request code and a granted result, since no system prompt answers in the test.
        activity.onRequestPermissionsResult(14, arrayOf(Manifest.permission.READ_MEDIA_IMAGES), intArrayOf(PackageManager.PERMISSION_GRANTED))
        // The image is drawn and written on an IO thread: wait (up to 5 s) for the toast that ends it.
        repeat(250) { if (ShadowToast.getTextOfLatestToast() != activity.getString(R.string.saved_image_message)) { shadowOf(getMainLooper()).idle(); Thread.sleep(20) } }
        // Exactly one insert must have happened: into the external images collection, as PNG,
        // under a relative path starting with Pictures.
        val saved = shadowOf(activity.contentResolver).insertStatements.single()
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, saved.uri)
        assertEquals("image/png", saved.contentValues.getAsString(MediaStore.MediaColumns.MIME_TYPE))
        assertTrue(saved.contentValues.getAsString(MediaStore.MediaColumns.RELATIVE_PATH).startsWith("Pictures"))
        assertTrue(BitmapFactory.decodeByteArray(png.toByteArray(), 0, png.size()).width > 1)
        assertEquals(activity.getString(R.string.saved_image_message), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun openSearchesTheWebWithTheChosenEngine() {
        context.getSharedPreferences("AppLockerPref", 0).edit().putString("SEARCH_ENGINE", "GOOGLE").commit()
        val (activity, _) = open("https://example.org/c")
        settle()
        tap(activity, "Open")
        val opened = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened.action)
        assertEquals("https://www.google.com/search?q=https://example.org/c", opened.dataString)
    }

    @Test
    fun scanAgainAndBackCloseTheScreen() {
        val (again, _) = open("just some words")
        settle()
        // Scan again and the back icon are each tried on a freshly opened screen, and each must
        // finish it.
        tap(again, "Scan again")
        assertTrue(again.isFinishing)
        val (back, _) = open("just some words")
        settle()
        tapIcon(back, backIcon)
        assertTrue(back.isFinishing)
    }

    /** The screen's native ad effect loads the ad once into its slot, in the configured template. */
    @Test
    fun nativeAdInTheConfiguredTemplate() {
        val (activity, _) = open("https://example.org/ad")
        settle()
        fun views(v: android.view.View): List<android.view.View> =
            listOf(v) + if (v is android.view.ViewGroup) (0 until v.childCount).flatMap { views(v.getChildAt(it)) } else emptyList()
        // Exactly one NativeAdView must be in the window, and its view ids in depth-first order
        // must equal those of native_temp_8_medium_btn_top inflated alone, so any other template
        // fails.
        val ad = views(activity.window.decorView).filterIsInstance<com.google.android.gms.ads.nativead.NativeAdView>().single()
        val template = android.view.LayoutInflater.from(activity).inflate(com.zenlatia.qrreader.R.layout.native_temp_8_medium_btn_top, null)
        assertEquals(views(template).map { it.id }, views(ad).map { it.id })
    }
}
