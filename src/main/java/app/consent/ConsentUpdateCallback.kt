package app.consent

import android.app.Activity
import app.lambdas2.ConsentDismissListener
import app.lambdas2.MultiActionFunction
import com.google.android.ump.ConsentInformation
import com.google.android.ump.UserMessagingPlatform

/**
 * Consent information is up to date: shows the consent form if one is required, and runs
 * onConsentReceived once it is dismissed without error. Kind 8 serves the main screen, 9 the splash.
 */
class ConsentUpdateCallback(
    @JvmField val kind: Int,
    @JvmField val activity: Activity,
    @JvmField val onConsentReceived: MultiActionFunction,
) : ConsentInformation.OnConsentInfoUpdateSuccessListener {
    override fun onConsentInfoUpdateSuccess() {
        UserMessagingPlatform.loadAndShowConsentFormIfRequired(
            activity,
            ConsentDismissListener(onConsentReceived, if (kind == 8) 0 else 1)
        )
    }
}
