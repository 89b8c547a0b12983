/*
 * Routes each checked change by caseId: cases 0 and 1 set a premium plan toggle to the inverse of
 * the new state, and any other value forwards the event to a Chip's own stored listener.
 */
package app.lambdas2

import android.view.KeyEvent
import android.widget.CompoundButton
import com.google.android.material.chip.Chip
import com.zenlatia.qrreader.activities.PremiumActivity

/**
 * Checked-change listener; [caseId] 0 and 1 keep the two premium plan toggles mutually exclusive,
 * any other value forwards to the chip's own listener.
 */
class PremiumCheckedChangeListener(
    @JvmField val target: KeyEvent.Callback,
    @JvmField val caseId: Int,
) : CompoundButton.OnCheckedChangeListener {

    override fun onCheckedChanged(compoundButton: CompoundButton?, isChecked: Boolean) {
        val target = this.target
        when (caseId) {
            0 -> {
                val activity = target as PremiumActivity
                // setChecked with a value the toggle already holds raises no callback, so a paired
                // toggle echoing back stops after one round.
                activity.binding.firstPlanToggle.setChecked(!isChecked)
            }

            1 -> {
                val activity = target as PremiumActivity
                activity.binding.secondPlanToggle.setChecked(!isChecked)
            }

            else -> {
                // Read by reflection from the Chip's private field; a target that is not a Chip
                // fails the cast.
                val listener = Chip::class.java.getDeclaredField("onCheckedChangeListener").apply { isAccessible = true }.get(target as Chip) as CompoundButton.OnCheckedChangeListener?
                if (listener != null) {
                    listener.onCheckedChanged(compoundButton, isChecked)
                }
            }
        }
    }
}
