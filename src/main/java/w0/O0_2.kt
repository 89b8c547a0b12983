@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package w0

/** Minified material3 SheetState. */
typealias O0_2 = androidx.compose.material3.SheetState
