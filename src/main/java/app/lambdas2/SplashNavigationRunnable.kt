/*
 * Runs one of two splash exits chosen by arity. Arity 0 picks the language, onboarding or main
 * screen from two AppLockerPref flags. Any other arity shows a splash ad: the app-open ad when
 * remote config enables it, or else the splash interstitial with SplashCloseAdListener as its
 * listener.
 */
package app.lambdas2

import android.content.Context
import android.util.Log
import com.zenlatia.qrreader.activities.MainActivity
import com.zenlatia.qrreader.activities.SplashActivity
import com.zenlatia.qrreader.adsClasses.AppOpenAdManager
import com.zenlatia.qrreader.adsClasses.InterstitialAdController
import com.zenlatia.qrreader.adsClasses.remoteConfig.PresetIds
import com.zenlatia.qrreader.demo.OnboardingActivity
import com.zenlatia.qrreader.language_module.LanguageActivity
import com.zenlatia.qrreader.utils.AppClass

internal class SplashNavigationRunnable(private val receiver: SplashActivity, private val arity: Int) : Runnable {


    override fun run() {
       when (this.arity) {
           0 -> {
               val context = receiver.getActivity()!!
               val firstLaunch = context.getSharedPreferences("AppLockerPref", Context.MODE_PRIVATE).getBoolean("NOT_FIRST_LAUNCH", false)
               // When NOT_FIRST_LAUNCH is missing or false, the language screen opens first; the
               // onboarding flag is checked only after that flag is set.
               if (!firstLaunch) {
                   receiver.navigateTo(LanguageActivity::class.java)
               } else {
                   val onboardingShown = receiver.getActivity()!!.getSharedPreferences("AppLockerPref", Context.MODE_PRIVATE).getBoolean("ONBOARDING_SHOWN", false)
                   if (!onboardingShown) {
                       receiver.navigateTo(OnboardingActivity::class.java)
                   } else {
                       receiver.navigateTo(MainActivity::class.java)
                   }
               }
           }

           else -> {
               val context = receiver.getActivity()!!
               Log.d(
                   "receivedAdInitialized",
                   "onAnimationEnd ${PresetIds.getAdIdsAsArrayList(context = context, PresetIds.app_Open_Ad_Splash_Enable)?.get(0)}"
               )
               // Only the exact string true as the first entry of the app-open setting selects the
               // app-open ad, and a null list falls through to the interstitial branch.
               if (PresetIds.getAdIdsAsArrayList(
                       context = receiver.getActivity()!!,
                       PresetIds.app_Open_Ad_Splash_Enable
                   )?.get(0) == "true"
               ) {
                   Log.d("onProgressCompleted", "onProgressCompleted: Showing app-open ad")
                   val appOpenManager: AppOpenAdManager? = AppClass.appOpenAdManager
                   // If AppClass has no app-open manager, nothing is shown and this runnable
                   // starts no navigation.
                   appOpenManager?.onAdShowForceFully()
               } else {
                   val interstitialController = InterstitialAdController
                   // The counter is set to one below adShowOn, so with adShowOn 3 it becomes 2
                   // before the show call.
                   interstitialController.adCounter =
                       interstitialController.adShowOn - 1
                   val splashInterstitialId =
                       PresetIds.getAdIdsAsArrayList(
                           context = receiver.getActivity()!!,
                           PresetIds.splashActivity,
                           PresetIds.interstitial_Splash
                       )
                   // With no configured splash interstitial ID, this runnable triggers neither an
                   // ad nor a navigation.
                   if (splashInterstitialId != null) {
                       interstitialController.showInterstitialAd(
                           activity = receiver,
                           adId1 = splashInterstitialId,
                           showAndLoad = false,
                           listner = (SplashCloseAdListener(receiver))
                       )
                   }
               }
           }

       }
    }
}
