package app.qrscreen

import android.content.Context
import androidx.compose.runtime.MutableState
import ads.layout.QrContentScreen
import app.core2.Country
import app.lambdas2.ActionHandler
import app.lambdas2.GenerateQrClickHandler
import app.ui3.ClickedView
import com.zenlatia.qrreader.models.schemas.parseSchema

/**
 * ProfileFormLambda's panel: the generate form of [label] (QrContentScreen's generate kind).
 * Generating hands the label and the form's schema to [onGenerate] (ActionHandler 1); a click on
 * the phone form's country goes to [onClick] as SELECT_COUNTRY_CODE. The screen runs as changed (0): each call
 * makes a new one (a picked country), which the caller's "same" bits would let it skip.
 */
@Suppress("UNCHECKED_CAST")
class QrContentLambda(
    private val contentTracker: y0.V_2<Any?>, private val scope: K1.h_2, private val onHelpersChanged: () -> Any?,
    private val buttonEnabled: y0.V_2<Any?>, private val onGenerate: ActionHandler, private val label: String,
    private val context: Context, private val country: Country, private val onClick: GenerateQrClickHandler,
    private val qrText: y0.V_2<Any?>,
) : (Any?, Any?) -> Unit {
    override fun invoke(composer: Any?, changed: Any?) =
        QrContentScreen(
            contentTracker as MutableState<Unit>, scope.scope, { onHelpersChanged() }, buttonEnabled as MutableState<Boolean>,
            { text, type -> onGenerate(type, parseSchema(text)) }, label, context, country,
            { onClick(ClickedView.SELECT_COUNTRY_CODE) }, qrText as MutableState<String>,
        ).invoke(y0.d_2.real(composer!!), 0)
}
