/*
 * Advances the splash progress in 100 ms ticks across adTimeoutMillis. On reaching 100, it runs
 * SplashGateCoroutine on the main dispatcher and stops.
 */
package app.lambdas2

import com.zenlatia.qrreader.activities.SplashActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

class SplashCountdownCoroutine(
    private val targetView: SplashActivity,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val intervalMs = 100L
        val totalSteps = (targetView.adTimeoutMillis / intervalMs).toInt()
        for (step in 1..totalSteps) {
            delay(intervalMs)
            // A 20 000 ms timeout gives 200 steps, and step 1 yields 0; a 1 000 ms timeout gives
            // 10 steps of 10 each. A timeout under 100 ms gives no steps, so progress is never set
            // here.
            val progress = (step * 100 / totalSteps).coerceAtMost(100)
            targetView.progress.value=(progress)
            if (targetView.progress.value == 100) {
                withContext(
                    context = Dispatchers.Main,
                    block = { SplashGateCoroutine(targetView, null).invoke(this, null) }
                )
                break
            }
        }
    }
}
