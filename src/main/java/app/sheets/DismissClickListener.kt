/*
 * Click listener for an ActionDialog. With actionType 0 it runs onAction before dismissing, and
 * with any other value it only dismisses.
 */
package app.sheets

import dialogs.ActionDialog

import android.view.View

class DismissClickListener(private val owner: ActionDialog, private val actionType: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (actionType) {
            0 -> {
                owner.onAction()
                owner.dialog?.dismiss()
            }
            else -> owner.dialog?.dismiss()
        }
    }
}
