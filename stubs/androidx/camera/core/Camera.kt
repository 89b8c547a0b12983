// Stand-in for CameraX's Camera (the device is replaced; see ProcessCameraProvider): the members the app calls.
package androidx.camera.core

interface Camera {
    val cameraInfo: CameraInfo
    val cameraControl: CameraControl
}

/** Stand-in for CameraX CameraInfo: the image-file camera's back lens has a flash unit, the front one none. */
interface CameraInfo {
    fun hasFlashUnit(): Boolean
    fun getLensFacing(): Int
}

/** Stand-in for CameraX CameraControl: torch and zoom are remembered, nothing else. */
interface CameraControl {
    fun enableTorch(torch: Boolean): com.google.common.util.concurrent.ListenableFuture<Void?>
    fun setZoomRatio(ratio: Float): com.google.common.util.concurrent.ListenableFuture<Void?>
    fun setLinearZoom(linearZoom: Float): com.google.common.util.concurrent.ListenableFuture<Void?>
}
