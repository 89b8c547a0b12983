/*
 * Checks how InterstitialAdController gates shows by call count and how premium mode bypasses it,
 * under Robolectric with the main looper's clock stepped by hand. Delayed callbacks therefore run
 * only when idle is called. Each test loads an ad through the static controller, calls
 * showInterstitialAd, and counts onAdClosed on a shared listener. tearDown resets the controller's
 * static fields and the premium flag so each test starts from the same state.
 */
package com.zenlatia.qrreader.adsClasses

import android.app.Activity
import android.os.Looper
import app.ads.AdGate
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class InterstitialAdControllerTest {
    /**
     * Counts onAdClosed calls. The tests expect it to rise even on shows that display no ad.
     */
    private var closed = 0
    private val listener = object : AdsListner {
        override fun onAdClosed() { closed++ }
        override fun onAdDisabled() {}
        override fun onAdFailed() {}
        override fun onAdLoaded() {}
    }
    private val ids = arrayListOf("ca-app-pub-3940256099942544/1033173712")

    @After
    fun tearDown() {
        AdGate.setPremium(false)
        // Runs the tasks already due on the looper before the static fields are cleared below.
        idle(0)
        InterstitialAdController.interstitialAd = null
        InterstitialAdController.adCounter = 0
        InterstitialAdController.requestSent = false
    }

    /**
     * Advances the paused main looper's clock by ms and runs every task that falls due, so idle(0)
     * runs only what is due now.
     */
    private fun idle(ms: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    @Test
    fun showsOnlyEveryAdShowOnthCall() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        // With adShowOn 3, the test expects the first two shows to skip the ad and the third to
        // display it.
        InterstitialAdController.adShowOn = 3
        InterstitialAdController.loadInterstitialAd(activity, ids, false, listener)
        idle(10)
        assertNotNull(InterstitialAdController.interstitialAd)
        InterstitialAdController.showInterstitialAd(activity, ids, false, listener)
        InterstitialAdController.showInterstitialAd(activity, ids, false, listener)
        // Both skipped shows report closed at once, and no dialog has opened.
        assertEquals(2, closed)
        assertNull(ShadowDialog.getLatestDialog())
        InterstitialAdController.showInterstitialAd(activity, ids, false, listener)
        // At 800 ms a dialog is up but the ad has not closed. After another 2500 ms it has closed
        // and the loaded ad has been consumed.
        idle(800)
        assertEquals(2, closed)
        assertNotNull(ShadowDialog.getLatestDialog())
        idle(2500)
        assertEquals(3, closed)
        assertNull(InterstitialAdController.interstitialAd)
    }

    @Test
    fun premiumShowsNone() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        InterstitialAdController.adShowOn = 1
        AdGate.setPremium(true)
        // Runs anything setPremium queued before the load starts.
        idle(0)
        InterstitialAdController.loadInterstitialAd(activity, ids, false, listener)
        InterstitialAdController.showInterstitialAd(activity, ids, false, listener)
        idle(3000)
        // In premium mode the show still reports one close, but no ad is kept and no dialog opens.
        assertEquals(1, closed)
        assertNull(InterstitialAdController.interstitialAd)
        assertNull(ShadowDialog.getLatestDialog())
    }
}
