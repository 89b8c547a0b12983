package app.actions

/** A click handler that runs [action]; [kind] is the control it was made for. */
class ClickAction(@JvmField val kind: Int, @JvmField val action: () -> Any?) : () -> Any? {
    override fun invoke(): Any? {
        action()
        return Unit
    }
}
