/*
 * Zero-argument callback for an ItemActionsSheet. Id 0 only dismisses. Ids 1 to 3 report Edit,
 * View and Share, and any other id reports Delete. Every nonzero id then dismisses.
 */
package app.sheets

import app.ui3.ItemAction

class SheetActionListener(private val sheet: ItemActionsSheet, private val actionId: Int) : () -> Unit {
    override fun invoke() {
        when (actionId) {
            0 -> sheet.dismiss()
            1 -> sheet.onActionSelected(ItemAction.Edit)
            2 -> sheet.onActionSelected(ItemAction.View)
            3 -> sheet.onActionSelected(ItemAction.Share)
            else -> sheet.onActionSelected(ItemAction.Delete)
        }
        if (actionId != 0) sheet.dismiss()
    }
}
