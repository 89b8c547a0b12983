package androidx.compose.ui.layout

import androidx.compose.ui.Modifier

/** Minified OnRemeasuredModifierKt (R8 holder in the library's package): e = onSizeChanged, the size boxed as F1.j. */
object a_2 {
    @JvmStatic
    fun e(modifier: Modifier, onSizeChanged: (Any?) -> Any?): Modifier =
        modifier.onSizeChanged { onSizeChanged(F1.j((it.width.toLong() shl 32) or (it.height.toLong() and 0xFFFFFFFFL))) }
}
