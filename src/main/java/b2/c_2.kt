package b2

/** Minified androidx.core ContextCompat. */
typealias c_2 = androidx.core.content.ContextCompat
