/*
 * Looks up a barcode through the API client and publishes the outcome to the given LiveData as a
 * success, not-found or error result.
 */
package app.scan

import android.util.Log
import androidx.lifecycle.MutableLiveData
import com.zenlatia.qrreader.api.ApiClient
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun fetchProduct(barcode: String , towardApplication: MutableLiveData<ScanResult>) {
      try {
        val response = ApiClient.api.getProduct(barcode)
        if (response.isSuccessful) {
          Log.d("fetchProduct", "fetchProduct: ${response.body()?.product}")
          val product = response.body()?.product
          // LiveData.value must be set on the main thread, so each branch switches there; a null
          // body or product sets null, not ProductNotFound.
          withContext(Dispatchers.Main) {
            towardApplication.value =
                product?.let { it1 -> ScanSuccess(it1) }
          }
        } else {
          withContext(Dispatchers.Main) {
            towardApplication.value = ProductNotFound
          }
        }
      } catch (e: Exception) {
        withContext(Dispatchers.Main) {
          towardApplication.value = ScanError(e.message.orEmpty())
        }
      }
    }
