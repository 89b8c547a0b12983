package app.ui3

/** Clicks of the get-started screen: the icon takes its tap and does nothing with it. */
object GetStartedActions {
    @JvmField
    val iconClick: () -> Any? = { Unit }
}
