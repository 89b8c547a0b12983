@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package i0

import androidx.compose.material3.SheetState
import androidx.compose.material3.SheetValue
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.collapse
import androidx.compose.ui.semantics.dismiss
import androidx.compose.ui.semantics.expand
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Semantics of a bottom sheet's drag handle: dismiss (hide, then [onDismiss] once hidden), and expand
 * from the partly expanded state or collapse back to it, each launched in [scope].
 */
class q_2(
    private val sheetState: SheetState,
    private val dismissLabel: String,
    private val expandLabel: String,
    private val collapseLabel: String,
    private val onDismiss: () -> Unit,
    private val scope: CoroutineScope,
    private val kind: Int,
) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) = with(receiver) {
        dismiss(dismissLabel) {
            scope.launch { sheetState.hide() }.invokeOnCompletion { if (!sheetState.isVisible) onDismiss() }
            true
        }
        if (sheetState.currentValue == SheetValue.PartiallyExpanded) {
            expand(expandLabel) { scope.launch { sheetState.expand() }; true }
        } else if (sheetState.hasPartiallyExpandedState) {
            collapse(collapseLabel) { scope.launch { sheetState.partialExpand() }; true }
        }
    }
}
