package app.ui3

import androidx.constraintlayout.compose.ConstraintLayoutBaseScope
import androidx.constraintlayout.compose.Dimension
import androidx.constraintlayout.compose.HorizontalAnchorable

/** Links [from] to [to] and gives the Dimension of [dimension] ("spread", "NN.N%"): the b0.a_2.g outline. */
fun percentGuideline(
    from: HorizontalAnchorable,
    to: ConstraintLayoutBaseScope.HorizontalAnchor,
    margin: Float,
    mask: Int,
    dimension: String,
): Dimension = b0.a_2.g(from, to, margin, mask, dimension)
