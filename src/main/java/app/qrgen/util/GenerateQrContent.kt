package app.qrgen.util

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.country.Country
import com.zenlatia.qrreader.R

/**
 * The Create tab's form screen: the [category] it is named by, that category's form and the generate
 * button, which hands the form's text to [onGenerate]; the phone form's country line calls [onCountryClick].
 */
@Composable
fun GenerateQrContent(category: String, country: Country, onCountryClick: () -> Unit, onGenerate: (String) -> Unit) {
    val qrText = remember { mutableStateOf("") }
    val enabled = remember { mutableStateOf(false) }
    val onText: (String) -> Unit = { qrText.value = it }
    val onValid: (Boolean) -> Unit = { enabled.value = it }
    val m = Modifier.fillMaxWidth()
    val context = LocalContext.current
    Column(Modifier.fillMaxSize().padding(8.dp)) {
        Text(category, Modifier.padding(16.dp))
        when (category) {
            context.getString(R.string.clipboard) -> TextForm(m, onText, onValid)
            context.getString(R.string.url) -> UrlForm(m, onText, onValid)
            context.getString(R.string.email) -> EmailForm(m, onText, onValid)
            context.getString(R.string.apps) -> AppsForm(m, onText, onValid)
            context.getString(R.string.my_card) -> VCardForm(m, onText, onValid)
            context.getString(R.string.contact) -> ContactForm(m, onText, onValid)
            context.getString(R.string.phone) -> PhoneForm(m, country, { onCountryClick() }, onText, onValid)
            context.getString(R.string.sms) -> SmsForm(m, onText, onValid)
            context.getString(R.string.wifi) -> WifiForm(m, onText, onValid)
            else -> {}
        }
        Button({ onGenerate(qrText.value) }, m.padding(16.dp), enabled = enabled.value) {
            Text(stringResource(R.string.generate_qr_code))
        }
    }
}
