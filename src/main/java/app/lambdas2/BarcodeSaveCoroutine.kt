/*
 * Saves a non-null barcode through the activity's view model, if that view model exists.
 */
package app.lambdas2

import com.zenlatia.qrreader.activities.QRScannedActivity
import app.barcode.model.BarcodeCopy

suspend fun saveBarcode(
    barcode: BarcodeCopy?,
    activity: QRScannedActivity,
) {
    if (barcode != null) activity.viewModel?.saveScannedBarcode(barcode, activity)
}
