package y0

import androidx.compose.runtime.Composer

/** Minified Composer.Companion: [a] is Composer.Empty. */
object l_2 {
    @JvmField
    val a: Any = Composer.Empty
}
