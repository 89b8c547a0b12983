package w0

/** Minified material3 R.string. */
typealias y0_2 = androidx.compose.material3.R.string
