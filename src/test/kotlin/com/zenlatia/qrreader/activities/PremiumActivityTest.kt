package com.zenlatia.qrreader.activities

import android.os.Looper
import app.ads.AdGate
import com.zenlatia.qrreader.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class PremiumActivityTest {
    @Test
    fun plansToggleAndOfflineTrialSaysSo() {
        val activity = Robolectric.buildActivity(PremiumActivity::class.java).setup().get()
        val binding = activity.binding
        binding.weeklyCheck.isChecked = true
        assertFalse(binding.monthlyCheck.isChecked)
        binding.monthlyCheck.isChecked = true
        assertFalse(binding.weeklyCheck.isChecked)
        shadowOf(activity.getSystemService(android.net.ConnectivityManager::class.java)).setActiveNetworkInfo(null)
        binding.txtFreeTrial.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(activity.getString(R.string.no_internet_connection), ShadowToast.getTextOfLatestToast())
        assertTrue(AdGate.purchaseState.value != true)
    }
}
