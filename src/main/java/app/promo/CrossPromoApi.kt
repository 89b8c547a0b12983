package app.promo

import okhttp3.MultipartBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

/** The cross-promo endpoint: the whole URL is the base URL setting. */
interface CrossPromoApi {
    @POST(".")
    suspend fun postMultiPart(@Body body: MultipartBody): Response<PromoResponse>
}
