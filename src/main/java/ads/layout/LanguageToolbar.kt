package ads.layout

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import app.shared.constraintHost

/** Title of the language screen with its Done icon; Done with no language raises showError. */
@Composable
fun LanguageToolbar(
    onContinue: (String) -> Unit,
    expanded: MutableState<Boolean>,
    selectedLanguage: MutableState<*>,
    showError: MutableState<Boolean>,
) {
    @Suppress("UNCHECKED_CAST")
    constraintHost(Modifier.fillMaxSize()) { tracker, scope, onHelpersChanged ->
        SettingsRowContent(tracker, scope, onHelpersChanged, onContinue, expanded, selectedLanguage as MutableState<String>, showError)()
    }
}

/** The language rows; picking one stores its code in selectedLanguage and clears the error. */
@Suppress("UNCHECKED_CAST")
fun LazyListScope.languageItems(
    selectedCode: String,
    expanded: MutableState<Boolean>,
    selectedLanguage: MutableState<*>,
    showError: MutableState<Boolean>,
) {
    SettingsActionLambda(selectedCode, expanded, selectedLanguage as MutableState<String>, showError).invoke(this)
}
