/*
 * Application subclass that applies a saved language before resources load, then on creation
 * forces light mode and publishes itself through static fields. It also initializes Firebase, the
 * shared DispatchHolder, billing and Koin, and starts watching connectivity and the ad gate. It
 * registers itself for activity lifecycle callbacks, so the companion's currentActivity and
 * activity list follow what the system creates, resumes and destroys. The companion's
 * isInitialized starts from AdGate.isEnabled(), is set to true by the connectivity receiver or by
 * any AdGate live-data change, and is reassigned from AdGate.isEnabled() at the end of onCreate.
 */
package com.zenlatia.qrreader.utils

import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.IntentFilter
import android.content.res.Configuration
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import android.os.Bundle
import android.util.Log
import androidx.appcompat.app.AppCompatDelegate
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.Observer
import com.google.firebase.FirebaseApp
import com.zenlatia.qrreader.adsClasses.AppOpenAdManager
import com.zenlatia.qrreader.adsClasses.remoteConfig.InternetConnectivityReceiver
import dagger.hilt.android.HiltAndroidApp
import java.util.Locale
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import appmodules.AppModule
import app.ads.AdGate
import appbase.BaseApp
import app.qrcode.export.PremiumStateObserver
import compat.ReceiverCompat
import app.core.DispatchHolder
import app.qrcode.billing.InAppPurchaseHelper
import launcher.AppScope
import launcher.CoroutineLauncher
import logging.AdLogger
import app.purchase.PurchaseManager
import app.store.flow.PurchaseStore

@HiltAndroidApp
class AppClass :
    BaseApp(),
    Application.ActivityLifecycleCallbacks,
    LifecycleObserver {



    companion object {
        // Static reference for singleton access
        var instance: AppClass? = null
        var currentActivity: Activity? = null
        var appOpenAdManager: AppOpenAdManager? = null
        var sharedInstance: AppClass? = null
        val appContext: Context? get() = instance?.applicationContext
        /**
         * Activities are added in onActivityCreated and removed in onActivityDestroyed, so this
         * holds those created but not yet destroyed.
         */
        private val activityStack = ArrayList<Activity>()
        /**
         * Both flags are constant true; DEBUG_MODE and LOGGING_ENABLED only read them back.
         */
        val DebugModeOn = true
        val LoggingEnabled: Boolean = true
        val DEBUG_MODE: Boolean get() = DebugModeOn
        val LOGGING_ENABLED: Boolean get() = LoggingEnabled


        val storagePermissions =
            arrayOf(
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
            )
        /**
         * READ_MEDIA_IMAGES exists only from Android 13 (API 33).
         */
        val mediaPermissions =
            arrayOf(
                Manifest.permission.READ_MEDIA_IMAGES,
            )

        var isInitialized: Boolean = AdGate.isEnabled()
    }

    @JvmField
    var dependencyContainer: PurchaseStore? = null

    @JvmField
    var preferencesManager: PurchaseManager? = null

    @JvmField
    var dataManager: DispatchHolder? = null

    val inAppPurchaseHelper: InAppPurchaseHelper by lazy { InAppPurchaseHelper(this) }
    val googleBilling by lazy { app.billing.GoogleBilling(this) }

    /**
     * This runs before onCreate, so instance is still unset and the preferences come from the base
     * context. A stored code such as "fr" becomes the default Locale and yields a context built
     * from a fresh Configuration holding only that locale. A missing or empty code keeps the base
     * context unchanged.
     */
    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(
            base.let {

                val sharedPref = it.getSharedPreferences("AppLockerPref", Context.MODE_PRIVATE)
                sharedPref.getString("SELECTED_LANGUAGE_CODE", "")?.takeIf { code -> code.isNotEmpty() }?.let { it1 ->
                    val locale = Locale(it1)
                    Locale.setDefault(locale)
                    val config = Configuration()
                    config.setLocale(locale)
                    it.createConfigurationContext(config)
                } ?: it
            },
        )
    }

    override fun onCreate() {
        super.onCreate()
        Log.d("switchToFragment", "onCreateApp: ")
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
        instance = this
        sharedInstance = this
        FirebaseApp.initializeApp(this)

        // Create the shared DispatchHolder if it does not exist yet.
        val appContext = applicationContext as Context
        // An existing DispatchHolder.instance is reused so only one holder exists per process; a
        // new one gets the application context.
        var holder = DispatchHolder.instance
        if (holder == null) {
            holder = DispatchHolder(appContext.applicationContext)
            DispatchHolder.instance = holder
        }
        dataManager = holder
        // Reading googleBilling here creates the lazy GoogleBilling instance during startup.
        preferencesManager = googleBilling.purchaseManager
        // Track activity lifecycle.
        registerActivityLifecycleCallbacks(this)
        startKoin { modules(AppModule.module) }

        // Marks the app ready under a lock on the companion; the connectivity receiver and the
        // AdGate observer share it.
        val onConnectivityChange: () -> Unit = {
            synchronized(AppClass) {
                isInitialized = true
            }
        }
        val connectivityManager = this.getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager
        val activeNetwork = connectivityManager.activeNetwork
        val capabilities = activeNetwork?.let { connectivityManager.getNetworkCapabilities(it) }
        // The device counts as online only when there is an active network with Wi-Fi, cellular or
        // Ethernet transport; any other transport counts as offline.
        val hasInternet =
            activeNetwork != null && capabilities != null &&
                (
                    capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                        capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
                        capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)
                )
        // The receiver is registered only when offline at startup, so a later connectivity
        // broadcast sets isInitialized; API 33 and above register through ReceiverCompat.
        if (!hasInternet) {
            val internetConnectivityReceiver = InternetConnectivityReceiver(onConnectivityChange)
            val intentFilter = IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                ReceiverCompat.register(this, internetConnectivityReceiver, intentFilter)
            } else {
                this.registerReceiver(internetConnectivityReceiver, intentFilter)
            }
        }

        // Any exception from observing or launching is swallowed, so a failure in the first call
        // skips the second without stopping startup.
        try {
            // The emitted value is ignored: every emission, true or false, sets isInitialized to
            // true.
            AdGate.liveData.observeForever(
                Observer { isEnable: Boolean ->
                    onConnectivityChange()
                },
            )
            val scope = AppScope.scope
            // Launches PremiumStateObserver in the shared application coroutine scope.
            CoroutineLauncher.launch(scope, null, 0, PremiumStateObserver(this, null), 3)
        } catch (ignore: Exception) {
        }
        // Overwrites whatever the callbacks have set so far with the gate's current state.
        isInitialized = AdGate.isEnabled()
    }


    /**
     * Stops Koin to pair with startKoin in onCreate.
     */
    override fun onTerminate() {
        stopKoin()
        super.onTerminate()
    }

    /**
     * currentActivity ends up as the most recently created or resumed activity; destroying an
     * activity does not clear it.
     */
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        currentActivity = activity // Set the current activity when it's created
        activityStack.add(activity)
    }

    override fun onActivityDestroyed(activity: Activity) {
        activityStack.remove(activity)

    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
    }

    override fun onActivityPaused(activity: Activity) {
        Log.d("onActivityPausedTriggered", "onActivityPaused: ")
    }

    override fun onActivityResumed(activity: Activity) {
        AdLogger.log("activity ", activity.localClassName, "devicecsdcscsdcsd")
        currentActivity = activity // Update the current activity when it's resumed
    }

    override fun onActivityStarted(activity: Activity) {
    }

    override fun onActivityStopped(activity: Activity) {
    }
}
