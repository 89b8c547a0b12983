package app.result

import androidx.camera.core.Camera
import app.camera.CameraUtils
import app.scan.ScanState

/** Applies the overlay's options to the camera it holds: the zoom choice and, where the camera has one, the torch. */
object ScanResults {
    @JvmStatic
    fun handle(camera: Camera, state: ScanState) {
        CameraUtils.applyFlashMode(camera, state)
        if (camera.cameraInfo.hasFlashUnit()) camera.cameraControl.enableTorch(state.isTorchOn())
    }
}
