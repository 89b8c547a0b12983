package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier

/**
 * Minified BoxScopeInstance (R8 holder in the library's package): [a] with b() = matchParentSize(). The real instance
 * is internal to the library, so b() leaves the child at its own size, drawn from the box's top start.
 */
object b_2 {
    @JvmField
    val a = Scope()

    class Scope {
        fun b(): Modifier = Modifier
    }
}
