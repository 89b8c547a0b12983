package app.imagecrop

import androidx.compose.ui.Modifier
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

/** K1.h_2.b (constrainAs) for a block that takes the real ConstrainScope, as SpreadConstraintBlock does. */
@Suppress("UNCHECKED_CAST")
fun K1.h_2.Companion.b(modifier: Modifier, ref: ConstrainedLayoutReference, block: Function1<*, *>): Modifier =
    K1.h_2.b(modifier, ref) { (block as (ConstrainScope) -> Unit)(it.scope) }
