/*
 * Gives callers that hold the composer as an untyped object a remembered scroll state and the
 * vertical scroll modifier, and wraps addSuppressed in one line.
 */
package com.bumptech.glide

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/** Minified ScrollKt (R8 holder): G = rememberScrollState(), L = Modifier.verticalScroll(state). */
object d_2 {
    @JvmStatic
    fun G(composer: Any): ScrollState {
        // Captured and set inside the lambda, because the composable lambda returns Unit and
        // cannot hand the state back.
        var state: ScrollState? = null
        val f: @Composable () -> Unit = { state = rememberScrollState() }
        (f as (Composer, Int) -> Unit).invoke(y0.d_2.real(composer), 0)
        // Not null here, because the lambda has already run when it was invoked.
        return state!!
    }

    @JvmStatic
    fun L(modifier: Modifier, state: ScrollState): Modifier = modifier.verticalScroll(state)

    /** kotlin.ExceptionsKt.addSuppressed. */
    @JvmStatic
    fun h(cause: Throwable, exception: Throwable) = cause.addSuppressed(exception)
}
