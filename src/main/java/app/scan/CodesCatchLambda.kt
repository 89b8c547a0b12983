package app.scan

import app.barcode.model.BarcodeCopy
import kotlinx.coroutines.flow.FlowCollector

/** The catch step of the History favourites flow: a failed query clears the favourites list (kind 0). */
class CodesCatchLambda(private val kind: Int, private val unused: Any?, private val viewModel: ScanViewModel) :
    suspend (FlowCollector<List<BarcodeCopy>>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<List<BarcodeCopy>>, error: Throwable) {
        if (kind == 0) viewModel.favorites.postValue(null)
    }
}
