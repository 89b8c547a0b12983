package com.zenlatia.qrreader.adsClasses

/**
 * Global switches of each ad type; an ad type that is off is neither loaded nor shown.
 * Java and Kotlin callers read them as getXxx() as well as properties.
 */
object AdsHelper {
    @get:JvmName("nativeAdsOnValue") @set:JvmName("nativeAdsOnValue")
    var nativeAdsOn: Boolean = true
    @get:JvmName("bannerAdsOnValue") @set:JvmName("bannerAdsOnValue")
    var bannerAdsOn: Boolean = true
    @get:JvmName("interstitialAdsOnValue") @set:JvmName("interstitialAdsOnValue")
    var interstitialAdsOn: Boolean = true
    @get:JvmName("appOpenAdOnValue") @set:JvmName("appOpenAdOnValue")
    var appOpenAdOn: Boolean = true

    @JvmStatic fun getNativeAdsOn(): Boolean = nativeAdsOn
    @JvmStatic fun getBannerAdsOn(): Boolean = bannerAdsOn
    @JvmStatic fun getInterstitialAdsOn(): Boolean = interstitialAdsOn
    @JvmStatic fun getAppOpenAdOn(): Boolean = appOpenAdOn
}
