/*
 * Sends the package name as a multipart form to the promo API. It publishes the loading state,
 * then success or error, to the repository's LiveData.
 */
package app.promo

import android.util.Log
import okhttp3.MultipartBody
import retrofit2.Response

suspend fun CrossPromoRepository.requestCrossPromo(promoPackage:String,) {
    Log.e("getCrossPromoBody", "getCrossPromoBody: $promoPackage")
    try {
        // Loading is posted first, and postValue allows calls from any thread.
        liveData.postValue(PromoLoading())
        val requestBody: MultipartBody = MultipartBody.Builder().setType(MultipartBody.FORM)
            .addFormDataPart(
                FIELD_PACKAGE, promoPackage
            ).addFormDataPart("header", "0").addFormDataPart("utm_format", "1").build()


        // Suspends until the reply arrives; network errors throw and are caught by the outer
        // handler.
        val data: Response<PromoResponse> = apiService.postMultiPart(requestBody)
        try {
            // Non-2xx replies become errors with the HTTP message; a 2xx reply without a body
            // still counts as success with a null body.
            if (data.isSuccessful) {
                liveData.postValue(PromoSuccess(mCrossPromoApiResponse = data.body()))
            } else {
                liveData.postValue(PromoError(message = data.message()))
            }
        } catch (e: Exception) {
            liveData.postValue(PromoError(message = e.message.toString()))
        }


    } catch (e: Exception) {
        // A null exception message becomes the text "null".
        liveData.postValue(PromoError(message = e.message.toString()))
    }
}
