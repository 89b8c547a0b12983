@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package G0

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.runtime.internal.composableLambdaInstance

/**
 * Minified rememberComposableLambda. The compiled UI's content lambdas take the wrapped composer
 * ([y0.p_2]); the remembered real lambda hands the latest [block] the wrapped composer.
 */
object h_2 {
    @JvmStatic
    fun c(key: Int, block: Any, composer: Any): ComposableLambda {
        val real = y0.d_2.real(composer)
        var slot = real.rememberedValue()
        if (slot === Composer.Empty) {
            slot = composableLambdaInstance(key, true, Holder(block))
            real.updateRememberedValue(slot)
        } else {
            // As the real rememberComposableLambda: the new block replaces the old and recomposes the content.
            (slot as ComposableLambdaImpl).update(Holder(block))
        }
        val lambda = slot
        return lambda as ComposableLambda
    }

    /** A plugin-compiled `@Composable () -> Unit` class takes the real composer in its invoke(Composer, int) (it has no bridge). */
    private fun composableInvoke(b: Any): java.lang.reflect.Method? =
        b.javaClass.methods.firstOrNull { it.name == "invoke" && it.parameterTypes.firstOrNull() == Composer::class.java }

    /** A (Composer, Int) body that calls [block] with the wrapped composer. */
    class Holder(@JvmField var block: Any) : (Composer, Int) -> Unit {
        @Suppress("UNCHECKED_CAST")
        override fun invoke(composer: Composer, changed: Int) {
            val b = block
            if (b is ComposableLambda) b.invoke(composer, changed)
            else if (composableInvoke(b) != null) composableInvoke(b)!!.invoke(b, composer, changed)
            else (b as Function2<Any?, Any?, Any?>).invoke(y0.p_2.of(composer), changed)
        }
    }
}
