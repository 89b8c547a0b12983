package com.zenlatia.qrreader.UTM.crosspromo.api.retrofit.model

/** One promoted app of a cross-promo panel: its package, name, icon and store link. */
data class CrossPromoItem(
    val packageName: String? = null,
    val title: String? = null,
    val imageUrl: String? = null,
    val link: String? = null,
)
