package app.scan

import androidx.compose.runtime.mutableStateOf

/** The scanner's camera options, as the overlay's flash and camera-switch actions set them: torch, and front or back lens. */
open class ScanState {
    @JvmField val torchOn = mutableStateOf(false)
    @JvmField val frontCamera = mutableStateOf(false)

    fun isTorchOn(): Boolean = torchOn.value
}
