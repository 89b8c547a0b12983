/*
 * Loads banner ads into a FrameLayout container and works out the size of each banner from a size
 * string. loadBannerAd checks the global and gate flags, then shows a "loading" text in a styled
 * placeholder. It then tries each ad unit id in turn, moving to the next one whenever a load
 * fails. On success it puts the AdView in the container and reports paid-event revenue. A click
 * destroys the shown AdView and starts a fresh load. The background fields are shared object state
 * that each call overwrites, so later calls use the last style as their defaults.
 */
package com.zenlatia.qrreader.adsClasses

import logging.AdLogger
import app.ads.AdGate
import app.resources.Drawable2
import app.resources.StringKeys
import app.ui.SdpDimens
import revenue.AdRevenue
import revenue.RevenueTracker

import android.app.Activity
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Build
import android.util.Log
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.google.ads.mediation.admob.AdMobAdapter
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.OnPaidEventListener

import java.util.ArrayList

object BannerAd {

    /**
     * Set to true right after each loadAd call, and set back to false in both the loaded and the
     * failed callbacks.
     */
    var loadRequestInProgress = false

    /**
     * Default drawable and tint for the container, which is also the default for later
     * loadBannerAd calls; each call that gets this far replaces it.
     */
    var bannerBgType = Drawable2.round_corner_stroke_bg_ad
    var bannerBgColor = "#F4F4F4"
    /**
     * Truncates instead of rounding, so 50 dp at a density of 2.75 gives 137 px, not 138.
     */
    fun dpToPx(activity: Activity, dp: Int): Int {
        val density = activity.resources.displayMetrics.density
        return (dp * density).toInt()
    }


    /**
     * Only the first child is checked, so a container still showing the loading TextView counts as
     * having no ad.
     */
    fun hasBannerAdView(adContainer: FrameLayout): Boolean {
        return adContainer.childCount > 0 && adContainer.getChildAt(0) is AdView
    }
    fun loadBannerAd(
        activity: Activity,
        adIds: ArrayList<String>,
        bannerAdContainer: FrameLayout,
        bannerSize: String,
        collapsible: String,
        bannerBgType: Int = BannerAd.bannerBgType,
        tempBgColor1: String = bannerBgColor,
        popupPosition: String,
        darkBg : Boolean = true
    ) {

        // An empty id list returns without touching the container, so any existing content stays.
        if (!AdsHelper.bannerAdsOn || adIds.isEmpty()) {
            return
        }

        // Ids containing "//" are treated as disabled
        val isMobileAds = adIds.any { !it.contains("//") }

        // The container is cleared and nothing loads if every id contains "//" or if
        // AdGate.isAllowed() returns true.
        if (!isMobileAds || AdGate.isAllowed()) {
            bannerAdContainer.removeAllViews()
            return
        }
        Log.d("loadBannerAdColor", "loadBannerAd: $bannerBgType - $tempBgColor1")
        bannerBgColor = tempBgColor1
        // The parameter hides the field of the same name, so the field is written through the
        // object name.
        BannerAd.bannerBgType = bannerBgType
        val loadingTextView = TextView(activity)

        // this if condition is added to tell us if the container contains a previously loaded ad or not
        if (!hasBannerAdView(bannerAdContainer)) {
            // The placeholder is skipped when an AdView is already showing, so a reload keeps the
            // old ad visible until the new one arrives.
            bannerAdContainer.background =
                ContextCompat.getDrawable(activity, BannerAd.bannerBgType)
            bannerAdContainer.backgroundTintList =
                ColorStateList.valueOf(Color.parseColor(bannerBgColor))
            loadingTextView.text = activity.resources.getString(StringKeys.loading_ad)
            loadingTextView.setTextColor(if (darkBg) Color.WHITE else Color.BLACK)
            loadingTextView.textSize =
                activity.resources.getDimensionPixelSize(SdpDimens._5sdp).toFloat()
            loadingTextView.gravity = Gravity.CENTER
            // The placeholder takes the banner height in dp, converted to px, so the layout does
            // not jump when the ad replaces it.
            val layoutParams = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT,
                dpToPx(activity, getAdSizeFromRemoteConfig(bannerSize, activity).height)
            )
            layoutParams.gravity = Gravity.CENTER
            bannerAdContainer.removeAllViews()
            bannerAdContainer.addView(loadingTextView, layoutParams)
            bannerAdContainer.visibility = View.VISIBLE
        }

        // A local recursive function that walks the id list in order; it is called again only from
        // the failure callback.
        fun tryLoadingAd(index: Int) {
            // Every id has failed, so the container is emptied and made INVISIBLE, which still
            // keeps its space in the layout.
            if (index >= adIds.size) {
                loadingTextView.text = activity.resources.getString(StringKeys.failed_to_load_ad)
                bannerAdContainer.removeAllViews()
                bannerAdContainer.visibility = View.INVISIBLE
                return
            }
            val adId = adIds[index]

            // Create the request based on collapsibility
            val adRequest = if (collapsible == "true") {
                val extras = AdLogger.createBundle("collapsible", popupPosition)
                AdRequest.Builder()
                    .addNetworkExtrasBundle(AdMobAdapter::class.java, extras)
                    .build()
            } else {
                AdRequest.Builder().build()
            }

            val adView = AdView(activity)
            adView.adUnitId = adId
            adView.setAdSize(getAdSizeFromRemoteConfig(bannerSize, activity))

            // Load the ad
            adView.loadAd(adRequest)
            loadRequestInProgress = true

            // Set the ad listener
            adView.adListener = object : AdListener() {
                override fun onAdFailedToLoad(adError: LoadAdError) {
                    super.onAdFailedToLoad(adError)
                    loadRequestInProgress = false
                    Log.d("BannerAdLoad", "BannerAd failed to load with ID: $adId")
                    AdLogger.log("BannerAd failed to load with ID: ", adError.message, "BannerAdLoad")
                    // The failed view is destroyed before the next id is tried, so each attempt
                    // uses a new AdView.
                    adView.destroy()
                    tryLoadingAd(index + 1)

                }

                override fun onAdLoaded() {
                    super.onAdLoaded()
                    loadRequestInProgress = false
                    AdLogger.log("BannerAd loaded with ID: ", adId, "BannerAdLoad")
                    // Any AdView from an earlier load is destroyed before it is removed, so it is
                    // released and not just detached.
                    for (i in 0 until bannerAdContainer.childCount) {
                        (bannerAdContainer.getChildAt(i) as? AdView)?.destroy()
                    }
                    bannerAdContainer.removeAllViews()
                    bannerAdContainer.addView(adView)
                    bannerAdContainer.visibility = View.VISIBLE

                    // Micros are turned into currency units, so 1_500_000 micros becomes 1.5.
                    adView.onPaidEventListener =
                        OnPaidEventListener { adValue ->
                            val revenue = AdRevenue(
                                adValue.currencyCode,
                                adValue.valueMicros / 1_000_000.0
                            )
                            RevenueTracker.track(revenue)
                            Log.d("Revenue", "onBannerAd: $revenue")
                        }
                }

                override fun onAdClicked() {
                    super.onAdClicked()
                    // The clicked view is destroyed and a new load starts with the same ids and
                    // the current shared background values.
                    adView.destroy()
                    bannerAdContainer?.let {
                        loadBannerAd(
                            activity,
                            adIds,
                            bannerAdContainer,
                            bannerSize,
                            collapsible,
                            BannerAd.bannerBgType,
                            bannerBgColor,
                            popupPosition,
                            darkBg
                        )
                    }
                }
            }
        }
        tryLoadingAd(0)
    }

    /**
     * A width in px is turned into dp for the adaptive anchored size; if the width can't be read
     * it falls back to 320 dp.
     */
    fun getAdSize(activity: Activity): AdSize {
        val density = activity.resources?.displayMetrics?.density
        // From API 30 the window bounds are used; older versions use displayMetrics.widthPixels.
        val screenWidthPx: Int? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            val windowMetrics = activity.windowManager.currentWindowMetrics
            windowMetrics.bounds.width()
        } else {
            activity.resources?.displayMetrics?.widthPixels
        }

        val screenWidthDp: Int = screenWidthPx?.let {  (it.toFloat() / density!!.toFloat()).toInt() } ?: 320

        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(activity, screenWidthDp)
    }

    // Get the AdSize based on the type from Remote Config
    fun getAdSizeFromRemoteConfig(adSizeString: String, activity: Activity): AdSize {
        // The size string is compared with the toString() of each BANNER_SIZES constant. For fixed
        // sizes the full screen width in dp is used with a fixed height, so LARGE_BANNER on a 392
        // dp screen becomes 392×100.
        return when (adSizeString) {
            BANNER_SIZES.BANNER.toString() -> getAdSize(activity)
            BANNER_SIZES.LARGE_BANNER.toString() -> AdSize(getWidth(activity), 100)
            BANNER_SIZES.MEDIUM_RECTANGLE.toString() -> AdSize(getWidth(activity), 250)
            BANNER_SIZES.FULL_BANNER.toString() -> AdSize(getWidth(activity), 60)
            BANNER_SIZES.LEADERBOARD.toString() -> AdSize(getWidth(activity), 90)
            else -> getAdSize(activity) // Default to the adaptive size
        }

    }

    /**
     * Works out the width in dp the same way as getAdSize, but returns the number instead of an
     * AdSize; 1080 px at a density of 2.75 gives 392.
     */
    fun getWidth(activity: Activity): Int {
        val density = activity.resources?.displayMetrics?.density
        val screenWidthPx: Int? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            val windowMetrics = activity.windowManager.currentWindowMetrics
            windowMetrics.bounds.width()
        } else {
            activity.resources?.displayMetrics?.widthPixels
        }

        return screenWidthPx?.let { (it.toFloat() / density!!.toFloat()).toInt() } ?: 320
    }

}
