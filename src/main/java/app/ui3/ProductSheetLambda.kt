/*
 * Composes one of two pieces of UI from captured values, chosen by kind. Kind 0 builds a padded
 * constraint layout. It remembers a measurer, a layout scope, a constraint set, a remeasure flag
 * and a content tracker in a fixed slot order, wires them into a measure policy and a helpers
 * callback, and then passes the product and text to ConstraintContentLambda as the layout's
 * content. Any other kind emits a layout node by hand, fills it with the cross-promo image and
 * title, and places a clickable child over it. That child's click lambda is remembered for each
 * item and handler pair.
 */
package app.ui3

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.FillElement
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Updater
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.neverEqualPolicy
import androidx.compose.runtime.structuralEqualityPolicy
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MultiMeasureLayout
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.Density
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl
import androidx.constraintlayout.compose.Measurer

import app.actions.ClickLambda
import app.layout.ConstraintMeasurePolicy
import app.layout.DesignInfoLambda
import app.layout.HelpersChangedLambda

import com.zenlatia.qrreader.UTM.crosspromo.api.retrofit.model.CrossPromoItem
import com.zenlatia.qrreader.api.Product

/** Kind 0 draws the product bottom sheet, any other kind a cross-promo card. */
class ProductSheetLambda(
    @JvmField val kind: Int,
    @JvmField val item: Any?,
    @JvmField val extra: Any?,
) : (ColumnScope, Composer, Int) -> Unit {
    override fun invoke(scope: ColumnScope, composer: Composer, flags: Int) {
        when (kind) {
            0 -> {
                // The body is skipped only when the 0x51 bits of flags equal exactly 16 and the
                // composer allows skipping. For example, 0x10 or 0x12 gives 16 and skips, while
                // 0x11 gives 0x11 and runs.
                if ((flags and 0x51) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                val inset = 15f
                // start, end and bottom inset; top keeps its default
                val padded = androidx.compose.foundation.layout.a_2.j(Modifier, inset, 0f, inset, inset, 2)
                b0.a_2.x(-1003410150, 212064437, composer, false)
                // Density is used only when the measurer is first created; after that the
                // remembered measurer is reused even if density changes.
                val density = composer.consume(LocalDensity) as Density
                // Each rememberedValue call reads the next slot, so these reads must keep the same
                // order on every composition or they will get each other's cached objects.
                val cachedMeasurer = composer.rememberedValue()
                val measurer = (if (cachedMeasurer === Composer.Empty) b0.a_2.i(density, composer) else cachedMeasurer) as Measurer
                val cachedScope = composer.rememberedValue()
                val layoutScope = (if (cachedScope === Composer.Empty) b0.a_2.e(composer) else cachedScope) as ConstraintLayoutScope
                var remeasureRequester = composer.rememberedValue()
                if (remeasureRequester === Composer.Empty) {
                    // Structural equality means that writing the flag's current value again does
                    // not invalidate its readers.
                    remeasureRequester = mutableStateOf(false, structuralEqualityPolicy())
                    composer.updateRememberedValue(remeasureRequester)
                }
                val remeasureState = remeasureRequester as MutableState<Boolean>
                val cachedConstraintSet = composer.rememberedValue()
                val constraintSet = (if (cachedConstraintSet === Composer.Empty) b0.a_2.f(layoutScope, composer) else cachedConstraintSet) as ConstraintSetForInlineDsl
                var tracker = composer.rememberedValue()
                if (tracker === Composer.Empty) {
                    // With neverEqualPolicy, every write of Unit counts as a change, so this state
                    // can force readers to recompose even though its value never differs.
                    tracker = mutableStateOf(Unit, neverEqualPolicy())
                    composer.updateRememberedValue(tracker)
                }
                val contentTracker = tracker as MutableState<Unit>
                // The measure policy is rebuilt when the measurer instance or the compared
                // constant has changed. Otherwise the cached policy is reused.
                val measurerChanged = composer.changedInstance(measurer) or composer.changed(257)
                var policy = composer.rememberedValue()
                if (measurerChanged || policy === Composer.Empty) {
                    val newPolicy = ConstraintMeasurePolicy(contentTracker, measurer, constraintSet, remeasureState, 23)
                    composer.updateRememberedValue(newPolicy)
                    policy = newPolicy
                }
                val measurePolicy = policy as MeasurePolicy
                var helpersChanged = composer.rememberedValue()
                if (helpersChanged === Composer.Empty) {
                    // This callback is built only once, which is sound because it captures only
                    // the remeasure flag and the constraint set, and both are also remembered
                    // once.
                    helpersChanged = HelpersChangedLambda(remeasureState, constraintSet, 23)
                    composer.updateRememberedValue(helpersChanged)
                }
                val onHelpersChanged = helpersChanged as Function0<*>
                val designInfoChanged = composer.changedInstance(measurer)
                var designInfo = composer.rememberedValue()
                // The design-info lambda depends only on the measurer, so it is rebuilt exactly
                // when the measurer instance changes.
                if (designInfoChanged || designInfo === Composer.Empty) {
                    designInfo = DesignInfoLambda(measurer, 23)
                    composer.updateRememberedValue(designInfo)
                }
                val layoutModifier = padded.semantics(false, designInfo as (SemanticsPropertyReceiver) -> Unit)
                // Kind 0 needs extra to be a String or null and item to be a Product or null. Any
                // other type throws ClassCastException here.
                val text = extra as String?
                val product = item as Product?
                MultiMeasureLayout(
                    layoutModifier,
                    G0.h_2.c(1200550679, ConstraintContentLambda(contentTracker, layoutScope, onHelpersChanged, product, text, 2), composer),
                    measurePolicy,
                    composer,
                    48,
                )
                // This closes the replace group for this branch; the early return at the skip
                // check leaves before it.
                composer.endReplaceGroup()
            }
            else -> {
                // The same 0x51 == 16 skip test as kind 0 applies. Here it skips the whole node,
                // so no startReusableNode or endNode runs.
                if ((flags and 0x51) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // The same FillElement is used as the modifier of the node, of the image and
                    // of the clickable overlay.
                    val fill: FillElement = androidx.compose.foundation.layout.c_2.c
                    val boxPolicy = i0.o_2.e(L0.b_2.b, false)
                    val keyHash = composer.compoundKeyHash
                    val localMap = composer.currentCompositionLocalMap
                    val materialized = L0.a_2.d(fill, composer)
                    val factory = ComposeUiNode.Constructor
                    // When inserting, a fresh node is created from the constructor; on
                    // recomposition the existing node is reused. Either way the node must be
                    // closed by endNode at the end of this branch.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    // The measure policy and the composition locals are pushed to the node each
                    // time this branch runs.
                    Updater<ComposeUiNode>(composer).set(boxPolicy, ComposeUiNode.SetMeasurePolicy)
                    Updater<ComposeUiNode>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
                    val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                    // The compound key hash is written only on insertion or when it differs from
                    // the remembered one, which avoids a redundant update on ordinary
                    // recompositions.
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        com.mbridge.msdk.dycreator.baseview.a_2.m(keyHash, composer, keyHash, setKeyHash)
                    }
                    Updater<ComposeUiNode>(composer).set(materialized, ComposeUiNode.SetModifier)
                    // Unlike kind 0, this cast is non-null, so a null item or one of another type
                    // throws here.
                    val crossPromo = item as CrossPromoItem
                    u3.q_2.b(crossPromo.imageUrl, crossPromo.title, fill, composer, 1573248)
                    val link = crossPromo.link
                    // The link is handed on only when it is non-null; a null link skips the call.
                    if (link != null) {
                        Ea.l_2.p0(link)
                    }
                    composer.startReplaceGroup(338061005)
                    // The click lambda is rebuilt when either the cross-promo item or the handler
                    // has changed, or when no lambda is cached yet. Otherwise the same instance is
                    // reused.
                    val itemChanged = composer.changed(crossPromo)
                    val handler = extra as e1.v_2?
                    val anyChanged = itemChanged or composer.changed(handler)
                    var click = composer.rememberedValue()
                    if (anyChanged || click === Composer.Empty) {
                        click = ClickLambda(1, crossPromo, handler)
                        composer.updateRememberedValue(click)
                    }
                    val onClick = click as Function0<*>
                    composer.endReplaceGroup()
                    // The remembered onClick is attached through a modifier built on the fill
                    // element for the overlay child, which is emitted last.
                    i0.o_2.a(ca.f_2.j(fill, false, null, onClick, 7), composer, 0)
                    composer.endNode()
                }
            }
        }
    }
}
