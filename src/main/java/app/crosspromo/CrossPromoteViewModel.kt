package app.crosspromo

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import app.promo.CrossPromoApi
import app.promo.CrossPromoRepository
import app.promo.MultiPartRequestBody
import app.promo.requestCrossPromo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import resources.R

/**
 * Requests the cross-promo list for this app once; [holder]'s liveData carries the request state.
 * The API's base URL is the string crosspromo_base_url, or the system property crosspromo.baseUrl.
 */
class CrossPromoteViewModel(application: Application) : AndroidViewModel(application) {
    val holder: CrossPromoRepository

    init {
        val baseUrl = System.getProperty("crosspromo.baseUrl") ?: application.getString(R.string.crosspromo_base_url)
        val api = Retrofit.Builder().baseUrl(baseUrl)
            .addConverterFactory(GsonConverterFactory.create()).build()
            .create(CrossPromoApi::class.java)
        holder = CrossPromoRepository(api, MultiPartRequestBody(application.packageName))
        viewModelScope.launch(Dispatchers.IO) {
            holder.requestCrossPromo(holder.multiPartRequestBody.promoPackage)
        }
    }
}
