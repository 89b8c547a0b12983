/*
 * Fetches purchase history through BillingCalls for the request held in ProductRequestHolder,
 * using the manager's product repository.
 */
package app.purchase

import app.billing.PurchaseHistoryResult
import app.calls.BillingCalls
import app.di.ProductRequestHolder
import app.support.PurchaseHistoryParams

class PurchaseHistoryQuery(
    private val manager: PurchaseManager,
    private val productRequest: ProductRequestHolder
) {
    suspend operator fun invoke(): PurchaseHistoryResult? {
        // The repository check comes first, so a missing repository returns null even when no
        // product type is set.
        val repo = manager.productRepository ?: return null
        // Only a present repository with a null product type leads to the
        // IllegalArgumentException.
        if (productRequest.productType == null) {
            throw IllegalArgumentException("Product type must be set")
        }
        return BillingCalls.queryPurchaseHistory(
            repo,
            PurchaseHistoryParams(productRequest)
        ) as PurchaseHistoryResult
    }
}
