package app.ui2

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.border
import androidx.compose.runtime.ScopeUpdateScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

// Short library member names that ComposeUiUtils.kt calls, each handed to the public API.

/** Density.fontScale. */
internal fun Density.c0(): Float = fontScale

/** TextUnit.toPx of a packed sp value. */
internal fun Density.H(packed: Long): Float = with(this) { F1.m_2.c(packed).sp.toPx() }

/** Float.toSp as a packed sp value. */
internal fun Density.u(px: Float): Long =
    0x100000000L or (with(this) { px.toSp() }.value.toBits().toLong() and 0xFFFFFFFFL)

/** The restart lambda of a lowered composable: run again with the wrapped composer. */
internal var ScopeUpdateScope.d: Any?
    get() = null
    set(block) {
        @Suppress("UNCHECKED_CAST")
        val restart = block as (y0.m_2, Int) -> Unit
        updateScope { composer, changed -> restart(y0.p_2.of(composer), changed) }
    }

/** Modifier.then. */
internal fun Modifier.f(other: Modifier): Modifier = then(other)

/** The border modifier element of width, brush and shape, as Modifier.border builds it. */
internal fun borderElement(width: Float, brush: Brush, shape: Shape): Modifier = Modifier.border(BorderStroke(width.dp, brush), shape)

/** AndroidCompositionLocals: [b] is LocalContext. */
internal object AndroidCompositionLocals {
    @JvmField
    val b = LocalContext
}
