package u3

/** Minified LocalPlatformContext: [a] = LocalContext. */
object y_2 {
    @JvmField val a = androidx.compose.ui.platform.LocalContext
}
