/*
 * Composes the barcode scanner screen. It builds a DecoratedBarcodeView once and keeps it in a
 * remembered slot, set to decode seventeen formats continuously and pass each result to a
 * DispatchHolder built from the beep manager and onResult. On every composition it then branches
 * on the camera permission status. When permission is granted, it closes any open settings dialog
 * and shows BillingScreen with a remembered action; when denied, it shows a permission dialog. The
 * view is created before the permission check, so it exists even while permission is denied.
 */
package app.ui3

import android.content.Context
import android.util.Log
import android.view.LayoutInflater

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState

import app.functions.MultiActionThunk
import app.billing.BillingScreen
import app.core.DispatchHolder
import app.lambdas2.MainActivityCallback
import app.res.ScannerLayout
import app.resources.StringKeys
import app.qrcode.export.ScannerUtils

import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.PermissionState
import com.google.accompanist.permissions.PermissionStatus
import com.google.zxing.BarcodeFormat
import com.google.zxing.client.android.BeepManager
import com.journeyapps.barcodescanner.BarcodeView
import com.journeyapps.barcodescanner.DecoratedBarcodeView
import com.journeyapps.barcodescanner.DefaultDecoderFactory
import com.journeyapps.barcodescanner.camera.CameraSettings
import com.zenlatia.qrreader.activities.MainActivity

@OptIn(ExperimentalPermissionsApi::class)
class ScannerViewContent(
    val permissionState: PermissionState,
    val activity: MainActivity,
    val enabled: Boolean,
    val scannerState: MutableState<String>,
    val navigator: MainActivityCallback,
    val context: Context,
    val host: BeepManager,
    val onResult: (Any?) -> Unit
) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, changed: Int) {
        // When the masked bits of changed equal 2 and the composer allows skipping, no input has
        // changed, so the group is skipped.
        if ((changed and 11) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            composer.startReplaceableGroup(1846654756)
            var remembered = composer.rememberedValue()
            // The scanner view is built and configured only on first composition. Every later
            // composition reuses the remembered instance, so this setup runs once per slot.
            if (remembered == Composer.Empty) {
                val viewContext = context
                val scannerView = DecoratedBarcodeView(viewContext)
                remembered = scannerView
                LayoutInflater.from(scannerView.context).inflate(ScannerLayout.scanner_view, scannerView, false)
                val overlayContext = scannerView.context
                scannerView.addView(ScannerOverlayView(overlayContext))
                // Decoding covers these seventeen formats through a DefaultDecoderFactory.
                val list: List<BarcodeFormat> = listOf(
                    BarcodeFormat.QR_CODE, BarcodeFormat.CODE_128, BarcodeFormat.CODE_39, BarcodeFormat.EAN_13,
                    BarcodeFormat.EAN_8, BarcodeFormat.UPC_A, BarcodeFormat.UPC_E, BarcodeFormat.ITF,
                    BarcodeFormat.CODABAR, BarcodeFormat.PDF_417, BarcodeFormat.DATA_MATRIX, BarcodeFormat.AZTEC,
                    BarcodeFormat.UPC_EAN_EXTENSION, BarcodeFormat.RSS_EXPANDED, BarcodeFormat.RSS_14,
                    BarcodeFormat.MAXICODE, BarcodeFormat.CODE_93
                )
                val barcodeView = scannerView.barcodeView
                val collection: Collection<BarcodeFormat> = list
                val decoderFactory = DefaultDecoderFactory(collection)
                barcodeView.setDecoderFactory(decoderFactory)
                scannerView.setStatusText("")
                scannerView.viewFinder.setLaserVisibility(true)
                scannerView.viewFinder.clearAnimation()
                // Focus mode is set twice, and the later AUTO assignment is the one that stays in
                // effect.
                scannerView.cameraSettings.focusMode = CameraSettings.FocusMode.MACRO
                val cameraSettings = scannerView.cameraSettings
                cameraSettings.focusMode = CameraSettings.FocusMode.AUTO
                val cameraPreview: BarcodeView = barcodeView
                scannerView.viewFinder.setCameraPreview(cameraPreview)
                val releaser = host
                val resultCallback = onResult
                // Each decoded result goes to a DispatchHolder built from 12, the beep manager and
                // onResult.
                val dispatch = DispatchHolder(12, releaser, resultCallback)
                // continuous decoding with the callback below
                scannerView.decodeContinuous(dispatch)
                // The view is stored only after continuous decoding has started, so the remembered
                // value is already fully set up.
                composer.updateRememberedValue(remembered)
            }
            val rememberedView = remembered as DecoratedBarcodeView
            composer.endReplaceableGroup()
            val status = permissionState.status
            // The permission status is checked on every composition, not only when the view is
            // created.
            if (status == PermissionStatus.Granted) {
                Log.d("dismissSettingsDialog", "dismissSettingsDialog: ")
                val settingsDialog = ScannerUtils.settingsDialog
                // A settings dialog left open from an earlier denial is closed once permission is
                // granted.
                if (settingsDialog != null) {
                    settingsDialog.dismiss()
                }
                Log.d("PermissionStatus", "PermissionStatus.Granted: ")
                composer.startReplaceableGroup(1846730004)
                val callbackTarget = navigator
                // The action is rebuilt only when navigator changes or the slot is empty, so
                // BillingScreen otherwise keeps the same action object.
                val targetChanged = composer.changed(callbackTarget)
                var rememberedAction = composer.rememberedValue()
                if (targetChanged || rememberedAction == Composer.Empty) {
                    rememberedAction = MultiActionThunk(callbackTarget, 17)
                    composer.updateRememberedValue(rememberedAction)
                }
                val action = rememberedAction as Function0<*>
                composer.endReplaceableGroup()
                BillingScreen.show(activity, enabled, scannerState, action, composer, 8)
            } else {
                // Any status other than Granted or Denied throws NoWhenBranchMatchedException.
                if (status !is PermissionStatus.Denied) {
                    throw NoWhenBranchMatchedException()
                }
                val hostActivity = activity
                val title = hostActivity.resources.getString(StringKeys.allowCamera)
                val body = hostActivity.resources.getString(StringKeys.allowCameraMessage)
                // This runs on every composition while permission is denied, so the dialog is
                // requested again each time.
                ScannerUtils.showPermissionDialog(hostActivity, title, body)
            }
        }
    }
}
