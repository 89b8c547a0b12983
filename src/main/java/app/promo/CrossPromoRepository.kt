/*
 * Holds the promo API, the request body helper and the request status LiveData.
 */
package app.promo

import androidx.lifecycle.MutableLiveData

const val FIELD_PACKAGE = "package"
class CrossPromoRepository(
    val apiService: CrossPromoApi,
    val multiPartRequestBody: MultiPartRequestBody
) {
    val liveData=   MutableLiveData<CrossPromoApiStatus>()
}
