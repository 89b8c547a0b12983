package app.crop

import android.net.Uri
import androidx.compose.runtime.MutableState
import com.isseiaoki.simplecropview.CropImageView

/**
 * Update of the crop screen's AndroidView: a newly picked [imageUri] is loaded through
 * [imageLoader] into the crop view that [cropViewState] holds, then [onImageLoaded] runs.
 */
class CropViewUpdate(
    @JvmField val imageUri: Uri?,
    @JvmField val imageLoader: e1.v_2,
    @JvmField val cropViewState: MutableState<*>,
    @JvmField val onImageLoaded: () -> Any?,
) : (Any?) -> Any? {
    override fun invoke(view: Any?): Any? {
        val cropView = (cropViewState.value ?: view) as CropImageView
        val uri = imageUri ?: return Unit
        // The view keeps the Uri it shows, so a recomposition does not load it again.
        if (cropView.tag != uri) {
            cropView.tag = uri
            imageLoader.load(uri) { bitmap ->
                cropView.setImageBitmap(bitmap)
                onImageLoaded()
            }
        }
        return Unit
    }
}
