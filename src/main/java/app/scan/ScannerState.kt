package app.scan

import androidx.compose.runtime.mutableStateOf

/** The Scan tab's state: the batch toggle, whether the camera is scanning, and the camera options of [ScanState]. */
class ScannerState : ScanState() {
    val batchScanning = mutableStateOf(false)
    val scanning = mutableStateOf(true)

    /** Stops scanning when the tab is left; the camera is bound again when the tab resumes. */
    fun stop() {
        scanning.value = false
    }
}
