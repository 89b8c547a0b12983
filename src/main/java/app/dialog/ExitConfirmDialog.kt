package app.dialog

import android.app.Activity
import android.app.Dialog
import android.view.View
import app.resources.Id
import app.resources.Layout

/** The editor's discard-changes dialog: "Discard" runs [onDiscard], "Keep editing" closes it. */
class ExitConfirmDialog(private val activity: Activity?, private val onDiscard: () -> Any?) {
    fun showDialog() {
        val context = activity ?: return
        val dialog = Dialog(context)
        dialog.setContentView(Layout.dialog_discard_changes)
        dialog.findViewById<View>(Id.txtYesDelete).setOnClickListener {
            dialog.dismiss()
            onDiscard()
        }
        dialog.findViewById<View>(Id.txtNoKeepIt).setOnClickListener { dialog.dismiss() }
        dialog.show()
    }
}
