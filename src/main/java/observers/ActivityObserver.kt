package observers

import android.app.Activity
import androidx.lifecycle.Observer

/** Kind 1: PremiumActivity watches AdGate.purchaseState and closes once premium. */
class ActivityObserver(private val activity: Activity, private val kind: Int) : Observer<Boolean?> {
    override fun onChanged(value: Boolean?) {
        if (kind == 1 && value == true) activity.finish()
    }
}
