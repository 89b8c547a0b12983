/*
 * Builds the crop screen's constrained content when invoked with a composer and a changed-bits
 * int. It takes three references from the layout scope and places the crop view under the first,
 * through a cached CropViewFactory and a CropViewUpdate. An upload area goes under the third only
 * while imageUri is null. A scan button goes under the second, constrained by a
 * ReferenceConstraint on the crop reference. Factories and callbacks are rebuilt only when their
 * inputs report a change or the slot read by J holds y0.l_2.a. cropViewState is shared by the
 * factory, the updater and the scan click.
 */
package app.imagecrop

import android.net.Uri
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.unit.Density
import app.R
import app.actions.ClickAction
import app.common.LayoutChangeAction
import app.common.LayoutMeasurePolicy
import app.common.MeasurerSemantics
import app.common.ReferenceConstraint
import app.common.StateClickAction
import app.crop.CropViewUpdate
import app.layout.LayoutContent
import app.ui2.iconText
import app.util.ConstraintOutlines
import e1.v_2
import ha.B_2
import i1.X_2
import l1.m0_2
import t1.I_2
import y0.P_2
import androidx.compose.runtime.MutableState
import y1.y_2

/**
 * Content of the crop screen's constraint layout: the crop view, the upload area
 * shown while no image is picked, and the scan button.
 */
class ScanScreenContent(
    @JvmField val contentState: MutableState<Any?>,
    @JvmField val layoutScope: K1.h_2,
    @JvmField val onLayoutChanged: () -> Any?,
    @JvmField val availableHeight: Float,
    @JvmField val frameColor: Long,
    @JvmField val guideColor: Long,
    @JvmField val handleColor: Long,
    @JvmField val imageUri: Uri?,
    @JvmField val changed: Int,
    @JvmField val parentComposer: y0.m_2,
    @JvmField val onClickUpload: () -> Any?,
    @JvmField val onCropSuccess: (Any?) -> Any?,
    @JvmField val cropViewState: MutableState<Any?>,
    @JvmField val imageLoader: v_2,
    @JvmField val onImageLoaded: () -> Any?,
) : (Any?, Any?) -> Any? {

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val composer = p1 as y0.m_2
        // Only the low two bits are used. When they equal 2 and A() returns true, O() is called
        // and no content is built.
        val changedBits = (p2 as Number).toInt() and 3
        val unit = B_2.a
        if (changedBits == 2) {
            val skipping = composer as y0.p_2
            if (skipping.A()) {
                skipping.O()
                return unit
            }
        }
        contentState.value = unit
        val scope = layoutScope
        // Saved before scope.f() so the end of invoke can tell whether building the content
        // changed scope.b.
        val helpersHashCode = scope.b
        scope.f()
        val composerImpl = composer as y0.p_2
        composerImpl.T(1073461494)
        // All three references come from the one K1.h_2 held by scope.e(), requested in the order
        // crop, scan, upload.
        val refs = scope.e().b as K1.h_2
        val cropRef = refs.d()
        val scanRef = refs.d()
        val uploadRef = refs.d()
        val modifier = L0.l_2.b
        // The crop view and upload area share this height: for availableHeight 800f it is 320f.
        val height = availableHeight * 0.4f
        val cropModifier = K1.h_2.b(
            androidx.compose.foundation.layout.c_2.b(androidx.compose.foundation.layout.c_2.d(modifier, height), 1.0f),
            cropRef,
            ConstraintBlock.topStartEnd
        )
        composerImpl.T(-1073753739)
        // or, unlike ||, calls e for all three colours every time. Any change, or an empty slot,
        // builds a new factory so new colours reach a new view.
        val colorsChanged = composerImpl.e(frameColor) or composerImpl.e(guideColor) or composerImpl.e(handleColor)
        var factory = composerImpl.J()
        val empty = y0.l_2.a
        if (colorsChanged || factory === empty) {
            factory = CropViewFactory(frameColor, guideColor, handleColor, cropViewState)
            composerImpl.d0(factory)
        }
        val cropViewFactory = factory as (Any?) -> Any?
        composerImpl.q(false)
        // The factory is reused across runs, but a new CropViewUpdate holding imageUri,
        // imageLoader, cropViewState and onImageLoaded is made on each run.
        androidx.compose.ui.viewinterop.a_2.b(
            cropViewFactory,
            cropModifier,
            CropViewUpdate(imageUri, imageLoader, cropViewState, onImageLoaded),
            composerImpl,
            0,
            0
        )
        // Closed after the if block, whether or not the upload area is built.
        composerImpl.T(-1073670017)
        val parent = parentComposer
        val flags = changed
        // The upload area exists only while no image is chosen; once imageUri is set, only the
        // crop view and scan button remain.
        if (imageUri == null) {
            val uploadBackground = H.i_2.n0(R.drawable.icon_upload_file_background, composerImpl, 0)
            val uploadModifier = androidx.compose.foundation.layout.a_2.f(
                androidx.compose.foundation.layout.c_2.b(androidx.compose.foundation.layout.c_2.d(modifier, height), 1.0f),
                15f
            )
            composerImpl.T(-1073661803)
            val onUpload = onClickUpload
            // Reads bits 16 to 18 of changed. With 0x20000 there, the second test holds and the
            // click is rebuilt. With 0x00000 or 0x40000, the xor gives 0x30000 or 0x70000, above
            // 131072, so parent.f(onUpload) decides. With 0x10000 or 0x30000, neither test holds
            // and the stored ClickAction is kept unless the slot is empty.
            val uploadChanged =
                (((0x70000 and flags) xor 0x30000) > 131072 && (parent as y0.p_2).f(onUpload)) ||
                    (flags and 0x30000) == 131072
            var uploadClick = composerImpl.J()
            if (uploadChanged || uploadClick === empty) {
                uploadClick = ClickAction(2, onUpload)
                composerImpl.d0(uploadClick)
            }
            val onUploadClick = uploadClick as () -> Any?
            composerImpl.q(false)
            // The upload click goes into ca.f_2.j with the sized modifier before it is bound to
            // uploadRef with topStartEndSpread.
            val uploadConstrained = K1.h_2.b(
                ca.f_2.j(uploadModifier, false, null, onUploadClick, 7),
                uploadRef,
                ConstraintBlock.topStartEndSpread
            )
            ConstraintOutlines.startGroups(-1003410150, 212064437, composerImpl, false)
            val density = composerImpl.k(m0_2.f) as Density
            val cachedMeasurer = composerImpl.J()
            // The measurer, the inner scope and the constraint set each come from the slot when it
            // holds a value, otherwise from the matching ConstraintOutlines remember function.
            val measurer = (if (cachedMeasurer === empty) ConstraintOutlines.rememberMeasurer(density, composerImpl) else cachedMeasurer) as K1.p_2
            val cachedScope = composerImpl.J()
            val innerScope = (if (cachedScope === empty) ConstraintOutlines.rememberLayoutScope(composerImpl) else cachedScope) as K1.h_2
            var invalidState = composerImpl.J()
            // Both states are created once with y0.d_2.L and stored. layoutInvalid starts false
            // and contentTracker starts as B_2.a, and the policy, the change action and
            // LayoutContent share these same objects.
            if (invalidState === empty) {
                invalidState = y0.d_2.L(false, P_2.h)
                composerImpl.d0(invalidState)
            }
            val layoutInvalid = invalidState as MutableState<Any?>
            val cachedConstraintSet = composerImpl.J()
            val constraintSet = (if (cachedConstraintSet === empty) ConstraintOutlines.rememberConstraintSet(innerScope, composerImpl) else cachedConstraintSet) as K1.k
            var trackerState = composerImpl.J()
            if (trackerState === empty) {
                trackerState = y0.d_2.L(unit, P_2.d)
                composerImpl.d0(trackerState)
            }
            val contentTracker = trackerState as MutableState<Any?>
            val measurerChanged = composerImpl.h(measurer)
            // The policy is rebuilt when d(257) or h(measurer) reports a change; or makes both
            // calls run.
            val policyChanged = composerImpl.d(257) or measurerChanged
            var policy = composerImpl.J()
            if (policyChanged || policy === empty) {
                policy = LayoutMeasurePolicy(contentTracker, measurer, constraintSet, layoutInvalid, 9)
                composerImpl.d0(policy)
            }
            val measurePolicy = policy as MeasurePolicy
            var changeAction = composerImpl.J()
            // Has no change check, so it is built once and keeps the first layoutInvalid and
            // constraintSet.
            if (changeAction === empty) {
                changeAction = LayoutChangeAction(layoutInvalid, constraintSet, 9)
                composerImpl.d0(changeAction)
            }
            val onConstraintsChanged = changeAction as () -> Any?
            val semanticsChanged = composerImpl.h(measurer)
            var semantics = composerImpl.J()
            if (semanticsChanged || semantics === empty) {
                semantics = MeasurerSemantics(measurer, 9)
                composerImpl.d0(semantics)
            }
            // The semantics function goes to r1.k.a with the upload modifier. LayoutContent
            // receives contentTracker, innerScope, the change action and uploadBackground, and is
            // laid out by measurePolicy.
            X_2.a(
                r1.k.a(uploadConstrained, false, semantics as (Any?) -> Any?),
                G0.h_2.c(1200550679, LayoutContent(contentTracker, innerScope, onConstraintsChanged, uploadBackground, 2), composerImpl),
                measurePolicy,
                composerImpl,
                48
            )
            composerImpl.q(false)
        }
        composerImpl.q(false)
        composerImpl.T(-1073559202)
        val cropRefChanged = composerImpl.f(cropRef)
        var scanConstraint = composerImpl.J()
        // The scan constraint depends only on cropRef, so it is rebuilt only when f reports
        // cropRef changed or the slot is empty.
        if (cropRefChanged || scanConstraint === empty) {
            scanConstraint = ReferenceConstraint(cropRef, 25)
            composerImpl.d0(scanConstraint)
        }
        val scanConstrain = scanConstraint as (Any?) -> Any?
        composerImpl.q(false)
        val scanModifier = K1.h_2.b(modifier, scanRef, scanConstrain)
        composerImpl.T(-1073551209)
        val onCrop = onCropSuccess
        // The same test on bits 10 to 12. 0x800 rebuilds at once; 0x000 or 0x1000 asks
        // parent.f(onCrop); 0x400 or 0xC00 keeps the stored action.
        val cropChanged =
            (((flags and 0x1c00) xor 0xc00) > 2048 && (parent as y0.p_2).f(onCrop)) ||
                (flags and 0xc00) == 2048
        var scanClick = composerImpl.J()
        if (cropChanged || scanClick === empty) {
            // Gets cropViewState, the same state CropViewFactory fills with the created view,
            // along with onCrop.
            scanClick = StateClickAction(3, cropViewState, onCrop)
            composerImpl.d0(scanClick)
        }
        val onScanClick = scanClick as () -> Any?
        composerImpl.q(false)
        val clickableScan = ca.f_2.j(scanModifier, false, null, onScanClick, 7)
        val primaryDark = G.d_2.v(composerImpl, R.color.color_primary_dark)
        // One 10f value feeds both the shape from p0.e_2.a and the a_2.f call around the
        // background.
        val padding = 10f
        val buttonModifier = androidx.compose.foundation.layout.a_2.f(
            androidx.compose.foundation.a_2.b(clickableScan, primaryDark, p0.e_2.a(padding)),
            padding
        )
        val label = V7.d_2.v0(composerImpl, R.string.scan)
        val fontSize = G.d_2.I(16)
        val white = G.d_2.v(composerImpl, R.color.white)
        val weight = y_2.h
        // The label is the scan string in white at size 16 with weight y_2.h. icon_scanned goes
        // with 24f and white, and the text modifier starts from c_2.b(modifier, 0.7f) with 12f
        // given to a_2.j.
        iconText(
            buttonModifier,
            label,
            null,
            I_2(white, fontSize, weight, 0L, 0, 0L, 16777208),
            androidx.compose.foundation.layout.a_2.j(
                androidx.compose.foundation.layout.c_2.b(modifier, 0.7f),
                12f,
                0.0f,
                0.0f,
                0.0f,
                14
            ),
            R.drawable.icon_scanned,
            24f,
            G.d_2.v(composerImpl, R.color.white),
            composerImpl,
            14180352,
            4
        )
        composerImpl.q(false)
        // A differing value hands onLayoutChanged to y0.d_2.h; an equal one leaves it uncalled.
        if (scope.b != helpersHashCode) {
            y0.d_2.h(onLayoutChanged, composerImpl)
        }
        return unit
    }
}
