/*
 * Robolectric tests of PremiumActivity. Each test opens the screen only once the application's
 * billing client exists and AdGate holds two product details. The tests then check the plan
 * prices, that the plans toggle each other off, the trial button's one-second lock, the offline
 * toast, and the switch to premium after a purchase is reported. All tests share application-wide
 * state: the premium flag in the billing helper's DataStore, AdGate.purchaseState and
 * PremiumState. For that reason the @After step writes the flag back to false and waits until both
 * AdGate and PremiumState read unpaid before the next test runs.
 */
package com.zenlatia.qrreader.activities

import android.content.Intent
import android.net.ConnectivityManager
import android.os.Looper.getMainLooper
import androidx.datastore.preferences.core.edit
import androidx.test.core.app.ApplicationProvider
import app.ads.AdGate
import app.premium.PremiumState
import app.qrcode.billing.InAppPurchaseHelper
import billing.PlayStoreStandIn
import com.google.firebase.analytics.FirebaseAnalytics
import com.zenlatia.qrreader.R
import com.zenlatia.qrreader.utils.AppClass
import java.time.Duration
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** The premium screen (as the Pro badges open it): billing (the stand-in store) lists the plans and stays unpaid. */
@RunWith(RobolectricTestRunner::class)
class PremiumActivityTest {
    private val app get() = ApplicationProvider.getApplicationContext<AppClass>()
    /**
     * The DataStore is reached through the helper's dataStore extension on Context, which is only
     * in scope inside with(app.inAppPurchaseHelper); both the reset and the purchase test read
     * PREMIUM_KEY through it.
     */
    private val store get() = with(app.inAppPurchaseHelper) { app.applicationContext.dataStore }

    /**
     * Polls the condition every 20 ms for at most 10 s of wall time. It idles the main looper on
     * each round so work posted to it can run. If the condition is still false at the deadline,
     * the final assert fails the test.
     */
    private fun waitFor(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            shadowOf(getMainLooper()).idle()
        }
        assertTrue(condition())
    }

    private fun openPremium(): PremiumActivity {
        // The screen is built only after billing is connected and AdGate holds exactly two product
        // details, which is the state the price assertions below rely on.
        waitFor { app.googleBilling.billingClient != null && AdGate.productDetailsList.size == 2 }
        return Robolectric.buildActivity(PremiumActivity::class.java, Intent(app, PremiumActivity::class.java)).setup().get()
    }

    @After
    fun unpaidAgain() {
        // Resets the stored flag first, then the in-memory purchase state, and waits for AdGate
        // and PremiumState to follow, because the next test's openPremium and assertions assume an
        // unpaid app.
        runBlocking { store.edit { it[InAppPurchaseHelper.PREMIUM_KEY] = false } }
        AdGate.purchaseState.value = false
        waitFor { !AdGate.isBlocked() && !PremiumState.isPremium() }
    }

    @Test
    fun plansShowPricesAndTrialStaysUnpaid() {
        val binding = openPremium().binding
        assertEquals("\$1.99 1.99", binding.weekly.text.toString())
        assertEquals("\$4.99 4.99", binding.month.text.toString())
        // Checking one plan must clear the other, in both directions.
        binding.weeklyCheck.performClick()
        assertTrue(binding.weeklyCheck.isChecked && !binding.monthlyCheck.isChecked)
        binding.monthlyCheck.performClick()
        assertTrue(binding.monthlyCheck.isChecked && !binding.weeklyCheck.isChecked)

        // Tapping the trial with no purchase reported logs the monthly panel event, shows no toast
        // and disables the button, while the purchase state stays false.
        binding.txtFreeTrial.performClick()
        waitFor { AdGate.purchaseState.value == false }
        assertTrue(FirebaseAnalytics.getInstance(app).events.any { it.first == "sub_panel_open_monthly_subs" })
        assertNull(ShadowToast.getTextOfLatestToast())
        assertFalse(binding.txtFreeTrial.isEnabled)
        // Advancing the main looper clock by one second re-enables the trial button.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertTrue(binding.txtFreeTrial.isEnabled)
        // Without a purchase, none of PremiumState, AdGate's block or AppClass.isInitialized turn
        // on.
        assertFalse(PremiumState.isPremium() || AdGate.isBlocked() || AppClass.isInitialized)
    }

    @Test
    fun offlineTrialSaysSo() {
        val activity = openPremium()
        // Clearing the active network makes the device look offline when the trial is tapped, so
        // the screen shows the no-connection toast instead.
        shadowOf(activity.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(null)
        activity.binding.txtFreeTrial.performClick()
        shadowOf(getMainLooper()).idle()
        assertEquals(activity.getString(R.string.no_internet_connection), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun purchaseTheStoreReportsMakesPremium() {
        val activity = openPremium()
        activity.binding.txtFreeTrial.performClick()
        (app.googleBilling.billingClient as PlayStoreStandIn).setPurchase(AdGate.productIds[1])
        // A purchase of the second product id is set on the billing client and picked up
        // asynchronously, so waitFor polls until both AdGate and PremiumState report premium.
        waitFor { AdGate.isBlocked() && PremiumState.isPremium() }
        assertTrue(runBlocking { store.data.first()[InAppPurchaseHelper.PREMIUM_KEY] == true })
        // After the purchase, the flag is also stored as true in the DataStore, the screen
        // finishes and AppClass.isInitialized is set.
        assertTrue(activity.isFinishing && AppClass.isInitialized)
    }
}
