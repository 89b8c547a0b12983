package runnables

import com.zenlatia.qrreader.activities.PremiumActivity

/** Kind 17: turns PremiumActivity's free-trial button back on after its one-second lock. */
class ActivityRunnable(private val activity: PremiumActivity, private val kind: Int) : Runnable {
    override fun run() {
        if (kind == 17) activity.binding.txtFreeTrial.isEnabled = true
    }
}
