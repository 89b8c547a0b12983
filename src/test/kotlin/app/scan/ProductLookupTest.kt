package app.scan

import android.os.Looper
import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import openfoodfacts.OpenFoodFactsServer
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ProductLookupTest {
    companion object {
        private lateinit var server: OpenFoodFactsServer

        @BeforeClass @JvmStatic
        fun startServer() {
            server = serve()
        }

        /** The stand-in server; ApiClient keeps the first base URL it sees, so a later start takes the same port. */
        fun serve(): OpenFoodFactsServer {
            val port = System.getProperty("openfoodfacts.base_url")?.let { java.net.URI(it).port } ?: 0
            return OpenFoodFactsServer(port = port).start().also { System.setProperty("openfoodfacts.base_url", it.baseUrl) }
        }

        @AfterClass @JvmStatic
        fun stopServer() = server.stop()
    }

    /** Runs the app's fetch off the main thread, as the view model's scope does, and returns what it published. */
    private fun lookup(code: String): List<ScanResult?> {
        val product = MutableLiveData<ScanResult>()
        val published = mutableListOf<ScanResult?>()
        product.observeForever { published += it }
        GlobalScope.launch(Dispatchers.IO) { fetchProduct(code, product) }
        val end = System.currentTimeMillis() + 10_000
        while (published.isEmpty() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        return published
    }

    @Test
    fun knownCodesReachTheModelAndUnknownIsNotFound() {
        val muesli = (lookup("4006381333931").single() as ScanSuccess).product
        assertEquals("Oat Crunch Muesli", muesli.product_name)
        assertEquals("b", muesli.nutriscore_grade)
        assertEquals(true, muesli.ingredients_text!!.startsWith("Whole grain oat flakes"))
        val soup = (lookup("8712100849084").single() as ScanSuccess).product
        assertEquals("Tomato Soup", soup.product_name)
        assertEquals("a", soup.nutriscore_grade)
        // The real API answers status 0 without a product: the app publishes no product.
        assertNull(lookup("0000000000000").single())
    }
}
