/*
 * Runs a product details query through BillingCalls with the manager's repository and returns the
 * untyped result.
 */
package app.purchase

import app.calls.BillingCalls
import app.params.ProductDetailsParams
import app.query.ProductQuery

class PurchasesQuery(
    private val manager: PurchaseManager,
    private val request: ProductQuery
) {
    suspend operator fun invoke(): Any? {
        // The repository is passed on as it is, even when null, and the result is not cast.
        val repo = manager.productRepository
        return BillingCalls.queryProductDetails(repo, ProductDetailsParams(request))
    }
}
