package F1

/** Minified androidx.compose.ui.unit.IntSize as boxed by the compiled UI: [a] packs width (high 32 bits) and height (low 32 bits). */
data class j(@JvmField val a: Long)
