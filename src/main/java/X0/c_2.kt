package X0

/** Minified androidx.compose.ui.graphics.painter.Painter. */
typealias c_2 = androidx.compose.ui.graphics.painter.Painter
