/*
 * Draws one of three screens, picked by `branch`, from a single two-argument invoke that receives
 * a composer object and a change mask. Branch 0 is a create-QR screen with a background, a title,
 * a badge for non-premium users and a panel with its own nested layout. Branch 1 is a history
 * screen with three tabs and a pager. Branch 2 is a gallery scan screen with a preview column, a
 * loading overlay and two ad containers. The three secondary constructors map their named
 * arguments onto the same generic fields, so `subject`, `state`, `owner`, `host`, `secondState`
 * and `environment` each hold a different kind of value in each branch. Every branch runs the same
 * steps in order: an early-exit check, a write to `contentTracker`, a snapshot of `scope.b` before
 * `scope.f()`, the content itself, and then `onHelpersChanged` when `scope.b` has moved.
 */
package app.ui3
import K1.*

import android.content.Context
import android.net.Uri
import android.widget.FrameLayout
import app.layouts.LayoutWeightElement
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.unit.Density
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.compose.LocalLifecycleOwner
import app.gallery.GalleryCallback
import app.history.HistoryPageModel
import app.layouts.AnchorConstraints
import app.layouts.ConstraintMeasurePolicy
import app.layouts.DesignInfoSemantics
import app.layouts.HelpersChangedCallback
import app.layouts.ViewFactory
import app.layouts.f
import app.resources.R.color as ColorCompanion
import app.resources.R.drawable as ImageResources
import app.resources.StringKeys
import app.widgets.BetweenConstraints
import com.zenlatia.qrreader.adsClasses.NativeAdController
import com.zenlatia.qrreader.adsClasses.remoteConfig.PresetIds
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import w0.E1_2

/**
 * Content of three ConstraintLayout screens (create QR, history tabs, gallery scan),
 * selected by [branch].
 */
class ScanScreenContent2 private constructor(
    @JvmField val branch: Int,
    @JvmField val contentTracker: y0.V_2<Any?>,
    @JvmField val scope: K1.h_2,
    @JvmField val onHelpersChanged: () -> Any?,
    @JvmField val subject: Any?,
    @JvmField val state: y0.V_2<Any?>,
    @JvmField val owner: Any?,
    @JvmField val host: Any?,
    @JvmField val secondState: Any?,
    @JvmField val environment: Any?,
) : Lambda<Any?>(2), (Any?, Any?) -> Any? {

    /**
     * Branch 0 mapping: `background` becomes `subject`, `isPremium` becomes `state`, `activity`
     * becomes `owner`, `panelHandler` becomes `host`, `panelState` becomes `secondState` and
     * `context` becomes `environment`. The casts in branch 0 depend on this exact order.
     */
    constructor(
        contentTracker: y0.V_2<Any?>,
        scope: K1.h_2,
        onHelpersChanged: () -> Any?,
        background: Painter,
        isPremium: y0.V_2<Any?>,
        activity: FragmentActivity,
        panelHandler: SnapshotStateList<Any?>,
        panelState: y0.V_2<Any?>,
        context: Context,
    ) : this(0, contentTracker, scope, onHelpersChanged, background, isPremium, activity, panelHandler, panelState, context)

    /**
     * Switches on `branch` and casts the generic fields back to the types that branch's
     * constructor stored in them. The casts throw if a field holds the wrong kind of value. Every
     * path, including the early exit, returns `ha.B_2.a`.
     */
    override fun invoke(composerObj: Any?, changed: Any?): Any? {
        // Sentinel that each cached-slot check compares against. A slot equal to it has never been
        // filled, so a new value is built and stored through `d0`.
        val empty = y0.l_2.a
        // Starting modifier that most elements extend. Every chain in this method begins from it,
        // from `fillMax`, or from `androidx.compose.foundation.layout.c_2.c`/`b`.
        val baseModifier = L0.l_2.b
        when (branch) {
            0 -> {
                val composerArg = composerObj as y0.m_2
                // When the low two bits of `changed` equal 2 and `A()` reports true, `O()` is
                // called and the branch returns before touching `contentTracker` or `scope`. With
                // any other mask value, for example 0 or 1, the full body runs.
                if (((changed as Number).toInt() and 3) == 2) {
                    val skipComposer = composerArg as y0.p_2
                    if (skipComposer.A()) {
                        skipComposer.O()
                        return ha.B_2.a
                    }
                }
                // Written on every full run, before `scope.f()`.
                contentTracker.value = ha.B_2.a
                // Captured before `scope.f()` so it can be compared with `scope.b` at the end of
                // the branch. The helpers callback is scheduled only when the two differ.
                val previousHelpersHash = scope.b
                scope.f()
                val composer = composerArg as y0.p_2
                composer.T(-829893291)
                // The refs come from successive `d()` calls in a fixed order: title, badge, panel.
                // Reordering these calls would change which ref each element receives.
                val refScope = scope.e().b as K1.h_2
                val titleRef = refScope.d()
                val badgeRef = refScope.d()
                val panelRef = refScope.d()
                val fillMax: Modifier = androidx.compose.foundation.layout.c_2.c
                // The background is drawn first across `fillMax`, so the title, badge and panel
                // are emitted after it.
                com.bumptech.glide.c_2.c(subject as Painter, "Background", fillMax, null, null, 0.0f, null, composer, 440, 120)
                val title = V7.d_2.v0(composer, StringKeys.create_qr)
                val titleSize = G.d_2.I(24)
                val titleColor = G.d_2.v(composer, ColorCompanion.white)
                val titleWeight = y1.y_2.i
                // Title style: white, size 24, with `titleWeight`. The remaining arguments are
                // passed as fixed values.
                val titleStyle = t1.I_2(titleColor, titleSize, titleWeight, 0L, 0, 0L, 16777208)
                val titleModifier = androidx.compose.foundation.layout.a_2.j(
                    androidx.compose.foundation.layout.c_2.p(baseModifier), 10f, 40f, 0.0f, 0.0f, 12
                )
                // The title's constraint lambda depends only on `badgeRef`. It is rebuilt only
                // when `f(badgeRef)` reports a change or the slot is still `empty`; otherwise the
                // stored `AnchorConstraints` is reused.
                composer.T(1497257579)
                val badgeChanged = composer.f(badgeRef)
                var titleSlot = composer.J()
                if (badgeChanged || titleSlot === empty) {
                    titleSlot = AnchorConstraints(badgeRef, 10)
                    composer.d0(titleSlot)
                }
                val titleConstrain = titleSlot as (Any?) -> Any?
                composer.q(false)
                val titleAnchored = K1.h_2.b(titleModifier, titleRef, titleConstrain)
                val titlePadding = 5f
                // The anchored title modifier gets a further 5f on all four sides, on top of the
                // 10f and 40f offsets applied in `titleModifier`.
                a.a_2.g(
                    title, titleStyle, 3,
                    androidx.compose.foundation.layout.a_2.i(titleAnchored, titlePadding, titlePadding, titlePadding, titlePadding),
                    1, 0, composer, 24576, 32
                )
                composer.T(1497270162)
                // `state` holds a Boolean in branch 0, so a premium user skips the whole badge
                // block. The group opened at 115 is closed at 164 in both cases.
                val isPremium = state.value as Boolean
                val activity = owner as FragmentActivity
                if (!isPremium) {
                    // The badge is clickable through `OpenPremiumAction(activity, 0)` and placed
                    // at `badgeRef` using the fixed `FixedConstraints.proBadge` lambda, so it is
                    // not cached in a slot the way the title's lambda is.
                    val badgeModifier = K1.h_2.b(
                        ca.f_2.j(baseModifier, false, null, OpenPremiumAction(activity, 0), 7),
                        badgeRef,
                        FixedConstraints.proBadge
                    )
                    val badgePadding = 12f
                    val paddedBadge = androidx.compose.foundation.layout.a_2.g(badgeModifier, badgePadding, 6)
                    // Opens a box node. `X()` starts it, and the branch on `composer.O` picks
                    // between `l(nodeFactory)` and `g0()`. The policy, locals and modifier are
                    // then written through the `k1.i_2` setters. The hash is written only when `O`
                    // is true or the stored value differs from `boxHash`.
                    val boxPolicy = i0.o_2.e(L0.b_2.b, false)
                    val boxHash = composer.P
                    val boxLocals = composer.m()
                    val boxModifier = L0.a_2.d(paddedBadge, composer)
                    val nodeFactory = k1.i_2.b
                    composer.X()
                    if (composer.O) {
                        composer.l(nodeFactory)
                    } else {
                        composer.g0()
                    }
                    y0.d_2.T(boxPolicy, k1.i_2.e, composer)
                    y0.d_2.T(boxLocals, k1.i_2.d, composer)
                    val setHash = k1.i_2.f
                    if (composer.O || composer.J() != boxHash) {
                        com.mbridge.msdk.dycreator.baseview.a_2.m(boxHash, composer, boxHash, setHash)
                    }
                    y0.d_2.T(boxModifier, k1.i_2.c, composer)
                    val boxScope = androidx.compose.foundation.layout.b_2.a
                    // The pro background drawable fills the box through `boxScope.b()` with
                    // `cropScale`, and the "pro" label is emitted after it in the same box.
                    val badgeBackground = H.i_2.n0(ImageResources.icon_pro_bg_blue, composer, 0)
                    val cropScale = i1.i_2.e
                    com.bumptech.glide.c_2.c(badgeBackground, null, boxScope.b(), null, cropScale, 0.0f, null, composer, 24632, 104)
                    val proLabel = V7.d_2.v0(composer, StringKeys.pro)
                    val proSize = G.d_2.I(14)
                    val proColor = G.d_2.v(composer, ColorCompanion.white)
                    val proWeight = y1.y_2.h
                    val proStyle = t1.I_2(proColor, proSize, proWeight, 0L, 0, 0L, 16777208)
                    val proLineHeight = G.d_2.I(16)
                    // The label gets `badgePadding` (12f) of padding on two opposite sides and a
                    // line height of 16.
                    E1_2.a(
                        proLabel,
                        androidx.compose.foundation.layout.a_2.j(
                            androidx.compose.foundation.layout.c_2.b(baseModifier, 1.0f), 0.0f, badgePadding, 0.0f, badgePadding, 5
                        ),
                        0L, proLineHeight, null, null, null, 0L, null, E1.i_2(3), 0L, 0,
                        false, 0, 0, null, proStyle, composer, 3120, 0, 65012
                    )
                    // Closes the box node opened by `X()` at 131. The `q(true)` calls pair with
                    // `X()`, while the `q(false)` calls pair with `T(...)` groups.
                    composer.q(true)
                }
                composer.q(false)
                val panelColor = S0.u_2.e
                val panelCorner = 24f
                // The panel fills the screen with `panelColor`. `panelCorner` is passed for the
                // first two of four corner values and 0 for the last two, and the panel gets 15f
                // of inner padding.
                val panelBase = androidx.compose.foundation.layout.a_2.f(
                    androidx.compose.foundation.a_2.b(fillMax, panelColor, p0.e_2.b(panelCorner, panelCorner, 0.0f, 0.0f, 12)),
                    15f
                )
                // The panel's constraint lambda is rebuilt when `titleRef` changes. It also
                // captures `state`, so premium status is available to it even though `state` is
                // not part of the change check.
                composer.T(1497348548)
                val titleChanged = composer.f(titleRef)
                var panelSlot = composer.J()
                if (titleChanged || panelSlot === empty) {
                    panelSlot = PanelConstraints(titleRef, state, 0)
                    composer.d0(panelSlot)
                }
                val panelConstrain = panelSlot as (Any?) -> Any?
                composer.q(false)
                val panelModifier = K1.h_2.b(panelBase, panelRef, panelConstrain)
                b0.a_2.x(-1003410150, 212064437, composer, false)
                val density = composer.k(l1.m0_2.f) as Density
                val measurerSlot = composer.J()
                // The nested layout's measurer, scope, remeasure flag, constraint set and tracker
                // are each created once, on the first run when their slot is `empty`, and then
                // reused. The remeasure flag starts as false and the tracker starts as `ha.B_2.a`.
                val measurer = (if (measurerSlot === empty) b0.a_2.i(density, composer) else measurerSlot) as K1.p_2
                val innerScopeSlot = composer.J()
                val innerScope = (if (innerScopeSlot === empty) b0.a_2.e(composer) else innerScopeSlot) as K1.h_2
                var remeasureSlot = composer.J()
                if (remeasureSlot === empty) {
                    remeasureSlot = y0.d_2.L(false, y0.P_2.h)
                    composer.d0(remeasureSlot)
                }
                val remeasureRequester = remeasureSlot as y0.V_2<Any?>
                val constraintSetSlot = composer.J()
                val constraintSet = (if (constraintSetSlot === empty) b0.a_2.f(innerScope, composer) else constraintSetSlot) as K1.k
                var trackerSlot = composer.J()
                if (trackerSlot === empty) {
                    trackerSlot = y0.d_2.L(ha.B_2.a, y0.P_2.d)
                    composer.d0(trackerSlot)
                }
                val innerTracker = trackerSlot as y0.V_2<Any?>
                // The measure policy is rebuilt when `h(measurer)` or `d(257)` reports a change.
                // It shares `remeasureRequester` and `constraintSet` with the helpers callback
                // below, so both act on the same objects.
                val policyChanged = composer.h(measurer) or composer.d(257)
                var policySlot = composer.J()
                if (policyChanged || policySlot === empty) {
                    policySlot = ConstraintMeasurePolicy(innerTracker, measurer, constraintSet, remeasureRequester, 6)
                    composer.d0(policySlot)
                }
                val measurePolicy = policySlot as MeasurePolicy
                var helpersSlot = composer.J()
                if (helpersSlot === empty) {
                    // Unlike the measure policy, this callback is built only once and is never
                    // keyed on `measurer`.
                    helpersSlot = HelpersChangedCallback(remeasureRequester, constraintSet, 6)
                    composer.d0(helpersSlot)
                }
                val innerHelpersChanged = helpersSlot as () -> Any?
                val measurerChanged = composer.h(measurer)
                var semanticsSlot = composer.J()
                if (measurerChanged || semanticsSlot === empty) {
                    // Rebuilt together with the measurer check, and then attached to
                    // `panelModifier` through `r1.k.a` to form `layoutModifier`.
                    semanticsSlot = DesignInfoSemantics(measurer, 6)
                    composer.d0(semanticsSlot)
                }
                val layoutModifier = r1.k.a(panelModifier, false, semanticsSlot as (Any?) -> Any?)
                val context = environment as Context
                val panelHandler = host as SnapshotStateList<Any?>
                val panelState = secondState as y0.V_2<Any?>
                // Lays out `CreateQrPanelContent` under `measurePolicy`. The panel content
                // receives the inner tracker, scope and helpers callback, plus the list, panel
                // state, activity and context cast back from `host`, `secondState` and
                // `environment`.
                i1.X_2.a(
                    layoutModifier,
                    G0.h_2.c(
                        1200550679,
                        CreateQrPanelContent(innerTracker, innerScope, innerHelpersChanged, panelHandler, panelState, activity, context),
                        composer
                    ),
                    measurePolicy, composer, 48
                )
                // Two closing `q(false)` calls: one for the group from the `x(...)` call at 181
                // and one for the `T(-829893291)` group opened at 84.
                composer.q(false)
                composer.q(false)
                // `onHelpersChanged` is passed on only when `scope.f()` or the content changed
                // `scope.b` during this run.
                if (scope.b != previousHelpersHash) {
                    y0.d_2.h(onHelpersChanged, composer)
                }
                return ha.B_2.a
            }
            1 -> {
                val composerArg = composerObj as y0.m_2
                if ((3 and (changed as Number).toInt()) == 2) {
                    val skipComposer = composerArg as y0.p_2
                    if (skipComposer.A()) {
                        skipComposer.O()
                        return ha.B_2.a
                    }
                }
                // Same entry steps as branch 0. Here `state` is the selected-tab holder and
                // `secondState` is a `PagerState`.
                contentTracker.value = ha.B_2.a
                val previousHelpersHash = scope.b
                scope.f()
                val composer = composerArg as y0.p_2
                composer.T(-373695289)
                val refScope = scope.e().b as K1.h_2
                // Four refs in fixed order: scanned tab, created tab, favorite tab, pager.
                val scannedRef = refScope.d()
                val createdRef = refScope.d()
                val favoriteRef = refScope.d()
                val pagerRef = refScope.d()
                composer.T(-1258980118)
                // The scanned tab's lambda depends only on `createdRef`. Both the scanned and
                // favorite tabs use `SingleRefConstraints` with `createdRef`, passing 14 and 15
                // respectively.
                val createdRefChanged = composer.f(createdRef)
                var scannedSlot = composer.J()
                if (createdRefChanged || scannedSlot === empty) {
                    scannedSlot = SingleRefConstraints(createdRef, 14)
                    composer.d0(scannedSlot)
                }
                val scannedConstrain = scannedSlot as (Any?) -> Any?
                composer.q(false)
                val scannedAnchored = K1.h_2.b(baseModifier, scannedRef, scannedConstrain)
                val coroutineScope = subject as CoroutineScope
                val pagerState = secondState as PagerState
                // Clicking a tab runs `TabSelectionAction` with the tab's own index (0, 1 or 2),
                // together with the coroutine scope, the tab state and the pager state.
                val scannedClickable = ca.f_2.j(scannedAnchored, false, null, TabSelectionAction(coroutineScope, state, pagerState, 0), 7)
                val scannedColor: androidx.compose.ui.graphics.Color
                // Tab 0 gets its index from `HistoryTabs.selectedTab(state)`. Tabs 1 and 2, and
                // all three selected flags, read `state.value` as a Number. A tab whose index
                // matches gets `color_primary_dark`; every other tab gets white.
                if (HistoryTabs.selectedTab(state) == 0) {
                    // Each color choice sits in its own `T`/`q` group with a distinct key, so
                    // switching tabs changes which group runs rather than reusing the other one.
                    composer.T(-1258962179)
                    scannedColor = G.d_2.v(composer, ColorCompanion.color_primary_dark)
                    composer.q(false)
                } else {
                    composer.T(-1258959632)
                    scannedColor = G.d_2.v(composer, ColorCompanion.white)
                    composer.q(false)
                }
                // All three tabs share the same 25f corner, 10f padding, 4f label start offset and
                // 24f icon size.
                val tabCorner = 25f
                val scannedBackground = androidx.compose.foundation.a_2.b(scannedClickable, scannedColor, p0.e_2.a(tabCorner))
                val tabPadding = 10f
                val scannedPadded = androidx.compose.foundation.layout.a_2.f(scannedBackground, tabPadding)
                val scannedLabel = V7.d_2.v0(composer, StringKeys.scanned)
                val labelBase = androidx.compose.foundation.layout.c_2.p(baseModifier)
                val labelStart = 4f
                val labelModifier = androidx.compose.foundation.layout.a_2.j(labelBase, labelStart, 0.0f, 0.0f, 0.0f, 14)
                val scannedIcon = ImageResources.icon_scanned
                val iconSize = 24f
                // Arguments are the padded clickable background, the label, the label modifier,
                // the icon, its size, black as the content color, and whether this tab is
                // selected.
                a.a_2.k(
                    scannedPadded, scannedLabel, labelModifier, scannedIcon, iconSize,
                    G.d_2.v(composer, ColorCompanion.black),
                    (state.value as Number).toInt() == 0, composer, 221568
                )
                composer.T(-1258935951)
                // The created tab's lambda depends on both neighbours and is rebuilt when either
                // `scannedRef` or `favoriteRef` reports a change.
                val createdNeighboursChanged = composer.f(scannedRef) or composer.f(favoriteRef)
                var createdSlot = composer.J()
                if (createdNeighboursChanged || createdSlot === empty) {
                    createdSlot = BetweenConstraints(scannedRef, favoriteRef, 8)
                    composer.d0(createdSlot)
                }
                val createdConstrain = createdSlot as (Any?) -> Any?
                composer.q(false)
                // Built the same way as the scanned tab, but inline, with its own index 1 and the
                // created label and icon.
                val createdClickable = ca.f_2.j(
                    K1.h_2.b(baseModifier, createdRef, createdConstrain), false, null,
                    TabSelectionAction(coroutineScope, state, pagerState, 1), 7
                )
                val createdColor: androidx.compose.ui.graphics.Color
                if ((state.value as Number).toInt() == 1) {
                    composer.T(-1258916771)
                    createdColor = G.d_2.v(composer, ColorCompanion.color_primary_dark)
                    composer.q(false)
                } else {
                    composer.T(-1258914224)
                    createdColor = G.d_2.v(composer, ColorCompanion.white)
                    composer.q(false)
                }
                a.a_2.k(
                    androidx.compose.foundation.layout.a_2.f(
                        androidx.compose.foundation.a_2.b(createdClickable, createdColor, p0.e_2.a(tabCorner)), tabPadding
                    ),
                    V7.d_2.v0(composer, StringKeys.created),
                    androidx.compose.foundation.layout.a_2.j(
                        androidx.compose.foundation.layout.c_2.p(baseModifier), labelStart, 0.0f, 0.0f, 0.0f, 14
                    ),
                    ImageResources.icon_scan_created, iconSize, G.d_2.v(composer, ColorCompanion.black),
                    (state.value as Number).toInt() == 1, composer, 221568
                )
                composer.T(-1258890902)
                val createdRefChangedAgain = composer.f(createdRef)
                var favoriteSlot = composer.J()
                if (createdRefChangedAgain || favoriteSlot === empty) {
                    favoriteSlot = SingleRefConstraints(createdRef, 15)
                    composer.d0(favoriteSlot)
                }
                val favoriteConstrain = favoriteSlot as (Any?) -> Any?
                composer.q(false)
                // The favorite tab uses index 2 and the favorite label and icon, following the
                // same pattern as the other two tabs.
                val favoriteClickable = ca.f_2.j(
                    K1.h_2.b(baseModifier, favoriteRef, favoriteConstrain), false, null,
                    TabSelectionAction(coroutineScope, state, pagerState, 2), 7
                )
                val favoriteColor: androidx.compose.ui.graphics.Color
                if ((state.value as Number).toInt() == 2) {
                    composer.T(-1258872963)
                    favoriteColor = G.d_2.v(composer, ColorCompanion.color_primary_dark)
                    composer.q(false)
                } else {
                    composer.T(-1258870416)
                    favoriteColor = G.d_2.v(composer, ColorCompanion.white)
                    composer.q(false)
                }
                a.a_2.k(
                    androidx.compose.foundation.layout.a_2.f(
                        androidx.compose.foundation.a_2.b(favoriteClickable, favoriteColor, p0.e_2.a(tabCorner)), tabPadding
                    ),
                    V7.d_2.v0(composer, StringKeys.favorite),
                    androidx.compose.foundation.layout.a_2.j(
                        androidx.compose.foundation.layout.c_2.p(baseModifier), labelStart, 0.0f, 0.0f, 0.0f, 14
                    ),
                    ImageResources.icon_fav_scan_new, iconSize, G.d_2.v(composer, ColorCompanion.black),
                    (state.value as Number).toInt() == 2, composer, 221568
                )
                val fillMax: Modifier = androidx.compose.foundation.layout.c_2.c
                composer.T(-1258843352)
                val scannedRefChanged = composer.f(scannedRef)
                var pagerSlot = composer.J()
                // The pager's lambda depends only on `scannedRef`. It is combined with `fillMax`
                // so the pager takes the remaining space at `pagerRef`.
                if (scannedRefChanged || pagerSlot === empty) {
                    pagerSlot = SingleRefConstraints(scannedRef, 16)
                    composer.d0(pagerSlot)
                }
                val pagerConstrain = pagerSlot as (Any?) -> Any?
                composer.q(false)
                val pagerModifier = K1.h_2.b(fillMax, pagerRef, pagerConstrain)
                // In branch 1, `environment` holds the page callback, `host` holds the
                // `FragmentManager` and `owner` holds the `HistoryPageModel`. All three are handed
                // to `PagerContentRenderer`.
                val pageAction = environment as (app.barcode.model.BarcodeCopy, BarcodeOption, Int, String) -> Unit
                val fragment = host as FragmentManager
                val pageModel = owner as HistoryPageModel
                // The pager receives `secondState` cast to `PagerState`, which is the same object
                // as `pagerState` above.
                aa.d_2.b(
                    0.0f, 0, 0, 3072,
                    G0.h_2.c(-262131049, PagerContentRenderer(pageModel, fragment, pageAction), composer),
                    null, pagerModifier, null, null, null, null, secondState as PagerState, null, null,
                    composer, false, false
                )
                // `currentPage` is read on each full run and passed as the first argument next to
                // the sync lambda.
                val currentPage = pagerState.currentPage
                composer.T(-1258787264)
                // `PageSyncEffect` links `pagerState` and `state`. It is rebuilt only when
                // `f(pagerState)` reports a change, and is passed together with `currentPage`.
                val pagerStateChanged = composer.f(pagerState)
                var pageSyncSlot = composer.J()
                if (pagerStateChanged || pageSyncSlot === empty) {
                    pageSyncSlot = PageSyncEffect(pagerState, state, null)
                    composer.d0(pageSyncSlot)
                }
                val pageSync = pageSyncSlot as (Any?, Any?) -> Any?
                composer.q(false)
                y0.d_2.f(currentPage, pageSync, composer)
                composer.q(false)
                // Same end-of-branch check as branch 0, comparing `scope.b` with the value saved
                // at 250.
                if (scope.b != previousHelpersHash) {
                    y0.d_2.h(onHelpersChanged, composer)
                }
                return ha.B_2.a
            }
            else -> {
                val composerArg = composerObj as y0.m_2
                if (((changed as Number).toInt() and 3) == 2) {
                    val skipComposer = composerArg as y0.p_2
                    if (skipComposer.A()) {
                        skipComposer.O()
                        return ha.B_2.a
                    }
                }
                // Same entry steps. Here `subject` is the image `Uri`, `state` is the preview
                // state and `secondState` is the loading flag.
                contentTracker.value = ha.B_2.a
                val previousHelpersHash = scope.b
                scope.f()
                val composer = composerArg as y0.p_2
                composer.T(-17922153)
                val refs = scope.e()
                val refScope = refs.b as K1.h_2
                val previewRef = refScope.d()
                // `refs.l()` runs between the first and second `d()` calls. The ref returned at
                // 420 is not stored, so the ad refs come from the two calls after it.
                refs.l()
                refScope.d()
                val topAdRef = refScope.d()
                val bottomAdRef = refScope.d()
                val scrollState = com.bumptech.glide.d_2.G(composer)
                // The column fills its area with a white background. Its first modifier step takes
                // `scrollState`, which is created through `com.bumptech.glide.d_2.G`.
                val columnModifier = androidx.compose.foundation.a_2.b(
                    com.bumptech.glide.d_2.L(androidx.compose.foundation.layout.c_2.c, scrollState),
                    G.d_2.v(composer, ColorCompanion.white),
                    S0.M_2.a
                )
                composer.T(-2078787733)
                // The column sits at `previewRef`. Its `BetweenConstraints` lambda is rebuilt when
                // either ad ref reports a change.
                val adRefsChanged = composer.f(topAdRef) or composer.f(bottomAdRef)
                var columnSlot = composer.J()
                if (adRefsChanged || columnSlot === empty) {
                    columnSlot = BetweenConstraints(topAdRef, bottomAdRef, 17)
                    composer.d0(columnSlot)
                }
                val columnConstrain = columnSlot as (Any?) -> Any?
                composer.q(false)
                val columnAnchored = K1.h_2.b(columnModifier, previewRef, columnConstrain)
                val arrangement = i0.j.a
                val columnPolicy = i0.v_2.a(L0.b_2.n, composer, 0)
                // Opens the column node with the same create-or-reuse and setter sequence as the
                // badge box. The setter values are kept in locals because the loading box below
                // reuses them.
                val columnHash = composer.P
                val columnLocals = composer.m()
                val columnNodeModifier = L0.a_2.d(columnAnchored, composer)
                val nodeFactory = k1.i_2.b
                composer.X()
                if (composer.O) {
                    composer.l(nodeFactory)
                } else {
                    composer.g0()
                }
                val setMeasurePolicy = k1.i_2.e
                y0.d_2.T(columnPolicy, setMeasurePolicy, composer)
                val setLocals = k1.i_2.d
                y0.d_2.T(columnLocals, setLocals, composer)
                val setHash = k1.i_2.f
                if (composer.O || composer.J() != columnHash) {
                    com.mbridge.msdk.dycreator.baseview.a_2.m(columnHash, composer, columnHash, setHash)
                }
                val setModifier = k1.i_2.c
                y0.d_2.T(columnNodeModifier, setModifier, composer)
                // The preview gets `layout.c_2.b` with 1.0f, built from `layout.c_2.b` rather than
                // from `baseModifier`.
                val previewModifier = androidx.compose.foundation.layout.c_2.b(androidx.compose.foundation.layout.c_2.b, 1.0f)
                composer.T(1358807056)
                // `GalleryStateAction` only captures `state`, so it is created once and never
                // rebuilt.
                var stateActionSlot = composer.J()
                if (stateActionSlot === empty) {
                    stateActionSlot = GalleryStateAction(state, 1)
                    composer.d0(stateActionSlot)
                }
                val stateAction = stateActionSlot as () -> Any?
                composer.q(false)
                composer.T(1358815490)
                // In branch 2, `owner` and `host` are both `GalleryCallback`s: the first handles
                // results and the second handles cancel. Each handler is rebuilt only when its own
                // callback object reports a change.
                val resultCallback = owner as GalleryCallback
                val resultCallbackChanged = composer.f(resultCallback)
                var resultSlot = composer.J()
                val loadingState = secondState as y0.V_2<Boolean>
                if (resultCallbackChanged || resultSlot === empty) {
                    // `ScanResultHandler` receives `loadingState`, the same holder that controls
                    // the overlay at 495.
                    resultSlot = ScanResultHandler(loadingState, resultCallback, 1)
                    composer.d0(resultSlot)
                }
                val onResult = resultSlot as (Any?) -> Any?
                composer.q(false)
                val context = environment as Context
                val previewHost = e1.v_2(context, 2)
                composer.T(1358880973)
                val cancelCallback = host as GalleryCallback
                val cancelCallbackChanged = composer.f(cancelCallback)
                var cancelSlot = composer.J()
                if (cancelCallbackChanged || cancelSlot === empty) {
                    cancelSlot = GalleryCancelAction(cancelCallback, 2)
                    composer.d0(cancelSlot)
                }
                val onCancel = cancelSlot as () -> Any?
                composer.q(false)
                // The preview gets its modifier, the `Uri`, the state action, the result handler,
                // `previewHost` built from the context, and the cancel handler.
                W3.q_2.f(previewModifier, subject as Uri, stateAction, onResult, previewHost, onCancel, composer, 454)
                composer.T(1358886598)
                // The overlay box is emitted only while `loadingState.value` is true. Its group is
                // still opened at 494 and closed at 524 when nothing is drawn.
                if (loadingState.value as Boolean) {
                    val overlayBase = androidx.compose.foundation.layout.c_2.b(baseModifier, 1.0f)
                    // The weight is the constant 1.0f, so this check passes and the throw is not
                    // reached.
                    if (!(1.0f > 0.0)) {
                        throw IllegalArgumentException("invalid weight 1.0; must be greater than zero")
                    }
                    val weight = Ea.n_2.i(1.0f, Float.MAX_VALUE)
                    // `LayoutWeightElement` gets the weight with fill set to true, so the overlay
                    // takes the column's remaining space.
                    val overlayModifier = overlayBase.f(LayoutWeightElement(weight, true))
                    val boxPolicy = i0.o_2.e(L0.b_2.g, false)
                    val boxHash = composer.P
                    val boxLocals = composer.m()
                    val boxModifier = L0.a_2.d(overlayModifier, composer)
                    composer.X()
                    if (composer.O) {
                        composer.l(nodeFactory)
                    } else {
                        composer.g0()
                    }
                    y0.d_2.T(boxPolicy, setMeasurePolicy, composer)
                    y0.d_2.T(boxLocals, setLocals, composer)
                    if (composer.O || composer.J() != boxHash) {
                        com.mbridge.msdk.dycreator.baseview.a_2.m(boxHash, composer, boxHash, setHash)
                    }
                    y0.d_2.T(boxModifier, setModifier, composer)
                    // The 50f element's click is routed to `OverlayActions.consumeClick`.
                    w0.x0_2.a(
                        ca.f_2.j(androidx.compose.foundation.layout.c_2.i(baseModifier, 50f), false, null, OverlayActions.consumeClick, 7),
                        S0.u_2.g, 0.0f, 0L, 0, composer, 48, 28
                    )
                    composer.q(true)
                }
                // Closes group 494. The following `q(true)` closes the column node opened by `X()`
                // at 445.
                composer.q(false)
                composer.q(true)
                composer.T(-2078641945)
                var adVisibleSlot = composer.J()
                if (adVisibleSlot === empty) {
                    // Created once as true and passed to the ad coroutine, which gets this same
                    // holder on every run.
                    adVisibleSlot = y0.d_2.L(true, y0.P_2.h)
                    composer.d0(adVisibleSlot)
                }
                val adVisible = adVisibleSlot as y0.V_2<Boolean>
                composer.q(false)
                val lifecycleOwner = composer.k(LocalLifecycleOwner) as LifecycleOwner
                composer.T(-2078636217)
                var topSlot = composer.J()
                if (topSlot === empty) {
                    // Each container is created once from `context` and then kept in its slot.
                    // Because of this, the view factories and the ad coroutine always see the same
                    // two `FrameLayout` instances.
                    topSlot = FrameLayout(context)
                    composer.d0(topSlot)
                }
                val topContainer = topSlot as FrameLayout
                var bottomSlot = b0.a_2.m(composer, false, -2078633849)
                if (bottomSlot === empty) {
                    bottomSlot = FrameLayout(context)
                    composer.d0(bottomSlot)
                }
                val bottomContainer = bottomSlot as FrameLayout
                // The container choice is stored in a slot, so a later change in the configured
                // position has no effect until the slot is rebuilt. Only the chosen container is
                // passed to the ad coroutine, although both are embedded.
                var adContainerSlot = b0.a_2.m(composer, false, -2078631252)
                if (adContainerSlot === empty) {
                    // The ad goes into the container matching the configured position
                    adContainerSlot = if (PresetIds.getAdTemp(
                            context,
                            PresetIds.scanFromGalleryActivity,
                            PresetIds.scanFromGallery_Ad_Position
                        )[0] == PresetIds.position_Top
                    ) {
                        topContainer
                    } else {
                        bottomContainer
                    }
                    composer.d0(adContainerSlot)
                }
                val adContainer = adContainerSlot as FrameLayout
                composer.q(false)
                // Both containers are embedded through `ViewFactory` with the `ad_bg` background
                // and 24f corners. The top one uses `FixedConstraints.topAd` and the bottom one
                // uses `FixedConstraints.bottomAd`.
                val topFactory = ViewFactory(topContainer, 10)
                val topBase = androidx.compose.foundation.layout.c_2.b(baseModifier, 1.0f)
                val adBackground = G.d_2.v(composer, ColorCompanion.ad_bg)
                val adCorner = 24f
                androidx.compose.ui.viewinterop.a_2.b(
                    topFactory,
                    K1.h_2.b(
                        androidx.compose.foundation.layout.c_2.n(
                            androidx.compose.foundation.a_2.b(topBase, adBackground, p0.e_2.a(adCorner))
                        ),
                        topAdRef, FixedConstraints.topAd
                    ),
                    null, composer, 0, 4
                )
                androidx.compose.ui.viewinterop.a_2.b(
                    ViewFactory(bottomContainer, 11),
                    K1.h_2.b(
                        androidx.compose.foundation.layout.c_2.n(
                            androidx.compose.foundation.a_2.b(
                                androidx.compose.foundation.layout.c_2.b(baseModifier, 1.0f),
                                G.d_2.v(composer, ColorCompanion.ad_bg),
                                p0.e_2.a(adCorner)
                            )
                        ),
                        bottomAdRef, FixedConstraints.bottomAd
                    ),
                    null, composer, 0, 4
                )
                composer.T(-2078566434)
                var bgColorSlot = composer.J()
                if (bgColorSlot === empty) {
                    // The background color, button type, button color, background type and
                    // auto-load flag are each computed once and cached. The two colors are the
                    // first element of the returned array.
                    bgColorSlot = PresetIds.getNativeTemplateBgColor(
                        context,
                        PresetIds.scanFromGalleryActivity,
                        PresetIds.scanFromGallery_Native_Temp_Bg_Color
                    )[0]
                    composer.d0(bgColorSlot)
                }
                val bgColor = bgColorSlot as String
                composer.q(false)
                composer.T(-2078556253)
                var btnTypeSlot = composer.J()
                if (btnTypeSlot === empty) {
                    btnTypeSlot = NativeAdController.getTemplateBtnType(
                        context,
                        PresetIds.scanFromGalleryActivity,
                        PresetIds.scanFromGallery_Native_Temp_Btn_Type
                    )
                    composer.d0(btnTypeSlot)
                }
                val btnType = (btnTypeSlot as Number).toInt()
                composer.q(false)
                composer.T(-2078545889)
                var btnColorSlot = composer.J()
                if (btnColorSlot === empty) {
                    btnColorSlot = PresetIds.getNativeTemplateBgColor(
                        context,
                        PresetIds.scanFromGalleryActivity,
                        PresetIds.scanFromGallery_Native_Temp_Btn_Color
                    )[0]
                    composer.d0(btnColorSlot)
                }
                val btnColor = btnColorSlot as String
                composer.q(false)
                composer.T(-2078535711)
                var bgTypeSlot = composer.J()
                if (bgTypeSlot === empty) {
                    bgTypeSlot = NativeAdController.getTemplateBgType(
                        context,
                        PresetIds.scanFromGalleryActivity,
                        PresetIds.scanFromGallery_Native_Temp_Bg_Type
                    )
                    composer.d0(bgTypeSlot)
                }
                val bgType = (bgTypeSlot as Number).toInt()
                composer.q(false)
                composer.T(-2078524425)
                var autoLoadSlot = composer.J()
                if (autoLoadSlot === empty) {
                    // Stored as a constant true, so `autoLoad` is always true here.
                    autoLoadSlot = true
                    composer.d0(autoLoadSlot)
                }
                val autoLoad = autoLoadSlot as Boolean
                composer.q(false)
                val templateRef = Ref.IntRef()
                // Unlike the settings above, the template is fetched again on every run. It is
                // wrapped in a new Ref.IntRef each time before being passed to the coroutine.
                templateRef.element = NativeAdController.getTemplate(
                    context,
                    PresetIds.scanFromGalleryActivity,
                    PresetIds.scanFromGallery_Native_Temp
                )
                // `environment` is the same `Context` already cast at 481, cast again for the
                // coroutine.
                val adContext = environment as Context
                // The coroutine is passed with `lifecycleOwner` as its key. It receives the chosen
                // container, the template reference, the cached style settings, `adVisible` and
                // `autoLoad`.
                y0.d_2.f(
                    lifecycleOwner,
                    LifecycleAdLoadCoroutine(
                        lifecycleOwner, adContext, adContainer, templateRef, btnType, btnColor, bgColor, bgType,
                        adVisible, autoLoad
                    ),
                    composer
                )
                composer.q(false)
                // Same end-of-branch check, comparing `scope.b` with the value saved at 412.
                if (scope.b != previousHelpersHash) {
                    y0.d_2.h(onHelpersChanged, composer)
                }
                return ha.B_2.a
            }
        }
    }

    /**
     * Branch 2 mapping: `uri` becomes `subject`, `previewState` becomes `state`, `resultCallback`
     * becomes `owner`, `cancelCallback` becomes `host`, `loadingState` becomes `secondState` and
     * `context` becomes `environment`.
     */
    constructor(
        contentTracker: y0.V_2<Any?>,
        scope: K1.h_2,
        onHelpersChanged: () -> Any?,
        context: Context,
        uri: Uri,
        resultCallback: GalleryCallback,
        cancelCallback: GalleryCallback,
        previewState: y0.V_2<Any?>,
        loadingState: y0.V_2<Any?>,
    ) : this(2, contentTracker, scope, onHelpersChanged, uri, previewState, resultCallback, cancelCallback, loadingState, context)

    /**
     * Branch 1 mapping: `coroutineScope` becomes `subject`, `selectedTab` becomes `state`,
     * `pageModel` becomes `owner`, `fragment` becomes `host`, `pagerState` becomes `secondState`
     * and `pageAction` becomes `environment`.
     */
    constructor(
        contentTracker: y0.V_2<Any?>,
        scope: K1.h_2,
        onHelpersChanged: () -> Any?,
        pagerState: PagerState,
        coroutineScope: CoroutineScope,
        selectedTab: y0.V_2<Any?>,
        pageModel: HistoryPageModel,
        fragment: FragmentManager,
        pageAction: (app.barcode.model.BarcodeCopy, BarcodeOption, Int, String) -> Unit,
    ) : this(1, contentTracker, scope, onHelpersChanged, coroutineScope, selectedTab, pageModel, fragment, pagerState, pageAction)
}
