/*
 * Lays out the dialog content in a constraint scope. invoke runs a composable lambda on
 * composer.composer that writes Unit into contentTracker and calls scope.f(). It then takes one
 * scope.d() value per child and places an Image and a Text with constraints. scope.b is compared
 * before and after the children are placed. If it differs, onHelpersChanged runs in a SideEffect,
 * after the composition is applied.
 */
package k9

import androidx.compose.foundation.Image
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

/**
 * The ConstraintLayout{} content of app.ui2.showDialogContent: the icon [iconSizeScaled] centred at the top and
 * [text] centred [textSpacing] below it, then the helpers check every such content ends with.
 */
class r_2(
    private val contentTracker: MutableState<*>, private val scope: K1.h_2, private val onHelpersChanged: () -> Any?,
    private val iconSizeScaled: Int, private val dirty: Int, private val textSpacing: Float, private val modifierText: Modifier,
    private val text: String, private val textAlign: TextAlign?, private val textSizeScaled: TextStyle?,
) : (y0.m_2, Int) -> Unit {
    /**
     * The changed argument is unused; the lambda runs with flags 0.
     */
    override fun invoke(composer: y0.m_2, changed: Int) {
        // previousHelpersHashCode is read before scope.f() and before the children add their
        // constraints, so the later comparison sees any change they make.
        val f: @Composable () -> Unit = {
            @Suppress("UNCHECKED_CAST")
            (contentTracker as MutableState<Any?>).value = Unit
            val previousHelpersHashCode = scope.b
            scope.f()
            val icon = scope.d()
            val label = scope.d()
            Image(
                painterResource(iconSizeScaled), null,
                K1.h_2.b(Modifier, icon) { c ->
                    c.scope.top.linkTo(c.scope.parent.top)
                    // The icon is pinned to the parent's top and centred; the label links to
                    // icon.bottom, so its vertical place follows the icon's size.
                    c.scope.centerHorizontallyTo(c.scope.parent)
                },
            )
            Text(
                text,
                K1.h_2.b(modifierText, label) { c ->
                    c.scope.top.linkTo(icon.bottom, textSpacing.dp)
                    // textSpacing goes through .dp, so 8f gives an 8 dp gap under the icon; a null
                    // textSizeScaled falls back to LocalTextStyle.current.
                    c.scope.centerHorizontallyTo(c.scope.parent)
                },
                textAlign = textAlign,
                style = textSizeScaled ?: LocalTextStyle.current,
            )
            if (scope.b != previousHelpersHashCode) SideEffect { onHelpersChanged() }
        }
        (f as (Composer, Int) -> Unit).invoke(composer.composer, 0)
    }
}
