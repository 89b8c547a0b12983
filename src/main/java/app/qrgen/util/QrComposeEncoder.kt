package app.qrgen.util

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

/** Resource and label helpers of the compiled UI: getStringResource = stringResource; DateLabel shows a date line. */
object QrComposeEncoder {
    @JvmStatic
    fun getStringResource(composer: Any, id: Int): String = V7.d_2.v0(composer, id)

    @JvmStatic
    fun DateLabel(text: String, composer: Any, changed: Int) {
        val c = if (composer is y0.m_2) composer.composer else composer as Composer
        val f: @Composable () -> Unit = { Text(text) }
        (f as (Composer, Int) -> Unit).invoke(c, 0)
    }
}
