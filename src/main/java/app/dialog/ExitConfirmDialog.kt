package app.dialog

import android.app.Activity
import app.resources.Layout
import dialogs.ActionDialog

/** The editor's discard-changes dialog: "Discard" runs [onDiscard], "Keep editing" closes it. */
class ExitConfirmDialog(activity: Activity?, private val onDiscard: () -> Any?) :
    ActionDialog(activity, Layout.dialog_discard_changes) {
    override fun onAction() {
        onDiscard()
    }
}
