package app.qrgen.util

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import android.view.View
import app.country.Country
import app.lambdas2.ActionHandler
import app.lambdas2.GenerateQrClickHandler
import app.generate.showCountryCodeDialog
import com.google.android.material.color.MaterialColors

/** Resource and label helpers of the compiled UI: getStringResource = stringResource; DateLabel shows a date line. */
object QrComposeEncoder {
    @JvmStatic
    fun getStringResource(composer: Any, id: Int): String = V7.d_2.v0(composer, id)

    @Composable
    fun getStringResource(id: Int): String = androidx.compose.ui.res.stringResource(id)

    @JvmStatic
    fun DateLabel(text: String, composer: Any, changed: Int) {
        val c = y0.d_2.real(composer)
        val f: @Composable () -> Unit = { components.DateLabel(text) }
        (f as (Composer, Int) -> Unit).invoke(c, 0)
    }

    /** The theme colour of [attr] as seen from [view] (MaterialColors.getColor). */
    @JvmStatic
    fun resolveThemeColor(attr: Int, view: View): Int = MaterialColors.getColor(view, attr)

    /** [overlay] at [alpha] laid over [background] (MaterialColors.layer). */
    @JvmStatic
    fun multiplyAlpha(alpha: Float, background: Int, overlay: Int): Int = MaterialColors.layer(background, overlay, alpha)

    /** app.generate.showCountryCodeDialog (GenerateQrActivity's content) in lowered form, as DelegatingComposable replays it. */
    internal fun ShowCountryCodeDialog(
        category: String, country: Country, onClick: GenerateQrClickHandler, onGenerate: ActionHandler, composer: Any, changed: Int,
    ) {
        val f: @Composable () -> Unit = { showCountryCodeDialog(category, country, onGenerate, onClick) }
        (f as (Composer, Int) -> Unit).invoke(y0.d_2.real(composer), 0)
    }
}
