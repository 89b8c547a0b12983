package app.ui.layout

/** The camera preview the scanner overlay shows under its controls. */
typealias ComposerSlot = androidx.camera.view.PreviewView
