/*
 * Resolves a string resource id through V7.d_2.v0 using the caller's composer.
 */
package resources

/** stringResource(id), as [V7.d_2.v0]. */
object StringResources {
    @JvmStatic
    fun load(composer: Any, id: Int): String = V7.d_2.v0(composer, id)
}
