package y0

import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocal
import androidx.compose.runtime.CompositionLocalMap

/**
 * Minified ComposerImpl: the compiled UI casts its composer to this and calls the short members.
 * It wraps the real composer [z] and hands every call to it.
 */
@OptIn(androidx.compose.runtime.InternalComposeApi::class)
class p_2(@JvmField val z: Composer) : m_2 {
    override val composer: Composer get() = z

    /** compoundKeyHash */
    val P: Int get() = z.compoundKeyHash

    /** inserting */
    val O: Boolean get() = z.inserting

    fun A(): Boolean = z.skipping
    fun O() = z.skipToGroupEnd()
    fun T(key: Int) = z.startReplaceGroup(key)
    fun q(isNode: Boolean) = if (isNode) z.endNode() else z.endReplaceGroup()
    fun s() = z.endReplaceGroup()
    fun J(): Any? = z.rememberedValue()
    fun d0(value: Any?) = z.updateRememberedValue(value)
    fun f(value: Any?): Boolean = z.changed(value)
    fun d(value: Int): Boolean = z.changed(value)
    fun g(value: Boolean): Boolean = z.changed(value)
    fun c(value: Float): Boolean = z.changed(value)
    fun e(value: Long): Boolean = z.changed(value)
    fun h(value: Any?): Boolean = z.changedInstance(value)
    fun <T> k(local: CompositionLocal<T>): T = z.consume(local)
    fun m(): CompositionLocalMap = z.currentCompositionLocalMap
    fun X() = z.startReusableNode()
    fun <T> l(factory: () -> T) = z.createNode(factory)
    fun g0() = z.useNode()
    fun V(key: Int): Composer = z.startRestartGroup(key)
    fun t() = z.endRestartGroup()
    fun Q() = z.startDefaults()
    fun r() = z.endDefaults()
    fun z(): Boolean = z.defaultsInvalid

    companion object {
        /** The composer as the compiled UI wants it: wrapped once. */
        @JvmStatic
        fun of(composer: m_2): p_2 = composer as p_2

        @JvmStatic
        fun of(composer: Composer): p_2 = p_2(composer)
    }
}
