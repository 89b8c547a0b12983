package dialogs

import android.app.Activity
import android.app.Dialog
import android.view.View
import app.resources.Id
import app.sheets.DismissClickListener

/** A yes/no dialog of [layout]: txtYesDelete runs [onAction] then closes it, txtNoKeepIt only closes it (DismissClickListener). */
abstract class ActionDialog(private val activity: Activity?, private val layout: Int) {
    var dialog: Dialog? = null

    abstract fun onAction()

    fun showDialog() {
        val context = activity ?: return
        val shown = Dialog(context)
        dialog = shown
        shown.setContentView(layout)
        shown.findViewById<View>(Id.txtYesDelete).setOnClickListener(DismissClickListener(this, 0))
        shown.findViewById<View>(Id.txtNoKeepIt).setOnClickListener(DismissClickListener(this, 1))
        shown.show()
    }
}
