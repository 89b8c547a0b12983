package k0

/** Minified androidx.compose.foundation.lazy.grid.LazyGridItemScope. */
typealias i_2 = androidx.compose.foundation.lazy.grid.LazyGridItemScope
