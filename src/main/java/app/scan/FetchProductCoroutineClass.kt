package app.scan

import androidx.lifecycle.MutableLiveData

/**
 * Launched in the view model's scope (FormattedTextLaunchCoroutine): fetches the product for barcode
 * into the view model's product LiveData.
 */
class FetchProductCoroutine(
    private val barcode: String,
    private val viewModel: ScanViewModel,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) =
        fetchProduct(barcode, viewModel.product as MutableLiveData<ScanResult>)
}
