package app.dialogs

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.skydoves.landscapist.glide.GlideImage
import com.zenlatia.qrreader.R
import com.zenlatia.qrreader.api.Product

/**
 * "View details" dialog of the scan result: image, name, code, ingredients and nutri-score of the
 * Open Food Facts product, or "not found" when there is none. Called from lowered code with its composer.
 */
object ProductDetailsDialog {
    @Suppress("UNCHECKED_CAST")
    fun show(code: String, product: Product?, onDismiss: () -> Unit, composer: Composer, changed: Int) {
        val content: @Composable () -> Unit = {
            AlertDialog(
                onDismissRequest = onDismiss,
                confirmButton = { TextButton(onClick = onDismiss) { Text(stringResource(R.string.close)) } },
                title = { Text(product?.product_name ?: stringResource(R.string.product_not_found)) },
                text = {
                    Column {
                        product?.image_url?.let { url ->
                            GlideImage(imageModel = { url }, modifier = Modifier.fillMaxWidth().height(160.dp))
                        }
                        Text(stringResource(R.string.code) + ": " + code)
                        product?.ingredients_text?.let { Text(stringResource(R.string.ingredients) + ": " + it) }
                        product?.nutriscore_grade?.let { Text(stringResource(R.string.nutri_score) + ": " + it.uppercase()) }
                    }
                },
            )
        }
        (content as (Composer, Int) -> Unit).invoke(composer, 0)
    }

    /** The same, with the wrapped composer of the compiled UI. */
    fun show(code: String, product: Product?, onDismiss: () -> Unit, composer: y0.p_2, changed: Int) =
        show(code, product, onDismiss, composer.z, changed)
}
