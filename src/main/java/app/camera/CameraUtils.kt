package app.camera

import androidx.camera.core.Camera
import app.scan.ScanState

/** Applies the scanner's camera options to the bound camera. */
object CameraUtils {
    /** The overlay's zoom choice (ScanState.flashMode 0, 1, 2 for 1x, 2x, 3x) as the camera's zoom ratio. */
    @JvmStatic
    fun applyFlashMode(camera: Camera, state: ScanState) {
        camera.cameraControl.setZoomRatio(state.flashMode.value + 1f)
    }
}
