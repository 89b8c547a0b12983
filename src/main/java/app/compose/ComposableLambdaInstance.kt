package app.compose

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

/**
 * Minified runtime.internal.ComposableLambdaImpl(key, tracked, block), argument order as the callers give it.
 * A compiled content class that is no function object (BarcodeItemRenderer) is called through its one
 * composable method, with the lambda's arguments after the scope.
 */
fun ComposableLambdaInstance(key: Int, block: Any, tracked: Boolean): ComposableLambda =
    composableLambdaInstance(key, tracked, if (block is Function<*>) block else MethodBlock(block))

private class MethodBlock(private val target: Any) : (Any?, Any?, Composer, Int) -> Any? {
    private val method = target.javaClass.methods.first {
        it.parameterTypes.size == 3 && it.parameterTypes[1] == Composer::class.java
    }

    override fun invoke(scope: Any?, index: Any?, composer: Composer, changed: Int): Any? =
        try {
            method.invoke(target, index, composer, 0)
        } catch (e: java.lang.reflect.InvocationTargetException) {
            throw e.cause ?: e
        }
}
