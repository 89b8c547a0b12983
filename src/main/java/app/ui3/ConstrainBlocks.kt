package app.ui3

import androidx.constraintlayout.compose.ConstrainScope

/** Constraint blocks of the screens' fixed parts. */
object ConstrainBlocks {
    /** The Settings title at the top start of the screen. */
    val settingsTitle: ConstrainScope.() -> Unit = {
        top.linkTo(parent.top)
        start.linkTo(parent.start)
    }
}
