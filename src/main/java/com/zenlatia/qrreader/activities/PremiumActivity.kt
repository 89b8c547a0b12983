/*
 * Shows a subscription screen with two products, launches a Google Play Billing purchase for the
 * chosen one, and opens external pages for the footer links. onCreate builds the view binding,
 * hides the navigation bar, sends every tappable view to the single onClick handler and fills both
 * price labels from AdGate. On the purchase tap, onClick reads which checkbox is checked and
 * requires an active network. It then looks the product up in AdGate's cached details, and only
 * after a successful billing launch logs an analytics event to Firebase and to EventTracker.
 */
package com.zenlatia.qrreader.activities

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import android.widget.Toast
import common.AppContext
import com.android.billingclient.api.BillingFlowParams
import com.google.firebase.analytics.FirebaseAnalytics
import com.zenlatia.qrreader.utils.AppClass
import app.ui.holder.PremiumViewBinding as OptionsBuilder
import edgetoedge.EdgeToEdgeEnabler
import helpers.ToastHelper
import observers.ActivityObserver
import app.lambdas2.PremiumCheckedChangeListener
import app.lambdas2.PremiumViewBinder
import app.resources.Id
import app.resources.StringKeys
import runnables.ActivityRunnable
import app.ads.AdGate
import tracking.EventTracker
import trackingutils.TrackingUtils

/**
 * One OnClickListener serves every button, and onClick branches on the tapped view's id.
 */
class PremiumActivity : AppContext(), View.OnClickListener {
    /**
     * The binding is created on first access, which is setContentView in onCreate, and every later
     * access reuses that instance.
     */
    val binding: OptionsBuilder by lazy(PremiumViewBinder(this, 0) as () -> OptionsBuilder)
    /**
     * This always resolves to the activity itself, so the null checks on it in onClick never take
     * their null branch.
     */
    val lazyContext: Lazy<PremiumActivity?> = lazy { this }
    /**
     * Starts as productIds[0] and is recomputed on every tap of txtFreeTrial: index 0 pairs with
     * weeklyCheck, index 1 with the other plan.
     */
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
                // If weeklyCheck is checked the pick is productIds[0]; in any other state,
                // including neither box checked, it is productIds[1].
                selectedSku = if(binding.weeklyCheck.isChecked){
                    AdGate.productIds[0]
                } else{
                    AdGate.productIds[1]
                }
                // Connected when the active network offers Wi-Fi, cellular or ethernet transport
                val context: Context? = lazyContext.value
                var connected = false
                if (context != null) {
                    // "connectivity" is the system service name for ConnectivityManager; with no
                    // default network, activeNetwork is null and connected stays false.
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
                    // Takes the first cached product whose id matches; if details have not been
                    // loaded for this sku, the result is null and the user sees "SKU not valid".
                    val productDetails = AdGate.productDetailsList.filter { it.productId == itemSku }.firstOrNull()
                    if (productDetails != null) {
                        // The sku counts as already purchased only when it appears in both the
                        // current purchases and the purchase history; appearing in just one still
                        // launches the flow.
                        if (AdGate.purchases.any { it.products.contains(itemSku) }
                            && AdGate.purchaseHistory.any { it.products.contains(itemSku) }) {
                            ToastHelper.show(googleBilling.context, "Already Purchased!")
                        } else {
                            // Builds the purchase flow parameters for the selected product
                            val offers = productDetails.subscriptionOfferDetails
                            // A subscription with at least one offer uses the first offer's token,
                            // which Play Billing needs for subscriptions; any other product gets
                            // params with product details only.
                            val paramsList = if (offers != null && offers.isNotEmpty() && productDetails.productType == "subs") {
                                val offerToken = offers[0].offerToken
                                val builder = BillingFlowParams.ProductDetailsParams.newBuilder()
                                builder.setProductDetails(productDetails)
                                builder.setOfferToken(offerToken)
                                listOf(builder.build())
                            } else {
                                val builder = BillingFlowParams.ProductDetailsParams.newBuilder()
                                builder.setProductDetails(productDetails)
                                listOf(builder.build())
                            }
                            val flowParams = BillingFlowParams.newBuilder().setProductDetailsParamsList(paramsList).build()
                            val client = googleBilling.billingClient
                            // If billingClient is null, result is null, and the check below treats
                            // that as a failed launch.
                            val result = client?.launchBillingFlow(this, flowParams)

                            Log.i("RemoteX_GoogleBilling",
                                "productDetailsParamsList_billingResult?.responseCode: ${result?.responseCode}")
                            // Response code 0 is BillingResponseCode.OK; any other code, or a null
                            // result, shows the failure toast and skips both analytics calls.
                            if (result?.responseCode != 0) {
                                Log.i("RemoteX_GoogleBilling",
                                    "productDetailsParamsList_billingResult?.responseCode: ${result?.responseCode}")
                                ToastHelper.show(googleBilling.context, "Billing Launch Failed")
                            } else {
                                val analyticsContext = googleBilling.context
                                // For example, a product id "weekly_sub" yields
                                // "sub_panel_open_weekly_sub"; a Firebase failure is caught and
                                // only logged.
                                val eventName = "sub_panel_open_" + productDetails.productId
                                val eventParams = Bundle()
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
                                        // The event is sent only when the tracker is initialized
                                        // and the name is non-empty. A RuntimeException is
                                        // reported and its stack trace logged instead of
                                        // propagating, and the empty attributes array appears only
                                        // in the log line.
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
                    // Registered on every connected tap whatever the outcome above, tied to this
                    // activity's lifecycle.
                    AdGate.purchaseState.observe(this, ActivityObserver(this, 1))
                }else{
                    // With no network there is no billing call and no observer, only this toast.
                    Toast.makeText(lazyContext.value, lazyContext.value?.resources?.getString(
                        StringKeys.no_internet_connection), Toast.LENGTH_SHORT).show()
                }
                // Runs on both paths: the button is disabled, so further taps do not reach
                // onClick, and ActivityRunnable is posted to the main looper 1000 ms later.
                binding.txtFreeTrial.isEnabled = false
                Handler(Looper.getMainLooper()).postDelayed(ActivityRunnable(this, 17), 1000)
            }
            Id.txtCancelAnytime ->{
                val uri = Uri.parse("https://play.google.com/store/account/subscriptions")
                val goToMarket = Intent(Intent.ACTION_VIEW, uri)
                // startActivity throws when no app can handle the VIEW intent; the exception is
                // caught here and nothing is shown.
                try {
                    startActivity(goToMarket)
                } catch (e: Exception) {
                }
            }
            Id.txtTermsOfServices ->{

                try {
                    val uri = Uri.parse("https://studio.example/terms-of-use.html")
                    val intent = Intent(Intent.ACTION_VIEW, uri)
                    // FLAG_ACTIVITY_NEW_TASK opens the page in a separate task; any launch failure
                    // is printed rather than crashing the screen.
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    startActivity(intent)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            Id.txtPrivacy ->{
                try {
                    // Same launch pattern as the terms link, including the new-task flag and the
                    // printed failure.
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
        // Edge-to-edge is enabled before the content view is set, so the layout is inflated under
        // those window settings.
        EdgeToEdgeEnabler.enable(this)
        setContentView(binding.rootView)
        try {
            // Flags are applied only while the activity is alive. Immersive sticky lets a swipe
            // show the navigation bar briefly before it hides again.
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
                // getPriceInfo yields a pair of price in micros and formatted price, or null,
                // which leaves the label unchanged. For example, (4990000, "$4.99") sets the text
                // to "$4.99 4.99".
                AdGate.getPriceInfo(AdGate.productIds[0])?.let {
                    val formattedPrice = it.second
                    val priceMicros = it.first
                    Log.d("getProductDetailMonthly", "getProductDetailMonthly: $formattedPrice")
                    Log.d("getProductDetailMonthly", "getProductDetailMonthly: $priceMicros")
                    weekly.text = "$formattedPrice ${priceMicros / 1E06}"

                }
                // The second product's price fills the month label in the same format; for
                // example, 19990000 micros shows as 19.99 after the formatted price.
                AdGate.getPriceInfo(AdGate.productIds[1])?.let {
                    val formattedPrice = it.second
                    val priceMicros = it.first
                    Log.d("getProductDetailMonthly", "getProductDetailMonthly: $formattedPrice")
                    Log.d("getProductDetailMonthly", "getProductDetailMonthly: $priceMicros")
                    month.text = "$formattedPrice ${priceMicros / 1E06}"
                   }

        }

        // The checkbox listeners are attached last, after both price labels are filled; index 0
        // goes with weeklyCheck and 1 with monthlyCheck.
        binding.weeklyCheck.setOnCheckedChangeListener(PremiumCheckedChangeListener(this, 0))
        binding.monthlyCheck.setOnCheckedChangeListener(PremiumCheckedChangeListener(this, 1))

    }
}
