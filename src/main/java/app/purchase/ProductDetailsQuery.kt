/*
 * Runs a product details query through BillingCalls, using the manager's product repository and
 * the request wrapped in ProductDetailsParams.
 */
package app.purchase

import app.billing.ProductDetailsResult
import app.calls.BillingCalls
import app.params.ProductDetailsParams
import app.query.ProductQuery

class ProductDetailsQuery(
    private val manager: PurchaseManager,
    private val request: ProductQuery
) {
    suspend operator fun invoke(): ProductDetailsResult? {
        // With no repository the query returns null and makes no call.
        val repo = manager.productRepository ?: return null
        return BillingCalls.queryProductDetails(repo, ProductDetailsParams(request)) as ProductDetailsResult
    }
}
