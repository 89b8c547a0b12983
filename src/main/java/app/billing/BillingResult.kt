package app.billing

/** The billing results carry Play Billing's own BillingResult. */
typealias BillingResult = com.android.billingclient.api.BillingResult
