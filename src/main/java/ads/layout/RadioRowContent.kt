/*
 * Draws one selectable row inside a ConstraintLayoutScope: a flag built from a two-letter code, a
 * title, a subtitle, a radio image and a divider, positioned through references created on every
 * composition. The scope's helper hash, read before reset and again after the children are placed,
 * decides whether block runs as a side effect.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE") // helpersHashCode is internal to constraintlayout-compose
package ads.layout

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.Dimension
import app.R
import language.LabelPair

class RadioRowContent(
    val action: MutableState<Unit>,
    val composeScope: ConstraintLayoutScope,
    val block: () -> Unit,
    val labelOf: LabelPair,
    val matchList: Boolean) {
    @Composable
    operator fun invoke() {
        action.value = Unit
        val helpersHashCode = composeScope.helpersHashCode
        // Clears the references and helpers recorded on the previous pass, so the five refs below
        // are created again in the same order.
        composeScope.reset()
        val (text, title, info, imageReference, divider) =
            composeScope.createRefs()
        // labelOf.flag needs at least two characters, expected to be A to Z, and a shorter string
        // makes codePointAt(1) throw. For "US", 'U' is 0x55, giving 0x55 + 0x1F1E6 - 0x41 =
        // 0x1F1FA, the regional indicator U.
        var flagString = labelOf.flag
        // Shift both letters of the code into the regional indicator range to form a flag emoji
        flagString =
            String(Character.toChars((flagString.codePointAt(0) + 0x1F1E6 - 0x41))) +
            String(Character.toChars((flagString.codePointAt(1) + 0x1F1E6 - 0x41)))
        with(composeScope) {
            Text(
                text = flagString,
                color = Color.Unspecified,
                fontSize = 20.sp, modifier = Modifier
                    .constrainAs(text, ConstraintBlock.topStart)
            )
            Text(
                text = labelOf.title,
                style = TextStyle(
                    color = colorResource(id = R.color.text_color),
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Medium
                ),
                modifier = Modifier
                    .padding(start = 10.dp, end = 10.dp)
                    .constrainAs(
                        title,
                        remember(text, info, imageReference) {
                            // remember keyed on the three refs reuses one ChainConstraintBlock
                            // while they stay equal; case 0 spans the title from the flag's end to
                            // the image's start, above the subtitle.
                            ChainConstraintBlock(text, info, imageReference, 0)
                        }
                    ))
            Text(
                text = labelOf.subtitle,
                style = TextStyle(
                    color = colorResource(id = R.color.text_color),
                    fontSize = 12.sp
                ), modifier = Modifier
                    .padding(start = 10.dp, top = 4.dp, end = 10.dp)
                    .constrainAs(info) {
                        // The subtitle sits 10dp under the title, between the flag's end and the
                        // title's end, and its 30% width with bias 0 keeps it at the start of that
                        // span.
                        start.linkTo(
                            text.end,
                            margin = 8.dp
                        )
                        top.linkTo(
                            title.bottom,
                            margin = 10.dp
                        )
                        end.linkTo(
                            title.end
                        )
                        bottom.linkTo(
                            text.bottom,
                            margin = 4.dp
                        )
                        width = Dimension.percent(0.3f)
                        height = Dimension.wrapContent
                        horizontalBias = 0f
                    })
            Image(
                painter = painterResource(id =
                    if (matchList) R.drawable.radio_checked else R.drawable.radio_unchecked),
                contentDescription = null, Modifier.constrainAs(imageReference) {
                    // The image is centered on the title's box, pushed to its end by bias 1, and
                    // ends 10dp above the subtitle.
                    start.linkTo(
                        title.start
                    )
                    top.linkTo(
                        title.top
                    )
                    end.linkTo(
                        title.end
                    )
                    bottom.linkTo(
                        info.top,
                        margin = 10.dp
                    )
                    width = Dimension.wrapContent
                    height = Dimension.wrapContent
                    horizontalBias = 1f
                })
            // topCenter links all four sides of the divider to the parent.
            Spacer(modifier =
                Modifier
                    .background(Color.LightGray, RectangleShape)
                    .constrainAs(divider, ConstraintBlock.topCenter))
        }
        // block is scheduled by SideEffect to run after this composition is applied, and only when
        // the children changed the helper hash.
        if (composeScope.helpersHashCode != helpersHashCode) {
            SideEffect(block)
        }
    }

}
