package F1

/** Minified androidx.compose.ui.unit.LayoutDirection. */
typealias k = androidx.compose.ui.unit.LayoutDirection
