package Ea

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.zenlatia.qrreader.R

/** The product sheet's nutri-score line: c(grade, modifier) shows "Nutri-Score: A" (the grade upper-cased). */
object n_2 {
    @JvmStatic
    fun c(grade: String?, modifier: Modifier, composer: Any, changed: Int) {
        val f: @Composable () -> Unit = { Text(stringResource(R.string.nutri_score) + ": " + grade.orEmpty().uppercase(), modifier) }
        (f as (Composer, Int) -> Unit).invoke(y0.d_2.real(composer), 0)
    }

    /** coerceAtLeast(value, min): the radial gradient's radius, never below [min]. */
    @JvmStatic
    fun h(value: Float, min: Float): Float = value.coerceAtLeast(min)

    /** coerceAtMost(value, max): a layout weight, never above [max]. */
    @JvmStatic
    fun i(value: Float, max: Float): Float = value.coerceAtMost(max)
}
