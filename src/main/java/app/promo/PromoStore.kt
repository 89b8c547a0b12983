package app.promo

/** Panels of the last successful cross-promo response. */
object PromoStore {
    @JvmField
    val items: MutableList<PromoItem> = mutableListOf()

    val promos: List<PromoItem> get() = items
}
