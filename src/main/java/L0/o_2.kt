package L0

/** Minified androidx.compose.ui.Modifier. */
typealias o_2 = androidx.compose.ui.Modifier
