package app.scan

/** The scanner's camera settings: whether the torch is wanted while the camera runs. */
class ScanRepository {
    var flashEnabled = false

    fun isFlashEnabled() = flashEnabled
}
