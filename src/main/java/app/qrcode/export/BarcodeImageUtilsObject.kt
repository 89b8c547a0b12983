package app.qrcode.export

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import app.barcode.model.BarcodeCopy
import com.zenlatia.qrreader.models.ParsedBarcode

/** The export functions of BarcodeImageUtils.kt as its callers name them. */
object BarcodeImageUtils {
    fun encodeBarcodeBitmap(barcode: BarcodeCopy): Bitmap? = app.qrcode.export.encodeBarcodeBitmap(barcode)

    fun renderQrBitmap(qrStyle: Int, frameStyle: Int, url: String): Bitmap =
        app.qrcode.export.renderQrBitmap(qrStyle, frameStyle, url)

    fun cacheBitmapUri(context: Context, bitmap: Bitmap, barcode: ParsedBarcode): Uri? =
        context.cacheBitmapUri(bitmap, barcode)

    /** Caches the image for sharing and hands back its content uri. */
    fun saveImage(context: Context, bitmap: Bitmap, barcode: ParsedBarcode): Uri? =
        context.cacheBitmapUri(bitmap, barcode)
}
