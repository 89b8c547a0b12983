/*
 * Checks the History tab of MainActivity end to end. Rows are saved straight into Room through the
 * dao and must show up grouped under date headers. Each row's menu sheet must start the right
 * screen or share intent, and the Scanned, Created and Favorite tabs must filter the rows. Helpers
 * read the screen through ComposeTree's semantics nodes, and every check polls with waitFor
 * because Room and the fragment load on IO threads. The test is one long sequence: later steps
 * rely on the favourite and the delete done earlier. It ends by clearing the database singleton
 * and finishing the activity.
 */
package app.history.ui

import android.app.AlertDialog
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.os.Looper
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import android.view.ViewGroup
import android.widget.TextView
import android.view.MotionEvent
import com.zenlatia.qrreader.activities.MainActivity
import app.barcode.db.Entry
import app.barcode.model.BarcodeCopy
import app.sheets.MenuBottomSheet
import com.zenlatia.qrreader.activities.EditorActivity
import com.zenlatia.qrreader.activities.QRScannedActivity
import com.google.zxing.BarcodeFormat
import com.zenlatia.qrreader.db.BarcodeDatabaseFactory
import com.zenlatia.qrreader.language_module.ComposeTree
import com.zenlatia.qrreader.models.schemas.BarcodeSchema
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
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
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowToast
import java.text.SimpleDateFormat
import java.time.Duration
import java.util.Date
import java.util.Locale
import kotlin.math.abs

/**
 * The qualifiers fix a 411 dp by 891 dp xxhdpi screen, so the bar touch coordinates and the bounds
 * comparisons below work on a known layout.
 */
@OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
/** From MainActivity's History tab: dates, rows, each row's sheet (view, edit, share, favourite, delete), the three tabs. */
class HistoryFragmentTest {
    private lateinit var activity: MainActivity

    private fun texts() = ComposeTree.nodes(activity).flatMap { ComposeTree.texts(it) }

    /** Room and the fragment's loads run on IO threads: wait for the screen to show what is expected. */
    private fun waitFor(what: String, check: (List<String>) -> Boolean) {
        // Runs up to 100 rounds of 50 ms looper time, each followed by 20 ms of real sleep.
        // Forcing measure and layout on every root lets the semantics tree reflect new data
        // without waiting for a frame.
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            ComposeTree.roots(activity).forEach { it.measureAndLayoutForTest() }
            if (check(texts())) return
            Thread.sleep(20)
        }
        throw AssertionError("$what: ${texts()}")
    }

    /**
     * Throws NoSuchElementException if no node carries the text, so call it only after waitFor has
     * seen that text.
     */
    private fun node(text: String): SemanticsNode = ComposeTree.nodes(activity).first { text in ComposeTree.texts(it) }

    /** The menu icon on the same row as [row]. */
    private fun menuOf(row: String): SemanticsNode = ComposeTree.nodes(activity)
        .filter { it.config.getOrNull(SemanticsProperties.ContentDescription) != null && SemanticsActions.OnClick in it.config && ComposeTree.texts(it).isEmpty() }
        .minBy { abs(it.boundsInRoot.center.y - node(row).boundsInRoot.center.y) }

    /** Opens [row]'s "more options" sheet and picks [label]; returns the screen that started. */
    private fun menuChoice(row: String, label: String): Pair<String, String?> {
        val started = pick(row, label)!!
        return started.component!!.className to (started.extras!!.get("BARCODE_KEY") as BarcodeCopy).text
    }

    /**
     * With started false it returns null right after the click, for choices such as Favorite or
     * Delete that start no screen.
     */
    private fun pick(row: String, label: String, started: Boolean = true): Intent? {
        ComposeTree.click(activity, menuOf(row))
        shadowOf(Looper.getMainLooper()).idle()
        // The sheet is found by its tag. Its root must be a ViewGroup whose children are all
        // TextViews, or the casts fail.
        val list = (activity.supportFragmentManager.findFragmentByTag("MenuBottomSheet") as MenuBottomSheet).requireView() as ViewGroup
        (0 until list.childCount).map { list.getChildAt(it) as TextView }.first { it.text == label }.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        if (!started) return null
        // Share draws and caches the image on an IO thread first.
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idle()
            // nextStartedActivity removes the intent it returns, so each started screen is seen by
            // one pick only.
            shadowOf(activity).nextStartedActivity?.let { return it }
            Thread.sleep(20)
        }
        throw AssertionError("nothing started for $label")
    }

    private fun tap(text: String) = ComposeTree.click(activity, ComposeTree.clickableWithText(activity, text)!!)

    /**
     * Two hundred characters follow a URL prefix, which is long enough that the row has to cut the
     * text at its menu icon.
     */
    private val longText = "https://example.org/" + "a".repeat(200)

    @Test
    fun tabsGroupFavouriteAndDelete() {
        val day1 = 1_704_456_000_000L // 5 Jan 2024
        val day2 = 1_709_812_800_000L // 7 Mar 2024
        // Formats each timestamp with the default locale into the strings the test expects as date
        // headers; day2 is the later day.
        val label = { t: Long -> SimpleDateFormat("dd MMM yyyy", Locale.getDefault()).format(Date(t)) }
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(16))
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA)
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val dao = Entry.barcodeDao(activity)
        // Each saveBarcode flow is awaited with first(), so all five rows are written before the
        // tab is opened.
        runBlocking(Dispatchers.IO) {
            fun code(text: String, date: Long, generated: Boolean) = BarcodeCopy(text = text, formattedText = text,
                format = BarcodeFormat.QR_CODE, schema = BarcodeSchema.OTHER, date = date, isGenerated = generated)
            dao.saveBarcode(code("scan-one", day1, false), false).first()
            dao.saveBarcode(code(longText, day1, false), false).first()
            dao.saveBarcode(code("scan-two", day2, false), false).first()
            dao.saveBarcode(code("made-one", day2, true), false).first()
            // Text an EAN-13 can't hold: no image can be drawn to share.
            dao.saveBarcode(code("made-bad", day2, true).copy(format = BarcodeFormat.EAN_13), false).first()
        }
        // The bottom bar's History item (second of four).
        val bar = activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0)
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            // x is the middle of the second quarter of the bar (1.5 of 4). y sits 10 dp above the
            // bar's bottom, which is 30 px at xxhdpi's density of 3.
            bar.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, bar.width * 1.5f / 4, bar.height - 10 * activity.resources.displayMetrics.density, 0))
            shadowOf(Looper.getMainLooper()).idle()
        }

        // made-one is saved as generated, so the Scanned tab must leave it out.
        waitFor("scanned tab") { it.containsAll(listOf("scan-one", "scan-two", label(day1), label(day2))) && "made-one" !in it }
        // Newest day first, each code under its own date.
        val tops = listOf(label(day2), "scan-two", label(day1), "scan-one").map { node(it).boundsInRoot.top }
        // Strictly growing tops mean the rows appear down the screen in this order: the later
        // day's header, its code, the earlier header, then its code.
        assertTrue(tops.toString(), tops.zipWithNext().all { (a, b) -> a < b })
        // A long code's text stops at its row's menu.
        val long = ComposeTree.nodes(activity, merged = false).first { ComposeTree.texts(it) == listOf(longText) }
        assertTrue(long.boundsInRoot.toString(), long.boundsInRoot.right <= menuOf(longText).boundsInRoot.left)
        assertEquals(QRScannedActivity::class.java.name to "scan-one", menuChoice("scan-one", "View"))
        assertEquals(EditorActivity::class.java.name to "scan-two", menuChoice("scan-two", "Edit"))
        // Share hands the cached code image to the app the user picks.
        shadowOf(activity.packageManager).addResolveInfoForIntent(Intent(Intent.ACTION_SEND).setType("image/png"),
            ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "mail"; name = "mail.Send" } })
        val shared = pick("scan-one", "Share")!!
        assertEquals(Intent.ACTION_SEND to "scan-one", shared.action to shared.getStringExtra(Intent.EXTRA_TEXT))
        assertTrue(shared.getParcelableExtra<android.net.Uri>(Intent.EXTRA_STREAM).toString().startsWith("content://"))
        tap("Created")
        waitFor("created tab") { "made-one" in it && "scan-one" !in it }
        pick("made-bad", "Share", started = false)
        // Polls up to 50 times, 20 ms each, until a toast appears; once one has appeared, the
        // remaining rounds do nothing.
        repeat(50) { if (ShadowToast.getTextOfLatestToast() == null) { Thread.sleep(20); shadowOf(Looper.getMainLooper()).idle() } }
        assertEquals(activity.getString(com.zenlatia.qrreader.R.string.imageShareException), ShadowToast.getTextOfLatestToast())
        tap("Favorite")
        // Nothing has been marked as a favourite yet, so this tab starts out empty.
        waitFor("empty favourites") { "No data available" in it }

        tap("Scanned")
        waitFor("scanned again") { "scan-one" in it }
        // The Favorite choice marks the row, after which the Favorite tab shows scan-one only.
        pick("scan-one", "Favorite", started = false)
        tap("Favorite")
        waitFor("favourite shown") { "scan-one" in it && "scan-two" !in it }

        pick("scan-one", "Delete", started = false)
        (ShadowAlertDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        // Confirming the dialog deletes the only favourite, so the Favorite tab falls back to its
        // empty text.
        waitFor("deleted") { "No data available" in it }
        tap("Scanned")
        waitFor("gone from scanned") { "scan-two" in it }
        assertFalse("scan-one" in texts())
        // Clears the database singleton so the next test opens a fresh instance instead of reusing
        // this one.
        BarcodeDatabaseFactory.instance = null
        // The screen goes with its last frame, or Compose's main dispatcher waits on that frame in later tests.
        activity.finish()
        shadowOf(Looper.getMainLooper()).idle()
    }
}
