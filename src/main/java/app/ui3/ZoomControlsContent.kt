package app.ui3

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.modifier.clickableOption
import app.scan.ScanState
import com.zenlatia.qrreader.R

/**
 * The scanner overlay's zoom controls (ConstraintLayout content): 1x, 2x and 3x in one row, each setting the zoom
 * through FlashModeAction on the camera in [camera]; the option [mode] is highlighted.
 */
class ZoomControlsContent(
    @JvmField val tracker: y0.V_2<Unit>,
    @JvmField val scope: K1.h_2,
    @JvmField val onHelpersChanged: () -> Unit,
    @JvmField val mode: Int,
    @JvmField val state: ScanState,
    @JvmField val camera: y0.V_2<Any?>,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        val content: @Composable () -> Unit = {
            tracker.value = Unit
            val hash = scope.b
            scope.f()
            val refs = listOf(scope.d(), scope.d(), scope.d())
            refs.forEachIndexed { i, ref ->
                val place = K1.h_2.b(Modifier, ref) { s ->
                    s.scope.top.linkTo(s.c.top)
                    s.scope.start.linkTo(if (i == 0) s.c.start else refs[i - 1].end)
                    s.scope.end.linkTo(if (i == 2) s.c.end else refs[i + 1].start)
                }
                // As the compiled twin draws them: white text, the chosen option on a selected_zoom background.
                Text(
                    "${i + 1}x", place.clickableOption(FlashModeAction(state, camera, i))
                        .background(colorResource(if (i == mode) R.color.selected_zoom else R.color.transparent), RoundedCornerShape(30))
                        .padding(9.dp, 8.dp),
                    colorResource(R.color.white), 12.sp,
                )
            }
            if (scope.b != hash) SideEffect(onHelpersChanged)
        }
        (content as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}
