@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package K1

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.designInfoProvider

/** Minified constraintlayout-compose ToolingUtilsKt: a(receiver, measurer) sets the design-info provider. */
object r_2 {
    @JvmStatic
    fun a(receiver: SemanticsPropertyReceiver, measurer: p_2) {
        receiver.designInfoProvider = measurer
    }
}
