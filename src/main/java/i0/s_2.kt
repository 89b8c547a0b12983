package i0

/** Minified BoxScope. */
typealias s_2 = androidx.compose.foundation.layout.BoxScope
