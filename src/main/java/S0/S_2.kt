package S0

/** Minified androidx.compose.ui.graphics.Shape. */
typealias S_2 = androidx.compose.ui.graphics.Shape
