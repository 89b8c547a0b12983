/*
 * Pairs a billing result with a non-null product details list of untyped elements.
 */
package app.billing

data class ProductDetailsResult(val billingResult: BillingResult, val productDetailsList: ArrayList<*>)
