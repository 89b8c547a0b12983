/*
 * Animates the splash progress from its current value to 100 in 20 steps of 25 ms each, then calls
 * SplashActivity.onProgressCompleted.
 */
package app.lambdas2

import com.zenlatia.qrreader.activities.SplashActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class SplashProgressAnimator(private val targetView: SplashActivity) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val current = (targetView.progress.value).toInt()
        val target = 100
        val steps = 20
        val delayPerStep = 25L
        for (i in 1..steps) {
            delay(delayPerStep)
            // This uses integer maths, so starting from 40 each step adds 3 and the value reaches
            // 100 at step 20.
            val progress = current + (target - current) * i / steps
            targetView.progress.value=(progress)
        }
        targetView.progress.value=(target)

        SplashActivity.onProgressCompleted(targetView)
    }
}
