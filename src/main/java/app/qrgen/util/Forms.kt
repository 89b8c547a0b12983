/*
 * Builds the generate screen's Compose forms on one shared Fields composable. Fields keeps the
 * typed values and trims them, then asks the form's schemaOf lambda for a Schema. After each
 * composition it reports the encoded text and whether the form is valid. Each form decides which
 * fields are required by returning null. Phone and Wi-Fi add their own controls through extra and
 * read those in their lambdas.
 */
package app.qrgen.util

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.country.Country
import com.zenlatia.qrreader.models.schemas.App
import com.zenlatia.qrreader.models.schemas.Email
import com.zenlatia.qrreader.models.schemas.MeCard
import com.zenlatia.qrreader.models.schemas.Other
import com.zenlatia.qrreader.models.schemas.Phone
import com.zenlatia.qrreader.models.schemas.Schema
import com.zenlatia.qrreader.models.schemas.Sms
import com.zenlatia.qrreader.models.schemas.Url
import com.zenlatia.qrreader.models.schemas.VCard
import com.zenlatia.qrreader.models.schemas.Wifi

/*
 * The generate screen's forms. Each writes the encoded text of what is typed through onText and
 * whether the form is complete through onValid (the generate button is enabled by it).
 */

/** Text fields under [labels]; [schemaOf] turns their values into the schema, or null while a required one is empty. */
@Composable
private fun Fields(
    modifier: Modifier, labels: List<String>, onText: (String) -> Unit, onValid: (Boolean) -> Unit,
    extra: @Composable () -> Unit = {}, schemaOf: (List<String>) -> Schema?,
) {
    // One value per label, created once for this composition. Its size comes from the labels given
    // on the first call.
    val values = remember { mutableStateListOf(*Array(labels.size) { "" }) }
    Column(modifier.padding(horizontal = 16.dp)) {
        extra()
        labels.forEachIndexed { i, label ->
            OutlinedTextField(values[i], { values[i] = it }, Modifier.fillMaxWidth(), label = { Text(label) })
        }
    }
    // The schema is rebuilt on every recomposition from the trimmed values, so "  a " is read as
    // "a".
    val schema = schemaOf(values.map { it.trim() })
    // SideEffect reports only after a composition succeeds. Each recomposition pushes the current
    // text and validity, and an incomplete form gives "" and false.
    SideEffect {
        onText(schema?.toBarcodeText() ?: "")
        onValid(schema != null)
    }
}

/**
 * Turns an empty field into null, so ?.let makes that field required.
 */
private fun String.orNull() = ifEmpty { null }

@Composable
fun TextForm(modifier: Modifier, onText: (String) -> Unit, onValid: (Boolean) -> Unit) =
    Fields(modifier, listOf("Text"), onText, onValid) { v -> v[0].orNull()?.let { Other(it) } }

@Composable
fun UrlForm(modifier: Modifier, onText: (String) -> Unit, onValid: (Boolean) -> Unit) =
    Fields(modifier, listOf("URL"), onText, onValid) { v -> v[0].orNull()?.let { Url(it) } }

@Composable
fun EmailForm(modifier: Modifier, onText: (String) -> Unit, onValid: (Boolean) -> Unit) =
    Fields(modifier, listOf("Email", "Subject", "Message"), onText, onValid) { v ->
        v[0].orNull()?.let { Email(it, v[1], v[2]) }
    }

@Composable
fun AppsForm(modifier: Modifier, onText: (String) -> Unit, onValid: (Boolean) -> Unit) =
    Fields(modifier, listOf("Package name"), onText, onValid) { v -> v[0].orNull()?.let { App.fromPackage(it) } }

@Composable
fun VCardForm(modifier: Modifier, onText: (String) -> Unit, onValid: (Boolean) -> Unit) =
    Fields(
        modifier,
        listOf("Name", "Phone", "Email", "Company", "Job", "Address", "City", "State", "Zip", "Country", "Website", "Note"),
        onText, onValid,
    ) { v ->
        v[0].orNull()?.let {
            // Company and job are joined with ", " and empty parts are dropped. For example,
            // "Acme" with an empty job gives "Acme", and address parts "1 Main St", "", "CA", "",
            // "US" give "1 Main St, CA, US".
            MeCard(it, v[1], v[2], listOf(v[3], v[4]).filter(String::isNotEmpty).joinToString(", "),
                listOf(v[5], v[6], v[7], v[8], v[9]).filter(String::isNotEmpty).joinToString(", "), v[10], v[11])
        }
    }

/**
 * A name is required, plus a mobile number or an email. Since && binds tighter than ||, the name
 * "Ann" with only an email is valid and gives VCard(Ann, null, email, null, null).
 */
@Composable
fun ContactForm(modifier: Modifier, onText: (String) -> Unit, onValid: (Boolean) -> Unit) =
    Fields(modifier, listOf("Name", "Mobile", "Email", "Company", "Website"), onText, onValid) { v ->
        if (v[0].isEmpty() || v[1].isEmpty() && v[2].isEmpty()) null
        else VCard(v[0], v[1].orNull(), v[2].orNull(), v[3].orNull(), v[4].orNull())
    }

/**
 * The dial code is put directly before the typed number with no separator. Tapping the country
 * line passes the current country to onCountrySelected.
 */
@Composable
fun PhoneForm(
    modifier: Modifier, country: Country, onCountrySelected: (Country) -> Unit,
    onText: (String) -> Unit, onValid: (Boolean) -> Unit,
) = Fields(modifier, listOf("Phone"), onText, onValid, extra = {
    Text("${country.name} ${country.dialCode}", Modifier.clickable { onCountrySelected(country) }.padding(8.dp))
}) { v -> v[0].orNull()?.let { Phone(country.dialCode + it) } }

@Composable
fun SmsForm(modifier: Modifier, onText: (String) -> Unit, onValid: (Boolean) -> Unit) =
    Fields(modifier, listOf("Phone", "Message"), onText, onValid) { v -> v[0].orNull()?.let { Sms(it, v[1]) } }

/**
 * Each pair holds the label shown and the security value written into the Wifi schema.
 */
private val ENCRYPTIONS = listOf("None" to "nopass", "WEP" to "WEP", "WPA/WPA2" to "WPA")

@Composable
fun WifiForm(modifier: Modifier, onText: (String) -> Unit, onValid: (Boolean) -> Unit) {
    // A one-element state list, so a change recomposes the form. It starts at index 2, WPA/WPA2.
    val choice = remember { mutableStateListOf(2) }
    Fields(modifier, listOf("Network name", "Password"), onText, onValid, extra = {
        Row {
            ENCRYPTIONS.forEachIndexed { i, (label, _) ->
                RadioButton(choice[0] == i, { choice[0] = i })
                Text(label, Modifier.clickable { choice[0] = i }.padding(top = 12.dp, end = 8.dp))
            }
        }
    }) { v ->
        val open = choice[0] == 0
        // An open network (index 0) needs only a name and writes no password. WEP and WPA need
        // both a name and a password.
        if (v[0].isEmpty() || !open && v[1].isEmpty()) null
        else Wifi(ENCRYPTIONS[choice[0]].second, v[0], if (open) null else v[1], false)
    }
}
