package app.flow

import android.util.Log
import kotlinx.coroutines.flow.FlowCollector

/** A flow's catch step that absorbs the failure, logging it (kind 3: the History favourite toggle). */
class FlowCatchLambda(private val kind: Int, private val unused: Any?, private val arity: Int) :
    suspend (FlowCollector<Any?>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>, error: Throwable) {
        Log.e("FlowCatchLambda", "flow $kind failed", error)
    }
}

/** The editor's delete flow (EditorBarcodeCollector) names the same catch step BarcodeFlowAction. */
typealias BarcodeFlowAction = FlowCatchLambda
