/*
 * Checks that ScanViewModel saves a repeated scan only once when DO_NOT_SAVE_DUPLICATES is set in
 * the "AppLockerPref" preferences. The scan comes from ResultMapper applied to a ZXing Result, and
 * the saved rows are read back through the barcode DAO.
 */
package app.scan

import androidx.fragment.app.FragmentActivity
import app.barcode.db.Entry
import app.qrcode.export.ResultMapper
import com.google.zxing.BarcodeFormat
import com.zenlatia.qrreader.db.BarcodeDatabaseFactory
import com.google.zxing.Result
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ScanViewModelTest {
    // The database is a process-wide singleton; each test gets its own app data directory.
    @Before
    fun freshDatabase() {
        // Clearing the cached instance makes the factory open a new database instead of reusing
        // one bound to an earlier test's context.
        BarcodeDatabaseFactory.instance = null
    }

    @Test
    fun duplicateScanIsNotSavedTwiceWhenTheSettingSaysSo() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // commit() writes synchronously, so the flag is in place before the first save.
        activity.getSharedPreferences("AppLockerPref", 0).edit().putBoolean("DO_NOT_SAVE_DUPLICATES", true).commit()
        val viewModel = ScanViewModel()
        val scan = ResultMapper.toScanResult(Result("WIFI:T:WPA;S:Cafe;P:x;;", null, null, BarcodeFormat.QR_CODE))
        runBlocking(Dispatchers.IO) {
            viewModel.saveScannedBarcode(scan, activity)
            viewModel.saveScannedBarcode(scan, activity)
            // first() takes a single snapshot of the rows; with duplicates skipped, two saves of
            // the same text leave one.
            val rows = Entry.barcodeDao(activity).getAllFlow(0).first()
            assertEquals(1, rows.size)
            assertEquals("WIFI", rows[0].schema.name)
        }
    }
}
