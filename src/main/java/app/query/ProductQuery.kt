package app.query

import com.android.billingclient.api.QueryProductDetailsParams

/** The products to ask the store about: ids of one product type ("subs" or "inapp"). */
class ProductQuery(val productIds: List<String>, val productType: String) {
    fun toParams(): QueryProductDetailsParams = QueryProductDetailsParams.newBuilder()
        .setProductList(productIds.map {
            QueryProductDetailsParams.Product.newBuilder().setProductId(it).setProductType(productType).build()
        })
        .build()
}
