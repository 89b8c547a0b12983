/*
 * Serves as a restart callback. When invoked with a composer, it calls the screen chosen by mode
 * with updateChangedFlags(changedFlags or 1) and ignores the changed argument it receives.
 */
package app.ui3

import androidx.compose.runtime.Composer
import y0.d_2.X as updateChangedFlags
import androidx.fragment.app.FragmentManager
import app.scan.ScanViewModel

class QrScreenWrapperLambda(
    val viewModel: ScanViewModel,
    val fragmentManager: FragmentManager,
    val onClick: (Any?, Any?, Any?) -> Unit,
    val changedFlags: Int,
    val mode: Int
) : (Composer, Int) -> Unit {

    // Recomposes the matching screen with the flags it was first called with.
    override fun invoke(composer: Composer, changed: Int) {
        // Mode 0 selects loadCodes, 1 selects createRangeAt, and any other value selects
        // saveScannedBarcode.
        when (mode) {
            0 -> loadCodes(viewModel, fragmentManager, onClick, composer, updateChangedFlags(changedFlags or 1))
            1 -> createRangeAt(viewModel, fragmentManager, onClick, composer, updateChangedFlags(changedFlags or 1))
            else -> saveScannedBarcode(viewModel, fragmentManager, onClick, composer, updateChangedFlags(changedFlags or 1))
        }
    }
}
