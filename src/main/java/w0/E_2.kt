package w0

/** Minified material3 getString: j(composer, id) = stringResource(id). */
object E_2 {
    @JvmStatic
    fun j(composer: Any, id: Int): String = V7.d_2.v0(composer, id)
}
