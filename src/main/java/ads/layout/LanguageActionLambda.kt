/*
 * Runs one of three click actions chosen by kind, casting four untyped constructor slots back to
 * the types that branch needs. Kind 0 checks the language choice before continuing. Kind 1 applies
 * and stores a tapped language. Any other kind forwards a barcode row's menu click. Slots filled
 * in the wrong order fail their cast at click time, not at construction.
 */
package ads.layout

import android.content.Context
import android.util.Log
import androidx.compose.runtime.MutableState
import app.barcode.model.BarcodeCopy
import com.zenlatia.qrreader.models.CreateQrListModel
import com.zenlatia.qrreader.utils.AppClass
import language.LabelPair

internal class LanguageActionLambda(
    private val callback: Any?,
    private val stateA: Any?,
    private val stateB: Any?,
    private val stateC: Any?,
    private val kind: Int,
) : Function0<Unit> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        when (kind) {
            0 -> {
                val expanded = stateA as MutableState<Boolean>
                val selectedLanguage = stateB as MutableState<String>
                val showError = stateC as MutableState<Boolean>
                val onContinue = callback as (String) -> Unit

                Log.d("selectedLanguageCode", "LanguageScreen: ${expanded.value}")

                // An empty selection raises showError instead of calling onContinue, so onContinue
                // is reached here only with a non-empty code.
                if (selectedLanguage.value == "") {
                    showError.value = true

                } else {
                    onContinue(selectedLanguage.value)
                }
            }
            1 -> {
                val expanded = stateA as MutableState<Boolean>
                val expandedState = stateB as MutableState<Boolean>
                val selectedLanguage = stateC as MutableState<String>
                val item = callback as LabelPair

                // LanguageListItem passes its pending-preselection flag as stateB. Clearing it
                // stops the stored code from overriding this tap when the list recomposes.
                expanded.value = false
                expandedState.value = false
                selectedLanguage.value = item.code

                val selectedLanguageCode = item.code
                val context = AppClass.appContext
                // With no application context the selection still changes on screen but is not
                // saved.
                if (context != null) {
                    val sharedPref = context.getSharedPreferences("AppLockerPref", Context.MODE_PRIVATE)

                    sharedPref.edit()
                        .putString("SELECTED_LANGUAGE_CODE", selectedLanguageCode)
                        .apply()
                }
            }
            else -> {
                val barCodeFull = stateA as BarcodeCopy
                val barCodeEntity = stateC as CreateQrListModel
                val onClick = callback as (BarcodeCopy, Int?, CreateQrListModel) -> Unit

                // stateB carries the row's icon resource, which may be null, hence the cast to
                // Int?.
                onClick(barCodeFull, stateB as Int?, barCodeEntity)
            }
        }
    }
}
