/*
 * Checks the barcode DAO on a Robolectric-backed database: saving, repeat saves, listing order,
 * favourites and deletion, all in one test.
 */
package app.barcode.db

import androidx.test.core.app.ApplicationProvider
import app.barcode.model.BarcodeCopy
import com.google.zxing.BarcodeFormat
import com.zenlatia.qrreader.db.BarcodeDatabaseFactory
import com.zenlatia.qrreader.models.schemas.BarcodeSchema
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class BarcodeDatabaseTest {
    // The database is a process-wide singleton; each test gets its own app data directory.
    @Before
    fun freshDatabase() {
        // With the singleton cleared, getInstance builds a new database instead of returning one
        // left from an earlier test.
        BarcodeDatabaseFactory.instance = null
    }

    @Test
    fun savesFindsDuplicatesFavouritesAndDeletes() = runBlocking(Dispatchers.IO) {
        val dao = BarcodeDatabaseFactory.getInstance(ApplicationProvider.getApplicationContext()).dao
        val code = BarcodeCopy(text = "https://a.b", formattedText = "https://a.b", format = BarcodeFormat.QR_CODE,
            schema = BarcodeSchema.URL, date = 5)
        val id = dao.saveBarcode(code, true).first()
        // Saving the same code again with true yields the same id, so no second row is added.
        assertEquals(id, dao.saveBarcode(code, true).first())
        // A copy that differs in favourite flag and date, saved with false, gets its own id.
        val other = dao.saveBarcode(code.copy(isFavorite = true, date = 9), false).first()
        assertNotEquals(id, other)
        // The row saved last, with date 9, is expected first from getAllFlow(0), hence the
        // reversed list.
        assertEquals(listOf(id to false, other to true).reversed(), dao.getAllFlow(0).first().map { it.id to it.isFavorite })
        assertEquals(listOf(other), dao.getFavoritesFlow().first().map { it.id })
        // deleteById reports one removed row, after which only the first code is left.
        assertEquals(1, dao.deleteById(other))
        assertEquals(listOf(id), dao.getAllFlow(0).first().map { it.id })
    }
}
