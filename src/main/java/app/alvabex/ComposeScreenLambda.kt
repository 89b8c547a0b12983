/*
 * Renders one of several composable screens from a single Function2<Composer, Int, Unit> object,
 * picking the content by caseIndex when invoke runs. Each secondary constructor fills the seven
 * untyped fields in its own slot order and fixes caseIndex, and invoke casts the fields back to
 * the types its branch expects, so a constructor and its branch must agree slot by slot. Cases 0,
 * 1 and 2 and the fallback forward the fields to one composable call with adjusted flags. Cases 3,
 * 4 and 5 lay out three or four items in a ConstraintScope. They keep their constraint and click
 * lambdas in the composer's remembered slots, and they run a side effect when the scope's
 * helpersHashCode changes during the pass.
 */
package app.alvabex

import ads.layout.SpreadConstraintBlock
import android.util.Log
import app.common.BarcodeFormats
import app.constraint.ConstraintScope
import app.core2.Node
import app.draw.ClipModifiers
import app.font.FontFamily
import app.gesture.Clickables
import app.graphics.ColorCompanion
import app.graphics.ColorValues
import app.graphics.GraphicsStyle
import app.options.NodeOptions
import app.permission.PermissionRequest
import app.reader.ComposeScope
import app.reader.Reader2
import app.reader.ReaderConfig
import app.res.StringResources
import app.resources.Color2
import app.resources.Drawable2
import app.resources.StringKeys
import app.runtime.Composer
import app.runtime.ComposerEffects
import app.runtime.ComposerEmpty
import app.runtime.ComposerImpl
import app.runtime.MutableState
import app.scan.ScanMode
import app.shape.DpUnits
import app.text.TextStyle
import app.ui.Modifier
import app.ui.ModifierCompanion
import app.ui2.ComposeUiUtils
import app.ui3.ConstraintBlock
import app.ui3.DateComposable
import app.ui3.FlashModeAction
import app.ui3.FragmentNavigationAction
import app.ui3.FragmentNavigator
import app.ui3.QrTypeSelectLambda
import app.wifi.Reader2Lambda
import com.unity3d.ads.UnityAds
import kotlin.jvm.internal.Lambda

/**
 * Holds the arguments of one composable call in seven untyped slots, whose meaning depends on
 * caseIndex. Field names do not always match the contents: for case 4, label holds the
 * ConstraintScope, navState the callback and action the ScanMode. flags is passed on as
 * changed-flags in cases 0 to 2 and the fallback. Cases 3 and 5 test it with bit masks, and case 4
 * reads it as the selected zoom index. The arity 2 given to Lambda matches invoke(composer,
 * changed).
 */
class ComposeScreenLambda(
    @JvmField val state: Any?,
    @JvmField val label: Any?,
    @JvmField val navState: Any?,
    @JvmField val action: Any?,
    @JvmField val selection: Any?,
    @JvmField val flags: Int,
    @JvmField val caseIndex: Int,
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    /**
     * Builds case 0. composable goes to state, text to label, text1 to navState, error to action
     * and number to selection. text1 and error are swapped relative to the parameter order, which
     * matches the casts in branch 0.
     */
    constructor(
        composable: ComposableLambda,
        text: String,
        error: UnityAds.UnityAdsShowError?,
        text1: String?,
        number: Int?,
        flags: Int,
    ) : this(composable, text, text1, error, number, flags, 0)

    /**
     * Builds case 3. The navigator is stored in selection, and label is the tag compared against
     * fragment names to mark the current navigation item.
     */
    constructor(
        state: MutableState<Unit>,
        navState: ConstraintScope,
        action: Function0<Unit>,
        flags: Int,
        label: String,
        navigator: FragmentNavigator,
    ) : this(state, label, navState, action, navigator, flags, 3)

    /**
     * Builds case 4 with shifted slots: the scope lands in label, action in navState, imageUri in
     * action, and selection stays in selection. Branch 4 reads each value back from those shifted
     * slots.
     */
    constructor(
        state: MutableState<Unit>,
        navState: ConstraintScope,
        action: Function0<Unit>,
        flags: Int,
        imageUri: ScanMode,
        selection: MutableState<Unit>,
    ) : this(state, navState, action, imageUri, selection, flags, 4)

    /**
     * Builds case 5. label is the currently selected security type, and selection is the
     * QrTypeSelectLambda handed to each option's click lambda.
     */
    constructor(
        state: MutableState<Unit>,
        navState: ConstraintScope,
        action: Function0<Unit>,
        label: String,
        flags: Int,
        selection: QrTypeSelectLambda,
    ) : this(state, label, navState, action, selection, flags, 5)

    /**
     * Each branch casts the slots to the types its constructor stored, so a mismatched slot throws
     * ClassCastException here rather than at construction. changed is read only by cases 3, 4 and
     * 5 to decide skipping; the other branches pass flags on instead.
     */
    override fun invoke(composer: Composer, changed: Int) {
        when (caseIndex) {
            0 -> {
                val text = label as String
                val error = action
                // Sets the low bit after updateChangedFlags, whereas cases 1 and 2 and the
                // fallback set it before the call. For flags = 4, this branch passes
                // updateChangedFlags(4) or 1, while those branches pass updateChangedFlags(5).
                val showFlags = ComposerEffects.updateChangedFlags(flags) or 1
                (state as ComposableLambda).showErrorContent(
                    text,
                    error as UnityAds.UnityAdsShowError?,
                    navState as String?,
                    selection as Int?,
                    composer,
                    showFlags,
                )
                return
            }
            // This class has no secondary constructor for case 1, case 2 or any index above 5, so
            // those cases are reached only through the primary constructor with explicit slots.
            1 -> {
                val changedFlags = ComposerEffects.updateChangedFlags(flags or 1)
                val modifier = label as Modifier
                val onClick = navState as Function1<*, *>
                // All five function and modifier slots are passed through unchanged; only flags is
                // adjusted, with the low bit set before updateChangedFlags.
                androidx.compose.ui.viewinterop.a_2.a(state as Function1<*, *>, modifier, onClick, action as Function1<*, *>, selection as Function1<*, *>, composer, changedFlags)
                return
            }
            2 -> {
                val changedFlags = ComposerEffects.updateChangedFlags(flags or 1)
                // selection carries the PermissionRequest and action the ReaderConfig, so a caller
                // of the primary constructor must fill the slots in exactly this order.
                val permission = selection as PermissionRequest
                val content = label as Function0<Unit>
                val modifier = navState as Modifier
                Reader2.show(state as ComposeScope, content, modifier, action as ReaderConfig, permission, composer, changedFlags)
                return
            }
            3 -> {
                // Bottom navigation: scan, history, create and settings items.
                val composer2 = composer as ComposerImpl
                // Only the low two bits of changed decide skipping. With changed = 6, the mask
                // gives 2, so the branch returns early if the composer reports it is skipping.
                // With changed = 7, the mask gives 3, so the branch always recomposes.
                val sourceFlags = changed and 3
                val unit = Unit
                if (sourceFlags == 2) {
                    if (composer2.isSkipping()) {
                        composer2.skipToGroupEnd()
                        return
                    }
                }
                (state as MutableState<Unit>).setValue(unit)
                val scope = navState as ConstraintScope
                // The hash is read before reset so it can be compared once all four items are laid
                // out. A difference triggers the action side effect at the end of this branch.
                val id = scope.helpersHashCode
                scope.reset()
                // Opens the group that the end(false) after the settings item closes. Every nested
                // startReplaceableGroup below is paired with its own end(false), and the pairs
                // must stay balanced.
                composer2.startReplaceableGroup(-800472476)
                // Creates one ref per navigation item, in order: ref1 for scan, ref2 for history,
                // ref3 for create and ref4 for settings.
                val refs = scope.createRefs().scope as ConstraintScope
                val ref1 = refs.createRef()
                val ref2 = refs.createRef()
                val ref3 = refs.createRef()
                val ref4 = refs.createRef()
                val mod = ModifierCompanion.instance
                composer2.startReplaceableGroup(-164366706)
                // The same remember pattern is used throughout. The stored slot value is reused
                // unless a captured ref changed or the slot still holds the empty sentinel; in
                // either of those cases a new block is built and stored. Each change check covers
                // exactly the refs its block captures, so a block never keeps a stale ref.
                val changed1 = composer2.changed(ref2)
                var fn = composer2.rememberedValue()
                val empty = ComposerEmpty.empty
                if (changed1 || fn === empty) {
                    fn = ConstraintBlock(ref2, 17)
                    composer2.updateRememberedValue(fn)
                }
                val lambda1 = fn as Function1<*, *>
                composer2.end(false)
                // The scan item is placed by a block built from ref2 only, the history item's ref.
                val mod1 = ConstraintScope.constrainAs(mod, ref1, lambda1)
                composer2.startReplaceableGroup(-164356872)
                // Bits 0x70 of flags decide whether the navigation click lambdas are rebuilt.
                // flags = 0x25 masks to 32 and forces a rebuild. flags = 0x10 masks to 16, so the
                // stored lambda is reused unless the slot is empty. The same mask gates all four
                // items.
                val mask = flags and 0x70
                val changed2 = if (mask == 32) 1 else 0
                var fn2 = composer2.rememberedValue()
                val navigator = selection as FragmentNavigator
                if (changed2 != 0 || fn2 === empty) {
                    // FragmentNavigationAction receives index 0 here, then 1, 2 and 3 for history,
                    // create and settings, in item order.
                    fn2 = FragmentNavigationAction(navigator, 0)
                    composer2.updateRememberedValue(fn2)
                }
                // The remembered slot is untyped, so this cast relies on this group only ever
                // storing a FragmentNavigationAction.
                val lambda2 = fn2 as Function0<Unit>
                composer2.end(false)
                val mod2 = Clickables.clickable(mod1, false, null, lambda2, 7)
                val title = StringResources.getStringResource(composer2, StringKeys.scan)
                val mod3 = androidx.compose.foundation.layout.c_2.p(mod)
                val padTop = 2f
                val mod4 = androidx.compose.foundation.layout.a_2.j(mod3, 0.0f, padTop, 0.0f, 0.0f, 13)
                val iconScan = Drawable2.icon_scan
                val tag = label as String
                // The item counts as selected only when the tag exactly equals its fragment name;
                // any other tag leaves all four items unselected.
                ComposeUiUtils.navItem(mod2, title, mod4, iconScan, 0.0f, tag == "ScannerFragment", composer2, 384)
                composer2.startReplaceableGroup(-164339509)
                // History sits between scan and create in the chain, so its block captures both
                // ref1 and ref3 and is rebuilt when either changes.
                val changed3 = composer2.changed(ref1) or composer2.changed(ref3)
                var fn3 = composer2.rememberedValue()
                if (changed3 || fn3 === empty) {
                    fn3 = SpreadConstraintBlock(ref1, ref3, 9)
                    composer2.updateRememberedValue(fn3)
                }
                val lambda3 = fn3 as Function1<*, *>
                composer2.end(false)
                val mod5 = ConstraintScope.constrainAs(mod, ref2, lambda3)
                composer2.startReplaceableGroup(-164329768)
                val changed4 = if (mask == 32) 1 else 0
                var fn4 = composer2.rememberedValue()
                if (changed4 != 0 || fn4 === empty) {
                    fn4 = FragmentNavigationAction(navigator, 1)
                    composer2.updateRememberedValue(fn4)
                }
                val lambda4 = fn4 as Function0<Unit>
                composer2.end(false)
                ComposeUiUtils.navItem(
                    Clickables.clickable(mod5, false, null, lambda4, 7),
                    StringResources.getStringResource(composer2, StringKeys.history),
                    androidx.compose.foundation.layout.a_2.j(androidx.compose.foundation.layout.c_2.p(mod), 0.0f, padTop, 0.0f, 0.0f, 13),
                    Drawable2.icon_history,
                    0.0f,
                    tag == "HistoryFragment",
                    composer2,
                    384,
                )
                composer2.startReplaceableGroup(-164313616)
                // The create block captures its two neighbours, ref4 and ref2, and is keyed on
                // both.
                val changed5 = composer2.changed(ref4) or composer2.changed(ref2)
                var fn5 = composer2.rememberedValue()
                if (changed5 || fn5 === empty) {
                    fn5 = SpreadConstraintBlock(ref4, ref2, 10)
                    composer2.updateRememberedValue(fn5)
                }
                val lambda5 = fn5 as Function1<*, *>
                composer2.end(false)
                val mod6 = ConstraintScope.constrainAs(mod, ref3, lambda5)
                composer2.startReplaceableGroup(-164303721)
                val changed6 = if (mask == 32) 1 else 0
                var fn6 = composer2.rememberedValue()
                if (changed6 != 0 || fn6 === empty) {
                    fn6 = FragmentNavigationAction(navigator, 2)
                    composer2.updateRememberedValue(fn6)
                }
                val lambda6 = fn6 as Function0<Unit>
                composer2.end(false)
                ComposeUiUtils.navItem(
                    Clickables.clickable(mod6, false, null, lambda6, 7),
                    StringResources.getStringResource(composer2, StringKeys.create),
                    androidx.compose.foundation.layout.a_2.j(androidx.compose.foundation.layout.c_2.p(mod), 0.0f, padTop, 0.0f, 0.0f, 13),
                    Drawable2.icon_create,
                    0.0f,
                    tag == "CreateFragment",
                    composer2,
                    384,
                )
                composer2.startReplaceableGroup(-164287639)
                // The settings item closes the chain and depends only on ref3.
                val changed7 = composer2.changed(ref3)
                var fn7 = composer2.rememberedValue()
                if (changed7 || fn7 === empty) {
                    fn7 = ConstraintBlock(ref3, 18)
                    composer2.updateRememberedValue(fn7)
                }
                val lambda7 = fn7 as Function1<*, *>
                composer2.end(false)
                val mod7 = ConstraintScope.constrainAs(mod, ref4, lambda7)
                composer2.startReplaceableGroup(-164277959)
                val changed8 = if (mask == 32) 1 else 0
                var fn8 = composer2.rememberedValue()
                if (changed8 != 0 || fn8 === empty) {
                    fn8 = FragmentNavigationAction(navigator, 3)
                    composer2.updateRememberedValue(fn8)
                }
                val lambda8 = fn8 as Function0<Unit>
                composer2.end(false)
                ComposeUiUtils.navItem(
                    Clickables.clickable(mod7, false, null, lambda8, 7),
                    StringResources.getStringResource(composer2, StringKeys.settings),
                    androidx.compose.foundation.layout.a_2.j(androidx.compose.foundation.layout.c_2.p(mod), 0.0f, padTop, 0.0f, 0.0f, 13),
                    Drawable2.icon_settings,
                    0.0f,
                    tag == "SettingsFragment",
                    composer2,
                    384,
                )
                composer2.end(false)
                // Registers the action as a side effect only when helpersHashCode differs from the
                // value read before reset. If the layout leaves the hash unchanged, no effect is
                // registered on this pass.
                if (scope.helpersHashCode != id) {
                    ComposerEffects.sideEffect(action as Function0<Unit>, composer2)
                }
                return
            }
            4 -> {
                // Zoom selector with 1x, 2x and 3x options.
                val composer2 = composer as ComposerImpl
                val sourceFlags = changed and 3
                val unit = Unit
                if (sourceFlags == 2) {
                    if (composer2.isSkipping()) {
                        composer2.skipToGroupEnd()
                        return
                    }
                }
                (state as MutableState<Unit>).setValue(unit)
                // For this case the scope arrives in label and the side-effect callback in
                // navState, following the case 4 constructor's slot order.
                val scope = label as ConstraintScope
                val id = scope.helpersHashCode
                scope.reset()
                composer2.startReplaceableGroup(263156924)
                // Logs on every pass of this branch that is not skipped, so the log shows how
                // often the zoom row recomposes.
                Log.d("AgainCreated", "lytZoom")
                // Creates one ref per chip: ref1 for 1x, ref2 for 2x and ref3 for 3x.
                val refs = scope.createRefs().scope as ConstraintScope
                val ref1 = refs.createRef()
                val ref2 = refs.createRef()
                val ref3 = refs.createRef()
                val size12 = BarcodeFormats.sp(12)
                val white = BarcodeFormats.colorResource(composer2, Color2.white)
                val family = FontFamily.Default
                // Each chip builds its own white 12 sp TextStyle with the same arguments, reading
                // the color resource again each time.
                val style1 = TextStyle(white, size12, family, 0L, 0, 0L, 16777208)
                val mod = ModifierCompanion.instance
                val base = androidx.compose.foundation.layout.c_2.p(mod)
                val pad10 = 10f
                val mod1 = androidx.compose.foundation.layout.a_2.j(base, 0.0f, pad10, 0.0f, pad10, 5)
                composer2.startReplaceableGroup(-2069707609)
                val changedA = composer2.changed(ref2)
                var fnA = composer2.rememberedValue()
                val empty = ComposerEmpty.empty
                // The 1x chip's block captures only ref2, so it is rebuilt only when ref2 changes
                // or the slot is empty.
                if (changedA || fnA === empty) {
                    fnA = DateComposable(ref2, 11)
                    composer2.updateRememberedValue(fnA)
                }
                val lambdaA = fnA as Function1<*, *>
                composer2.end(false)
                val scanner = action as ScanMode
                val selectedState = selection as MutableState<Unit>
                // Clicking a chip hands the ScanMode, the shared selection state and the chip's
                // index (0, 1 or 2) to FlashModeAction.
                val mod2 = Clickables.clickable(ConstraintScope.constrainAs(mod1, ref1, lambdaA), false, null, FlashModeAction(scanner, selectedState, 0), 7)
                val align = DpUnits.defaultShape
                val mod3 = ClipModifiers.clip(mod2, align)
                val zoom: Long
                // Here flags is the selected zoom index. flags = 1 paints the 2x chip with
                // selected_zoom and the other two transparent, and a value outside 0 to 2 leaves
                // all three transparent. Each branch reads its color inside its own group with a
                // distinct key, and those keys must stay distinct when editing.
                if (flags == 0) {
                    composer2.startReplaceableGroup(-2069680446)
                    zoom = BarcodeFormats.colorResource(composer2, Color2.selected_zoom)
                    composer2.end(false)
                } else {
                    composer2.startReplaceableGroup(-2069678048)
                    zoom = BarcodeFormats.colorResource(composer2, Color2.transparent)
                    composer2.end(false)
                }
                val shape = ColorCompanion.shape
                val mod4 = androidx.compose.foundation.a_2.b(mod3, zoom, shape)
                val padV = 8f
                val padH = 9f
                ComposeUiUtils.text("1x", style1, 3, androidx.compose.foundation.layout.a_2.i(mod4, padH, padV, padH, padV), 1, 0, composer2, 24582, 32)
                val size12b = BarcodeFormats.sp(12)
                val white2 = BarcodeFormats.colorResource(composer2, Color2.white)
                val style2 = TextStyle(white2, size12b, family, 0L, 0, 0L, 16777208)
                val mod5 = androidx.compose.foundation.layout.a_2.j(androidx.compose.foundation.layout.c_2.p(mod), 0.0f, pad10, 0.0f, pad10, 5)
                composer2.startReplaceableGroup(-2069658706)
                // The middle chip is placed from both neighbours, so its block depends on ref1 and
                // ref3.
                val changedB = composer2.changed(ref1) or composer2.changed(ref3)
                var fnB = composer2.rememberedValue()
                if (changedB || fnB === empty) {
                    fnB = SpreadConstraintBlock(ref1, ref3, 18)
                    composer2.updateRememberedValue(fnB)
                }
                val lambdaB = fnB as Function1<*, *>
                composer2.end(false)
                val mod6 = ClipModifiers.clip(Clickables.clickable(ConstraintScope.constrainAs(mod5, ref2, lambdaB), false, null, FlashModeAction(scanner, selectedState, 1), 7), align)
                val zoom2: Long
                if (flags == 1) {
                    composer2.startReplaceableGroup(-2069633150)
                    zoom2 = BarcodeFormats.colorResource(composer2, Color2.selected_zoom)
                    composer2.end(false)
                } else {
                    composer2.startReplaceableGroup(-2069630880)
                    zoom2 = BarcodeFormats.colorResource(composer2, Color2.transparent)
                    composer2.end(false)
                }
                ComposeUiUtils.text("2x", style2, 3, androidx.compose.foundation.layout.a_2.i(androidx.compose.foundation.a_2.b(mod6, zoom2, shape), padH, padV, padH, padV), 1, 0, composer2, 24582, 32)
                val size12c = BarcodeFormats.sp(12)
                val white3 = BarcodeFormats.colorResource(composer2, Color2.white)
                val style3 = TextStyle(white3, size12c, family, 0L, 0, 0L, 16777208)
                val mod7 = androidx.compose.foundation.layout.a_2.j(androidx.compose.foundation.layout.c_2.p(mod), 0.0f, pad10, 0.0f, pad10, 5)
                composer2.startReplaceableGroup(-2069612405)
                val changedC = composer2.changed(ref2)
                var fnC = composer2.rememberedValue()
                if (changedC || fnC === empty) {
                    // The 3x chip, like the 1x chip, uses only ref2, but with a different block
                    // index.
                    fnC = DateComposable(ref2, 12)
                    composer2.updateRememberedValue(fnC)
                }
                val lambdaC = fnC as Function1<*, *>
                composer2.end(false)
                val mod8 = ClipModifiers.clip(Clickables.clickable(ConstraintScope.constrainAs(mod7, ref3, lambdaC), false, null, FlashModeAction(scanner, selectedState, 2), 7), align)
                val zoom3: Long
                if (flags == 2) {
                    composer2.startReplaceableGroup(-2069587006)
                    zoom3 = BarcodeFormats.colorResource(composer2, Color2.selected_zoom)
                    composer2.end(false)
                } else {
                    composer2.startReplaceableGroup(-2069584736)
                    zoom3 = BarcodeFormats.colorResource(composer2, Color2.transparent)
                    composer2.end(false)
                }
                ComposeUiUtils.text("3x", style3, 3, androidx.compose.foundation.layout.a_2.i(androidx.compose.foundation.a_2.b(mod8, zoom3, shape), padH, padV, padH, padV), 1, 0, composer2, 24582, 32)
                composer2.end(false)
                // Uses the same hash check as case 3, but here the callback comes from navState.
                if (scope.helpersHashCode != id) {
                    ComposerEffects.sideEffect(navState as Function0<Unit>, composer2)
                }
                return
            }
            5 -> {
                // Wi-Fi security type selector: None, WEP and WPA/WPA2.
                val composer2 = composer as ComposerImpl
                val sourceFlags = changed and 3
                val unit = Unit
                if (sourceFlags == 2) {
                    if (composer2.isSkipping()) {
                        composer2.skipToGroupEnd()
                        return
                    }
                }
                (state as MutableState<Unit>).setValue(unit)
                // In this case the scope is in navState, the selected tag in label, the callback
                // in action and the QrTypeSelectLambda in selection.
                val scope = navState as ConstraintScope
                val id = scope.helpersHashCode
                scope.reset()
                composer2.startReplaceableGroup(186999709)
                val refs = scope.createRefs().scope as ConstraintScope
                val ref1 = refs.createRef()
                val ref2 = refs.createRef()
                val ref3 = refs.createRef()
                val size12 = BarcodeFormats.sp(12)
                val tag = label as String
                val colorA: Long
                // Text and border colors are chosen by exact match between the tag and the
                // option's text. The matching option gets color_primary_dark for both, and the
                // others get hint_color. A tag that matches none, such as "wep", leaves all three
                // options in hint_color.
                if (tag == "None") {
                    composer2.startReplaceableGroup(187068156)
                    colorA = BarcodeFormats.colorResource(composer2, Color2.color_primary_dark)
                    composer2.end(false)
                } else {
                    composer2.startReplaceableGroup(187159172)
                    colorA = BarcodeFormats.colorResource(composer2, Color2.hint_color)
                    composer2.end(false)
                }
                val family = FontFamily.Default
                val style1 = TextStyle(colorA, size12, family, 0L, 0, 0L, 16777208)
                val mod = ModifierCompanion.instance
                val mod1 = androidx.compose.foundation.layout.c_2.b(mod, 1.0f)
                composer2.startReplaceableGroup(1530066449)
                // Bits 0x380 of flags decide whether the click lambdas are rebuilt. flags = 0x100
                // masks to 256 and forces a rebuild. flags = 0x180 masks to 384, so the stored
                // lambda is reused unless the slot is empty.
                val mask = flags and 0x380
                val changed1 = if (mask == 256) 1 else 0
                var fn1 = composer2.rememberedValue()
                val empty = ComposerEmpty.empty
                val nav = selection as QrTypeSelectLambda
                if (changed1 != 0 || fn1 === empty) {
                    // Reader2Lambda receives index 0 for None, then 1 for WEP and 2 for WPA/WPA2.
                    fn1 = Reader2Lambda(nav, 0)
                    composer2.updateRememberedValue(fn1)
                }
                val lambda1 = fn1 as Function0<Unit>
                composer2.end(false)
                val mod2 = Clickables.clickable(mod1, false, null, lambda1, 7)
                val bg = ColorValues.defaultBackground
                val shape = ColorCompanion.shape
                val mod3 = androidx.compose.foundation.a_2.b(mod2, bg, shape)
                val thin = 1f
                val colorB: Long
                if (tag == "None") {
                    composer2.startReplaceableGroup(187672532)
                    colorB = BarcodeFormats.colorResource(composer2, Color2.color_primary_dark)
                    composer2.end(false)
                } else {
                    composer2.startReplaceableGroup(187771484)
                    colorB = BarcodeFormats.colorResource(composer2, Color2.hint_color)
                    composer2.end(false)
                }
                val pad20 = 20f
                // The first option passes 20 as the first and fourth cornerShape arguments. The
                // middle option passes zeros, and the last passes 20 as the second and third, so
                // only the two end options differ.
                val mod4 = ComposeUiUtils.border(mod3, thin, colorB, DpUnits.cornerShape(pad20, 0.0f, 0.0f, pad20, 6))
                val pad15 = 15f
                val mod5 = androidx.compose.foundation.layout.a_2.g(mod4, pad15, pad15)
                composer2.startReplaceableGroup(1530087298)
                val changed2 = composer2.changed(ref2)
                var fn2 = composer2.rememberedValue()
                if (changed2 || fn2 === empty) {
                    // The None text is placed by a block that captures ref2 only.
                    fn2 = DateComposable(ref2, 27)
                    composer2.updateRememberedValue(fn2)
                }
                val lambda2 = fn2 as Function1<*, *>
                composer2.end(false)
                ComposeUiUtils.text("None", style1, 3, ConstraintScope.constrainAs(mod5, ref1, lambda2), 1, 0, composer2, 24582, 32)
                val size12b = BarcodeFormats.sp(12)
                val colorC: Long
                if (tag == "WEP") {
                    composer2.startReplaceableGroup(188445052)
                    colorC = BarcodeFormats.colorResource(composer2, Color2.color_primary_dark)
                    composer2.end(false)
                } else {
                    composer2.startReplaceableGroup(188536068)
                    colorC = BarcodeFormats.colorResource(composer2, Color2.hint_color)
                    composer2.end(false)
                }
                val style2 = TextStyle(colorC, size12b, family, 0L, 0, 0L, 16777208)
                val mod6 = androidx.compose.foundation.layout.c_2.b(mod, 1.0f)
                composer2.startReplaceableGroup(1530110864)
                val changed3 = if (mask == 256) 1 else 0
                var fn3 = composer2.rememberedValue()
                if (changed3 != 0 || fn3 === empty) {
                    fn3 = Reader2Lambda(nav, 1)
                    composer2.updateRememberedValue(fn3)
                }
                val lambda3 = fn3 as Function0<Unit>
                composer2.end(false)
                val mod7 = androidx.compose.foundation.a_2.b(Clickables.clickable(mod6, false, null, lambda3, 7), bg, shape)
                val colorD: Long
                if (tag == "WEP") {
                    composer2.startReplaceableGroup(189047444)
                    colorD = BarcodeFormats.colorResource(composer2, Color2.color_primary_dark)
                    composer2.end(false)
                } else {
                    composer2.startReplaceableGroup(189146396)
                    colorD = BarcodeFormats.colorResource(composer2, Color2.hint_color)
                    composer2.end(false)
                }
                val pad0 = 0f
                val mod8 = androidx.compose.foundation.layout.a_2.g(ComposeUiUtils.border(mod7, thin, colorD, DpUnits.cornerShape(pad0, 0.0f, 0.0f, pad0, 6)), pad15, pad15)
                composer2.startReplaceableGroup(1530131554)
                // WEP is the middle option, so its block depends on both ref1 and ref3.
                val changed4 = composer2.changed(ref1) or composer2.changed(ref3)
                var fn4 = composer2.rememberedValue()
                if (changed4 || fn4 === empty) {
                    fn4 = SpreadConstraintBlock(ref1, ref3, 25)
                    composer2.updateRememberedValue(fn4)
                }
                val lambda4 = fn4 as Function1<*, *>
                composer2.end(false)
                ComposeUiUtils.text("WEP", style2, 3, ConstraintScope.constrainAs(mod8, ref2, lambda4), 1, 0, composer2, 24582, 32)
                val size12c = BarcodeFormats.sp(12)
                val colorE: Long
                if (tag == "WPA/WPA2") {
                    composer2.startReplaceableGroup(189826908)
                    colorE = BarcodeFormats.colorResource(composer2, Color2.color_primary_dark)
                    composer2.end(false)
                } else {
                    composer2.startReplaceableGroup(189917924)
                    colorE = BarcodeFormats.colorResource(composer2, Color2.hint_color)
                    composer2.end(false)
                }
                val style3 = TextStyle(colorE, size12c, family, 0L, 0, 0L, 16777208)
                val mod9 = androidx.compose.foundation.layout.c_2.b(mod, 1.0f)
                composer2.startReplaceableGroup(1530155445)
                val changed5 = if (mask == 256) 1 else 0
                var fn5 = composer2.rememberedValue()
                if (changed5 != 0 || fn5 === empty) {
                    fn5 = Reader2Lambda(nav, 2)
                    composer2.updateRememberedValue(fn5)
                }
                val lambda5 = fn5 as Function0<Unit>
                composer2.end(false)
                val mod10 = androidx.compose.foundation.a_2.b(Clickables.clickable(mod9, false, null, lambda5, 7), bg, shape)
                val colorF: Long
                if (tag == "WPA/WPA2") {
                    composer2.startReplaceableGroup(190439220)
                    colorF = BarcodeFormats.colorResource(composer2, Color2.color_primary_dark)
                    composer2.end(false)
                } else {
                    composer2.startReplaceableGroup(190538172)
                    colorF = BarcodeFormats.colorResource(composer2, Color2.hint_color)
                    composer2.end(false)
                }
                val mod11 = androidx.compose.foundation.layout.a_2.g(ComposeUiUtils.border(mod10, thin, colorF, DpUnits.cornerShape(0.0f, pad20, pad20, 0.0f, 9)), pad15, pad15)
                composer2.startReplaceableGroup(1530176382)
                val changed6 = composer2.changed(ref2)
                var fn6 = composer2.rememberedValue()
                if (changed6 || fn6 === empty) {
                    // The WPA/WPA2 text closes the row and depends only on ref2.
                    fn6 = DateComposable(ref2, 28)
                    composer2.updateRememberedValue(fn6)
                }
                val lambda6 = fn6 as Function1<*, *>
                composer2.end(false)
                ComposeUiUtils.text("WPA/WPA2", style3, 3, ConstraintScope.constrainAs(mod11, ref3, lambda6), 1, 0, composer2, 24582, 32)
                composer2.end(false)
                // As in the other layout cases, the action callback is registered as a side effect
                // only if the helpers hash changed during this pass.
                if (scope.helpersHashCode != id) {
                    ComposerEffects.sideEffect(action as Function0<Unit>, composer2)
                }
                return
            }
            else -> {
                // Handles every caseIndex other than 0 to 5. It forwards state as a Node, label as
                // a Modifier, navState uncast, action as NodeOptions and selection as
                // GraphicsStyle to nodeContent, with the low flag bit set before
                // updateChangedFlags.
                val composer2 = composer
                val changedFlags = ComposerEffects.updateChangedFlags(flags or 1)
                val selection2 = selection as GraphicsStyle
                val nav = navState
                BarcodeFormats.nodeContent(state as Node, label as Modifier, nav, action as NodeOptions, selection2, composer2, changedFlags)
            }
        }
    }
}
