/*
 * Acts as a no-argument callback whose behaviour is chosen by the mode given at construction. Mode
 * 0 returns the activity itself. Mode 1 builds the "press back again" toast and returns it without
 * showing it. Any other mode starts ad setup: it loads preset ad IDs from JSON when a preference
 * flag is unset, then starts a consent-request coroutine on the main dispatcher if the device is
 * online and at least one ad format is enabled. Modes other than 0 and 1 always return Unit.
 */
package app.lambdas2

import android.content.Context
import android.util.Log
import android.widget.Toast
import launcher.CoroutineLauncher
import coroutines.DispatcherHolder
import app.qrcode.export.ScannerUtils
import app.resources.StringKeys
import com.zenlatia.qrreader.activities.MainActivity
import com.zenlatia.qrreader.adsClasses.AdsHelper
import com.zenlatia.qrreader.adsClasses.remoteConfig.PresetIds
import com.zenlatia.qrreader.utils.AppClass

class MainActivityCallback(val activity: MainActivity, val mode: Int) :
    Function0<Any?> {
    override fun invoke(): Any? {
        when (mode) {
            0 -> {
                return activity
            }
            1 -> {
                // The caller decides when to show the toast; the string is resolved from the
                // activity's resources each time.
                return Toast.makeText(
                    activity,
                    activity.resources.getString(StringKeys.press_back_again_to_exit),
                    Toast.LENGTH_SHORT
                )
            }
            else -> {
                Log.d(
                    "shouldReloadAd1",
                    "initAds " + ScannerUtils.isNetworkConnected(activity.getActivityContext()) + " " + AdsHelper.getNativeAdsOn()
                )
                // All ad setup is skipped while this flag is true; only the log line above still
                // runs.
                if (!AppClass.LOGGING_ENABLED) {
                    val context: Context = activity.getActivityContext()!!
                    // The JSON ID load runs only while "JsoN_Saved_Already" is absent or false in
                    // "AppLockerPref".
                    if (!context.getSharedPreferences("AppLockerPref", Context.MODE_PRIVATE)
                            .getBoolean("JsoN_Saved_Already", false)
                    ) {
                        Log.d("Ads_ids_logs123", "saveAdIdsFromJsonFile")
                        PresetIds.saveAdIdsFromJsonFile(activity.getActivityContext())
                    } else {
                        Log.d("Ads_ids_logs123", "else")
                    }
                    Log.d(
                        "shouldReloadAd1",
                        "initAds " + ScannerUtils.isNetworkConnected(activity.getActivityContext()) + " " + AdsHelper.getNativeAdsOn()
                    )
                    // Both gates must pass: with no network, or with native, interstitial, banner
                    // and app-open ads all off, no consent request is started.
                    if (ScannerUtils.isNetworkConnected(activity.getActivityContext())) {
                        if (AdsHelper.getNativeAdsOn() || AdsHelper.getInterstitialAdsOn() || AdsHelper.getBannerAdsOn() || AdsHelper.getAppOpenAdOn()) {
                            CoroutineLauncher.launch(
                                CoroutineLauncher.dispatcher(DispatcherHolder.main),
                                null,
                                0,
                                ConsentRequestCoroutine(activity, null),
                                3
                            )
                        }
                    }
                }
            }
        }
        return Unit
    }
}
