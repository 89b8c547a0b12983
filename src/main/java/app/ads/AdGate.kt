package app.ads

import androidx.lifecycle.MutableLiveData
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchaseHistoryRecord

/**
 * Premium gate of ads and Pro features. Every gate follows the premium state, which starts unpaid
 * (false) and changes only when the stored purchase state (PremiumStateCollector) says otherwise.
 */
object AdGate {
    /**
     * Premium state; it emits only when premium changes (an unpaid start emits nothing), since every
     * emission reaches AppClass's observer, which hides the Pro badges.
     */
    @JvmField
    val liveData = MutableLiveData<Boolean>()

    /** True when premium: MainActivity then skips the cross-promo observer. */
    @JvmField
    val flag = MutableLiveData<Boolean?>()

    private fun premium(): Boolean = liveData.value == true

    /** Hides Pro badges (AppClass.isInitialized). */
    @JvmStatic
    fun isEnabled(): Boolean = premium()

    /** The splash native ad is composed only when false. */
    @JvmStatic
    fun enabled(): Boolean = premium()

    /** Blocks interstitial, app-open and native ads. */
    @JvmStatic
    fun isBlocked(): Boolean = premium()

    /** True removes banners. */
    @JvmStatic
    fun isAllowed(): Boolean = premium()

    /** Hides the cross-promo row. */
    @JvmStatic
    fun isDisabled(): Boolean = premium()

    @JvmStatic
    fun setPremium(value: Boolean) {
        if (value != premium()) liveData.postValue(value)
        flag.postValue(value)
    }

    /** Subscription SKUs: [0] the weekly plan, [1] the monthly plan (PremiumActivity). */
    @JvmField
    val productIds: List<String> = listOf("weekly_subs", "monthly_subs")

    /** Filled from the billing client's product details query. */
    @JvmField
    val productDetailsList: MutableList<ProductDetails> = mutableListOf()

    /** Active purchases and purchase history, as the billing client reports them. */
    @JvmField
    val purchases: MutableList<Purchase> = mutableListOf()

    @JvmField
    val purchaseHistory: MutableList<PurchaseHistoryRecord> = mutableListOf()

    /** Premium as billing last reported it; null until known. */
    @JvmField
    val purchaseState: MutableLiveData<Boolean?> = MutableLiveData()

    /**
     * Price of productId as (micros, formatted): a subscription's first offer's first pricing phase,
     * or a one-time product's offer; null while its details are unknown.
     */
    @JvmStatic
    fun getPriceInfo(productId: String): Pair<Long, String>? {
        val details = productDetailsList.firstOrNull { it.productId == productId } ?: return null
        val phase = details.subscriptionOfferDetails?.firstOrNull()?.pricingPhases?.pricingPhaseList?.firstOrNull()
        if (phase != null) return phase.priceAmountMicros to phase.formattedPrice
        val oneTime = details.oneTimePurchaseOfferDetails ?: return null
        return oneTime.priceAmountMicros to oneTime.formattedPrice
    }
}
