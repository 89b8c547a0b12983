/*
 * Drives the app from its launcher to the home screen under Robolectric. It then checks that, once
 * consent is handed on, the app-open manager gets an AdEventCallback listener and the interstitial
 * controller holds the home interstitial ids. The test first sets up the startup initializers, an
 * online network and a remote config file. It runs SplashActivity to its finish before building
 * MainActivity, because the splash is what applies that config. The state lives in statics
 * (AppClass, InterstitialAdController) and in a system property, so tearDown resets them for the
 * tests that follow.
 */
package app.dispatch

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper.getMainLooper
import androidx.startup.InitializationProvider
import androidx.test.core.app.ApplicationProvider
import app.callbacks.AdEventCallback
import app.lambdas2.MultiActionFunction
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.zenlatia.qrreader.activities.MainActivity
import com.zenlatia.qrreader.activities.SplashActivity
import com.zenlatia.qrreader.adsClasses.InterstitialAdController
import com.zenlatia.qrreader.adsClasses.remoteConfig.PresetIds
import com.zenlatia.qrreader.utils.AppClass
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import java.io.File
import java.time.Duration

/** Once the ads SDK reports ready, the home screen sets its app-open listener and preloads the home interstitial. */
@RunWith(RobolectricTestRunner::class)
class HomeAdsInitializedTest {
    private val app = ApplicationProvider.getApplicationContext<AppClass>()

    @After
    fun tearDown() {
        System.clearProperty(FirebaseRemoteConfig.FILE_PROPERTY)
        InterstitialAdController.interstitialAd = null
        InterstitialAdController.adId = null
    }

    /**
     * Each step moves the paused main looper's clock forward 500 ms, running any tasks and frames
     * that are due by then.
     */
    private fun step() = shadowOf(getMainLooper()).idleFor(Duration.ofMillis(500))

    @Test
    fun homePreloadsItsInterstitialWhenAdsAreInitialized() {
        ShadowChoreographer.setPaused(true)
        Robolectric.setupContentProvider(InitializationProvider::class.java, "com.zenlatia.qrreader.androidx-startup")
        val cm = app.getSystemService(ConnectivityManager::class.java)
        val caps = org.robolectric.shadows.ShadowNetworkCapabilities.newInstance()
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, caps)
        // The asset text is stored as a plain string value under the key "Ad_ids", not as nested
        // JSON. The property named by FILE_PROPERTY then points at the temp file, and tearDown
        // clears it.
        val remote = app.assets.open("Ad_ids_live.json").bufferedReader().use { it.readText() }
        val file = File.createTempFile("remote_config", ".json")
        file.writeText(org.json.JSONObject(mapOf("Ad_ids" to remote)).toString())
        System.setProperty(FirebaseRemoteConfig.FILE_PROPERTY, file.path)

        // The launcher applies the remote config (ads on) before the home screen opens.
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup()
        // Runs at most 60 steps, which is 30 s of looper time. The loop only stops early once the
        // splash is finishing, and the test goes on either way.
        for (i in 0 until 60) {
            step()
            if (splash.get().isFinishing) break
        }
        splash.pause().stop().destroy()

        val main = Robolectric.buildActivity(MainActivity::class.java).setup()
        // Consent settled on the home screen, as ConsentRequestCoroutine hands it on: ads are set up again.
        MultiActionFunction(0, main.get(), MainActivity::class.java, "onConsentReceived", "onConsentReceived()V", 0, 0).invoke()
        // The 20 ms real sleep gives background threads time between looper steps. If the manager
        // never appears, the !! below throws.
        for (i in 0 until 60) {
            step()
            if (AppClass.appOpenAdManager?.adListner is AdEventCallback) break
            Thread.sleep(20)
        }

        assertTrue(AppClass.appOpenAdManager!!.adListner is AdEventCallback)
        val homeIds = PresetIds.getAdIdsAsArrayList(app, PresetIds.HomeActivity, PresetIds.Interstitial_Home)
        // Guards against the equality below passing on an empty id list.
        assertTrue(homeIds.isNotEmpty())
        assertEquals(homeIds, InterstitialAdController.adId)
        main.pause().stop().destroy()
    }
}
