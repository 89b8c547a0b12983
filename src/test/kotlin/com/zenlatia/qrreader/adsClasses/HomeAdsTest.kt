package com.zenlatia.qrreader.adsClasses

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper.getMainLooper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.datastore.preferences.core.edit
import androidx.startup.InitializationProvider
import androidx.test.core.app.ApplicationProvider
import app.premium.PremiumState
import app.qrcode.billing.InAppPurchaseHelper
import com.google.android.gms.ads.nativead.NativeAdView
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.zenlatia.qrreader.R
import com.zenlatia.qrreader.activities.MainActivity
import com.zenlatia.qrreader.activities.SplashActivity
import com.zenlatia.qrreader.utils.AppClass
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowNetworkCapabilities
import revenue.RevenueTracker
import java.io.File
import java.time.Duration

/** With ads on in the remote config: the home native ad in the named template, the app-open ad on return; none for premium. */
@RunWith(RobolectricTestRunner::class)
class HomeAdsTest {
    private val app = ApplicationProvider.getApplicationContext<AppClass>()

    @Before
    fun onlineWithHomeTemplate10() {
        // With frames paused, only the looper clock advanced by step drives animations and delays.
        ShadowChoreographer.setPaused(true)
        // What the manifest's startup provider does on a device (Robolectric doesn't run it).
        Robolectric.setupContentProvider(InitializationProvider::class.java, "com.zenlatia.qrreader.androidx-startup")
        val cm = app.getSystemService(ConnectivityManager::class.java)
        val caps = ShadowNetworkCapabilities.newInstance()
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, caps)
        val remote = org.json.JSONObject(app.assets.open("Ad_ids_live.json").bufferedReader().use { it.readText() })
        // Only HomeActivity's Home_Native_Temp is replaced, by the one-element array "10"; every
        // other id from the asset stays as it is.
        remote.getJSONObject("HomeActivity").put("Home_Native_Temp", org.json.JSONArray(listOf("10")))
        val file = File.createTempFile("remote_config", ".json")
        file.writeText(org.json.JSONObject(mapOf("Ad_ids" to remote.toString())).toString())
        System.setProperty(FirebaseRemoteConfig.FILE_PROPERTY, file.path)
        // The launcher runs the remote config (and the app-open manager it makes) before the home screen.
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup()
        // Up to 60 steps of 500 ms, stopping once the splash is finishing.
        for (i in 0 until 60) {
            step(500)
            if (splash.get().isFinishing) break
        }
        // The splash is destroyed so only the home screen runs during the test.
        splash.pause().stop().destroy()
    }

    @After
    fun tearDown() {
        System.clearProperty(FirebaseRemoteConfig.FILE_PROPERTY)
        // Written back to false because the test leaves the app premium, followed by half a second
        // of looper time for that to be read.
        runBlocking { with(app.inAppPurchaseHelper) { app.applicationContext.dataStore }.edit { it[InAppPurchaseHelper.PREMIUM_KEY] = false } }
        step(500)
    }

    private fun step(ms: Long) = shadowOf(getMainLooper()).idleFor(Duration.ofMillis(ms))

    /**
     * Lists a view and all its descendants depth-first, parent before children, so two trees built
     * from the same layout give the same id order.
     */
    private fun views(view: View): List<View> =
        listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { views(view.getChildAt(it)) } else emptyList()

    /**
     * Null when no NativeAdView is anywhere in the window, which is the premium case.
     */
    private fun homeAd(activity: MainActivity) = views(activity.window.decorView).filterIsInstance<NativeAdView>().firstOrNull()

    /** Opens the home screen, sends the app to the background and brings it back. */
    private fun homeThenBackToFront(): ActivityController<MainActivity> {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup()
        // Two seconds of looper time in five steps, for the home ad to load before the screen goes
        // to the background.
        repeat(5) { step(400) }
        main.pause().stop()
        step(1000)
        // Events and dialogs are cleared after stop, so the assertions see only what the return to
        // the front brings.
        RevenueTracker.events.clear()
        ShadowDialog.reset()
        main.start().resume()
        step(400)
        return main
    }

    @Test
    fun homeNativeAdInTheNamedTemplateAndAppOpenAdOnReturnUnlessPremium() {
        val main = homeThenBackToFront()
        val ad = homeAd(main.get())!!
        val expected = LayoutInflater.from(main.get()).inflate(R.layout.native_temp_10_small_top_btn, null)
        // The ad's view ids must match native_temp_10_small_top_btn inflated alone, the template
        // named by the config's value 10.
        assertEquals(views(expected).map { it.id }, views(ad).map { it.id })
        assertEquals("Ad", ad.findViewById<TextView>(R.id.txtTitle).text.toString())
        // The app-open ad is on screen and its paid event reached revenue tracking.
        assertTrue(AppClass.appOpenAdManager!!.isShowingAd)
        assertTrue(RevenueTracker.events.isNotEmpty())
        // Another 2.5 s of looper time passes before the first home screen is destroyed.
        step(2500)
        main.pause().stop().destroy()

        // Premium, as the stored purchase state says it: no home native ad, no app-open ad.
        runBlocking { with(app.inAppPurchaseHelper) { app.applicationContext.dataStore }.edit { it[InAppPurchaseHelper.PREMIUM_KEY] = true } }
        // Half a second of looper time for the stored flag to reach PremiumState before the second
        // round.
        step(500)
        assertTrue(PremiumState.isPremium())
        val premium = homeThenBackToFront()
        assertNull(homeAd(premium.get()))
        assertFalse(AppClass.appOpenAdManager!!.isShowingAd)
        assertNull(ShadowDialog.getLatestDialog())
        // Neither an app-open ad nor any dialog is shown, and no paid event is recorded for the
        // premium user.
        assertTrue(RevenueTracker.events.isEmpty())
        premium.pause().stop().destroy()
    }
}
