package app.ui3

import androidx.compose.runtime.MutableState
import app.scan.ScanViewModel

/** The Rotate option: where rotating is enabled, switches between the front and the back camera. */
class RotateCameraAction(
    @JvmField val viewModel: ScanViewModel,
    @JvmField val enabled: Boolean,
    @JvmField val rotateCamera: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        if (enabled) rotateCamera.value = !rotateCamera.value
    }
}
