package app.ui3

import android.content.Context
import android.widget.Toast
import androidx.camera.core.Camera
import androidx.compose.runtime.MutableState
import app.scan.ScanRepository

/** Posted after the camera is bound with flash wanted: turns the torch on, or says the camera has none. */
class TorchOnRunnable(
    private val cameraState: MutableState<Camera?>,
    private val settings: ScanRepository,
    private val context: Context
) : Runnable {
    override fun run() {
        val camera = cameraState.value ?: return
        if (!settings.isFlashEnabled()) return
        if (camera.cameraInfo.hasFlashUnit()) {
            camera.cameraControl.enableTorch(true)
        } else {
            Toast.makeText(context, "Flash not available", Toast.LENGTH_SHORT).show()
        }
    }
}
