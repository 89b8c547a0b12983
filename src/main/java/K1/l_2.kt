package K1

import androidx.constraintlayout.compose.Dimension

/** Minified Dimension from its text form: "spread", "wrap", "parent", "NN.N%" or a dp value. */
fun l_2(text: String): Dimension = when {
    text == "spread" -> Dimension.fillToConstraints
    text == "wrap" -> Dimension.wrapContent
    text == "parent" -> Dimension.matchParent
    text.endsWith("%") -> Dimension.percent(text.dropLast(1).toFloat() / 100f)
    else -> Dimension.value(androidx.compose.ui.unit.Dp(text.removeSuffix("dp").toFloat()))
}
