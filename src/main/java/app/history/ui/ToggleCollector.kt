package app.history.ui

import kotlinx.coroutines.flow.FlowCollector

/** Collector of the History favourite toggle: the saved row reaches the lists through the codes table's flows. */
class ToggleCollector : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) = Unit

    companion object {
        @JvmField val INSTANCE = ToggleCollector()
    }
}
