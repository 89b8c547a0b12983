package F1

/** Minified androidx.compose.ui.unit.Density. */
typealias b_2 = androidx.compose.ui.unit.Density
