package app.billing

import com.android.billingclient.api.BillingClient

/** The connected Play Billing client the purchase queries run on. */
class ProductRepository(val billingClient: BillingClient)
