/*
 * Pairs a billing result with a purchase history list, which may be null.
 */
package app.billing

data class PurchaseHistoryResult(val billingResult: BillingResult, val purchaseHistoryRecordList: ArrayList<*>?)
