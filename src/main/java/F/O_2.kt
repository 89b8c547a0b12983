package F

import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageProxy
import androidx.compose.runtime.MutableState
import app.lambdas2.ResultHandler
import app.scan.ScanViewModel
import app.settings.Settings
import app.ui3.CameraCloseListener
import com.google.android.gms.tasks.OnCompleteListener
import com.google.mlkit.vision.barcode.common.Barcode
import com.google.mlkit.vision.barcode.BarcodeScanning
import com.google.mlkit.vision.common.InputImage
import com.zenlatia.qrreader.utils.AppClass
import kotlin.jvm.internal.Ref

/**
 * The camera's frame analyzer: each frame goes to the ML Kit barcode scanner and its barcodes to
 * [ResultHandler] (kind 14: case 7 with a BooleanRef flag; kind 15: case 8 with a MutableState
 * flag). The frame is closed once the scanner is done (CameraCloseListener), so the camera hands on the next one.
 * Once the flag is set, a code has been read: outside continuous (batch) scanning no frame is read again until the
 * camera is bound anew with a new flag, when the scanner is back in front.
 */
class O_2(
    private val found: Any,
    private val state: MutableState<*>?,
    private val viewModel: ScanViewModel,
    private val kind: Int
) : ImageAnalysis.Analyzer {

    private val scanner by lazy { BarcodeScanning.getClient() }

    @Suppress("UNCHECKED_CAST")
    override fun analyze(image: ImageProxy) {
        val read = if (kind == 14) (found as Ref.BooleanRef).element else (found as MutableState<*>).value == true
        if (read && Settings.getInstance(AppClass.appContext)?.preferences?.getBoolean("CONTINUOUS_SCANNING", false) != true) {
            image.close()
            return
        }
        val input = InputImage.fromBitmap(image.toBitmap(), image.imageInfo.rotationDegrees)
        val handler = ResultHandler(if (kind == 14) 7 else 8, viewModel, found)
        scanner.process(input)
            .addOnSuccessListener { handler.invoke(it) }
            .addOnCompleteListener(CameraCloseListener(image, 0) as OnCompleteListener<List<Barcode>>)
    }
}
