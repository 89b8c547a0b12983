package i1

/** Minified androidx.compose.ui.layout.MeasurePolicy. */
typealias J_2 = androidx.compose.ui.layout.MeasurePolicy
