package app.params

import app.query.ProductQuery

/** Parameters of a product details query (BillingCalls.queryProductDetails). */
class ProductDetailsParams(val query: ProductQuery) {
    val params get() = query.toParams()
}
