/*
 * Runs the suspending Play Billing KTX queries on a repository's client and wraps each answer,
 * together with its BillingResult, in the app's own result types. The returned lists are copied
 * into new ArrayLists.
 */
package app.calls

import app.billing.ProductDetailsResult
import app.billing.ProductRepository
import app.billing.PurchaseHistoryResult
import app.params.ProductDetailsParams
import app.support.PurchaseHistoryParams
import com.android.billingclient.api.queryProductDetails
import com.android.billingclient.api.queryPurchaseHistory

/** Play Billing KTX's suspending queries, answered in the app's result types. */
object BillingCalls {
    /**
     * repo must not be null here, because !! throws a NullPointerException otherwise.
     */
    suspend fun queryProductDetails(repo: ProductRepository?, params: ProductDetailsParams): Any {
        val result = repo!!.billingClient.queryProductDetails(params.params)
        // A null product list becomes an empty ArrayList, so callers can iterate the result
        // without a null check.
        return ProductDetailsResult(result.billingResult, ArrayList(result.productDetailsList.orEmpty()))
    }

    suspend fun queryPurchaseHistory(repo: ProductRepository, params: PurchaseHistoryParams): Any {
        val result = repo.billingClient.queryPurchaseHistory(params.params)
        // A null history list, unlike a null product list, stays null, so callers must check for
        // it.
        return PurchaseHistoryResult(result.billingResult, result.purchaseHistoryRecordList?.let { ArrayList(it) })
    }
}
