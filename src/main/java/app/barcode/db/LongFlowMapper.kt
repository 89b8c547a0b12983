package app.barcode.db

import kotlinx.coroutines.flow.FlowCollector

/** Kind 1 of app.store.flow.FlowMapper (a number handed on as a Long); that file doesn't compile yet. */
class LongFlowMapper(private val downstream: FlowCollector<Any?>, kind: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) = downstream.emit((value as Number).toLong())
}
