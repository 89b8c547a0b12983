package ads.layout

import android.content.Context
import android.net.Uri
import android.util.Log
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import com.zenlatia.qrreader.models.SettingsItems
/* out of the build until its classes exist
import crop.CropImageView
import image.ImageState
*/
import language.LabelPair
/* out of the build until its classes exist
import loader.ImageLoadCallback
import loader.LoadImageTask
*/
import app.ui3.SettingsLambda

/**
 * Three handlers share this class. Each secondary constructor fixes kind and fills the positional
 * slots, so state, payload, context and item mean different things per kind.
 */
internal class SettingsActionLambda private constructor(
    private val kind: Int,
    private val state: MutableState<*>,
    private val payload: Any?,
    private val context: Any?,
    private val item: Any?,
) : Function1<Any?, Unit> {

    /**
     * kind 0 holds expanded in state, selectedLanguage in payload, the stored code in context and
     * selectedLanguageSetter in item.
     */
    constructor(
        selectedCode: String,
        expanded: MutableState<Boolean>,
        selectedLanguage: MutableState<String>,
        selectedLanguageSetter: MutableState<Boolean>,
    ) : this(0, expanded, selectedLanguage, selectedCode, selectedLanguageSetter)

    /* out of the build until its classes exist
    /**
     * kind 1 holds the ImageState in payload, the uri in context and the loaded callback in item.
     */
    constructor(
        uri: Uri?,
        imageState: ImageState,
        state: MutableState<*>,
        onLoaded: () -> Unit,
    ) : this(1, state, imageState, uri, onLoaded)
    */

    /**
     * kind 2 holds the Context in payload and onThemeChanged in context, the reverse of the
     * parameter names.
     */
    constructor(
        onThemeChanged: SettingsLambda,
        context: Context,
        settingItem: SettingsItems,
        isDarkMode: MutableState<Boolean>,
    ) : this(2, isDarkMode, context, onThemeChanged, settingItem)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                // The list is rebuilt on every call. Its order is the display order, and each code
                // is the value saved when a row is chosen.
                val lazyListScope = value as LazyListScope
                val languages = ArrayList<LabelPair>()
                languages.add(LabelPair("United States", "en", "English", "US"))
                languages.add(LabelPair("South Africa", "af", "Afrikaans", "ZA"))
                languages.add(LabelPair("Saudi Arabia", "ar", "Arabic", "SA"))
                languages.add(LabelPair("Bangladesh", "bn", "Bengali", "BD"))
                languages.add(LabelPair("Czech Republic", "cs", "Czech", "CZ"))
                languages.add(LabelPair("Germany", "de", "German", "DE"))
                languages.add(LabelPair("Spain", "es", "Spanish", "ES"))
                languages.add(LabelPair("France", "fr", "French", "FR"))
                languages.add(LabelPair("India", "hi", "Hindi", "IN"))
                languages.add(LabelPair("Indonesia", "in", "Indonesian", "ID"))
                languages.add(LabelPair("Italy", "it", "Italian", "IT"))
                languages.add(LabelPair("Japan", "ja", "Japanese", "JP"))
                languages.add(LabelPair("Brazil", "pt", "Portuguese", "BR"))
                languages.add(LabelPair("Russia", "ru", "Russian", "RU"))
                languages.add(LabelPair("Turkey", "tr", "Turkish", "TR"))
                languages.add(LabelPair("China", "zh", "Chinese", "CN"))
                languages.add(LabelPair("Pakistan", "ur", "Urdu", "PK"))
                languages.add(LabelPair("India", "te", "Telugu", "IN"))
                languages.add(LabelPair("Vietnam", "vi", "Vietnamese", "VN"))
                languages.add(LabelPair("South Korea", "ko", "Korean", "KR"))
                languages.add(LabelPair("Thailand", "th", "Thai", "TH"))
                val listItem = LanguageListItem(
                    languages,
                    context as String,
                    state as MutableState<Boolean>,
                    payload as MutableState<String>,
                    item as MutableState<Boolean>,
                )
                // One LanguageListItem instance serves every row and picks its entry by index.
                lazyListScope.items(count = languages.size) { index ->
                    listItem(this, index, currentComposer, 0)
                }
            }
            /* out of the build until its classes exist
            1 -> {
                val view = value as CropImageView
                val uri = context as Uri?
                if (uri != null) {
                    Log.d("MyCropImageViewComposable", "Loading Image: $uri")
                    val onLoaded = ImageLoadCallback(payload as ImageState, state, item as () -> Unit, 12)
                    // The frame scale is set before the task is queued, so it is already applied
                    // when the task can run.
                    view.setInitialFrameScale(0.0f)
                    val task = LoadImageTask(view, uri, onLoaded, 4)
                    view.executor.submit(task)
                }
            }
            */
            else -> {
                val checked = value as Boolean
                val isDarkMode = state as MutableState<Boolean>
                val onThemeChanged = context as SettingsLambda
                val settingItem = item as SettingsItems

                // The state and the callback change before the preference write. apply() stores
                // asynchronously, so the UI does not wait on it.
                isDarkMode.value = checked
                onThemeChanged(checked)

                // Save preference
                val sharedPref = (payload as Context)
                    .getSharedPreferences("AppLockerPref", Context.MODE_PRIVATE)
                // Each settings row saves under its own prefKey, in the same preferences file that
                // holds the language code.
                sharedPref.edit().putBoolean(settingItem.prefKey, checked).apply()
            }
        }
    }
}
