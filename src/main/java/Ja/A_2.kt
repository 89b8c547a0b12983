package Ja

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

/** Minified kotlinx.coroutines.flow builders as the compiled code calls them: A_2 = flow {}, r_2 = catch. */
fun <T> A_2(block: suspend FlowCollector<T>.() -> Unit): Flow<T> = flow(block)

fun <T> r_2(flow: Flow<T>, action: suspend FlowCollector<T>.(Throwable) -> Unit): Flow<T> = flow.catch(action)
