package app.result

import android.graphics.Bitmap
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.ColorPainter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.lifecycle.Observer
import app.scan.ScanResult
import app.scan.ScanSuccess
import app.scan.ScanViewModel
import app.shared.constraintHost
import app.ui3.QrResultContent
import app.ui3.FormattedTextLaunchCoroutine
import app.ui3.QrScannedContentLambda
import app.ui3.ResultItemClickAction
import com.zenlatia.qrreader.R
import com.zenlatia.qrreader.models.CreateQrListModel
import com.zenlatia.qrreader.models.ParsedBarcode
import kotlinx.coroutines.CoroutineScope

/**
 * QRScannedActivity's screen (ComposeScreenLambda kind 2): the lowered QrResultScreen, whose
 * restart lambda is QrResultContent.
 */
@Composable
fun ScanResultContent(
    viewModel: ScanViewModel, model: CreateQrListModel, isFromScanner: Boolean, isFromGallery: Boolean,
    isCreated: Boolean, source: String?, barcode: ParsedBarcode?, bitmap: Bitmap?, isFavorite: Boolean,
    onAction: (Any?) -> Any?,
) = QrResultScreen(
    viewModel, model, isFromScanner, isFromGallery, isCreated, source, barcode, bitmap, isFavorite, onAction,
    currentComposer, 0, 0,
)

/** The screen in a restart group; on recomposition QrResultContent runs it again with the same arguments. */
@Suppress("UNCHECKED_CAST")
fun QrResultScreen(
    viewModel: ScanViewModel, model: CreateQrListModel?, isFromScanner: Boolean, isFromGallery: Boolean,
    isCreated: Boolean, source: String?, barcode: ParsedBarcode?, bitmap: Bitmap?, isFavorite: Boolean,
    onAction: ((Any?) -> Any?)?, composer: Composer, changed: Int, changed1: Int,
) {
    val c = composer.startRestartGroup(-1184339651)
    val body: @Composable () -> Unit = {
        ResultScreenBody(viewModel, model!!, isFromScanner, isFromGallery, isCreated, source, barcode, bitmap, isFavorite, onAction!!)
    }
    (body as (Composer, Int) -> Unit).invoke(c, 0)
    c.endRestartGroup()?.updateScope(
        QrResultContent(viewModel, model, isFromScanner, isFromGallery, isCreated, source, barcode, bitmap, isFavorite, onAction, changed, changed1)
    )
}

/**
 * Asks the view model for the product behind the code (FormattedTextLaunchCoroutine) and
 * lays out QrScannedContentLambda with what it has: the code's kind, text and image, its action
 * buttons, and the product once it arrives.
 */
@Composable
private fun ResultScreenBody(
    viewModel: ScanViewModel, model: CreateQrListModel, isFromScanner: Boolean, isFromGallery: Boolean,
    isCreated: Boolean, source: String?, barcode: ParsedBarcode?, bitmap: Bitmap?, isFavorite: Boolean,
    onAction: (Any?) -> Any?,
) {
    val result = remember { mutableStateOf<ScanResult?>(viewModel.product.value) }
    DisposableEffect(viewModel) {
        val observer = Observer<ScanResult?> { result.value = it }
        viewModel.product.observeForever(observer)
        onDispose { viewModel.product.removeObserver(observer) }
    }
    @Suppress("UNCHECKED_CAST")
    LaunchedEffect(barcode, block = FormattedTextLaunchCoroutine(barcode, viewModel, null) as suspend CoroutineScope.() -> Unit)
    if (barcode == null) return
    val context = LocalContext.current
    // The code image is drawn once it has been encoded; until then an empty one holds its place.
    val image = bitmap ?: remember { Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888) }
    val background = ColorPainter(colorResource(R.color.color_primary_dark))
    // The toolbar's back and favourite send their click ids; the sheet's buttons send the control itself.
    val forward = { a: Any? -> if (a is Int) ResultItemClickAction(a, onAction).invoke() else onAction(a); Unit }
    constraintHost(Modifier.fillMaxSize()) { tracker, scope, onHelpersChanged ->
        QrScannedContentLambda(
            tracker, scope, onHelpersChanged, background, forward, isFavorite, (result.value as? ScanSuccess)?.product,
            barcode, model, isFromScanner, isFromGallery, context, isCreated, image, source ?: "",
        ).invoke()
    }
}
