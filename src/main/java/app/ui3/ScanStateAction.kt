package app.ui3

import androidx.compose.runtime.MutableState
import app.scan.ScanViewModel

/** Kind 3: the Batch option, switching batch scanning on or off. */
class ScanStateAction(
    @JvmField val viewModel: ScanViewModel,
    @JvmField val state: MutableState<Boolean>,
    @JvmField val kind: Int,
) : () -> Unit {
    override fun invoke() {
        state.value = !state.value
    }
}
