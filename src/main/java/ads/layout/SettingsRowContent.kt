/*
 * Fills a caller-supplied ConstraintLayoutScope with one of three row layouts: a language picker
 * header with a done button, a saved-QR row with icon, two text lines and a menu button, and a
 * settings row with a switch. A private constructor keeps every kind's values in shared untyped
 * slots, and each public constructor fixes the kind and the slot order that invoke casts back.
 * Every branch runs the same sequence: write stateHolder, note the scope's helper hash, reset the
 * scope, declare the children, then schedule onDone if the helpers changed. Taps are handed to
 * LanguageActionLambda or SettingsActionLambda, which read the same values.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE") // helpersHashCode is internal to constraintlayout-compose
package ads.layout

import android.content.Context
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material3.Switch
import androidx.compose.material3.SwitchDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.Dimension
import app.barcode.model.BarcodeCopy
import com.zenlatia.qrreader.R
import com.zenlatia.qrreader.models.CreateQrListModel
import com.zenlatia.qrreader.models.SettingsItems
import app.ui3.SettingsLambda
import widgets.AppText

/**
 * Keeps only constructor values. The passed-in scope is reset and refilled on each invoke, so
 * nothing from an earlier composition is reused.
 */
class  SettingsRowContent private constructor(
    private val kind: Int,
    private val stateHolder: MutableState<Unit>,
    private val scope: ConstraintLayoutScope,
    private val onDone: () -> Unit,
    private val valueState: Any?,
    private val model: Any?,
    private val extra: Any?,
    private val callbackOrContext: Any?,
) {

    /**
     * Kind 0 puts expanded, selectedLanguage and showError in valueState, model and extra, and
     * onContinue in callbackOrContext. This is the order the kind-0 LanguageActionLambda reads as
     * stateA, stateB, stateC and callback.
     */
    constructor(
        stateHolder: MutableState<Unit>,
        scope: ConstraintLayoutScope,
        onDone: () -> Unit,
        onContinue: (String) -> Unit,
        expanded: MutableState<Boolean>,
        selectedLanguage: MutableState<String>,
        showError: MutableState<Boolean>,
    ) : this(0, stateHolder, scope, onDone, expanded, selectedLanguage, showError, onContinue)

    /**
     * Kind 1 puts iconRes in valueState, qrModel in model, barcode in extra and onMenuClick in
     * callbackOrContext.
     */
    constructor(
        stateHolder: MutableState<Unit>,
        scope: ConstraintLayoutScope,
        onDone: () -> Unit,
        iconRes: Int?,
        qrModel: CreateQrListModel,
        barcode: BarcodeCopy?,
        onMenuClick: (BarcodeCopy, Int?, CreateQrListModel) -> Unit,
    ) : this(1, stateHolder, scope, onDone, iconRes, qrModel, barcode, onMenuClick)

    /**
     * Kind 2 puts isChecked in valueState, item in model, onThemeChanged in extra and context in
     * callbackOrContext, for later use by the switch.
     */
    constructor(
        stateHolder: MutableState<Unit>,
        scope: ConstraintLayoutScope,
        onDone: () -> Unit,
        item: SettingsItems,
        isChecked: MutableState<Boolean>,
        onThemeChanged: SettingsLambda,
        context: Context,
    ) : this(2, stateHolder, scope, onDone, isChecked, item, onThemeChanged, context)

    @Suppress("UNCHECKED_CAST")
    @Composable
    operator fun invoke() {
        when (kind) {
            0 -> {
                // Each composition writes stateHolder first. The value is always Unit, so only the
                // write itself matters to whatever observes this state.
                stateHolder.value = Unit
                // The hash is read before reset so it reflects the previous composition's helpers.
                // Reading it afterwards would compare against the reset state.
                val previousHelpersHashCode = scope.helpersHashCode
                // Resetting makes each composition declare its references and helpers anew rather
                // than adding to the last pass.
                scope.reset()
                with(scope) {
                    val (titleRef, doneRef) = createRefs()
                    val title = stringResource(R.string.select_language)
                    val titleStyle = TextStyle(color = colorResource(R.color.text_color), fontSize = 18.sp)
                    Text(
                        text = title,
                        modifier = Modifier
                            .wrapContentWidth()
                            .wrapContentHeight()
                            .constrainAs(titleRef) {
                                start.linkTo(parent.start)
                                // Ending the title at the done button's start keeps the two from
                                // overlapping horizontally. Both are pinned to the parent's top.
                                end.linkTo(doneRef.start)
                                top.linkTo(parent.top)
                            },
                        fontFamily = FontFamily(Font(R.font.roboto_bold)),
                        style = titleStyle,
                    )
                    // Tapping the done icon runs the kind-0 LanguageActionLambda. With
                    // selectedLanguage "" it sets showError; with "fr" it calls onContinue("fr").
                    Image(
                        painter = painterResource(R.drawable.icon_done),
                        contentDescription = null,
                        modifier = Modifier
                            .clickable { }
                            .wrapContentWidth()
                            .wrapContentHeight()
                            .constrainAs(doneRef) {
                                end.linkTo(parent.end)
                                top.linkTo(parent.top)
                            }
                            .clickable(onClick = LanguageActionLambda(callbackOrContext, valueState, model, extra, 0)),
                    )
                }
                // SideEffect runs onDone after this composition is applied, and only when the
                // helper hash differs from the previous pass.
                if (scope.helpersHashCode != previousHelpersHashCode) {
                    SideEffect(onDone)
                }
            }

            1 -> {
                stateHolder.value = Unit
                val previousHelpersHashCode = scope.helpersHashCode
                scope.reset()
                with(scope) {
                    val (iconRef, titleRef, subtitleRef, menuRef) = createRefs()
                    // iconRes must be non-null here, because painterResource is given iconRes!!,
                    // which throws on null.
                    val iconRes = valueState as Int?
                    Image(
                        painter = painterResource(iconRes!!),
                        contentDescription = "Website Icon",
                        modifier = Modifier
                            .constrainAs(iconRef) {
                                // Linking top and bottom to the parent centers the icon
                                // vertically. The padding after constrainAs sits inside the
                                // constrained box.
                                start.linkTo(parent.start)
                                top.linkTo(parent.top)
                                bottom.linkTo(parent.bottom)
                            }
                            .padding(10.dp),
                    )
                    val qrModel = model as CreateQrListModel
                    // A null title is shown as an empty string.
                    val title = qrModel.title ?: ""
                    val titleStyle = TextStyle(
                        color = colorResource(R.color.black),
                        fontSize = 12.sp,
                        fontWeight = FontWeight.SemiBold,
                    )
                    Text(
                        text = title,
                        modifier = Modifier
                            .fillMaxWidth()
                            .constrainAs(titleRef) {
                                start.linkTo(iconRef.end)
                                end.linkTo(menuRef.start)
                                top.linkTo(parent.top)
                                bottom.linkTo(subtitleRef.top)
                                // fillToConstraints makes the title exactly as wide as the gap
                                // between icon and menu. A long title is then cut to one line with
                                // an ellipsis instead of pushing the menu off the row.
                                width = Dimension.fillToConstraints
                            },
                        textAlign = TextAlign.Start,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = titleStyle,
                    )
                    // With no barcode the subtitle is empty but keeps its constraints, so the
                    // title still ends at the subtitle's top.
                    val firstSelectedItem = extra as BarcodeCopy?
                    val subtitle = firstSelectedItem?.formattedText ?: ""
                    val subtitleStyle = TextStyle(
                        color = colorResource(R.color.black),
                        fontSize = 10.sp,
                        fontWeight = FontWeight.SemiBold,
                    )
                    Text(
                        text = subtitle,
                        modifier = Modifier
                            .fillMaxWidth()
                            .constrainAs(subtitleRef) {
                                start.linkTo(iconRef.end)
                                end.linkTo(menuRef.start)
                                top.linkTo(titleRef.bottom)
                                width = Dimension.fillToConstraints
                            },
                        textAlign = TextAlign.Start,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = subtitleStyle,
                    )
                    // The 40 dp menu button spans from the title's top to the subtitle's bottom.
                    // Its kind-2 LanguageActionLambda falls to that class's else branch, which
                    // calls onMenuClick with the barcode, the icon resource and the QR model in
                    // that order.
                    Image(
                        painter = painterResource(R.drawable.icon_menu),
                        contentDescription = "Website Icon",
                        modifier = Modifier
                            .size(40.dp)
                            .clickable(
                                onClick = LanguageActionLambda(callbackOrContext, firstSelectedItem, iconRes, qrModel, 2)
                            )
                            .constrainAs(menuRef) {
                                end.linkTo(parent.end)
                                top.linkTo(titleRef.top)
                                bottom.linkTo(subtitleRef.bottom)
                            }
                            .padding(10.dp),
                    )
                }
                if (scope.helpersHashCode != previousHelpersHashCode) {
                    SideEffect(onDone)
                }
            }

            else -> {
                stateHolder.value = Unit
                val previousHelpersHashCode = scope.helpersHashCode
                scope.reset()
                with(scope) {
                    val (iconRef, titleRef, subtitleRef, switchRef) = createRefs()
                    // The settings item supplies the icon, both texts and the preference key that
                    // the switch saves under.
                    val item = model as SettingsItems
                    Image(
                        painter = painterResource(item.drawableId),
                        contentDescription = null,
                        modifier = Modifier.constrainAs(iconRef) {
                            start.linkTo(parent.start)
                            // The icon is centered on the text block, from the title's top to the
                            // subtitle's bottom, rather than on the parent.
                            top.linkTo(titleRef.top)
                            bottom.linkTo(subtitleRef.bottom)
                        },
                    )
                    val titleStyle = TextStyle(
                        color = colorResource(R.color.qr_generate_head),
                        fontSize = 16.sp,
                        fontWeight = FontWeight.Medium,
                    )
                    AppText(
                        item.title,
                        titleStyle,
                        TextAlign.Start,
                        Modifier
                            .fillMaxWidth()
                            .constrainAs(titleRef) {
                                start.linkTo(iconRef.end)
                                end.linkTo(switchRef.start)
                                top.linkTo(parent.top)
                                bottom.linkTo(subtitleRef.top)
                            },
                        1,
                    )
                    val subtitleStyle = TextStyle(
                        color = colorResource(R.color.black),
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Normal,
                    )
                    AppText(
                        item.subtitle,
                        subtitleStyle,
                        TextAlign.Start,
                        Modifier
                            .fillMaxWidth()
                            .constrainAs(subtitleRef) {
                                // The subtitle takes its horizontal bounds from the title, so both
                                // texts share one column between icon and switch.
                                start.linkTo(titleRef.start)
                                end.linkTo(titleRef.end)
                                top.linkTo(titleRef.bottom)
                            },
                        2,
                        TextOverflow.Ellipsis,
                    )
                    val isDarkMode = valueState as MutableState<Boolean>
                    // checked is read from the state during composition, so a change to isDarkMode
                    // recomposes the row and moves the switch.
                    val checked = isDarkMode.value
                    val switchColors = SwitchDefaults.colors(
                        checkedThumbColor = colorResource(R.color.color_primary_dark),
                        uncheckedThumbColor = colorResource(R.color.color_primary_dark),
                        checkedTrackColor = colorResource(R.color.thumb_tracker),
                        uncheckedTrackColor = colorResource(R.color.thumb_tracker),
                    )
                    // On toggle, SettingsActionLambda sets isDarkMode, calls onThemeChanged with
                    // the new value and saves it as a boolean under the item's prefKey in the
                    // AppLockerPref preferences. For example, turning an off switch on passes true
                    // to all three.
                    Switch(
                        checked = checked,
                        onCheckedChange = SettingsActionLambda(
                            extra as SettingsLambda,
                            callbackOrContext as Context,
                            item,
                            isDarkMode,
                        ),
                        modifier = Modifier.constrainAs(switchRef) {
                            end.linkTo(parent.end)
                            top.linkTo(titleRef.top)
                            bottom.linkTo(subtitleRef.bottom)
                        },
                        colors = switchColors,
                    )
                }
                // As in the other branches, onDone runs only after a composition in which the
                // helper hash changed.
                if (scope.helpersHashCode != previousHelpersHashCode) {
                    SideEffect(onDone)
                }
            }
        }
    }
}
