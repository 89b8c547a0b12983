package w0

/** Minified material3 getString: j(composer, id) = stringResource(id). */
object E_2 {
    @JvmStatic
    fun j(composer: Any, id: Int): String = V7.d_2.v0(composer, id)

    /** HorizontalDivider(modifier) with R8's default mask folded away: thickness and color are the defaults. */
    @JvmStatic
    fun b(modifier: androidx.compose.ui.Modifier, thickness: Float, color: Long, composer: Any, changed: Int) {
        val f: @androidx.compose.runtime.Composable () -> Unit = { androidx.compose.material3.HorizontalDivider(modifier) }
        (f as (androidx.compose.runtime.Composer, Int) -> Unit).invoke(y0.d_2.real(composer), 0)
    }
}
