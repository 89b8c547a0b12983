/*
 * Robolectric tests that start SplashActivity fresh, advance the main looper in half-second steps
 * until it finishes, and read which screen it started. They cover an offline start and an online
 * start, both routing to LanguageActivity, and the splash interstitial's paid event reaching
 * revenue tracking. They also check attribution setup with the launch intent and a single
 * messaging token request, and ad ids from a remote config file, named by a system property, being
 * stored in preferences. Frames are paused before each test, and the property and the activity are
 * cleared after, because both are process-wide.
 */
package com.zenlatia.qrreader.activities

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import attribution.Attribution
import callbacks.MultiCallback
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.zenlatia.qrreader.adsClasses.InterstitialAdController
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowNetworkCapabilities
import java.io.File
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class SplashActivityTest {
    private val app: Context = ApplicationProvider.getApplicationContext()
    /**
     * Compared as a class name string against the started intent's component.
     */
    private val language = "com.zenlatia.qrreader.language_module.LanguageActivity"

    private var controller: ActivityController<SplashActivity>? = null

    // The splash spinner animates forever: frames advance only with the clock.
    @Before
    fun pauseFrames() = ShadowChoreographer.setPaused(true)

    @After
    fun tearDown() {
        // Cleared so a later test doesn't load this test's remote config file.
        System.clearProperty(FirebaseRemoteConfig.FILE_PROPERTY)
        controller?.pause()?.stop()?.destroy()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Gives the active network the internet capability, so the splash sees the device as online.
     */
    private fun online() {
        val cm = app.getSystemService(ConnectivityManager::class.java)
        val caps = ShadowNetworkCapabilities.newInstance()
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, caps)
    }

    /** Starts the launcher fresh and runs it until it leaves; returns the screen it opened. */
    private fun startAndFollow(): String? {
        val controller = Robolectric.buildActivity(SplashActivity::class.java).setup().also { controller = it }
        // At most 60 steps of 500 ms, or 30 s of looper time, stopping as soon as the splash is
        // finishing.
        for (i in 0 until 60) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
            if (controller.get().isFinishing) break
        }
        // Null when the splash never started another screen within those steps.
        return shadowOf(controller.get()).nextStartedActivity?.component?.className
    }

    @Test
    fun freshStartOfflineRoutesToLanguage() {
        assertEquals(language, startAndFollow())
    }

    @Test
    fun freshStartOnlineWithAdsShowsSplashAdThenRoutesToLanguage() {
        online()
        assertEquals(language, startAndFollow())
        // The splash interstitial was shown: its paid event reached revenue tracking.
        assertEquals(true, revenue.RevenueTracker.events.isNotEmpty())
    }

    @Test
    fun consentStartsAttributionWithTheDeepLinkHandlerThenAsksForTheToken() {
        online()
        // The counter is reset so only the requests made during this start are counted.
        FirebaseMessaging.getInstance().tokenRequests = 0
        startAndFollow()
        val config = Attribution.config!!
        // The very intent the splash was launched with must be handed to attribution as its link.
        assertSame(controller!!.get().intent, config.link)
        assertTrue(config.linkHandler is MultiCallback)
        assertEquals(1, FirebaseMessaging.getInstance().tokenRequests)
    }

    @Test
    fun remoteConfigValuesReachStoredAdIds() {
        online()
        val asset = app.assets.open("Ad_ids_live.json").bufferedReader().use { it.readText() }
        // The asset's ids with InterstitialAdCounter set to the one-element array "5". The whole
        // string is stored under Ad_ids in the config file, and the splash must save it unchanged
        // and turn it into adShowOn = 5.
        val remote = org.json.JSONObject(asset).put("InterstitialAdCounter", org.json.JSONArray(listOf("5"))).toString()
        val file = File.createTempFile("remote_config", ".json")
        file.writeText(org.json.JSONObject(mapOf("Ad_ids" to remote)).toString())
        System.setProperty(FirebaseRemoteConfig.FILE_PROPERTY, file.path)
        startAndFollow()
        val stored = app.getSharedPreferences("AppLockerPref", Context.MODE_PRIVATE).getString("Ad_ids", null)
        assertEquals(remote, stored)
        assertEquals(5, InterstitialAdController.adShowOn)
    }
}
