package app.generate

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import app.country.Country
import app.lambdas2.ActionHandler
import app.lambdas2.GenerateQrClickHandler
import app.ui3.ScanScreenContent
import com.zenlatia.qrreader.R

/**
 * GenerateQrActivity's screen (ComposeScreenLambda kind 0): the lowered ScanScreenContent, a ConstraintLayout
 * over the header image with [category]'s form (ProfileFormLambda, QrContentLambda). Generate goes to
 * [handler] (ActionHandler 1), the phone form's country to [callback] as SELECT_COUNTRY_CODE.
 */
@Composable
fun showCountryCodeDialog(category: String, country: Country, handler: ActionHandler, callback: GenerateQrClickHandler) {
    val size = remember { y0.StateV_2(mutableStateOf<Any?>(F1.j(0L))) }
    val buttonEnabled = remember { y0.StateV_2(mutableStateOf<Any?>(false)) }
    val qrText = remember { y0.StateV_2(mutableStateOf<Any?>("")) }
    ScanScreenContent(
        size, painterResource(R.drawable.grid_bg), callback, buttonEnabled, handler, category, LocalContext.current,
        country, qrText,
    ).invoke(y0.p_2.of(currentComposer), 0)
}
