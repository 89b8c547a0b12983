/*
 * Provides two coroutine helpers: e() builds a fresh scope on the IO dispatcher, and A launches a
 * block in a scope the caller gives.
 */
package Ga

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

/** Minified kotlinx.coroutines builders: [e] a background (IO) scope, [A] launch$default. */
object E_2 {
    @JvmStatic
    fun e(): CoroutineScope = CoroutineScope(Dispatchers.IO)

    /**
     * A null context becomes EmptyCoroutineContext, so the job runs on the scope's own context,
     * started in the default mode.
     */
    @JvmStatic
    fun A(scope: CoroutineScope, context: CoroutineContext?, start: Int, block: suspend CoroutineScope.() -> Unit, mask: Int): Job =
        scope.launch(context ?: EmptyCoroutineContext, CoroutineStart.DEFAULT, block)
}
