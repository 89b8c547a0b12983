/*
 * Picks a reaction to a share or save attempt by kind; kinds 2 and 3 run identical code, and each
 * branch that shows a toast first dismisses the loading dialog if one exists.
 */
package app.lambdas2

import app.resources.R
import app.util.dismissDialog
import app.util.showToast
import com.zenlatia.qrreader.activities.QRScannedActivity
import com.zenlatia.qrreader.adsClasses.InterstitialAdController
import com.zenlatia.qrreader.adsClasses.remoteConfig.PresetIds

/**
 * Closes the loading dialog and reports the share/save result; kinds 1 and 4+ also show an interstitial ad.
 */
class ScanResultDialogRunnable(val activity: QRScannedActivity, val kind: Int) : Runnable {

    override fun run() {
        when (kind) {
            0 -> {
                val dialog = activity.loadingDialog
                // A null dialog is skipped, so the toast still shows when no loading dialog was
                // created.
                if (dialog != null) {
                    dismissDialog(dialog, activity)
                }
                val string = activity.resources.getString(R.string.imageShareException)
                showToast(activity, string)
            }
            // Kind 1 leaves the loading dialog in place and shows no toast; it only requests the
            // interstitial, passing ScannedAdClosedCallback.
            1 -> {
                val adIdsAsArrayList = PresetIds.getAdIdsAsArrayList(activity, PresetIds.scannedQrActivity, PresetIds.interstitial_ScannedQr)
                InterstitialAdController.showInterstitialAd(activity, adIdsAsArrayList, true, ScannedAdClosedCallback(activity))
            }
            // Kinds 2 and 3 are the same save-failure path; giving either one a distinct message
            // needs its own string here.
            2 -> {
                val dialog = activity.loadingDialog
                if (dialog != null) {
                    dismissDialog(dialog, activity)
                }
                val string = activity.resources.getString(R.string.imageSavedException)
                showToast(activity, string)
            }
            3 -> {
                val dialog = activity.loadingDialog
                if (dialog != null) {
                    dismissDialog(dialog, activity)
                }
                val string = activity.resources.getString(R.string.imageSavedException)
                showToast(activity, string)
            }
            else -> {
                // Every kind above 3 and every negative kind lands here: it shows
                // saved_image_message, then requests the ad with SavedImageAdClosedCallback
                // instead of the kind 1 callback.
                val dialog = activity.loadingDialog
                if (dialog != null) {
                    dismissDialog(dialog, activity)
                }
                val string = activity.resources.getString(R.string.saved_image_message)
                showToast(activity, string)
                // Same placement ids as kind 1 (scannedQrActivity, interstitial_ScannedQr); only
                // the callback differs.
                val adIdsAsArrayList = PresetIds.getAdIdsAsArrayList(activity, PresetIds.scannedQrActivity, PresetIds.interstitial_ScannedQr)
                InterstitialAdController.showInterstitialAd(activity, adIdsAsArrayList, true, SavedImageAdClosedCallback(activity))
            }
        }
    }
}
