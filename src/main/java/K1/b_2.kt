package K1

import androidx.constraintlayout.compose.ConstrainedLayoutReference

/** Minified ConstrainedLayoutReference; its anchors under their short names (import K1.*). */
typealias b_2 = ConstrainedLayoutReference

/** start */
val ConstrainedLayoutReference.c get() = start

/** top */
val ConstrainedLayoutReference.d get() = top

/** end */
val ConstrainedLayoutReference.e get() = end

/** bottom */
val ConstrainedLayoutReference.f get() = bottom
