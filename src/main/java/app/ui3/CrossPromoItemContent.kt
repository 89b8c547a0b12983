/*
 * Renders the promo card for the item at a given index and hands every card the same String
 * callback; an index outside sections throws.
 */
package app.ui3

import com.zenlatia.qrreader.UTM.crosspromo.api.retrofit.model.CrossPromoItem
import androidx.compose.runtime.Composable

class CrossPromoItemContent(private val sections: List<CrossPromoItem>, private val block: (String) -> Unit) {
    @Composable
    fun Content(index: Int) {
        promoCard(sections[index], block)
    }
}
