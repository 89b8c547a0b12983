package app.ui3

import androidx.compose.runtime.MutableState
import androidx.fragment.app.FragmentManager
import app.scan.ScanViewModel

/** Runs once the tab container is attached: puts the Scan tab's fragment in it unless one is there already. */
class FrameLayoutPost(
    private val containerId: Int,
    private val fragmentManager: FragmentManager,
    private val viewModel: ScanViewModel,
    private val isAdded: MutableState<Boolean>,
) : Runnable {
    override fun run() {
        if (!isAdded.value && fragmentManager.findFragmentById(containerId) == null) {
            ShowAdCallback(containerId, fragmentManager, "ScannerFragment", viewModel, isAdded).onAdClosed()
        }
    }
}
