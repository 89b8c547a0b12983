// The first commit's merged Runnable, with the kinds its users need.
package app.util.wrapper

import app.history.ui.HistoryFragment
import app.history.ui.ScannerFragment
import app.history.ui.ScannerFragmentCallback
import app.lambdas2.ObserverDelegate
import app.resources.StringKeys
import app.util.dismissSafely
import app.util.showToast

/** Runnables posted to the UI thread, picked by [kind]. */
class ScheduledTask(private val target: Any?, private val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            // A History row's share found no code image: the loading dialog closes and the failure is told.
            26 -> {
                val fragment = target as HistoryFragment
                val activity = fragment.requireActivity()
                fragment.dialog?.let { dismissSafely(it, activity) }
                showToast(activity, activity.getString(StringKeys.imageShareException))
            }
            // The Scan tab's one-time setup: each finished save hands its id to the kind 1 callback.
            27 -> {
                val fragment = target as ScannerFragment
                fragment.scannerViewModel.saveResult.observe(
                    fragment, ObserverDelegate(3, ScannerFragmentCallback(fragment, 1))
                )
            }
        }
    }
}
