/*
 * Exposes Box and its measure policy to callers with an untyped composer. a runs a composable
 * lambda that emits Box(modifier), e gets the policy from maybeCachedBoxMeasurePolicy, and f is
 * the composer-taking form of e.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package i0

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasurePolicy

/** Minified BoxKt: a(modifier, composer) = Box(modifier); e/f = the box measure policy. */
object o_2 {
    /**
     * changed is not forwarded, so the lambda always runs with changed flags 0.
     */
    @JvmStatic
    fun a(modifier: Modifier, composer: Any, changed: Int) {
        val c = y0.d_2.real(composer)
        val f: @Composable () -> Unit = { Box(modifier) }
        (f as (Composer, Int) -> Unit).invoke(c, 0)
    }

    @JvmStatic
    fun e(alignment: Alignment, propagateMinConstraints: Boolean): MeasurePolicy =
        maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints)

    /**
     * composer and changed are ignored, so f gives the same policy as e without touching the
     * composition.
     */
    @JvmStatic
    fun f(alignment: Alignment, propagateMinConstraints: Boolean, composer: Any, changed: Int): MeasurePolicy =
        e(alignment, propagateMinConstraints)
}
