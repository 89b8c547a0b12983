package app.lambdas2

import android.content.Intent
import app.premium.PremiumState
import com.zenlatia.qrreader.activities.EditorActivity

/**
 * Picks of the editor's sheets. Mode 2: code colour; 1: dots style; 0: eyes style. Styles at
 * positions 2 and 4 are premium: without premium they open the premium screen instead.
 */
class EditorStyleCallback(private val activity: EditorActivity, private val mode: Int) : (Int) -> Unit {
    override fun invoke(value: Int) {
        if (mode != 2 && (value == 2 || value == 4) && !PremiumState.isPremium()) {
            activity.startActivity(Intent().setClassName(activity, "com.zenlatia.qrreader.activities.PremiumActivity"))
            return
        }
        activity.changed = true
        EditorSettingListener(activity, mode).invoke(value)
    }
}
