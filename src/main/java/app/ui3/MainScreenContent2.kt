/*
 * Renders one of two main-screen bodies, picked by the private mode that each secondary
 * constructor fixes. Mode 0 builds a constraint layout: a semi-bold categories title, a padded
 * grid whose items get the navigator and loading state, and a coloured panel tied to a reference
 * taken from a 0.85 fraction of the scope. Any other mode shows a box that is present only while
 * not loading, then a bold title and a column holding a lazy list of rows. Each constraint block
 * and layout helper is cached in the composer's remembered slots and rebuilt only when its keys
 * change, so the reads must happen in the same order on every pass. After the body runs, onDismiss
 * is reported if the scope key no longer matches the one captured before restart.
 */
package app.ui3

import android.content.Context
import androidx.compose.foundation.layout.FillElement
import androidx.fragment.app.FragmentActivity
import app.blocks.ConstraintBlock
import app.blocks.ConstraintMeasurePolicy
import app.blocks.RemeasureHandler
import app.blocks.SemanticsHandler
import app.image.CallHandler
import app.functions.ResultKt
import app.general.ContentLambda2
import ads.layout.SpreadConstraintBlock
import app.pager.HorizontalPagerItem
import app.resources.Color2
import app.resources.StringKeys
import app.ui.layout.ComposeScope
import app.ui.layout.InlineConstraintSet
import app.ui.layout.Measurer
import app.ui2.ComposeUiUtils
import font.FontWeight
import layout.Arrangement
import layout.ColumnPolicies
import layout.PaddingValuesDp
import lazylist.LazyColumns
import material.TextCompose
import measure.Layouts
import measure.MeasurePolicy
import metrics.Density
import navigation.Navigator
import node.LayoutNodeFactory
import platform.CompositionLocals
import runtime.Composer
import runtime.ComposerCompanion
import runtime.ComposerEffects
import runtime.ComposerImpl
import runtime.MutableState
import runtime.SnapshotPolicies
import semantics.SemanticsModifiers
import shape.Dp
import spacer.ComposeSpacer
import style.TextStyle
import text.StyledTexts
import textstyle.TextAlign
import ui.Alignment
import ui.ComposeLayout
import ui.ModifierCompanion
import units.ComposeUnits

/**
 * mode never changes after construction: the first secondary constructor passes 0 and takes the
 * grid branch, the second passes 1, which reaches the else branch like any non-zero value.
 */
class MainScreenContent2 private constructor(
    private val mode: Int,
    private val state: MutableState<Unit>,
    private val composeScope: ComposeScope,
    private val onDismiss: () -> Unit,
    private val navigator: Navigator,
    private val loadingState: MutableState<Boolean>,
    private val fragmentManager: FragmentActivity,
    private val context: Context,
) : (Composer, Int) -> Unit {

    /**
     * Builds a mode 0 instance; navigator comes before loadingState here.
     */
    constructor(
        state: MutableState<Unit>,
        composeScope: ComposeScope,
        onDismiss: () -> Unit,
        navigator: Navigator,
        loadingState: MutableState<Boolean>,
        fragmentManager: FragmentActivity,
        context: Context,
    ) : this(0, state, composeScope, onDismiss, navigator, loadingState, fragmentManager, context)

    /**
     * Builds a mode 1 instance from the same parameter types in a different order, and that order
     * is the only thing that tells the two overloads apart at a call site.
     */
    constructor(
        state: MutableState<Unit>,
        composeScope: ComposeScope,
        onDismiss: () -> Unit,
        loadingState: MutableState<Boolean>,
        context: Context,
        navigator: Navigator,
        fragmentManager: FragmentActivity,
    ) : this(1, state, composeScope, onDismiss, navigator, loadingState, fragmentManager, context)

    /**
     * Remembered slots come back as Any?, so they are cast to lambda, state and policy types.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        // --- 初始化环境 ---
        val modifierCompanion = ModifierCompanion.instance
        // Every cache below compares its slot against this marker by identity to tell a first pass
        // from a reuse.
        val emptySlot = ComposerCompanion.empty
        val isLoading = loadingState
        val scope = composeScope
        val navigatorState = state
        val unitObject = Unit

        // --- 性能优化：Early Return 逻辑 ---
        var currentChanged = changed
        // The group is skipped only when the low two bits of changed equal 2 and the composer is
        // skipping, e.g. changed = 6 gives 6 and 3 = 2 and skips, while changed = 1 runs the body.
        if ((currentChanged and 3) == 2 && (composer as ComposerImpl).skipping) {
            composer.skipToGroupEnd()
            return
        }

        // --- 记录重组上下文 ---
        navigatorState.value = unitObject
        // The key is read before restart so the comparison at the end of invoke sees whether
        // restart or the body changed it.
        val lastKey = scope.key
        scope.restart()
        val composerImpl = composer as ComposerImpl

        // Each branch opens a replace group with its own key, which keeps the slot layouts of the
        // two bodies apart.
        when (mode) {
            0 -> {
                composerImpl.startReplaceGroup(394760436)
                // The three references come from the child scope and are shared by the constraint
                // blocks below; each block's cache is keyed on the references it reads.
                val rootScope = scope.createRefs().scopeRef as ComposeScope
                val ref1 = rootScope.createRef()
                val ref2 = rootScope.createRef()
                val ref3 = rootScope.createRef()

                // --- 复合项 1: 文字样式标题 ---
                val titleText = ResultKt.getStringResource(composerImpl, StringKeys.qr_categories)
                val fontSize = ComposeUnits.sp(16)
                val titleColor = ComposeUnits.color(composerImpl, Color2.qr_generate_head)
                val titleStyle = TextStyle(titleColor, fontSize, FontWeight.semiBold, 0L, 0, 0L, 16777208)
                val labelBase = androidx.compose.foundation.layout.c_2.b(modifierCompanion, 1.0f)
                // The replace group around this cache keeps its slot at a fixed position; the
                // ConstraintBlock is rebuilt only when ref1 changes or the slot is still empty.
                composerImpl.startReplaceGroup(-541447862)
                val labelChanged = composerImpl.changed(ref1)
                var labelBlock = composerImpl.rememberedValue()
                if (labelChanged || labelBlock === emptySlot) {
                    labelBlock = ConstraintBlock(ref1, 11)
                    composerImpl.updateRememberedValue(labelBlock)
                }
                val labelConstraint = labelBlock as (Any?) -> Unit
                composerImpl.end(false)

                // The title is placed as ref2, while its block is built around ref1, the reference
                // the panel below is placed as.
                val labelModifier = ComposeScope.constrain(labelBase, ref2, labelConstraint)

                TextCompose.plainText(
                    titleText, labelModifier,
                    0L, 0L, null, null, null, 0L, null,
                    TextAlign(5),
                    0L, 0, false, 0, 0,
                    null, titleStyle, composerImpl, 0, 0, 65020
                )

                // --- 复合项 2: 网格列表 ---
                val gridColumns = ComposeSpacer()
                val fillElement: FillElement = androidx.compose.foundation.layout.c_2.c
                composerImpl.startReplaceGroup(-541430973)
                // Both changed calls are joined with or, not ||, so each always runs; skipping the
                // second would leave a slot unread and shift every later read.
                val gridChanged = composerImpl.changed(ref2) or composerImpl.changed(ref1)
                var gridBlock = composerImpl.rememberedValue()
                if (gridChanged || gridBlock === emptySlot) {
                    // The grid's block relates ref2 and ref1, the title and panel references, and
                    // the grid itself is placed as ref3.
                    gridBlock = SpreadConstraintBlock(ref2, ref1, 3)
                    composerImpl.updateRememberedValue(gridBlock)
                }
                val gridConstraint = gridBlock as (Any?) -> Unit
                composerImpl.end(false)
                val gridModifier = ComposeScope.constrain(fillElement, ref3, gridConstraint)
                val spacing = 8f
                // The same 8 value is passed for all four padding arguments.
                val gridPadding = PaddingValuesDp(spacing, spacing, spacing, spacing)
                composerImpl.startReplaceGroup(-541416394)
                var gridContent = composerImpl.rememberedValue()
                // No key is checked, so the item lambda is created on the first pass and then
                // reused as long as the slot lives.
                if (gridContent === emptySlot) {
                    gridContent = HorizontalPagerItem(1, navigator, isLoading)
                    composerImpl.updateRememberedValue(gridContent)
                }
                val gridItems = gridContent as (Any?) -> Unit
                composerImpl.end(false)
                // Emits the grid with the constrained modifier, the padding and the cached item
                // lambda.
                com.bumptech.glide.c_2.e(
                    gridColumns, gridModifier, null, gridPadding, false, null, null, null, false,
                    gridItems, composerImpl, 805309440
                )

                // --- 复合项 3: 约束布局面板 ---
                val scopeRef = scope.fraction(0.85f)
                val panelBase = androidx.compose.foundation.layout.a_2.f(
                    androidx.compose.foundation.a_2.b(
                        androidx.compose.foundation.layout.c_2.b(
                            androidx.compose.foundation.layout.c_2.n(modifierCompanion),
                            1.0f
                        ),
                        ComposeUnits.color(composerImpl, Color2.unselected_bg_create),
                        Dp.of(24)
                    ),
                    15
                )
                composerImpl.startReplaceGroup(-541346636)
                val guideChanged = composerImpl.changed(scopeRef)
                var panelBlock = composerImpl.rememberedValue()
                if (guideChanged || panelBlock === emptySlot) {
                    panelBlock = GuidelineBlock(scopeRef, 0)
                    composerImpl.updateRememberedValue(panelBlock)
                }
                val panelConstraint = panelBlock as (Any?) -> Unit
                composerImpl.end(false)
                val panelModifier = ComposeScope.constrain(panelBase, ref1, panelConstraint)

                // From here the slots are read in a fixed order: Measurer, scope, boolean flag,
                // constraint set, Unit state, then the policy and handlers built from them.
                ComposeUiUtils.startGroups(-1003410150, 212064437, composerImpl, false)
                val density = composerImpl.consume(CompositionLocals.density) as Density

                val s1Slot = composerImpl.rememberedValue()
                // An empty slot gets a Measurer built from the current density; otherwise the
                // stored one is reused.
                val s1 = (if (s1Slot === emptySlot) ComposeUiUtils.pointerState(density, composerImpl) else s1Slot) as Measurer

                val s2Slot = composerImpl.rememberedValue()
                val s2 = (if (s2Slot === emptySlot) ComposeUiUtils.refHolder(composerImpl) else s2Slot) as ComposeScope

                var s3Slot = composerImpl.rememberedValue()
                if (s3Slot === emptySlot) {
                    // The flag starts false under the structural policy, so writing an equal value
                    // does not count as a change.
                    s3Slot = ComposerEffects.mutableStateOf(false, SnapshotPolicies.structural)
                    composerImpl.updateRememberedValue(s3Slot)
                }
                val s3 = s3Slot as MutableState<Boolean>

                val s4Slot = composerImpl.rememberedValue()
                val s4 = (if (s4Slot === emptySlot) ComposeUiUtils.gate(s2, composerImpl) else s4Slot) as InlineConstraintSet

                var s5Slot = composerImpl.rememberedValue()
                if (s5Slot === emptySlot) {
                    // The neverEqual policy makes every write of Unit count as a change, so this
                    // state can signal a new pass even though its value never differs.
                    s5Slot = ComposerEffects.mutableStateOf(unitObject, SnapshotPolicies.neverEqual)
                    composerImpl.updateRememberedValue(s5Slot)
                }
                val s5 = s5Slot as MutableState<Unit>

                // The measure policy is rebuilt when the Measurer instance differs or changed(257)
                // reports a change; or keeps both calls running.
                val policyChanged = composerImpl.changedInstance(s1) or composerImpl.changed(257)
                var s6 = composerImpl.rememberedValue()
                if (policyChanged || s6 === emptySlot) {
                    // The policy shares the Unit state, Measurer, constraint set and flag with the
                    // handlers below, so they all act on the same objects.
                    s6 = ConstraintMeasurePolicy(s5, s1, s4, s3, 7)
                    composerImpl.updateRememberedValue(s6)
                }
                val measurePolicy = s6 as MeasurePolicy

                var s7 = composerImpl.rememberedValue()
                if (s7 === emptySlot) {
                    // Built once with no key and holding the flag and constraint set; it is passed
                    // into the content lambda as its remeasure callback.
                    s7 = RemeasureHandler(s3, s4, 7)
                    composerImpl.updateRememberedValue(s7)
                }
                val remeasure = s7 as () -> Unit

                val semanticsChanged = composerImpl.changedInstance(s1)
                var s8 = composerImpl.rememberedValue()
                if (semanticsChanged || s8 === emptySlot) {
                    // Rebuilt only when the Measurer instance changes, because that is all it
                    // holds.
                    s8 = SemanticsHandler(s1, 7)
                    composerImpl.updateRememberedValue(s8)
                }

                // The panel's content lambda receives the Unit state, the scope and the remeasure
                // callback along with the fragment activity, context and loading state.
                Layouts.box(
                    SemanticsModifiers.semantics(panelModifier, false, s8 as (Any?) -> Unit),
                    CallHandler.wrap(1200550679, ContentLambda(s5, s2, remeasure, fragmentManager, context, loadingState), composerImpl),
                    measurePolicy, composerImpl, 48
                )

                // These two end calls close groups opened earlier in this branch; adding or
                // removing a start needs a matching end or the slot table goes out of balance.
                composerImpl.end(false)
                composerImpl.end(false)
            }

            else -> {
                // The else branch mirrors mode 0's group structure under its own key.
                composerImpl.startReplaceGroup(1527973528)
                val rootScope = scope.createRefs().scopeRef as ComposeScope
                val ref1 = rootScope.createRef()
                val ref2 = rootScope.createRef()
                val ref3 = rootScope.createRef()

                // This replace group is opened whether or not loading is true, so adding or
                // removing the box when loadingState flips never shifts the slots that follow.
                composerImpl.startReplaceGroup(-1613282196)
                val loading = isLoading.value
                val ctx = context
                // Only composed while not loading: loading = false adds the box, loading = true
                // leaves the group empty.
                if (!loading) {
                    val base = androidx.compose.foundation.layout.c_2.b(
                        androidx.compose.foundation.layout.c_2.n(modifierCompanion),
                        1.0f
                    )
                    // The same 8 value goes to the second and fourth arguments below, with 0.0f in
                    // the other two.
                    val startPadding = 8f
                    val endPadding = startPadding
                    // The box is placed as ref1 with the shared topBlock, which is not cached
                    // here.
                    val padding = ComposeScope.constrain(
                        androidx.compose.foundation.layout.a_2.j(base, startPadding, 0.0f, endPadding, 0.0f, 10),
                        ref1,
                        ConstraintBlocks.topBlock
                    )

                    ComposeUiUtils.startGroups(-1003410150, 212064437, composerImpl, false)
                    val density = composerImpl.consume(CompositionLocals.density) as Density

                    val s1Slot = composerImpl.rememberedValue()
                    val s1 = (if (s1Slot === emptySlot) ComposeUiUtils.pointerState(density, composerImpl) else s1Slot) as Measurer

                    val s2Slot = composerImpl.rememberedValue()
                    val s2 = (if (s2Slot === emptySlot) ComposeUiUtils.refHolder(composerImpl) else s2Slot) as ComposeScope

                    var s3Slot = composerImpl.rememberedValue()
                    if (s3Slot === emptySlot) {
                        s3Slot = ComposerEffects.mutableStateOf(false, SnapshotPolicies.structural)
                        composerImpl.updateRememberedValue(s3Slot)
                    }
                    val s3 = s3Slot as MutableState<Boolean>

                    val s4Slot = composerImpl.rememberedValue()
                    val s4 = (if (s4Slot === emptySlot) ComposeUiUtils.gate(s2, composerImpl) else s4Slot) as InlineConstraintSet

                    var s5Slot = composerImpl.rememberedValue()
                    if (s5Slot === emptySlot) {
                        s5Slot = ComposerEffects.mutableStateOf(unitObject, SnapshotPolicies.neverEqual)
                        composerImpl.updateRememberedValue(s5Slot)
                    }
                    val s5 = s5Slot as MutableState<Unit>

                    // Same caching pattern as mode 0, with ListPanel, ModalHandler and
                    // PointerHandler in place of the mode 0 policy and handlers.
                    val panelChanged = composerImpl.changedInstance(s1) or composerImpl.changed(257)
                    var gesturePanel = composerImpl.rememberedValue()
                    if (panelChanged || gesturePanel === emptySlot) {
                        gesturePanel = ListPanel(s5, s1, s4, s3, 5)
                        composerImpl.updateRememberedValue(gesturePanel)
                    }
                    val gesturePolicy = gesturePanel as MeasurePolicy

                    var modalCbs = composerImpl.rememberedValue()
                    if (modalCbs === emptySlot) {
                        modalCbs = ModalHandler(s3, s4, 5)
                        composerImpl.updateRememberedValue(modalCbs)
                    }
                    val modalCallback = modalCbs as () -> Unit

                    val pointerChanged = composerImpl.changedInstance(s1)
                    var pointerBlock = composerImpl.rememberedValue()
                    if (pointerChanged || pointerBlock === emptySlot) {
                        pointerBlock = PointerHandler(s1, 5)
                        composerImpl.updateRememberedValue(pointerBlock)
                    }

                    // ContentLambda2 receives the context, and the modal callback in the remeasure
                    // position.
                    Layouts.box(
                        SemanticsModifiers.semantics(padding, false, pointerBlock as (Any?) -> Unit),
                        CallHandler.wrap(1200550679, ContentLambda2(s5, s2, modalCallback, ctx, 1), composerImpl),
                        gesturePolicy, composerImpl, 48
                    )
                    // Closes the group opened by startGroups inside this if, so nothing stays open
                    // when loading skips the block.
                    composerImpl.end(false)
                }
                // Closes the loading group on both paths.
                composerImpl.end(false)

                // 复合项 B: 标题
                val titleText = ResultKt.getStringResource(composerImpl, StringKeys.general)
                val fSize = ComposeUnits.sp(16)
                val fColor = ComposeUnits.color(composerImpl, Color2.black)
                val textStyle = TextStyle(fColor, fSize, FontWeight.bold, 0L, 0, 0L, 16777208)
                val titleBase = androidx.compose.foundation.layout.c_2.p(modifierCompanion)
                composerImpl.startReplaceGroup(-1613126963)
                // ClickLambda2 also holds loadingState but is rebuilt only when ref1 changes.
                val titleChanged = composerImpl.changed(ref1)
                var titleBlock = composerImpl.rememberedValue()
                if (titleChanged || titleBlock === emptySlot) {
                    titleBlock = ClickLambda2(ref1, loadingState, 2)
                    composerImpl.updateRememberedValue(titleBlock)
                }
                val titleConstraint = titleBlock as (Any?) -> Unit
                composerImpl.end(false)

                // The bold title is placed as ref2, using the block built from ref1.
                StyledTexts.textWithStyle(
                    titleText,
                    textStyle,
                    3,
                    ComposeScope.constrain(titleBase, ref2, titleConstraint),
                    1, 0, composerImpl, 24576, 32
                )

                // 复合项 C: 自定义布局群组
                val containerModifier = androidx.compose.foundation.layout.a_2.f(
                    androidx.compose.foundation.a_2.b(
                        androidx.compose.foundation.layout.c_2.b(modifierCompanion, 1.0f)
                            .then(androidx.compose.foundation.layout.c_2.b),
                        ComposeUnits.color(composerImpl, Color2.unselected_bg_create),
                        Dp.of(24)
                    ),
                    10
                )
                composerImpl.startReplaceGroup(-1613099940)
                // The container's RefBlock is built from ref2, the title's reference, and the
                // container is placed as ref3.
                val containerChanged = composerImpl.changed(ref2)
                var containerBlock = composerImpl.rememberedValue()
                if (containerChanged || containerBlock === emptySlot) {
                    containerBlock = RefBlock(ref2, 19)
                    composerImpl.updateRememberedValue(containerBlock)
                }
                val containerConstraint = containerBlock as (Any?) -> Unit
                composerImpl.end(false)
                val constrainedContainer = ComposeScope.constrain(containerModifier, ref3, containerConstraint)

                val arrangement = Arrangement.top
                // The column aligns its children to the start edge.
                val columnPolicy = ColumnPolicies.columnMeasurePolicy(Alignment.start, composerImpl, 0)
                // The key hash and local map are read before the node starts, so they describe
                // this call position.
                val compoundKey = composerImpl.compoundKeyHash
                val localMap = composerImpl.currentCompositionLocalMap()

                val layout = ComposeLayout.layout(constrainedContainer, composerImpl)

                val factory = LayoutNodeFactory.ctor
                // A reusable node is opened: a new one is created while inserting, and the
                // existing one is reused on later passes; the setters below apply to it.
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(factory)
                } else { composerImpl.useNode() }

                ComposerEffects.set(columnPolicy, LayoutNodeFactory.setMeasurePolicy, composerImpl)
                ComposerEffects.set(localMap, LayoutNodeFactory.setCompositionLocalMap, composerImpl)
                val keySetter = LayoutNodeFactory.setCompositeKeyHash
                // The key hash is written only on insert or when the remembered value differs,
                // avoiding a write on every pass.
                if (composerImpl.inserting || composerImpl.rememberedValue() != compoundKey) {
                    com.mbridge.msdk.dycreator.baseview.a_2.m(compoundKey, composerImpl, compoundKey, keySetter)
                }
                ComposerEffects.set(layout, LayoutNodeFactory.setModifier, composerImpl)

                // 最终渲染执行列
                LazyColumns.column(
                    androidx.compose.foundation.layout.c_2.n(
                        androidx.compose.foundation.layout.c_2.b(modifierCompanion, 1.0f)
                    ),
                    null, null, false, null, null, null, false,
                    RowContent(navigator, ctx, fragmentManager, 2),
                    composerImpl, 6, 254
                )

                // end(true) closes the layout node, then end(false) closes the else branch's
                // replace group.
                composerImpl.end(true)
                composerImpl.end(false)
            }
        }

        // --- 最终重组检测 ---
        if (scope.key != lastKey) {
            ComposerEffects.reportChange(onDismiss, composerImpl)
        }
    }
}
