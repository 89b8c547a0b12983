package com.zenlatia.qrreader.activities

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.Toast
import base.AppContext
import billing.BillingResults
import billing.BuyIntentCall
import billing.BuyIntentExtraParamsCall
import billing.ProductParams
import billing.UpdateParams
import billing.UpdateReceiver
import billinglog.FailureEvents
import app.util.wrapper.MultiWrapper
import com.android.billingclient.api.ProxyBillingActivity
import com.google.android.gms.internal.play_billing.zzaf
import com.google.android.gms.internal.play_billing.zzak
import com.google.android.gms.internal.play_billing.zzb
import com.google.firebase.analytics.FirebaseAnalytics
import com.zenlatia.qrreader.utils.AppClass
import databinding.OptionsBuilder
import edgetoedge.EdgeToEdgeEnabler
import errors.UnexpectedElements
import flow.PurchaseFlowParams
import helpers.ToastHelper
import logs.AdLogger
import observers.ActivityObserver
import app.lambdas2.PremiumCheckedChangeListener
import app.resources.Id
import app.resources.StringKeys
import runnables.ActivityRunnable
import subscriptions.AdGate
import tracking.EventTracker
import trackingutils.TrackingUtils
import java.util.ArrayList
import java.util.Arrays
import java.util.concurrent.CancellationException
import java.util.concurrent.Future
import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException

class PremiumActivity : AppContext(), View.OnClickListener {
    /**
     * The binding is inflated on first access. setContentView in onCreate is the first use here,
     * so it must not be touched before onCreate.
     */
    val binding: OptionsBuilder by lazy { OptionsBuilder.inflate(layoutInflater) }
    val lazyContext: Lazy<PremiumActivity?> = lazy { this }
    var selectedSku: String = AdGate.productIds[0]
    companion object {
        const val DEFAULT_INDEX = 0
    }


    override fun onClick(view: View) {
        when(view.id){
            Id.imgClose ->{
                    finish()
            }
            Id.txtFreeTrial ->{
                // A checked weekly box maps to productIds[0]; anything else maps to productIds[1].
                // productIds therefore needs at least two entries.
                selectedSku = if(binding.weeklyCheck.isChecked){
                    AdGate.productIds[0]
                } else{
                    AdGate.productIds[1]
                }
                // Connected when the active network offers Wi-Fi, cellular or ethernet transport
                val context: Context? = lazyContext.value
                var connected = false
                if (context != null) {
                    // The tap is treated as offline when there is no context, no active network,
                    // no capabilities, or only other transports, such as Bluetooth alone.
                    val manager = context.getSystemService("connectivity") as ConnectivityManager
                    val activeNetwork: Network? = manager.activeNetwork
                    if (activeNetwork != null) {
                        val capabilities: NetworkCapabilities? = manager.getNetworkCapabilities(activeNetwork)
                        connected = capabilities != null && (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
                                || capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
                                || capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET))
                    }
                }
                if(connected){
                    Log.d("weekly_subs", "onClick: Premium")
                    val googleBilling = (application as AppClass).googleBilling
                    val itemSku = selectedSku
                    val productDetails = AdGate.productDetailsList.filter { it.productId == itemSku }.firstOrNull()
                    if (productDetails != null) {
                        // A product counts as already purchased only when its SKU is in both
                        // current purchases and purchase history. A match in just one still starts
                        // a purchase.
                        if (AdGate.purchases.any { it.b().contains(itemSku) }
                            && AdGate.purchaseHistory.any { it.a().contains(itemSku) }) {
                            ToastHelper.show(googleBilling.context, "Already Purchased!")
                        } else {
                            // Builds the purchase flow parameters for the selected product
                            val offers = productDetails.offerDetails
                            // Only subscriptions with at least one offer get an offer token, and
                            // it is always the first offer's. Other products are built without
                            // one.
                            val paramsList = if (offers != null && offers.isNotEmpty() && productDetails.productType == "subs") {
                                val offerToken = offers[0].offerToken
                                val builder = MultiWrapper(4, false)
                                builder.setProductDetails(productDetails)
                                builder.offerToken = offerToken
                                listOf(builder.build())
                            } else {
                                val builder = MultiWrapper(4, false)
                                builder.setProductDetails(productDetails)
                                listOf(builder.build())
                            }
                            val productParams = ArrayList(paramsList)
                            val empty = productParams.isEmpty()
                            if (empty) {
                                throw IllegalArgumentException("Details of the products must be provided.")
                            }
                            // Every entry must be a ProductParams. The first one sets the product
                            // type and package name that the rest are checked against.
                            val leadParams = productParams[0] as ProductParams
                            for (index in 0 until productParams.size) {
                                val params = productParams[index] as ProductParams?
                                    ?: throw IllegalArgumentException("ProductDetailsParams cannot be null.")
                                if (index != 0) {
                                    val details = params.productDetails
                                    // play_pass_subs products are exempt from this same-type rule
                                    // and from the same-package rule below. With a single product,
                                    // neither loop can throw.
                                    if (details.productType != leadParams.productDetails.productType && details.productType != "play_pass_subs") {
                                        throw IllegalArgumentException("All products should have same ProductType.")
                                    }
                                }
                            }
                            // optString yields "" when the key is absent, so products without a
                            // packageName compare equal to each other.
                            val packageName = leadParams.productDetails.json.optString("packageName")
                            for (item in productParams) {
                                val params = item as ProductParams
                                if (leadParams.productDetails.productType != "play_pass_subs" && params.productDetails.productType != "play_pass_subs"
                                    && packageName != params.productDetails.json.optString("packageName")) {
                                    throw IllegalArgumentException("All products must have the same package name.")
                                }
                            }
                            val flowParams = PurchaseFlowParams()
                            // This is true when the first product's JSON has a non-empty
                            // packageName. On a client without extra-params support, the launch
                            // then stops at that check.
                            flowParams.hasExtraParams = !empty && (productParams[0] as ProductParams).productDetails.json.optString("packageName").isNotEmpty()
                            val oldSkuProvided = !(TextUtils.isEmpty(null) && TextUtils.isEmpty(null))
                            val noExternalTransactionId = TextUtils.isEmpty(null)
                            if (oldSkuProvided && !noExternalTransactionId) {
                                throw IllegalArgumentException("Please provide Old SKU purchase information(token/id) or original external transaction id, not both.")
                            }
                            flowParams.updateParams = UpdateParams()
                            // skuDetailsList is set empty here, so the launch below builds its
                            // bundle from productParamsList.
                            flowParams.skuDetailsList = ArrayList()
                            flowParams.productParamsList = zzaf.zzj(productParams)

                            // Launches the billing flow and yields its result
                            val client = googleBilling.billingClient
                            val result = if (client != null) run launch@{
                                // The purchases listener is checked before readiness. Unlike the
                                // later failures, this one is logged but not passed to
                                // reportResult.
                                if (client.broadcastManager == null
                                    || (client.broadcastManager.receiver as UpdateReceiver).purchasesListener == null) {
                                    val failure = BillingResults.purchasesListenerMissing
                                    client.logger.logFailure(FailureEvents.create(12, 2, failure))
                                    return@launch failure
                                }
                                // A client that isn't ready fails with serviceDisconnected, and
                                // the failure is passed to reportResult.
                                if (!client.isReady()) {
                                    val failure = BillingResults.serviceDisconnected
                                    client.logger.logFailure(FailureEvents.create(2, 2, failure))
                                    client.reportResult(failure)
                                    return@launch failure
                                }
                                val skuList = ArrayList<Any?>()
                                skuList.addAll(flowParams.skuDetailsList)
                                val productParamsList: List<*> = flowParams.productParamsList
                                if (zzak.zza(skuList, null) != null) {
                                    throw ClassCastException()
                                }
                                val firstProduct = zzak.zza(productParamsList, null) as ProductParams
                                val productId = firstProduct.productDetails.productId
                                val productType = firstProduct.productDetails.productType
                                // Subscription products need subscription support on the client.
                                // One-time products skip this check.
                                if (productType == "subs" && !client.subscriptionsSupported) {
                                    zzb.zzk("BillingClient", "Current client doesn't support subscriptions.")
                                    val failure = BillingResults.subscriptionsNotSupported
                                    client.logger.logFailure(FailureEvents.create(9, 2, failure))
                                    client.reportResult(failure)
                                    return@launch failure
                                }
                                if (flowParams.hasExtraParams && !client.extraParamsSupported) {
                                    zzb.zzk("BillingClient", "Current client doesn't support extra params for buy intent.")
                                    val failure = BillingResults.extraParamsNotSupported
                                    client.logger.logFailure(FailureEvents.create(18, 2, failure))
                                    client.reportResult(failure)
                                    return@launch failure
                                }
                                if (skuList.size > 1 && !client.multiItemSupported) {
                                    zzb.zzk("BillingClient", "Current client doesn't support multi-item purchases.")
                                    val failure = BillingResults.multiItemNotSupported
                                    client.logger.logFailure(FailureEvents.create(19, 2, failure))
                                    client.reportResult(failure)
                                    return@launch failure
                                }
                                if (productParamsList.isNotEmpty() && !client.productDetailsSupported) {
                                    zzb.zzk("BillingClient", "Current client doesn't support purchases with ProductDetails.")
                                    val failure = BillingResults.productDetailsNotSupported
                                    client.logger.logFailure(FailureEvents.create(20, 2, failure))
                                    client.reportResult(failure)
                                    return@launch failure
                                }
                                val future: Future<*>?
                                val reasonCode: Int
                                // Clients without extra-params support use the plain
                                // BuyIntentCall. It receives only the first product's id and type,
                                // with no bundle.
                                if (client.extraParamsSupported) {
                                    val pendingPurchasesEnabled = client.pendingPurchasesEnabled
                                    val alternativeBillingEnabled = client.alternativeBillingEnabled
                                    // Every extra-params request carries the library version. The
                                    // pending-purchase and alternative-billing flags are added
                                    // only when enabled on the client.
                                    val bundle = AdLogger.createBundle("playBillingLibraryVersion", client.libraryVersion)
                                    if (!TextUtils.isEmpty(null)) {
                                        bundle.putString("accountId", null)
                                    }
                                    if (!TextUtils.isEmpty(null)) {
                                        bundle.putString("obfuscatedProfileId", null)
                                    }
                                    if (!TextUtils.isEmpty(null)) {
                                        val replacedSkus = Arrays.asList(*arrayOf<String?>(null))
                                        bundle.putStringArrayList("skusToReplace", ArrayList(replacedSkus))
                                    }
                                    if (!TextUtils.isEmpty(null)) {
                                        bundle.putString("oldSkuPurchaseToken", null)
                                    }
                                    if (!TextUtils.isEmpty(null)) {
                                        bundle.putString("oldSkuPurchaseId", null)
                                    }
                                    if (!TextUtils.isEmpty(null)) {
                                        bundle.putString("originalExternalTransactionId", null)
                                    }
                                    if (!TextUtils.isEmpty(null)) {
                                        bundle.putString("paymentsPurchaseParams", null)
                                    }
                                    if (pendingPurchasesEnabled) {
                                        bundle.putBoolean("enablePendingPurchases", true)
                                    }
                                    if (alternativeBillingEnabled) {
                                        bundle.putBoolean("enableAlternativeBilling", true)
                                    }
                                    if (skuList.isNotEmpty()) {
                                        val skuDetailsTokens = ArrayList<String>()
                                        ArrayList<String>()
                                        ArrayList<String>()
                                        ArrayList<String>()
                                        ArrayList<String>()
                                        val iterator = skuList.iterator()
                                        if (iterator.hasNext()) {
                                            throw UnexpectedElements.of(iterator)
                                        }
                                        if (skuDetailsTokens.isNotEmpty()) {
                                            bundle.putStringArrayList("skuDetailsTokens", skuDetailsTokens)
                                        }
                                        if (skuList.size > 1) {
                                            val additionalSkus = ArrayList<String>(skuList.size - 1)
                                            val additionalSkuTypes = ArrayList<String>(skuList.size - 1)
                                            if (1 < skuList.size) {
                                                throw ClassCastException()
                                            }
                                            bundle.putStringArrayList("additionalSkus", additionalSkus)
                                            bundle.putStringArrayList("additionalSkuTypes", additionalSkuTypes)
                                        }
                                    } else {
                                        // Index 0 is the primary product, so only later entries go
                                        // into additionalSkus. For example, three products give
                                        // two additional SKUs. With one product the lists stay
                                        // empty and their keys are omitted.
                                        val additionalSkus = ArrayList<String>(productParamsList.size - 1)
                                        val additionalSkuTypes = ArrayList<String>(productParamsList.size - 1)
                                        val skuDetailsTokens = ArrayList<String>()
                                        val offerIdTokens = ArrayList<String>()
                                        val serializedDocIds = ArrayList<String>()
                                        for (index in productParamsList.indices) {
                                            val params = productParamsList[index] as ProductParams
                                            val details = params.productDetails
                                            // Empty tokens and doc ids are skipped. Every product
                                            // still adds one offer token entry, so that list stays
                                            // aligned with productParamsList.
                                            if (details.skuDetailsToken.isNotEmpty()) {
                                                skuDetailsTokens.add(details.skuDetailsToken)
                                            }
                                            offerIdTokens.add(params.offerToken)
                                            if (!TextUtils.isEmpty(details.serializedDocId)) {
                                                serializedDocIds.add(details.serializedDocId)
                                            }
                                            if (index > 0) {
                                                additionalSkus.add((productParamsList[index] as ProductParams).productDetails.productId)
                                                additionalSkuTypes.add((productParamsList[index] as ProductParams).productDetails.productType)
                                            }
                                        }
                                        bundle.putStringArrayList("SKU_OFFER_ID_TOKEN_LIST", offerIdTokens)
                                        if (skuDetailsTokens.isNotEmpty()) {
                                            bundle.putStringArrayList("skuDetailsTokens", skuDetailsTokens)
                                        }
                                        if (serializedDocIds.isNotEmpty()) {
                                            bundle.putStringArrayList("SKU_SERIALIZED_DOCID_LIST", serializedDocIds)
                                        }
                                        if (additionalSkus.isNotEmpty()) {
                                            bundle.putStringArrayList("additionalSkus", additionalSkus)
                                            bundle.putStringArrayList("additionalSkuTypes", additionalSkuTypes)
                                        }
                                    }
                                    // The product-params branch always puts
                                    // SKU_OFFER_ID_TOKEN_LIST, so a client without offer-token
                                    // support stops at this point.
                                    if (bundle.containsKey("SKU_OFFER_ID_TOKEN_LIST") && !client.offerTokensSupported) {
                                        val failure = BillingResults.offerTokenNotSupported
                                        client.logger.logFailure(FailureEvents.create(21, 2, failure))
                                        client.reportResult(failure)
                                        return@launch failure
                                    }
                                    val packageNameSet: Int
                                    if (!TextUtils.isEmpty(firstProduct.productDetails.json.optString("packageName"))) {
                                        bundle.putString("skuPackageName", firstProduct.productDetails.json.optString("packageName"))
                                        packageNameSet = 1
                                    } else {
                                        packageNameSet = 0
                                    }
                                    if (!TextUtils.isEmpty(null)) {
                                        bundle.putString("accountName", null)
                                    }
                                    val activityIntent: Intent? = intent
                                    if (activityIntent == null) {
                                        zzb.zzk("BillingClient", "Activity's intent is null.")
                                    } else if (!TextUtils.isEmpty(activityIntent.getStringExtra("PROXY_PACKAGE"))) {
                                        val proxyPackage = activityIntent.getStringExtra("PROXY_PACKAGE")
                                        bundle.putString("proxyPackage", proxyPackage)
                                        try {
                                            bundle.putString("proxyPackageVersion",
                                                client.context.packageManager.getPackageInfo(proxyPackage!!, 0).versionName)
                                        } catch (e: PackageManager.NameNotFoundException) {
                                            bundle.putString("proxyPackageVersion", "package not found")
                                        }
                                    }
                                    // Precedence runs in this order: ProductDetails support with a
                                    // non-empty list, then a known package name, then pending
                                    // purchases. 6 is the fallback.
                                    val requestCode = if (client.productDetailsSupported && productParamsList.isNotEmpty()) 17
                                        else if (client.packageNameSupported && packageNameSet != 0) 15
                                        else if (client.pendingPurchasesEnabled) 9 else 6
                                    future = client.executeAsync(
                                        BuyIntentExtraParamsCall(client, requestCode, productId, productType, flowParams, bundle),
                                        5000L, null, client.uiHandler)
                                    reasonCode = 78
                                } else {
                                    future = client.executeAsync(BuyIntentCall(client, productId, productType, 0),
                                        5000L, null, client.uiHandler)
                                    reasonCode = 80
                                }
                                try {
                                    // A null future means the call could not be scheduled. It is
                                    // reported the same way as a disconnected service.
                                    if (future == null) {
                                        val failure = BillingResults.serviceDisconnected
                                        client.logger.logFailure(FailureEvents.create(25, 2, failure))
                                        client.reportResult(failure)
                                        return@launch failure
                                    }
                                    // future.get blocks the calling thread, here the UI thread,
                                    // for up to 5000 ms, the same limit given to executeAsync. A
                                    // timeout or a cancellation is reported as serviceTimeout.
                                    val response = future.get(5000L, TimeUnit.MILLISECONDS) as Bundle?
                                    val responseCode = zzb.zzb(response, "BillingClient")
                                    val debugMessage = zzb.zzg(response, "BillingClient")
                                    // Only response code 0 continues to the purchase UI. Any other
                                    // code becomes the result, together with the debug message
                                    // from the bundle.
                                    if (responseCode != 0) {
                                        zzb.zzk("BillingClient", "Unable to buy item, Error response code: $responseCode")
                                        val failure = BillingResults.newResult(responseCode, debugMessage)
                                        // When a response bundle came back, 23 is logged. With no
                                        // bundle, the path's reasonCode is used instead: 78 for
                                        // extra params, 80 for the plain call.
                                        client.logger.logFailure(FailureEvents.create(if (response != null) 23 else reasonCode, 2, failure))
                                        client.reportResult(failure)
                                        return@launch failure
                                    }
                                    // The purchase UI is started through ProxyBillingActivity with
                                    // the BUY_INTENT pending intent from the response.
                                    val buyIntent = Intent(this@PremiumActivity, ProxyBillingActivity::class.java)
                                    buyIntent.putExtra("BUY_INTENT", response!!.getParcelable<PendingIntent>("BUY_INTENT"))
                                    startActivity(buyIntent)
                                } catch (e: TimeoutException) {
                                    zzb.zzl("BillingClient", "Time out while launching billing flow. Try to reconnect", e)
                                    val failure = BillingResults.serviceTimeout
                                    client.logger.logFailure(FailureEvents.create(4, 2, failure))
                                    client.reportResult(failure)
                                    return@launch failure
                                } catch (e: CancellationException) {
                                    zzb.zzl("BillingClient", "Time out while launching billing flow. Try to reconnect", e)
                                    val failure = BillingResults.serviceTimeout
                                    client.logger.logFailure(FailureEvents.create(4, 2, failure))
                                    client.reportResult(failure)
                                    return@launch failure
                                } catch (e: Exception) {
                                    zzb.zzl("BillingClient", "Exception while launching billing flow. Try to reconnect", e)
                                    val failure = BillingResults.serviceDisconnected
                                    client.logger.logFailure(FailureEvents.create(5, 2, failure))
                                    client.reportResult(failure)
                                    return@launch failure
                                }
                                BillingResults.ok
                            } else null

                            Log.i("RemoteX_GoogleBilling",
                                "productDetailsParamsList_billingResult?.responseCode: ${result?.responseCode}")
                            // A null client leaves result null, which also fails this check. The
                            // toast shows and no analytics are logged.
                            if (result?.responseCode != 0) {
                                Log.i("RemoteX_GoogleBilling",
                                    "productDetailsParamsList_billingResult?.responseCode: ${result?.responseCode}")
                                ToastHelper.show(googleBilling.context, "Billing Launch Failed")
                            } else {
                                val analyticsContext = googleBilling.context
                                // The event name is "sub_panel_open_" plus the product id, and
                                // both analytics sinks get the same name. It is logged only after
                                // a successful launch.
                                val eventName = "sub_panel_open_" + productDetails.productId
                                val eventParams = Bundle()
                                // Analytics errors are caught and only logged, so they never
                                // change the purchase outcome.
                                try {
                                    val instance = FirebaseAnalytics.getInstance(analyticsContext)
                                    instance.logEvent(eventName, eventParams)
                                    Log.e("TAG", "logAnalyticsForClicks: $eventName")
                                } catch (e: Exception) {
                                    Log.e("TAG_logEvents_Exp", "logAnalyticsForClicks: " + e.message)
                                }
                                val trackedEventName = "sub_panel_open_" + productDetails.productId
                                val attributes = emptyArray<Pair<String, Any>>()
                                try {
                                    val logger = EventTracker.logger
                                    try {
                                        // The tracker logs only once initialized and skips an
                                        // empty name. RuntimeExceptions are reported to the
                                        // tracker, and the outer catch covers anything else.
                                        if (EventTracker.isInitialized()) {
                                            if (TrackingUtils.isNullOrEmpty(trackedEventName)) {
                                                logger.debug("Event name can not be null or empty")
                                            } else {
                                                EventTracker.instance.logEvent(trackedEventName, null)
                                            }
                                        }
                                    } catch (e: RuntimeException) {
                                        EventTracker.reportException(e)
                                        logger.debug(TrackingUtils.stackTraceOf(e))
                                    }
                                    Log.e("TAG", "logSingularEvent: $trackedEventName with attributes: ${attributes.toList()}")
                                } catch (e: Exception) {
                                    Log.e("TAG_logSingularEvent_Exp", "logSingularEvent: " + e.message)
                                }
                            }
                        }
                    } else {
                        ToastHelper.show(googleBilling.context, "SKU not valid")
                    }
                    // This observer is registered on every connected tap, including when the SKU
                    // is invalid or the launch failed. It is bound to this activity's lifecycle.
                    AdGate.purchaseState.observe(this, ActivityObserver(this, 1))
                }else{
                    Toast.makeText(lazyContext.value, lazyContext.value?.resources?.getString(
                        StringKeys.no_internet_connection), Toast.LENGTH_SHORT).show()
                }
                // The button is disabled on both the online and the offline path. The runnable is
                // posted to the main looper 1000 ms later.
                binding.txtFreeTrial.isEnabled = false
                Handler(Looper.getMainLooper()).postDelayed(ActivityRunnable(this, 17), 1000)
            }
            Id.txtCancelAnytime ->{
                val uri = Uri.parse("https://play.google.com/store/account/subscriptions")
                val goToMarket = Intent(Intent.ACTION_VIEW, uri)
                // If no app can open the link, the exception is swallowed and the tap does
                // nothing.
                try {
                    startActivity(goToMarket)
                } catch (e: Exception) {
                }
            }
            Id.txtTermsOfServices ->{

                try {
                    val uri = Uri.parse("https://studio.example/terms-of-use.html")
                    val intent = Intent(Intent.ACTION_VIEW, uri)
                    // NEW_TASK starts the viewer in its own task. A failure to open it is only
                    // printed.
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    startActivity(intent)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            Id.txtPrivacy ->{
                try {
                    val uri = Uri.parse("https://studio.example/privacy-policy.html")
                    val intent = Intent(Intent.ACTION_VIEW, uri)
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    startActivity(intent)
                } catch (e: Exception) {
                    e.printStackTrace()
                }

            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EdgeToEdgeEnabler.enable(this)
        setContentView(binding.rootView)
        try {
            // Immersive flags are applied only to a live activity. Any exception is logged, so the
            // screen still loads.
            if (!isDestroyed && !isFinishing) {
                window.decorView.systemUiVisibility =
                    View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
            } else {
                Log.i("logs", "hideNavigationBar: Activity destroyed or finishing")
            }
        } catch (e: Exception) {
            Log.e("error", e.toString())
        }
        binding.apply {
            imgClose.setOnClickListener(this@PremiumActivity)
            txtFreeTrial.setOnClickListener(this@PremiumActivity)
            monthlyPlanLayout.setOnClickListener(this@PremiumActivity)
            weeklyPlanLayout.setOnClickListener(this@PremiumActivity)
            txtTermsOfServices.setOnClickListener(this@PremiumActivity)
            txtCancelAnytime.setOnClickListener(this@PremiumActivity)
            txtPrivacy.setOnClickListener(this@PremiumActivity)
        }
        binding.apply {
                Log.d("getProductDetail", "getProductDetailWeekly: ${AdGate.getPriceInfo(AdGate.productIds[0])}")
                AdGate.getPriceInfo(AdGate.productIds[0])?.let {
                    val formattedPrice = it.second
                    val priceMicros = it.first
                    Log.d("getProductDetailMonthly", "getProductDetailMonthly: $formattedPrice")
                    Log.d("getProductDetailMonthly", "getProductDetailMonthly: $priceMicros")
                    // The first pair value is divided by 1E06; for example, 4990000 is shown as
                    // 4.99 after the formatted price.
                    weekly.text = "$formattedPrice ${priceMicros / 1E06}"

                }
                AdGate.getPriceInfo(AdGate.productIds[1])?.let {
                    val formattedPrice = it.second
                    val priceMicros = it.first
                    Log.d("getProductDetailMonthly", "getProductDetailMonthly: $formattedPrice")
                    Log.d("getProductDetailMonthly", "getProductDetailMonthly: $priceMicros")
                    month.text = "$formattedPrice ${priceMicros / 1E06}"
                   }

        }

        binding.weeklyCheck.setOnCheckedChangeListener(PremiumCheckedChangeListener(this, 0))
        binding.monthlyCheck.setOnCheckedChangeListener(PremiumCheckedChangeListener(this, 1))

    }
}
