/*
 * Binds a camera preview and a frame analyzer to a lifecycle in one call. It waits for the camera
 * provider, points a Preview at the given view and attaches an analyzer built from a fresh flag,
 * the result state and the view model. It then rebinds the provider and stores the bound Camera in
 * cameraState.
 */
package app.ui3

import android.content.Context
import android.util.Log
import androidx.camera.core.Camera
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView
import androidx.compose.runtime.MutableState
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import app.scan.ScanViewModel

suspend fun CameraBindingEffect(
    context: Context,
    cameraState: MutableState<Camera?>,
    cameraSelectorState: MutableState<CameraSelector>,
    previewView: PreviewView,
    resultState: MutableState<String?>,
    viewModel: ScanViewModel
) {
    // get() blocks the calling thread until the provider future completes.
    val cameraProvider = ProcessCameraProvider.getInstance(context).get()
    val preview = Preview.Builder().build()
    preview.setSurfaceProvider(previewView.getSurfaceProvider())

    Log.d("ScannerResult", "LaunchedEffect")

    // Shared between analyzer invocations
    val scanRef = kotlin.jvm.internal.Ref.BooleanRef()
    // Keeping only the latest frame means frames that arrive while the analyzer is busy are
    // dropped rather than queued.
    val imageAnalysis = ImageAnalysis.Builder()
        .setBackpressureStrategy(ImageAnalysis.STRATEGY_KEEP_ONLY_LATEST)
        .build()
    imageAnalysis.setAnalyzer(
        ContextCompat.getMainExecutor(context),
        F.O_2(scanRef, resultState, viewModel, 14)
    )

    try {
        // unbindAll clears earlier use cases, so a repeated call replaces the old binding instead
        // of adding to it. A Context that is not a LifecycleOwner fails the cast here; the catch
        // logs it and cameraState keeps its old value.
        cameraProvider.unbindAll()
        cameraState.value = cameraProvider.bindToLifecycle(
            context as LifecycleOwner,
            cameraSelectorState.value,
            preview,
            imageAnalysis
        )
        Log.d("LifecycleCamera", "try")
    } catch (exc: Exception) {
        Log.e("CameraError", "Camera binding failed", exc)
    }
}
