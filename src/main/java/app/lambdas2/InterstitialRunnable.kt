/*
 * Dismisses the editor's open dialog and, when a saved image URI is present, shows the editor
 * interstitial with an EditorSaveAdListener that carries that URI.
 */
package app.lambdas2

import android.net.Uri
import app.util.dismissSafely
import com.zenlatia.qrreader.activities.EditorActivity
import com.zenlatia.qrreader.adsClasses.InterstitialAdController
import com.zenlatia.qrreader.adsClasses.remoteConfig.PresetIds
import kotlin.jvm.internal.Ref

class InterstitialRunnable(
    private val activity: EditorActivity,
    private val uriHolder: Ref.ObjectRef<Uri?>,
    private val mode: Int,
) : Runnable {
    override fun run() {
        val dialog = activity.dialog
        if (dialog != null) {
            dismissSafely(dialog, activity)
        }
        // The URI is read from the shared Ref when run rather than when constructed, so a value
        // written after this runnable was created is seen; a null leaves only the dialog
        // dismissal.
        val uri = uriHolder.element
        if (uri != null) {
            InterstitialAdController.showInterstitialAd(
                activity,
                PresetIds.getAdIdsAsArrayList(
                    activity, arrayOf(
                        PresetIds.editorQrActivity,
                        PresetIds.interstitial_EditorQr
                    )
                ), true, EditorSaveAdListener(activity, uri)
            )
        }
    }
}
