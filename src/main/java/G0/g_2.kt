package G0

import androidx.compose.runtime.Composer
import java.lang.reflect.InvocationTargetException

/** runtime.internal.ComposableLambdaImpl(key, tracked, block), argument order as the callers give it. */
class g_2(val key: Int, val block: Any, val tracked: Boolean) : (Composer, Int) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        // A class that implements @Composable () -> Unit (ComposeScreenLambda) gets no
        // invoke(Object, Object) bridge from the Compose compiler: call its invoke(Composer, int).
        val direct = block.javaClass.methods.firstOrNull {
            it.name == "invoke" && it.returnType == Void.TYPE &&
                it.parameterTypes.contentEquals(arrayOf(Composer::class.java, Int::class.javaPrimitiveType))
        }
        if (direct == null) {
            (block as (Composer, Int) -> Unit).invoke(composer, changed)
            return
        }
        try {
            direct.invoke(block, composer, changed)
        } catch (e: InvocationTargetException) {
            throw e.cause ?: e
        }
    }

    /** The one-parameter form (a scope-receiving content lambda). */
    @Suppress("UNCHECKED_CAST")
    operator fun invoke(p1: Any?, composer: Composer, changed: Int) {
        (block as (Any?, Composer, Int) -> Unit).invoke(p1, composer, changed)
    }

    /** The lowered callers hand the wrapped composer. */
    operator fun invoke(composer: y0.p_2, changed: Int) = invoke(composer.z, changed)
}
