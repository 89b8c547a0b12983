package L0

import androidx.compose.ui.Modifier

/** Minified Modifier.Companion: [b] is the empty Modifier. */
object l_2 {
    @JvmField
    val b: Modifier = Modifier
}
