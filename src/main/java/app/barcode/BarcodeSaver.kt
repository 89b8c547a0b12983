package app.barcode

import android.content.Context
import android.content.Intent
import android.net.Uri
import app.barcode.model.BarcodeCopy

/** Opens the result screen (QRScannedActivity) for a saved code. */
object BarcodeSaver {
    private const val RESULT_SCREEN = "com.zenlatia.qrreader.activities.QRScannedActivity"

    /** A code the camera scanner just saved. */
    @JvmStatic
    fun save(context: Context, barcode: BarcodeCopy, isFromScanner: Boolean) =
        openResult(context, barcode, isFromScanner = isFromScanner)

    /**
     * [imageUri] is the picture the code came with (handed on as the IS_EDITED text). The class
     * is named by string because the result screen is outside this package's build.
     */
    @JvmStatic
    fun openResult(
        context: Context,
        barcode: BarcodeCopy,
        isFromScanner: Boolean = false,
        isFromGallery: Boolean = false,
        isCreated: Boolean = false,
        imageUri: Uri? = null,
    ) {
        val intent = Intent().setClassName(context, RESULT_SCREEN)
            .putExtra("BARCODE_KEY", barcode)
            .putExtra("IS_FROM_SCANNER", isFromScanner)
            .putExtra("IS_FROM_GALLERY", isFromGallery)
            .putExtra("IS_CREATED", isCreated)
        if (imageUri != null) intent.putExtra("IS_EDITED", imageUri.toString())
        if (context !is android.app.Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }

    /** Java callers' form: bit i of [mask] set means argument i takes its default. */
    @JvmStatic
    fun openResult(
        context: Context, barcode: BarcodeCopy, isFromScanner: Boolean, isFromGallery: Boolean, isCreated: Boolean,
        imageUri: Uri?, mask: Int,
    ) = openResult(
        context, barcode,
        isFromScanner && mask and 4 == 0, isFromGallery && mask and 8 == 0, isCreated && mask and 16 == 0,
        if (mask and 32 == 0) imageUri else null,
    )
}
