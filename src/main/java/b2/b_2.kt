/*
 * Wraps three TextView and number-format properties that exist only from API 28, so callers must
 * check the version before using them.
 */
package b2

import android.icu.text.DecimalFormatSymbols
import android.os.Build
import android.text.PrecomputedText
import android.widget.TextView
import androidx.annotation.RequiresApi

/** Minified androidx.core TextViewCompat API 28 helpers: [m] textMetricsParams, [c] digit strings, [q] firstBaselineToTopHeight. */
@RequiresApi(Build.VERSION_CODES.P)
object b_2 {
    /**
     * The parameters that a PrecomputedText must match before it can be set on this view.
     */
    @JvmStatic
    fun m(textView: TextView): PrecomputedText.Params = textView.textMetricsParams

    /**
     * Ten strings, one for each digit from zero to nine, in the symbols' locale.
     */
    @JvmStatic
    fun c(symbols: DecimalFormatSymbols): Array<String> = symbols.digitStrings

    @JvmStatic
    fun q(textView: TextView, height: Int) {
        // Sets the distance in pixels from the view's top to the first baseline; the platform
        // adjusts the top padding to reach it.
        textView.firstBaselineToTopHeight = height
    }
}
