package y0

/** Minified SkippableUpdater (of a layout node). */
typealias s0_2 = androidx.compose.runtime.SkippableUpdater<Any?>
