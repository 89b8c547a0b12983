package w0

/** Minified material3 Typography. */
typealias F1_2 = androidx.compose.material3.Typography
