/*
 * Wraps stored arguments in a Compose-style (Composer, Int) -> Unit callback that replays one of
 * two composables. The constraints value picks the target: 0 calls
 * QrComposeEncoder.ShowCountryCodeDialog, and any other value calls
 * ScannedScreens.ScannedScreenTabs.
 */
package app.ui3

import androidx.compose.runtime.Composer
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import app.qrgen.util.QrComposeEncoder
import app.lambdas2.ActionHandler
import app.lambdas2.GenerateQrClickHandler
import app.lambdas2.Country
import app.scan.ScanViewModel

class DelegatingComposable(
    private val fnc1: Any?,
    private val fnc2: Any?,
    private val fnc3: Any?,
    private val fnc4: Function<*>,
    private val changedParams: Int,
    private val constraints: Int,
) : Function2<Composer, Int, Unit> {
    /**
     * The incoming changed value is ignored, and the stored changedParams with its lowest bit set
     * is passed instead. Each fnc must have the types the chosen branch expects, or the casts
     * throw ClassCastException.
     */
    override fun invoke(composer: Composer, changed: Int) = when (constraints) {
        0 ->  QrComposeEncoder
            .ShowCountryCodeDialog(
                fnc1 as String,
                fnc2 as Country,
                fnc3 as GenerateQrClickHandler,
                fnc4 as ActionHandler,
                composer,
                changedParams or 1
            )

        else -> ScannedScreens
            .ScannedScreenTabs(
                fnc1 as ScanViewModel,
                fnc2 as FragmentManager,
                fnc3 as FragmentActivity,
                fnc4 as (Any?, Any?, Any?) -> Any?,
                composer,
                changedParams or 1
            )
    }
}
