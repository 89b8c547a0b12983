package app.history.ui

import androidx.compose.runtime.snapshotFlow

/** Follows the Scan tab's batch toggle for as long as the fragment lives, handing each value to the kind 2 callback. */
suspend fun InitialLoader(fragment: ScannerFragment) {
    val state = fragment.scannerState ?: return
    val onBatchChanged = ScannerFragmentCallback(fragment, 2)
    snapshotFlow { state.batchScanning.value }.collect { onBatchChanged(it) }
}
