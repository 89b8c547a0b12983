package l2

import android.text.TextDirectionHeuristic
import android.text.TextPaint
import androidx.core.text.PrecomputedTextCompat

/** Minified androidx.core PrecomputedTextCompat.Params. */
typealias c_2 = PrecomputedTextCompat.Params

/** Params of a paint, text direction, break strategy and hyphenation frequency, through the public Builder. */
fun c_2(paint: TextPaint, textDirection: TextDirectionHeuristic, breakStrategy: Int, hyphenationFrequency: Int): PrecomputedTextCompat.Params =
    PrecomputedTextCompat.Params.Builder(paint)
        .setTextDirection(textDirection)
        .setBreakStrategy(breakStrategy)
        .setHyphenationFrequency(hyphenationFrequency)
        .build()
