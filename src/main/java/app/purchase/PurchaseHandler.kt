package app.purchase

import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.acknowledgePurchase
import kotlinx.coroutines.CoroutineScope

/**
 * Launched for each purchase the store reports (TaskRouter.handlePurchasesResult): a paid purchase is
 * acknowledged, then premium follows from what the store answers.
 */
class PurchaseHandler(
    private val purchase: Purchase,
    private val manager: PurchaseManager,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (purchase.purchaseState != Purchase.PurchaseState.PURCHASED) return
        val repo = manager.productRepository ?: return
        if (!purchase.isAcknowledged) {
            val params = AcknowledgePurchaseParams.newBuilder().setPurchaseToken(purchase.purchaseToken).build()
            if (repo.billingClient.acknowledgePurchase(params).responseCode != 0) return
        }
        manager.refresh()
    }
}
