package app.common

import androidx.compose.runtime.MutableState
import com.isseiaoki.simplecropview.CropImageView

/**
 * The crop screen's scan click: hands [onResult] the picture inside the frame of the crop view
 * that [state] holds; with no view or no picture yet it does nothing. [kind] is the control.
 */
class StateClickAction(@JvmField val kind: Int, @JvmField val state: MutableState<*>, @JvmField val onResult: (Any?) -> Any?) : () -> Any? {
    override fun invoke(): Any? {
        val bitmap = (state.value as CropImageView?)?.croppedBitmap
        if (bitmap != null) onResult(bitmap)
        return Unit
    }
}
