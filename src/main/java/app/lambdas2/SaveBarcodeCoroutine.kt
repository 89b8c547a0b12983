/*
 * Saves a scanned barcode through the gallery screen's view model, reached by casting its binding
 * to a Lazy and taking its value, then logs once the suspending save returns.
 */
package app.lambdas2

import android.util.Log
import app.barcode.model.BarcodeCopy
import app.scan.ScanViewModel
import com.zenlatia.qrreader.activities.ScanFromGalleryActivity

suspend fun saveBarcodeCoroutine(activity: ScanFromGalleryActivity, barcode: BarcodeCopy) {
    (activity.binding as Lazy<ScanViewModel>).value.saveScannedBarcode(
        code = barcode,
        appContext = activity
    )
    Log.d("saveScannedBarcode", "saveDB: ")
}
