package app.ui3

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope

/** Constrain blocks of the splash content without a reference: the icon centred above the middle, the ad slot at the bottom. */
object SplashConstraints {
    @JvmField
    val icon: (ConstrainScope) -> Unit = { s ->
        s.top.linkTo(s.parent.top)
        s.bottom.linkTo(s.parent.bottom, 120.dp)
        s.start.linkTo(s.parent.start)
        s.end.linkTo(s.parent.end)
    }

    @JvmField
    val ad: (ConstrainScope) -> Unit = { s ->
        s.bottom.linkTo(s.parent.bottom)
        s.start.linkTo(s.parent.start)
        s.end.linkTo(s.parent.end)
    }
}
