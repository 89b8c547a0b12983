/*
 * Builds the language screen as a constraintHost whose content is QrContentScreen. It passes the
 * stored language code, the context, a callback to onContinue and four remembered states that keep
 * their values across recompositions.
 */
package app.screens

import ads.layout.QrContentScreen
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import app.shared.constraintHost

/**
 * The language screen: the stored language is preselected, and onContinue gets the chosen code
 * when Done is pressed.
 */
@Composable
fun languageScreen(onContinue: (String) -> Any?) {
    val context = LocalContext.current
    val selectedCode = remember {
        // The code is read once, when the screen enters composition. A missing key gives the empty
        // default, and ?: "" turns a null from getString into "" as well.
        context.getSharedPreferences("AppLockerPref", 0).getString("SELECTED_LANGUAGE_CODE", "") ?: ""
    }
    // The screen starts out expanded. The selected language starts empty and both flags start
    // false.
    val expanded = remember { mutableStateOf(true) }
    val selectedLanguage = remember { mutableStateOf("") }
    val showAnimation = remember { mutableStateOf(false) }
    val adState = remember { mutableStateOf(false) }
    // The lambda drops onContinue's result, so the content gets a (String) -> Unit callback.
    val onLanguageSelected: (String) -> Unit = { onContinue(it) }
    constraintHost(Modifier.fillMaxSize()) { tracker, scope, onHelpersChanged ->
        QrContentScreen(
            tracker, scope, onHelpersChanged, selectedCode, context, onLanguageSelected,
            expanded, selectedLanguage, showAnimation, adState
        ).invoke(currentComposer, 0)
    }
}
