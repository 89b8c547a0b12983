/*
 * Click callback for a barcode options menu that forwards the chosen option to onClick, along with
 * a flag and a label picked by caseId.
 */
package app.ui3

import app.barcode.model.BarcodeCopy

class MenuOptionClickHandler(
    private val onClick: (BarcodeCopy, MenuOption, Int, String) -> Unit,
    private val item: BarcodeCopy,
    private val caseId: Int,
) : Function1<MenuOption, Unit> {
    override fun invoke(option: MenuOption) {
        // Case 0 passes 1 and "created". Case 1 passes 0 and "favorite". Any other case passes 0
        // and "scanned".
        when (caseId) {
            0 -> {
                onClick(item, option, 1, "created")
            }

            1 -> {
                onClick(item, option, 0, "favorite")
            }

            else -> {
                onClick(item, option, 0, "scanned")
            }
        }
    }
}
