/*
 * Holds one restart function per composable of app.ui2. Each class captures every argument of the
 * first call together with that call's changed flags. Its invoke calls the composable again with
 * those same values on the composer it is handed. The stored flags pass through force, which sets
 * bit 1 before y0.d_2.X receives them.
 */
package k9

import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import app.ui2.galleryIconWithLabel
import app.ui2.galleryIconWithText
import app.ui2.iconWithCaption
import app.ui2.imageWithCaption
import app.ui2.plainText
import app.ui2.showDialogContent
import app.ui2.textFieldWithHeading
import app.ui2.tintedIcon
import app.ui2.tintedIconWithText

// Restart lambdas of the lowered composables in app/ui2/ComposeUiUtils.kt: each runs its function
// again with the arguments it was given and the caller's changed flags marked forced.

private fun force(changed: Int): Int = y0.d_2.X(changed or 1)

/**
 * Restarts galleryIconWithText with the six values it was first given.
 */
class n_2(
    private val modifierCl: Modifier, private val text: String, private val modifierText: Modifier, private val drawableResId: Int,
    private val iconSize: Float, private val isSelected: Boolean, private val changed: Int,
) : (y0.m_2, Int) -> Unit {
    // The changed parameter of invoke is ignored in favour of this.changed, so a stored 6 becomes
    // 6 or 1 = 7 before y0.d_2.X.
    override fun invoke(composer: y0.m_2, changed: Int) =
        galleryIconWithText(modifierCl, text, modifierText, drawableResId, iconSize, isSelected, composer, force(this.changed))
}

/**
 * Restarts textFieldWithHeading; textState keeps its reference, so the restarted call receives the
 * very object the first call did.
 */
class m_2(
    private val textHeading: String, private val modifierTextHeading: Modifier, private val textHint: String, private val modifierTextInput: Modifier,
    private val keyboardType: Int, private val maxLines: Int, private val maxInputLength: Int, private val textState: y0.V_2Any, private val changed: Int,
) : (y0.m_2, Int) -> Unit {
    /**
     * keyboardType, maxLines and maxInputLength are replayed exactly as first passed, not re-read
     * from anywhere.
     */
    override fun invoke(composer: y0.m_2, changed: Int) = textFieldWithHeading(
        textHeading, modifierTextHeading, textHint, modifierTextInput, keyboardType, maxLines, maxInputLength, textState, composer, force(this.changed),
    )
}

/**
 * Restarts galleryIconWithLabel; a null textSizeScaled is stored and replayed as null.
 */
class p_2(
    private val modifierCl: Modifier, private val text: String, private val textSizeScaled: TextStyle?, private val modifierText: Modifier,
    private val iconSizeScaled: Int, private val isSelected: Boolean, private val changed: Int,
) : (y0.m_2, Int) -> Unit {
    override fun invoke(composer: y0.m_2, changed: Int) =
        galleryIconWithLabel(modifierCl, text, textSizeScaled, modifierText, iconSizeScaled, isSelected, composer, force(this.changed))
}

/**
 * Restarts plainText; besides changed it keeps a second int, defaults, passed back unchanged as
 * plainText's last argument.
 */
class i_2(
    private val text: String, private val style: TextStyle?, private val textAlignInput: Int, private val modifierText: Modifier?,
    private val maxLines: Int, private val minLines: Int, private val changed: Int, private val defaults: Int,
) : (y0.m_2, Int) -> Unit {
    override fun invoke(composer: y0.m_2, changed: Int) =
        plainText(text, style, textAlignInput, modifierText, maxLines, minLines, composer, force(this.changed), defaults)
}

/**
 * Restarts iconWithCaption; textSpacing is the Float captured from the first call.
 */
class o_2(
    private val modifierCl: Modifier, private val text: String, private val textSizeScaled: TextStyle?, private val iconSizeScaled: Int,
    private val textSpacing: Float, private val changed: Int,
) : (y0.m_2, Int) -> Unit {
    override fun invoke(composer: y0.m_2, changed: Int) =
        iconWithCaption(modifierCl, text, textSizeScaled, iconSizeScaled, textSpacing, composer, force(this.changed))
}

/**
 * Restarts imageWithCaption; textColorScaled is kept as a Long and passed on as such.
 */
class l_2(
    private val modifierCl: Modifier, private val text: String, private val modifierText: Modifier, private val iconSizeScaled: Int,
    private val modifierImg: Modifier, private val textColorScaled: Long, private val changed: Int,
) : (y0.m_2, Int) -> Unit {
    override fun invoke(composer: y0.m_2, changed: Int) =
        imageWithCaption(modifierCl, text, modifierText, iconSizeScaled, modifierImg, textColorScaled, composer, force(this.changed))
}

/**
 * Restarts showDialogContent; like i_2, it replays a defaults int untouched after the forced
 * flags.
 */
class k(
    private val modifierCl: Modifier, private val text: String, private val textAlign: TextAlign?, private val textSizeScaled: TextStyle?,
    private val modifierText: Modifier, private val iconSizeScaled: Int, private val textSpacing: Float, private val color: Long,
    private val changed: Int, private val defaults: Int,
) : (y0.m_2, Int) -> Unit {
    override fun invoke(composer: y0.m_2, changed: Int) = showDialogContent(
        modifierCl, text, textAlign, textSizeScaled, modifierText, iconSizeScaled, textSpacing, color, composer, force(this.changed), defaults,
    )
}

/**
 * Restarts tintedIcon, replaying the captured isSelected and not any newer value.
 */
class q_2(
    private val modifierCl: Modifier, private val text: String, private val modifierText: Modifier, private val iconSizeScaled: Int,
    private val textSpacing: Float, private val textColorScaled: Long, private val isSelected: Boolean, private val changed: Int,
) : (y0.m_2, Int) -> Unit {
    override fun invoke(composer: y0.m_2, changed: Int) =
        tintedIcon(modifierCl, text, modifierText, iconSizeScaled, textSpacing, textColorScaled, isSelected, composer, force(this.changed))
}

/**
 * Restarts tintedIconWithText; a null colorFilter is replayed as null.
 */
class j(
    private val modifierCl: Modifier, private val text: String, private val textSizeScaled: TextStyle?, private val modifierText: Modifier,
    private val iconSizeScaled: Int, private val modifierImg: Modifier, private val colorFilter: Color?, private val changed: Int,
) : (y0.m_2, Int) -> Unit {
    override fun invoke(composer: y0.m_2, changed: Int) =
        tintedIconWithText(modifierCl, text, textSizeScaled, modifierText, iconSizeScaled, modifierImg, colorFilter, composer, force(this.changed))
}
