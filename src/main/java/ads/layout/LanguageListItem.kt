/*
 * Draws the lazy-list row at index from languages and marks it selected when its code equals
 * selectedLanguage. Its tap action is a kind-1 LanguageActionLambda that selects and saves that
 * language.
 */
package ads.layout

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import components.DateComposable
import language.LabelPair

public class LanguageListItem  constructor(
    private val languages: ArrayList<LabelPair>,
    private val selectedCode: String,
    private val expanded: MutableState<Boolean>,
    private val selectedLanguage: MutableState<String>,
    private val selectedLanguageSetter: MutableState<Boolean>
) : Function4<LazyItemScope, Int, Composer, Int, Unit> {

    override operator fun invoke(
        item: LazyItemScope,
        index: Int,
        composer: Composer,
        changed: Int,
    ) {
        val item = languages[index]
        // Preselect the stored language once, while the initial selection is pending
        if (expanded.value)
        {
            // For example, with selectedCode "de" the row at index 5 sets the selection to "de"
            // and clears expanded. Later rows and recompositions then skip this check.
            if (selectedCode == item.code)
            {
                selectedLanguage.value = item.code
                expanded.value = false
            }
        }
        DateComposable.show(item,
            selectedLanguage.value == item.code,
            LanguageActionLambda(
                item, selectedLanguageSetter, expanded, selectedLanguage, 1
            ), composer, 8
        )
    }
}
