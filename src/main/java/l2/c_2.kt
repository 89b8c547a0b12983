/*
 * Builds PrecomputedTextCompat.Params, either by wrapping existing platform PrecomputedText.Params
 * or from a paint plus text direction, break strategy and hyphenation frequency.
 */
package l2

import android.text.PrecomputedText
import android.text.TextDirectionHeuristic
import android.text.TextPaint
import androidx.core.text.PrecomputedTextCompat

/** Minified androidx.core PrecomputedTextCompat.Params constructors; the four-value form goes through the public Builder. */
object c_2 {
    /**
     * Callers need API 28, where PrecomputedText.Params exists.
     */
    operator fun invoke(wrapped: PrecomputedText.Params): PrecomputedTextCompat.Params = PrecomputedTextCompat.Params(wrapped)

    /**
     * The Builder starts from paint and is given each remaining value in turn before build.
     */
    operator fun invoke(paint: TextPaint, textDirection: TextDirectionHeuristic, breakStrategy: Int, hyphenationFrequency: Int): PrecomputedTextCompat.Params =
        PrecomputedTextCompat.Params.Builder(paint)
            .setTextDirection(textDirection)
            .setBreakStrategy(breakStrategy)
            .setHyphenationFrequency(hyphenationFrequency)
            .build()
}
