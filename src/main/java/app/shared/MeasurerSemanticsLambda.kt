@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.shared

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.Measurer
import androidx.constraintlayout.compose.designInfoProvider

/** The semantics block of a ConstraintLayout{}: the measurer is the layout's design-info provider. */
open class MeasurerSemanticsLambda(@JvmField val measurer: Any, @JvmField val kind: Int) : (Any?) -> Unit {
    override fun invoke(receiver: Any?) {
        (receiver as SemanticsPropertyReceiver).designInfoProvider = measurer as Measurer
    }
}
