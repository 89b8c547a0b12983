@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui3

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable

/** The measurer's minified performLayout: places [measurables] in [scope] (ListActionFunction's call). */
@Suppress("UNCHECKED_CAST")
internal fun K1.p_2.e(scope: Placeable.PlacementScope, measurables: List<*>) {
    with(this) { scope.performLayout(measurables as List<Measurable>) }
}
