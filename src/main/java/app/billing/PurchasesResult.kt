/*
 * Pairs a billing result with a non-null list of Play Billing purchases.
 */
package app.billing

import com.android.billingclient.api.Purchase

data class PurchasesResult(
    val billingResult: BillingResult,
    val purchasesList: List<Purchase>
)
