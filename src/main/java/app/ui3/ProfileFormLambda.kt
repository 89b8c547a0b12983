/*
 * Draws a QR-creation screen with Jetpack Compose through one two-argument lambda class whose
 * variant field picks one of two bodies. Variant 0 draws a background image, a back icon, a title
 * and a full-width panel, then lays out QrContentLambda inside a nested constraint layout. The
 * measure policy, the invalidator and that content all share one tracker, measurer and constraint
 * set. Variant 1 draws eight label-and-field entries, name through note, each bound to a state
 * passed in at construction. Both bodies write flag, work against the shared scope, cache
 * ref-dependent constraint lambdas in composer slots, and hand onBack to y0.d_2.h if scope.b
 * differs after the body.
 */
package app.ui3
import K1.*

import android.content.Context
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.unit.Density
import app.constraints.ConstraintMeasurePolicy
import app.constraints.ConstraintSetInvalidator
import app.constraints.DesignInfoSemantics
import app.constraints.RefConstrainLambda
import app.core2.Country
import app.lambdas2.ActionHandler
import app.lambdas2.GenerateQrClickHandler
import app.qrscreen.QrContentLambda
import app.qrscreen.TwoRefConstrainLambda
import app.resources.Color2
import app.resources.Drawable2
import app.resources.StringKeys

// Compose lambda wrapper (variant 0 = screen content, 1 = inner form content)
class ProfileFormLambda private constructor(
    val variant: Int,
    val flag: y0.V_2<Any?>,
    val scope: K1.h_2,
    val onBack: () -> Any?,
    val headerPainter: Any,
    val onGenerateQr: Any,
    val onFieldChange: Any,
    val countryCode: Any,
    val context: Any,
    val country: Any,
    val focusMgr: y0.V_2<Any?>,
    val nameState: y0.V_2<Any?>
) : kotlin.jvm.internal.Lambda<Any?>(2), (Any?, Any?) -> Any? {

    /**
     * Builds the variant-0 instance. Its parameter order differs from the primary constructor:
     * nameState is sixth here but last in the delegation, so callers must match arguments by name
     * rather than by position. headerPainter, onGenerateQr, onFieldChange, countryCode, context
     * and country are widened to Any by the primary constructor and cast back to their real types
     * in the variant-0 branch.
     */
    constructor(
        flag: y0.V_2<Any?>,
        scope: K1.h_2,
        onBack: () -> Any?,
        headerPainter: Painter,
        onGenerateQr: GenerateQrClickHandler,
        nameState: y0.V_2<Any?>,
        onFieldChange: ActionHandler,
        countryCode: String,
        context: Context,
        country: Country,
        focusMgr: y0.V_2<Any?>
    ) : this(0, flag, scope, onBack, headerPainter, onGenerateQr, onFieldChange, countryCode, context, country, focusMgr, nameState)

    /**
     * Variant 1 stores its states in the variant-0 slots. Email goes in headerPainter, company in
     * onGenerateQr, job title in onFieldChange, address in countryCode, website in context, note
     * in country and mobile in focusMgr. Only nameState keeps its own meaning. The else branch
     * reads each slot back with a y0.V_2<Any?> cast, so a change to this mapping needs the same change
     * to those casts, or a field ends up bound to the wrong state or fails its cast.
     */
    constructor(
        flag: y0.V_2<Any?>,
        scope: K1.h_2,
        onBack: () -> Any?,
        nameState: y0.V_2<Any?>,
        mobileState: y0.V_2<Any?>,
        emailState: y0.V_2<Any?>,
        companyState: y0.V_2<Any?>,
        jobTitleState: y0.V_2<Any?>,
        addressState: y0.V_2<Any?>,
        websiteState: y0.V_2<Any?>,
        noteState: y0.V_2<Any?>
    ) : this(1, flag, scope, onBack, emailState, companyState, jobTitleState, addressState, websiteState, noteState, mobileState, nameState)

    /**
     * Runs the body chosen by variant and returns ha.B_2.a from every path. The primary
     * constructor is private and each public constructor fixes variant to 0 or 1. So the else
     * branch only ever sees instances built by the eight-state constructor, whose slots all hold
     * y0.V_2 values, and the casts there hold.
     */
    override fun invoke(composer: Any?, changed: Any?): Any? {
        when (variant) {
            0 -> {
                val composerArg = composer as y0.m_2
                // Only the low two bits of changed decide the early return. For changed = 6, 6 and
                // 3 = 2, so A() is consulted, and if it returns true, O() runs and nothing below
                // executes. For changed = 7, 7 and 3 = 3, and the whole body runs without
                // consulting A().
                val changedBits = (changed as Number).toInt() and 3
                val result = ha.B_2.a
                if (changedBits == 2) {
                    val skipComposer = composerArg as y0.p_2
                    if (skipComposer.A()) {
                        skipComposer.O()
                        return result
                    }
                }
                // Written on every pass that gets past the early return, before any layout work,
                // with the same object invoke returns.
                flag.value = result
                val layoutScope = scope
                // b is read before f() so that the end of the branch can tell whether it changed
                // while the body ran; only in that case is onBack given to y0.d_2.h.
                val helpersHashCode = layoutScope.b
                layoutScope.f()
                val composerImpl = composerArg as y0.p_2
                composerImpl.T(-1191582283)
                val refsScope = layoutScope.e().b as K1.h_2
                val backRef = refsScope.d()
                val titleRef = refsScope.d()
                // anchorRef is attached to no element in this body; it only serves as a second
                // target inside the title's constraint lambda, while backRef feeds the title and
                // panel lambdas.
                val anchorRef = refsScope.d()
                val panelRef = refsScope.d()
                val modifierCompanion = L0.l_2.b
                val fillMaxSize: Modifier = androidx.compose.foundation.layout.c_2.c
                // headerPainter is cast to Painter, which holds only for instances from the
                // variant-0 constructor. It is drawn over fillMaxSize before the back icon, title
                // and panel calls.
                com.bumptech.glide.c_2.c(headerPainter as Painter, "Background", fillMaxSize, null, null, 0.0f, null, composerImpl, 440, 120)
                val backPainter = H.i_2.n0(Drawable2.icon_back, composerImpl, 0)
                val contentScale = i1.i_2.e
                composerImpl.T(238654364)
                val qrHandler = onGenerateQr as GenerateQrClickHandler
                // The click lambda is cached in a composer slot. The value J() returns is compared
                // with the y0.l_2.a sentinel, and a new lambda is built and stored with d0 only
                // when f(qrHandler) returns true or the sentinel is found. The same read, compare
                // and store pattern repeats for every ref-dependent lambda below, each inside its
                // own T(key) and q(false) pair.
                val handlerChanged = composerImpl.f(qrHandler)
                var clickSlot = composerImpl.J()
                val empty = y0.l_2.a
                if (handlerChanged || clickSlot === empty) {
                    // The back icon's click runs through ClickActionLambda built from the
                    // onGenerateQr handler, with 0 as its second argument.
                    clickSlot = ClickActionLambda(qrHandler, 0)
                    composerImpl.d0(clickSlot)
                }
                val onClick = clickSlot as () -> Any?
                composerImpl.q(false)
                val clickableModifier = ca.f_2.j(modifierCompanion, false, null, onClick, 7)
                val startPadding = 10f
                // backIconConstraints is a fixed lambda from ConstrainLambdas that captures no
                // ref, so unlike the title and panel lambdas it needs no slot. The icon takes the
                // same startPadding of 10 that the title uses.
                com.bumptech.glide.c_2.c(backPainter, null,
                        K1.h_2.b(androidx.compose.foundation.layout.a_2.j(clickableModifier, startPadding, 0.0f, 0.0f, 0.0f, 14), backRef, ConstrainLambdas.backIconConstraints),
                        null, contentScale, 0.0f, null, composerImpl, 24632, 104)
                val title = V7.d_2.v0(composerImpl, StringKeys.create_qr)
                val fontSize = G.d_2.I(20)
                val textColor = G.d_2.v(composerImpl, Color2.white)
                val fontWeight = y1.y_2.i
                val titleStyle = t1.I_2(textColor, fontSize, fontWeight, 0L, 0, 0L, 16777208)
                val titleBase = androidx.compose.foundation.layout.a_2.j(androidx.compose.foundation.layout.c_2.p(modifierCompanion),
                        startPadding, 0.0f, 0.0f, 0.0f, 14)
                composerImpl.T(238679086)
                // Using or rather than || makes both f calls run on every pass. With ||, the
                // second call would be skipped whenever the first returns true, which changes the
                // sequence of calls the composer sees.
                val refsChanged = composerImpl.f(backRef) or composerImpl.f(anchorRef)
                var titleSlot = composerImpl.J()
                if (refsChanged || titleSlot === empty) {
                    titleSlot = TwoRefConstrainLambda(backRef, anchorRef, 6)
                    composerImpl.d0(titleSlot)
                }
                val titleConstrain = titleSlot as (Any?) -> Any?
                composerImpl.q(false)
                val titleModifier = K1.h_2.b(titleBase, titleRef, titleConstrain)
                val titlePadding = 5f
                // The title gets 5 padding on all four sides, applied after the title's
                // constraints are attached.
                a.a_2.g(title, titleStyle, 3, androidx.compose.foundation.layout.a_2.i(titleModifier, titlePadding, titlePadding, titlePadding, titlePadding), 1, 0, composerImpl, 24576,
                        32)
                val panelWidth = androidx.compose.foundation.layout.c_2.b(modifierCompanion, 1.0f)
                val panelColor = S0.u_2.e
                val cornerRadius = 24f
                // The panel spans the full width. It takes cornerRadius 24 for the first two
                // corner arguments and 0 for the other two. Its constraints depend only on
                // backRef, so its slot below is keyed on backRef alone.
                val panelBase = androidx.compose.foundation.layout.a_2.f(androidx.compose.foundation.a_2.b(panelWidth, panelColor,
                        p0.e_2.b(cornerRadius, cornerRadius, 0.0f, 0.0f, 12)), 15)
                composerImpl.T(238709756)
                val backRefChanged = composerImpl.f(backRef)
                var panelSlot = composerImpl.J()
                if (backRefChanged || panelSlot === empty) {
                    panelSlot = RefConstrainLambda(backRef, 15)
                    composerImpl.d0(panelSlot)
                }
                val panelConstrain = panelSlot as (Any?) -> Any?
                composerImpl.q(false)
                val panelModifier = K1.h_2.b(panelBase, panelRef, panelConstrain)
                // nested constraint layout holding the panel content
                b0.a_2.x(-1003410150, 212064437, composerImpl, false)
                // Density is read before the slot reads because b0.a_2.i needs it to build the
                // measurer whenever the measurer's slot holds the sentinel.
                val density = composerImpl.k(l1.m0_2.f) as Density
                val measurerSlot = composerImpl.J()
                // measurer, innerScope and constraintSet each reuse the slot's value when it is
                // not the sentinel, and are otherwise created by b0.a_2.
                val measurer = (if (measurerSlot === empty) b0.a_2.i(density, composerImpl) else measurerSlot) as K1.p_2
                val innerScopeSlot = composerImpl.J()
                val innerScope = (if (innerScopeSlot === empty) b0.a_2.e(composerImpl) else innerScopeSlot) as K1.h_2
                var remeasureSlot = composerImpl.J()
                if (remeasureSlot === empty) {
                    // remeasureRequester starts as false and contentTracker starts as result. Both
                    // are created only when their slot holds the sentinel and are never rebuilt in
                    // this method. That way the measure policy, the invalidator and
                    // QrContentLambda keep referring to the same two objects as long as the slots
                    // keep them.
                    remeasureSlot = y0.d_2.L(false, y0.P_2.h)
                    composerImpl.d0(remeasureSlot)
                }
                val remeasureRequester = remeasureSlot as y0.V_2<Any?>
                val constraintSetSlot = composerImpl.J()
                val constraintSet = (if (constraintSetSlot === empty) b0.a_2.f(innerScope, composerImpl) else constraintSetSlot) as K1.k
                var contentTrackerSlot = composerImpl.J()
                if (contentTrackerSlot === empty) {
                    contentTrackerSlot = y0.d_2.L(result, y0.P_2.d)
                    composerImpl.d0(contentTrackerSlot)
                }
                val contentTracker = contentTrackerSlot as y0.V_2<Any?>
                // The policy is rebuilt when h(measurer) or d(257) returns true, or when its slot
                // holds the sentinel; or again keeps both calls running. It is built from the same
                // contentTracker, measurer, constraintSet and remeasureRequester that the
                // invalidator and the content use, so swapping one of them here alone would split
                // that shared state.
                val policyChanged = composerImpl.h(measurer) or composerImpl.d(257)
                var measurePolicySlot = composerImpl.J()
                if (policyChanged || measurePolicySlot === empty) {
                    val policy = ConstraintMeasurePolicy(contentTracker, measurer, constraintSet, remeasureRequester, 9)
                    composerImpl.d0(policy)
                    measurePolicySlot = policy
                }
                val measurePolicy = measurePolicySlot as MeasurePolicy
                var onHelpersChangedSlot = composerImpl.J()
                if (onHelpersChangedSlot === empty) {
                    // The invalidator is created only on the pass that finds the sentinel and
                    // keeps the remeasureRequester and constraintSet from that pass. It reaches
                    // QrContentLambda as onHelpersChanged.
                    onHelpersChangedSlot = ConstraintSetInvalidator(remeasureRequester, constraintSet, 9)
                    composerImpl.d0(onHelpersChangedSlot)
                }
                val onHelpersChanged = onHelpersChangedSlot as () -> Any?
                val measurerChanged = composerImpl.h(measurer)
                var semanticsSlot = composerImpl.J()
                if (measurerChanged || semanticsSlot === empty) {
                    // The semantics lambda is keyed on measurer only. r1.k.a attaches it to
                    // panelModifier, giving the modifier that the nested layout call receives.
                    semanticsSlot = DesignInfoSemantics(measurer, 9)
                    composerImpl.d0(semanticsSlot)
                }
                val layoutModifier = r1.k.a(panelModifier, false, semanticsSlot as (Any?) -> Any?)
                val fieldHandler = onFieldChange as ActionHandler
                val code = countryCode as String
                // focusMgr is passed in the position named mobileState and nameState as the first
                // state. The variant-1 constructor also stores its mobile state in focusMgr, so
                // both variants read the mobile value from the same field.
                val mobileState = focusMgr
                val firstState = nameState
                val ctx = context as Context
                val selectedCountry = country as Country
                // The panel content is QrContentLambda wrapped by G0.h_2.c with a fixed key. It
                // receives innerScope and onHelpersChanged from the nested layout, plus the form
                // inputs and qrHandler. It is laid out with measurePolicy on layoutModifier.
                i1.X_2.a(layoutModifier, G0.h_2.c(1200550679, QrContentLambda(contentTracker, innerScope, onHelpersChanged, firstState, fieldHandler, code, ctx, selectedCountry, qrHandler, mobileState), composerImpl), measurePolicy, composerImpl,
                        48)
                composerImpl.q(false)
                composerImpl.q(false)
                // Compares b with the value saved before f(). When it differs, onBack goes to
                // y0.d_2.h; when it is unchanged, the branch just returns.
                if (layoutScope.b != helpersHashCode) {
                    y0.d_2.h(onBack, composerImpl)
                }
                return result
            }
            else -> {
                // These are the same entry steps as variant 0: the low two bits of changed, an
                // optional early return, the flag write, and b being saved before f() is called,
                // all before any entry is drawn.
                val composerArg = composer as y0.m_2
                val changedBits = (changed as Number).toInt() and 3
                val result = ha.B_2.a
                if (changedBits == 2) {
                    val skipComposer = composerArg as y0.p_2
                    if (skipComposer.A()) {
                        skipComposer.O()
                        return result
                    }
                }
                flag.value = result
                val layoutScope = scope
                val helpersHashCode = layoutScope.b
                layoutScope.f()
                val composerImpl = composerArg as y0.p_2
                composerImpl.T(-1233330764)
                val refsScope = layoutScope.e().b as K1.h_2
                // There are sixteen refs, one label and one field per entry. Each ref-dependent
                // lambda below captures the ref of the element drawn just before it, forming one
                // chain from nameLabelRef down to noteFieldRef. Inserting or removing an entry
                // therefore means re-pointing the next element's lambda at its new neighbour.
                val nameLabelRef = refsScope.d()
                val nameFieldRef = refsScope.d()
                val mobileLabelRef = refsScope.d()
                val mobileFieldRef = refsScope.d()
                val emailLabelRef = refsScope.d()
                val emailFieldRef = refsScope.d()
                val companyLabelRef = refsScope.d()
                val companyFieldRef = refsScope.d()
                val jobLabelRef = refsScope.d()
                val jobFieldRef = refsScope.d()
                val addressLabelRef = refsScope.d()
                val addressFieldRef = refsScope.d()
                val websiteLabelRef = refsScope.d()
                val websiteFieldRef = refsScope.d()
                val noteLabelRef = refsScope.d()
                val noteFieldRef = refsScope.d()
                val name = V7.d_2.v0(composerImpl, StringKeys.name)
                val modifierCompanion = L0.l_2.b
                val nameLabelBase = androidx.compose.foundation.layout.c_2.p(modifierCompanion)
                val labelPadding = 10f
                // Only the name label uses a fixed lambda from ConstrainLambdas. As the head of
                // the chain it captures no ref, so it needs no slot.
                val nameLabelModifier = K1.h_2.b(androidx.compose.foundation.layout.a_2.j(nameLabelBase, labelPadding, 0.0f, 0.0f, 0.0f, 14), nameLabelRef,
                        ConstrainLambdas.nameLabelConstraints)
                val padding = 5f
                val nameLabelPadded = androidx.compose.foundation.layout.a_2.i(nameLabelModifier, padding, padding, padding, padding)
                val namePlaceholder = V7.d_2.v0(composerImpl, StringKeys.enter_your_first_name)
                val nameFieldWidth = androidx.compose.foundation.layout.c_2.b(modifierCompanion, 1.0f)
                val horizontalPadding = 8f
                // Horizontal padding 8, fieldBackground, fieldShape, border width 1, the border
                // colour and cornerRadius 14 set the look of every field. Each later entry
                // rebuilds this same modifier chain inline and reads the border colour again
                // rather than reusing nameFieldBase.
                val nameFieldPadded = androidx.compose.foundation.layout.a_2.h(nameFieldWidth, horizontalPadding, 0.0f, 2)
                val fieldBackground = S0.u_2.h
                val fieldShape = S0.M_2.a
                val nameFieldBackground = androidx.compose.foundation.a_2.b(nameFieldPadded, fieldBackground, fieldShape)
                val borderWidth = 1f
                val borderColor = G.d_2.v(composerImpl, Color2.border)
                val cornerRadius = 14f
                val nameFieldBase = a.a_2.n(nameFieldBackground, borderWidth, borderColor, p0.e_2.a(cornerRadius))
                composerImpl.T(-1702323569)
                val nameLabelChanged = composerImpl.f(nameLabelRef)
                var nameFieldSlot = composerImpl.J()
                val empty = y0.l_2.a
                if (nameLabelChanged || nameFieldSlot === empty) {
                    nameFieldSlot = RefConstrainLambda(nameLabelRef, 26)
                    composerImpl.d0(nameFieldSlot)
                }
                val nameFieldConstrain = nameFieldSlot as (Any?) -> Any?
                composerImpl.q(false)
                // Each entry is drawn by one a.a_2.b call. It takes the label text, the label
                // modifier, the placeholder, the field modifier, three integers (1, 1, 1 here) and
                // the state bound to that entry; the name entry binds nameState.
                a.a_2.b(name, nameLabelPadded, namePlaceholder, K1.h_2.b(nameFieldBase, nameFieldRef, nameFieldConstrain), 1, 1, 1, nameState, composerImpl, 14376960)

                val mobileLabel = V7.d_2.v0(composerImpl, StringKeys.mobile_number)
                val mobileLabelBase = androidx.compose.foundation.layout.a_2.j(androidx.compose.foundation.layout.c_2.p(modifierCompanion),
                        labelPadding, 0.0f, 0.0f, 0.0f, 14)
                composerImpl.T(-1702306281)
                val nameFieldChanged = composerImpl.f(nameFieldRef)
                var mobileLabelSlot = composerImpl.J()
                if (nameFieldChanged || mobileLabelSlot === empty) {
                    mobileLabelSlot = RefConstrainLambda(nameFieldRef, 27)
                    composerImpl.d0(mobileLabelSlot)
                }
                val mobileLabelConstrain = mobileLabelSlot as (Any?) -> Any?
                composerImpl.q(false)
                val mobileLabelPadded = androidx.compose.foundation.layout.a_2.i(K1.h_2.b(mobileLabelBase, mobileLabelRef, mobileLabelConstrain), padding, padding, padding, padding)
                val mobilePlaceholder = V7.d_2.v0(composerImpl, StringKeys.enter_your_mobile_number)
                val mobileFieldBase = a.a_2.n(androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.a_2.h(androidx.compose.foundation.layout.c_2.b(modifierCompanion,
                        1.0f), horizontalPadding, 0.0f, 2), fieldBackground, fieldShape), borderWidth, G.d_2.v(composerImpl, Color2.border), p0.e_2.a(cornerRadius))
                composerImpl.T(-1702280001)
                val mobileLabelChanged = composerImpl.f(mobileLabelRef)
                var mobileFieldSlot = composerImpl.J()
                if (mobileLabelChanged || mobileFieldSlot === empty) {
                    mobileFieldSlot = RefConstrainLambda(mobileLabelRef, 28)
                    composerImpl.d0(mobileFieldSlot)
                }
                val mobileFieldConstrain = mobileFieldSlot as (Any?) -> Any?
                composerImpl.q(false)
                // The mobile entry passes 3 as its first integer where the others pass 1. It binds
                // focusMgr, which the variant-1 constructor fills with mobileState.
                a.a_2.b(mobileLabel, mobileLabelPadded, mobilePlaceholder, K1.h_2.b(mobileFieldBase, mobileFieldRef, mobileFieldConstrain), 3, 1, 1, focusMgr, composerImpl, 14376960)

                val emailLabel = V7.d_2.v0(composerImpl, StringKeys.email)
                val emailLabelBase = androidx.compose.foundation.layout.a_2.j(androidx.compose.foundation.layout.c_2.p(modifierCompanion),
                        labelPadding, 0.0f, 0.0f, 0.0f, 14)
                composerImpl.T(-1702262465)
                val mobileFieldChanged = composerImpl.f(mobileFieldRef)
                var emailLabelSlot = composerImpl.J()
                if (mobileFieldChanged || emailLabelSlot === empty) {
                    emailLabelSlot = RefConstrainLambda(mobileFieldRef, 29)
                    composerImpl.d0(emailLabelSlot)
                }
                val emailLabelConstrain = emailLabelSlot as (Any?) -> Any?
                composerImpl.q(false)
                val emailLabelPadded = androidx.compose.foundation.layout.a_2.i(K1.h_2.b(emailLabelBase, emailLabelRef, emailLabelConstrain), padding, padding, padding, padding)
                val emailPlaceholder = V7.d_2.v0(composerImpl, StringKeys.enter_your_email)
                val emailFieldBase = a.a_2.n(androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.a_2.h(androidx.compose.foundation.layout.c_2.b(modifierCompanion,
                        1.0f), horizontalPadding, 0.0f, 2), fieldBackground, fieldShape), borderWidth, G.d_2.v(composerImpl, Color2.border), p0.e_2.a(cornerRadius))
                composerImpl.T(-1702236303)
                val emailLabelChanged = composerImpl.f(emailLabelRef)
                var emailFieldSlot = composerImpl.J()
                if (emailLabelChanged || emailFieldSlot === empty) {
                    // From the email field to the job label, the chain uses
                    // BelowRefConstrainLambda with 0 to 3. The other ref lambdas are
                    // RefConstrainLambda, each call site with its own number, so a copied block
                    // keeps the chain intact only if its captured ref is changed too.
                    emailFieldSlot = BelowRefConstrainLambda(emailLabelRef, 0)
                    composerImpl.d0(emailFieldSlot)
                }
                val emailFieldConstrain = emailFieldSlot as (Any?) -> Any?
                composerImpl.q(false)
                // headerPainter holds the email state in variant 1 and is cast back to y0.V_2<Any?>
                // here.
                a.a_2.b(emailLabel, emailLabelPadded, emailPlaceholder, K1.h_2.b(emailFieldBase, emailFieldRef, emailFieldConstrain), 1, 1, 1, headerPainter as y0.V_2<Any?>, composerImpl, 14376960)

                val companyLabel = V7.d_2.v0(composerImpl, StringKeys.company_name)
                val companyLabelBase = androidx.compose.foundation.layout.a_2.j(androidx.compose.foundation.layout.c_2.p(modifierCompanion),
                        labelPadding, 0.0f, 0.0f, 0.0f, 14)
                composerImpl.T(-1702219080)
                val emailFieldChanged = composerImpl.f(emailFieldRef)
                var companyLabelSlot = composerImpl.J()
                if (emailFieldChanged || companyLabelSlot === empty) {
                    companyLabelSlot = BelowRefConstrainLambda(emailFieldRef, 1)
                    composerImpl.d0(companyLabelSlot)
                }
                val companyLabelConstrain = companyLabelSlot as (Any?) -> Any?
                composerImpl.q(false)
                val companyLabelPadded = androidx.compose.foundation.layout.a_2.i(K1.h_2.b(companyLabelBase, companyLabelRef, companyLabelConstrain), padding, padding, padding, padding)
                val companyPlaceholder = V7.d_2.v0(composerImpl, StringKeys.enter_your_company_name)
                val companyFieldBase = a.a_2.n(androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.a_2.h(androidx.compose.foundation.layout.c_2.b(modifierCompanion,
                        1.0f), horizontalPadding, 0.0f, 2), fieldBackground, fieldShape), borderWidth, G.d_2.v(composerImpl, Color2.border), p0.e_2.a(cornerRadius))
                composerImpl.T(-1702192707)
                val companyLabelChanged = composerImpl.f(companyLabelRef)
                var companyFieldSlot = composerImpl.J()
                if (companyLabelChanged || companyFieldSlot === empty) {
                    companyFieldSlot = BelowRefConstrainLambda(companyLabelRef, 2)
                    composerImpl.d0(companyFieldSlot)
                }
                val companyFieldConstrain = companyFieldSlot as (Any?) -> Any?
                composerImpl.q(false)
                // onGenerateQr holds companyState in variant 1, so this cast matches what the
                // eight-state constructor stored.
                a.a_2.b(companyLabel, companyLabelPadded, companyPlaceholder, K1.h_2.b(companyFieldBase, companyFieldRef, companyFieldConstrain), 1, 1, 1, onGenerateQr as y0.V_2<Any?>, composerImpl, 14376960)

                val jobLabel = V7.d_2.v0(composerImpl, StringKeys.job_title)
                val jobLabelBase = androidx.compose.foundation.layout.a_2.j(androidx.compose.foundation.layout.c_2.p(modifierCompanion),
                        labelPadding, 0.0f, 0.0f, 0.0f, 14)
                composerImpl.T(-1702175106)
                val companyFieldChanged = composerImpl.f(companyFieldRef)
                var jobLabelSlot = composerImpl.J()
                if (companyFieldChanged || jobLabelSlot === empty) {
                    jobLabelSlot = BelowRefConstrainLambda(companyFieldRef, 3)
                    composerImpl.d0(jobLabelSlot)
                }
                val jobLabelConstrain = jobLabelSlot as (Any?) -> Any?
                composerImpl.q(false)
                val jobLabelPadded = androidx.compose.foundation.layout.a_2.i(K1.h_2.b(jobLabelBase, jobLabelRef, jobLabelConstrain), padding, padding, padding, padding)
                val jobPlaceholder = V7.d_2.v0(composerImpl, StringKeys.enter_your_job_title)
                val jobFieldBase = a.a_2.n(androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.a_2.h(androidx.compose.foundation.layout.c_2.b(modifierCompanion,
                        1.0f), horizontalPadding, 0.0f, 2), fieldBackground, fieldShape), borderWidth, G.d_2.v(composerImpl, Color2.border), p0.e_2.a(cornerRadius))
                composerImpl.T(-1702148745)
                val jobLabelChanged = composerImpl.f(jobLabelRef)
                var jobFieldSlot = composerImpl.J()
                if (jobLabelChanged || jobFieldSlot === empty) {
                    jobFieldSlot = RefConstrainLambda(jobLabelRef, 19)
                    composerImpl.d0(jobFieldSlot)
                }
                val jobFieldConstrain = jobFieldSlot as (Any?) -> Any?
                composerImpl.q(false)
                // onFieldChange holds jobTitleState in variant 1.
                a.a_2.b(jobLabel, jobLabelPadded, jobPlaceholder, K1.h_2.b(jobFieldBase, jobFieldRef, jobFieldConstrain), 1, 1, 1, onFieldChange as y0.V_2<Any?>, composerImpl, 14376960)

                val addressLabel = V7.d_2.v0(composerImpl, StringKeys.address)
                val addressLabelBase = androidx.compose.foundation.layout.a_2.j(androidx.compose.foundation.layout.c_2.p(modifierCompanion),
                        labelPadding, 0.0f, 0.0f, 0.0f, 14)
                composerImpl.T(-1702131525)
                val jobFieldChanged = composerImpl.f(jobFieldRef)
                var addressLabelSlot = composerImpl.J()
                if (jobFieldChanged || addressLabelSlot === empty) {
                    addressLabelSlot = RefConstrainLambda(jobFieldRef, 20)
                    composerImpl.d0(addressLabelSlot)
                }
                val addressLabelConstrain = addressLabelSlot as (Any?) -> Any?
                composerImpl.q(false)
                val addressLabelPadded = androidx.compose.foundation.layout.a_2.i(K1.h_2.b(addressLabelBase, addressLabelRef, addressLabelConstrain), padding, padding, padding, padding)
                val addressPlaceholder = V7.d_2.v0(composerImpl, StringKeys.enter_your_address)
                val addressFieldBase = a.a_2.n(androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.a_2.h(androidx.compose.foundation.layout.c_2.b(modifierCompanion,
                        1.0f), horizontalPadding, 0.0f, 2), fieldBackground, fieldShape), borderWidth, G.d_2.v(composerImpl, Color2.border), p0.e_2.a(cornerRadius))
                composerImpl.T(-1702105355)
                val addressLabelChanged = composerImpl.f(addressLabelRef)
                var addressFieldSlot = composerImpl.J()
                if (addressLabelChanged || addressFieldSlot === empty) {
                    addressFieldSlot = RefConstrainLambda(addressLabelRef, 21)
                    composerImpl.d0(addressFieldSlot)
                }
                val addressFieldConstrain = addressFieldSlot as (Any?) -> Any?
                composerImpl.q(false)
                // countryCode holds addressState in variant 1, despite being typed String in the
                // variant-0 constructor.
                a.a_2.b(addressLabel, addressLabelPadded, addressPlaceholder, K1.h_2.b(addressFieldBase, addressFieldRef, addressFieldConstrain), 1, 1, 1, countryCode as y0.V_2<Any?>, composerImpl, 14376960)

                val websiteLabel = V7.d_2.v0(composerImpl, StringKeys.website)
                val websiteLabelBase = androidx.compose.foundation.layout.a_2.j(androidx.compose.foundation.layout.c_2.p(modifierCompanion),
                        labelPadding, 0.0f, 0.0f, 0.0f, 14)
                composerImpl.T(-1702088230)
                val addressFieldChanged = composerImpl.f(addressFieldRef)
                var websiteLabelSlot = composerImpl.J()
                if (addressFieldChanged || websiteLabelSlot === empty) {
                    websiteLabelSlot = RefConstrainLambda(addressFieldRef, 22)
                    composerImpl.d0(websiteLabelSlot)
                }
                val websiteLabelConstrain = websiteLabelSlot as (Any?) -> Any?
                composerImpl.q(false)
                val websiteLabelPadded = androidx.compose.foundation.layout.a_2.i(K1.h_2.b(websiteLabelBase, websiteLabelRef, websiteLabelConstrain), padding, padding, padding, padding)
                val websitePlaceholder = V7.d_2.v0(composerImpl, StringKeys.enter_your_website)
                val websiteFieldBase = a.a_2.n(androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.a_2.h(androidx.compose.foundation.layout.c_2.b(modifierCompanion,
                        1.0f), horizontalPadding, 0.0f, 2), fieldBackground, fieldShape), borderWidth, G.d_2.v(composerImpl, Color2.border), p0.e_2.a(cornerRadius))
                composerImpl.T(-1702062091)
                val websiteLabelChanged = composerImpl.f(websiteLabelRef)
                var websiteFieldSlot = composerImpl.J()
                if (websiteLabelChanged || websiteFieldSlot === empty) {
                    websiteFieldSlot = RefConstrainLambda(websiteLabelRef, 23)
                    composerImpl.d0(websiteFieldSlot)
                }
                val websiteFieldConstrain = websiteFieldSlot as (Any?) -> Any?
                composerImpl.q(false)
                // context holds websiteState in variant 1.
                a.a_2.b(websiteLabel, websiteLabelPadded, websitePlaceholder, K1.h_2.b(websiteFieldBase, websiteFieldRef, websiteFieldConstrain), 1, 1, 1, context as y0.V_2<Any?>, composerImpl, 14376960)

                val noteLabel = V7.d_2.v0(composerImpl, StringKeys.note)
                val noteLabelBase = androidx.compose.foundation.layout.a_2.j(androidx.compose.foundation.layout.c_2.p(modifierCompanion),
                        labelPadding, 0.0f, 0.0f, 0.0f, 14)
                composerImpl.T(-1702045126)
                val websiteFieldChanged = composerImpl.f(websiteFieldRef)
                var noteLabelSlot = composerImpl.J()
                if (websiteFieldChanged || noteLabelSlot === empty) {
                    noteLabelSlot = RefConstrainLambda(websiteFieldRef, 24)
                    composerImpl.d0(noteLabelSlot)
                }
                val noteLabelConstrain = noteLabelSlot as (Any?) -> Any?
                composerImpl.q(false)
                val noteLabelPadded = androidx.compose.foundation.layout.a_2.i(K1.h_2.b(noteLabelBase, noteLabelRef, noteLabelConstrain), padding, padding, padding, padding)
                val notePlaceholder = V7.d_2.v0(composerImpl, StringKeys.enter_note)
                val noteFieldBase = a.a_2.n(androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.a_2.h(androidx.compose.foundation.layout.c_2.b(modifierCompanion,
                        1.0f), horizontalPadding, 0.0f, 2), fieldBackground, fieldShape), borderWidth, G.d_2.v(composerImpl, Color2.border), p0.e_2.a(cornerRadius))
                composerImpl.T(-1702019311)
                val noteLabelChanged = composerImpl.f(noteLabelRef)
                var noteFieldSlot = composerImpl.J()
                if (noteLabelChanged || noteFieldSlot === empty) {
                    noteFieldSlot = RefConstrainLambda(noteLabelRef, 25)
                    composerImpl.d0(noteFieldSlot)
                }
                val noteFieldConstrain = noteFieldSlot as (Any?) -> Any?
                composerImpl.q(false)
                // The note entry alone passes 1, 2 and 4 as its integers, and it binds country,
                // which holds noteState. As the last link, its noteFieldRef is captured by no
                // lambda.
                a.a_2.b(noteLabel, noteLabelPadded, notePlaceholder, K1.h_2.b(noteFieldBase, noteFieldRef, noteFieldConstrain), 1, 2, 4, country as y0.V_2<Any?>, composerImpl, 14376960)
                // Variant 1 ends with a single q(false), whereas variant 0 makes two in a row
                // after its nested layout call.
                composerImpl.q(false)
                // This is the same end check as variant 0: onBack reaches y0.d_2.h only when b
                // differs from the value saved before f().
                if (layoutScope.b != helpersHashCode) {
                    y0.d_2.h(onBack, composerImpl)
                }
                return result
            }
        }
    }
}
