package j0

/** Minified androidx.compose.foundation.lazy.LazyItemScope. */
typealias c_2 = androidx.compose.foundation.lazy.LazyItemScope
