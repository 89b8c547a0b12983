package app.ui3

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainedLayoutReference

/**
 * Constrain block placed below [ref], centred across the parent: kind 10 the last scanned code under the flash
 * icon, 13 the scan options under the zoom controls.
 */
class RefConstraints(@JvmField val ref: ConstrainedLayoutReference, @JvmField val kind: Int) : (Any?) -> Unit {
    override fun invoke(scope: Any?) {
        val s = (scope as K1.a_2).scope
        s.top.linkTo(ref.bottom, 10.dp)
        s.centerHorizontallyTo(s.parent)
    }
}
