package shimmer

import androidx.compose.ui.Modifier

/** The shimmer band: an empty Box drawn by its [modifier] (the gradient background), as [i0.o_2.a]. */
object ShimmerOverlay {
    @JvmStatic
    fun render(modifier: Modifier, composer: Any, changed: Int) = i0.o_2.a(modifier, composer, changed)
}
