/*
 * Handles gallery-screen events by mode: permission dialog buttons, top bar clicks, and decoded
 * ZXing results. A non-null result is mapped to a barcode, saved on an IO coroutine and handed to
 * SwitchRunnable on the UI thread; a null result only shows a toast.
 */
package app.lambdas2

import android.util.Log
import androidx.lifecycle.lifecycleScope
import app.dispatch.SwitchRunnable
import app.qrcode.export.ResultMapper
import app.ui3.GalleryElement
import app.ui3.PermissionDialogButton
import com.google.zxing.Result
import com.zenlatia.qrreader.activities.ScanFromGalleryActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Handles the `Function1` results from [ScanFromGalleryActivity]: [mode] 0 is the gallery
 * permission dialog, 2 its top bar, 1 is the scan result.
 */
class ScanResultHandler(private val activity: ScanFromGalleryActivity, private val mode: Int) :
    Function1<Any?, Unit> {
    override fun invoke(value: Any?) {
        when (mode) {
            0 -> {
                val button = value as PermissionDialogButton
                when (button) {
                    // POSITIVE and NEUTRAL both open the gallery; only NEGATIVE closes the screen.
                    PermissionDialogButton.POSITIVE -> {
                        activity.openGallery()
                    }

                    PermissionDialogButton.NEUTRAL -> {
                        activity.openGallery()
                    }

                    PermissionDialogButton.NEGATIVE -> activity.finish()
                }
            }

            // The gallery screen's top bar (GalleryNavigationAction): back leaves, the gallery icon picks again.
            2 -> when (value as GalleryElement) {
                GalleryElement.Back -> activity.finish()
                GalleryElement.imgGallery -> activity.openGallery()
            }

            else -> {
                // Every mode other than 0 and 2 arrives here, not only mode 1.
                val result = value as Result?
                if (result != null) {
                    val barcode = ResultMapper.toScanResult(result)
                    Log.d("saveScannedBarcode", "saveScannedBarcode: ")
                    // launch returns at once, so SwitchRunnable is queued without waiting for the
                    // save and may run before it ends; the save belongs to lifecycleScope and is
                    // cancelled if the activity is destroyed first.
                    activity.lifecycleScope.launch(Dispatchers.IO) {
                        saveBarcodeCoroutine(activity, barcode)
                    }
                    activity.runOnUiThread(SwitchRunnable(14,activity,barcode))
                } else {
                    android.widget.Toast.makeText(activity, com.zenlatia.qrreader.R.string.no_code_found, android.widget.Toast.LENGTH_SHORT).show()
                }
            }
        }
    }
}
