package D

/** Minified camera-core Camera (the bound camera a scanner state holds; FlashModeAction reads it as D.k). */
typealias k = androidx.camera.core.Camera
