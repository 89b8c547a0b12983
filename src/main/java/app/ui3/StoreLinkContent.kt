/*
 * Composes a headed text field inside a ConstraintLayout scope in one of two variants chosen by
 * kind: 0 gives the app store link field, and any other value gives the website and profile field.
 * Each pass resets the scope and creates a label reference and a field reference. It then picks
 * the title, hint and constraint blocks for the variant. Both constrained modifiers go to
 * ComposeUiUtils.textFieldWithHeading together with the valid state.
 */
package app.ui3

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstraintLayoutScope
import app.onboarding.ConstraintBlock
import app.qrgen.util.QrComposeEncoder
import app.resources.Color2
import app.resources.StringKeys
import app.theme.ThemeColors
import app.ui2.ComposeUiUtils

class StoreLinkContent(
    private val kind: Int,
    private val validState: MutableState<Unit>,
    private val scope: ConstraintLayoutScope,
    private val onDismiss: () -> Unit,
    private val valid: MutableState<Boolean>
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        validState.value = Unit

        // helpers hash before this pass; a change re-runs the callback after composition
        val token = K1.h_2(scope).b
        // The scope is reset before createRefs so that each recomposition gets the same two
        // references instead of adding new ones.
        scope.reset()

        val (head, value) = scope.createRefs()

        val title = if (kind == 0) StringKeys.store_link else StringKeys.website_and_your_profile
        val chain = if (kind == 0) ConstraintBlock3.preset4 else ConstraintBlock3.preset11
        val hint = if (kind == 0) StringKeys.enter_your_app_store_link else StringKeys.https_

        val labelText = QrComposeEncoder.getStringResource(title)
        val headerMod = Modifier.fillMaxWidth().padding(start = 10.dp)
        // The padding comes after constrainAs, so it sits inside the bounds that the chain block
        // gives the label.
        val labelMod = with(scope) { headerMod.constrainAs(head, chain) }.padding(5.dp, 5.dp, 5.dp, 5.dp)

        val fieldHint = QrComposeEncoder.getStringResource(hint)
        val base = Modifier.fillMaxWidth(1f).padding(horizontal = 8.dp).background(S0.u_2.h, RectangleShape)
        val field = ComposeUiUtils.withBorder(base, 1f, ThemeColors.fromResource(Color2.border), RoundedCornerShape(14.dp))

        // The constrain block is keyed on head, so it is rebuilt only when the head reference
        // changes. Because kind is fixed for each instance, the variant cannot switch under a
        // remembered block.
        val callback: ConstrainScope.() -> Unit = remember(head) {
            if (kind == 0) ConstraintBlock(head, 17)
            else ClickCallback(head, 7)
        }

        ComposeUiUtils.textFieldWithHeading(
            labelText,
            labelMod,
            fieldHint,
            with(scope) { field.constrainAs(value, callback) },
            1, 1, 1,
            valid
        )

        if (K1.h_2(scope).b != token) SideEffect(onDismiss)
    }
}
