/*
 * Ties the camera to a screen's lifecycle. On resume it builds a fresh Preview, installs an
 * analyzer on the shared ImageAnalysis, rebinds both to the owner held in lifecycleOwnerState and,
 * if the repository reports flash enabled, schedules the torch. On pause it turns the torch off
 * and unbinds everything, and other events are ignored. The owner and selector are read from their
 * states at each resume, so changes made in between take effect on the next one.
 */
package app.ui3

import android.content.Context
import android.util.Log
import android.widget.Toast
import androidx.camera.core.Camera
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView
import androidx.compose.runtime.MutableState
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import app.scan.ScanRepository
import app.scan.ScanViewModel
import com.google.common.util.concurrent.ListenableFuture

class CameraLifecycleObserver(
    private val cameraFuture: ListenableFuture<ProcessCameraProvider>,
    private val previewConfig: ScanRepository,
    private val cameraState: MutableState<Camera?>,
    private val imageAnalysis: ImageAnalysis,
    private val context: Context,
    private val cameraSelectorState: MutableState<*>,
    private val previewView: PreviewView,
    private val cameraLauncher: MutableState<*>,
    private val galleryLauncher: MutableState<*>,
    private val viewModel: ScanViewModel,
    private val lifecycleOwnerState: MutableState<*>
) : LifecycleEventObserver {

     override fun onStateChanged(lifecycleOwner: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_RESUME -> {
                Log.d("LifecycleCamera", "ON_RESUME - Binding camera")
                // This get() blocks until the provider is ready and sits outside the try, so a
                // failed future throws out of the observer instead of being logged.
                val cameraProvider = cameraFuture.get()
                val preview = Preview.Builder().build()
                preview.setSurfaceProvider(previewView.getSurfaceProvider())

                val executor = ContextCompat.getMainExecutor(context)
                // setAnalyzer replaces any analyzer set on this same ImageAnalysis instance by an
                // earlier resume.
                imageAnalysis.setAnalyzer(executor, F.O_2(cameraLauncher, galleryLauncher, viewModel, 15))

                try {
                    cameraProvider.unbindAll()
                    // Both state values are cast at bind time. A value of the wrong type throws
                    // inside the try and is only logged, so cameraState keeps its previous Camera.
                    cameraState.value = cameraProvider.bindToLifecycle(
                        lifecycleOwnerState.value as LifecycleOwner,
                        cameraSelectorState.value as CameraSelector,
                        preview,
                        imageAnalysis
                    )
                } catch (exc: Exception) {
                    Log.e("CameraError", "Binding failed", exc)
                }

                if (previewConfig.isFlashEnabled()) {
                    // The torch runnable is posted on the main looper to run 300 ms after binding,
                    // not immediately.
                    android.os.Handler(android.os.Looper.getMainLooper()).postDelayed(TorchOnRunnable(cameraState, previewConfig,
                        context), 300)
                }
            }
            Lifecycle.Event.ON_PAUSE -> {
                Log.d("LifecycleCamera", "ON_PAUSE - Unbinding camera")
                try {
                    // The torch is switched off before unbinding, and only when flash is enabled.
                    // A camera without a flash unit gets a toast instead.
                    if (previewConfig.isFlashEnabled() && cameraState != null) {
                        val currentCameraState = cameraState.value
                        if (currentCameraState != null) {
                            if (currentCameraState.cameraInfo.hasFlashUnit()) {
                                currentCameraState.cameraControl.enableTorch(false)
                            } else {
                                Toast.makeText(context, "Flash not available", Toast.LENGTH_SHORT).show()
                            }
                        }
                    }
                    val cameraProvider = cameraFuture.get()
                    cameraProvider.unbindAll()
                } catch (exc: Exception) {
                    Log.e("CameraError", "Unbinding failed", exc)
                }
            }
            else -> {}
        }
    }
}
