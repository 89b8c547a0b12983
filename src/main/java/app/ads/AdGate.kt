package app.ads

import androidx.lifecycle.MutableLiveData

/**
 * Premium gate of ads and Pro features. Every gate follows the premium state, which starts unpaid
 * (false) and changes only when the stored purchase state (PremiumStateCollector) says otherwise.
 */
object AdGate {
    /** Premium state; every emission reaches AppClass's observer. */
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
        liveData.postValue(value)
        flag.postValue(value)
    }
}
