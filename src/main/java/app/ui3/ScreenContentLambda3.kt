/*
 * Wraps one ConsentScreen call as a Compose content function of Composer and changed flags, with
 * every other argument captured when the instance is built.
 */
package app.ui3

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import y0.d_2.X as updateChangedFlags
import app.billing.ConsentScreen
import com.zenlatia.qrreader.activities.MainActivity

internal class ScreenContentLambda3(
    val activity: MainActivity,
    val consentGranted: Boolean,
    val selectedScreen: MutableState<String>,
    val onConsentRequested: () -> Unit,
    val changedFlags: Int
) : Function2<Composer?, Int, Unit> {
    override fun invoke(
        composer: Composer?,
        changed: Int
    ) {
        // The incoming changed value is ignored; the flags passed on come from the captured
        // changedFlags with bit 1 set, run through updateChangedFlags.
        ConsentScreen(
            activity,
            consentGranted,
            selectedScreen,
            onConsentRequested,
            composer,
            updateChangedFlags(changedFlags or 1)
        )
    }
}
