/*
 * Connects Play Billing and keeps the billing lists in AdGate up to date. start builds the client
 * and connect waits for setup. Only a successful setup sets productRepository and launches
 * refresh. Until then, refresh and PurchaseHandler find no repository and return early. refresh
 * runs ProductDetailsQuery, PurchaseHistoryQuery and queryPurchasesAsync in that order, fills
 * AdGate's lists and posts premium to AdGate.purchaseState.
 */
package app.purchase

import android.content.Context
import app.ads.AdGate
import app.billing.ProductRepository
import app.billing.PurchasesResult
import app.di.ProductRequestHolder
import app.query.ProductQuery
import billing.PlayStoreStandIn
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.PendingPurchasesParams
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchaseHistoryRecord
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.queryPurchasesAsync
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/**
 * Billing truth: connects Play Billing, loads the plans' product details, the purchases and their
 * history into AdGate, and reports premium on AdGate.purchaseState. New purchases go to PurchaseHandler.
 */
class PurchaseManager(val context: Context) {
    /**
     * Set only after a successful setup and cleared on disconnect, so a non-null value means the
     * client was ready when it was last reported.
     */
    var productRepository: ProductRepository? = null
    /**
     * The SupervisorJob keeps one failed launch from cancelling the others, and IO keeps the
     * suspending billing calls off the main thread.
     */
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    /** New purchases from the store: TaskRouter.handlePurchasesResult hands each to PurchaseHandler. */
    val purchasesListener = PurchasesUpdatedListener(TaskRouter(this, 0)::handlePurchasesResult)

    /**
     * Pending one-time purchases are enabled on the client before it connects. Nothing else in
     * this class builds a client, so start must run before any refresh can do work.
     */
    fun start() = connect(
        BillingClient.newBuilder(context)
            .setListener(purchasesListener)
            .enablePendingPurchases(PendingPurchasesParams.newBuilder().enableOneTimeProducts().build())
            .build()
    )

    /** Play's store where it answers; else the stand-in store of stubs/billing, which never answers paid. */
    private fun connect(client: BillingClient) {
        // The setup result arrives in this listener, so everything that needs the repository
        // starts from here.
        client.startConnection(object : BillingClientStateListener {
            override fun onBillingSetupFinished(billingResult: BillingResult) {
                if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                    productRepository = ProductRepository(client)
                    // The first refresh runs only once a connection exists, because refresh
                    // returns at once while productRepository is null.
                    scope.launch { refresh() }
                } else if (client !is PlayStoreStandIn) {
                    // The type check stops the fallback from repeating: if PlayStoreStandIn's own
                    // setup fails too, nothing more is tried.
                    connect(PlayStoreStandIn(purchasesListener))
                }
            }

            // Dropping the repository makes later refresh and PurchaseHandler calls return without
            // work. Nothing here reconnects.
            override fun onBillingServiceDisconnected() {
                productRepository = null
            }
        })
    }

    /** Reloads product details, purchases and history; premium is an acknowledged purchase of a plan. */
    suspend fun refresh() {
        val repo = productRepository ?: return
        val details = ProductDetailsQuery(this, ProductQuery(AdGate.productIds, BillingClient.ProductType.SUBS))()
        // Response code 0 is OK. A failed details query keeps the previous productDetailsList
        // rather than emptying it.
        if (details != null && details.billingResult.responseCode == 0) {
            AdGate.productDetailsList.clear()
            AdGate.productDetailsList.addAll(details.productDetailsList.filterIsInstance<ProductDetails>())
        }
        val history = PurchaseHistoryQuery(this, ProductRequestHolder(BillingClient.ProductType.SUBS))()
        // History is always replaced, so a null query result leaves AdGate.purchaseHistory empty.
        AdGate.purchaseHistory.clear()
        AdGate.purchaseHistory.addAll(history?.purchaseHistoryRecordList.orEmpty().filterIsInstance<PurchaseHistoryRecord>())
        val owned = repo.billingClient.queryPurchasesAsync(BillingClient.ProductType.SUBS)
        val purchases = PurchasesResult(owned.billingResult, owned.purchasesList)
        // Purchases and purchaseState change only on OK, so a failed query keeps the last known
        // premium value.
        if (purchases.billingResult.responseCode == 0) {
            AdGate.purchases.clear()
            AdGate.purchases.addAll(purchases.purchasesList)
            AdGate.purchaseState.postValue(purchases.purchasesList.any { isPremium(it) })
        }
    }

    /**
     * A subscription with state PURCHASED, already acknowledged and with a product in
     * AdGate.productIds counts as premium; a pending or unacknowledged one does not.
     * PurchaseHandler acknowledges before it calls refresh, so a new purchase counts on that
     * refresh.
     */
    fun isPremium(purchase: Purchase): Boolean = purchase.purchaseState == Purchase.PurchaseState.PURCHASED
        && purchase.isAcknowledged && purchase.products.any { it in AdGate.productIds }
}
