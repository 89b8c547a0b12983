package animation

import androidx.compose.animation.core.DurationBasedAnimationSpec
import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.InfiniteRepeatableSpec
import androidx.compose.animation.core.InfiniteTransition
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.StartOffset
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State

/**
 * Infinite transitions for lowered code: rememberInfinite = rememberInfiniteTransition(), animate = its
 * animateFloat from 0 to the target, timed = tween, repeating = infiniteRepeatable; masks mark defaulted parameters.
 */
object Animations {
    /** What animate hands back: [state] holds the running value. */
    class Animated(@JvmField val state: State<Float>)

    @Suppress("UNCHECKED_CAST")
    private fun <T> run(composer: Any, content: @Composable () -> T): T =
        (content as (Composer, Int) -> T).invoke(y0.d_2.real(composer), 0)

    @JvmStatic
    fun rememberInfinite(composer: Any): InfiniteTransition = run(composer) { rememberInfiniteTransition() }

    @JvmStatic
    fun animate(transition: InfiniteTransition, target: Float, spec: InfiniteRepeatableSpec<Float>, composer: Any): Animated =
        Animated(run(composer) { transition.animateFloat(0f, target, spec) })

    /** tween(durationMillis, easing); mask bit 1 leaves the delay at 0. */
    @JvmStatic
    fun timed(durationMillis: Int, mask: Int, easing: Easing): DurationBasedAnimationSpec<Float> = tween(durationMillis, 0, easing)

    /** infiniteRepeatable(animation, repeatMode 1 Restart / 2 Reverse, start offset in ms; mask bit 2: no offset). */
    @JvmStatic
    fun repeating(animation: DurationBasedAnimationSpec<Float>, repeatMode: Int, offsetMillis: Long, mask: Int): InfiniteRepeatableSpec<Float> =
        infiniteRepeatable(
            animation, if (repeatMode == 2) RepeatMode.Reverse else RepeatMode.Restart,
            if (mask and 4 != 0) StartOffset(0) else StartOffset(offsetMillis.toInt()),
        )
}

/** Easing constants: linear = LinearEasing. */
object Easings {
    @JvmField
    val linear: Easing = LinearEasing
}
