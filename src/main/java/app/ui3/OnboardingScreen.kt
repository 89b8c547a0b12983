/*
 * Builds one of three screens as a single two-argument composable body, chosen by mode. Mode 0
 * shows a title, a description, a start button swept by a shimmer, and an icon. Mode 1 shows
 * email, subject and message fields. Every other mode shows SSID and password fields plus an
 * encryption dropdown. Each invoke first lets a skippable composer skip the group, then stores
 * Unit in visible, reads the scope's helpersHash, resets the scope and creates one reference per
 * element. It schedules onComplete only when that hash changed by the end; activity and context
 * change meaning with mode, so the constructor must match the mode.
 */
package app.ui3

import E1.i_2 as TextAlignment
import android.content.Context
import androidx.compose.foundation.a_2 as BackgroundModifiers
import androidx.compose.foundation.layout.a_2 as LayoutModifiers
import androidx.compose.foundation.layout.c_2 as SizeModifiers
import androidx.fragment.app.FragmentActivity
import animation.Animations
import animation.Easings
import app.common.SingleRefConstraint
import app.resources.Color2 as Colors
import app.resources.Drawable2 as Drawables
import app.resources.StringKeys as Strings
import app.shared.TwoRefConstraint
import collections.ListUtils
import com.bumptech.glide.c_2 as ImageWidget
import constraints.ConstraintScope
import core.UnitValue
import corners.RoundedShapes
import app.ui3.FontWeights
import forms.FormWidgets
import geometry.Offsets
import gestures.ClickModifiers
import graphics.ColorValue
import graphics.GradientBrush
import graphics.Shapes
import modifiers.ModifierRoot
import painters.PainterResources
import resources.StringResources
import runtime.ComposerConstants
import runtime.Effects
import androidx.compose.runtime.MutableState
import runtime.UiComposer
import runtime.UiComposerImpl
import scaling.ContentScales
import selection.DropdownMenus
import shimmer.ShimmerOverlay
import t1.I_2 as TextStyleSpec
import units.UiUnits
import widgets.TextWidget
import app.constraints.RefConstrainLambda as EmailFieldConstraint
import app.constraints.RefConstrainLambda as WifiFieldConstraint

class OnboardingScreen : kotlin.jvm.internal.Lambda<Any?>, (Any?, Any?) -> Any? {
    /**
     * Picks the branch in invoke: 0, 1, or any other value, which always falls to the Wi-Fi form.
     * It is fixed at construction and never reassigned.
     */
    val mode: Int
    /**
     * Every run that is not skipped stores Unit here before building the layout. A skipped run
     * returns before the store and leaves it untouched.
     */
    val visible: MutableState<Any?>
    /**
     * Layout scope shared across runs. invoke reads its helpersHash, resets it and creates
     * references from its reference set. It compares the hash again after the outer group closes.
     */
    val constraints: ConstraintScope
    /**
     * Handed to Effects.sideEffect only on runs where helpersHash differs between the start and
     * the end of the body. Otherwise it is not scheduled.
     */
    val onComplete: () -> Any?
    val activity: Any
    /**
     * In mode 0 this holds a Context, with activity holding a FragmentActivity. In mode 1 both
     * hold MutableState text states. In other modes activity is the password state and this is a
     * Ref.ObjectRef wrapping the selection state. Each branch casts these two to the type it
     * expects.
     */
    val context: Any
    /**
     * Given to the start button's ActivityAction in mode 0. In the other modes it holds the text
     * of the first field, email or SSID.
     */
    val inputState: MutableState<Any?>

    /**
     * Always yields mode 0, so activity and context hold the FragmentActivity and Context that the start
     * button's ActivityAction casts them back to.
     */
    constructor(
        visible: MutableState<Any?>,
        constraints: ConstraintScope,
        onComplete: () -> Any?,
        activity: FragmentActivity,
        context: Context,
        inputState: MutableState<Any?>
    ) : super(2) {
        this.mode = 0
        this.visible = visible
        this.constraints = constraints
        this.onComplete = onComplete
        this.activity = activity
        this.context = context
        this.inputState = inputState
    }

    /**
     * Do not pass mode 0 here. That branch casts activity to FragmentActivity, and this constructor stores a
     * MutableState as activity, so the cast throws unless that object is also a FragmentActivity. In mode 1,
     * activity and context hold the subject and message states. In other modes, activity holds the
     * password state and context the dropdown selection holder.
     */
    constructor(
        visible: MutableState<Any?>,
        constraints: ConstraintScope,
        onComplete: () -> Any?,
        inputState: MutableState<Any?>,
        activity: MutableState<Any?>,
        context: Any,
        mode: Int
    ) : super(2) {
        // Any value other than 0 or 1 reaches the Wi-Fi branch of invoke, for example 2 or -1.
        this.mode = mode
        this.visible = visible
        this.constraints = constraints
        this.onComplete = onComplete
        this.inputState = inputState
        this.activity = activity
        this.context = context
    }

    /**
     * Runs as the composable body. p1 must be a UiComposer and p2 a Number carrying change flags,
     * or the casts throw ClassCastException. Every path returns UnitValue.instance, whether the
     * group was skipped or built.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (mode) {
            0 -> {
                val composer = p1 as UiComposer
                // Only the low two bits count. For example, p2 = 6 gives 6 and 3 = 2, which allows
                // a skip. p2 = 7 gives 3, so the body always runs.
                val changedFlags = (p2 as Number).toInt() and 3
                val unit = UnitValue.instance
                // Nothing changed and the composer allows skipping this group
                if (changedFlags == 2) {
                    val skippingComposer = composer as UiComposerImpl
                    if (skippingComposer.canSkip()) {
                        skippingComposer.skipToGroupEnd()
                        return unit
                    }
                }
                // This store comes after the skip check, so it happens only on runs that actually
                // build the layout.
                visible.value = unit
                val scope = constraints
                // The hash is read before reset, so the check after the outer group compares
                // against the value from the start of this run. Reading it after reset would lose
                // that baseline.
                val firstInvalid = scope.helpersHash
                scope.reset()
                val composerImpl = composer as UiComposerImpl
                // Opens the outer group that the endGroup after the icon closes. Each nested
                // startGroup below is closed by an endGroup(false) before the next element starts,
                // so the groups stay balanced.
                composerImpl.startGroup(1698376940)
                val refs = scope.referenceSet().scope as ConstraintScope
                // References are created in the same order on every run. Each element therefore
                // receives the reference at the same position each time.
                val titleRef = refs.createRef()
                val descriptionRef = refs.createRef()
                val buttonRef = refs.createRef()
                val iconRef = refs.createRef()
                refs.createRef()
                val shimmerRef = refs.createRef()
                val text = StringResources.load(composerImpl, Strings.qr_code_generator)
                val titleSize = UiUnits.sp(20)
                val titleColor = UiUnits.color(composerImpl, Colors.qr_generate_head)
                val titleWeight = FontWeights.headline
                val titleStyle = TextStyleSpec(titleColor, titleSize, titleWeight, 0L, 0, 0L, 16777208)
                val base = ModifierRoot.empty
                val modifier = SizeModifiers.b(base, 1.0f)
                composerImpl.startGroup(-1884861737)
                // This remember step recurs for every constrained element. The lambda is rebuilt
                // only when changed() reports a different iconRef, or when the slot still holds
                // ComposerConstants.empty on first composition. Otherwise the stored instance is
                // reused, so the layout gets the same lambda object across runs.
                val titleChanged = composerImpl.changed(iconRef)
                var titleBlock = composerImpl.rememberedValue()
                val empty = ComposerConstants.empty
                if (titleChanged || titleBlock === empty) {
                    // The title takes iconRef, and the icon further down takes titleRef and
                    // buttonRef. The placements of these two elements refer to each other.
                    titleBlock = SingleRefConstraint(iconRef, 12)
                    composerImpl.updateRememberedValue(titleBlock)
                }
                val titleConstraint = titleBlock as (Any?) -> Any?
                composerImpl.endGroup(false)
                TextWidget.text(text, ConstraintScope.constrain(modifier, titleRef, titleConstraint), 0L, 0L, null, null, null, 0L, null, TextAlignment(5), 0L, 0, false, 1, 0, null, titleStyle, composerImpl, 0, 3072, 56828)
                val text2 = StringResources.load(composerImpl, Strings.qr_code_generator_dis)
                val descriptionSize = UiUnits.sp(12)
                val descriptionColor = UiUnits.color(composerImpl, Colors.black)
                val descriptionWeight = FontWeights.body
                val descriptionStyle = TextStyleSpec(descriptionColor, descriptionSize, descriptionWeight, 0L, 0, 0L, 16777208)
                val modifier2 = SizeModifiers.b(base, 1.0f)
                composerImpl.startGroup(-1884833100)
                val descriptionChanged = composerImpl.changed(titleRef)
                var descriptionBlock = composerImpl.rememberedValue()
                if (descriptionChanged || descriptionBlock === empty) {
                    // The description takes titleRef, so its placement is tied to the title
                    // created just above.
                    descriptionBlock = SingleRefConstraint(titleRef, 13)
                    composerImpl.updateRememberedValue(descriptionBlock)
                }
                val descriptionConstraint = descriptionBlock as (Any?) -> Any?
                composerImpl.endGroup(false)
                TextWidget.text(text2, ConstraintScope.constrain(modifier2, descriptionRef, descriptionConstraint), 0L, 0L, null, null, null, 0L, null, TextAlignment(5), 0L, 0, false, 2, 0, null, descriptionStyle, composerImpl, 0, 3072, 56828)
                // Shimmer gradient that sweeps across the start button
                val shimmerColor = ColorValue.shimmerBase
                // Three stops go from alpha 0 to 0.6 and back to 0 on the same base color. Only
                // the middle of the gradient is visible, and both of its edges fade out.
                val colors = arrayOf(
                    ColorValue(ColorValue.withAlpha(shimmerColor, 0.0f)),
                    ColorValue(ColorValue.withAlpha(shimmerColor, 0.6f)),
                    ColorValue(ColorValue.withAlpha(shimmerColor, 0.0f))
                )
                val list = ListUtils.of(*colors)
                // A remembered infinite transition drives an animation built with 1000.0f and a
                // repeating spec. That spec wraps a timed spec given 2000 and Easings.linear. Both
                // gradient ends below read its current state value.
                val infiniteTransition = Animations.animate(Animations.rememberInfinite(composerImpl), 1000.0f, Animations.repeating(Animations.timed(2000, 2, Easings.linear), 1, 0L, 4), composerImpl)
                // The gradient always spans 200 units and ends at the animated value. For example,
                // if the state reads 500, start is (300, 0) and end is (500, 0), so the bright
                // band moves as the value changes.
                val start = Offsets.of((infiniteTransition.state.value as Number).toFloat() - 200.0f, 0.0f)
                val end = Offsets.of((infiniteTransition.state.value as Number).toFloat(), 0.0f)
                val shaderBrush = GradientBrush(list, start, end, 0)
                val text3 = StringResources.load(composerImpl, Strings.get_start)
                val buttonSize = UiUnits.sp(18)
                val buttonColor = UiUnits.color(composerImpl, Colors.white)
                val buttonWeight = FontWeights.button
                val buttonStyle = TextStyleSpec(buttonColor, buttonSize, buttonWeight, 0L, 0, 0L, 16777208)
                // The click handler casts activity and context back to FragmentActivity and Context. This holds
                // in mode 0 only when the first constructor built the object.
                val clickableButton = ClickModifiers.onClick(SizeModifiers.b(SizeModifiers.n(base), 1.0f), false, null, ActivityAction(activity as FragmentActivity, context as Context, inputState, 1), 7)
                val buttonBackground = UiUnits.color(composerImpl, Colors.color_primary_dark)
                val cornerRadius = 24f
                // The background uses Colors.color_primary_dark with a corner radius of 24. The
                // shimmer overlay uses the same cornerRadius, so the two outlines match.
                val backgroundButton = BackgroundModifiers.b(clickableButton, buttonBackground, RoundedShapes.of(cornerRadius))
                val verticalPadding = 10f
                val horizontalPadding = 30f
                val paddedButton = LayoutModifiers.i(backgroundButton, horizontalPadding, verticalPadding, horizontalPadding, verticalPadding)
                composerImpl.startGroup(-1884718764)
                // Bitwise or is used instead of ||, so changed() is evaluated for both references
                // on every run and never short-circuited.
                val buttonChanged = composerImpl.changed(iconRef) or composerImpl.changed(descriptionRef)
                var buttonBlock = composerImpl.rememberedValue()
                if (buttonChanged || buttonBlock === empty) {
                    // The button takes iconRef and descriptionRef, so its placement depends on
                    // both the icon and the description.
                    buttonBlock = TwoRefConstraint(iconRef, descriptionRef, 4)
                    composerImpl.updateRememberedValue(buttonBlock)
                }
                val buttonConstraint = buttonBlock as (Any?) -> Any?
                composerImpl.endGroup(false)
                TextWidget.text(text3, ConstraintScope.constrain(paddedButton, buttonRef, buttonConstraint), 0L, 0L, null, null, null, 0L, null, TextAlignment(3), 0L, 0, false, 0, 0, null, buttonStyle, composerImpl, 0, 0, 65020)
                // The overlay is built from shaderBrush, the same 24 corner radius and the same
                // horizontalPadding value as the button. It is then constrained against buttonRef
                // below.
                val shimmerModifier = LayoutModifiers.g(BackgroundModifiers.a(base, shaderBrush, RoundedShapes.of(cornerRadius), 4), horizontalPadding, 8)
                composerImpl.startGroup(-1884694455)
                val shimmerChanged = composerImpl.changed(buttonRef)
                var shimmerBlock = composerImpl.rememberedValue()
                if (shimmerChanged || shimmerBlock === empty) {
                    // The shimmer takes buttonRef, so the overlay follows the button wherever the
                    // layout places it.
                    shimmerBlock = SingleRefConstraint(buttonRef, 14)
                    composerImpl.updateRememberedValue(shimmerBlock)
                }
                val shimmerConstraint = shimmerBlock as (Any?) -> Any?
                composerImpl.endGroup(false)
                ShimmerOverlay.render(ConstraintScope.constrain(shimmerModifier, shimmerRef, shimmerConstraint), composerImpl, 0)
                val imagePainter = PainterResources.load(Drawables.icon_getstarted, composerImpl, 0)
                val iconScale = ContentScales.iconScale
                // The icon gets its own click action, GetStartedActions.iconClick, separate from
                // the ActivityAction on the start button.
                val iconModifier = ClickModifiers.onClick(LayoutModifiers.a(SizeModifiers.b(base, 0.2f)), false, null, GetStartedActions.iconClick, 7)
                composerImpl.startGroup(-1884661520)
                val iconChanged = composerImpl.changed(titleRef) or composerImpl.changed(buttonRef)
                var iconBlock = composerImpl.rememberedValue()
                if (iconChanged || iconBlock === empty) {
                    // The icon takes titleRef and buttonRef. Both already exist because all
                    // references are created at the start of the run, before any element is built.
                    iconBlock = TwoRefConstraint(titleRef, buttonRef, 5)
                    composerImpl.updateRememberedValue(iconBlock)
                }
                val iconConstraint = iconBlock as (Any?) -> Any?
                composerImpl.endGroup(false)
                ImageWidget.c(imagePainter, null, ConstraintScope.constrain(iconModifier, iconRef, iconConstraint), null, iconScale, 0.0f, null, composerImpl, 24632, 104)
                // Closes the outer group after every element, so all the nested remember groups
                // fall inside it.
                composerImpl.endGroup(false)
                // Layout helpers changed during this composition
                if (scope.helpersHash != firstInvalid) {
                    // onComplete runs only on runs where helpersHash moved. For example, if it
                    // read 10 before reset and 11 here, onComplete is scheduled. If both reads are
                    // equal, nothing is scheduled.
                    Effects.sideEffect(onComplete, composerImpl)
                }
                return unit
            }
            1 -> {
                // Mode 1 follows the same opening steps as mode 0: the skip check, the Unit store,
                // the hash capture and the reset.
                val composer = p1 as UiComposer
                val changedFlags = (p2 as Number).toInt() and 3
                val unit = UnitValue.instance
                if (changedFlags == 2) {
                    val skippingComposer = composer as UiComposerImpl
                    if (skippingComposer.canSkip()) {
                        skippingComposer.skipToGroupEnd()
                        return unit
                    }
                }
                visible.value = unit
                val scope = constraints
                val firstInvalid = scope.helpersHash
                scope.reset()
                val composerImpl = composer as UiComposerImpl
                composerImpl.startGroup(1293326760)
                val refs = scope.referenceSet().scope as ConstraintScope
                // Six references are created in label-then-field order for email, subject and
                // message. The remembered lambdas below form a chain in which each element takes
                // the reference of the element just before it.
                val emailLabelRef = refs.createRef()
                val emailFieldRef = refs.createRef()
                val subjectLabelRef = refs.createRef()
                val subjectFieldRef = refs.createRef()
                val messageLabelRef = refs.createRef()
                val messageFieldRef = refs.createRef()
                val text4 = StringResources.load(composerImpl, Strings.email)
                val base = ModifierRoot.empty
                val labelModifier = SizeModifiers.p(base)
                val labelStart = 10f
                // The email label starts the chain and takes no other reference, so it uses the
                // fixed ConstraintBlocks.emailLabel and needs no remember group.
                val emailLabelModifier = ConstraintScope.constrain(LayoutModifiers.j(labelModifier, labelStart, 0.0f, 0.0f, 0.0f, 14), emailLabelRef, ConstraintBlocks.emailLabel)
                val labelPadding = 5f
                val paddedEmailLabel = LayoutModifiers.i(emailLabelModifier, labelPadding, labelPadding, labelPadding, labelPadding)
                val enterYourEmail = StringResources.load(composerImpl, Strings.enter_your_email)
                val fieldWidth = SizeModifiers.b(base, 1.0f)
                val fieldPadding = 8f
                val paddedField = LayoutModifiers.h(fieldWidth, fieldPadding, 0.0f, 2)
                val fieldBackground = ColorValue.fieldBackground
                val fieldShape = Shapes.rectangle
                // Each field uses the same values: fieldBackground on Shapes.rectangle, then a
                // border of width 1 in Colors.border with corner radius 14. The subject and
                // message fields rebuild this chain inline from base.
                val filledField = BackgroundModifiers.b(paddedField, fieldBackground, fieldShape)
                val borderWidth = 1f
                val borderColor = UiUnits.color(composerImpl, Colors.border)
                val fieldCorner = 14f
                val emailField = FormWidgets.border(filledField, borderWidth, borderColor, RoundedShapes.of(fieldCorner))
                composerImpl.startGroup(1150130155)
                val emailChanged = composerImpl.changed(emailLabelRef)
                var emailBlock = composerImpl.rememberedValue()
                val empty = ComposerConstants.empty
                if (emailChanged || emailBlock === empty) {
                    // The email field takes emailLabelRef, the first link of the chain.
                    emailBlock = EmailFieldConstraint(emailLabelRef, 4)
                    composerImpl.updateRememberedValue(emailBlock)
                }
                val emailConstraint = emailBlock as (Any?) -> Any?
                composerImpl.endGroup(false)
                // The email text lives in inputState. The subject and message use the activity and
                // context fields cast to MutableState, so the second constructor must be given
                // states there for this mode, or these casts throw.
                FormWidgets.labeledField(text4, paddedEmailLabel, enterYourEmail, ConstraintScope.constrain(emailField, emailFieldRef, emailConstraint), 1, 1, 1, inputState, composerImpl, 14376960)
                val text5 = StringResources.load(composerImpl, Strings.subject)
                val subjectLabelModifier = LayoutModifiers.j(SizeModifiers.p(base), labelStart, 0.0f, 0.0f, 0.0f, 14)
                composerImpl.startGroup(1150147124)
                val subjectLabelChanged = composerImpl.changed(emailFieldRef)
                var subjectLabelBlock = composerImpl.rememberedValue()
                if (subjectLabelChanged || subjectLabelBlock === empty) {
                    // The subject label takes emailFieldRef, continuing the chain from the email
                    // field.
                    subjectLabelBlock = EmailFieldConstraint(emailFieldRef, 5)
                    composerImpl.updateRememberedValue(subjectLabelBlock)
                }
                val subjectLabelConstraint = subjectLabelBlock as (Any?) -> Any?
                composerImpl.endGroup(false)
                val paddedSubjectLabel = LayoutModifiers.i(ConstraintScope.constrain(subjectLabelModifier, subjectLabelRef, subjectLabelConstraint), labelPadding, labelPadding, labelPadding, labelPadding)
                val enterSubject = StringResources.load(composerImpl, Strings.enter_subject)
                val subjectField = FormWidgets.border(BackgroundModifiers.b(LayoutModifiers.h(SizeModifiers.b(base, 1.0f), fieldPadding, 0.0f, 2), fieldBackground, fieldShape), borderWidth, UiUnits.color(composerImpl, Colors.border), RoundedShapes.of(fieldCorner))
                composerImpl.startGroup(1150172113)
                val subjectFieldChanged = composerImpl.changed(subjectLabelRef)
                var subjectFieldBlock = composerImpl.rememberedValue()
                if (subjectFieldChanged || subjectFieldBlock === empty) {
                    // The subject field takes subjectLabelRef, so it follows its own label.
                    subjectFieldBlock = EmailFieldConstraint(subjectLabelRef, 6)
                    composerImpl.updateRememberedValue(subjectFieldBlock)
                }
                val subjectFieldConstraint = subjectFieldBlock as (Any?) -> Any?
                composerImpl.endGroup(false)
                // The subject text is stored in the activity slot, which is a MutableState only
                // when the second constructor was used.
                FormWidgets.labeledField(text5, paddedSubjectLabel, enterSubject, ConstraintScope.constrain(subjectField, subjectFieldRef, subjectFieldConstraint), 1, 1, 1, activity as MutableState<Any?>, composerImpl, 14376960)
                val text6 = StringResources.load(composerImpl, Strings.message)
                val messageLabelModifier = LayoutModifiers.j(SizeModifiers.p(base), labelStart, 0.0f, 0.0f, 0.0f, 14)
                composerImpl.startGroup(1150189334)
                val messageLabelChanged = composerImpl.changed(subjectFieldRef)
                var messageLabelBlock = composerImpl.rememberedValue()
                if (messageLabelChanged || messageLabelBlock === empty) {
                    // The message label takes subjectFieldRef, so the message pair follows the
                    // subject pair.
                    messageLabelBlock = EmailFieldConstraint(subjectFieldRef, 7)
                    composerImpl.updateRememberedValue(messageLabelBlock)
                }
                val messageLabelConstraint = messageLabelBlock as (Any?) -> Any?
                composerImpl.endGroup(false)
                val paddedMessageLabel = LayoutModifiers.i(ConstraintScope.constrain(messageLabelModifier, messageLabelRef, messageLabelConstraint), labelPadding, labelPadding, labelPadding, labelPadding)
                val messageHint = StringResources.load(composerImpl, Strings.enter_subject)
                val messageField = FormWidgets.border(BackgroundModifiers.b(LayoutModifiers.h(SizeModifiers.b(base, 1.0f), fieldPadding, 0.0f, 2), fieldBackground, fieldShape), borderWidth, UiUnits.color(composerImpl, Colors.border), RoundedShapes.of(fieldCorner))
                composerImpl.startGroup(1150214385)
                val messageFieldChanged = composerImpl.changed(messageLabelRef)
                var messageFieldBlock = composerImpl.rememberedValue()
                if (messageFieldChanged || messageFieldBlock === empty) {
                    // The message field takes messageLabelRef and is the last element of this
                    // form's chain.
                    messageFieldBlock = EmailFieldConstraint(messageLabelRef, 8)
                    composerImpl.updateRememberedValue(messageFieldBlock)
                }
                val messageFieldConstraint = messageFieldBlock as (Any?) -> Any?
                composerImpl.endGroup(false)
                // The message text is stored in the context slot, cast to MutableState in the same
                // way as the subject.
                FormWidgets.labeledField(text6, paddedMessageLabel, messageHint, ConstraintScope.constrain(messageField, messageFieldRef, messageFieldConstraint), 1, 4, 3, context as MutableState<Any?>, composerImpl, 14376960)
                composerImpl.endGroup(false)
                // This is the same end check as mode 0: onComplete is scheduled only if
                // helpersHash changed during this run.
                if (scope.helpersHash != firstInvalid) {
                    Effects.sideEffect(onComplete, composerImpl)
                }
                return unit
            }
            else -> {
                // Reached for every mode except 0 and 1. It runs the same opening steps, then lays
                // out SSID, password, the encryption label and a dropdown as one chain.
                val composer = p1 as UiComposer
                val changedFlags = (p2 as Number).toInt() and 3
                val unit = UnitValue.instance
                if (changedFlags == 2) {
                    val skippingComposer = composer as UiComposerImpl
                    if (skippingComposer.canSkip()) {
                        skippingComposer.skipToGroupEnd()
                        return unit
                    }
                }
                visible.value = unit
                val scope = constraints
                val firstInvalid = scope.helpersHash
                scope.reset()
                val composerImpl = composer as UiComposerImpl
                composerImpl.startGroup(-345147603)
                val refs = scope.referenceSet().scope as ConstraintScope
                val ssidLabelRef = refs.createRef()
                val ssidFieldRef = refs.createRef()
                val passwordLabelRef = refs.createRef()
                val passwordFieldRef = refs.createRef()
                val encryptionLabelRef = refs.createRef()
                val encryptionPickerRef = refs.createRef()
                val text7 = StringResources.load(composerImpl, Strings.network_name_SSID)
                val base = ModifierRoot.empty
                val labelModifier = SizeModifiers.p(base)
                val labelStart = 10f
                // The SSID label uses the fixed ConstraintBlocks.ssidLabel as the first element of
                // the chain, so it has no remember group.
                val ssidLabelModifier = ConstraintScope.constrain(LayoutModifiers.j(labelModifier, labelStart, 0.0f, 0.0f, 0.0f, 14), ssidLabelRef, ConstraintBlocks.ssidLabel)
                val labelPadding = 5f
                val paddedSsidLabel = LayoutModifiers.i(ssidLabelModifier, labelPadding, labelPadding, labelPadding, labelPadding)
                val enterSsid = StringResources.load(composerImpl, Strings.enter_ssid)
                val fieldWidth = SizeModifiers.b(base, 1.0f)
                val fieldPadding = 8f
                val paddedField = LayoutModifiers.h(fieldWidth, fieldPadding, 0.0f, 2)
                val fieldBackground = ColorValue.fieldBackground
                val fieldShape = Shapes.rectangle
                val filledField = BackgroundModifiers.b(paddedField, fieldBackground, fieldShape)
                val borderWidth = 1f
                val borderColor = UiUnits.color(composerImpl, Colors.border)
                val fieldCorner = 14f
                val ssidField = FormWidgets.border(filledField, borderWidth, borderColor, RoundedShapes.of(fieldCorner))
                composerImpl.startGroup(-288195490)
                val ssidChanged = composerImpl.changed(ssidLabelRef)
                var ssidBlock = composerImpl.rememberedValue()
                val empty = ComposerConstants.empty
                if (ssidChanged || ssidBlock === empty) {
                    // The SSID field takes ssidLabelRef. The lambdas that follow take
                    // ssidFieldRef, passwordLabelRef, passwordFieldRef and encryptionLabelRef in
                    // turn, so each element is placed against the one before it.
                    ssidBlock = WifiFieldConstraint(ssidLabelRef, 8)
                    composerImpl.updateRememberedValue(ssidBlock)
                }
                val ssidConstraint = ssidBlock as (Any?) -> Any?
                composerImpl.endGroup(false)
                // The SSID text lives in inputState, the same slot the email form uses for its
                // first field.
                FormWidgets.labeledField(text7, paddedSsidLabel, enterSsid, ConstraintScope.constrain(ssidField, ssidFieldRef, ssidConstraint), 1, 1, 1, inputState, composerImpl, 14376960)
                val text8 = StringResources.load(composerImpl, Strings.password)
                val passwordLabelModifier = LayoutModifiers.j(SizeModifiers.p(base), labelStart, 0.0f, 0.0f, 0.0f, 14)
                composerImpl.startGroup(-288177921)
                val passwordLabelChanged = composerImpl.changed(ssidFieldRef)
                var passwordLabelBlock = composerImpl.rememberedValue()
                if (passwordLabelChanged || passwordLabelBlock === empty) {
                    passwordLabelBlock = WifiFieldConstraint(ssidFieldRef, 9)
                    composerImpl.updateRememberedValue(passwordLabelBlock)
                }
                val passwordLabelConstraint = passwordLabelBlock as (Any?) -> Any?
                composerImpl.endGroup(false)
                val paddedPasswordLabel = LayoutModifiers.i(ConstraintScope.constrain(passwordLabelModifier, passwordLabelRef, passwordLabelConstraint), labelPadding, labelPadding, labelPadding, labelPadding)
                val enterPassword = StringResources.load(composerImpl, Strings.enter_password)
                val passwordField = FormWidgets.border(BackgroundModifiers.b(LayoutModifiers.h(SizeModifiers.b(base, 1.0f), fieldPadding, 0.0f, 2), fieldBackground, fieldShape), borderWidth, UiUnits.color(composerImpl, Colors.border), RoundedShapes.of(fieldCorner))
                composerImpl.startGroup(-288152680)
                val passwordFieldChanged = composerImpl.changed(passwordLabelRef)
                var passwordFieldBlock = composerImpl.rememberedValue()
                if (passwordFieldChanged || passwordFieldBlock === empty) {
                    passwordFieldBlock = WifiFieldConstraint(passwordLabelRef, 10)
                    composerImpl.updateRememberedValue(passwordFieldBlock)
                }
                val passwordFieldConstraint = passwordFieldBlock as (Any?) -> Any?
                composerImpl.endGroup(false)
                // The password text is stored in the activity slot cast to MutableState, so this
                // mode also needs the second constructor.
                FormWidgets.labeledField(text8, paddedPasswordLabel, enterPassword, ConstraintScope.constrain(passwordField, passwordFieldRef, passwordFieldConstraint), 1, 1, 1, activity as MutableState<Any?>, composerImpl, 14376960)
                val text9 = StringResources.load(composerImpl, Strings.encryption)
                val encryptionSize = UiUnits.sp(16)
                val encryptionColor = UiUnits.color(composerImpl, Colors.black)
                val encryptionWeight = FontWeights.headline
                // The encryption label gets its own style: 16 sp, black, FontWeights.headline. It
                // is drawn with FormWidgets.label because no text field sits beside it.
                val encryptionStyle = TextStyleSpec(encryptionColor, encryptionSize, encryptionWeight, 0L, 0, 0L, 16777208)
                val encryptionLabelModifier = LayoutModifiers.j(SizeModifiers.p(base), labelStart, 0.0f, 0.0f, 0.0f, 14)
                composerImpl.startGroup(-288128868)
                val encryptionLabelChanged = composerImpl.changed(passwordFieldRef)
                var encryptionLabelBlock = composerImpl.rememberedValue()
                if (encryptionLabelChanged || encryptionLabelBlock === empty) {
                    encryptionLabelBlock = WifiFieldConstraint(passwordFieldRef, 11)
                    composerImpl.updateRememberedValue(encryptionLabelBlock)
                }
                val encryptionLabelConstraint = encryptionLabelBlock as (Any?) -> Any?
                composerImpl.endGroup(false)
                FormWidgets.label(text9, encryptionStyle, 3, LayoutModifiers.i(ConstraintScope.constrain(encryptionLabelModifier, encryptionLabelRef, encryptionLabelConstraint), labelPadding, labelPadding, labelPadding, labelPadding), 1, 0, composerImpl, 24576, 32)
                val pickerWidth = LayoutModifiers.j(SizeModifiers.b(base, 1.0f), labelStart, 0.0f, 0.0f, 0.0f, 14)
                composerImpl.startGroup(-288113369)
                val pickerChanged = composerImpl.changed(encryptionLabelRef)
                var pickerBlock = composerImpl.rememberedValue()
                if (pickerChanged || pickerBlock === empty) {
                    pickerBlock = WifiFieldConstraint(encryptionLabelRef, 12)
                    composerImpl.updateRememberedValue(pickerBlock)
                }
                val pickerConstraint = pickerBlock as (Any?) -> Any?
                composerImpl.endGroup(false)
                // The dropdown takes encryptionLabelRef, the last reference in the chain, so it is
                // placed after the encryption label.
                val pickerModifier = ConstraintScope.constrain(pickerWidth, encryptionPickerRef, pickerConstraint)
                // context must be a Ref.ObjectRef whose element is a MutableState holding a non-null
                // String. Any other value throws when the dropdown's current text is read.
                // SelectionUpdater receives the same holder so that a pick is written back there.
                val selection = context as kotlin.jvm.internal.Ref.ObjectRef<*>
                // The current choice is read from the holder on every run. SelectionUpdater
                // receives the holder itself rather than this String, so a pick can replace the
                // state's value.
                DropdownMenus.dropdown(pickerModifier, (selection.element as MutableState<Any?>).value as String, SelectionUpdater(selection, 0), composerImpl, 0)
                // Closes the outer Wi-Fi group before the helpersHash check, matching the order
                // used in the other two branches.
                composerImpl.endGroup(false)
                if (scope.helpersHash != firstInvalid) {
                    Effects.sideEffect(onComplete, composerImpl)
                }
                return unit
            }
        }
    }
}
