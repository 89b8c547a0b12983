package G0

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

/**
 * Minified rememberComposableLambda. The compiled UI's content lambdas take the wrapped composer
 * ([y0.p_2]); the remembered real lambda hands the latest [block] the wrapped composer.
 */
object h_2 {
    @JvmStatic
    fun c(key: Int, block: Any, composer: Any): ComposableLambda {
        val real = if (composer is y0.m_2) composer.composer else composer as Composer
        var slot = real.rememberedValue()
        if (slot === Composer.Empty) {
            val holder = Holder(block)
            slot = holder to composableLambdaInstance(key, true, holder)
            real.updateRememberedValue(slot)
        }
        val (holder, lambda) = slot as Pair<*, *>
        (holder as Holder).block = block
        return lambda as ComposableLambda
    }

    /** A plugin-compiled `@Composable () -> Unit` class takes the real composer. */
    private fun takesComposer(b: Any): Boolean =
        b.javaClass.methods.any { it.name == "invoke" && it.parameterTypes.firstOrNull() == Composer::class.java }

    /** A (Composer, Int) body that calls [block] with the wrapped composer. */
    class Holder(@JvmField var block: Any) : (Composer, Int) -> Unit {
        @Suppress("UNCHECKED_CAST")
        override fun invoke(composer: Composer, changed: Int) {
            val b = block
            if (b is ComposableLambda || takesComposer(b)) (b as Function2<Composer, Int, Any?>).invoke(composer, changed)
            else (b as Function2<Any?, Any?, Any?>).invoke(y0.p_2.of(composer), changed)
        }
    }
}
