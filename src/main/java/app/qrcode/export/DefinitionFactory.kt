/*
 * Acts as a two-argument function whose job is fixed by kind. Kinds 0 to 2 ignore both arguments
 * and return a new ScanViewModel, ScanRepository or ScanHistoryViewModel. Kind 3 and every other
 * value cast both arguments and act as fold steps over coroutine context elements: kind 3 builds a
 * text listing, and the others rebuild a context.
 */
package app.qrcode.export

import app.qrcode.viewmodels.ScanHistoryViewModel
import app.scan.ScanRepository
import app.scan.ScanViewModel
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

internal class DefinitionFactory(
    private val kind: Int,
) : (Any?, Any?) -> Any {
    override fun invoke(p1: Any?, p2: Any?): Any {
        return when (kind) {
            // Koin viewModel definition
            0 -> ScanViewModel()

            // Koin single definition
            1 -> ScanRepository()

            // Koin viewModel definition
            2 -> ScanHistoryViewModel()

            // Fold step that joins context elements into a comma separated string
            3 -> {
                // An argument of the wrong type throws ClassCastException. Folding elements A then
                // B, starting from an empty string, gives "A" and then "A, B".
                val acc = p1 as String
                val element = p2 as CoroutineContext.Element
                if (acc.isEmpty()) element.toString() else "$acc, $element"
            }

            // Fold step that adds an element to a context, keeping the interceptor last
            else -> {
                val acc = p1 as CoroutineContext
                val element = p2 as CoroutineContext.Element
                // Removing the element's key first means an existing element with the same key is
                // replaced rather than kept twice. For an acc of Job + Dispatcher and a
                // CoroutineName element, the interceptor is the Dispatcher and left is Job, so the
                // result is Job + CoroutineName + Dispatcher.
                val removed = acc.minusKey(element.key)
                if (removed === EmptyCoroutineContext) {
                    element
                } else {
                    val interceptor = removed[ContinuationInterceptor]
                    if (interceptor == null) {
                        removed + element
                    } else {
                        val left = removed.minusKey(ContinuationInterceptor)
                        if (left === EmptyCoroutineContext) {
                            element + interceptor
                        } else {
                            left + element + interceptor
                        }
                    }
                }
            }
        }
    }
}
