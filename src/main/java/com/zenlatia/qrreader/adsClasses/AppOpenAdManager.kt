/*
 * Keeps one app-open full-screen ad for the whole process and shows it when the app returns to the
 * foreground. It tracks the current activity through activity callbacks, and process ON_START
 * events trigger a show attempt on that activity. Loading picks a list of ad unit IDs from
 * remote-config presets and tries them in order until one loads. A loaded ad is cached with its
 * load time and counts as usable for four hours. Dismissing the ad, or a failure to show it,
 * clears the cache and starts a new load; isShowingAd and isLoadingAd stop shows or loads from
 * overlapping.
 */
package com.zenlatia.qrreader.adsClasses

import app.ads.AdGate
import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import android.util.Log
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ProcessLifecycleOwner
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdValue
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.appopen.AppOpenAd
import com.zenlatia.qrreader.adsClasses.remoteConfig.PresetIds
import com.zenlatia.qrreader.utils.AppClass
import revenue.AdRevenue
import revenue.RevenueTracker
import java.util.Date

/**
 * The app parameter is used only to register the activity callbacks; ID lookup and the first load
 * depend on AppClass.instance instead.
 */
class AppOpenAdManager(app: AppClass?) : Application.ActivityLifecycleCallbacks,
    LifecycleObserver {
    var appOpenAd: AppOpenAd? = null
    /**
     * Epoch millis of the last successful load. isAdAvailable needs both this and a non-null
     * appOpenAd.
     */
    private var loadTime: Long = 0
    var isShowingAd = false
    private var isLoadingAd = false
    var adId: ArrayList<String>? = ArrayList()
    var adListner: AppOpenAdListner? = null
    /**
     * When false, onStart skips the foreground show. Explicit calls to showAdIfAvailable are not
     * affected.
     */
    var showAd: Boolean = true
    fun setAdLitner(adListner: AppOpenAdListner?) {
        this.adListner = adListner
    }

    init {
        app?.registerActivityLifecycleCallbacks(this)
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)

        // Reads the first preset value and treats it as enabled only when it is the String "true".
        // A non-String value or a null instance counts as "false".
        val splashEnabled = (AppClass.instance?.let {
            PresetIds.getAdBooleanValue(
                it, PresetIds.app_Open_Ad_Splash_Enable
            )
        }?.get(0) as? String ?: "false") == "true"

        // Chooses the splash ID list or the general app-open list. It stays null when
        // AppClass.instance is null, and loadAd then returns at once.
        adId = if (splashEnabled) {
            AppClass.instance?.let {
                PresetIds.getAdIdsAsArrayList(
                    it, PresetIds.splashActivity, PresetIds.app_Open_Splash
                )
            }
        } else {
            AppClass.instance?.let {
                PresetIds.getAdIdsAsArrayList(
                    it, PresetIds.app_Open_Ad
                )
            }
        }

        AppClass.instance?.let { loadAd(it) }

    }

    /**
     * Utility method that checks if ad exists and can be shown.
     */
    private fun isAdAvailable(): Boolean {
        return appOpenAd != null && wasLoadTimeLessThanNHoursAgo(4)
    }
    /**
     * Example: an ad loaded 3 hours ago gives 10,800,000 ms, which is below 4 × 3,600,000 =
     * 14,400,000, so the ad is still fresh.
     */
    private fun wasLoadTimeLessThanNHoursAgo(numHours: Long): Boolean {
        val dateDifference = Date().time - loadTime
        val numMilliSecondsPerHour: Long = 3600000
        return dateDifference < numMilliSecondsPerHour * numHours
    }
    fun loadAd(context: Context) {
        Log.d("App_open_ad_id", "App_open_ad_id1: ${adId?.size}")

        if (adId.isNullOrEmpty()) return

        Log.d("App_open_ad_id", "App_open_ad_id: ${adId?.size}")

        if (!AdsHelper.appOpenAdOn) return


        // Do not load ad if there is an unused ad or one is already loading.
        if (!isLoadingAd && !isAdAvailable() && !AdGate.isBlocked() ) {
            isLoadingAd = true
            val request = AdRequest.Builder().build()
            val splashEnabled = (AppClass.instance?.let {
                PresetIds.getAdBooleanValue(
                    it, PresetIds.app_Open_Ad_Splash_Enable
                )
            }?.get(0) as? String ?: "false") == "true"

             // The ID list is read again on every load so preset changes take effect. loadNextAd
             // indexes into this new list.
             adId = if (splashEnabled) {
                AppClass.instance?.let {
                    PresetIds.getAdIdsAsArrayList(
                        it, PresetIds.splashActivity, PresetIds.app_Open_Splash
                    )
                }
            } else {
                AppClass.instance?.let {
                    PresetIds.getAdIdsAsArrayList(
                        it, PresetIds.app_Open_Ad

                    )
                }
            }
            loadNextAd(context, request, 0)
        }
    }


    /**
     * Load ads one by one if multiple IDs exist.
     */

    fun loadNextAd(context: Context, request: AdRequest, index: Int) {
        Log.d("devicecsdcscsdcsd132456loadNextAd", "loadNextAd")
        // Give up when the IDs run out or every ID is commented out with "//"
        if (adId?.isEmpty() == true || index >= (adId?.size ?: 0) || adId?.all { it.startsWith("//") } == true) {
            isLoadingAd = false
            adListner?.onAdFailed()
            return
        }
        val currentAdId = adId!![index]
        Log.d("App_open_ad_id", "Trying adId: $currentAdId")

        AppOpenAd.load(context, currentAdId, request, object : AppOpenAd.AppOpenAdLoadCallback() {
            override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                Log.d("devicecsdcscsdcsd1234", "Failed to load ad with ID: $currentAdId")
                // Failures advance through the list one callback at a time. With 3 IDs that all
                // fail, indexes 0, 1 and 2 are tried, then index 3 reaches the size check and
                // onAdFailed fires.
                loadNextAd(context, request, index + 1)  // Try next ID
            }

            override fun onAdLoaded(ad: AppOpenAd) {
                Log.d("devicecsdcscsdcsd1234", "Ad loaded with ID: $currentAdId")
                appOpenAd = ad
                isLoadingAd = false
                adListner?.onAdLoaded()
                // The listener is told before loadTime is set, so an immediate availability check
                // inside onAdLoaded still sees the old time.
                loadTime = Date().time

                appOpenAd?.setOnPaidEventListener { adValue ->
                    // Track paid event for appOpenAd
                    trackRevenue(adValue)
                }
            }

            // Track revenue using RevenueTracker
            private fun trackRevenue(adValue: AdValue) {
                val revenue = AdRevenue(
                    currencyCode = adValue.currencyCode,
                    value = adValue.valueMicros / 1_000_000.0  // Convert micros to currency units
                )
                RevenueTracker.track(revenue)
                Log.d("Revenue", "onAppOpenAd: $revenue")
            }

        })
    }
    override fun onActivityCreated(activity: Activity, p1: Bundle?) {
        AppClass.currentActivity = activity
    }
    override fun onActivityStarted(p0: Activity) {
    }
    override fun onActivityResumed(activity: Activity) {
        Log.d("activitt_on_top", "activity ${activity.localClassName}")
        AppClass.currentActivity = activity
    }
    override fun onActivityPaused(p0: Activity) {
    }
    override fun onActivityStopped(p0: Activity) {
    }

    override fun onActivitySaveInstanceState(p0: Activity, p1: Bundle) {
    }
    override fun onActivityDestroyed(p0: Activity) {
    }

    fun onAdShowForceFully() {
        // Goes through the shared AppClass.appOpenAdManager rather than this instance and does
        // nothing without a current activity.
        AppClass.currentActivity?.let { AppClass.appOpenAdManager?.showAdIfAvailable(it) }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onStart() {
        Log.d("OnLifecycleEvent", "startApp")
        val isAppOpenAdBlocked = InterstitialAdController.isAppOpenAdBlocked()
        Log.d(
            "devicecsdcscsdcsd",
            "activity foreground ${isAppOpenAdBlocked} __ ${AppClass.currentActivity?.javaClass?.simpleName}"
        )
        val activity = AppClass.currentActivity
        if (activity != null) {
            if (!isAppOpenAdBlocked && showAd) {
                Log.d("OnLifecycleEvent", "startAppIn")
                AppClass.appOpenAdManager?.showAdIfAvailable(activity)
                // The counter is reset after every show attempt, even when no ad was cached and
                // nothing appeared.
                InterstitialAdController.setAdShowCounter(0)
            }
        }

    }

    /**
     * Shows the ad if one isn't already showing.
     */
    fun showAdIfAvailable(activity: Activity) {
        // onAdClosed is sent even when nothing is shown, so a caller waiting on the listener can
        // carry on.
        if (isShowingAd || AdGate.isBlocked()) {
            adListner?.onAdClosed()
            return
        }
        // With no fresh ad, a load starts for later and the caller is released right away.
        if (!isAdAvailable()) {
            loadAd(activity)
            adListner?.onAdClosed()
            return
        }
        // Dismissal and show failure are handled the same way: the used ad is dropped so it is
        // never shown twice, and a replacement load starts.
        appOpenAd?.fullScreenContentCallback = object : FullScreenContentCallback() {
            override fun onAdDismissedFullScreenContent() {
                appOpenAd = null
                isShowingAd = false
                adListner?.onAdClosed()
                loadAd(activity)
            }

            override fun onAdFailedToShowFullScreenContent(p0: AdError) {
                appOpenAd = null
                isShowingAd = false
                adListner?.onAdClosed()
                loadAd(activity)
            }

            override fun onAdShowedFullScreenContent() {
            }
        }
        Log.d("devicecsdcscsdcsd132456", "before show")
        Log.d("OnLifecycleEvent", "ShowingAd")
        // Set before show() so that an ON_START arriving while the ad is on screen returns early
        // instead of showing it again.
        isShowingAd = true
        Log.d("receivedAdInitialized", "onAdShowForceFully")

        appOpenAd?.let {
            it.show(activity)
        }

    }

}
