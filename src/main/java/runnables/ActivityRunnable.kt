package runnables

import android.app.Activity
import com.zenlatia.qrreader.activities.PremiumActivity

/**
 * UI-thread steps of several screens, by kind. 16: the editor's barcode was deleted
 * (MultiCaseFlowCollector case 0), so the editor closes. 17: turns PremiumActivity's free-trial
 * button back on after its one-second lock.
 */
class ActivityRunnable(private val activity: Activity, private val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            16 -> activity.finish()
            17 -> (activity as PremiumActivity).binding.txtFreeTrial.isEnabled = true
        }
    }
}
