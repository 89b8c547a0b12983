/*
 * Observes promo responses and mirrors successful results into the shared PromoStore list. On
 * success, a non-null item list replaces the store's contents, and a null list leaves them as they
 * were. Errors are only logged, loading is ignored, and any other response type throws.
 */
package app.lambdas2

import android.util.Log
import androidx.lifecycle.Observer
import app.errors.UnknownResponseException
import app.promo.PromoError
import app.promo.PromoItem
import app.promo.PromoLoading
import app.promo.PromoResponse
import app.promo.PromoStore
import app.promo.PromoSuccess

class CrossPromoObserver : Observer<Any?> {
    override fun onChanged(it: Any?) {
        val response = it as PromoResponse

        when (response) {
            is PromoSuccess -> {
                try {
                    val items = response.items as List<PromoItem>?
                    if (items != null) {
                        // Clearing and then adding replaces the contents in place, so holders of
                        // this list see the new items rather than an appended copy.
                        val mainStore = PromoStore.items
                        mainStore.clear()
                        mainStore.addAll(items)
                    }
                } catch (e: Exception) {
                    // Failures while casting or copying are logged and swallowed, so the store may
                    // be left partly filled.
                    Log.d("initCrossPromoAds_Error", "Exception: $e")
                }
            }
            is PromoError -> {
                Log.d("initCrossPromoAds_Error", "initCrossPromoAds_Error: " + response.message)
            }
            is PromoLoading -> {}
            else -> {
                // Reached only for a PromoResponse that is none of the three handled subtypes.
                throw UnknownResponseException(0)
            }
        }
    }
}
