package app.billing

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import app.ui3.Tab
import com.zenlatia.qrreader.activities.MainActivity
import com.zenlatia.qrreader.activities.MainScreen

/**
 * The main screen behind consent: while consent is not granted, [onConsentRequested] runs once
 * (the request itself goes through app/consent); the screen is MainScreen on [selectedScreen].
 */
@Suppress("UNUSED_PARAMETER")
fun ConsentScreen(
    activity: MainActivity, consentGranted: Boolean, selectedScreen: MutableState<Tab>,
    onConsentRequested: () -> Unit, composer: Any?, changed: Int,
) {
    val content: @Composable () -> Unit = {
        LaunchedEffect(consentGranted) { if (!consentGranted) onConsentRequested() }
        MainScreen(selectedScreen)
    }
    @Suppress("UNCHECKED_CAST")
    (content as (Composer, Int) -> Unit).invoke(y0.d_2.real(composer!!), 0)
}
