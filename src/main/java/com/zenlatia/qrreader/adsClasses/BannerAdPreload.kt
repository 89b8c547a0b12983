/*
 * Loads a banner into a caller's FrameLayout, trying each ad unit ID in turn until one loads.
 * loadBannerAd checks the flag and the ID list, stores the background settings in the object's
 * shared fields, shows a sized "loading" placeholder when no AdView sits at child 0, then starts
 * tryLoadingAd at index 0. The listener that tryLoadingAd attaches moves to the next ID on
 * failure, swaps the placeholder for the AdView and reports paid revenue on success, and on click
 * starts a fresh loadBannerAd. The size helpers turn a size name into an AdSize based on the
 * window width in dp.
 */
package com.zenlatia.qrreader.adsClasses

import app.resources.Drawable2
import app.resources.StringKeys
import app.ui.SdpDimens
import logging.AdLogger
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

object BannerAdPreload {

    /**
     * Set true right after a request is sent and false when the listener reports loaded or failed;
     * nothing in this object reads it.
     */
    var loadRequestInProgress: Boolean = false
    /**
     * Together with bannerBgType, holds the values from the most recent loadBannerAd call; they
     * serve as later defaults and as the settings the click handler reloads with.
     */
    var bannerBgColor: String = "#F2F2F2"
    var bannerBgType: Int = Drawable2.round_corner_stroke_bg_ad

    fun loadBannerAd(
        activity: Activity,
        adIds: ArrayList<String>,
        bannerAdContainer: FrameLayout,
        bannerSize: String,
        collapsible: String,
        bannerBgType: Int = BannerAdPreload.bannerBgType,
        tempBgColor1: String = bannerBgColor,
        popupPosition: String,
        darkBg: Boolean = true
    ) {
        // If disabled or no ad IDs found, do nothing
        if (!AdsHelper.bannerAdsOn || adIds.isEmpty()) {
            return
        }

        // Do nothing when every ad ID is commented out with "//"
        if (adIds.all { it.startsWith("//") }) return

        Log.d("loadBannerAdColor", "loadBannerAd: ${bannerBgType} - ${tempBgColor1}")
        bannerBgColor = tempBgColor1
        BannerAdPreload.bannerBgType = bannerBgType
        // Created on every call but only added to the container in the branch below; when an
        // AdView is already shown, this view stays detached and the later removeView on it does
        // nothing.
        val loadingTextView = TextView(activity)

        if (!hasBannerAdView(bannerAdContainer)) {
            bannerAdContainer.background = ContextCompat.getDrawable(activity, BannerAdPreload.bannerBgType)
            // Color.parseColor throws IllegalArgumentException for a string that is not a valid
            // color.
            bannerAdContainer.backgroundTintList = ColorStateList.valueOf(Color.parseColor(bannerBgColor))
            // Display "Loading Ad" text while loading
            loadingTextView.text = activity.resources.getString(StringKeys.loading_ad)
            loadingTextView.setTextColor(if (darkBg) Color.WHITE else Color.BLACK)
            loadingTextView.textSize = activity.resources.getDimensionPixelSize(SdpDimens._5sdp).toFloat()
            loadingTextView.gravity = Gravity.CENTER

            // Set AdView layout dimensions
            val params = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT,
                dpToPx(activity, getAdSizeFromRemoteConfig(bannerSize,activity).height) // Fixed height
            )

            params.gravity = Gravity.CENTER
            // Clears any earlier placeholder or other child, so exactly one placeholder is shown.
            bannerAdContainer.removeAllViews()
            bannerAdContainer.addView(loadingTextView, params)
            bannerAdContainer.visibility = View.VISIBLE
        }

        // The retry chain runs through listener callbacks, not a loop, so this returns before any
        // result arrives.
        tryLoadingAd(adIds, loadingTextView, activity, bannerAdContainer, collapsible,popupPosition, bannerSize, darkBg, 0)
    }


    /**
     * With three IDs, failures lead to calls with index 1, 2 and then 3, which hides the
     * container. Each attempt builds its own AdView.
     */
    private fun tryLoadingAd(
        adIds: ArrayList<String>,
        loadingTextView: TextView,
        activity: Activity,
        bannerAdContainer: FrameLayout?,
        collapsible: String,
        popupPosition: String,
        bannerSize: String,
        darkBg: Boolean,
        index: Int
    ) {
        if (index >= adIds.size) {
            // All IDs failed to load
            loadingTextView.text = activity.resources.getString(StringKeys.failed_to_load_ad)
            bannerAdContainer?.visibility = View.GONE // Hide the layout
            return
        }

        val adId = adIds[index]

        // Proceed with loading logic
        val adRequest: AdRequest = if (collapsible == "true") {
            // Collapsible banner request
            val extras = AdLogger.buildBundle("collapsible", popupPosition)
            // Only the exact string "true" adds the collapsible extras; "TRUE" or "1" give a plain
            // request.
            AdRequest.Builder().addNetworkExtrasBundle(AdMobAdapter::class.java, extras)
                .build()
        } else {
            AdRequest.Builder().build()
        }

        // Create AdView
        val adView = AdView(activity)
        adView.adUnitId = adId  // Set the ad unit ID
        // The size is recomputed on each attempt, so it follows the current window width.
        adView.setAdSize(getAdSizeFromRemoteConfig(bannerSize,activity))

        // Load the ad
        adView.loadAd(adRequest)
        loadRequestInProgress = true
        // Set ad listener to handle success or failure
        adView.adListener = object : AdListener() {
            override fun onAdFailedToLoad(adError: LoadAdError) {
                super.onAdFailedToLoad(adError)
                loadRequestInProgress = false
                Log.d("BannerAdLoad", "BannerAd failed to load with ID: $adId")
                AdLogger.logWithTag("BannerAd failed to load with ID: ", adError.message, "BannerAdLoad")
                // The failed view is destroyed before the next attempt, so failed IDs leave no
                // live AdView behind.
                adView.destroy()
                // Automatically load the next ad ID
                tryLoadingAd(adIds, loadingTextView, activity, bannerAdContainer, collapsible,popupPosition, bannerSize, darkBg, index + 1)
            }

            override fun onAdLoaded() {
                super.onAdLoaded()
                loadRequestInProgress = false
                AdLogger.logWithTag("BannerAd loaded with ID: ", adId, "BannerAdLoad")
                // Add the AdView to the container
                bannerAdContainer?.removeView(loadingTextView)
                bannerAdContainer?.addView(adView)
                bannerAdContainer?.visibility = View.VISIBLE
                // The SDK reports micro-units, so 2,500 becomes 0.0025, which is passed as
                // AdRevenue's valueMicros.
                adView.setOnPaidEventListener { adValue ->
                    val revenue = AdRevenue(
                        currencyCode = adValue.currencyCode,
                        valueMicros = adValue.valueMicros / 1_000_000.0 // Convert to actual amount
                    )
                    RevenueTracker.trackRevenue(revenue)
                    Log.d("Revenue", "onBannerAd: $revenue")
                }
            }

            override fun onAdClicked() {
                super.onAdClicked()
                // The clicked ad is destroyed and removed from the container, and a new load starts
                // with the saved settings, so loadBannerAd shows the placeholder again.
                adView.destroy()
                bannerAdContainer?.removeView(adView)
                bannerAdContainer?.let {
                    // The reload starts over at index 0 of the same ID list and uses whatever
                    // background values the shared fields hold at click time.
                    loadBannerAd(activity, adIds, it, bannerSize, collapsible,bannerBgType,bannerBgColor, popupPosition, darkBg)
                }
            }
        }
    }

    // Utility function to convert dp to px
    fun dpToPx(activity: Activity, dp: Int): Int {
        val density = activity.resources.displayMetrics.density
        // The result is truncated, so 50 dp at density 2.75 gives 137.5, which becomes 137 px.
        return (dp * density).toInt()
    }

    /**
     * Converts the width in pixels to dp, for example 1080 px at density 3.0 gives 360 dp. It then
     * asks the SDK for an anchored adaptive banner of that width, and the SDK picks the height.
     * API 30 and above read the current window bounds; older versions use the display width.
     */
    fun getAdSize(activity: Activity): AdSize {
        val display = activity.resources?.displayMetrics
        val width = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            activity.windowManager.currentWindowMetrics.bounds.width()
        } else {
            display?.widthPixels
        }
        val density = display?.density
        val adWidth = width?.let { (it.toFloat() / density!!).toInt() } ?: 320
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(activity, adWidth)
    }

    /**
     * Matches the string against the enum names. BANNER, unknown strings and an empty string all
     * give the adaptive size. The other names give the full dp width with a fixed height of 100,
     * 250, 60 or 90 dp.
     */
    fun getAdSizeFromRemoteConfig(adSizeString: String, activity: Activity): AdSize {
        return when {
            adSizeString == BANNER_SIZES.BANNER.toString() -> {
                getAdSize(activity)
            }
            adSizeString == BANNER_SIZES.LARGE_BANNER.toString() -> {
                AdSize(getWidth(activity),100)
            }
            adSizeString == BANNER_SIZES.MEDIUM_RECTANGLE.toString() -> {
                AdSize(getWidth(activity),250)
            }
            adSizeString == BANNER_SIZES.FULL_BANNER.toString() -> {
                AdSize(getWidth(activity),60)
            }
            //If LEADERBOARD
            adSizeString == BANNER_SIZES.LEADERBOARD.toString() -> {
                AdSize(getWidth(activity), 90)
            }
            else -> {
                getAdSize(activity)
            }
        }
    }

    /**
     * Uses the same width calculation as getAdSize but returns only the dp width, for example 1440
     * px at density 3.5 gives 411.
     */
    fun getWidth(activity: Activity): Int {
        val display = activity.resources?.displayMetrics
        val width = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            activity.windowManager.currentWindowMetrics.bounds.width()
        } else {
            display?.widthPixels
        }
        val density = display?.density
        return width?.let { (it.toFloat() / density!!).toInt() } ?: 320
    }

    fun hasBannerAdView(adContainer: FrameLayout): Boolean {
        // Only child 0 is checked. A placeholder TextView there gives false, so loadBannerAd
        // redraws the placeholder.
        return adContainer.childCount > 0 && adContainer.getChildAt(0) is AdView
    }
}
