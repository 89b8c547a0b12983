/*
 * Creates a CropImageView for a Context, colours its frame, guide and handles, sets free crop
 * mode, and stores the view in cropViewState before returning it.
 */
package app.imagecrop

import android.content.Context
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import com.isseiaoki.simplecropview.CropImageView as CropView
import androidx.compose.runtime.MutableState

class CropViewFactory(
    @JvmField val crop_frame: Long,
    @JvmField val crop_guide: Long,
    @JvmField val crop_handle: Long,
    @JvmField val cropViewState: MutableState<Any?>,
) : (Any?) -> Any? {

    override fun invoke(ctx: Any?): Any? {
        val context = ctx as Context
        val cropView: CropView = CropView(context)
        // Each Long holds a Compose Color's packed bits: toULong rebuilds the Color and toArgb
        // gives the int the view setter takes.
        cropView.setFrameColor(Color(crop_frame.toULong()).toArgb())
        cropView.setGuideColor(Color(crop_guide.toULong()).toArgb())
        cropView.setHandleColor(Color(crop_handle.toULong()).toArgb())
        cropView.setCropMode(CropView.CropMode.FREE)
        // ScanScreenContent gives this same state to CropViewUpdate and StateClickAction.
        cropViewState.value = cropView
        return cropView
    }
}
