/*
 * Adapts material3 Scaffold to callers that pass its slots as untyped ComposableLambda values and
 * its colours as packed longs. The content lambda is invoked as a (Composer, Int) body with no
 * padding parameter, so the inner padding that Scaffold computes is provided through
 * LocalScaffoldPadding around that content.
 */
package w0

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.ScaffoldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/** The scaffold's inner padding, for a content that G0.h_2 wrapped as a (Composer, Int) body. */
val LocalScaffoldPadding = staticCompositionLocalOf { PaddingValues() }

/**
 * Minified material3 ScaffoldKt: b(...) = Scaffold; null or 0 arguments take the defaults. The content
 * reads its padding from [LocalScaffoldPadding].
 */
object G0_2 {
    /**
     * Each slot is cast to ComposableLambda and invoked with the current composer, so a null slot
     * draws nothing. Content is cast without a null check and must be a ComposableLambda. A
     * containerColor of 0 takes the theme background, so a colour whose packed value is 0 does
     * too.
     */
    @JvmStatic
    fun b(
        modifier: Modifier?, topBar: Any?, bottomBar: Any?, snackbarHost: Any?, floatingActionButton: Any?,
        fabPosition: Int, containerColor: Long, contentColor: Long, contentWindowInsets: Any?,
        content: Any, composer: Any, changed: Int,
    ) {
        // The padding provider wraps only the content; outside it the local yields the empty
        // PaddingValues() default.
        val f: @Composable () -> Unit = {
            Scaffold(
                modifier ?: Modifier,
                topBar = { (topBar as ComposableLambda?)?.invoke(currentComposer, 0) },
                bottomBar = { (bottomBar as ComposableLambda?)?.invoke(currentComposer, 0) },
                snackbarHost = { (snackbarHost as ComposableLambda?)?.invoke(currentComposer, 0) },
                floatingActionButton = { (floatingActionButton as ComposableLambda?)?.invoke(currentComposer, 0) },
                containerColor = if (containerColor == 0L) MaterialTheme.colorScheme.background else Color(containerColor.toULong()),
                contentWindowInsets = (contentWindowInsets as WindowInsets?) ?: ScaffoldDefaults.contentWindowInsets,
                content = { padding: PaddingValues ->
                    CompositionLocalProvider(LocalScaffoldPadding provides padding) {
                        (content as ComposableLambda).invoke(currentComposer, 0)
                    }
                },
            )
        }
        (f as (Composer, Int) -> Unit).invoke(y0.d_2.real(composer), 0)
    }
}
