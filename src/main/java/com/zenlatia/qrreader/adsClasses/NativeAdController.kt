/*
 * Loads Google Mobile Ads native ads and renders them into a caller's FrameLayout, keeping the
 * latest loaded ad in one shared field. There are two paths. The background path runs
 * loadNativeAdFromAppClass, then tryLoadingAd, then handleNativeAdLoaded, which fills nativeAd and
 * notifies the listener. The on-screen path starts at showNativeAd. It renders a cached ad and
 * starts another preload, or it falls back to loadNativeAdSndShow. That method shows a loading
 * placeholder while attemptLoadAd works through the IDs and handleNativeAdLoadedWithView draws the
 * result. Both loaders try IDs in list order and move to the next on failure. Style fields written
 * by showNativeAd are read later by the loaders, and paid events are converted from micros before
 * going to RevenueTracker.
 */
package com.zenlatia.qrreader.adsClasses

import logging.AdLogger

import app.ads.AdGate

import android.app.Activity
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.util.Log
import android.view.Gravity
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdValue
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.VideoOptions
import com.google.android.gms.ads.nativead.MediaView
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdOptions
import com.google.android.gms.ads.nativead.NativeAdView
import com.zenlatia.qrreader.R
import com.zenlatia.qrreader.adsClasses.remoteConfig.PresetIds
import com.zenlatia.qrreader.utils.AppClass

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import revenue.AdRevenue
import revenue.RevenueTracker

object NativeAdController {

    /**
     * Called only from handleNativeAdLoaded, so ads that arrive through attemptLoadAd never reach
     * this listener.
     */
    var listnerAdLoaded: addLoaded? = null
    /**
     * Replaced by every successful load on either path and read by showNativeAd to pick the cached
     * path. A shown ad is not cleared, so it is reused until a newer load replaces it.
     */
    var nativeAd: NativeAd? = null
    /**
     * Set by showNativeAd and reused to start a preload after a cached ad is shown.
     */
    var loadAdId: ArrayList<String>? = null
    /**
     * Set true inside the load coroutine, and set false on success, on failure, or when the ID
     * list runs out in tryLoadingAd.
     */
    var loadRequestInProgress = false
    /**
     * Recomputed from darkBg before each render: white on dark backgrounds, black otherwise.
     */
    var textColor = "#000000"
    /**
     * These style fields also serve as the default arguments of showNativeAd, so each call's
     * values become the defaults for the next call.
     */
    var btnColor = "#F6805D"
    var btnType = R.drawable.round_corner_bg_ad
    var tempBgColor = "#F4F4F4"
    var tempBgType = R.drawable.round_corner_stroke_bg_ad
    fun setListner(listnerAdLoaded: addLoaded?) {
        this.listnerAdLoaded = listnerAdLoaded
    }

    /**
     * The global switch must be on, the list non-empty and the gate open. Otherwise the cached ad
     * is dropped, so the next showNativeAd takes the load-and-show path.
     */
    fun loadNativeAdFromAppClass(context: Context, adIds: ArrayList<String>) {
        if (AdsHelper.nativeAdsOn && adIds.isNotEmpty() && !AdGate.isBlocked()) {
            tryLoadingAd(adIds, context, 0)
        } else {
            nativeAd = null
        }
    }

    /**
     * Walks adIds recursively from index. For ["a//b", "x", "y"], index 0 is skipped, then "x" is
     * tried, and on its failure "y". If "y" also fails, index 3 ends the walk and leaves nativeAd
     * unchanged.
     */
    private fun tryLoadingAd(adIds: ArrayList<String>, context: Context, index: Int) {
        if (index >= adIds.size) {
            loadRequestInProgress = false
            Log.e(InterstitialAdController.ADS_LOGS, "All ad IDs failed to load.")
            Log.d("NativeAdLoadNew", "NativeAd tryLoadingAd finish")
            return
        }
        Log.d("NativeAdLoadNew", "NativeAd req sent")
        val currentAdId = adIds[index]

        // IDs marked with "//" are disabled and skipped
        if (currentAdId.contains("//")) {
            tryLoadingAd(adIds, context, index + 1)
            return
        }

        Log.d(InterstitialAdController.ADS_LOGS, "Attempting to load ad with ID: $currentAdId")

        val adLoader = AdLoader.Builder(context, currentAdId)
            .withNativeAdOptions(
                NativeAdOptions.Builder()
                    .setVideoOptions(VideoOptions.Builder().setStartMuted(true).build())
                    .build()
            )
            .forNativeAd(object : NativeAd.OnNativeAdLoadedListener {
                override fun onNativeAdLoaded(ad: NativeAd) {
                    handleNativeAdLoaded(currentAdId, ad)
                }
            })
            .withAdListener(object : AdListener() {
                // A click restarts the walk from the first ID, so a fresh ad replaces the clicked
                // one in nativeAd once it loads.
                override fun onAdClicked() {
                    super.onAdClicked()
                    tryLoadingAd(adIds, context, 0)
                }
                override fun onAdFailedToLoad(adError: LoadAdError) {
                    AdLogger.log("NativeAd failed ", adError.message,"NativeAdLoadNew")
                    loadRequestInProgress = false
                    Log.e(InterstitialAdController.ADS_LOGS, "Failed to load ad with ID: $currentAdId - ${adError.message}")
                    // Only a failure advances to the next ID; a success stops the walk in
                    // handleNativeAdLoaded.
                    tryLoadingAd(adIds, context, index + 1)
                }

                override fun onAdImpression() {
                    Log.d("NativeAdLoadNew", "NativeAd onAdImpression")
                    Log.d("NativeAdLoad2", "onAdImpression")
                    Log.d("loadRequest1", "onAdImpression: 2 " + PresetIds.getAdBooleanValue(context, PresetIds.native_Preload).get(0).toString())
                    Log.d(InterstitialAdController.ADS_LOGS, "Ad impression recorded.2")
                }
            })
            .withNativeAdOptions(
                NativeAdOptions.Builder()
                    .setAdChoicesPlacement(NativeAdOptions.ADCHOICES_TOP_RIGHT)
                    .build()
            )
            .build()

        // The request is started on an IO coroutine, so the in-progress flag turns true only when
        // that coroutine runs.
        CoroutineScope(Dispatchers.IO).launch {
            loadRequestInProgress = true
            adLoader.loadAd(AdRequest.Builder().build())
        }
    }

    /**
     * Stores the ad, clears the in-progress flag, hands the ad to the listener, then attaches
     * revenue tracking. For example, valueMicros 1_500_000 is reported as 1.5 in the ad's currency
     * code.
     */
    private fun handleNativeAdLoaded(currentAdId: String, naAd: NativeAd) {
        Log.d("NativeAdLoadNew", "NativeAd loaded with ID2: " + currentAdId)
        Log.d(InterstitialAdController.ADS_LOGS, "Ad loaded successfully with ID: $currentAdId")
        nativeAd = naAd
        loadRequestInProgress = false
        listnerAdLoaded?.onAdLoaded(nativeAd!!)
        Log.d(InterstitialAdController.ADS_LOGS, "Ad loaded successfully with ID: $currentAdId")

        nativeAd?.setOnPaidEventListener { adValue ->
            val adRevenue = AdRevenue(
                adValue.currencyCode,
                adValue.valueMicros / 1_000_000.0
            )
            RevenueTracker.track(adRevenue)
            Log.d("Revenue", "onNativeAd: " + adRevenue)
        }
    }

    /**
     * Renders a native ad into adContainer using the cached ad if there is one, else loads and
     * shows. The style arguments are first copied into the shared fields so that later async
     * renders use them. The ad is skipped when native ads are off, no IDs are given, an app-open
     * ad is showing, the gate is blocked, or every ID contains "//". For example, ["//a", "//b"]
     * only clears the container.
     */
    fun showNativeAd(
        activity: Activity,
        adId: ArrayList<String>,
        adContainer: FrameLayout,
        adTemplateId: Int,
        loadAndShow: Boolean,
        btnType: Int = this@NativeAdController.btnType,
        tempBtnColor: String = this@NativeAdController.btnColor,
        tempBgColor1: String = this@NativeAdController.tempBgColor,
        tempBgType: Int = this@NativeAdController.tempBgType,
        isInForeground: () -> Boolean,
        darkBg: Boolean = true
    ) {
        this.btnColor = tempBtnColor
        this.btnType = btnType
        this.tempBgColor = tempBgColor1
        this.tempBgType = tempBgType
        this.loadAdId = adId
        Log.d(PresetIds.ads_ids_logs, "showNativeAd: $loadAdId")
        if (AdsHelper.nativeAdsOn && !loadAdId.isNullOrEmpty()
            && AppClass.appOpenAdManager?.isShowingAd != true && !AdGate.isBlocked() && loadAdId?.all { it.contains("//") } != true
        ) {
            adContainer.visibility = View.VISIBLE
            // Cached path: the ad is drawn immediately with the current style, then another load
            // is started to refill the cache.
            if (nativeAd != null) {
                Log.d("NativeAdLoadNew", "NativeAd 1")
                adContainer.background = ContextCompat.getDrawable(activity, tempBgType)
                adContainer.backgroundTintList = ColorStateList.valueOf(Color.parseColor(tempBgColor))
                Log.d(PresetIds.ads_ids_logs, "populateNativeAdView")
                Log.d("loadRequest", "showNativeAd2: ")

                // The template layout's root must be a NativeAdView, or this cast throws.
                val adView = activity.layoutInflater
                    .inflate(adTemplateId, null) as NativeAdView
                textColor = if (darkBg) "#FFFFFF" else "#000000"
                nativeAd?.let {
                    populateNativeAdView(
                        activity,
                        it,
                        adView,
                        this.btnType,
                        this.btnColor,
                        textColor
                    )
                }

                // Clearing first keeps the new ad view as the container's only child.
                adContainer.removeAllViews()
                adContainer.addView(adView)

                // Late load ad for later use
                if (loadAdId != null) {
                    // The preload uses the app's current activity rather than the caller's
                    // activity. With no current activity, no preload starts. loadAdId is non-null
                    // here because it was just assigned from adId.
                    AppClass.currentActivity?.let {
                        loadNativeAdFromAppClass(
                            it,
                            loadAdId!!
                        )
                    }
                }

            } else {
                Log.d("NativeAdLoadNew", "NativeAd 2")

                // Show loading ad template and load ad
                Log.d(PresetIds.ads_ids_logs, "loadNativeAdSndShow")
                // No cached ad: this shows a placeholder and requests an ad that is rendered when
                // it arrives.
                loadNativeAdSndShow(
                    activity,
                    adId,
                    adContainer,
                    adTemplateId,
                    loadAndShow,
                    isInForeground,
                    darkBg
                )
            }
        } else {
            // Only the children are removed; the container's visibility is left as it was.
            adContainer.removeAllViews()
        }
    }

    /**
     * Prepares the container and then starts attemptLoadAd at the first ID. When no NativeAdView
     * is already the first child, the inflated template is added as child 0 and set INVISIBLE,
     * with a loading text added above it. An INVISIBLE view still takes layout space, so the
     * container keeps the template's size while the text shows. If an ad view is already there, it
     * stays visible until the replacement loads.
     */
    fun loadNativeAdSndShow(
        activity: Activity,
        adIds: ArrayList<String>,
        adContainer: FrameLayout,
        adTemplateId: Int,
        loadAndShow: Boolean,
        isInForeground: () -> Boolean,
        darkBg: Boolean = true
    ) {
        Log.d("loadBannerAdColor", "loadBannerAd: $tempBgColor - $tempBgType")
        val adView = activity.layoutInflater
            .inflate(adTemplateId, null) as NativeAdView
        // The placeholder template is itself a NativeAdView, so a repeat call during loading does
        // not stack a second placeholder.
        if (!hasNativeAdView(adContainer)) {
            adContainer.background = ContextCompat.getDrawable(activity, tempBgType)
            adContainer.backgroundTintList = ColorStateList.valueOf(Color.parseColor(tempBgColor))
            adContainer.removeAllViews()
            adContainer.addView(adView)
            adContainer.getChildAt(0)?.visibility = View.INVISIBLE
            val tvNoAds = TextView(activity).apply {
                text = activity.resources.getString(R.string.loading_ad)
                setTextColor(if (darkBg) Color.WHITE else Color.BLACK)
                textSize = activity.resources.getDimensionPixelSize(com.intuit.sdp.R.dimen._6sdp)
                    .toFloat()
                gravity = Gravity.CENTER

                FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.WRAP_CONTENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT
                ).apply {
                    val margin = activity.resources.getDimensionPixelSize(com.intuit.sdp.R.dimen._10sdp)
                    setMargins(margin, margin, margin, margin)
                }
                setBackgroundColor(Color.parseColor(tempBgColor))
            }
            adContainer.addView(tvNoAds)
            adContainer.visibility = View.VISIBLE
        }

        attemptLoadAd(
            adIds,
            adContainer,
            activity,
            isInForeground,
            adTemplateId,
            darkBg,
            loadAndShow,
            0
        )
    }

    /**
     * Recursive ID walk for the on-screen path. Unlike tryLoadingAd, it does not skip IDs
     * containing "//". Each failure clears the container and sets it GONE, so the placeholder
     * disappears after the first failed ID. A later success makes the container VISIBLE again.
     * When the list runs out, the container is left empty and INVISIBLE.
     */
    private fun attemptLoadAd(
        adIds: ArrayList<String>,
        adContainer: FrameLayout,
        activity: Activity,
        isInForeground: () -> Boolean,
        adTemplateId: Int,
        darkBg: Boolean,
        loadAndShow: Boolean,
        index: Int
    ) {
        if (index >= adIds.size) {
            Log.e(InterstitialAdController.ADS_LOGS, "All ad IDs failed to load.")
            adContainer.removeAllViews()
            adContainer.visibility = View.INVISIBLE
            return
        }

        val currentAdId = adIds[index]
        Log.d(InterstitialAdController.ADS_LOGS, "Trying to load ad with ID: $currentAdId")
        Log.d("NativeAdLoad", "NativeAd load")

        val adLoader = AdLoader.Builder(activity, currentAdId)
            .forNativeAd { nativeAd ->
                handleNativeAdLoadedWithView(
                    currentAdId,
                    isInForeground,
                    activity,
                    adTemplateId,
                    darkBg,
                    adContainer,
                    nativeAd
                )
            }
            .withAdListener(object : AdListener() {
                override fun onAdClicked() {
                    super.onAdClicked()
                    // A click reloads through loadNativeAdSndShow. Because the clicked ad's view
                    // is a NativeAdView at child 0, no placeholder is shown while the replacement
                    // loads.
                    loadNativeAdSndShow(
                        activity,
                        adIds,
                        adContainer,
                        adTemplateId,
                        loadAndShow,
                        isInForeground
                    )
                }

                override fun onAdFailedToLoad(adError: LoadAdError) {
                    AdLogger.log("NativeAd failed with ID: ", currentAdId,"NativeAdLoad")
                    loadRequestInProgress = false
                    adContainer.removeAllViews()
                    adContainer.visibility = View.GONE
                    Log.e(InterstitialAdController.ADS_LOGS, "Failed to load ad with ID $currentAdId: ${adError.message}")
                    // Moves to the next ID with the same container and activity; success ends the
                    // walk inside handleNativeAdLoadedWithView.
                    attemptLoadAd(
                        adIds,
                        adContainer,
                        activity,
                        isInForeground,
                        adTemplateId,
                        darkBg,
                        loadAndShow,
                        index + 1
                    )
                }

                override fun onAdImpression() {
                    Log.d("NativeAdLoad2", "onAdImpression1")
                    Log.d("loadRequest1", "onAdImpression: 2 " + PresetIds.getAdBooleanValue(activity, PresetIds.native_Preload).get(0).toString())
                    // Preload the next ad only when a Wi-Fi, cellular or ethernet connection is active
                    val connectivityManager = activity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                    val activeNetwork: Network? = connectivityManager.activeNetwork
                    val networkCapabilities: NetworkCapabilities? =
                        activeNetwork?.let { connectivityManager.getNetworkCapabilities(it) }
                    val isInternetAvailable = networkCapabilities != null && (
                            networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
                                    || networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
                                    || networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET))
                    // Both conditions must hold. The first value of the native_Preload remote
                    // setting has to equal the exact string "true"; any other value disables the
                    // preload.
                    if (isInternetAvailable && PresetIds.getAdBooleanValue(activity, PresetIds.native_Preload).get(0) == "true") {
                        AppClass.currentActivity?.let {
                            loadNativeAdFromAppClass(
                                it,
                                adIds
                            )
                        }
                    }
                    Log.d(InterstitialAdController.ADS_LOGS, "Ad impression recorded.")
                }
            })
            .withNativeAdOptions(
                NativeAdOptions.Builder()
                    .setAdChoicesPlacement(NativeAdOptions.ADCHOICES_TOP_RIGHT)
                    .build()
            )
            .build()

        CoroutineScope(Dispatchers.IO).launch {
            loadRequestInProgress = true
            adLoader.loadAd(AdRequest.Builder().build())
        }
    }

    /**
     * Maps the first remote value for the given keys to a button drawable, and unknown values fall
     * back to the rounded style. For example, "circle_border" gives circle_corner_border_bg, which
     * makes populateNativeAdView colour the button text with the button colour.
     */
    fun getTemplateBtnType(context: Context, vararg key: String): Int {
        return when (PresetIds.getNativeTemplateBtnType(context, *key).get(0)) {
            "circle" -> R.drawable.circle_corner_bg
            "circle_border" -> R.drawable.circle_corner_border_bg
            "round" -> R.drawable.round_corner_bg_ad
            "round_border" -> R.drawable.round_corner_border_bg_ad
            else -> R.drawable.round_corner_bg_ad
        }
    }

    /**
     * Only "border" selects the stroked background; "plain" and any unknown value give the plain
     * rounded background.
     */
    fun getTemplateBgType(context: Context, vararg key: String): Int {
        return when (PresetIds.getNativeTemplateBgType(context, *key).get(0)) {
            "plain" -> R.drawable.round_corner_bg_ad
            "border" -> R.drawable.round_corner_stroke_bg_ad
            else -> R.drawable.round_corner_bg_ad
        }
    }

    /**
     * Stores the ad before checking the screen, so an ad that arrives after the activity left the
     * foreground is still cached for the next showNativeAd. It renders only if the activity is not
     * finishing and isInForeground returns true. Rendering uses the button style last saved by
     * showNativeAd, and the paid listener is attached either way.
     */
    private fun handleNativeAdLoadedWithView(
        currentAdId: String,
        isInForeground: () -> Boolean,
        activity: Activity,
        adTemplateId: Int,
        darkBg: Boolean,
        adContainer: FrameLayout,
        nativeAd: NativeAd
    ) {
        Log.d("loadRequest1", "onAdLoadedAgain: 1")
        Log.d("loadRequest1", "onAdLoadedAgain: 2")
        Log.d("NativeAdLoad2", "NativeAd loaded with ID: $currentAdId")
        this@NativeAdController.nativeAd = nativeAd
        loadRequestInProgress = false
        Log.d("loadRequest1", "NativeAdLoaded: ${isInForeground()} - ${activity.isFinishing}")
        if (!activity.isFinishing && isInForeground()) {
            val adView = activity.layoutInflater
                .inflate(adTemplateId, null) as NativeAdView
            textColor = if (darkBg) "#FFFFFF" else "#000000"
            this@NativeAdController.nativeAd?.let {
                populateNativeAdView(
                    activity,
                    it,
                    adView,
                    btnType,
                    btnColor,
                    textColor
                )
            }
            adContainer.removeAllViews()
            adContainer.addView(adView)
            adContainer.visibility = View.VISIBLE
        }
        this@NativeAdController.nativeAd?.setOnPaidEventListener { adValue ->
            handleImpressionRevenue(adValue)
        }
    }

    /**
     * Binds the ad's assets to fixed view IDs in adView. The headline and call-to-action views are
     * required, since the casts and the Button lookups fail if the layout lacks them. The media
     * view is optional.
     */
    fun populateNativeAdView(
        context: Context,
        nativeAd: NativeAd,
        adView: NativeAdView,
        btnType: Int? = this.btnType,
        VS_AD_BUTTON_COLOR: String? = this.btnColor,
        textColor: String
    ) {
        // Button text is white unless a bordered button type is used. For
        // round_corner_border_bg_ad or circle_corner_border_bg, the text takes VS_AD_BUTTON_COLOR
        // instead.
        var color = ContextCompat.getColor(context, R.color.white)
        when (btnType) {
            R.drawable.round_corner_border_bg_ad, R.drawable.circle_corner_border_bg -> {
                color = Color.parseColor(VS_AD_BUTTON_COLOR)
            }
        }
        if (adView.findViewById<View>(R.id.adMediaView) != null) {
            val adMediaView = adView.findViewById<View>(R.id.adMediaView) as MediaView
            adView.mediaView = adMediaView
            adMediaView.visibility = View.VISIBLE
        }
        adView.headlineView = adView.findViewById<View>(R.id.txtTitle)
        adView.bodyView = adView.findViewById<View>(R.id.txtDiscription)
        adView.callToActionView = adView.findViewById<View>(R.id.btn_ad_call_to_action)
        adView.iconView = adView.findViewById<View>(R.id.imgAppIcon)
        // A null btnType keeps the layout's own button background, but the colour tint below is
        // still applied.
        btnType?.let { adView.findViewById<Button>(R.id.btn_ad_call_to_action).setBackgroundResource(it) }
        adView.findViewById<Button>(R.id.btn_ad_call_to_action).backgroundTintList =
            ColorStateList.valueOf(Color.parseColor(VS_AD_BUTTON_COLOR))
        (adView.headlineView as TextView).text = nativeAd.headline
        (adView.headlineView as TextView).setTextColor(Color.parseColor(textColor))
        // Missing assets are set INVISIBLE rather than GONE, so the template keeps its layout.
        if (nativeAd.body == null) {
            adView.bodyView?.visibility = View.INVISIBLE
        } else {
            adView.bodyView?.visibility = View.VISIBLE
            (adView.bodyView as TextView).text = nativeAd.body
            (adView.bodyView as TextView).setTextColor(Color.parseColor(textColor))
        }
        if (nativeAd.callToAction == null) {
            adView.callToActionView?.visibility = View.INVISIBLE
        } else {
            adView.callToActionView?.visibility = View.VISIBLE
            (adView.callToActionView as Button).text = nativeAd.callToAction
            (adView.callToActionView as Button).setTextColor(color)
        }
        if (nativeAd.icon == null) {
            adView.iconView?.visibility = View.INVISIBLE
        } else {
            (adView.iconView as ImageView).setImageDrawable(nativeAd.icon?.drawable)
            adView.iconView?.visibility = View.VISIBLE
        }
        // Called after all asset views are assigned, so the SDK registers the views it tracks for
        // clicks and impressions.
        adView.setNativeAd(nativeAd)
    }

    /**
     * True when the first child is any NativeAdView, including the invisible placeholder added by
     * loadNativeAdSndShow.
     */
    fun hasNativeAdView(adContainer: FrameLayout): Boolean {
        return (adContainer.childCount > 0
                && adContainer.getChildAt(0) is NativeAdView)
    }

    /**
     * Converts micros to whole units before tracking; for example, 250_000 micros becomes 0.25.
     */
    private fun handleImpressionRevenue(adValue: AdValue) {
        Log.d(InterstitialAdController.ADS_LOGS, "Native Ad impression recorded.")
        val adRevenue = AdRevenue(adValue.currencyCode, adValue.valueMicros / 1_000_000.0)
        RevenueTracker.track(adRevenue)
        Log.d("Revenue", "onNativeAd: " + adRevenue)
    }

    /**
     * Maps the first remote value for the keys to a template layout. "1" through "13" each select
     * their own layout, and any other value falls back to the same layout as "9".
     */
    fun getTemplate(context: Context, vararg key: String): Int {
        when (PresetIds.getNativeTemplate(context, *key).get(0)) {
            "1" -> {
                return R.layout.native_temp_1_fullscreen_bottom_btn_content
            }

            "2" -> {
                return R.layout.native_temp_2_fullscreen_bottom_btn_content_top
            }

            "3" -> {
                return R.layout.native_temp_3_large_btn_bottom
            }

            "4" -> {
                return R.layout.native_temp_4_large_btn_center
            }

            "5" -> {
                return R.layout.native_temp_5_large_btn_top
            }

            "6" -> {
                return R.layout.native_temp_6_large_btn_end
            }

            "7" -> {
                return R.layout.native_temp_7_medium_bottom_btn
            }

            "8" -> {
                return R.layout.native_temp_8_medium_btn_top
            }

            "9" -> {
                return R.layout.native_temp_9_small_bottom_btn
            }

            "10" -> {
                return R.layout.native_temp_10_small_top_btn
            }

            "11" -> {
                return R.layout.native_temp_11_inline
            }

            "12" -> {
                return R.layout.native_temp_12_inline
            }

            "13" -> {
                return R.layout.native_temp_13_inline
            }

            else -> {
                return R.layout.native_temp_9_small_bottom_btn
            }
        }
    }

    /**
     * Callback for the background load path only, receiving each ad that handleNativeAdLoaded
     * stores.
     */
    interface addLoaded {
        fun onAdLoaded(nativeAd: NativeAd)
    }
}
