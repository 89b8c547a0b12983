package app.ui3

/** Click handlers of overlays: consumeClick takes a click so it doesn't reach what lies under the overlay. */
object OverlayActions {
    @JvmField
    val consumeClick: () -> Any? = { Unit }
}
