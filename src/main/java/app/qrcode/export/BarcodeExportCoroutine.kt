/*
 * Saves a barcode bitmap as a PNG in the device gallery and reports the outcome through a producer
 * channel. The file name joins the barcode's format, schema and date. On API 29 and up the file
 * goes through MediaStore, and on older versions it goes to the public Pictures folder. Success
 * sends one Unit and then closes the channel, while any exception closes the channel with that
 * exception.
 */
package app.qrcode.export

import android.content.Context
import android.graphics.Bitmap
import android.os.Build
import app.barcode.model.BarcodeCopy
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

internal class BarcodeExportCoroutine(
    private val barcode: BarcodeCopy,
    private val context: Context,
    private val bitmap: Bitmap,
) {
    suspend operator fun invoke(scope: ProducerScope<Unit>) {
        try {
            val fileName =
                "${barcode.format}_${barcode.schema}_${barcode.date}"
            when {
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q -> {
                    context.saveToMediaStore(
                        fileName, Node(bitmap, 0)
                    )
                }
                else -> {
                    context.saveToPictures(fileName, Node(bitmap, 1))
                }
            }
            scope.trySend(Unit)
            scope.close()
        } catch (e: Exception) {
            scope.close(e)
        }
        scope.awaitClose { }
    }
}
