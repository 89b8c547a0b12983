/*
 * Draws the scanner screen as a function of a composer and a change mask. The screen holds a
 * preview built from previewView, an overlay view, an optional pro badge, a flash toggle, a row
 * for the newest scanned barcode, and two nested blocks that hold the zoom controls and the scan
 * actions. Each element gets its own reference from createdRefs.d() and a constraint lambda,
 * combined with its modifier through K1.h_2.b. Input state comes from the y0.V_2 holders:
 * scanResult (read as a Camera), isProAccount and maximumSize. clickState is written on every call
 * that is not skipped. Each nested block keeps its own measurer, layout scope, constraint set and
 * two state holders through impl.J() and impl.d0().
 */
package app.ui3

import android.content.Context
import android.graphics.ColorFilter
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.os.Build
import android.util.Log
import androidx.camera.core.Camera
import androidx.camera.view.PreviewView
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.drawscope.translate
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.unit.Density
import app.history.ui.ScannerFragmentCallback
import app.qrcode.export.ScannerUtils
import app.resources.Color2
import app.resources.ImageResources
import app.resources.StringKeys
import app.result.ScanResults
import app.scan.ScannerOverlay
import app.ui2.ComposeUiUtils
import com.zenlatia.qrreader.models.ParsedBarcode
import kotlin.jvm.internal.Ref
import w0.E1_2

/**
 * The y0.V_2 fields are read through .value on each call, so one instance gives different output
 * as those holders change. mode and handle are passed on unchanged to ZoomControlsContent and
 * ScanActionsContent.
 */
class ScanResultContent3(
    @JvmField val clickState: y0.V_2<Unit>,
    @JvmField val refs: K1.h_2,
    @JvmField val onRefSet: () -> Unit,
    @JvmField val scanResult: y0.V_2<Any?>,
    @JvmField val context: Context,
    @JvmField val onScanned: ScannerFragmentCallback,
    @JvmField val isFlashOn: Boolean,
    @JvmField val lastScannedBarcodes: SnapshotStateList<*>?,
    @JvmField val overlayView: ScannerOverlay,
    @JvmField val previewView: PreviewView,
    @JvmField val isProAccount: y0.V_2<Boolean>,
    @JvmField val maximumSize: y0.V_2<Boolean>,
    @JvmField val mode: Int,
    @JvmField val handle: Boolean,
    @JvmField val canStartSaveScan: y0.V_2<Unit>
) : (Any?, Any?) -> Any? {

    /**
     * Silences warnings for the casts to generic types such as y0.V_2<Boolean>. Only the outer
     * class is checked at run time, so a holder of another value type fails later, where its value
     * is used.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composerArg: Any?, changedArg: Any?): Any? {
        val composer = composerArg as y0.m_2
        // Only the low two bits of the mask are kept, and the body is skipped only when they equal
        // 2 and A() returns true. For example, changedArg 6 gives 6 and 3 = 2, so A() decides.
        // changedArg 1 gives 1, so the body always runs.
        val changed = (changedArg as Number).toInt() and 3
        if (changed == 2) {
            val skipComposer = composer as y0.p_2
            if (skipComposer.A()) {
                skipComposer.O()
                return Unit
            }
        }
        // clickState gets a write on every call that reaches the body, even when nothing else has
        // changed.
        clickState.value = Unit
        val scope = refs
        // Keeps refs.b as it was before refs.f(). The test at the end compares against it to
        // decide whether onRefSet is passed to y0.d_2.h.
        val previousHelpers = scope.b
        scope.f()
        val impl = composer as y0.p_2
        impl.T(-963511144)
        // The "AgainCreated" and "switchToFragment" log lines are written on every call that
        // reaches the body.
        Log.d("AgainCreated", "parent")
        // refs.e().b is cast to K1.h_2, and each of the seven reference names below takes the
        // result of one d() call, in this order.
        val createdRefs = scope.e().b as K1.h_2
        val lastScanRef = createdRefs.d()
        val previewRef = createdRefs.d()
        val overlayRef = createdRefs.d()
        val proRef = createdRefs.d()
        val flashRef = createdRefs.d()
        val controlsRef = createdRefs.d()
        val actionsRef = createdRefs.d()
        Log.d("switchToFragment", "ConstraintLayout")
        val resultState = scanResult
        // This cast throws if the state holds something other than Camera or null. A null result
        // skips ScanResults.handle entirely.
        val result = resultState.value as Camera?
        val overlay = overlayView
        if (result != null) {
            // While scanResult holds a Camera, ScanResults.handle receives it and the overlay on
            // every call that reaches here, not only when the value changes.
            ScanResults.handle(result, overlay)
        }
        // viewRef is a new holder on each call. It is filled with a new ScanPreviewView built on
        // ctx and then handed to RefViewFactory along with the overlay constraints.
        val viewRef = Ref.ObjectRef<Any?>()
        val ctx = context
        viewRef.element = ScanPreviewView(ctx)
        val modifierCompanion = L0.l_2.b
        val fillMaxSize: Modifier = androidx.compose.foundation.layout.c_2.c
        val previewModifier = K1.h_2.b(fillMaxSize, previewRef, ConstrainLambdas.previewConstraints)
        val slot = previewView
        // The same previewView instance held by this object is wrapped by e1.v_2(slot, 3) and
        // passed with the preview constraints on every call.
        androidx.compose.ui.viewinterop.a_2.b(e1.v_2(slot, 3), previewModifier, null, impl, 0, 4)
        val overlayModifier = K1.h_2.b(fillMaxSize, overlayRef, ConstrainLambdas.overlayConstraints)
        androidx.compose.ui.viewinterop.a_2.b(RefViewFactory(viewRef, 1), overlayModifier, null, impl, 0, 4)
        impl.T(-308169949)
        val proAccount = isProAccount.value
        val empty = y0.l_2.a
        val callback = onScanned
        // Pro badge, shown only when the account is not pro
        if (!proAccount) {
            impl.T(-308168409)
            val callbackChanged = impl.f(callback)
            var proClickSlot = impl.J()
            // The click action is rebuilt only when impl.f(callback) is true or the slot still
            // holds y0.l_2.a. Otherwise the ScannerCallbackAction from an earlier call is reused.
            if (callbackChanged || proClickSlot === empty) {
                proClickSlot = ScannerCallbackAction(callback, 2)
                impl.d0(proClickSlot)
            }
            val onProClick = proClickSlot as () -> Unit
            impl.q(false)
            // The badge image fills the box behind the text: drawn in the box's padded area, as an image
            // of matchParentSize (BoxScope's, held by no public object outside a Box lambda) would be.
            val proPainter = H.i_2.n0(ImageResources.icon_pro_home, impl, 0)
            val contentScale = i1.i_2.e
            val proModifier = androidx.compose.foundation.layout.a_2.g(
                K1.h_2.b(ca.f_2.j(modifierCompanion, false, null, onProClick, 7), proRef, ConstrainLambdas.proBadgeConstraints),
                12f, 6f
            ).drawBehind {
                // paint(sizeToIntrinsics = false) would stretch the box to all the room it is given.
                val scale = contentScale.computeScaleFactor(proPainter.intrinsicSize, size)
                val drawn = Size(proPainter.intrinsicSize.width * scale.scaleX, proPainter.intrinsicSize.height * scale.scaleY)
                // Centres the drawn size inside the box. With a 200x200 box, a 100x50 intrinsic
                // size and a factor of 2 on both axes, drawn is 200x100 and the offset is (0, 50).
                translate((size.width - drawn.width) / 2, (size.height - drawn.height) / 2) { with(proPainter) { draw(drawn) } }
            }
            val boxPolicy = i0.o_2.e(L0.b_2.b, false)
            val compoundKey = impl.P
            val localMap = impl.m()
            val materialized = L0.a_2.d(proModifier, impl)
            val nodeFactory = k1.i_2.b
            impl.X()
            // impl.O picks impl.l(nodeFactory) or impl.g0() before the y0.d_2.T calls pass in the
            // box policy, the locals and the modifier. The compound key is passed on only when
            // impl.O is true or impl.J() differs from it.
            if (impl.O) {
                impl.l(nodeFactory)
            } else {
                impl.g0()
            }
            y0.d_2.T(boxPolicy, k1.i_2.e, impl)
            y0.d_2.T(localMap, k1.i_2.d, impl)
            val setCompoundKey = k1.i_2.f
            if (impl.O || impl.J() != compoundKey) {
                com.mbridge.msdk.dycreator.baseview.a_2.m(compoundKey, impl, compoundKey, setCompoundKey)
            }
            y0.d_2.T(materialized, k1.i_2.c, impl)
            val proText = V7.d_2.v0(impl, StringKeys.pro)
            val proFontSize = G.d_2.I(16)
            val proColor = G.d_2.v(impl, Color2.white)
            val proWeight = y1.y_2.h
            val proStyle = t1.I_2(proColor, proFontSize, proWeight, 0L, 0, 0L, 16777208)
            val proLineHeight = G.d_2.I(16)
            val proTextModifier = androidx.compose.foundation.layout.c_2.b(modifierCompanion, 1.0f)
            val topPadding = 10f
            val bottomPadding = topPadding
            E1_2.a(
                proText, androidx.compose.foundation.layout.a_2.j(proTextModifier, 0.0f, topPadding, 0.0f, bottomPadding, 5), 0L,
                proLineHeight, null, null, null, 0L, null, E1.i_2(3), 0L, 0, false, 0, 0, null, proStyle, impl, 3120, 0, 65012
            )
            impl.q(true)
        }
        // This impl.q(false) runs whether or not the badge block ran. Inside that block,
        // impl.q(true) is the last call.
        impl.q(false)
        val flashPainter = H.i_2.n0(ImageResources.icon_flash, impl, 0)
        val flashOn = isFlashOn
        // FlashToggleAction captures the overlay, the isFlashOn value at this call, the scanResult
        // holder and ctx.
        val flashModifier = K1.h_2.b(
            ca.f_2.j(modifierCompanion.placeholderWord("Flash"), false, null, FlashToggleAction(overlay, flashOn, resultState, ctx), 7),
            flashRef, ConstrainLambdas.flashConstraints
        )
        // The tint follows isFlashOn: color_primary_dark when it is on, white when it is off. Each
        // branch opens with its own T key, and both reach the same impl.q(false) after the colour
        // is read.
        val tintColorRes: Int
        if (flashOn) {
            impl.T(-308078808)
            tintColorRes = Color2.color_primary_dark
        } else {
            impl.T(-308077119)
            tintColorRes = Color2.white
        }
        val tint = G.d_2.v(impl, tintColorRes)
        impl.q(false)
        val filter: ColorFilter
        // On API 29 and later, the filter comes from S0.n_2.a.a(tint, 5). On older versions, a
        // PorterDuffColorFilter is built from S0.M_2.G(tint) and S0.M_2.J(5). In both cases the
        // filter goes to S0.m_2 together with the tint and the same 5.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            filter = S0.n_2.a.a(tint, 5)
        } else {
            val argb = S0.M_2.G(tint)
            val mode: PorterDuff.Mode = S0.M_2.J(5)
            filter = PorterDuffColorFilter(argb, mode)
        }
        com.bumptech.glide.c_2.c(flashPainter, null, flashModifier, null, null, 0.0f, S0.m_2(tint, 5, filter), impl, 56, 56)
        impl.T(-308072171)
        val sizeState = maximumSize
        // Row with the most recently scanned barcode
        if (sizeState.value) {
            val barcodes = lastScannedBarcodes
            // The row needs maximumSize to be true and lastScannedBarcodes to be non-null and
            // non-empty. Otherwise only the impl.q(false) after this block runs.
            if (barcodes != null && barcodes.size > 0) {
                val rowModifier = androidx.compose.foundation.layout.c_2.b(modifierCompanion, 1.0f)
                impl.T(-308066601)
                val flashRefChanged = impl.f(flashRef)
                var constrainSlot = impl.J()
                if (flashRefChanged || constrainSlot === empty) {
                    // Rebuilt only when impl.f(flashRef) is true or the slot still holds y0.l_2.a.
                    // This row passes 10 with flashRef, while the actions block passes 13 with
                    // controlsRef.
                    constrainSlot = RefConstraints(flashRef, 10)
                    impl.d0(constrainSlot)
                }
                val lastScanConstraints = constrainSlot as (Any?) -> Unit
                impl.q(false)
                val constrainedRow = K1.h_2.b(rowModifier, lastScanRef, lastScanConstraints)
                impl.T(-308059613)
                val callbackChanged = impl.f(callback)
                var rowClickSlot = impl.J()
                if (callbackChanged || rowClickSlot === empty) {
                    rowClickSlot = ScannerCallbackAction(callback, 0)
                    impl.d0(rowClickSlot)
                }
                val onRowClick = rowClickSlot as () -> Unit
                impl.q(false)
                var formattedText: String? = null
                val rowBackground = androidx.compose.foundation.layout.a_2.f(
                    androidx.compose.foundation.a_2.b(
                        ca.f_2.j(constrainedRow, false, null, onRowClick, 7),
                        G.d_2.v(impl, Color2.unSelectedNavigationItem), S0.M_2.a
                    ), 10f
                )
                val size = barcodes.size
                val barcode = barcodes[barcodes.size - 1] as ParsedBarcode?
                if (barcode != null) {
                    formattedText = barcode.formattedText
                }
                // The heading is the count followed by the newest barcode's text. For example,
                // three barcodes whose last element has formattedText "ABC" give "3. ABC".
                val heading = "$size. ${formattedText!!}"
                val textAlign = E1.i_2(5)
                val rowFontSize = G.d_2.I(14)
                val rowColor = G.d_2.v(impl, Color2.white)
                val rowWeight = y1.y_2.h
                // The icon comes from ScannerUtils.buildCreateModels, called with ctx and the same
                // last element of barcodes.
                ComposeUiUtils.textFieldWithHeading(
                    rowBackground, heading, textAlign, t1.I_2(rowColor, rowFontSize, rowWeight, 0L, 0, 0L, 16777208),
                    androidx.compose.foundation.layout.a_2.j(
                        androidx.compose.foundation.layout.c_2.b(modifierCompanion, 0.8f), 12f,
                        0.0f, 0.0f, 0.0f, 14
                    ),
                    ScannerUtils.buildCreateModels(ctx, barcodes[barcodes.size - 1] as ParsedBarcode).icon, 24,
                    G.d_2.v(impl, Color2.white), impl, 14180352, 0
                )
            }
        }
        impl.q(false)
        // The guideline comes from scope.c(0.55f) on refs. GuidelineConstraints built from it is
        // replaced only when impl.f(guideline) is true or the slot is empty.
        val guideline = scope.c(0.55f)
        val controlsBackground = androidx.compose.foundation.a_2.b(
            androidx.compose.foundation.layout.a_2.f(androidx.compose.foundation.layout.c_2.n(modifierCompanion), 20f),
            G.d_2.v(impl, Color2.black), p0.e_2.a(30)
        )
        val startPadding = 8f
        val endPadding = startPadding
        val controlsPadded = androidx.compose.foundation.layout.a_2.j(controlsBackground, startPadding, 0.0f, endPadding, 0.0f, 10)
        impl.T(-308009140)
        val guidelineChanged = impl.f(guideline)
        var guidelineSlot = impl.J()
        if (guidelineChanged || guidelineSlot === empty) {
            guidelineSlot = GuidelineConstraints(guideline, 1)
            impl.d0(guidelineSlot)
        }
        val controlsConstraints = guidelineSlot as (Any?) -> Unit
        impl.q(false)
        val controlsModifier = K1.h_2.b(controlsPadded, controlsRef, controlsConstraints)
        // The actions block below writes out T(-1003410150), T(212064437) and q(false) using the
        // same two numbers that are passed here.
        b0.a_2.x(-1003410150, 212064437, impl, false)
        val localDensity = l1.m0_2.f
        val density = impl.k(localDensity) as Density
        val measurerSlot = impl.J()
        // Measurer, layout scope and constraint set each take the slot value when it is not
        // y0.l_2.a, and otherwise take the result of a b0.a_2 call built from density, impl or the
        // layout scope.
        val measurer = (if (measurerSlot === empty) b0.a_2.i(density, impl) else measurerSlot) as K1.p_2
        val scopeSlot = impl.J()
        val layoutScope = (if (scopeSlot === empty) b0.a_2.e(impl) else scopeSlot) as K1.h_2
        var remeasureSlot = impl.J()
        val neverEqual = y0.P_2.h
        if (remeasureSlot === empty) {
            // remeasureRequested starts as false with y0.P_2.h, and contentTracker starts as Unit
            // with y0.P_2.d. Each is created only when its slot is empty. Both go to
            // ConstraintMeasurePolicy, and remeasureRequested also goes to ConstraintRemeasure.
            remeasureSlot = y0.d_2.L(false, neverEqual)
            impl.d0(remeasureSlot)
        }
        val remeasureRequested = remeasureSlot as y0.V_2<Boolean>
        val constraintSetSlot = impl.J()
        val constraintSet = (if (constraintSetSlot === empty) b0.a_2.f(layoutScope, impl) else constraintSetSlot) as K1.k
        var trackerSlot = impl.J()
        val structural = y0.P_2.d
        if (trackerSlot === empty) {
            trackerSlot = y0.d_2.L(Unit, structural)
            impl.d0(trackerSlot)
        }
        val contentTracker = trackerSlot as y0.V_2<Unit>
        // `or` does not short-circuit, so impl.d(257) is still called when impl.h(measurer) is
        // already true. The policy is rebuilt when either call returns true or the slot is empty.
        val policyInvalid = impl.h(measurer) or impl.d(257)
        var policySlot = impl.J()
        if (policyInvalid || policySlot === empty) {
            policySlot = ConstraintMeasurePolicy(contentTracker, measurer, constraintSet, remeasureRequested, 1)
            impl.d0(policySlot)
        }
        val measurePolicy = policySlot as MeasurePolicy
        var helpersSlot = impl.J()
        // ConstraintRemeasure is created only while its slot is empty, so it keeps the
        // remeasureRequested and constraintSet it was first built with.
        if (helpersSlot === empty) {
            helpersSlot = ConstraintRemeasure(remeasureRequested, constraintSet, 1)
            impl.d0(helpersSlot)
        }
        val onHelpersChanged = helpersSlot as () -> Unit
        val measurerChanged = impl.h(measurer)
        var semanticsSlot = impl.J()
        if (measurerChanged || semanticsSlot === empty) {
            semanticsSlot = ConstraintSemantics(measurer, 1)
            impl.d0(semanticsSlot)
        }
        // The semantics lambda depends only on the measurer and is rebuilt when impl.h(measurer)
        // is true. r1.k.a receives false as its second argument.
        val controlsSemantics = r1.k.a(controlsModifier, false, semanticsSlot as (Any?) -> Unit)
        val contentMode = mode
        val contentResultState = scanResult
        // ZoomControlsContent gets the tracker, layout scope and helper callback of this block,
        // plus mode, overlay and scanResult. It is wrapped by G0.h_2.c under key 1200550679, the
        // same key the actions content uses.
        i1.X_2.a(
            controlsSemantics,
            G0.h_2.c(1200550679, ZoomControlsContent(contentTracker, layoutScope, onHelpersChanged, contentMode, overlay, contentResultState), impl),
            measurePolicy, impl, 48
        )
        impl.q(false)
        Log.d("switchToFragment", "ConstraintLayout2")
        val actionsBase = androidx.compose.foundation.layout.c_2.n(modifierCompanion)
        val actionsVertical = 10f
        val actionsBackground = androidx.compose.foundation.a_2.b(
            androidx.compose.foundation.layout.a_2.f(actionsBase, actionsVertical),
            G.d_2.v(impl, Color2.black), p0.e_2.a(25)
        )
        val actionsHorizontal = 12f
        // For the actions block, 12 on each side and 10 above and below go to a_2.i. The same 10
        // also goes to a_2.f before the black background with p0.e_2.a(25).
        val actionsPadded = androidx.compose.foundation.layout.a_2.i(actionsBackground, actionsHorizontal, actionsVertical, actionsHorizontal, actionsVertical)
        impl.T(-307834067)
        val controlsRefChanged = impl.f(controlsRef)
        var actionsConstrainSlot = impl.J()
        if (controlsRefChanged || actionsConstrainSlot === empty) {
            // The actions constraints take controlsRef and are rebuilt when impl.f(controlsRef) is
            // true or the slot is empty.
            actionsConstrainSlot = RefConstraints(controlsRef, 13)
            impl.d0(actionsConstrainSlot)
        }
        val actionsConstraints = actionsConstrainSlot as (Any?) -> Unit
        impl.q(false)
        val actionsModifier = K1.h_2.b(actionsPadded, actionsRef, actionsConstraints)
        impl.T(-1003410150)
        impl.T(212064437)
        impl.q(false)
        val actionsDensity = impl.k(localDensity) as Density
        val actionsMeasurerSlot = impl.J()
        val actionsMeasurer = (if (actionsMeasurerSlot === empty) b0.a_2.i(actionsDensity, impl) else actionsMeasurerSlot) as K1.p_2
        val actionsScopeSlot = impl.J()
        val actionsLayoutScope = (if (actionsScopeSlot === empty) b0.a_2.e(impl) else actionsScopeSlot) as K1.h_2
        var actionsRemeasureSlot = impl.J()
        if (actionsRemeasureSlot === empty) {
            actionsRemeasureSlot = y0.d_2.L(false, neverEqual)
            impl.d0(actionsRemeasureSlot)
        }
        val actionsRemeasureRequested = actionsRemeasureSlot as y0.V_2<Boolean>
        val actionsConstraintSetSlot = impl.J()
        val actionsConstraintSet = (if (actionsConstraintSetSlot === empty) b0.a_2.f(actionsLayoutScope, impl) else actionsConstraintSetSlot) as K1.k
        var actionsTrackerSlot = impl.J()
        if (actionsTrackerSlot === empty) {
            actionsTrackerSlot = y0.d_2.L(Unit, structural)
            impl.d0(actionsTrackerSlot)
        }
        val actionsContentTracker = actionsTrackerSlot as y0.V_2<Unit>
        // Uses the same non-short-circuit `or` as the controls block, so both checks run on every
        // call. In this block, ConstraintMeasurePolicy, ConstraintRemeasure and
        // ConstraintSemantics each get 2 where the controls block passes 1.
        val actionsPolicyInvalid = impl.h(actionsMeasurer) or impl.d(257)
        var actionsPolicySlot = impl.J()
        if (actionsPolicyInvalid || actionsPolicySlot === empty) {
            actionsPolicySlot = ConstraintMeasurePolicy(actionsContentTracker, actionsMeasurer, actionsConstraintSet, actionsRemeasureRequested, 2)
            impl.d0(actionsPolicySlot)
        }
        val actionsMeasurePolicy = actionsPolicySlot as MeasurePolicy
        var actionsHelpersSlot = impl.J()
        if (actionsHelpersSlot === empty) {
            actionsHelpersSlot = ConstraintRemeasure(actionsRemeasureRequested, actionsConstraintSet, 2)
            impl.d0(actionsHelpersSlot)
        }
        val actionsOnHelpersChanged = actionsHelpersSlot as () -> Unit
        val actionsMeasurerChanged = impl.h(actionsMeasurer)
        var actionsSemanticsSlot = impl.J()
        if (actionsMeasurerChanged || actionsSemanticsSlot === empty) {
            actionsSemanticsSlot = ConstraintSemantics(actionsMeasurer, 2)
            impl.d0(actionsSemanticsSlot)
        }
        val actionsSemantics = r1.k.a(actionsModifier, false, actionsSemanticsSlot as (Any?) -> Unit)
        val saveScanState = canStartSaveScan
        val handleFlag = handle
        // Besides the block's own tracker, layout scope and helper callback, ScanActionsContent
        // gets the scanner callback, overlay, maximumSize, handle and canStartSaveScan.
        i1.X_2.a(
            actionsSemantics,
            G0.h_2.c(
                1200550679,
                ScanActionsContent(actionsContentTracker, actionsLayoutScope, actionsOnHelpersChanged, callback, overlay, sizeState, handleFlag, saveScanState),
                impl
            ),
            actionsMeasurePolicy, impl, 48
        )
        impl.q(false)
        impl.q(false)
        // The comparison uses equals against the value read before refs.f(). onRefSet is passed to
        // y0.d_2.h only when refs.b changed during this body.
        if (scope.b != previousHelpers) {
            y0.d_2.h(onRefSet, impl)
        }
        return Unit
    }
}
