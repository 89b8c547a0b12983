package app.billing

import android.content.Context
import androidx.lifecycle.Observer
import app.ads.AdGate
import app.lambdas2.MultiCaseFunction
import app.purchase.PurchaseManager
import com.zenlatia.qrreader.utils.AppClass

/**
 * The app's billing entry (AppClass.googleBilling): its context and the Play Billing connection.
 * What billing reports as premium is stored for the next starts (MultiCaseFunction's AppClass case).
 */
class GoogleBilling(val context: Context) {
    init {
        if (context is AppClass) AdGate.purchaseState.observeForever(Observer { MultiCaseFunction(context, 17).invoke(it) })
    }

    val purchaseManager = PurchaseManager(context).also { it.start() }

    val billingClient get() = purchaseManager.productRepository?.billingClient
}
