/*
 * Renders a scan result screen as a composable function object whose branch field picks what it
 * draws. Branch 0 builds the outer constraint layout. It caches a measurer, a layout scope, a
 * constraint set, a remeasure flag and a content tracker in the composer, then wraps a new
 * instance with branch 1 as the layout's content. That inner instance gets the tracker as
 * refreshState, the layout scope as scope and the helpers-changed callback as onClose. Branch 1
 * places the delete icon, then either a product card or a nested details layout, then the open,
 * share, copy, save and scan-again buttons and two ad hosts, and finally starts the native ad
 * effect. Both branches write refreshState, read scope.b before scope.f(), and pass onClose to
 * y0.d_2.h if scope.b differs at the end.
 */
package app.ui3
import K1.*

import android.content.Context
import android.graphics.Bitmap
import android.graphics.ColorFilter
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.os.Build
import android.util.Patterns
import android.widget.FrameLayout
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.Density
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.compose.LocalLifecycleOwner
import com.zenlatia.qrreader.adsClasses.NativeAdController
import com.zenlatia.qrreader.adsClasses.remoteConfig.PresetIds
import com.zenlatia.qrreader.api.Product
import com.zenlatia.qrreader.models.CreateQrListModel
import com.zenlatia.qrreader.models.ParsedBarcode
import app.components.ScanComponents
import app.dialogs.ProductDetailsDialog
import ads.layout.ChainConstraintBlock
import app.input.PairConstraintBlock
import app.resources.Color2
import app.resources.Drawable2
import app.resources.StringKeys
import app.shared.HelpersChangedLambda
import app.shared.MeasurePolicyLambda
import app.shared.MeasurerSemanticsLambda
import app.shared.ViewFactoryLambda
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import app.ui3.QrScannedBodyLambda as ScanDetailsContent
import app.ui3.ResultItemClickAction as ScanActionLambda

// Branch 0 hosts the constraint layout, branch 1 lays out the scan result inside it.
class ScanResultContent(
    val refreshState: y0.V_2<Unit>,
    val scope: K1.h_2,
    val onClose: () -> Unit,
    val onAction: (String?) -> Unit,
    val product: Product?,
    val barcode: ParsedBarcode?,
    val model: CreateQrListModel,
    val isFromScanner: Boolean,
    val isFromGallery: Boolean,
    val context: Context,
    val isCreated: Boolean,
    val qrBitmap: Bitmap,
    val imageSource: String,
    val branch: Int,
) : Lambda<Unit>(2), Function2<y0.m_2, Int, Unit> {

    /**
     * p1 is cast to y0.p_2 in both branches, so a composer of any other type fails with
     * ClassCastException. p2 is read only for its low two bits in the skip check at the start of
     * each branch.
     */
    override fun invoke(p1: y0.m_2, p2: Int) {
        // empty is the sentinel that J() returns when the current slot holds nothing yet. Every
        // cache below compares against it with === and, on a match, computes the value and stores
        // it with d0, so the value is built once and reused on later passes.
        val empty = y0.l_2.a
        // These are local copies of the fields. When this instance was created by branch 0, they
        // hold that branch's content tracker and layout scope rather than the values the outer
        // caller passed in.
        val scope = this.scope
        val refreshState = this.refreshState
        // Any branch value other than 0 takes the second arm, so 1 and, for example, 7 render the
        // same content.
        when (branch) {
            0 -> {
                // Example: p2 = 6 gives 6 & 3 = 2, so A() is asked; if it returns true, O() is
                // called and the method returns before writing refreshState or emitting anything.
                // p2 = 0 or p2 = 3 skips this test and always runs the body.
                if ((p2 and 3) == 2) {
                    val skipComposer = p1 as y0.p_2
                    if (skipComposer.A()) {
                        skipComposer.O()
                        return
                    }
                }
                // The write happens on every pass that gets past the skip check, before anything
                // is emitted.
                refreshState.value = Unit
                // scope.b is captured before scope.f() so the comparison after the content is
                // emitted can tell whether the value changed during this pass; equal values mean
                // onClose is not handed to y0.d_2.h.
                val helpersHashCode = scope.b
                scope.f()
                val composer = p1 as y0.p_2
                composer.T(-1696685915)
                val modifier = androidx.compose.foundation.layout.a_2.h(
                    androidx.compose.foundation.layout.c_2.c, 10f, 0.0f, 2
                )
                b0.a_2.x(-1003410150, 212064437, composer, false)
                // The density from the composition local l1.m0_2.f is only used when the measurer
                // slot is empty, so a measurer that is already cached is reused even if the
                // density read here is different.
                val density = composer.k(l1.m0_2.f) as Density
                val cachedMeasurer = composer.J()
                // The measurer, layout scope, remeasure flag, constraint set and tracker are read
                // from consecutive J() calls that each return a different cached object. The order
                // of these reads and stores must stay fixed, or a later pass would cast one cached
                // object to another's type.
                val measurer =
                    (if (cachedMeasurer === empty) b0.a_2.i(density, composer) else cachedMeasurer) as K1.p_2
                val cachedLayoutScope = composer.J()
                val layoutScope =
                    (if (cachedLayoutScope === empty) b0.a_2.e(composer) else cachedLayoutScope) as K1.h_2
                var cachedRemeasure = composer.J()
                if (cachedRemeasure === empty) {
                    // The remeasure flag starts false. Both the measure policy and the
                    // helpers-changed callback hold the same instance.
                    cachedRemeasure = y0.d_2.L(false, y0.P_2.h)
                    composer.d0(cachedRemeasure)
                }
                val remeasureRequester = cachedRemeasure as y0.V_2<Boolean>
                val cachedConstraintSet = composer.J()
                val constraintSet =
                    (if (cachedConstraintSet === empty) b0.a_2.f(layoutScope, composer) else cachedConstraintSet) as K1.k
                var cachedTracker = composer.J()
                if (cachedTracker === empty) {
                    // The tracker's value is always Unit, so it carries no data. It is passed to
                    // MeasurePolicyLambda here and becomes refreshState of the branch-1 instance,
                    // which writes it on each pass.
                    cachedTracker = y0.d_2.L(Unit, y0.P_2.d)
                    composer.d0(cachedTracker)
                }
                val contentTracker = cachedTracker as y0.V_2<Unit>
                // Kotlin's or is not short-circuiting, so composer.h(measurer) and composer.d(257)
                // both run on every pass even when the first is already true. The policy is
                // rebuilt when either reports true or when nothing is cached yet.
                val measurePolicyChanged = composer.h(measurer) or composer.d(257)
                var cachedPolicy = composer.J()
                if (measurePolicyChanged || cachedPolicy === empty) {
                    // The trailing 26 is passed to all three helper lambdas of this layout, and
                    // the nested layout in branch 1 passes 27 to the same three; each group keeps
                    // one number.
                    val policy = MeasurePolicyLambda(contentTracker, measurer, constraintSet, remeasureRequester, 26)
                    composer.d0(policy)
                    cachedPolicy = policy
                }
                val measurePolicy = cachedPolicy as MeasurePolicy
                var cachedHelpersChanged = composer.J()
                if (cachedHelpersChanged === empty) {
                    // This callback is created once with no change check, because
                    // remeasureRequester and constraintSet both come from slots that are
                    // themselves created only once.
                    cachedHelpersChanged = HelpersChangedLambda(remeasureRequester, constraintSet, 26)
                    composer.d0(cachedHelpersChanged)
                }
                // This callback becomes onClose of the branch-1 instance, so the scope.b
                // comparison at the end of branch 1 is what hands it to y0.d_2.h.
                val helpersChanged = cachedHelpersChanged as () -> Unit
                val measurerChanged = composer.h(measurer)
                var cachedSemantics = composer.J()
                if (measurerChanged || cachedSemantics === empty) {
                    // The semantics lambda depends only on the measurer, so it is rebuilt under
                    // the same condition as the measurer check above, not on composer.d(257).
                    cachedSemantics = MeasurerSemanticsLambda(measurer, 26)
                    composer.d0(cachedSemantics)
                }
                val layoutModifier = r1.k.a(modifier, false, cachedSemantics as (Any?) -> Unit)
                // The layout gets the semantics-wrapped modifier, content built by G0.h_2.c around
                // a fresh branch-1 instance, and the cached measure policy. The branch-1 instance
                // is created anew on every pass, so it always sees the current field values while
                // the layout objects stay cached.
                i1.X_2.a(
                    layoutModifier,
                    G0.h_2.c(
                        1200550679,
                        ScanResultContent(
                            contentTracker, layoutScope, helpersChanged, onAction, product, barcode, model,
                            isFromScanner, isFromGallery, context, isCreated, qrBitmap, imageSource, 1
                        ),
                        composer
                    ),
                    measurePolicy,
                    composer,
                    48
                )
                // Two q(false) calls end the body here, after the T call and the b0.a_2.x call
                // above; the nested layout in branch 1 likewise ends with two s() calls after its
                // i1.X_2.a call.
                composer.q(false)
                composer.q(false)
                // Example: scope.b read as 4 before scope.f() and 5 now means it changed while the
                // content was emitted, so onClose goes to y0.d_2.h; if both reads give 4, nothing
                // is called.
                if (scope.b != helpersHashCode) {
                    y0.d_2.h(onClose, composer)
                }
                return
            }
            else -> {
                // This is the same skip test as in branch 0: only p2 & 3 == 2 together with A()
                // returning true skips the body.
                if ((p2 and 3) == 2) {
                    val skipComposer = p1 as y0.p_2
                    if (skipComposer.A()) {
                        skipComposer.O()
                        return
                    }
                }
                // When this instance came from branch 0, this writes the content tracker that
                // branch 0 also gave to MeasurePolicyLambda.
                refreshState.value = Unit
                val helpersHashCode = scope.b
                scope.f()
                val composer = p1 as y0.p_2
                composer.T(1207864664)
                // Sixteen references come from one scope.e().b object and two more from a second
                // call. Each is later tied to one element through K1.h_2.b, and the constraint
                // lambdas name other elements by these same values. detailsStartRef,
                // detailsCenterRef and detailsEndRef are only handed to ScanDetailsContent.
                val refs = scope.e().b as K1.h_2
                val deleteIconRef = refs.d()
                val productImageRef = refs.d()
                val detailsStartRef = refs.d()
                val detailsCenterRef = refs.d()
                val detailsEndRef = refs.d()
                val productNameRef = refs.d()
                val barcodeTextRef = refs.d()
                val viewDetailsRef = refs.d()
                val openFoodRef = refs.d()
                val scanAgainRef = refs.d()
                val openRef = refs.d()
                val shareRef = refs.d()
                val copyRef = refs.d()
                val saveRef = refs.d()
                val topAdRef = refs.d()
                val bottomAdRef = refs.d()
                val moreRefs = scope.e().b as K1.h_2
                val spacerRef = moreRefs.d()
                val detailsRef = moreRefs.d()
                // The delete icon painter is loaded from Drawable2.icon_delete on every pass, not
                // cached.
                val deletePainter = H.i_2.n0(Drawable2.icon_delete, composer, 0)
                val contentScale = i1.i_2.b
                val iconTint = G.d_2.v(composer, Color2.unSelectedNavigationItem)
                // The tint from Color2.unSelectedNavigationItem is turned into a platform
                // ColorFilter with the same mode number 5 on both paths. On Android Q (API 29) and
                // later, S0.n_2.a.a builds it directly. On older versions, the color is converted
                // to an ARGB int and the number to a PorterDuff.Mode for PorterDuffColorFilter.
                val filter: ColorFilter
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    filter = S0.n_2.a.a(iconTint, 5)
                } else {
                    val argb = S0.M_2.G(iconTint)
                    val mode: PorterDuff.Mode = S0.M_2.J(5)
                    filter = PorterDuffColorFilter(argb, mode)
                }
                // S0.m_2 keeps the tint, the mode number and the platform filter together as the
                // single filter value handed to the image call.
                val colorFilter = S0.m_2(iconTint, 5, filter)
                // Every modifier chain in this branch starts from this base value.
                val modifierRoot = L0.l_2.b
                composer.T(-1207973700)
                val onAction = this.onAction
                // The delete click lambda wraps onAction with the number 4 and is rebuilt only
                // when onAction changes, so a new onAction from the caller takes effect on the
                // next pass.
                val deleteClickChanged = composer.f(onAction)
                var cachedDeleteClick = composer.J()
                if (deleteClickChanged || cachedDeleteClick === empty) {
                    cachedDeleteClick = ScanActionLambda(4, onAction)
                    composer.d0(cachedDeleteClick)
                }
                val onDeleteClick = cachedDeleteClick as () -> Unit
                composer.q(false)
                val deleteModifier = ca.f_2.j(modifierRoot, false, null, onDeleteClick, 7)
                composer.T(-1207970464)
                val deleteRefChanged = composer.f(topAdRef)
                var cachedDeleteConstraints = composer.J()
                if (deleteRefChanged || cachedDeleteConstraints === empty) {
                    // The delete icon's constraint lambda gets topAdRef and 4. It is cached until
                    // topAdRef changes, which also keeps the instance the layout compares across
                    // passes the same.
                    cachedDeleteConstraints = AnchorConstraints(topAdRef, 4)
                    composer.d0(cachedDeleteConstraints)
                }
                val deleteConstraints = cachedDeleteConstraints as (Any?) -> Unit
                composer.q(false)
                // The constraint modifier is attached before the 5f padding wraps it. The painter
                // is drawn with the content description "Barcode", the shared content scale and
                // the tint filter.
                com.bumptech.glide.c_2.c(
                    deletePainter, "Barcode",
                    androidx.compose.foundation.layout.a_2.f(
                        K1.h_2.b(deleteModifier, deleteIconRef, deleteConstraints), 5f
                    ),
                    null, contentScale, 0.0f, colorFilter, composer,
                    24632, 40
                )
                // The fields are copied to locals once, so the product check and every lambda
                // built below see the same values during this pass.
                val model = this.model
                val barcode = this.barcode
                val product = this.product
                // The product card needs product non-null and product_name of length above zero.
                // Example: a product whose product_name is "" or null fails the test and takes the
                // else arm, which shows the nested details layout instead.
                val productName = product?.product_name
                if (product != null && productName != null && productName.length > 0) {
                    composer.T(1210828015)
                    // The image request is built from the LocalContext, not the context field. Its
                    // data is product.image_url, G3.a_2(100) is set, and icon_placeholder is set
                    // as the placeholder before a() finishes the request.
                    val localContext = composer.k(LocalContext) as Context
                    val requestBuilder = E3.h_2(localContext)
                    requestBuilder.c = product.image_url
                    requestBuilder.g = G3.a_2(100)
                    requestBuilder.m = Drawable2.icon_placeholder
                    val imageRequest = requestBuilder.a()
                    // The image box is sized by c_2.d with 150f and then c_2.l with 85f, and
                    // filled with Color2.unselected_bg in shape S0.M_2.a before the click handler
                    // is added on top.
                    val imageBackground = androidx.compose.foundation.a_2.b(
                        androidx.compose.foundation.layout.c_2.l(
                            androidx.compose.foundation.layout.c_2.d(modifierRoot, 150f), 85f
                        ),
                        G.d_2.v(composer, Color2.unselected_bg), S0.M_2.a
                    )
                    composer.T(-1207847812)
                    val imageClickChanged = composer.f(onAction)
                    var cachedImageClick = composer.J()
                    if (imageClickChanged || cachedImageClick === empty) {
                        // A click on the product image sends the number 11 through
                        // ScanActionLambda to onAction; like the other click lambdas it is rebuilt
                        // only when onAction changes.
                        cachedImageClick = ScanActionLambda(11, onAction)
                        composer.d0(cachedImageClick)
                    }
                    val onImageClick = cachedImageClick as () -> Unit
                    composer.q(false)
                    val imageModifier = ca.f_2.j(imageBackground, false, null, onImageClick, 7)
                    composer.T(-1207844384)
                    val imageRefChanged = composer.f(topAdRef)
                    var cachedImageConstraints = composer.J()
                    if (imageRefChanged || cachedImageConstraints === empty) {
                        // The product image is anchored from topAdRef with the number 6, so it
                        // shares its dependency with the delete icon, which passes 4.
                        cachedImageConstraints = AnchorConstraints(topAdRef, 6)
                        composer.d0(cachedImageConstraints)
                    }
                    val imageConstraints = cachedImageConstraints as (Any?) -> Unit
                    composer.q(false)
                    // The request is drawn with the description "Product Image" inside the box
                    // that already carries the click handler and the productImageRef constraints.
                    u3.q_2.b(
                        imageRequest, "Product Image",
                        K1.h_2.b(imageModifier, productImageRef, imageConstraints), composer, 1572920
                    )
                    // product_name is read again here, so the inner null check guards this fresh
                    // read rather than relying on the test at the top of the arm.
                    val productNameText = product.product_name
                    composer.T(-1207834705)
                    if (productNameText != null) {
                        val nameFontSize = G.d_2.I(16)
                        val nameColor = G.d_2.v(composer, Color2.black)
                        val nameWeight = y1.y_2.h
                        val nameStyle = t1.I_2(nameColor, nameFontSize, nameWeight, 0L, 0, 0L, 16777208)
                        val nameModifier = androidx.compose.foundation.layout.c_2.b(modifierRoot, 1.0f)
                        composer.T(382615689)
                        // The name's constraints name productImageRef and deleteIconRef, so a
                        // change to either one rebuilds the PairConstraintBlock, which is created
                        // with 15.
                        val nameRefsChanged = composer.f(productImageRef) or composer.f(deleteIconRef)
                        var cachedNameConstraints = composer.J()
                        if (nameRefsChanged || cachedNameConstraints === empty) {
                            cachedNameConstraints = PairConstraintBlock(productImageRef, deleteIconRef, 15)
                            composer.d0(cachedNameConstraints)
                        }
                        val nameConstraints = cachedNameConstraints as (Any?) -> Unit
                        composer.q(false)
                        // The name is drawn with the bold style built just above at size
                        // G.d_2.I(16), inside a modifier filled by c_2.b with 1.0f.
                        ScanComponents.EllipsizedText(
                            productNameText, nameStyle, 5,
                            K1.h_2.b(nameModifier, productNameRef, nameConstraints),
                            1, 0, composer, 24576, 32
                        )
                    }
                    composer.q(false)
                    // The barcode line is optional. A null barcode or null text leaves
                    // barcodeTextRef unattached, while the View details constraints below still
                    // name it.
                    val barcodeText = barcode?.text
                    composer.T(-1207799652)
                    if (barcodeText != null) {
                        val textFontSize = G.d_2.I(14)
                        val textColor = G.d_2.v(composer, Color2.text_color)
                        val textWeight = y1.y_2.g
                        val textStyle = t1.I_2(textColor, textFontSize, textWeight, 0L, 0, 0L, 16777208)
                        val textModifier = androidx.compose.foundation.layout.c_2.p(modifierRoot)
                        composer.T(382651052)
                        val textRefChanged = composer.f(productNameRef)
                        var cachedTextConstraints = composer.J()
                        if (textRefChanged || cachedTextConstraints === empty) {
                            // The barcode text hangs below the name through AnchorConstraints with
                            // productNameRef and 7, and is rebuilt only when that ref changes.
                            cachedTextConstraints = AnchorConstraints(productNameRef, 7)
                            composer.d0(cachedTextConstraints)
                        }
                        val textConstraints = cachedTextConstraints as (Any?) -> Unit
                        composer.q(false)
                        ScanComponents.EllipsizedText(
                            barcodeText, textStyle, 3,
                            K1.h_2.b(textModifier, barcodeTextRef, textConstraints),
                            1, 0, composer, 24576, 32
                        )
                    }
                    // The dialog flag is a cached state that starts false. It is handed to
                    // DialogClickLambda on the View details button and to DismissDialogLambda for
                    // the dialog, so both read and write the same instance.
                    var cachedShowDialog = b0.a_2.m(composer, false, -1207766927)
                    if (cachedShowDialog === empty) {
                        cachedShowDialog = y0.d_2.L(false, y0.P_2.h)
                        composer.d0(cachedShowDialog)
                    }
                    val showDialog = cachedShowDialog as y0.V_2<Boolean>
                    composer.q(false)
                    composer.T(-1207764709)
                    // The dialog appears only while the flag is true and barcode.formattedText is
                    // non-null. If the flag is true but the text is null, nothing is shown and the
                    // flag keeps its value.
                    if (showDialog.value) {
                        val formattedText = barcode?.formattedText
                        if (formattedText != null) {
                            composer.T(-1207761019)
                            composer.T(-1340673740)
                            var cachedDismiss = composer.J()
                            // The dismiss lambda is cached once with no change check, since the
                            // state it holds never changes identity.
                            if (cachedDismiss === empty) {
                                cachedDismiss = DismissDialogLambda(showDialog, 0)
                                composer.d0(cachedDismiss)
                            }
                            val onDismiss = cachedDismiss as () -> Unit
                            composer.q(false)
                            // The dialog receives the formatted text, the product and the dismiss
                            // lambda, so product details shown there come from the same Product as
                            // the card.
                            ProductDetailsDialog.show(formattedText, product, onDismiss, composer, 448)
                            composer.q(false)
                        }
                    }
                    composer.q(false)
                    val viewDetailsLabel = V7.d_2.v0(composer, StringKeys.view_details)
                    val viewDetailsFontSize = G.d_2.I(12)
                    val viewDetailsColor = G.d_2.v(composer, Color2.color_primary_dark)
                    val boldWeight = y1.y_2.h
                    val viewDetailsStyle =
                        t1.I_2(viewDetailsColor, viewDetailsFontSize, boldWeight, 0L, 0, 0L, 16777208)
                    // The View details click lambda is built on every pass and wraps barcode and
                    // the dialog flag with the number 2. The button is sized by c_2.n and then
                    // c_2.b with 1.0f.
                    val viewDetailsClickable = ca.f_2.j(
                        androidx.compose.foundation.layout.c_2.b(androidx.compose.foundation.layout.c_2.n(modifierRoot), 1.0f),
                        false, null, DialogClickLambda(2, barcode, showDialog), 7
                    )
                    val viewDetailsBackground = G.d_2.v(composer, Color2.unselected_bg)
                    // buttonCorner 24f and verticalPadding 10f are shared by the View details and
                    // Open food buttons, so both get the same corner shape and padding.
                    val buttonCorner = 24f
                    val viewDetailsShaped = androidx.compose.foundation.a_2.b(
                        viewDetailsClickable, viewDetailsBackground, p0.e_2.a(buttonCorner)
                    )
                    val verticalPadding = 10f
                    val viewDetailsPadded = androidx.compose.foundation.layout.a_2.j(
                        viewDetailsShaped, 0.0f, verticalPadding, 0.0f, verticalPadding, 5
                    )
                    composer.T(-1207712520)
                    // The chain reads barcodeTextRef, productImageRef and openFoodRef, so its
                    // cached lambda is keyed on all three, again with non-short-circuit or so
                    // every check runs.
                    val viewDetailsRefsChanged =
                        composer.f(barcodeTextRef) or composer.f(productImageRef) or composer.f(openFoodRef)
                    var cachedViewDetailsConstraints = composer.J()
                    if (viewDetailsRefsChanged || cachedViewDetailsConstraints === empty) {
                        // The wrapper casts its argument to K1.a_2 and runs a ChainConstraintBlock
                        // built with 1 on that object's scope; an argument of any other type
                        // throws ClassCastException.
                        cachedViewDetailsConstraints = { s: Any? -> ChainConstraintBlock(barcodeTextRef, productImageRef, openFoodRef, 1)((s as K1.a_2).scope) }
                        composer.d0(cachedViewDetailsConstraints)
                    }
                    val viewDetailsConstraints = cachedViewDetailsConstraints as (Any?) -> Unit
                    composer.q(false)
                    // The label is drawn with E1.i_2(3) and the bold style, and the remaining
                    // arguments are left at zero, null or false.
                    w0.E1_2.a(
                        viewDetailsLabel, K1.h_2.b(viewDetailsPadded, viewDetailsRef, viewDetailsConstraints),
                        0L, 0L, null, null, null, 0L, null, E1.i_2(3), 0L, 0,
                        false, 0, 0, null, viewDetailsStyle, composer, 0, 0, 65020
                    )
                    val openFoodLabel = V7.d_2.v0(composer, StringKeys.open_food)
                    val openFoodFontSize = G.d_2.I(12)
                    val openFoodColor = G.d_2.v(composer, Color2.white)
                    val openFoodStyle = t1.I_2(openFoodColor, openFoodFontSize, boldWeight, 0L, 0, 0L, 16777208)
                    val openFoodModifier = androidx.compose.foundation.layout.c_2.b(
                        androidx.compose.foundation.layout.c_2.n(modifierRoot), 1.0f
                    )
                    composer.T(-1207674334)
                    val openFoodClickChanged = composer.f(onAction)
                    var cachedOpenFoodClick = composer.J()
                    if (openFoodClickChanged || cachedOpenFoodClick === empty) {
                        // The Open food click sends the number 5 through ScanActionLambda to
                        // onAction.
                        cachedOpenFoodClick = ScanActionLambda(5, onAction)
                        composer.d0(cachedOpenFoodClick)
                    }
                    val onOpenFoodClick = cachedOpenFoodClick as () -> Unit
                    composer.q(false)
                    // The Open food button stacks the click handler, a color_primary_dark fill in
                    // the 24f shape, and the shared 10f padding, in that order from the inside
                    // out.
                    val openFoodPadded = androidx.compose.foundation.layout.a_2.j(
                        androidx.compose.foundation.a_2.b(
                            ca.f_2.j(openFoodModifier, false, null, onOpenFoodClick, 7),
                            G.d_2.v(composer, Color2.color_primary_dark), p0.e_2.a(buttonCorner)
                        ),
                        0.0f, verticalPadding, 0.0f, verticalPadding, 5
                    )
                    composer.T(-1207658718)
                    val openFoodRefChanged = composer.f(viewDetailsRef)
                    var cachedOpenFoodConstraints = composer.J()
                    if (openFoodRefChanged || cachedOpenFoodConstraints === empty) {
                        // Open food is placed from viewDetailsRef, while the View details chain
                        // names openFoodRef, so the two buttons depend on each other's references.
                        cachedOpenFoodConstraints = AnchorConstraints(viewDetailsRef, 0)
                        composer.d0(cachedOpenFoodConstraints)
                    }
                    val openFoodConstraints = cachedOpenFoodConstraints as (Any?) -> Unit
                    composer.q(false)
                    w0.E1_2.a(
                        openFoodLabel, K1.h_2.b(openFoodPadded, openFoodRef, openFoodConstraints),
                        0L, 0L, null, null, null, 0L, null, E1.i_2(3), 0L, 0,
                        false, 0, 0, null, openFoodStyle, composer, 0, 0, 65020
                    )
                    composer.q(false)
                } else {
                    // Without a product name, the details area gets its own nested constraint
                    // layout built the same way as branch 0's, except that it uses 27 for its
                    // helper lambdas and y0.d_2.M(false) for the remeasure flag.
                    composer.T(1217853080)
                    // The details area is filled by c_2.c, padded by 10f, and anchored from
                    // topAdRef with the number 1, so its position follows the same reference the
                    // card elements use.
                    val detailsModifier = androidx.compose.foundation.layout.a_2.f(
                        androidx.compose.foundation.layout.c_2.c(modifierRoot), 10f
                    )
                    composer.T(-1207637317)
                    val detailsRefChanged = composer.f(topAdRef)
                    var cachedDetailsConstraints = composer.J()
                    if (detailsRefChanged || cachedDetailsConstraints === empty) {
                        cachedDetailsConstraints = AnchorConstraints(topAdRef, 1)
                        composer.d0(cachedDetailsConstraints)
                    }
                    val detailsConstraints = cachedDetailsConstraints as (Any?) -> Unit
                    composer.s()
                    val detailsConstrained = K1.h_2.b(detailsModifier, detailsRef, detailsConstraints)
                    composer.T(-1003410150)
                    composer.T(212064437)
                    composer.s()
                    // This nested layout reads its own measurer, scope, flag, constraint set and
                    // tracker from slots in the same fixed order as branch 0, so they stay
                    // separate from the outer layout's objects.
                    val density = composer.k(l1.m0_2.f) as Density
                    val cachedMeasurer = composer.J()
                    val measurer =
                        (if (cachedMeasurer === empty) b0.a_2.i(density, composer) else cachedMeasurer) as K1.p_2
                    val cachedLayoutScope = composer.J()
                    val layoutScope =
                        (if (cachedLayoutScope === empty) b0.a_2.e(composer) else cachedLayoutScope) as K1.h_2
                    var cachedRemeasure = composer.J()
                    if (cachedRemeasure === empty) {
                        cachedRemeasure = y0.d_2.M(false)
                        composer.d0(cachedRemeasure)
                    }
                    val remeasureRequester = cachedRemeasure as y0.V_2<Boolean>
                    val cachedConstraintSet = composer.J()
                    val constraintSet =
                        (if (cachedConstraintSet === empty) b0.a_2.f(layoutScope, composer) else cachedConstraintSet) as K1.k
                    var cachedTracker = composer.J()
                    if (cachedTracker === empty) {
                        cachedTracker = y0.d_2.L(Unit, y0.P_2.d)
                        composer.d0(cachedTracker)
                    }
                    val contentTracker = cachedTracker as y0.V_2<Unit>
                    val measurerChanged = composer.h(measurer)
                    // The or order is swapped compared with branch 0, but both sides still run
                    // every pass, so the result is the same.
                    val measurePolicyChanged = composer.d(257) or measurerChanged
                    var cachedPolicy = composer.J()
                    if (measurePolicyChanged || cachedPolicy === empty) {
                        cachedPolicy = MeasurePolicyLambda(contentTracker, measurer, constraintSet, remeasureRequester, 27)
                        composer.d0(cachedPolicy)
                    }
                    val measurePolicy = cachedPolicy as MeasurePolicy
                    var cachedHelpersChanged = composer.J()
                    if (cachedHelpersChanged === empty) {
                        cachedHelpersChanged = HelpersChangedLambda(remeasureRequester, constraintSet, 27)
                        composer.d0(cachedHelpersChanged)
                    }
                    val helpersChanged = cachedHelpersChanged as () -> Unit
                    val semanticsChanged = composer.h(measurer)
                    var cachedSemantics = composer.J()
                    if (semanticsChanged || cachedSemantics === empty) {
                        cachedSemantics = MeasurerSemanticsLambda(measurer, 27)
                        composer.d0(cachedSemantics)
                    }
                    // r1.k.b is used here rather than r1.k.a, and it receives the modifier that
                    // already carries detailsRef and its constraints.
                    val layoutModifier = r1.k.b(detailsConstrained, cachedSemantics as (Any?) -> Unit)
                    // ScanDetailsContent gets the nested tracker, the nested scope, its
                    // helpers-changed callback, the three detail refs plus topAdRef, and the scan
                    // data. Its last argument is a new lambda on each pass: called with true, it
                    // runs ScanActionLambda(6, onAction) at once, and called with false, it does
                    // nothing.
                    i1.X_2.a(
                        layoutModifier,
                        G0.h_2.c(
                            1200550679,
                            ScanDetailsContent(
                                contentTracker, layoutScope.scope, helpersChanged, detailsStartRef, topAdRef,
                                detailsCenterRef, model, barcode, isFromScanner, isCreated, qrBitmap, imageSource,
                                detailsEndRef, { isUrl: Boolean -> if (isUrl) ScanActionLambda(6, onAction)() }
                            ),
                            composer
                        ),
                        measurePolicy,
                        composer,
                        48
                    )
                    composer.s()
                    composer.s()
                }
                // The spacer gets product together with productImageRef and detailsRef. Only one
                // of those two refs was attached in this pass, depending on which arm ran above.
                i0.c_2.b(K1.h_2.b(modifierRoot, spacerRef, SpacerConstraints(product, productImageRef, detailsRef, 0)), composer)
                composer.T(-1207387530)
                // The open button shows for URL results only.
                val isUrl = if (model.title == V7.d_2.v0(composer, StringKeys.url)) {
                    // A model title equal to the localized url string counts as a URL without
                    // looking at the scanned text.
                    true
                } else {
                    // Otherwise the trimmed formatted text must match Patterns.WEB_URL. Example:
                    // null, empty or space-only text gives false before the matcher runs.
                    val formattedText = barcode?.formattedText
                    formattedText != null && !formattedText.isBlank() &&
                        Patterns.WEB_URL.matcher(formattedText.trim().toString()).matches()
                }
                if (isUrl) {
                    composer.T(-1207380547)
                    val openClickChanged = composer.f(onAction)
                    var cachedOpenClick = composer.J()
                    if (openClickChanged || cachedOpenClick === empty) {
                        // The Open button sends the number 6 through ScanActionLambda to onAction,
                        // the same number the details content uses when it reports a URL.
                        cachedOpenClick = ScanActionLambda(6, onAction)
                        composer.d0(cachedOpenClick)
                    }
                    val onOpenClick = cachedOpenClick as () -> Unit
                    composer.s()
                    val openClickable = ca.f_2.j(modifierRoot, false, null, onOpenClick, 7)
                    composer.T(-1207377085)
                    // Open is placed from spacerRef and shareRef, while ShareConstraints in turn
                    // names openRef. Moving either button therefore affects both sets of
                    // constraints.
                    val openRefsChanged = composer.f(spacerRef) or composer.f(shareRef)
                    var cachedOpenConstraints = composer.J()
                    if (openRefsChanged || cachedOpenConstraints === empty) {
                        cachedOpenConstraints = PairConstraintBlock(spacerRef, shareRef, 13)
                        composer.d0(cachedOpenConstraints)
                    }
                    val openConstraints = cachedOpenConstraints as (Any?) -> Unit
                    composer.s()
                    val openModifier = K1.h_2.b(openClickable, openRef, openConstraints)
                    val openLabel = V7.d_2.v0(composer, StringKeys.open)
                    val openFontSize = G.d_2.I(12)
                    val openColor = G.d_2.v(composer, Color2.black)
                    val openWeight = V7.d_2.i0()
                    // Open uses the same caption layout as share and copy: the label is padded 6f
                    // by the second value, and the icon sits in a 40f circle of color_primary_dark
                    // padded by 8f.
                    ScanComponents.CaptionIconButton(
                        openModifier, openLabel, t1.I_2(openColor, openFontSize, openWeight, 0L, 0, 0L, 16777208),
                        androidx.compose.foundation.layout.a_2.j(
                            androidx.compose.foundation.layout.c_2.p(modifierRoot), 0.0f, 6f, 0.0f, 0.0f, 13
                        ),
                        Drawable2.icon_search_on_web,
                        androidx.compose.foundation.layout.a_2.f(
                            androidx.compose.foundation.a_2.b(
                                androidx.compose.foundation.layout.c_2.i(modifierRoot, 40f),
                                G.d_2.v(composer, Color2.color_primary_dark), p0.e_2.a
                            ),
                            8f
                        ),
                        null, composer, 1575936
                    )
                }
                composer.s()
                composer.T(-1207331589)
                val shareClickChanged = composer.f(onAction)
                var cachedShareClick = composer.J()
                if (shareClickChanged || cachedShareClick === empty) {
                    // The Share click sends the number 7 to onAction.
                    cachedShareClick = ScanActionLambda(7, onAction)
                    composer.d0(cachedShareClick)
                }
                val onShareClick = cachedShareClick as () -> Unit
                composer.s()
                val shareClickable = ca.f_2.j(modifierRoot, false, null, onShareClick, 7)
                // ShareConstraints is built fresh on every pass with no cache. Besides spacerRef,
                // openRef, copyRef and bottomAdRef it also receives model and context.
                val shareModifier = K1.h_2.b(
                    shareClickable, shareRef,
                    ShareConstraints(spacerRef, model, context, openRef, copyRef, bottomAdRef)
                )
                val shareLabel = V7.d_2.v0(composer, StringKeys.share)
                val shareFontSize = G.d_2.I(12)
                val shareColor = G.d_2.v(composer, Color2.black)
                val shareWeight = V7.d_2.i0()
                val shareStyle = t1.I_2(shareColor, shareFontSize, shareWeight, 0L, 0, 0L, 16777208)
                val shareLabelModifier = androidx.compose.foundation.layout.c_2.p(modifierRoot)
                val topPadding = 6f
                val shareLabelPadded = androidx.compose.foundation.layout.a_2.j(
                    shareLabelModifier, 0.0f, topPadding, 0.0f, 0.0f, 13
                )
                val shareIcon = Drawable2.icon_share
                // iconBoxSize 40f, circleShape and iconPadding 8f are reused by the copy and save
                // buttons, so the icons in the row match.
                val iconBoxSize = 40f
                val shareIconBox = androidx.compose.foundation.layout.c_2.i(modifierRoot, iconBoxSize)
                val iconBoxColor = G.d_2.v(composer, Color2.color_primary_dark)
                val circleShape = p0.e_2.a
                val shareIconBackground = androidx.compose.foundation.a_2.b(shareIconBox, iconBoxColor, circleShape)
                val iconPadding = 8f
                ScanComponents.CaptionIconButton(
                    shareModifier, shareLabel, shareStyle, shareLabelPadded, shareIcon,
                    androidx.compose.foundation.layout.a_2.f(shareIconBackground, iconPadding), null, composer,
                    1575936
                )
                composer.T(-1207274470)
                val copyClickChanged = composer.f(onAction)
                var cachedCopyClick = composer.J()
                if (copyClickChanged || cachedCopyClick === empty) {
                    // The Copy click sends the number 8 to onAction.
                    cachedCopyClick = ScanActionLambda(8, onAction)
                    composer.d0(cachedCopyClick)
                }
                val onCopyClick = cachedCopyClick as () -> Unit
                composer.s()
                val copyClickable = ca.f_2.j(modifierRoot, false, null, onCopyClick, 7)
                composer.T(-1207271183)
                val copyRefsChanged = composer.f(spacerRef) or composer.f(shareRef)
                val isFromScanner = this.isFromScanner
                // isFromScanner and saveRef are part of copy's rebuild check because the save button
                // next to copy exists only when isFromScanner is false.
                val copyConstraintsChanged = copyRefsChanged or composer.g(isFromScanner) or composer.f(saveRef)
                var cachedCopyConstraints = composer.J()
                if (copyConstraintsChanged || cachedCopyConstraints === empty) {
                    // CopyConstraints gets isFromScanner and saveRef along with spacerRef and
                    // shareRef, matching the four checks that decide when it is rebuilt.
                    cachedCopyConstraints = CopyConstraints(spacerRef, shareRef, isFromScanner, saveRef)
                    composer.d0(cachedCopyConstraints)
                }
                val copyConstraints = cachedCopyConstraints as (Any?) -> Unit
                composer.s()
                val copyModifier = K1.h_2.b(copyClickable, copyRef, copyConstraints)
                val copyLabel = V7.d_2.v0(composer, StringKeys.copy)
                val copyFontSize = G.d_2.I(12)
                val copyColor = G.d_2.v(composer, Color2.black)
                val copyWeight = V7.d_2.i0()
                ScanComponents.CaptionIconButton(
                    copyModifier, copyLabel, t1.I_2(copyColor, copyFontSize, copyWeight, 0L, 0, 0L, 16777208),
                    androidx.compose.foundation.layout.a_2.j(
                        androidx.compose.foundation.layout.c_2.p(modifierRoot), 0.0f, topPadding, 0.0f, 0.0f, 13
                    ),
                    Drawable2.icon_copy,
                    androidx.compose.foundation.layout.a_2.f(
                        androidx.compose.foundation.a_2.b(
                            androidx.compose.foundation.layout.c_2.i(modifierRoot, iconBoxSize),
                            G.d_2.v(composer, Color2.color_primary_dark), circleShape
                        ),
                        iconPadding
                    ),
                    null, composer, 1575936
                )
                composer.T(-1207229231)
                // The save button is added only when isFromScanner is false, not when it is true.
                if (!isFromScanner) {
                    composer.T(-1207225949)
                    val saveClickChanged = composer.f(onAction)
                    var cachedSaveClick = composer.J()
                    if (saveClickChanged || cachedSaveClick === empty) {
                        // The Save click sends the number 9 to onAction.
                        cachedSaveClick = ScanActionLambda(9, onAction)
                        composer.d0(cachedSaveClick)
                    }
                    val onSaveClick = cachedSaveClick as () -> Unit
                    composer.s()
                    val saveClickable = ca.f_2.j(modifierRoot, false, null, onSaveClick, 7)
                    composer.T(-1207222274)
                    val saveRefsChanged = composer.f(spacerRef) or composer.f(copyRef)
                    var cachedSaveConstraints = composer.J()
                    if (saveRefsChanged || cachedSaveConstraints === empty) {
                        // Save is placed from spacerRef and copyRef with PairConstraintBlock 14,
                        // so it follows the copy button rather than share.
                        cachedSaveConstraints = PairConstraintBlock(spacerRef, copyRef, 14)
                        composer.d0(cachedSaveConstraints)
                    }
                    val saveConstraints = cachedSaveConstraints as (Any?) -> Unit
                    composer.s()
                    val saveModifier = K1.h_2.b(saveClickable, saveRef, saveConstraints)
                    val saveLabel = V7.d_2.v0(composer, StringKeys.save_to_gallery)
                    val saveFontSize = G.d_2.I(12)
                    val saveColor = G.d_2.v(composer, Color2.black)
                    val saveWeight = V7.d_2.i0()
                    // The save caption's label modifier adds a_2.c with 50f before the top
                    // padding, and its last argument is 1572864 where the other caption buttons
                    // pass 1575936.
                    ScanComponents.CaptionIconButton(
                        saveModifier, saveLabel, t1.I_2(saveColor, saveFontSize, saveWeight, 0L, 0, 0L, 16777208),
                        androidx.compose.foundation.layout.a_2.j(
                            androidx.compose.foundation.a_2.c(androidx.compose.foundation.layout.c_2.p(modifierRoot), 50f),
                            0.0f, topPadding, 0.0f, 0.0f, 13
                        ),
                        Drawable2.icon_save,
                        androidx.compose.foundation.layout.a_2.f(
                            androidx.compose.foundation.a_2.b(
                                androidx.compose.foundation.layout.c_2.i(modifierRoot, iconBoxSize),
                                G.d_2.v(composer, Color2.color_primary_dark), circleShape
                            ),
                            iconPadding
                        ),
                        null, composer, 1572864
                    )
                }
                composer.s()
                composer.T(-1207170265)
                // The scan-again button is added only when isFromGallery is false, and it is
                // anchored to shareRef.
                if (!this.isFromGallery) {
                    composer.T(-1207165887)
                    val scanAgainRefChanged = composer.f(shareRef)
                    var cachedScanAgainConstraints = composer.J()
                    if (scanAgainRefChanged || cachedScanAgainConstraints === empty) {
                        cachedScanAgainConstraints = AnchorConstraints(shareRef, 5)
                        composer.d0(cachedScanAgainConstraints)
                    }
                    val scanAgainConstraints = cachedScanAgainConstraints as (Any?) -> Unit
                    composer.s()
                    val scanAgainConstrained = K1.h_2.b(modifierRoot, scanAgainRef, scanAgainConstraints)
                    composer.T(-1207154877)
                    val scanAgainClickChanged = composer.f(onAction)
                    var cachedScanAgainClick = composer.J()
                    if (scanAgainClickChanged || cachedScanAgainClick === empty) {
                        // The Scan again click sends the number 10 to onAction. The click handler
                        // is attached after the constraints, so the whole constrained box responds
                        // to clicks.
                        cachedScanAgainClick = ScanActionLambda(10, onAction)
                        composer.d0(cachedScanAgainClick)
                    }
                    val onScanAgainClick = cachedScanAgainClick as () -> Unit
                    composer.s()
                    val scanAgainClickable = ca.f_2.j(scanAgainConstrained, false, null, onScanAgainClick, 7)
                    val scanAgainBackground = G.d_2.v(composer, Color2.color_primary_dark)
                    // scanAgainCorner 10f is used both for the rounded shape and for the inner
                    // padding of the button.
                    val scanAgainCorner = 10f
                    val scanAgainModifier = androidx.compose.foundation.layout.a_2.f(
                        androidx.compose.foundation.a_2.b(scanAgainClickable, scanAgainBackground, p0.e_2.a(scanAgainCorner)),
                        scanAgainCorner
                    )
                    val scanAgainLabel = V7.d_2.v0(composer, StringKeys.scan_again)
                    val scanAgainFontSize = G.d_2.I(14)
                    val scanAgainColor = G.d_2.v(composer, Color2.white)
                    val scanAgainWeight = V7.d_2.i0()
                    // The scan-again button shows icon_scanned at 24f tinted white, with its label
                    // sized by c_2.b with 0.7f and padded 12f by the first value.
                    ScanComponents.IconTextButton(
                        scanAgainModifier, scanAgainLabel, null,
                        t1.I_2(scanAgainColor, scanAgainFontSize, scanAgainWeight, 0L, 0, 0L, 16777208),
                        androidx.compose.foundation.layout.a_2.j(
                            androidx.compose.foundation.layout.c_2.b(modifierRoot, 0.7f), 12f, 0.0f, 0.0f, 0.0f, 14
                        ),
                        Drawable2.icon_scanned, 24f, G.d_2.v(composer, Color2.white),
                        composer, 14180352, 4
                    )
                }
                composer.s()
                composer.T(-1207116560)
                // showAd starts true and is created only once. It is passed to NativeAdEffect, so
                // the same state object is seen across passes.
                var cachedShowAd = composer.J()
                if (cachedShowAd === empty) {
                    cachedShowAd = y0.d_2.M(true)
                    composer.d0(cachedShowAd)
                }
                val showAd = cachedShowAd as y0.V_2<Boolean>
                composer.s()
                // The lifecycle owner from LocalLifecycleOwner goes to y0.d_2.f both as its first
                // argument and inside NativeAdEffect.
                val owner = composer.k(LocalLifecycleOwner) as LifecycleOwner
                composer.T(-1207110448)
                var cachedTopLayout = composer.J()
                if (cachedTopLayout === empty) {
                    // Each FrameLayout is created once from the context field and kept in its
                    // slot, so the same two views are hosted on every pass.
                    cachedTopLayout = FrameLayout(context)
                    composer.d0(cachedTopLayout)
                }
                val topAdLayout = cachedTopLayout as FrameLayout
                composer.s()
                composer.T(-1207107952)
                var cachedBottomLayout = composer.J()
                if (cachedBottomLayout === empty) {
                    cachedBottomLayout = FrameLayout(context)
                    composer.d0(cachedBottomLayout)
                }
                val bottomAdLayout = cachedBottomLayout as FrameLayout
                composer.s()
                composer.T(-1207105199)
                var cachedAdContainer = composer.J()
                // The container is chosen only on the first pass. If the first entry from
                // getAdTemp equals PresetIds.position_Top, the top layout is used; any other first
                // entry gives the bottom layout. An empty array makes [0] throw, and later config
                // values are not read once a choice is stored.
                if (cachedAdContainer === empty) {
                    // The remote config decides whether the ad goes on top or at the bottom.
                    cachedAdContainer = if (PresetIds.getAdTemp(
                            context, PresetIds.scannedQrActivity, PresetIds.scannedQr_Ad_Position
                        )[0] == PresetIds.position_Top
                    ) {
                        topAdLayout
                    } else {
                        bottomAdLayout
                    }
                    composer.d0(cachedAdContainer)
                }
                val adContainer = cachedAdContainer as FrameLayout
                composer.s()
                // Each ad host gets its own ViewFactoryLambda over its cached FrameLayout, with
                // the numbers 8 and 9 telling the two apart.
                val topAdFactory = ViewFactoryLambda(topAdLayout, 8)
                val topAdModifier = androidx.compose.foundation.layout.c_2.c(modifierRoot)
                val adBackground = G.d_2.v(composer, Color2.ad_bg)
                val adCorner = 24f
                // Both ad hosts are placed on every pass, each filled with ad_bg in a 24f shape
                // and positioned by AdConstraints.topAd or bottomAd. Only adContainer is passed to
                // NativeAdEffect, so the other host stays an empty FrameLayout.
                androidx.compose.ui.viewinterop.a_2.b(
                    topAdFactory,
                    K1.h_2.b(
                        androidx.compose.foundation.layout.c_2.n(
                            androidx.compose.foundation.a_2.b(topAdModifier, adBackground, p0.e_2.a(adCorner))
                        ),
                        topAdRef, AdConstraints.topAd
                    ),
                    null, composer, 0, 4
                )
                androidx.compose.ui.viewinterop.a_2.b(
                    ViewFactoryLambda(bottomAdLayout, 9),
                    K1.h_2.b(
                        androidx.compose.foundation.layout.c_2.n(
                            androidx.compose.foundation.a_2.b(
                                androidx.compose.foundation.layout.c_2.c(modifierRoot),
                                G.d_2.v(composer, Color2.ad_bg), p0.e_2.a(adCorner)
                            )
                        ),
                        bottomAdRef, AdConstraints.bottomAd
                    ),
                    null, composer, 0, 4
                )
                composer.T(-1207035025)
                var cachedBgColor = composer.J()
                if (cachedBgColor === empty) {
                    // The background and button colors both come from getNativeTemplateBgColor,
                    // differ only in their key, and take the first element of the returned array.
                    cachedBgColor = PresetIds.getNativeTemplateBgColor(
                        context, PresetIds.scannedQrActivity, PresetIds.scannedQr_Native_Temp_Bg_Color
                    )[0]
                    composer.d0(cachedBgColor)
                }
                val bgColorValue = cachedBgColor as String?
                composer.s()
                // The !! throws NullPointerException if the cached first element is null.
                val bgColor = bgColorValue!!
                composer.T(-1207024456)
                var cachedBtnType = composer.J()
                if (cachedBtnType === empty) {
                    cachedBtnType = NativeAdController.getTemplateBtnType(
                        context, PresetIds.scannedQrActivity, PresetIds.scannedQr_Native_Temp_Btn_Type
                    )
                    composer.d0(cachedBtnType)
                }
                // The template button type and background type are read once from
                // NativeAdController and cast to Int, so a non-Int value fails with
                // ClassCastException.
                val btnType = cachedBtnType as Int
                composer.s()
                composer.T(-1207013584)
                var cachedBtnColor = composer.J()
                if (cachedBtnColor === empty) {
                    cachedBtnColor = PresetIds.getNativeTemplateBgColor(
                        context, PresetIds.scannedQrActivity, PresetIds.scannedQr_Native_Temp_Btn_Color
                    )[0]
                    composer.d0(cachedBtnColor)
                }
                val btnColorValue = cachedBtnColor as String?
                composer.s()
                val btnColor = btnColorValue!!
                composer.T(-1207003018)
                var cachedBgType = composer.J()
                if (cachedBgType === empty) {
                    cachedBgType = NativeAdController.getTemplateBgType(
                        context, PresetIds.scannedQrActivity, PresetIds.scannedQr_Native_Temp_Bg_Type
                    )
                    composer.d0(cachedBgType)
                }
                val bgType = cachedBgType as Int
                composer.s()
                composer.T(-1206990976)
                var cachedShowNative = composer.J()
                if (cachedShowNative === empty) {
                    // showNative is stored as true the first time, and nothing in this code
                    // changes it, so NativeAdEffect always receives true from here.
                    cachedShowNative = true
                    composer.d0(cachedShowNative)
                }
                val showNative = cachedShowNative as Boolean
                composer.s()
                // Unlike the cached values above, the template is read anew on every pass. It goes
                // into a Ref.ObjectRef, and the ref object itself is what NativeAdEffect receives.
                val template = Ref.ObjectRef<Any?>()
                template.element = NativeAdController.getTemplate(
                    context, PresetIds.scannedQrActivity, PresetIds.scannedQr_Native_Temp
                )
                // y0.d_2.f receives the owner, the effect object and the composer. NativeAdEffect
                // carries the container, the template ref, the button and background settings and
                // both flags, with null as its last argument.
                y0.d_2.f(
                    owner,
                    NativeAdEffect(
                        owner, context, adContainer, template, btnType, btnColor, bgColor, bgType, showAd,
                        showNative, null
                    ),
                    composer
                )
                // This s() ends the body just before the same scope.b comparison as branch 0. Here
                // onClose is branch 0's helpers-changed callback whenever this instance was
                // created by branch 0.
                composer.s()
                if (scope.b != helpersHashCode) {
                    y0.d_2.h(onClose, composer)
                }
                return
            }
        }
    }
}
