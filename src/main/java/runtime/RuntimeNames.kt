package runtime

import androidx.compose.runtime.Composer

/** Composer as the compiled UI sees it (the minified [y0.m_2]). */
typealias UiComposer = y0.m_2

/** ComposerImpl as the compiled UI casts it (the minified [y0.p_2]). */
typealias UiComposerImpl = y0.p_2

/** Composer.Empty: what rememberedValue() gives while nothing is stored. */
object ComposerConstants {
    @JvmField
    val empty: Any = Composer.Empty
}

/** Compose effects: sideEffect = SideEffect. */
object Effects {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun sideEffect(effect: Any, composer: Any) = y0.d_2.h(effect as () -> Any?, composer)
}
