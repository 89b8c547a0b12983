/*
 * Opens QRScannedActivity for the stored barcode once an ad closes, with initialPermissionGranted
 * set to true.
 */
package app.history.ui

import app.barcode.model.BarcodeCopy
import com.zenlatia.qrreader.activities.QRScannedActivity
import com.zenlatia.qrreader.adsClasses.AdsListner

class ScannedAdListener(val fragment: HistoryFragment,val barcode: BarcodeCopy) : AdsListner {
    override fun onAdClosed() {
        QRScannedActivity.start(
            fragment.requireContext(),
            barcode,
            initialPermissionGranted = true
        )
    }
}
