package app.screens

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import app.create.QrCreateCategory
import app.model.TextCode
import app.qrgen.util.TextForm
import app.ui2.ComposeUiUtils
import com.zenlatia.qrreader.models.CreateQrListModel

// The Create screen's pieces that ScreenContentLambda replays, in lowered form (composer last).

/**
 * The text form of the generate screen (Forms.kt's TextForm): the typed text goes to [generateQr],
 * whether it is complete to [enableGenerateButton].
 */
@Suppress("UNCHECKED_CAST")
fun GenerateQrForm(
    modifier: Modifier, textCode: TextCode, onClick: Function1<*, *>, generateQr: Function1<*, *>,
    enableGenerateButton: Function1<*, *>, composer: Any, changed: Int,
) {
    val f: @Composable () -> Unit = {
        TextForm(modifier, generateQr as (String) -> Unit, enableGenerateButton as (Boolean) -> Unit)
    }
    (f as (Composer, Int) -> Unit).invoke(y0.d_2.real(composer), 0)
}

/** One cell of the create grid (the model's icon over its title, as ListRowContent draws it); a tap hands the model to [onSelect]. */
@Suppress("UNCHECKED_CAST")
fun CreateQrItemRow(
    category: QrCreateCategory?, model: CreateQrListModel?, index: Int?, onSelect: Function1<*, *>?,
    content: Function3<*, *, *, *>?, composer: Any, changed: Int,
) {
    if (model == null) return
    val click = Modifier.clickable { (onSelect as ((Any?) -> Any?)?)?.invoke(model) }.padding(8.dp)
    ComposeUiUtils.selectableItem(click, model.title, TextStyle.Default, Modifier.padding(top = 5.dp), model.icon, model.isSelected, composer, 0)
}
