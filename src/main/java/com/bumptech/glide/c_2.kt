/*
 * Holds static helpers: one draws a painter through Compose's Image for callers that hold the
 * composer only as an untyped object, filling null arguments with Image's defaults; the others
 * check, shorten and write log tags.
 */
package com.bumptech.glide

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale

/** R8 holder placed in Glide's package: c(...) = foundation Image(painter, ...); nulls take the defaults. */
object c_2 {
    /**
     * Only bit 32 of mask is read: when it is set, alpha is drawn as full opacity whatever value
     * was passed.
     */
    @JvmStatic
    fun c(
        painter: Painter, contentDescription: String?, modifier: Modifier?, alignment: Alignment?, contentScale: ContentScale?,
        alpha: Float, colorFilter: ColorFilter?, composer: Any, changed: Int, mask: Int,
    ) {
        val c = y0.d_2.real(composer)
        // The composable lambda is called directly with the composer and changed flags of 0.
        val f: @Composable () -> Unit = {
            Image(
                painter, contentDescription, modifier ?: Modifier, alignment ?: Alignment.Center, contentScale ?: ContentScale.Fit,
                if (mask and 32 != 0) 1f else alpha, colorFilter,
            )
        }
        (f as (Composer, Int) -> Unit).invoke(c, 0)
    }

    /** camera-core Logger: [N] isLogLevelEnabled, [Z] the truncated tag, [t] a debug line. */
    @JvmStatic
    fun N(level: Int, tag: String): Boolean = android.util.Log.isLoggable(tag, level)

    /**
     * Keeps tags within 23 characters: a 30-character tag keeps only its first 23.
     */
    @JvmStatic
    fun Z(tag: String): String = if (tag.length > 23) tag.substring(0, 23) else tag

    @JvmStatic
    fun t(tag: String, message: String) {
        // Writes at debug level under the tag Z returns, without checking isLoggable first.
        android.util.Log.d(Z(tag), message)
    }
}
