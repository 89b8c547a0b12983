package com.zenlatia.qrreader.activities

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Intent
import android.os.Bundle
import android.widget.FrameLayout
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.lifecycleScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.lambdas2.ComposeScreenLambda
import app.lambdas2.MultiActionFunction
import app.lambdas2.SplashAdsInitializer
import app.lambdas2.SplashCountdownCoroutine
import app.lambdas2.SplashNavigationRunnable
import app.lambdas2.SplashProgressAnimator
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * The launcher: asks for consent when online with an ad type on, then fetches the ad config and waits
 * for the ads SDK under the progress bar, shows the splash app-open or interstitial ad, and routes to
 * language selection, onboarding or the main screen. Offline it only runs a short progress, then routes.
 */
class SplashActivity : ComponentActivity() {
    /** Progress of the bar, 0..100. */
    val progress: MutableState<Int> = mutableStateOf(0)

    /** The splash ad container once it is laid out; it holds an ad view when a native or banner ad loaded. */
    val adError: MutableState<FrameLayout?> = mutableStateOf(null)

    /** True while the ads path runs (the loading line and the ad slot show). */
    val splashState: MutableState<Boolean> = mutableStateOf(false)

    /** How long the progress bar waits for the ads: 20 s online with ads, 1 s otherwise (set by SplashAdsInitializer). */
    var adTimeoutMillis: Long = 1_000L

    @JvmField
    var waitingForConsent: Boolean = true

    /** The Ads_Sdk_Initialized receiver, kept to unregister it. */
    @JvmField
    var receiver: BroadcastReceiver? = null

    private var countdown: Job? = null
    private var adReady = false
    private var routed = false

    fun getActivity(): Activity? = this

    fun activityOrNull(): Activity? = if (isFinishing || isDestroyed) null else this

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent { ComposeScreenLambda(this@SplashActivity, 4)() }
        SplashAdsInitializer(this, 1).invoke()
    }

    /** Consent is settled (or not asked): the remote config and the SDK start, and the countdown runs. */
    fun onConsentReceived() {
        MultiActionFunction(0, this, SplashActivity::class.java, "onConsentReceived", "onConsentReceived()V", 0, 1).invoke()
    }

    /** Offline or with every ad type off: no consent, only the short countdown. */
    fun startAdLoading() {
        waitingForConsent = false
        continueLaunch()
    }

    /** Starts the progress countdown once; it ends in onProgressCompleted. */
    fun continueLaunch() {
        splashState.value = adTimeoutMillis > 1_000L
        if (countdown == null) {
            countdown = lifecycleScope.launch { SplashCountdownCoroutine(this@SplashActivity).invoke(this) }
        }
    }

    /** The splash ad is loaded (or there is none to wait for): the bar runs on to 100 at once. */
    fun startAdFlow() {
        if (adReady) return
        adReady = true
        countdown?.cancel()
        lifecycleScope.launch { SplashProgressAnimator(this@SplashActivity).invoke(this) }
    }

    fun onAppOpenAdLoadFinished() = startAdFlow()

    fun onAppOpenAdClosed() = proceedToNext()

    /** Routes once: language on first launch, then onboarding until shown, then the main screen. */
    fun proceedToNext() {
        if (routed) return
        routed = true
        SplashNavigationRunnable(this, 0).run()
    }

    fun navigateTo(target: Class<*>) {
        startActivity(Intent(this, target))
        finish()
    }

    override fun onDestroy() {
        receiver?.let { LocalBroadcastManager.getInstance(this).unregisterReceiver(it) }
        receiver = null
        super.onDestroy()
    }

    companion object {
        /** The bar is full: with a splash ad ready, it is shown (its close routes on); else route now. */
        @JvmStatic
        fun onProgressCompleted(activity: SplashActivity) {
            if (activity.routed || activity.isFinishing) return
            if (activity.adReady) {
                SplashNavigationRunnable(activity, 1).run()
            } else {
                activity.proceedToNext()
            }
        }
    }
}
