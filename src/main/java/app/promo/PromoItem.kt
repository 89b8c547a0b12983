package app.promo

import com.zenlatia.qrreader.UTM.crosspromo.api.retrofit.model.CrossPromoItem

/** One panel of the cross-promo API (the Settings tab reads "Settingpanel") with its apps. */
data class PromoItem(
    val panelName: String? = null,
    val panelItems: PanelItems? = null,
)

/** The apps of a panel. */
data class PanelItems(val items: List<CrossPromoItem>? = null)
