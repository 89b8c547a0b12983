package app.billing

import android.content.Context
import app.purchase.PurchaseManager

/** The app's billing entry (AppClass.googleBilling): its context and the Play Billing connection. */
class GoogleBilling(val context: Context) {
    val purchaseManager = PurchaseManager(context).also { it.start() }

    val billingClient get() = purchaseManager.productRepository?.billingClient
}
