/*
 * Routes a two-argument callback to one of three behaviors chosen by the constructor's mode: the
 * editor's logo actions, barcode creation behind an interstitial ad, or a logo choice passed on to
 * the bottom sheet. The owner and both arguments arrive as Any and are cast to the types that mode
 * expects, so a mismatched owner or argument throws ClassCastException on invoke.
 */
package app.lambdas2

import android.content.Intent
import android.provider.MediaStore
import android.util.Log
import app.qrcode.export.ScannerUtils
import app.sheets.LogosBottomSheet
import app.common.BarcodeFormats
import app.util.hasSharedImage
import com.zenlatia.qrreader.activities.EditorActivity
import com.zenlatia.qrreader.activities.GenerateQrActivity
import com.zenlatia.qrreader.adsClasses.InterstitialAdController
import com.zenlatia.qrreader.adsClasses.remoteConfig.PresetIds
import com.zenlatia.qrreader.models.BottomAction
import com.zenlatia.qrreader.models.schemas.Schema

/**
 * One class for the three `Function2` action callbacks, dispatched by [mode].
 *
 * mode 0: editor action. 1: create barcode. 2: forwards to [LogosBottomSheet].
 */
class ActionHandler(private val owner: Any, private val mode: Int) :
    Function2<Any?, Any?, Unit> {
    override fun invoke(first: Any?, second: Any?) {
        when (mode) {
            0 -> {
                // In editor mode the first argument is an action code: 0 clears the logo, 1 opens
                // the image picker, and any other code shows the item's own logo resource.
                val action = first as Int
                val item = second as BottomAction
                val activity = owner as EditorActivity
                when (action) {
                    0 -> activity.getBinding().logoView.setImageDrawable(null)

                    1 -> {
                        // The picker opens only when hasPermissions passes for the storage and
                        // media permission sets and hasSharedImage is false; otherwise the tap
                        // does nothing.
                        if (BarcodeFormats.hasPermissions(
                                activity,
                                ScannerUtils.storagePermissions,
                                ScannerUtils.mediaPermissions
                            ) && !hasSharedImage(activity)
                        ) {
                            val intent = Intent(
                                Intent.ACTION_PICK,
                                MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                            ).apply { setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*") }
                            // Checking resolveActivity first keeps launch from throwing
                            // ActivityNotFoundException when no app handles ACTION_PICK.
                            if (intent.resolveActivity(activity.packageManager) != null) {
                                activity.imagePickerLauncher.launch(intent)
                            }
                        }
                    }

                    else -> activity.getBinding().logoView.setImageResource(item.actionResource)

                }
            }

            1 -> {
                val type = first as String
                val item = second as Schema
                val activity = owner as GenerateQrActivity
                Log.d("createBarcode", "generateQr: ")
                // No barcode is built here: the type string and schema are held by
                // BarcodeCreateAdListener, which is handed to the ad controller with the generator
                // screen's ad ids.
                InterstitialAdController.showInterstitialAd(
                    activity,
                    PresetIds.getAdIdsAsArrayList(
                        activity, arrayOf(
                            PresetIds.generateQrActivity,
                            PresetIds.interstitial_GenerateQr
                        )
                    ), true, BarcodeCreateAdListener(activity, type, item)
                )
            }

            else -> {
                val action = first as Int
                val item = second as BottomAction
                (owner as LogosBottomSheet).onLogoSelected.invoke(action, item)
            }
        }
    }
}
