/*
 * Polls every three seconds until the splash progress reaches 100 or AdViewChecker.hasAd reports
 * the adError value as holding an ad. Either way, it then posts SplashNavigationRunnable with
 * arity 1 to the main looper after 600 ms.
 */
package app.lambdas2

import android.os.Handler
import android.os.Looper
import android.util.Log
import app.input.AdViewChecker
import com.zenlatia.qrreader.activities.SplashActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class SplashAdWaitCoroutine(private val targetView: SplashActivity) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // A null adError counts as no ad, because the check compares against true. If progress
        // reaches 100 just after a check, the loop can exit up to 3000 ms late.
        while (targetView.progress.value < 100 && targetView.adError.value?.let { AdViewChecker.hasAd(it) } != true) {
            Log.d("SplashAd", "Waiting for native/banner ad to load... Has ad: ${targetView.adError.value?.let { AdViewChecker.hasAd(it) }}")
            delay(3000)
        }

        if (targetView.progress.value >= 100 && targetView.adError.value?.let { AdViewChecker.hasAd(it) } != true) {
            Log.d("SplashAd", "Progress completed without ad, skipping interstitial")
            Handler(Looper.getMainLooper()).postDelayed(
                SplashNavigationRunnable(receiver = targetView, arity = 1),
                600
            )
        } else if (targetView.adError.value?.let { AdViewChecker.hasAd(it) } == true) {
            Log.d("SplashAd", "Native/Banner ad confirmed loaded, showing interstitial/app-open")
            Handler(Looper.getMainLooper()).postDelayed(
                SplashNavigationRunnable(receiver = targetView, arity = 1),
                600
            )
        }
    }
}
