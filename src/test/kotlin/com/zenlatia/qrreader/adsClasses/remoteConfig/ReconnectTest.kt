/*
 * Checks that SplashActivity's remote-config step runs again when connectivity returns after an
 * offline start. StartsOffline replaces ConnectivityManager so that getActiveNetwork gives null
 * until its static offline flag is cleared. The test writes a remote-config JSON file whose Ad_ids
 * value sets InterstitialAdCounter to 4 and points FirebaseRemoteConfig.FILE_PROPERTY at it. It
 * then turns the network on and broadcasts CONNECTIVITY_ACTION. It passes once the stored Ad_ids
 * string equals that value and adShowOn reads 4.
 */
package com.zenlatia.qrreader.adsClasses.remoteConfig

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkInfo
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.zenlatia.qrreader.activities.SplashActivity
import com.zenlatia.qrreader.adsClasses.InterstitialAdController
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowConnectivityManager
import org.robolectric.shadows.ShadowNetworkInfo
import java.io.File
import java.time.Duration

/** The device has no network until [offline] is cleared (the Application starts before a test can set it). */
@Implements(ConnectivityManager::class)
class StartsOffline : ShadowConnectivityManager() {
    @Implementation
    override fun getActiveNetwork(): Network? = if (offline) null else super.getActiveNetwork()

    /**
     * A plain static flag that starts true, so the Application sees no network. The test clears it
     * just before the connectivity broadcast.
     */
    companion object { @JvmStatic var offline = true }
}

/** The app starts offline: when the network comes back, the remote config runs again. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [StartsOffline::class])
class ReconnectTest {
    private val app: Context = ApplicationProvider.getApplicationContext()

    /**
     * Clears the config-file property so later tests don't read this test's temporary file.
     */
    @After
    fun tearDown() { System.clearProperty(FirebaseRemoteConfig.FILE_PROPERTY) }

    @Test
    fun reconnectionRerunsRemoteConfig() {
        // Frames stay paused so the splash advances only through the explicit looper steps below.
        ShadowChoreographer.setPaused(true)
        val prefs = app.getSharedPreferences("AppLockerPref", Context.MODE_PRIVATE)
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup()
        // Gives the splash 200 ms of looper time to make its offline start.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        val asset = app.assets.open("Ad_ids_live.json").bufferedReader().use { it.readText() }
        // Builds the expected Ad_ids string: the bundled asset with InterstitialAdCounter replaced
        // by the one-string array ["4"].
        val remote = org.json.JSONObject(asset).put("InterstitialAdCounter", org.json.JSONArray(listOf("4"))).toString()
        val file = File.createTempFile("remote_config", ".json")
        file.writeText(org.json.JSONObject(mapOf("Ad_ids" to remote)).toString())
        System.setProperty(FirebaseRemoteConfig.FILE_PROPERTY, file.path)
        // Confirms the offline start did not already store this value, so the final equality can
        // only come from the rerun.
        assertNotEquals(remote, prefs.getString("Ad_ids", null))
        val cm = app.getSystemService(ConnectivityManager::class.java)
        // Both the shadow's network info and the StartsOffline flag change: the info reports a
        // connected Wi-Fi network, and the flag stops getActiveNetwork returning null.
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED))
        StartsOffline.offline = false
        app.sendBroadcast(Intent(ConnectivityManager.CONNECTIVITY_ACTION))
        // Polls for up to 10 s of real time. It sleeps so work on other threads can progress and
        // steps the looper 20 ms so main-thread callbacks run.
        val deadline = System.currentTimeMillis() + 10_000
        while (InterstitialAdController.adShowOn != 4 && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        }
        assertEquals(remote, prefs.getString("Ad_ids", null))
        assertEquals(4, InterstitialAdController.adShowOn)
        // Destroys the splash and drains the looper so none of its callbacks are left pending
        // after the test.
        splash.pause().stop().destroy()
        shadowOf(Looper.getMainLooper()).idle()
    }
}
