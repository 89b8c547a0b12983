package app.scan

import androidx.compose.runtime.mutableStateOf

/**
 * The scanner's camera options, as the overlay's actions set them: torch, front or back lens, the zoom
 * choice (flashMode 0, 1, 2 for 1x, 2x, 3x, FlashModeAction) and the option toggle.
 */
open class ScanState {
    @JvmField val flashMode = mutableStateOf(0)
    @JvmField val optionEnabled = mutableStateOf(false)
    @JvmField val torchOn = mutableStateOf(false)
    @JvmField val frontCamera = mutableStateOf(false)

    fun isTorchOn(): Boolean = torchOn.value
}
