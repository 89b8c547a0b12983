package s3

import androidx.compose.runtime.Composer

/** Outlined tail of a hand-built layout node: j runs the modifier materializer [content] on [updater], then opens group [key]. */
object a_2 {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun j(changed: Int, content: Any, updater: Any, composer: Composer, key: Int) {
        (content as (Any, Composer, Int) -> Unit).invoke(updater, composer, changed)
        composer.startReplaceableGroup(key)
    }
}
