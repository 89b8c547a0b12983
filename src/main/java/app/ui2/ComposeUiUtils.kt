package app.ui2

/* out of the build until its classes exist
import Ca.r_2
import Ca.t_2
*/

/* out of the build until its classes exist
import F.N_2
import F.O_2
*/

import F1.m_2
import F1.n_2

/* out of the build until its classes exist
import I.i_2
*/


/* out of the build until its classes exist
import Ra.k
*/

import S0.M_2
import S0.u_2

/* out of the build until its classes exist
import Va.e0_2
*/

/* out of the build until its classes exist
import Y9.d_2
*/

import android.content.Context
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PorterDuffColorFilter
import android.icu.text.DecimalFormatSymbols
import android.net.Uri
import android.os.Build
import android.text.InputType
import android.text.Spannable
import android.text.TextDirectionHeuristic
import android.text.TextDirectionHeuristics
import android.text.TextPaint
import android.text.method.PasswordTransformationMethod
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.view.ActionMode
import android.view.Surface
import android.view.View
import android.widget.TextView

import app.ui2.borderElement as BorderModifierNodeElement
import app.ui2.AndroidCompositionLocals as AndroidCompositionLocals_androidKt
import androidx.appcompat.widget.AppCompatTextView
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.layout.MeasurePolicy
import androidx.core.text.PrecomputedTextCompat
import androidx.core.view.autofill.AutofillIdCompat
import androidx.recyclerview.widget.OrientationHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

import b2.b_2

import com.bumptech.glide.c_2

import ha.B_2

import i0.U_2
import i0.j
import i0.v_2

import i1.X_2

import app.lambdas2.ScanResultHandler
import app.resources.Color2
import app.resources.Drawable2
import app.ui3.Z0_2
import app.shared.MeasurePolicyLambda
import app.shared.HelpersChangedLambda
import app.shared.MeasurerSemanticsLambda
import app.ui3.z0_2

import java.io.Closeable

/* out of the build until its classes exist
import kotlin.jvm.internal.I_2
*/

/* out of the build until its classes exist
import ui.scroll.F_2
*/

import l1.m0_2

/* out of the build until its classes exist
import m0.E_2
import m0.L_2
*/

import o1.f_2

import q0.S_2

import q2.g_2

/* out of the build until its classes exist
import s0.s_2
*/

import w0.E1_2
import w0.h1
import w0.w1_2

/* out of the build until its classes exist
import y0.K0_2
*/
import y0.P_2
import y0.V_2Any as V_2
import y0.p_2
/* out of the build until its classes exist
import y0.w_2
*/

import y1.y_2

fun intEquals(a: Int, b: Int): Boolean = a == b

/**
 * Below API 26, null is returned.
 */
fun View.toAutofillInfo(): AutofillIdCompat? =
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        o1.a_2(f_2.a(this))
    } else {
        null
    }

/**
 * Inputs are expected in 0..359. Opposite facing: source 90 and dest 270 give (90 - 270 + 360) %
 * 360 = 180. Same facing: 90 + 270 gives 0. The + 360 keeps the opposite-facing result
 * non-negative as long as dest does not exceed source + 360.
 */
fun getRelativeImageRotation(destRotationDegrees: Int, sourceRotationDegrees: Int, isOppositeFacing: Boolean): Int {
    val result = if (isOppositeFacing) {
        (sourceRotationDegrees - destRotationDegrees + 360) % 360
    } else {
        (sourceRotationDegrees + destRotationDegrees) % 360
    }
    // The message string is built only when c_2.N(2, ...) returns true.
    if (c_2.N(2, c_2.Z("CameraOrientationUtil"))) {
        c_2.t("CameraOrientationUtil", "getRelativeImageRotation: destRotationDegrees=$destRotationDegrees, sourceRotationDegrees=$sourceRotationDegrees, isOppositeFacing=$isOppositeFacing, result=$result")
    }
    return result
}

fun AppCompatTextView.createTextLayoutParams(): PrecomputedTextCompat.Params {
    val sdk = Build.VERSION.SDK_INT
    if (sdk >= Build.VERSION_CODES.P) {
        // From API 28, b_2.m supplies the parameters, and the rest of this method runs only on
        // older versions.
        return l2.c_2(b_2.m(this))
    }

    // TextPaint(paint) copies the paint, so later changes to the view's paint do not reach the
    // returned parameters.
    val textPaint = TextPaint(paint)
    var textDirectionHeuristic: TextDirectionHeuristic = TextDirectionHeuristics.FIRSTSTRONG_LTR
    val breakStrategy = this.breakStrategy
    val hyphenationFrequency = this.hyphenationFrequency
    val isPassword = transformationMethod is PasswordTransformationMethod
    val isRtl = layoutDirection == View.LAYOUT_DIRECTION_RTL
    // Password text is always laid out left to right, whatever the view's text direction.
    if (isPassword) {
        textDirectionHeuristic = TextDirectionHeuristics.LTR
    } else if (sdk >= Build.VERSION_CODES.P && (inputType and InputType.TYPE_MASK_CLASS) == InputType.TYPE_CLASS_PHONE) {
        val u: Byte = Character.getDirectionality(b_2.c(DecimalFormatSymbols.getInstance(textLocale))[0].codePointAt(0))
        textDirectionHeuristic = if (u == Character.DIRECTIONALITY_RIGHT_TO_LEFT || u == Character.DIRECTIONALITY_RIGHT_TO_LEFT_ARABIC) {
            TextDirectionHeuristics.RTL
        } else {
            TextDirectionHeuristics.LTR
        }
    } else {
        when (textDirection) {
            View.TEXT_DIRECTION_ANY_RTL -> textDirectionHeuristic = TextDirectionHeuristics.ANYRTL_LTR
            View.TEXT_DIRECTION_LTR -> textDirectionHeuristic = TextDirectionHeuristics.LTR
            View.TEXT_DIRECTION_RTL -> textDirectionHeuristic = TextDirectionHeuristics.RTL
            View.TEXT_DIRECTION_LOCALE -> textDirectionHeuristic = TextDirectionHeuristics.LOCALE
            // FIRSTSTRONG_LTR is already the starting value, so this case leaves it as it is.
            View.TEXT_DIRECTION_FIRST_STRONG_LTR -> {}
            View.TEXT_DIRECTION_FIRST_STRONG_RTL -> textDirectionHeuristic = TextDirectionHeuristics.FIRSTSTRONG_RTL
            else -> {
                // Any other value falls back on the layout direction: FIRSTSTRONG_RTL for RTL
                // views, and otherwise the FIRSTSTRONG_LTR starting value.
                if (isRtl) {
                    textDirectionHeuristic = TextDirectionHeuristics.FIRSTSTRONG_RTL
                }
            }
        }
    }
    return l2.c_2(textPaint, textDirectionHeuristic, breakStrategy, hyphenationFrequency)
}

/* out of the build until its classes exist
/**
 * The result is true exactly when (getOrientedSize() > 0) equals k().h. That covers a positive
 * size with reverse scrolling and a non-positive size without it. A NaN size counts as
 * non-positive.
 */
fun E_2.isAtEndEdge(): Boolean {
    val reverseScrolling = k().h
    return if (getOrientedSize() > 0f && reverseScrolling) {
        true
    } else if (getOrientedSize() > 0f && !reverseScrolling) {
        false
    } else if (!(getOrientedSize() > 0f) && !reverseScrolling) {
        true
    } else {
        false
    }
}
*/

/* out of the build until its classes exist
fun createProducerState(coil: (Any?, Any?) -> Any?, context: (Any?) -> Any?): s_2 {
    val normalizedContext = I0.a_2(coil)
    val purgeKeys = I0.q_2.a

    return s_2(16, normalizedContext, context)
}
*/

/**
 * Converts a unit-tagged value to pixels relative to fontSize. Values of the second unit type are
 * multiplied by fontSize, so 1.5 with fontSize 20 gives 30. Any other unit type gives Float.NaN,
 * and callers must check for it.
 */
fun toPixels(
    value: Long,
    fontSize: Float,
    density: Density,
): Float {
    val unitType = m_2.b(value)
    val scale: Float
    if (n_2.a(unitType, 4294967296L)) {
        // When density.c0() is at most 1.05, or is NaN, density.H converts the value directly.
        // Above that, the value is divided by fontSize expressed in the same unit and then
        // multiplied by fontSize. A value twice the size of the converted fontSize therefore
        // yields 2 * fontSize.
        if (!(density.c0() > 1.05)) {
            return density.H(value)
        }
        val fontSizeInUnits = density.u(fontSize)
        scale = m_2.c(value) / m_2.c(fontSizeInUnits)
    } else {
        if (!n_2.a(unitType, 8589934592L)) {
            return Float.NaN
        }
        scale = m_2.c(value)
    }
    return scale * fontSize
}

/**
 * The value saturates instead of wrapping: 3000000000 gives Int.MAX_VALUE, where toInt() alone
 * would give -1294967296.
 */
fun clampToInt(n: Long): Int =
    when {
        n > Int.MAX_VALUE -> Int.MAX_VALUE
        n < Int.MIN_VALUE -> Int.MIN_VALUE
        else -> n.toInt()
    }

/* out of the build until its classes exist
/**
 * Both cache lookups are split by nullability. On a miss, the method reports to session.l and
 * returns null, unless a result can be built from the resolved arguments.
 */
fun toKotlinTypeReference(session: N7.b_2, type: r_2, isArray: Boolean): Ra.b_2? {
    val classFqName = e0_2.g(type)
    val nullable = type.b()

    val arguments = type.e() as Iterable<*>
    val typeArguments = ArrayList<I_2>(ia.n_2.X(arguments, 10))
    for (argument in arguments) {
        val typeProjection = argument as t_2
        val argumentType = typeProjection.b
        // A null argument type, that is a star projection, is rejected with
        // IllegalArgumentException, and the message always ends in "null".
        if (argumentType == null) {
            val message = "Star projections in type arguments are not allowed, but had $argumentType"
            throw IllegalArgumentException(message)
        }
        typeArguments.add(argumentType)
    }

    val cachedSerializer: Ra.b_2?
    if (typeArguments.isEmpty()) {
        val cache = k.a
        cachedSerializer = if (!nullable) k.a.a(classFqName) else k.b.a(classFqName)
    } else {
        val cache = k.a
        val result: Any? = if (!nullable) k.c.b(classFqName, typeArguments) else k.d.b(classFqName, typeArguments)
        // A failed lookup result counts as no serializer.
        cachedSerializer = (if (result is ha.n_2) null else result) as Ra.b_2?
    }
    // Cached results are returned as stored. Only newly found results are wrapped below.
    if (cachedSerializer != null) {
        return cachedSerializer
    }

    val serializer: Ra.b_2?
    if (typeArguments.isEmpty()) {
        session.l(classFqName, ia.t_2.b)
        serializer = null
    } else {
        // If any argument cannot be resolved, the whole lookup returns null without calling
        // session.l.
        val argumentSerializers = d_2.D(session, typeArguments, isArray) ?: return null
        val found = d_2.x(classFqName, argumentSerializers, Cb.a_2(typeArguments, 9))
        if (found == null) {
            session.l(classFqName, argumentSerializers)
            serializer = null
        } else {
            serializer = found
        }
    }
    // A newly found result for a nullable type is wrapped by c_2.H.
    return if (serializer != null) (if (nullable) c_2.H(serializer) else serializer) else null
}
*/

fun applyForegroundColor(
    spannable: Spannable,
    color: Long,
    start: Int,
    end: Int,
) {
    // A color of 16L adds no span. EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge from
    // taking the color.
    if (color != 16L) {
        spannable.setSpan(
            ForegroundColorSpan(M_2.G(color)),
            start,
            end,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE,
        )
    }
}

/**
 * Below API 28, the top padding places the first baseline firstBaselineToTopHeight below the top.
 * The font's top is used with includeFontPadding, and its ascent otherwise; both are negative.
 * Example: a height of 40 with a top of -30 gives a padding of 10.
 */
fun TextView.setFirstBaselineToTopHeight(firstBaselineToTopHeight: Int) {
    m2.d_2.e(firstBaselineToTopHeight)
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
        b_2.q(this, firstBaselineToTopHeight)
    } else {
        val metrics: Paint.FontMetricsInt = paint.fontMetricsInt
        var fontMetricsTop: Int = metrics.top

        if (includeFontPadding) {
            fontMetricsTop = metrics.top
        } else {
            fontMetricsTop = metrics.ascent
        }

        // Heights no greater than the font's own extent leave the padding unchanged, so it is
        // never reduced here.
        if (firstBaselineToTopHeight > Math.abs(fontMetricsTop)) {
            setPadding(paddingLeft, firstBaselineToTopHeight + fontMetricsTop, paddingRight, paddingBottom)
        }
    }
}

fun applyFontSizeSpan(
    spannable: Spannable,
    fontSize: Long,
    density: Density,
    start: Int,
    end: Int,
) {
    // Values of any other unit type add no span.
    val fontSizeType = m_2.b(fontSize)
    // The first unit type is converted to pixels, the second is relative to the current size.
    if (n_2.a(fontSizeType, 4294967296L)) {
        // xa.a_2.H turns the pixel size from density.H into an Int. Passing false tells
        // AbsoluteSizeSpan that the size is in pixels, not dip.
        spannable.setSpan(AbsoluteSizeSpan(xa.a_2.H(density.H(fontSize)), false), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    } else if (n_2.a(fontSizeType, 8589934592L)) {
        spannable.setSpan(RelativeSizeSpan(m_2.c(fontSize)), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
}

/**
 * The bottom padding places the last baseline lastBaselineToBottomHeight above the bottom, after
 * subtracting the font's positive bottom or descent. Example: 20 with a descent of 6 gives a
 * padding of 14. Unlike the top variant, this runs on every API level.
 */
fun TextView.setLastBaselineToBottomHeight(lastBaselineToBottomHeight: Int) {
    m2.d_2.e(lastBaselineToBottomHeight)
    val metrics: Paint.FontMetricsInt = paint.fontMetricsInt
    val fontMetricsBottom: Int

    if (includeFontPadding) {
        fontMetricsBottom = metrics.bottom
    } else {
        fontMetricsBottom = metrics.descent
    }

    if (lastBaselineToBottomHeight > Math.abs(fontMetricsBottom)) {
        setPadding(paddingLeft, paddingTop, paddingRight, lastBaselineToBottomHeight - fontMetricsBottom)
    }
}

/**
 * getFontMetricsInt(null) returns the font's recommended line spacing, and the difference becomes
 * extra spacing with a multiplier of 1. Example: a lineHeight of 24 over a spacing of 19 adds 5
 * pixels, and a smaller lineHeight adds a negative amount. When the two are equal, any spacing
 * already set on the view is kept.
 */
fun TextView.setLineHeightPx(lineHeight: Int) {
    m2.d_2.e(lineHeight)
    val fontMetrics: Int = paint.getFontMetricsInt(null)
    if (lineHeight != fontMetrics) {
        setLineSpacing((lineHeight - fontMetrics).toFloat(), 1f)
    }
}

/**
 * Only exceptions thrown while the call starts are caught here. They are printed and not rethrown.
 */
fun Context.preloadInBackground(uri: String) {
    try {
        Ga.E_2.A(Ga.E_2.e(), null, 0, X4.b_2(this, uri, null), 3)
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

/**
 * Each dimension shrinks by amount and stops at 0: 100 x 30 shrunk by 40 gives 60 x 0. A negative
 * amount grows the size.
 */
fun shrinkSizeBy(size: Long, amount: Float): Long = Da.m_2.a(
    Math.max(0f, R0.a_2.b(size) - amount),
    Math.max(0f, R0.a_2.c(size) - amount),
)

/* out of the build until its classes exist
fun transformDropResults(
    results: MutableList<N_2>,
    runnableContext: H.k,
    executor: H.e_2,
): androidx.concurrent.futures.n_2 {
    val values = ArrayList<Any?>()
    for (result in results) {
        values.add(i_2.d(result.c()))
    }
    // values is copied into a new list before it is passed on, and the values keep the order of
    // results.
    val valuesFuture = I.m_2(ArrayList(values), false, Da.m_2.q())
    val input = W3.q_2.D(I.f_2(valuesFuture, 5000L, executor))
    return W3.q_2.D(O_2(input, runnableContext, results))
}
*/

/**
 * Only the four Surface.ROTATION_ constants are accepted. Any other value throws.
 */
fun surfaceRotationToDegrees(surfaceRotation: Int): Int =
    when (surfaceRotation) {
        Surface.ROTATION_0 -> 0
        Surface.ROTATION_90 -> 90
        Surface.ROTATION_180 -> 180
        Surface.ROTATION_270 -> 270
        else -> throw IllegalArgumentException("Unsupported surface rotation: $surfaceRotation")
    }

/**
 * Only ASCII 'A'..'Z' change, so the result does not depend on the default locale. xor 0x20 flips
 * the case bit, turning 'A' (0x41) into 'a' (0x61).
 */
fun String.toLowerAscii(): String {
    val length = this.length
    var i = 0
    while (i < length) {
        // Find the first uppercase letter. Avoid allocations if there are no uppercase letters.
        if (this[i] !in 'A'..'Z') {
            i += 1
            continue
        }

        // Characters before i contain no 'A'..'Z', so conversion starts at i.
        val chars = toCharArray()
        for (j in i until length) {
            val c = chars[j]
            if (c in 'A'..'Z') chars[j] = (c.code xor 0x20).toChar()
        }

        return String(chars)
    }
    return this // String is already lowercase.
}

/**
 * Only ASCII 'a'..'z' change. xor 0x20 turns 'a' (0x61) into 'A' (0x41), and the receiver itself
 * is returned when nothing changes.
 */
fun String.toUpperAscii(): String {
    val length = this.length
    var i = 0
    while (i < length) {
        // Find the first lowercase letter. Avoid allocations if there are no lowercase letters.
        if (this[i] !in 'a'..'z') {
            i += 1
            continue
        }

        val chars = toCharArray()
        for (j in i until length) {
            val c = chars[j]
            if (c in 'a'..'z') chars[j] = (c.code xor 0x20).toChar()
        }

        return String(chars)
    }
    return this // String is already uppercase.
}

/**
 * The wrapped callback a is returned only on API 26 and above. On older versions a g_2 is returned
 * as it is.
 */
fun ActionMode.Callback?.unwrapActionModeCallback(): ActionMode.Callback? {
    if (this is g_2) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            return a
        }
    }
    return this
}

fun ActionMode.Callback?.wrapActionModeCallback(textView: TextView): ActionMode.Callback? {
    // Wrapping happens only on API 26 and 27, never for null, and never twice, because an existing
    // g_2 is returned unchanged.
    return if (Build.VERSION.SDK_INT in Build.VERSION_CODES.O..Build.VERSION_CODES.O_MR1 && this !is g_2 && this != null) {
        g_2(this, textView)
    } else {
        this
    }
}

fun galleryIconWithText(
    modifierCl: Modifier,
    text: String,
    modifierText: Modifier,
    drawableResId: Int,
    iconSize: Float,
    isSelected: Boolean,
    composer: y0.m_2,
    changed: Int,
) {
    // iconSize has no slot in dirty, so a change to it alone never forces the body to run.
    var size = iconSize
    val composerImpl = composer as p_2
    composerImpl.V(-1222694768)
    // Each parameter owns a 3-bit slot of changed (0xe, 0x70, 0x380, ...). A zero slot means the
    // caller gave no answer, so the slot is filled here from composerImpl. The higher value (4,
    // 32, 256, ...) is used when the check returns true, and the lower one (2, 16, 128, ...)
    // otherwise.
    var dirty = if ((changed and 0xe) == 0) (if (composerImpl.f(modifierCl)) 4 else 2) or changed else changed
    if ((changed and 0x70) == 0) {
        dirty = dirty or (if (composerImpl.f(text)) 32 else 16)
    }
    if ((changed and 0x380) == 0) {
        dirty = dirty or (if (composerImpl.f(modifierText)) 256 else 128)
    }
    if ((changed and 0x1c00) == 0) {
        dirty = dirty or (if (composerImpl.d(drawableResId)) 2048 else 1024)
    }
    val dirtyAll = if ((0x70000 and changed) == 0) dirty or (if (composerImpl.g(isSelected)) 131072 else 65536) else dirty
    // The body is bypassed only when the masked slots match the fixed pattern and composerImpl.A()
    // is true. In that case composerImpl.O() runs instead.
    if ((dirtyAll and 0x516db) == 66706 && composerImpl.A()) {
        composerImpl.O()
    } else {
        // The passed size is replaced by a fixed one.
        size = 24f
        val black = G.d_2.v(composerImpl, Color2.black)
        val white = G.d_2.v(composerImpl, Color2.white)
        var tintColor = G.d_2.v(composerImpl, Color2.white)
        val unselectedIcon = G.d_2.v(composerImpl, Color2.unselected_icon)
        val primaryDark = G.d_2.v(composerImpl, Color2.color_primary_dark)
        val unselectedBg = G.d_2.v(composerImpl, Color2.unselected_bg)
        val horizontalAlignment = L0.b_2.o
        val verticalArrangement = j.a
        val measurePolicy = v_2.a(horizontalAlignment, composerImpl, 48)
        val compositeKeyHash = composerImpl.P
        val localMap = composerImpl.m()
        val materializedModifier = L0.a_2.d(modifierCl, composerImpl)
        val nodeConstructor = k1.i_2.b
        composerImpl.X()
        if (composerImpl.O) {
            composerImpl.l(nodeConstructor)
        } else {
            composerImpl.g0()
        }
        y0.d_2.T(measurePolicy, k1.i_2.e, composerImpl)
        y0.d_2.T(localMap, k1.i_2.d, composerImpl)
        val setKeyHash = k1.i_2.f
        if (composerImpl.O || composerImpl.J() != compositeKeyHash) {
            com.mbridge.msdk.dycreator.baseview.a_2.m(compositeKeyHash, composerImpl, compositeKeyHash, setKeyHash)
        }
        y0.d_2.T(materializedModifier, k1.i_2.c, composerImpl)
        // (dirtyAll shr 9) and 0xe moves the slot of drawableResId (0x1c00) down to the first
        // position, matching n0's first argument.
        val painter = H.i_2.n0(drawableResId, composerImpl, (dirtyAll shr 9) and 0xe)
        // A selected icon keeps the white tint on color_primary_dark. An unselected icon gets the
        // unselected_icon tint on unselected_bg.
        val iconModifier = androidx.compose.foundation.layout.a_2.f(
            androidx.compose.foundation.a_2.b(L0.l_2.b, if (!isSelected) unselectedBg else primaryDark, p0.e_2.a),
            10f,
        )
        if (!isSelected) {
            tintColor = unselectedIcon
        }
        c_2.c(
            painter, "Gallery Icon", iconModifier, null, null, 0f,
            S0.m_2(
                tintColor, 5,
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) S0.n_2.a.a(tintColor, 5) else PorterDuffColorFilter(M_2.G(tintColor), M_2.J(5)),
            ),
            composerImpl, 56, 56,
        )
        composerImpl.T(1618269427)
        // The label is composed only while isSelected is true.
        if (isSelected) {
            val fontSize = G.d_2.I(10)
            val textColor = if (isSelected) black else white
            val fontWeight = y_2.i
            val style = t1.I_2(textColor, fontSize, fontWeight, 0L, 0, 0L, 16777208)
            E1_2.a(
                text, modifierText, 0L, 0L, null, null, null, 0L, null, E1.i_2(3), 0L, 2, false, 1, 0, null, style, composerImpl,
                (dirtyAll shr 3) and 0x7e, 3120, 54780,
            )
        }
        composerImpl.q(false)
        composerImpl.q(true)
    }
    // The restart scope receives size, which is 24f after the body runs, so the next restart
    // passes 24f as iconSize.
    val scope = composerImpl.t()
    if (scope != null) {
        scope.d = k9.n_2(modifierCl, text, modifierText, drawableResId, size, isSelected, changed)
    }
}

fun textFieldWithHeading(
    textHeading: String,
    modifierTextHeading: Modifier,
    textHint: String,
    modifierTextInput: Modifier,
    keyboardType: Int,
    maxLines: Int,
    maxInputLength: Int,
    textState: V_2,
    composer: y0.m_2,
    changed: Int,
) {
    val composerImpl = composer as p_2
    composerImpl.V(1585607726)
    var dirty = if ((changed and 0xe) == 0) (if (composerImpl.f(textHeading)) 4 else 2) or changed else changed
    if ((changed and 0x70) == 0) {
        dirty = dirty or (if (composerImpl.f(modifierTextHeading)) 32 else 16)
    }
    if ((changed and 0x380) == 0) {
        dirty = dirty or (if (composerImpl.f(textHint)) 256 else 128)
    }
    if ((changed and 0x1c00) == 0) {
        dirty = dirty or (if (composerImpl.f(modifierTextInput)) 2048 else 1024)
    }
    if ((0xe000 and changed) == 0) {
        dirty = dirty or (if (composerImpl.d(keyboardType)) 16384 else 8192)
    }
    if ((0x70000 and changed) == 0) {
        dirty = dirty or (if (composerImpl.d(maxLines)) 131072 else 65536)
    }
    val dirtyAll = if ((changed and 0x1c00000) == 0) dirty or (if (composerImpl.f(textState)) 8388608 else 4194304) else dirty
    if ((dirtyAll and 0x145b6db) == 4269202 && composerImpl.A()) {
        composerImpl.O()
    } else {
        val headingFontSize = G.d_2.I(12)
        val black = G.d_2.v(composerImpl, Color2.black)
        val fontWeight = y_2.i
        // Defaults 32 sets bit 0x20, so plainText replaces the minLines of 0 with 1. The heading
        // is limited to one line.
        plainText(
            textHeading, t1.I_2(black, headingFontSize, fontWeight, 0L, 0, 0L, 16777208), 3, modifierTextHeading, 1, 0, composerImpl,
            (dirtyAll and 0xe) or 0x6000 or ((dirtyAll shl 6) and 0x1c00), 32,
        )
        // textState.value must be a String. Any other value throws ClassCastException here.
        val textInput = textState.value as String
        val keyboardOptions = S_2(keyboardType, 123)
        val inputFontSize = G.d_2.I(16)
        val textColor = G.d_2.v(composerImpl, Color2.text_color)
        val inputStyle = t1.I_2(textColor, inputFontSize, null, 0L, 0, 0L, 16777212)
        val defaults = h1.a
        val transparent = u_2.h
        val colors = h1.c(transparent, transparent, transparent, transparent, composerImpl)
        composerImpl.T(687183019)
        // The onValueChange lambda is rebuilt only when the slot of textState reads 8388608 or
        // nothing is stored yet. Recompositions with the same state reuse the stored lambda.
        val stateChanged = (dirtyAll and 0x1c00000) == 8388608
        var onValueChangeCache = composerImpl.J()
        if (stateChanged || onValueChangeCache == y0.l_2.a) {
            onValueChangeCache = j9.h_2(textState, 6)
            composerImpl.d0(onValueChangeCache)
        }
        val onValueChange = onValueChangeCache as (Any?) -> Any?
        composerImpl.q(false)
        w1_2.a(
            textInput, onValueChange, modifierTextInput, false, false, inputStyle, null,
            G0.h_2.c(1599216979, M8.u_2(textHint, 12), composerImpl), null, null,
            null, null, null, false, null, keyboardOptions, null, true, maxLines, 0, null, null, colors, composerImpl,
            ((dirtyAll shr 3) and 0x380) or 0xc00000, ((dirtyAll shl 9) and 0xe000000) or 0xc00000, 0,
        )
    }
    val scope = composerImpl.t()
    if (scope != null) {
        scope.d = k9.m_2(textHeading, modifierTextHeading, textHint, modifierTextInput, keyboardType, maxLines, maxInputLength, textState, changed)
    }
}

/* out of the build until its classes exist
fun horizontalPager(
    pageSpacing: Float,
    beyondViewportPageCount: Int,
    changed: Int,
    changed1: Int,
    pageContent: G0.g_2,
    verticalAlignment: L0.f_2,
    modifier: Modifier,
    pageNestedScrollConnection: d1.a_2,
    flingBehavior: g0.h_2,
    snapPosition: g0.m_2,
    contentPadding: i0.O_2,
    state: androidx.compose.foundation.pager.PagerState,
    pageSize: m0.k,
    key: ((Any?) -> Any?)?,
    composer: y0.m_2,
    reverseLayout: Boolean,
    userScrollEnabled: Boolean,
) {
    // The orientation is fixed. It still takes a slot in dirty and appears in the layout checks
    // below.
    val orientation: app.coroutines.V_2 = app.coroutines.V_2.Horizontal
    val horizontalAlignment = L0.b_2.o
    val composerImpl = composer as p_2
    composerImpl.V(538371694)
    var dirty = if ((changed and 6) == 0) (if (composerImpl.f(modifier)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composerImpl.f(state)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composerImpl.f(contentPadding)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (composerImpl.g(reverseLayout)) 2048 else 1024)
    }
    if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (composerImpl.f(orientation)) 16384 else 8192)
    }
    if ((changed and 0x30000) == 0) {
        dirty = dirty or (if (composerImpl.f(flingBehavior)) 131072 else 65536)
    }
    if ((changed and 0x180000) == 0) {
        dirty = dirty or (if (composerImpl.g(userScrollEnabled)) 1048576 else 524288)
    }
    if ((changed and 0xc00000) == 0) {
        dirty = dirty or (if (composerImpl.d(beyondViewportPageCount)) 8388608 else 4194304)
    }
    if ((changed and 0x6000000) == 0) {
        dirty = dirty or (if (composerImpl.c(pageSpacing)) 67108864 else 33554432)
    }
    if ((changed and 0x30000000) == 0) {
        dirty = dirty or (if (composerImpl.f(pageSize)) 536870912 else 268435456)
    }
    var dirty1 = if ((changed1 and 6) == 0) changed1 or (if (composerImpl.h(pageNestedScrollConnection)) 4 else 2) else changed1
    if ((changed1 and 0x30) == 0) {
        dirty1 = dirty1 or (if (composerImpl.h(key)) 32 else 16)
    }
    if ((changed1 and 0x180) == 0) {
        dirty1 = dirty1 or (if (composerImpl.f(horizontalAlignment)) 256 else 128)
    }
    if ((changed1 and 0xc00) == 0) {
        dirty1 = dirty1 or (if (composerImpl.f(verticalAlignment)) 2048 else 1024)
    }
    if ((changed1 and 0x6000) == 0) {
        dirty1 = dirty1 or (if (composerImpl.f(snapPosition)) 16384 else 8192)
    }
    if ((changed1 and 0x30000) == 0) {
        dirty1 = dirty1 or (if (composerImpl.h(pageContent)) 131072 else 65536)
    }
    if ((dirty and 0x12492493) == 306783378 && (dirty1 and 0x12493) == 74898 && composerImpl.A()) {
        composerImpl.O()
    } else {
        // This is checked only when the body runs. A negative count throws
        // IllegalArgumentException before anything is remembered.
        require(beyondViewportPageCount >= 0) {
            "beyondViewportPageCount should be greater than or equal to 0, " +
                "you selected $beyondViewportPageCount"
        }

        val stateBits = dirty and 0x70
        val stateChanged = stateBits == 32
        var pageCountCache = composerImpl.J()
        val empty = y0.l_2.a
        // pageCount, and currentPage further down, are both derived from state by m0.f_2. Each is
        // rebuilt only when the slot of state reads 32 or nothing is stored yet.
        if (stateChanged || pageCountCache == empty) {
            pageCountCache = m0.f_2(state, 1)
            composerImpl.d0(pageCountCache)
        }
        val pageCount = pageCountCache as () -> Any?
        val dirtyShr3 = dirty shr 3
        val stateDirty = dirtyShr3 and 0xe
        val dirty1Shr12 = dirty1 shr 12
        val providerDirty = stateDirty or (dirty1Shr12 and 0x70) or ((dirty1 shl 3) and 0x380)
        val latestContent = y0.d_2.P(pageContent, composerImpl)
        val latestKey = y0.d_2.P(key, composerImpl)
        // Each test of the form ((bits xor 6) > 4 && f(x)) || (bits and 6) == 4 works the same
        // way. It is true for a slot value of 4 and false for 2 or 6. For 0, composerImpl decides.
        val providerChanged = ((((providerDirty and 0xe) xor 6) > 4 && composerImpl.f(state)) || (providerDirty and 6) == 4) or
            composerImpl.f(latestContent) or composerImpl.f(latestKey) or composerImpl.f(pageCount)
        var itemProviderCache = composerImpl.J()
        if (providerChanged || itemProviderCache == empty) {
            val stateClass = K0_2::class.java
            val policy = P_2.f
            val latestProvider = y0.d_2.E(K1.i_2(latestContent, latestKey, pageCount, 7), policy)
            val itemProvider = y0.d_2.E(P0.b_2(17, latestProvider, state), policy)
            itemProviderCache = La.j(0, 3, stateClass, itemProvider, "value", "getValue()Ljava/lang/Object;")
            composerImpl.d0(itemProviderCache)
        }
        val itemProviderLambda = itemProviderCache as Ca.m_2
        var scopeCache = composerImpl.J()
        // The coroutine scope holder is stored once and never rebuilt, so the same scope stays in
        // place across changes to every parameter.
        if (scopeCache == empty) {
            val scope = y0.d_2.z(composerImpl)
            val holder = w_2(scope)
            composerImpl.d0(holder)
            scopeCache = holder
        }
        val coroutineScope = (scopeCache as w_2).b
        val stateChangedAgain = stateBits == 32
        var currentPageCache = composerImpl.J()
        if (stateChangedAgain || currentPageCache == empty) {
            currentPageCache = m0.f_2(state, 0)
            composerImpl.d0(currentPageCache)
        }
        val currentPage = currentPageCache as () -> Any?
        val dirtyShr6 = dirty shr 6
        val dirty1Shl18 = dirty1 shl 18
        // policyDirty gathers the needed slots of dirty and dirty1 into one word. Only the
        // positions tested below matter.
        val policyDirty = (0xfff0 and dirty) or (dirtyShr6 and 0x70000) or (dirtyShr6 and 0x380000) or
            (dirtyShr6 and 0x1c00000) or (dirty1Shl18 and 0xe000000) or (dirty1Shl18 and 0x70000000)
        val reverseLayoutBits = dirty and 0x1c00
        val statePolicyChanged = (((policyDirty and 0x70) xor 0x30) > 32 && composerImpl.f(state)) || (policyDirty and 0x30) == 32
        val layoutInputsChanged = ((((policyDirty and 0x380) xor 0x180) > 256 && composerImpl.f(contentPadding)) || (policyDirty and 0x180) == 256) or
            statePolicyChanged or
            ((((policyDirty and 0x1c00) xor 0xc00) > 2048 && composerImpl.g(reverseLayout)) || (policyDirty and 0xc00) == 2048) or
            ((((0xe000 and policyDirty) xor 0x6000) > 16384 && composerImpl.f(orientation)) || (policyDirty and 0x6000) == 16384) or
            ((((0xe000000 and policyDirty) xor 0x6000000) > 67108864 && composerImpl.f(horizontalAlignment)) || (policyDirty and 0x6000000) == 67108864) or
            ((((0x70000000 and policyDirty) xor 0x30000000) > 536870912 && composerImpl.f(verticalAlignment)) || (policyDirty and 0x30000000) == 536870912) or
            ((((policyDirty and 0x380000) xor 0x180000) > 1048576 && composerImpl.c(pageSpacing)) || (policyDirty and 0x180000) == 1048576)
        val pageSizeChanged = ((((0x1c00000 and policyDirty) xor 0xc00000) > 8388608 && composerImpl.f(pageSize)) || (policyDirty and 0xc00000) == 8388608) or
            layoutInputsChanged
        val snapPositionChanged: Boolean
        if (((((dirty1Shr12 and 0xe) xor 6) <= 4) || !composerImpl.f(snapPosition)) && (dirty1Shr12 and 6) != 4) {
            snapPositionChanged = false
        } else {
            snapPositionChanged = true
        }
        val policyChanged = pageSizeChanged or snapPositionChanged or composerImpl.f(currentPage) or
            ((((policyDirty and 0x70000) xor 0x30000) > 131072 && composerImpl.d(beyondViewportPageCount)) || (policyDirty and 0x30000) == 131072) or
            composerImpl.f(coroutineScope)
        var measurePolicyCache = composerImpl.J()
        // The measure policy is rebuilt when any layout input, pageSize, snapPosition,
        // currentPage, beyondViewportPageCount or the coroutine scope reports a change.
        if (policyChanged || measurePolicyCache == empty) {
            val policy = m0.w_2(
                state, contentPadding, reverseLayout, pageSpacing, pageSize, itemProviderLambda, currentPage,
                verticalAlignment, beyondViewportPageCount, snapPosition, coroutineScope,
            )
            composerImpl.d0(policy)
            measurePolicyCache = policy
        }
        val measurePolicy = measurePolicyCache as (Any?, Any?) -> Any?
        val semanticsStateChanged = (((stateDirty xor 6) > 4) && composerImpl.f(state)) || (dirtyShr3 and 6) == 4
        val semanticsChanged = composerImpl.g(false) or semanticsStateChanged
        var semanticStateCache = composerImpl.J()
        if (semanticsChanged || semanticStateCache == empty) {
            semanticStateCache = j0.d_2(state, false, 1)
            composerImpl.d0(semanticStateCache)
        }
        val semanticState = semanticStateCache as F_2
        val flingChanged = (if (stateBits == 32) 1 else 0) or (if ((dirty and 0x70000) == 131072) 1 else 0)
        var flingCache = composerImpl.J()
        if (flingChanged != 0 || flingCache == empty) {
            flingCache = L_2(flingBehavior, state)
            composerImpl.d0(flingCache)
        }
        val pagerFlingBehavior = flingCache as L_2
        val bringIntoViewSpec = composerImpl.k(f0.g_2.a) as f0.d_2
        val specChanged = (stateBits == 32) or composerImpl.f(bringIntoViewSpec)
        var specCache = composerImpl.J()
        if (specChanged || specCache == empty) {
            specCache = m0.m_2(state, bringIntoViewSpec)
            composerImpl.d0(specCache)
        }
        val pagerBringIntoViewSpec = specCache as m0.m_2
        val semanticsModifier = androidx.compose.foundation.lazy.layout.b_2.d(
            modifier.f(state.x).f(state.v), itemProviderLambda, semanticState, orientation, userScrollEnabled, reverseLayout,
        )
        val base = L0.l_2.b
        // Scroll handling from r1.k.a is attached only when userScrollEnabled is true. Otherwise
        // only the base modifier is added.
        val scrollModifier = if (userScrollEnabled) {
            semanticsModifier.f(r1.k.a(base, false, m0.q_2(0, state, coroutineScope, false)))
        } else {
            semanticsModifier.f(base)
        }
        val beyondBoundsDirty = stateDirty or ((dirty shr 18) and 0x70)
        val beyondBoundsChanged = (if ((((beyondBoundsDirty and 0xe) xor 6) > 4 && composerImpl.f(state)) || (beyondBoundsDirty and 6) == 4) 1 else 0) or
            (if ((((beyondBoundsDirty and 0x70) xor 0x30) > 32 && composerImpl.d(beyondViewportPageCount)) || (beyondBoundsDirty and 0x30) == 32) 1 else 0)
        var beyondBoundsCache = composerImpl.J()
        if (beyondBoundsChanged != 0 || beyondBoundsCache == empty) {
            beyondBoundsCache = m0.l_2(state, beyondViewportPageCount)
            composerImpl.d0(beyondBoundsCache)
        }
        val beyondBoundsState = beyondBoundsCache as m0.l_2
        val layoutDirection = composerImpl.k(m0_2.l) as LayoutDirection
        G.d_2.f(
            itemProviderLambda,
            androidx.compose.ui.input.nestedscroll.a_2.a(
                eb.a_2.I(
                    com.bumptech.glide.d_2.D(
                        scrollModifier, beyondBoundsState, state.u, reverseLayout, layoutDirection, orientation, userScrollEnabled, composerImpl,
                        0x200 or reverseLayoutBits or ((dirty shl 3) and 0x70000) or (dirty and 0x380000),
                    ),
                    state, orientation, userScrollEnabled, reverseLayout, pagerFlingBehavior, state.q, pagerBringIntoViewSpec, composerImpl, 0,
                ).f(e1.w_2.a(base, state, m0.i_2(state, null))),
                pageNestedScrollConnection,
                null,
            ),
            state.t,
            measurePolicy,
            composerImpl,
            0,
        )
    }
    val scope = composerImpl.t()
    if (scope != null) {
        scope.d = m0.e_2(
            modifier, state, contentPadding, reverseLayout, flingBehavior, userScrollEnabled, beyondViewportPageCount,
            pageSpacing, pageSize, pageNestedScrollConnection, key, verticalAlignment, snapPosition, pageContent, changed, changed1,
        )
    }
}
*/

/**
 * There is no skip check, so the body runs on every call. changed is only forwarded to the restart
 * scope.
 */
fun showImageFromUri(imagePath: Uri?, bgColor: ScanResultHandler?, horizontalAlignment: ScanResultHandler?, composer: y0.m_2, changed: Int) {
    val composerImpl = composer as p_2
    composerImpl.V(196850392)
    val context = composerImpl.k(AndroidCompositionLocals_androidKt.b) as Context
    val bgPainter = H.i_2.n0(Drawable2.grid_bg, composerImpl, 0)
    composerImpl.T(309978450)
    var imageSizeCache = composerImpl.J()
    val empty = y0.l_2.a
    val policy = P_2.h
    // imageSize starts as F1.j(0L), the value state as null and the flag as false. All three are
    // created once and kept across recompositions.
    if (imageSizeCache == empty) {
        imageSizeCache = y0.d_2.L(F1.j(0L), policy)
        composerImpl.d0(imageSizeCache)
    }
    val imageSize = imageSizeCache as V_2
    var valueCache = b0.a_2.m(composerImpl, false, 309984915)
    if (valueCache == empty) {
        valueCache = y0.d_2.L(null, policy)
        composerImpl.d0(valueCache)
    }
    val valueState = valueCache as V_2
    var flagCache = b0.a_2.m(composerImpl, false, 309987051)
    if (flagCache == empty) {
        flagCache = y0.d_2.L(false, policy)
        composerImpl.d0(flagCache)
    }
    val flagState = flagCache as V_2
    composerImpl.q(false)
    // The content inside is composed with m0_2.l set to LayoutDirection.Ltr, whatever the surrounding
    // direction is.
    y0.d_2.a(
        m0_2.l.a(LayoutDirection.Ltr),
        G0.h_2.c(2032178712, Z0_2(imageSize, bgPainter, bgColor, context, imagePath, horizontalAlignment, valueState, flagState), composerImpl),
        composerImpl,
        56,
    )
    val scope = composerImpl.t()
    if (scope != null) {
        scope.d = z0_2(imagePath, bgColor, horizontalAlignment, changed, 1)
    }
}

fun contentInBox(modifier: Modifier?, content: G0.g_2, composer: y0.m_2, changed: Int) {
    val composerImpl = composer as p_2
    composerImpl.V(-2105228848)
    var dirty = if ((changed and 6) == 0) (if (composerImpl.f(modifier)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composerImpl.h(content)) 32 else 16)
    }
    if ((dirty and 0x13) == 18 && composerImpl.A()) {
        composerImpl.O()
    } else {
        val measurePolicy = u0.G_2.a
        val compositeKeyHash = composerImpl.P
        val localMap = composerImpl.m()
        val materializedModifier = L0.a_2.d(modifier, composerImpl)
        val nodeConstructor = k1.i_2.b
        // This reduces to (((dirty shr 3) and 0xe) shl 6) or 6. Content therefore receives its own
        // slot moved to the first position, so a content slot of 32 arrives as 4.
        val contentFlags = (((((dirty shl 3) and 0x70) or (((dirty shr 3) and 0xe) or 0x180)) shl 6) and 0x380) or 6
        composerImpl.X()
        if (composerImpl.O) {
            composerImpl.l(nodeConstructor)
        } else {
            composerImpl.g0()
        }
        y0.d_2.T(measurePolicy, k1.i_2.e, composerImpl)
        y0.d_2.T(localMap, k1.i_2.d, composerImpl)
        val setKeyHash = k1.i_2.f
        if (composerImpl.O || composerImpl.J() != compositeKeyHash) {
            com.mbridge.msdk.dycreator.baseview.a_2.m(compositeKeyHash, composerImpl, compositeKeyHash, setKeyHash)
        }
        y0.d_2.T(materializedModifier, k1.i_2.c, composerImpl)
        content.invoke(composerImpl, (contentFlags shr 6) and 0xe)
        composerImpl.q(true)
    }
    val scope = composerImpl.t()
    if (scope != null) {
        scope.d = G0.a_2(modifier, content, changed, 7)
    }
}

fun galleryIconWithLabel(
    modifierCl: Modifier,
    text: String,
    textSizeScaled: TextStyle?,
    modifierText: Modifier,
    iconSizeScaled: Int,
    isSelected: Boolean,
    composer: y0.m_2,
    changed: Int,
) {
    val composerImpl = composer as p_2
    composerImpl.V(-947587864)
    var dirty = if ((changed and 0xe) == 0) (if (composerImpl.f(modifierCl)) 4 else 2) or changed else changed
    if ((changed and 0x70) == 0) {
        dirty = dirty or (if (composerImpl.f(text)) 32 else 16)
    }
    if ((changed and 0x380) == 0) {
        dirty = dirty or (if (composerImpl.f(textSizeScaled)) 256 else 128)
    }
    if ((changed and 0x1c00) == 0) {
        dirty = dirty or (if (composerImpl.f(modifierText)) 2048 else 1024)
    }
    if ((0xe000 and changed) == 0) {
        dirty = dirty or (if (composerImpl.d(iconSizeScaled)) 16384 else 8192)
    }
    if ((0x70000 and changed) == 0) {
        dirty = dirty or (if (composerImpl.g(isSelected)) 131072 else 65536)
    }
    if ((0x5b6db and dirty) == 74898 && composerImpl.A()) {
        composerImpl.O()
    } else {
        val horizontalAlignment = L0.b_2.o
        val verticalArrangement = j.a
        val measurePolicy = v_2.a(horizontalAlignment, composerImpl, 48)
        val compositeKeyHash = composerImpl.P
        val localMap = composerImpl.m()
        val materializedModifier = L0.a_2.d(modifierCl, composerImpl)
        val nodeConstructor = k1.i_2.b
        composerImpl.X()
        if (composerImpl.O) {
            composerImpl.l(nodeConstructor)
        } else {
            composerImpl.g0()
        }
        y0.d_2.T(measurePolicy, k1.i_2.e, composerImpl)
        y0.d_2.T(localMap, k1.i_2.d, composerImpl)
        val setKeyHash = k1.i_2.f
        if (composerImpl.O || composerImpl.J() != compositeKeyHash) {
            com.mbridge.msdk.dycreator.baseview.a_2.m(compositeKeyHash, composerImpl, compositeKeyHash, setKeyHash)
        }
        y0.d_2.T(materializedModifier, k1.i_2.c, composerImpl)
        val painter = H.i_2.n0(iconSizeScaled, composerImpl, (dirty shr 12) and 0xe)
        val base = L0.l_2.b
        val bgRes: Int
        // The colors swap with selection. A selected item draws a white tint on
        // color_primary_dark, and an unselected one draws color_primary_dark on white. Each branch
        // opens a group with its own key, and composerImpl.q(false) closes it.
        if (isSelected) {
            composerImpl.T(-320600461)
            bgRes = Color2.color_primary_dark
        } else {
            composerImpl.T(-320598970)
            bgRes = Color2.white
        }
        val bg = G.d_2.v(composerImpl, bgRes)
        composerImpl.q(false)
        val iconModifier = androidx.compose.foundation.layout.a_2.f(androidx.compose.foundation.a_2.b(base, bg, p0.e_2.a), 12f)
        val tintRes: Int
        if (isSelected) {
            composerImpl.T(-320593530)
            tintRes = Color2.white
        } else {
            composerImpl.T(-320592429)
            tintRes = Color2.color_primary_dark
        }
        val tintColor = G.d_2.v(composerImpl, tintRes)
        composerImpl.q(false)
        c_2.c(
            painter, "Gallery Icon", iconModifier, null, null, 0f,
            S0.m_2(
                tintColor, 5,
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) S0.n_2.a.a(tintColor, 5) else PorterDuffColorFilter(M_2.G(tintColor), M_2.J(5)),
            ),
            composerImpl, 56, 56,
        )
        E1_2.a(
            text, modifierText, 0L, 0L, null, null, null, 0L, null, E1.i_2(3), 0L, 2, false, 1, 0, null, textSizeScaled, composerImpl,
            ((dirty shr 3) and 0xe) or ((dirty shr 6) and 0x70), (0x380000 and (dirty shl 12)) or 0xc30, 54780,
        )
        composerImpl.q(true)
    }
    val scope = composerImpl.t()
    if (scope != null) {
        scope.d = k9.p_2(modifierCl, text, textSizeScaled, modifierText, iconSizeScaled, isSelected, changed)
    }
}

fun plainText(
    text: String,
    style: TextStyle?,
    textAlignInput: Int,
    modifierText: Modifier?,
    maxLines: Int,
    minLines: Int,
    composer: y0.m_2,
    changed: Int,
    defaults: Int,
) {
    var lines = minLines
    val composerImpl = composer as p_2
    composerImpl.V(-320606573)
    var dirty = if ((changed and 0xe) == 0) (if (composerImpl.f(text)) 4 else 2) or changed else changed
    if ((changed and 0x70) == 0) {
        dirty = dirty or (if (composerImpl.f(style)) 32 else 16)
    }
    if ((changed and 0x380) == 0) {
        dirty = dirty or (if (composerImpl.d(textAlignInput)) 256 else 128)
    }
    if ((changed and 0x1c00) == 0) {
        dirty = dirty or (if (composerImpl.f(modifierText)) 2048 else 1024)
    }
    if ((0xe000 and changed) == 0) {
        dirty = dirty or (if (composerImpl.d(maxLines)) 16384 else 8192)
    }
    // Bit 0x20 of defaults means minLines was not given. Its slot is marked without asking
    // composerImpl, and the body uses 1.
    val minLinesDefault = defaults and 0x20
    if (minLinesDefault != 0) {
        dirty = dirty or 0x30000
    } else if ((0x70000 and changed) == 0) {
        dirty = dirty or (if (composerImpl.d(lines)) 131072 else 65536)
    }
    if ((0x5b6db and dirty) == 74898 && composerImpl.A()) {
        composerImpl.O()
    } else {
        if (minLinesDefault != 0) {
            lines = 1
        }
        E1_2.a(
            text, modifierText, 0L, 0L, null, null, null, 0L, null, E1.i_2(textAlignInput), 0L, 0, false, maxLines, lines, null, style, composerImpl,
            (dirty and 0xe) or ((dirty shr 6) and 0x70) or ((dirty shl 21) and 0x70000000),
            ((dirty shr 3) and 0xfc00) or ((dirty shl 15) and 0x380000), 40444,
        )
    }
    val scope = composerImpl.t()
    if (scope != null) {
        // If the body was skipped, lines still equals minLines. defaults is passed along, so the
        // default is applied again on restart.
        scope.d = k9.i_2(text, style, textAlignInput, modifierText, maxLines, lines, changed, defaults)
    }
}

fun iconWithCaption(
    modifierCl: Modifier,
    text: String,
    textSizeScaled: TextStyle?,
    iconSizeScaled: Int,
    textSpacing: Float,
    composer: y0.m_2,
    changed: Int,
) {
    val modifierText = L0.l_2.b
    val composerImpl = composer as p_2
    composerImpl.V(395956206)
    var dirty = if ((changed and 0xe) == 0) (if (composerImpl.f(modifierCl)) 4 else 2) or changed else changed
    if ((changed and 0x70) == 0) {
        dirty = dirty or (if (composerImpl.f(text)) 32 else 16)
    }
    if ((changed and 0x380) == 0) {
        dirty = dirty or (if (composerImpl.f(textSizeScaled)) 256 else 128)
    }
    if ((changed and 0x1c00) == 0) {
        dirty = dirty or (if (composerImpl.f(modifierText)) 2048 else 1024)
    }
    if ((0xe000 and changed) == 0) {
        dirty = dirty or (if (composerImpl.d(iconSizeScaled)) 16384 else 8192)
    }
    if ((0x70000 and changed) == 0) {
        dirty = dirty or (if (composerImpl.c(textSpacing)) 131072 else 65536)
    }
    if ((changed and 0x380000) == 0) {
        dirty = dirty or (if (composerImpl.f(null)) 1048576 else 524288)
    }
    val dirtyAll = if ((0x1c00000 and changed) == 0) dirty or (if (composerImpl.d(5)) 8388608 else 4194304) else dirty
    if ((dirtyAll and 0x16db6db) == 4793490 && composerImpl.A()) {
        composerImpl.O()
    } else {
        val verticalAlignment = L0.b_2.m
        val measurePolicy = U_2.a(j.a, verticalAlignment, composerImpl, 54)
        val compositeKeyHash = composerImpl.P
        val localMap = composerImpl.m()
        val materializedModifier = L0.a_2.d(modifierCl, composerImpl)
        val nodeConstructor = k1.i_2.b
        composerImpl.X()
        if (composerImpl.O) {
            composerImpl.l(nodeConstructor)
        } else {
            composerImpl.g0()
        }
        y0.d_2.T(measurePolicy, k1.i_2.e, composerImpl)
        y0.d_2.T(localMap, k1.i_2.d, composerImpl)
        val setKeyHash = k1.i_2.f
        if (composerImpl.O || composerImpl.J() != compositeKeyHash) {
            com.mbridge.msdk.dycreator.baseview.a_2.m(compositeKeyHash, composerImpl, compositeKeyHash, setKeyHash)
        }
        y0.d_2.T(materializedModifier, k1.i_2.c, composerImpl)
        // The text comes before the icon here, and its alignment is E1.i_2(5) instead of 3.
        E1_2.a(
            text, modifierText, 0L, 0L, null, null, null, 0L, null, E1.i_2(5), 0L, 2, false, 1, 0, null, textSizeScaled, composerImpl,
            ((dirtyAll shr 3) and 0xe) or ((dirtyAll shr 6) and 0x70) or (0x70000000 and (dirtyAll shl 6)),
            ((dirtyAll shl 12) and 0x380000) or 0xc30, 54780,
        )
        c_2.c(
            H.i_2.n0(iconSizeScaled, composerImpl, (dirtyAll shr 12) and 0xe), "Gallery Icon",
            androidx.compose.foundation.layout.a_2.j(androidx.compose.foundation.layout.c_2.i(modifierText, textSpacing), 10f, 0f, 0f, 0f, 14),
            null, null, 0f, null, composerImpl, 56, 56,
        )
        composerImpl.q(true)
    }
    val scope = composerImpl.t()
    if (scope != null) {
        scope.d = k9.o_2(modifierCl, text, textSizeScaled, iconSizeScaled, textSpacing, changed)
    }
}

fun imageWithCaption(
    modifierCl: Modifier,
    text: String,
    modifierText: Modifier,
    iconSizeScaled: Int,
    modifierImg: Modifier,
    textColorScaled: Long,
    composer: y0.m_2,
    changed: Int,
) {
    val composerImpl = composer as p_2
    composerImpl.V(-1824268333)
    var dirty = if ((changed and 0xe) == 0) (if (composerImpl.f(modifierCl)) 4 else 2) or changed else changed
    if ((changed and 0x70) == 0) {
        dirty = dirty or (if (composerImpl.f(text)) 32 else 16)
    }
    if ((changed and 0x380) == 0) {
        dirty = dirty or (if (composerImpl.f(modifierText)) 256 else 128)
    }
    if ((changed and 0x1c00) == 0) {
        dirty = dirty or (if (composerImpl.d(iconSizeScaled)) 2048 else 1024)
    }
    if ((0xe000 and changed) == 0) {
        dirty = dirty or (if (composerImpl.f(modifierImg)) 16384 else 8192)
    }
    if ((0x70000 and changed) == 0) {
        dirty = dirty or (if (composerImpl.f(null)) 131072 else 65536)
    }
    val dirtyAll = if ((0x380000 and changed) == 0) dirty or (if (composerImpl.e(textColorScaled)) 1048576 else 524288) else dirty
    if ((dirtyAll and 0x2db6db) == 599186 && composerImpl.A()) {
        composerImpl.O()
    } else {
        val verticalAlignment = L0.b_2.m
        val measurePolicy = U_2.a(j.a, verticalAlignment, composerImpl, 48)
        val compositeKeyHash = composerImpl.P
        val localMap = composerImpl.m()
        val materializedModifier = L0.a_2.d(modifierCl, composerImpl)
        val nodeConstructor = k1.i_2.b
        composerImpl.X()
        if (composerImpl.O) {
            composerImpl.l(nodeConstructor)
        } else {
            composerImpl.g0()
        }
        y0.d_2.T(measurePolicy, k1.i_2.e, composerImpl)
        y0.d_2.T(localMap, k1.i_2.d, composerImpl)
        val setKeyHash = k1.i_2.f
        if (composerImpl.O || composerImpl.J() != compositeKeyHash) {
            com.mbridge.msdk.dycreator.baseview.a_2.m(compositeKeyHash, composerImpl, compositeKeyHash, setKeyHash)
        }
        y0.d_2.T(materializedModifier, k1.i_2.c, composerImpl)
        // (dirtyAll shr 6) and 0x380 moves the slot of modifierImg (0xe000) to the third position
        // of c_2.c.
        c_2.c(
            H.i_2.n0(iconSizeScaled, composerImpl, (dirtyAll shr 9) and 0xe), "Gallery Icon", modifierImg, null, null, 0f, null, composerImpl,
            ((dirtyAll shr 6) and 0x380) or 0x38, 56,
        )
        val fontSize = G.d_2.I(16)
        val fontWeight = y_2.h
        val style = t1.I_2(textColorScaled, fontSize, fontWeight, 0L, 0, 0L, 16777208)
        E1_2.a(
            text, modifierText, 0L, 0L, null, null, null, 0L, null, E1.i_2(3), 0L, 2, false, 1, 0, null, style, composerImpl,
            (dirtyAll shr 3) and 0x7e, 3120, 54780,
        )
        composerImpl.q(true)
    }
    val scope = composerImpl.t()
    if (scope != null) {
        scope.d = k9.l_2(modifierCl, text, modifierText, iconSizeScaled, modifierImg, textColorScaled, changed)
    }
}

fun showDialogContent(
    modifierCl: Modifier,
    text: String,
    textAlignInput: TextAlign?,
    textSizeScaled: TextStyle?,
    modifierText: Modifier,
    iconSizeScaled: Int,
    textSpacing: Float,
    color: Long,
    composer: y0.m_2,
    changed: Int,
    defaults: Int,
) {
    val composerImpl = composer as p_2
    composerImpl.V(549498544)
    var dirty = if ((changed and 0xe) == 0) (if (composerImpl.f(modifierCl)) 4 else 2) or changed else changed
    if ((changed and 0x70) == 0) {
        dirty = dirty or (if (composerImpl.f(text)) 32 else 16)
    }
    var textAlign = textAlignInput
    if ((changed and 0x380) == 0) {
        // When bit 4 of defaults is set, textAlignInput is not compared and its slot takes the
        // lower value.
        dirty = dirty or (if ((defaults and 4) == 0 && composerImpl.f(textAlignInput)) 256 else 128)
    }
    if ((changed and 0x1c00) == 0) {
        dirty = dirty or (if (composerImpl.f(textSizeScaled)) 2048 else 1024)
    }
    if ((0xe000 and changed) == 0) {
        dirty = dirty or (if (composerImpl.f(modifierText)) 16384 else 8192)
    }
    if ((0x70000 and changed) == 0) {
        dirty = dirty or (if (composerImpl.d(iconSizeScaled)) 131072 else 65536)
    }
    if ((0x380000 and changed) == 0) {
        dirty = dirty or (if (composerImpl.c(textSpacing)) 1048576 else 524288)
    }
    if ((0x1c00000 and changed) == 0) {
        dirty = dirty or (if (composerImpl.f(null)) 8388608 else 4194304)
    }
    if ((0x16db6db and dirty) == 4793490 && composerImpl.A()) {
        composerImpl.O()
    } else {
        composerImpl.Q()
        // When bit 1 of changed is set and composerImpl.z() is false, defaults are not recomputed.
        // textAlign keeps textAlignInput, and its slot is cleared if the default was requested.
        if ((changed and 1) != 0 && !composerImpl.z()) {
            composerImpl.O()
            if ((defaults and 4) != 0) {
                dirty = dirty and 0x380.inv()
            }
        } else if ((defaults and 4) != 0) {
            // The default alignment is E1.i_2(3), the same value the other labels here use.
            textAlign = E1.i_2(3)
            dirty = dirty and 0x380.inv()
        }
        composerImpl.r()
        composerImpl.T(-1003410150)
        composerImpl.T(212064437)
        composerImpl.q(false)
        val density = composerImpl.k(m0_2.f) as Density
        val measurerCache = composerImpl.J()
        val empty = y0.l_2.a
        // measurer, constraintSet and layoutScope are read back from composerImpl.J() when already
        // stored. Otherwise b0.a_2 creates them.
        val measurer = (if (measurerCache == empty) b0.a_2.i(density, composerImpl) else measurerCache) as K1.p_2
        val constraintSetCache = composerImpl.J()
        val constraintSet = (if (constraintSetCache == empty) b0.a_2.e(composerImpl) else constraintSetCache) as K1.h_2
        var remeasureCache = composerImpl.J()
        if (remeasureCache == empty) {
            remeasureCache = y0.d_2.L(false, P_2.h)
            composerImpl.d0(remeasureCache)
        }
        val remeasureState = remeasureCache as V_2
        val layoutScopeCache = composerImpl.J()
        val layoutScope = (if (layoutScopeCache == empty) b0.a_2.f(constraintSet, composerImpl) else layoutScopeCache) as K1.k
        var contentTrackerCache = composerImpl.J()
        if (contentTrackerCache == empty) {
            contentTrackerCache = y0.d_2.L(B_2.a, P_2.d)
            composerImpl.d0(contentTrackerCache)
        }
        val contentTracker = contentTrackerCache as V_2
        val policyChanged = composerImpl.h(measurer) or composerImpl.d(257)
        var measurePolicyCache = composerImpl.J()
        if (policyChanged || measurePolicyCache == empty) {
            measurePolicyCache = MeasurePolicyLambda(contentTracker, measurer, layoutScope, remeasureState, 12)
            composerImpl.d0(measurePolicyCache)
        }
        val measurePolicy = measurePolicyCache as MeasurePolicy
        var onHelpersChangedCache = composerImpl.J()
        if (onHelpersChangedCache == empty) {
            onHelpersChangedCache = HelpersChangedLambda(remeasureState, layoutScope, 12)
            composerImpl.d0(onHelpersChangedCache)
        }
        val onHelpersChanged = onHelpersChangedCache as () -> Any?
        val measurerChanged = composerImpl.h(measurer)
        var semanticsCache = composerImpl.J()
        if (measurerChanged || semanticsCache == empty) {
            semanticsCache = MeasurerSemanticsLambda(measurer, 12)
            composerImpl.d0(semanticsCache)
        }
        X_2.a(
            r1.k.a(modifierCl, false, semanticsCache as (Any?) -> Any?),
            G0.h_2.c(
                1200550679,
                k9.r_2(contentTracker, constraintSet, onHelpersChanged, iconSizeScaled, dirty, textSpacing, modifierText, text, textAlign, textSizeScaled),
                composerImpl,
            ),
            measurePolicy,
            composerImpl,
            48,
        )
        composerImpl.q(false)
    }
    val scope = composerImpl.t()
    if (scope != null) {
        // The restart scope receives textAlign, which holds the default once it has been applied.
        scope.d = k9.k(modifierCl, text, textAlign, textSizeScaled, modifierText, iconSizeScaled, textSpacing, color, changed, defaults)
    }
}

fun tintedIcon(
    modifierCl: Modifier,
    text: String,
    modifierText: Modifier,
    iconSizeScaled: Int,
    textSpacing: Float,
    textColorScaled: Long,
    isSelected: Boolean,
    composer: y0.m_2,
    changed: Int,
) {
    val composerImpl = composer as p_2
    composerImpl.V(1916116637)
    var dirty = if ((changed and 0xe) == 0) (if (composerImpl.f(modifierCl)) 4 else 2) or changed else changed
    if ((changed and 0x70) == 0) {
        dirty = dirty or (if (composerImpl.f(text)) 32 else 16)
    }
    if ((changed and 0x380) == 0) {
        dirty = dirty or (if (composerImpl.f(modifierText)) 256 else 128)
    }
    if ((changed and 0x1c00) == 0) {
        dirty = dirty or (if (composerImpl.d(iconSizeScaled)) 2048 else 1024)
    }
    if ((0xe000 and changed) == 0) {
        dirty = dirty or (if (composerImpl.c(textSpacing)) 16384 else 8192)
    }
    if ((0x70000 and changed) == 0) {
        dirty = dirty or (if (composerImpl.f(null)) 131072 else 65536)
    }
    if ((0x380000 and changed) == 0) {
        dirty = dirty or (if (composerImpl.e(textColorScaled)) 1048576 else 524288)
    }
    if ((0x1c00000 and changed) == 0) {
        dirty = dirty or (if (composerImpl.g(isSelected)) 8388608 else 4194304)
    }
    if ((0x16db6db and dirty) == 4793490 && composerImpl.A()) {
        composerImpl.O()
    } else {
        composerImpl.T(-590230)
        // A selected item gets white text and no icon tint. An unselected item gets
        // textColorScaled text and a white tint.
        val textColorThemed = if (isSelected) G.d_2.v(composerImpl, Color2.white) else textColorScaled
        composerImpl.q(false)
        composerImpl.T(-586087)
        val colorFilter: Color? =
            if (isSelected) {
                null
            } else {
                u_2(G.d_2.v(composerImpl, Color2.white))
            }
        composerImpl.q(false)
        val verticalAlignment = L0.b_2.m
        val measurePolicy = U_2.a(j.c, verticalAlignment, composerImpl, 54)
        val compositeKeyHash = composerImpl.P
        val localMap = composerImpl.m()
        val materializedModifier = L0.a_2.d(modifierCl, composerImpl)
        val nodeConstructor = k1.i_2.b
        composerImpl.X()
        if (composerImpl.O) {
            composerImpl.l(nodeConstructor)
        } else {
            composerImpl.g0()
        }
        y0.d_2.T(measurePolicy, k1.i_2.e, composerImpl)
        y0.d_2.T(localMap, k1.i_2.d, composerImpl)
        val setKeyHash = k1.i_2.f
        if (composerImpl.O || composerImpl.J() != compositeKeyHash) {
            com.mbridge.msdk.dycreator.baseview.a_2.m(compositeKeyHash, composerImpl, compositeKeyHash, setKeyHash)
        }
        y0.d_2.T(materializedModifier, k1.i_2.c, composerImpl)
        val painter = H.i_2.n0(iconSizeScaled, composerImpl, (dirty shr 9) and 0xe)
        val iconModifier = androidx.compose.foundation.layout.c_2.i(L0.l_2.b, textSpacing)
        val tint: androidx.compose.ui.graphics.ColorFilter?
        if (colorFilter != null) {
            val sdk = Build.VERSION.SDK_INT
            val filterColor = colorFilter
            val filter: ColorFilter
            if (sdk >= 29) {
                filter = S0.n_2.a.a(filterColor, 5)
            } else {
                val argb = M_2.G(filterColor)
                val mode = M_2.J(5)
                filter = PorterDuffColorFilter(argb, mode)
            }
            tint = S0.m_2(filterColor, 5, filter)
        } else {
            tint = null
        }
        c_2.c(painter, "Gallery Icon", iconModifier, null, null, 0f, tint, composerImpl, 56, 56)
        val fontSize = G.d_2.I(14)
        val fontWeight = y_2.h
        val style = t1.I_2(textColorThemed, fontSize, fontWeight, 0L, 0, 0L, 16777208)
        E1_2.a(
            text, modifierText, 0L, 0L, null, null, null, 0L, null, E1.i_2(3), 0L, 2, false, 1, 0, null, style, composerImpl,
            (dirty shr 3) and 0x7e, 3120, 54780,
        )
        composerImpl.q(true)
    }
    val scope = composerImpl.t()
    if (scope != null) {
        scope.d = k9.q_2(modifierCl, text, modifierText, iconSizeScaled, textSpacing, textColorScaled, isSelected, changed)
    }
}

fun tintedIconWithText(
    modifierCl: Modifier,
    text: String,
    textSizeScaled: TextStyle?,
    modifierText: Modifier,
    iconSizeScaled: Int,
    modifierImg: Modifier,
    colorFilter: Color?,
    composer: y0.m_2,
    changed: Int,
) {
    val composerImpl = composer as p_2
    composerImpl.V(-975557273)
    var dirty = if ((changed and 0xe) == 0) (if (composerImpl.f(modifierCl)) 4 else 2) or changed else changed
    if ((changed and 0x70) == 0) {
        dirty = dirty or (if (composerImpl.f(text)) 32 else 16)
    }
    if ((changed and 0x380) == 0) {
        dirty = dirty or (if (composerImpl.f(textSizeScaled)) 256 else 128)
    }
    if ((changed and 0x1c00) == 0) {
        dirty = dirty or (if (composerImpl.f(modifierText)) 2048 else 1024)
    }
    if ((0xe000 and changed) == 0) {
        dirty = dirty or (if (composerImpl.d(iconSizeScaled)) 16384 else 8192)
    }
    if ((0x70000 and changed) == 0) {
        dirty = dirty or (if (composerImpl.f(modifierImg)) 131072 else 65536)
    }
    val dirtyAll = if ((changed and 0x380000) == 0) dirty or (if (composerImpl.f(colorFilter)) 1048576 else 524288) else dirty
    if ((dirtyAll and 0x2db6db) == 599186 && composerImpl.A()) {
        composerImpl.O()
    } else {
        val horizontalAlignment = L0.b_2.o
        val verticalArrangement = j.a
        val measurePolicy = v_2.a(horizontalAlignment, composerImpl, 48)
        val compositeKeyHash = composerImpl.P
        val localMap = composerImpl.m()
        val materializedModifier = L0.a_2.d(modifierCl, composerImpl)
        val nodeConstructor = k1.i_2.b
        composerImpl.X()
        if (composerImpl.O) {
            composerImpl.l(nodeConstructor)
        } else {
            composerImpl.g0()
        }
        y0.d_2.T(measurePolicy, k1.i_2.e, composerImpl)
        y0.d_2.T(localMap, k1.i_2.d, composerImpl)
        val setKeyHash = k1.i_2.f
        if (composerImpl.O || composerImpl.J() != compositeKeyHash) {
            com.mbridge.msdk.dycreator.baseview.a_2.m(compositeKeyHash, composerImpl, compositeKeyHash, setKeyHash)
        }
        y0.d_2.T(materializedModifier, k1.i_2.c, composerImpl)
        val painter = H.i_2.n0(iconSizeScaled, composerImpl, (dirtyAll shr 12) and 0xe)
        // The icon is tinted only when colorFilter is non-null. From API 29 S0.n_2 builds the
        // filter. Below that, a PorterDuffColorFilter is built from the converted color and mode
        // 5.
        val tint: androidx.compose.ui.graphics.ColorFilter?
        if (colorFilter != null) {
            val sdk = Build.VERSION.SDK_INT
            val filterColor = colorFilter
            val filter: ColorFilter
            if (sdk >= 29) {
                filter = S0.n_2.a.a(filterColor, 5)
            } else {
                val argb = M_2.G(filterColor)
                val mode = M_2.J(5)
                filter = PorterDuffColorFilter(argb, mode)
            }
            tint = S0.m_2(filterColor, 5, filter)
        } else {
            tint = null
        }
        c_2.c(painter, "Gallery Icon", modifierImg, null, null, 0f, tint, composerImpl, ((dirtyAll shr 9) and 0x380) or 0x38, 56)
        E1_2.a(
            text, modifierText, 0L, 0L, null, null, null, 0L, null, E1.i_2(3), 0L, 2, false, 1, 0, null, textSizeScaled, composerImpl,
            ((dirtyAll shr 3) and 0xe) or ((dirtyAll shr 6) and 0x70), ((dirtyAll shl 12) and 0x380000) or 0xc30, 54780,
        )
        composerImpl.q(true)
    }
    val scope = composerImpl.t()
    if (scope != null) {
        scope.d = k9.j(modifierCl, text, textSizeScaled, modifierText, iconSizeScaled, modifierImg, colorFilter, changed)
    }
}

/**
 * An alpha of exactly 1 returns the receiver unchanged, so nothing is appended.
 */
fun Modifier.applyAlpha(alpha: Float): Modifier =
    if (alpha != 1f) {
        androidx.compose.ui.graphics.a_2.a(this, alpha, 0f, null, true, 126971)
    } else {
        this
    }

/**
 * The color becomes a solid brush, and width and shape pass through unchanged.
 */
fun Modifier.withBorder(width: Float, color: Long, shape: Shape): Modifier {
    val brush = S0.U_2(color)
    return this.f(BorderModifierNodeElement(width, brush, shape))
}

/**
 * Bounds are checked before order. (-1, 3, 10) and (2, 11, 10) throw IndexOutOfBoundsException,
 * while (5, 3, 10) throws IllegalArgumentException. Empty ranges such as (4, 4, 10) pass.
 */
fun checkRange(fromIndex: Int, toIndex: Int, size: Int) {
    if (fromIndex < 0 || toIndex > size) {
        throw IndexOutOfBoundsException(
            "fromIndex: $fromIndex, toIndex: $toIndex, size: $size",
        )
    }
    if (fromIndex > toIndex) {
        throw IllegalArgumentException("fromIndex: $fromIndex > toIndex: $toIndex")
    }
}

/**
 * This is a truncation round trip: 2147483648 truncates to -2147483648, which differs, so it
 * throws. Every value in Int range passes.
 */
fun Long.toIntExact(): Int {
    if (toInt().toLong() != this) {
        throw IllegalArgumentException(ca.f_2.v("Out of range: %s", this))
    }
    return toInt()
}

/**
 * A null receiver is ignored. Without a cause, a failure in close() propagates. With a cause, the
 * failure goes to com.bumptech.glide.d_2.h together with cause, and this catch does not rethrow
 * it.
 */
fun Closeable?.closeFinally(cause: Throwable?) {
    when {
        this == null -> {}

        cause == null -> close()

        else ->
            try {
                close()
            } catch (closeException: Throwable) {
                com.bumptech.glide.d_2.h(cause, closeException)
            }
    }
}

fun RecyclerView.State.computeItemCountBetween(
    helper: OrientationHelper,
    child1: View?,
    child2: View?,
    inlineLayoutManager: androidx.recyclerview.widget.M_2,
    isLtr: Boolean,
): Int {
    // The result is 0 when there are no children, when itemCount is 0, or when either child is missing.
    if (inlineLayoutManager.v() == 0 || itemCount == 0 || child1 == null || child2 == null) {
        return 0
    }
    if (!isLtr) {
        // When isLtr is false, positions are counted inclusively: children at 3 and 7 give 5.
        return Math.abs(androidx.recyclerview.widget.M_2.H(child1) - androidx.recyclerview.widget.M_2.H(child2)) + 1
    }

    val extent = helper.getDecoratedEnd(child2) - helper.getDecoratedStart(child1)
    // Otherwise the result is the pixel span from helper.getDecoratedStart(child1) to helper.getDecoratedEnd(child2), capped at
    // helper.totalSpace.
    return Math.min(helper.totalSpace, extent)
}

fun RecyclerView.State.computeScrollOffset(
    helper: OrientationHelper,
    child1: View?,
    child2: View?,
    inlineLayoutManager: androidx.recyclerview.widget.M_2,
    isSmoothScrollbarEnabled: Boolean,
    isLtr: Boolean,
): Int {
    if (inlineLayoutManager.v() == 0 || itemCount == 0 || child1 == null || child2 == null) {
        return 0
    }
    val minPosition =
        Math.min(androidx.recyclerview.widget.M_2.H(child1), androidx.recyclerview.widget.M_2.H(child2))
    val maxPosition =
        Math.max(androidx.recyclerview.widget.M_2.H(child1), androidx.recyclerview.widget.M_2.H(child2))
    // For isLtr this counts the items after the larger position: itemCount = 50 with positions 10 and 12
    // gives 37. Otherwise it is the smaller position. Both are floored at 0.
    val itemsBeforePosition = if (isLtr) Math.max(0, itemCount - maxPosition - 1) else Math.max(0, minPosition)
    // Without smooth scrolling, the offset is an item count, not a pixel value.
    if (!isSmoothScrollbarEnabled) {
        return itemsBeforePosition
    }

    // Average pixel size of one item between the two children.
    val totalSpaceBetweenItem =
        Math.abs(helper.getDecoratedEnd(child2) - helper.getDecoratedStart(child1)).toFloat() /
            (
                Math.abs(androidx.recyclerview.widget.M_2.H(child1) - androidx.recyclerview.widget.M_2.H(child2)) +
                    1
            )
    // Example: 3 items spanning 300 pixels give 100 per item. 37 items at that size, plus a
    // helper.startAfterPadding - helper.getDecoratedStart(child1) of -20, give 3680. The divisor is at least 1, so it never
    // divides by zero.
    return Math.round(itemsBeforePosition * totalSpaceBetweenItem + (helper.startAfterPadding - helper.getDecoratedStart(child1)))
}

fun RecyclerView.State.computeScrollRange(
    helper: OrientationHelper,
    child1: View?,
    child2: View?,
    inlineLayoutManager: androidx.recyclerview.widget.M_2,
    isLtr: Boolean,
): Int {
    if (inlineLayoutManager.v() == 0 || itemCount == 0 || child1 == null || child2 == null) {
        return 0
    }
    if (!isLtr) {
        // When isLtr is false, the range is the item count, itemCount.
        return itemCount
    }

    val totalSpaceBetweenItem =
        (helper.getDecoratedEnd(child2) - helper.getDecoratedStart(child1)).toFloat() /
            (
                Math.abs(
                    androidx.recyclerview.widget.M_2.H(child1) -
                        androidx.recyclerview.widget.M_2.H(child2),
                ) + 1
            )

    // The result is the average span per item times itemCount, truncated: 100 pixels per item and 50
    // items give 5000.
    return (totalSpaceBetweenItem * itemCount).toInt()
}

/**
 * The result is the larger of a and b, capped at 1073741823. (5, 10) gives 10, and (2000000000,
 * 10) gives 1073741823. A b above the cap throws, and the message names b as min.
 */
fun constrainToMax(a: Int, b: Int): Int {
    if (b > 1073741823) {
        throw java.lang.IllegalArgumentException(
            ca.f_2.v(
                "min (%s) must be less than or equal to max (%s)",
                b,
                1073741823,
            ),
        )
    }
    return Math.min(Math.max(a, b), 1073741823)
}

/**
 * This is the inverse of surfaceRotationToDegrees and returns the Surface.ROTATION_ values 0 to 3.
 * Only 0, 90, 180 and 270 are accepted, so 360 or -90 throw.
 */
fun degreesToRotationConstant(rotation: Int): Int {
    return when (rotation) {
        0 -> 0
        90 -> 1
        180 -> 2
        270 -> 3
        else -> throw IllegalArgumentException("Invalid rotation: $rotation")
    }
}

/**
 * Shorter lengths truncate and longer ones pad with 0f: [1, 2, 3] with length 5 gives [1, 2, 3, 0,
 * 0]. A negative newLength throws IllegalArgumentException.
 */
fun copyFloatArray(
    original: FloatArray,
    newLength: Int,
): FloatArray {
    if (newLength < 0) {
        throw IllegalArgumentException()
    }
    val originalLength = original.size
    if (originalLength < 0) {
        throw ArrayIndexOutOfBoundsException()
    }
    val copyLength = Math.min(newLength, originalLength)
    val result = FloatArray(newLength)
    System.arraycopy(original, 0, result, 0, copyLength)
    return result
}

/* out of the build until its classes exist
/**
 * Splits path data into one node per command letter, each holding the numbers that follow it.
 * Example: "M1,2Z" gives M with [1.0, 2.0] and Z with no values. An empty string gives an empty
 * array.
 */
fun parsePathData(pathData: String): Array<e2.d_2> {
    val list = ArrayList<e2.d_2>()
    var start = 0
    var end = 1
    while (end < pathData.length) {
        // Advance to the next command letter; 'e' and 'E' belong to numbers.
        while (end < pathData.length) {
            val c = pathData[end]
            // A character stops the scan when it is an ASCII letter: for 'A'..'Z' the product (c -
            // 'Z') * (c - 'A') is zero or negative, and the same holds for lowercase. 'e' and 'E'
            // are excluded so that exponents such as "1e-3" stay inside their number.
            if (((c - 'Z') * (c - 'A') <= 0 || (c - 'z') * (c - 'a') <= 0) && c != 'e' && c != 'E') {
                break
            }
            end++
        }
        // Characters up to and including space are trimmed, so whitespace or newlines between
        // commands leave no empty nodes.
        val segment = pathData.substring(start, end).trim { it <= ' ' }
        if (segment.isNotEmpty()) {
            val values: FloatArray =
                if (segment[0] != 'z' && segment[0] != 'Z') {
                    try {
                        // A segment can never hold more numbers than characters, so this buffer
                        // cannot overflow. copyFloatArray trims it to count afterwards.
                        val buffer = FloatArray(segment.length)
                        val length = segment.length
                        var count = 0
                        // Index 0 holds the command letter, so number scanning starts at 1.
                        var tokenStart = 1
                        while (tokenStart < length) {
                            var afterExponent = false
                            var seenDot = false
                            var tokenEnded = false
                            var nextStartsHere = false
                            var pos = tokenStart
                            while (pos < segment.length) {
                                val ch = segment[pos]
                                if (ch != ' ') {
                                    if (ch != 'E' && ch != 'e') {
                                        when (ch) {
                                            ',' -> {
                                                afterExponent = false
                                                tokenEnded = true
                                            }

                                            '-' -> {
                                                // A '-' inside a token that does not directly follow
                                                // an exponent mark starts a new number. "1-2" yields
                                                // 1.0 and -2.0, while "1e-2" stays one number.
                                                if (pos != tokenStart && !afterExponent) {
                                                    afterExponent = false
                                                    tokenEnded = true
                                                    nextStartsHere = true
                                                } else {
                                                    afterExponent = false
                                                }
                                            }

                                            '.' -> {
                                                // A second '.' in the same token starts a new
                                                // number, so "0.5.5" yields 0.5 and 0.5.
                                                if (!seenDot) {
                                                    afterExponent = false
                                                    seenDot = true
                                                } else {
                                                    afterExponent = false
                                                    tokenEnded = true
                                                    nextStartsHere = true
                                                }
                                            }

                                            else -> afterExponent = false
                                        }
                                    } else {
                                        afterExponent = true
                                    }
                                } else {
                                    // A space or a comma ends the token. Repeated separators
                                    // produce empty tokens, and the tokenStart < pos check skips
                                    // them.
                                    afterExponent = false
                                    tokenEnded = true
                                }
                                if (tokenEnded) {
                                    break
                                }
                                pos++
                            }
                            if (tokenStart < pos) {
                                buffer[count] = segment.substring(tokenStart, pos).toFloat()
                                count++
                            }
                            // When the character that ended the token also begins the next number
                            // ('-' or '.'), scanning restarts at pos instead of pos + 1, so that
                            // character is kept.
                            tokenStart = if (nextStartsHere) pos else pos + 1
                        }
                        copyFloatArray(buffer, count)
                    } catch (e: NumberFormatException) {
                        // The message names the bad segment, and the NumberFormatException is kept
                        // as the cause.
                        throw RuntimeException("error in parsing \"$segment\"", e)
                    }
                } else {
                    // 'z' and 'Z' never carry numbers.
                    FloatArray(0)
                }
            list.add(e2.d_2(segment[0], values))
        }
        start = end
        end++
    }
    // A command letter in the last position is never reached by the loop body, because end already
    // equals the length. It is added here with no values, like the Z in "M1,2Z". A one-character
    // input also lands here.
    if (end - start == 1 && start < pathData.length) {
        list.add(e2.d_2(pathData[start], FloatArray(0)))
    }
    return list.toTypedArray()
}
*/

/* out of the build until its classes exist
/**
 * @param source The array which needs to be copied.
 * @return The copy of the input PathDataNode array.
 */
fun copyPathNodes(source: Array<e2.d_2>): Array<e2.d_2> {
    // The copy has the same length and order, and each element is rebuilt through e2.d_2's
    // constructor.
    return Array<e2.d_2>(source.size) {
        e2.d_2(source[it])
    }
}
*/

/* out of the build until its classes exist
/**
 * Returns the component of [o] that lies along the orientation reported by [k].
 */
fun E_2.getOrientedSize(): Float = if (k().e == app.coroutines.V_2.Horizontal) R0.c_2.d(o()) else R0.c_2.e(o())
*/
