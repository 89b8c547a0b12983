/*
 * Builds billing purchase history query parameters from the held request's product type.
 */
package app.support

import app.di.ProductRequestHolder
import com.android.billingclient.api.QueryPurchaseHistoryParams

/** Parameters of a purchase history query (BillingCalls.queryPurchaseHistory). */
class PurchaseHistoryParams(val request: ProductRequestHolder) {
    /**
     * Built anew on each read; a null productType throws at the !!.
     */
    val params: QueryPurchaseHistoryParams
        get() = QueryPurchaseHistoryParams.newBuilder().setProductType(request.productType!!).build()
}
