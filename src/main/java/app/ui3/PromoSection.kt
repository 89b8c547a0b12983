/*
 * Draws the cross-promotion block of the Settings list: a bold title over one clickable row per
 * promoted app. promoCard is an ordinary composable. settingsSection is called from code that
 * holds a composer object itself. It wraps its content in a composable lambda and invokes that
 * lambda directly with the composer that y0.d_2.real returns for the passed object.
 */
package app.ui3

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.lambdas2.ClickActionFunction
import app.resources.Color2
import com.skydoves.landscapist.ImageOptions
import com.skydoves.landscapist.glide.GlideImage
import com.zenlatia.qrreader.UTM.crosspromo.api.retrofit.model.CrossPromoItem

/** One promoted app: its icon and name; a tap hands its package name to [onClick]. */
@Composable
fun promoCard(item: CrossPromoItem, onClick: (String) -> Unit) {
    // clickable comes before padding, so the 6dp vertical padding is part of the touch area too.
    Row(
        Modifier.fillMaxWidth().clickable(onClick = ClickActionFunction(1, item, onClick)).padding(vertical = 6.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The image model is given as a lambda, so GlideImage reads the URL when it loads. The
        // title doubles as the image's content description.
        GlideImage(imageModel = { item.imageUrl }, modifier = Modifier.size(40.dp), imageOptions = ImageOptions(contentDescription = item.title))
        // A null title shows as empty text, not as the string "null".
        Text(item.title.orEmpty(), Modifier.padding(start = 12.dp), color = colorResource(Color2.black), fontSize = 15.sp)
    }
}

/** The "Try amazing apps" section of the Settings list: [title], then a card per app. */
fun settingsSection(title: String, items: List<CrossPromoItem>, onClick: (String) -> Unit, composer: Any, changed: Int) {
    // A composable lambda lets non-composable code enter composition through the cast below.
    val section: @Composable () -> Unit = {
        Column(Modifier.fillMaxWidth().padding(horizontal = 15.dp, vertical = 10.dp)) {
            Text(title, color = colorResource(Color2.black), fontSize = 16.sp, fontWeight = FontWeight.Bold)
            // An empty list leaves only the title.
            items.forEach { promoCard(it, onClick) }
        }
    }
    // Invokes the lambda as a (Composer, Int) function. The changed argument is ignored, and 0 is
    // passed in its place.
    @Suppress("UNCHECKED_CAST")
    (section as (Composer, Int) -> Unit).invoke(y0.d_2.real(composer), 0)
}
