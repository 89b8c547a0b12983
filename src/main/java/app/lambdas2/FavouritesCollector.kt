package app.lambdas2

import android.util.Log
import app.barcode.model.BarcodeCopy
import app.scan.ScanViewModel
import kotlinx.coroutines.flow.FlowCollector

/**
 * MultiCaseFlowCollector's case 2 (History favourites): logs the count and posts the list. That
 * class stays out of the build (its other cases are library internals), so HistoryFragment uses this.
 */
class FavouritesCollector(private val viewModel: ScanViewModel) : FlowCollector<List<BarcodeCopy>> {
    override suspend fun emit(value: List<BarcodeCopy>) {
        Log.d("result", " getFavouriteDB collect: ,,  " + value.size)
        viewModel.favorites.postValue(value)
    }
}
