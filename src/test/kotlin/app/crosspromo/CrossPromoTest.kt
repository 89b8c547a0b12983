/*
 * Starts a local CrossPromoServer that serves a stub JSON file and points the app at it through
 * the crosspromo.baseUrl system property. Each test then launches MainActivity under Robolectric
 * and polls until the result shows in PromoStore or in the view model's live data.
 */
package app.crosspromo

import android.os.Looper.getMainLooper
import androidx.lifecycle.ViewModelProvider
import app.promo.PromoError
import app.promo.PromoStore
import com.zenlatia.qrreader.activities.MainActivity
import crosspromo.CrossPromoServer
import java.io.File
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** MainActivity asks the cross-promo API (a local server) for other apps and fills PromoStore. */
@RunWith(RobolectricTestRunner::class)
class CrossPromoTest {
    /**
     * JUnit builds one instance per test, so each test gets a fresh server, and stop shuts it
     * down.
     */
    private val server = CrossPromoServer(File("stubs/crosspromo/apps.json")).start()

    @After
    fun stop() {
        server.stop()
        // Cleared so the URL set by one test cannot reach the next.
        System.clearProperty("crosspromo.baseUrl")
    }

    @Test
    fun mainActivityFillsPromoStoreFromServer() {
        System.setProperty("crosspromo.baseUrl", server.baseUrl)
        // PromoStore.items is shared across tests, so it is emptied first; the wait below then
        // sees only this launch's result.
        PromoStore.items.clear()
        Robolectric.buildActivity(MainActivity::class.java).setup()
        val deadline = System.currentTimeMillis() + 10_000
        // Polls for up to 10 000 ms. Each pass sleeps 50 ms, then idles the main looper so work
        // posted to the main thread runs.
        while (PromoStore.items.isEmpty() && System.currentTimeMillis() < deadline) {
            Thread.sleep(50)
            shadowOf(getMainLooper()).idle()
        }
        // The server leaves out the asking app itself.
        assertEquals(listOf("com.example.pdfscanner", "com.example.translator"), PromoStore.items.single().panelItems!!.items!!.map { it.packageName })
    }

    @Test
    fun serverDownLeavesPromoStoreEmpty() {
        // Started and then stopped at once, so nothing serves its base URL and the request is
        // expected to fail.
        val down = CrossPromoServer(File("stubs/crosspromo/apps.json")).start().also { it.stop() }
        System.setProperty("crosspromo.baseUrl", down.baseUrl)
        PromoStore.items.clear()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The activity-scoped CrossPromoteViewModel's live data is watched for a PromoError.
        val status = ViewModelProvider(activity)[CrossPromoteViewModel::class.java].holder.liveData
        val deadline = System.currentTimeMillis() + 10_000
        while (status.value !is PromoError && System.currentTimeMillis() < deadline) {
            Thread.sleep(50)
            shadowOf(getMainLooper()).idle()
        }
        assertTrue(status.value is PromoError)
        // No apps: the Settings row (shown only when PromoStore holds apps) stays away.
        assertTrue(PromoStore.items.isEmpty() && !activity.isFinishing)
    }
}
