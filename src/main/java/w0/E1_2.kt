/*
 * Maps a Text call given in positional, mask-driven order onto material3 Text, choosing each
 * argument from its mask bit, its runtime type and its value. The first a builds a @Composable
 * lambda and runs it on the real composer from y0.d_2.real. The second a wraps its packed colour
 * in Color and forwards everything to the first.
 */
package w0

import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit

/** Minified material3 TextKt: a(...) = Text($default); bit i of [mask] marks parameter i as defaulted. */
object E1_2 {
    /**
     * A parameter takes its default when its mask bit is set. Colour and font size also take
     * theirs when the value is not a Color or TextUnit, so a boxed Long font size from the second
     * a ends up as TextUnit.Unspecified.
     */
    @JvmStatic
    fun a(
        text: String, modifier: Modifier?, color: Any?, fontSize: Any?, fontStyle: Any?, fontWeight: Any?, fontFamily: Any?,
        letterSpacing: Any?, textDecoration: Any?, textAlign: Any?, lineHeight: Any?, overflow: Int, softWrap: Boolean,
        maxLines: Int, minLines: Int, onTextLayout: Any?, style: Any?, composer: Any, changed: Int, changed1: Int, mask: Int,
    ) {
        // A clear bit i means parameter i is given. With mask = 6, bits 1 and 2 are set, so
        // modifier and colour become Modifier and Color.Unspecified while font size (bit 3) is
        // still read.
        fun given(i: Int) = mask and (1 shl i) == 0
        val c = y0.d_2.real(composer)
        // Overflow code 2 gives Ellipsis, 3 gives Visible, and any other or defaulted code gives
        // Clip. A maxLines of 0 or less means unlimited, and a minLines of 0 or less becomes 1.
        val f: @Composable () -> Unit = {
            Text(
                text,
                if (given(1)) modifier ?: Modifier else Modifier,
                color = if (given(2) && color is Color) color else Color.Unspecified,
                fontSize = if (given(3) && fontSize is TextUnit) fontSize else TextUnit.Unspecified,
                fontWeight = if (given(5)) fontWeight as FontWeight? else null,
                fontFamily = if (given(6)) fontFamily as FontFamily? else null,
                textAlign = if (given(9)) textAlign as TextAlign? else null,
                overflow = if (given(11) && overflow == 2) TextOverflow.Ellipsis else if (given(11) && overflow == 3) TextOverflow.Visible else TextOverflow.Clip,
                softWrap = if (given(12)) softWrap else true,
                maxLines = if (given(13) && maxLines > 0) maxLines else Int.MAX_VALUE,
                minLines = if (given(14) && minLines > 0) minLines else 1,
                style = if (given(16) && style is TextStyle) style else LocalTextStyle.current,
            )
        }
        (f as (Composer, Int) -> Unit).invoke(c, 0)
    }

    /** a as Java callers see it: colour and text units packed in longs (colour from G.d_2.v; packed units only where the mask leaves them out). */
    @JvmStatic
    fun a(
        text: String, modifier: Modifier?, color: Long, fontSize: Long, fontStyle: Any?, fontWeight: Any?, fontFamily: Any?,
        letterSpacing: Long, textDecoration: Any?, textAlign: Any?, lineHeight: Long, overflow: Int, softWrap: Boolean,
        maxLines: Int, minLines: Int, onTextLayout: Any?, style: Any?, composer: Any, changed: Int, changed1: Int, mask: Int,
    ) = a(text, modifier, Color(color.toULong()), fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, textDecoration, textAlign,
        lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout, style, composer, changed, changed1, mask)
}
