package S0

/** Minified androidx.compose.ui.graphics.ColorFilter as a type; [m_2] the function builds one. */
typealias m_2 = androidx.compose.ui.graphics.ColorFilter
