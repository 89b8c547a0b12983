package ca

import androidx.compose.foundation.clickable
import androidx.compose.ui.Modifier

/** Minified holder: j(modifier, enabled, label, onClick, mask) = Modifier.clickable$default. */
object f_2 {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun j(modifier: Modifier, enabled: Boolean, label: String?, onClick: Any, mask: Int): Modifier =
        modifier.clickable(if (mask and 1 != 0) true else enabled, if (mask and 2 != 0) null else label) {
            (onClick as () -> Any?).invoke()
        }

    /** Guava's lenient format: each %s takes the next argument. */
    @JvmStatic
    fun v(format: String, vararg args: Any?): String = String.format(format, *args)
}
