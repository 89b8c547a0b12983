@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.shared

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.neverEqualPolicy
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MultiMeasureLayout
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.semantics.semantics
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl
import androidx.constraintlayout.compose.Measurer

/**
 * A ConstraintLayout{} for the compiled content lambdas, which take the content tracker, the scope
 * and onHelpersChanged that the inline ConstraintLayout keeps to itself: with them, a content that
 * recomposes alone is measured again with its new constraints.
 */
@Suppress("DEPRECATION")
@Composable
fun constraintHost(
    modifier: Modifier,
    content: @Composable (MutableState<Unit>, ConstraintLayoutScope, () -> Unit) -> Unit,
) {
    val density = LocalDensity.current
    val measurer = remember { Measurer(density) }
    val scope = remember { ConstraintLayoutScope() }
    val remeasureRequester = remember { mutableStateOf(false) }
    val constraintSet = remember { ConstraintSetForInlineDsl(scope) }
    val contentTracker = remember { mutableStateOf(Unit, neverEqualPolicy()) }
    val policy = remember { MeasurePolicyLambda(contentTracker, measurer, constraintSet, remeasureRequester, 0) }
    val onHelpersChanged = remember { HelpersChangedLambda(remeasureRequester, constraintSet, 0) }
    MultiMeasureLayout(
        modifier.semantics { MeasurerSemanticsLambda(measurer, 0)(this) },
        { content(contentTracker, scope, onHelpersChanged) },
        policy,
    )
}
