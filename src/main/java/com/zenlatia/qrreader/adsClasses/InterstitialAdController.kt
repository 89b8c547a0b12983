/*
 * Loads and shows Google Mobile Ads interstitials from a list of ad unit IDs, with all state kept
 * in one shared object. loadInterstitialAd screens out disabled, blocked or already-loaded cases,
 * then loadNextInterstitialAd tries each ID in turn until one loads. A loaded ad is stored in
 * interstitialAd and its paid events are sent to RevenueTracker. showInterstitialAd counts calls
 * and shows the stored ad only on every adShowOn-th call and only outside AdActivity, after a
 * short loading dialog. Dismissal or a show failure clears the stored ad, and most paths then
 * start a new load so the next show has one ready.
 */
package com.zenlatia.qrreader.adsClasses

import android.app.Activity
import android.os.Handler
import android.os.Looper
import android.util.Log

import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.OnPaidEventListener
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.zenlatia.qrreader.utils.AppClass

import app.ads.AdGate
import revenue.AdRevenue
import revenue.RevenueTracker

object InterstitialAdController {
    val ADS_LOGS: String = "ADS_LOGS"
    
    /**
     * Counts the showInterstitialAd calls that pass its guard since the last dismissed ad; it is
     * compared with adShowOn to space ads out.
     */
    var adCounter: Int = 0

    /**
     * The cached ad; non-null means one is ready to show. It is cleared after dismissal or a show
     * failure, so the next show needs a fresh load.
     */
    var interstitialAd: InterstitialAd? = null

    var adId: ArrayList<String>? = null
    /**
     * Guards against parallel loads: set when a load chain starts, and cleared only when an ad
     * loads or every ID has failed.
     */
    var requestSent: Boolean = false
    var loadRequestInProgress: Boolean = false
    /**
     * True when the foreground activity is one of the listed screens, matched by simple class
     * name; false when no activity is known.
     */
    fun isAppOpenAdBlocked(): Boolean {
        val currentActivityName = AppClass.currentActivity?.javaClass?.simpleName
        return when (currentActivityName) {
            "SplashActivity",
            "AdActivity",
            "OnboardingActivity",
            "ScanFromGalleryActivity"-> {

                true
            }

            else -> {
                false
            }
        }
    }
    /**
     * True only while AdActivity is in front; showInterstitialAd does not show in that case.
     */
    fun canShowInterAd(): Boolean {
        val currentActivityName = AppClass.currentActivity?.javaClass?.simpleName

        return when (currentActivityName) {
            "AdActivity" -> {
                return true
            }
            else -> {
                return false
            }
        }
    }

    /**
     * Show interval: with 3, the 3rd, 6th and later counted calls may show an ad, provided one is
     * loaded.
     */
    @JvmStatic
    var adShowOn: Int = 3

    fun setAdShowCounter(value: Int) {
        adCounter = value
    }
    
    fun loadInterstitialAd(
        activity: Activity,
        adIds: ArrayList<String>,
        adsOnWithloading: Boolean,
        listner: AdsListner?
    ) {
        Log.d("loadInterstitialAd", "loadInterstitialAd: " + adIds)
        adId = adIds
        // An empty list reports disabled. The switched-off, already-loaded and blocked cases
        // report loaded instead, so callers carry on without waiting.
        if (adIds.isEmpty()) {
            listner?.onAdDisabled()
            return
        }
        if (!AdsHelper.interstitialAdsOn) {
            listner?.onAdLoaded()
            return
        }
        if (interstitialAd != null && adsOnWithloading) {
            listner?.onAdLoaded()
            return
        }
        // Nothing is loaded when every ad ID contains "//"
        if (AdGate.isBlocked() || adId?.all { it.contains("//") } == true) {
            listner?.onAdLoaded()
            return
        }

        // Starts a chain only when none is running and nothing is cached; otherwise this call
        // returns without notifying its listener.
        if (!requestSent && interstitialAd == null) {
            requestSent = true
            Log.d(ADS_LOGS, "loadInterstitialAd")

            val adRequest = AdRequest.Builder().build()
            loadNextInterstitialAd(activity, adIds, 0, adRequest, adsOnWithloading, listner)
        }
    }

    fun loadNextInterstitialAd(
        activity: Activity,
        adIds: List<String>,
        index: Int,
        adRequest: AdRequest,
        showWhenLoaded: Boolean,
        listner: AdsListner?
    ) {
        // Reached after every ID has failed; resetting the guard lets a later call retry from the
        // first ID.
        if (index >= adIds.size) {
            requestSent = false
            listner?.onAdFailed()
            Log.d(ADS_LOGS, "All ad IDs failed to load.")
            return
        }

        val currentAdId = adIds[index]
        Log.d(ADS_LOGS, "Trying adId: $currentAdId")

        // Each failure recurses with index + 1, so IDs are tried one after another, in list order.
        InterstitialAd.load(activity, currentAdId, adRequest, object : InterstitialAdLoadCallback() {
            override fun onAdFailedToLoad(adError: LoadAdError) {
                Log.d("InterstitialAdLoad", "InterstitialAd failed to load with ID: " + currentAdId)

                // Kept set while trying the next ID; the recursive call does not check this flag.
                requestSent = true

                loadNextInterstitialAd(activity, adIds, index + 1, adRequest, showWhenLoaded, listner)
            }


            override fun onAdLoaded(ad: InterstitialAd) {

                Log.d("InterstitialAdLoad", "InterstitialAd loaded with ID: " + currentAdId)
                // The ad is stored before the listener is notified, so the listener can show it
                // straight away.
                interstitialAd = ad
                requestSent = false
                listner?.onAdLoaded()
                interstitialAd?.onPaidEventListener = OnPaidEventListener { adValue ->
                    val revenue = AdRevenue(adValue.currencyCode, adValue.valueMicros / 1_000_000.0)
                    RevenueTracker.track(revenue)
                    Log.d("Revenue", "onInterstitialAd: " + revenue)
                }
            }
        })
    }



    fun showInterstitialAd(
        activity: Activity,
        adId1: ArrayList<String>,
        showAndLoad: Boolean,
        listner: AdsListner
    ) {
        Log.d("InterstitialAdLoad", "showInterstitialAd: " + adId1)
        adId = adId1
        // Disabled or blocked cases close at once and do not count toward adShowOn.
        if (adId1.isEmpty() || AdGate.isBlocked() || adId?.all { it.contains("//") } == true) {
            listner.onAdClosed()
            return
        }

        // The counter rises before the check, so every call that passes the guard advances the
        // interval even when no ad is ready.
        adCounter++
        Log.d(
            "InterstitialAdLoad",
            "showInterstitialAd: ${canShowInterAd()} - $interstitialAd - ${adCounter % adShowOn == 0} "
        )
        // Example with adShowOn 3: at counter 3, with an ad loaded and AdActivity not in front,
        // the ad is shown; at counter 4 the else branch runs.
        val shouldShowAd = adCounter % adShowOn == 0 && interstitialAd != null && !canShowInterAd()

        if (shouldShowAd) {
            interstitialAd?.fullScreenContentCallback = object : FullScreenContentCallback() {
                override fun onAdDismissedFullScreenContent() {
                    // Resetting to 0 restarts the interval, so the next ad comes no sooner than
                    // adShowOn counted calls later.
                    setAdShowCounter(0)
                    interstitialAd = null
                    listner.onAdClosed()
                    if (showAndLoad) {
                        adId?.let { loadInterstitialAd(activity, it, false,listner) }
                    }
                    Log.d(ADS_LOGS, "onAdDismissedFullScreenContent")
                }

                override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                    interstitialAd = null
                    // The listener is told after 70 ms on the main thread, while the reload below
                    // starts at once.
                    val timer = Handler(Looper.getMainLooper())
                    timer.postDelayed({
                        listner.onAdClosed()
                    }, 70)
                    adId?.let { loadInterstitialAd(activity, it, false,listner) }

                    Log.d(ADS_LOGS, "onAdFailedToShowFullScreenContent")
                }

                override fun onAdShowedFullScreenContent() {
                }

                override fun onAdClicked() {
                }

                override fun onAdImpression() {
                    Log.d("Revenue", "onInterstitialAd23: " )
                }
            }

            // The dialog stays up for 700 ms before the ad; the null check inside covers the ad
            // being cleared during that gap.
            val loadingDialog = DialogLoadingAd(activity)
            loadingDialog.show()

            val handler = Handler(Looper.getMainLooper())
            handler.postDelayed({
                loadingDialog.dismiss()
                Log.d("showInterstitialAdActivityName", "showInterstitialAd: " + activity.localClassName)

                if (interstitialAd != null) {
                    interstitialAd!!.show(activity)
                }
            }, 700)

        } else {
            // With no ad shown, the listener is closed at once; a reload starts only when nothing
            // is cached, reusing the last ID list.
            listner.onAdClosed()
            if (interstitialAd == null) {
                adId?.let { loadInterstitialAd(activity, it, false,listner) }
            }
        }
    }
}
