package app.ui3

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.lifecycle.viewmodel.compose.viewModel
import app.history.ui.ScannerFragmentCallback
import app.scan.ScanState
import app.scan.ScanViewModel

/**
 * The scanner overlay's actions block (ConstraintLayout content): the Gallery / Batch / Rotate options of
 * ScanOptionsContent, batch mode being [batchMode] (which also shows the last scanned code) and the lens [state]'s
 * frontCamera, rotating where [rotateEnabled].
 */
class ScanActionsContent(
    @JvmField val tracker: y0.V_2<Unit>,
    @JvmField val scope: K1.h_2,
    @JvmField val onHelpersChanged: () -> Unit,
    @JvmField val callback: ScannerFragmentCallback,
    @JvmField val state: ScanState,
    @JvmField val batchMode: y0.V_2<Boolean>,
    @JvmField val rotateEnabled: Boolean,
    @JvmField val saveScan: y0.V_2<Unit>,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        val content: @Composable () -> Unit = {
            ScanOptionsContent(
                tracker, scope.scope, onHelpersChanged, callback, viewModel<ScanViewModel>(), batchMode, rotateEnabled,
                state.frontCamera,
            )
        }
        (content as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}
