package y0

/**
 * Minified androidx.compose.runtime.Composer as the compiled UI sees it. The real Composer is a
 * sealed interface, so the compiled UI gets it wrapped in [p_2]; [G0.h_2] wraps it on the way in.
 */
interface m_2 {
    /** The real composer. */
    val composer: androidx.compose.runtime.Composer
}
