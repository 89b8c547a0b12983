/*
 * Loads ad unit IDs and starts the mobile ads SDK with them. In debug mode, building a
 * RemoteConfigClass fetches Firebase Remote Config and listens for real-time updates. Otherwise it
 * goes straight to changeAppId with the IDs already stored. On the fetch path and the update path
 * alike, a successful result with a non-empty AD_IDS string is saved to preferences on an IO
 * coroutine, and changeAppId then runs on the main thread. changeAppId applies the stored app ID
 * and interstitial counter and initializes MobileAds, whose callback runs runAdsSetup on the UI
 * thread.
 */
package com.zenlatia.qrreader.adsClasses.remoteConfig

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.util.Log
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.tasks.Task
import com.google.firebase.remoteconfig.ConfigUpdate
import com.google.firebase.remoteconfig.ConfigUpdateListener
import com.google.firebase.remoteconfig.ConfigUpdateListenerRegistration
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigException
import com.zenlatia.qrreader.adsClasses.AppOpenAdManager
import com.zenlatia.qrreader.adsClasses.InterstitialAdController
import com.zenlatia.qrreader.adsClasses.NativeAdController
import com.zenlatia.qrreader.utils.AppClass
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class RemoteConfigClass(var activity: Activity) {
    init {
        // This debug flag decides the startup path: a remote fetch, or stored IDs applied at once
        // with ads enabled.
        if (AppClass.DEBUG_MODE) {
            startFetchingId(activity)
        } else {
            changeAppId(activity, true)
        }
    }

    /**
     * Only NameNotFoundException and NullPointerException are caught. The latter also covers an
     * ApplicationInfo whose metaData bundle is null when getString is called on it.
     */
    fun changeAppId(context: Activity, isRunAds: Boolean) {
        try {
            val adsList = PresetIds.getAdIdsAsArrayList(
                context, arrayOf(PresetIds.app_ad_id)
            )

            Log.d("Ads_ids_logs_for_debug", "getAdIdsAsArrayList  ${adsList.size}")

            val ai = context.packageManager.getApplicationInfo(
                context.packageName, PackageManager.GET_META_DATA
            )
            val value = ai.metaData.getString("com.google.android.gms.ads.APPLICATION_ID")
            Log.d("MyRemoteConfig", "Name Found: $value")

            // The first stored ID goes under the ads application ID key of the metadata bundle
            // held by the ApplicationInfo loaded above.
            ai.metaData.putString("com.google.android.gms.ads.APPLICATION_ID", adsList[0])

            val interstitialAdCounter = PresetIds.interstitialAdCounter
            // The counter arrives as the first string of the stored list and must parse with
            // toInt. For example, "3" is passed to setAdCounter as 3, and adShowOn then takes
            // whatever getAdCounter returns for that key.
            val counterValue = PresetIds.getAdIdsAsArrayList(
                context, arrayOf(PresetIds.interstitialAdCounter)
            )[0]
            PresetIds.setAdCounter(context, interstitialAdCounter, counterValue.toInt())
            InterstitialAdController.adShowOn = PresetIds.getAdCounter(
                context, PresetIds.interstitialAdCounter
            )
            Log.d(PresetIds.ads_ids_logs, "Ad_counter ${InterstitialAdController.adShowOn}")

            // runAdsSetup does not run until MobileAds reports that initialization is complete,
            // and it is then posted to the activity's UI thread.
            MobileAds.initialize(context) {
                context.runOnUiThread { runAdsSetup(context, isRunAds) }
            }

        } catch (e: PackageManager.NameNotFoundException) {
            Log.e("MyRemoteConfig", "Failed to load meta-data, NameNotFound: ${e.message}")
        } catch (e: NullPointerException) {
            Log.e("MyRemoteConfig", "Failed to load meta-data, NullPointer: ${e.message}")
        }
    }

    var remoteConfig: FirebaseRemoteConfig? = null

    /**
     * Starts one fetch-and-activate and registers a real-time update listener. Both results go to
     * the companion handlers along with this instance, so the handlers can call changeAppId again.
     */
    fun startFetchingId(context: Activity) {
        val config = FirebaseRemoteConfig.getInstance()
        Log.d("shouldReloadAd1", "startFetchingId")
        config.fetchAndActivate().addOnCompleteListener { task ->
            onFetchCompleted(
                config,
                context,
                this,
                task
            )
        }
        // updateRegistration lives in the companion, so removing the old registration first keeps
        // a single update listener when several instances call this.
        updateRegistration?.remove()
        updateRegistration = config.addOnConfigUpdateListener(object : ConfigUpdateListener {
            override fun onUpdate(configUpdate: ConfigUpdate) {
                config.activate().addOnCompleteListener { task ->
                    onActivateCompleted(
                        config,
                        context,
                        this@RemoteConfigClass,
                        task
                    )
                }
            }

            override fun onError(error: FirebaseRemoteConfigException) {}
        })

    }

    companion object {
        /**
         * This is shared by all instances and holds the one active real-time update listener.
         */
        private var updateRegistration: ConfigUpdateListenerRegistration? = null

        /** The fetch listener's case 0 (RemoteConfigFetchListener): the fetch-and-activate result. */
        @JvmStatic
        fun onRemoteConfigListenerComplete(config: FirebaseRemoteConfig, context: Activity, rcc: RemoteConfigClass, task: Task<Boolean>) =
            onFetchCompleted(config, context, rcc, task)

        /** The fetch listener's other case: the activate after a real-time config update. */
        @JvmStatic
        fun onFetchComplete(config: FirebaseRemoteConfig, context: Activity, rcc: RemoteConfigClass, task: Task<Boolean>) =
            onActivateCompleted(config, context, rcc, task)

        private fun onFetchCompleted(
            config: FirebaseRemoteConfig,
            context: Activity,
            rcc: RemoteConfigClass,
            task: Task<Boolean>
        ) {
            Log.d("shorts_links", "ad_ids: ${task.isSuccessful}")
            Log.d("shouldReloadAd1", "startFetchingId ${task.isSuccessful}")
            if (task.isSuccessful) {
                // The preferences write runs on IO, and changeAppId switches back to Main. An
                // empty AD_IDS string saves nothing and skips changeAppId, so this path then
                // leaves the ads SDK uninitialized.
                CoroutineScope(Dispatchers.IO).launch {
                    val videoEntries = config.getString(PresetIds.AD_IDS)
                    if (videoEntries.isNotEmpty()) {
                        PresetIds.saveAdIdsToPreferences(videoEntries, context)
                        withContext(Dispatchers.Main) { rcc.changeAppId(context, true) }
                    }
                }
            }
        }

        /**
         * This handles the activate that follows each real-time update, so every update saves the
         * IDs again and runs changeAppId, MobileAds.initialize and runAdsSetup once more.
         */
        private fun onActivateCompleted(
            config: FirebaseRemoteConfig,
            context: Activity,
            rcc: RemoteConfigClass,
            task: Task<Boolean>
        ) {
            if (task.isSuccessful) {
                CoroutineScope(Dispatchers.IO).launch {
                    val videoEntries = config.getString(PresetIds.AD_IDS)
                    if (videoEntries.isNotEmpty()) {
                        PresetIds.saveAdIdsToPreferences(videoEntries, context)
                        Log.d("shorts_links", "videoEntries: $videoEntries")
                        withContext(Dispatchers.Main) { rcc.changeAppId(context, true) }
                    }
                }
            }
        }

        /**
         * Does nothing when isRunAds is false. Otherwise it builds a new app-open ad manager,
         * broadcasts the SDK-initialized action locally, and asks NativeAdController to load
         * native ads with the IDs stored under the language keys.
         */
        private fun runAdsSetup(context: Activity, isRunAds: Boolean) {
            if (isRunAds) {
                AppClass.appOpenAdManager = null
                AppClass.appOpenAdManager = AppOpenAdManager(AppClass.sharedInstance)
                LocalBroadcastManager.getInstance(context)
                    .sendBroadcast(Intent(PresetIds.ads_Sdk_Initialized))
                CoroutineScope(Dispatchers.IO).launch { }
                val adsList = PresetIds.getAdIdsAsArrayList(
                    context,
                    arrayOf(PresetIds.languageActivity, PresetIds.native_Language)
                )
                if (adsList != null) {
                    NativeAdController.loadNativeAdFromAppClass(
                        context.applicationContext,
                        adsList
                    )
                }
            }
        }

    }
}
