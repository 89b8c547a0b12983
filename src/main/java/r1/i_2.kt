package r1

/** Minified SemanticsPropertyReceiver. */
typealias i_2 = androidx.compose.ui.semantics.SemanticsPropertyReceiver
