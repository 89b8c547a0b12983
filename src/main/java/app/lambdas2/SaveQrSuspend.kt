/*
 * Saves a barcode through the activity's view state and does nothing while that state is null.
 */
package app.lambdas2

import app.barcode.model.BarcodeCopy
import com.zenlatia.qrreader.activities.GenerateQrActivity

suspend fun saveQrSuspend(activity: GenerateQrActivity, it: BarcodeCopy) {
    activity.lazyViewState.value?.saveScannedBarcode(it, activity)
}
