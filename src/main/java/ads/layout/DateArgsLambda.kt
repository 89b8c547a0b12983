/*
 * Composes one of two date views from captureOne, choosing by triggerAt.
 */
package ads.layout

import androidx.compose.runtime.Composable
import components.DateLabel
import app.lambdas2.MultiCaseFunction
import screens.DateComposable

class DateArgsLambda(
    val captureOne: Any,
    val binding: Int,
    val triggerAt: Int,
) {
    @Composable
    operator fun invoke() {
        when (triggerAt) {
            // Any triggerAt other than 0 takes the String branch, and a mismatched captureOne type
            // throws ClassCastException.
            0 -> DateComposable(captureOne as MultiCaseFunction)
            else -> {
                DateLabel(captureOne as String)
            }
        }
    }
}
