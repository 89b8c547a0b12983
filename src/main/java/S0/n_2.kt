/*
 * Builds the platform BlendModeColorFilter (API 29+) for a tint. The colour is passed as ARGB;
 * blend mode 5 maps to SRC_IN and any other value to SRC_OVER.
 */
package S0

import android.graphics.BlendModeColorFilter
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb

/** Minified BlendModeColorFilterHelper (API 29+): [a] builds the platform tint filter. */
object n_2 {
    @JvmField
    val a = Helper()

    class Helper {
        fun a(color: Color, blendMode: Int): android.graphics.ColorFilter =
            BlendModeColorFilter(color.toArgb(), if (blendMode == 5) android.graphics.BlendMode.SRC_IN else android.graphics.BlendMode.SRC_OVER)
    }
}
