/*
 * Materializes a modifier against the composer from y0.d_2.real. A null modifier is treated as the
 * empty Modifier.
 */
package L0

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.materialize

/** Minified ComposedModifierKt: d(modifier, composer) = materializeModifier. */
object a_2 {
    @JvmStatic
    fun d(modifier: Modifier?, composer: Any): Modifier =
        y0.d_2.real(composer).materialize(modifier ?: Modifier)}
