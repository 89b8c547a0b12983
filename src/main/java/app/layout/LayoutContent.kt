/*
 * Runs as a ConstraintLayout content lambda, taking the composer and the change bits. It returns
 * early when nothing changed; otherwise it writes the tracker, takes the icon's reference from
 * layoutScope and draws the background and icon. It then compares layoutScope.b with its value
 * from before drawing.
 */
package app.layout

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import app.R
import app.imagecrop.ConstraintBlock

/**
 * Content of the crop screen's upload area (a ConstraintLayout{}): [background] over the whole
 * area and the upload icon placed by ConstraintBlock.allSidesBiased. [kind] is the layout's.
 */
class LayoutContent(
    @JvmField val contentTracker: MutableState<*>,
    @JvmField val layoutScope: K1.h_2,
    @JvmField val onHelpersChanged: () -> Any?,
    @JvmField val background: Painter,
    @JvmField val kind: Int,
) : (Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val composer = y0.d_2.real(p1!!)
        // Low bits equal to 2 mean no argument changed, and when the composer may also skip, the
        // earlier output is kept as it is.
        if (((p2 as Int) and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return Unit
        }
        @Suppress("UNCHECKED_CAST")
        (contentTracker as MutableState<Unit>).value = Unit
        // layoutScope.b is read before f() and the content run, so a change made during drawing
        // can be detected afterwards.
        val helpersHashCode = layoutScope.b
        layoutScope.f()
        val iconRef = layoutScope.d()
        val content: @Composable () -> Unit = {
            Image(background, null, Modifier.fillMaxSize(), contentScale = ContentScale.FillBounds)
            Image(painterResource(R.drawable.icon_upload_file), null, K1.h_2.b(Modifier, iconRef, ConstraintBlock.allSidesBiased))
        }
        (content as (Composer, Int) -> Unit).invoke(composer, 0)
        // onHelpersChanged is handed to y0.d_2.h only when b moved during this pass; an unchanged
        // b makes no call.
        if (layoutScope.b != helpersHashCode) {
            y0.d_2.h(onHelpersChanged, composer)
        }
        return Unit
    }
}
