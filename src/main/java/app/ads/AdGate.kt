// SHARED (owner H1): partial
package app.ads

/** The premium gate of ads: a premium user gets no interstitial, app-open, native or banner ads. */
object AdGate {
    @Volatile
    @JvmStatic
    var premium: Boolean = false

    @JvmStatic
    fun isBlocked(): Boolean = premium

    @JvmStatic
    fun isAllowed(): Boolean = premium

    @JvmStatic
    fun isEnabled(): Boolean = premium
}
