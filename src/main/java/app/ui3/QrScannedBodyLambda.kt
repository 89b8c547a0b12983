/*
 * Builds the body of a scanned-result card inside a ConstraintLayoutScope. Each invocation writes
 * tracker and resets the scope, then lays out three things: a 50 dp image, an icon-and-title row
 * to its right and, when the barcode has formatted text, a clickable text block below that row.
 * The helpers hash is sampled before the reset and compared after the layout, and onHelpersChanged
 * is scheduled only when the two differ. labelModifier serves only as an anchor and is never
 * constrained here, so its position comes from outside this class.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.ui3

import android.graphics.Bitmap
import android.util.Log
import android.util.Patterns
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension
import androidx.constraintlayout.compose.ConstraintLayoutScope
import app.common.IconTitleRow
import com.zenlatia.qrreader.R
import com.zenlatia.qrreader.models.CreateQrListModel
import com.zenlatia.qrreader.models.ParsedBarcode
import com.skydoves.landscapist.glide.GlideImage

class QrScannedBodyLambda(
    val tracker: MutableState<Unit>,
    val scope: ConstraintLayoutScope,
    val onHelpersChanged: () -> Unit,
    val columnModifier: ConstrainedLayoutReference,
    val labelModifier: ConstrainedLayoutReference,
    val contentModifier: ConstrainedLayoutReference,
    val model: CreateQrListModel,
    val barcode: ParsedBarcode?,
    val isFromScanner: Boolean,
    val isCreated: Boolean,
    val bitmap: Bitmap,
    val imageSource: String,
    val textModifier: ConstrainedLayoutReference,
    val onTextLink: (Boolean) -> Unit,
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        // Assigned first on every pass, so each composition of this content also writes tracker,
        // even when nothing else changes.
        tracker.value = Unit
        // Sampled before reset so that the previous pass's value is still available for the
        // comparison at the end.
        val previousHelpersHashCode = scope.helpersHashCode
        scope.reset()
        with(scope) {
            Box(
                modifier = Modifier.constrainAs(columnModifier) {
                    top.linkTo(labelModifier.top)
                    start.linkTo(parent.start)
                }
            ) {
                // When neither from the scanner nor created, a non-empty imageSource is used as the image,
                // otherwise the bitmap. A failed load draws nothing.
                if (!isFromScanner && !isCreated) {
                    GlideImage(
                        imageModel = { imageSource.ifEmpty { bitmap } },
                        modifier = Modifier.size(50.dp),
                        failure = {}
                    )
                } else {
                    // Scanner and created results always show the bitmap and, unlike the other
                    // branch, pass no failure slot.
                    GlideImage(
                        imageModel = { bitmap },
                        modifier = Modifier.size(50.dp)
                    )
                    Log.d("QRScannedScreen", "qrBitmap: $bitmap")
                }
            }
            IconTitleRow(
                Modifier
                    .fillMaxWidth()
                    .constrainAs(contentModifier) {
                        top.linkTo(columnModifier.top)
                        start.linkTo(columnModifier.end)
                    },
                model.title,
                Modifier
                    .wrapContentWidth()
                    .padding(start = 6.dp),
                model.icon,
                Modifier.size(45.dp),
                colorResource(R.color.black)
            )
            // isBlank is checked before trim, so text made only of spaces never reaches the
            // matcher.
            val urlText = barcode?.formattedText
            // A URL entry, or scanned text that is a valid web address.
            var isUrl = model.title == stringResource(R.string.url) ||
                (urlText != null && !urlText.isBlank() && Patterns.WEB_URL.matcher(urlText.trim()).matches())
            val formattedText = barcode?.formattedText
            if (formattedText != null) {
                // Removes every occurrence of the label, not only a leading one; for example,
                // "Text : hello" becomes "hello".
                val s = formattedText.replace("Text : ", "")
                val fontFamily = FontFamily(Font(R.font.roboto_regular))
                val context = LocalContext.current
                val density = LocalDensity.current
                // Converts the dimension from pixels back to a density-independent number and
                // reuses it as sp. For example, 28 px at density 2.0 gives 14.sp, and the user's
                // font scale is then applied on top.
                val fontSize =
                    (context.resources.getDimension(R.dimen.default_text_size_small2) / density.density).sp
                // The click reports isUrl as computed in this pass, so a title equal to the URL
                // string counts as a link even when the text does not match the pattern.
                Text(
                    text = s,
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickable { onTextLink(isUrl) }
                        .constrainAs(textModifier) {
                            top.linkTo(contentModifier.bottom)
                            start.linkTo(columnModifier.end)
                            end.linkTo(parent.end)
                            // Width spans from the image's end to the parent's end, so long text
                            // wraps inside that space.
                            width = Dimension.fillToConstraints
                        },
                    fontSize = fontSize,
                    fontFamily = fontFamily
                )
            }
        }
        // Helpers changed during this pass: request a new measurement.
        if (scope.helpersHashCode != previousHelpersHashCode) {
            // onHelpersChanged is itself the effect, so it is called with no arguments once the
            // pass is applied.
            SideEffect(onHelpersChanged)
        }
    }
}
