package app.ui3

import androidx.compose.runtime.MutableState

/** Run once the picked picture shows in the crop view: marks the preview as shown. */
class GalleryStateAction(@JvmField val previewState: MutableState<Any?>, @JvmField val kind: Int) : () -> Any? {
    override fun invoke(): Any? {
        previewState.value = true
        return Unit
    }
}

/** The crop screen's upload click: GalleryNavigationAction, which asks the gallery screen for another picture. */
typealias GalleryCancelAction = GalleryNavigationAction
