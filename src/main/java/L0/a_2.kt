package L0

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.materialize

/** Minified ComposedModifierKt: d(modifier, composer) = materializeModifier. */
object a_2 {
    @JvmStatic
    fun d(modifier: Modifier, composer: Any): Modifier =
        (if (composer is y0.m_2) composer.composer else composer as Composer).materialize(modifier)
}
