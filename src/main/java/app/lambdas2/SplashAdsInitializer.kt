/*
 * Starts ad setup for the splash screen. Arity 0 only returns the activity. Any other arity saves
 * ad IDs and then, when the network is up and at least one ad type is enabled in AdsHelper, sets a
 * 20 s ad timeout and requests a consent info update. Otherwise it sets a 1 s timeout and starts
 * ad loading at once. The timeout set here decides how many 100 ms steps SplashCountdownCoroutine
 * runs.
 */
package app.lambdas2

import android.util.Log
import app.consent.ConsentUpdateCallback
import app.purchase.TaskRouter
import app.qrcode.export.ScannerUtils
import com.google.android.ump.ConsentDebugSettings
import com.google.android.ump.ConsentRequestParameters
import com.google.android.ump.UserMessagingPlatform
import com.zenlatia.qrreader.activities.SplashActivity
import com.zenlatia.qrreader.adsClasses.AdsHelper
import com.zenlatia.qrreader.adsClasses.remoteConfig.PresetIds

internal class SplashAdsInitializer(private val receiver: SplashActivity, private val arity: Int) : Function0<Any> {

    override fun invoke(): Any {
        when (this.arity) {
            0 -> {
                return receiver
            }
            else -> {
                val splashActivity = receiver
                val context = splashActivity.getActivity()!!
                val isNetworkConnected: Boolean = ScannerUtils.isNetworkConnected(context)
                val adsHelper = AdsHelper
                Log.d(
                    "shouldReloadAd1",
                    "initAds $isNetworkConnected ${adsHelper.nativeAdsOn}"
                )

                // The IDs are saved from the JSON file before the connectivity check, so they are
                // stored even when offline.
                PresetIds.saveAdIdsFromJsonFile(splashActivity.getActivity()!!)
                Log.d(
                    "shouldReloadAd1",
                    "initAds " + ScannerUtils.isNetworkConnected(splashActivity.getActivity()!!)
                        .toString() + " " + adsHelper.nativeAdsOn
                )
                if (ScannerUtils.isNetworkConnected(splashActivity.getActivity()!!) && (adsHelper.nativeAdsOn || adsHelper.interstitialAdsOn || adsHelper.bannerAdsOn || adsHelper.appOpenAdOn)) {
                    splashActivity.adTimeoutMillis = 20_000L
                    // One MultiActionFunction, built with SplashActivity and the name
                    // onConsentReceived, is shared by the success and failure listeners below.
                    val shouldShowInterstitialCallback = MultiActionFunction(
                        0,
                        splashActivity,
                        SplashActivity::class.java,
                        "onConsentReceived",
                        "onConsentReceived()V",
                        0,
                        1
                    )


                    val consentInformation: com.google.android.ump.ConsentInformation
                    // Setting the debug geography to EEA in the request parameters asks the
                    // consent SDK to treat the device as located in the EEA.
                    val debugSettings = ConsentDebugSettings.Builder(splashActivity.getActivity())
                        .setDebugGeography(ConsentDebugSettings.DebugGeography.DEBUG_GEOGRAPHY_EEA)
                        .build()

                    val params = ConsentRequestParameters.Builder()
                        .setConsentDebugSettings(debugSettings)
                        .build()
                    consentInformation = UserMessagingPlatform.getConsentInformation(splashActivity.getActivity())
                    // In the UMP API, the third argument is the success listener and the fourth is
                    // the failure listener.
                    consentInformation.requestConsentInfoUpdate(
                        splashActivity, params,
                        ConsentUpdateCallback(9, splashActivity, shouldShowInterstitialCallback),
                        TaskRouter(shouldShowInterstitialCallback, 12)
                    )
                } else {
                    splashActivity.adTimeoutMillis = 1_000L
                    splashActivity.startAdLoading()
                }
                return Unit
            }
        }
        }
}
