// Stand-in for CameraX's ProcessCameraProvider with the device replaced: the bound camera's frames are the image
// file named by the system property qrreader.camera.image, handed to the bound ImageAnalysis every 100 ms while
// the lifecycle owner is resumed (no property: a camera that sees nothing); a zoom ratio above 1 crops the centre.
package androidx.camera.lifecycle

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Handler
import android.os.Looper
import androidx.camera.core.Camera
import androidx.camera.core.CameraControl
import androidx.camera.core.CameraInfo
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageInfo
import androidx.camera.core.ImageProxy
import androidx.camera.core.UseCase
import androidx.concurrent.futures.ResolvableFuture
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.google.common.util.concurrent.ListenableFuture

class ProcessCameraProvider private constructor() {
    private val handler = Handler(Looper.getMainLooper())
    private var bound: Bound? = null

    private inner class Bound(
        val owner: LifecycleOwner, val selector: CameraSelector, val useCases: List<UseCase>
    ) : Camera, CameraInfo, CameraControl, Runnable {
        var torch = false
        var zoom = 1f
        override val cameraInfo: CameraInfo get() = this
        override val cameraControl: CameraControl get() = this
        override fun hasFlashUnit() = selector.lensFacing == CameraSelector.LENS_FACING_BACK
        override fun getLensFacing() = selector.lensFacing
        override fun enableTorch(torch: Boolean) = done { this.torch = torch }
        override fun setZoomRatio(ratio: Float) = done { zoom = ratio }
        /**
         * Here linear zoom becomes the ratio 1 plus its value, so 1.0 gives 2x, and any value is
         * accepted. CameraX instead maps 0 to 1 onto the camera's own minimum-to-maximum ratio
         * range and fails the future outside that range.
         */
        override fun setLinearZoom(linearZoom: Float) = done { zoom = 1f + linearZoom }

        private fun done(action: () -> Unit): ListenableFuture<Void?> =
            ResolvableFuture.create<Void?>().also { action(); it.set(null) }

        override fun run() {
            if (bound !== this) return
            if (owner.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
                val frame = readFrame()?.let { zoomed(it, zoom) }
                if (frame != null) {
                    useCases.filterIsInstance<ImageAnalysis>().forEach { analysis ->
                        analysis.deliver { onClose -> FrameProxy(frame, onClose) }
                    }
                }
            }
            if (owner.lifecycle.currentState != Lifecycle.State.DESTROYED) handler.postDelayed(this, FRAME_MILLIS)
        }
    }

    private class FrameProxy(private val bitmap: Bitmap, private val onClose: () -> Unit) : ImageProxy, ImageInfo {
        override val width get() = bitmap.width
        override val height get() = bitmap.height
        override val imageInfo: ImageInfo get() = this
        override val rotationDegrees get() = 0
        override val timestamp = System.nanoTime()
        override fun toBitmap() = bitmap
        override fun close() = onClose()
    }

    fun bindToLifecycle(owner: LifecycleOwner, selector: CameraSelector, vararg useCases: UseCase): Camera {
        // This stub first drops every earlier binding, so only the latest set of use cases gets
        // frames. CameraX keeps earlier bound use cases alongside the new ones.
        unbindAll()
        val camera = Bound(owner, selector, useCases.toList())
        bound = camera
        handler.post(camera)
        return camera
    }

    fun unbindAll() {
        bound?.let { handler.removeCallbacks(it) }
        bound = null
    }

    companion object {
        const val IMAGE_PROPERTY = "qrreader.camera.image"
        private const val FRAME_MILLIS = 100L
        private val instance by lazy { ProcessCameraProvider() }

        @JvmStatic
        fun getInstance(context: Context): ListenableFuture<ProcessCameraProvider> =
            ResolvableFuture.create<ProcessCameraProvider>().also { it.set(instance) }

        /** A zoom ratio above 1 sees the centre of the frame, 1/ratio of its width and height. */
        private fun zoomed(frame: Bitmap, zoom: Float): Bitmap {
            if (zoom <= 1f) return frame
            val width = (frame.width / zoom).toInt()
            val height = (frame.height / zoom).toInt()
            return Bitmap.createBitmap(frame, (frame.width - width) / 2, (frame.height - height) / 2, width, height)
        }

        private fun readFrame(): Bitmap? =
            System.getProperty(IMAGE_PROPERTY)?.let { path ->
                java.io.File(path).readBytes().let { BitmapFactory.decodeByteArray(it, 0, it.size) }
            }
    }
}
