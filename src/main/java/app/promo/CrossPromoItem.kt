package app.promo

/** One promoted app as the cross-promo API lists it. */
data class CrossPromoItem(
    val packageName: String = "",
    val appName: String = "",
    val imageUrl: String = "",
    val panelName: String = "",
)

typealias PromoItem = CrossPromoItem
