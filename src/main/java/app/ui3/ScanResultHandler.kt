/*
 * Runs barcode detection on a bitmap and reports the first decoded result, or null, to onResult
 * while toggling scanningState. The class plays two roles chosen by caseId: any case other than 0
 * starts a scan on a Bitmap, and case 0 receives the detected barcode list. On success, the
 * scanning branch wraps a new instance with case 0 in a SuccessListener, so results come back
 * through this same class. scanningState is true only between the start of a scan and its outcome.
 */
package app.ui3

import android.graphics.Bitmap
import android.os.SystemClock
import android.util.Log
import androidx.compose.runtime.MutableState
import app.qrcode.export.ScannerUtils
import app.tasks.SuccessListener
import app.vision.ScanImage
import com.google.android.gms.internal.mlkit_vision_common.zzms
import com.google.android.gms.internal.mlkit_vision_common.zzmu
import com.google.mlkit.vision.barcode.common.Barcode

class ScanResultHandler(
    private val scanningState: MutableState<Boolean>,
    private val onResult: app.lambdas2.ScanResultHandler,
    private val caseId: Int,
) : Function1<Any, Unit> {

    override fun invoke(p1: Any): Unit {
        when (caseId) {
            0 -> {
                val barcodes: List<Barcode> = p1 as List<Barcode>
                // The flag is cleared before onResult runs, so the callback sees scanning as
                // finished.
                scanningState.value = false
                // Only the first barcode counts. An empty list, or one whose first entry has no
                // raw value, yields null.
                if (barcodes.firstOrNull()?.rawValue != null) {
                    Log.d("ScannerResult", "barcodes: ${barcodes.firstOrNull()?.rawValue}")
                    val result = barcodes.firstOrNull()?.let { ScannerUtils.toBarcodeInput(it) }
                    onResult.invoke(result)
                } else onResult.invoke(null)
            }

            else -> {
                val bitmap = p1 as Bitmap

                // Set to true before any work so the UI shows scanning even if setup throws; the
                // catch below then clears it.
                scanningState.value = true
                try {
                    val startTime = SystemClock.elapsedRealtime()
                    val inputImage = ScanImage(bitmap)

                    zzmu.zza(
                        zzms.zzb("vision-common"),
                        -1,
                        1,
                        startTime,
                        bitmap.getHeight(),
                        bitmap.getWidth(),
                        bitmap.getAllocationByteCount(),
                        0
                    )

                    // A new scanner client is made on each call and closed in the complete
                    // listener, which runs after either success or failure.
                    val scanner = com.google.mlkit.vision.barcode.BarcodeScanning.getClient()
                    scanner.process(inputImage)
                        .addOnSuccessListener(

                            SuccessListener(
                                ScanResultHandler(scanningState, onResult, 0),
                                20
                            )
                        )
                        .addOnFailureListener {
                            scanningState.value = false
                            onResult.invoke(null)
                        }
                        .addOnCompleteListener { scanner.close() }
                } catch (e: Exception) {
                    // An exception thrown while building the image or starting the task reports
                    // null, the same as the task-failure path.
                    scanningState.value = false
                    onResult.invoke(null)
                }
            }
        }
    }
}
