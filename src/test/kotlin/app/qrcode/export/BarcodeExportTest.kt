/*
 * Exercises barcode image export under Robolectric with a plain Application. One test encodes a QR
 * bitmap for a URL code, runs BarcodeExportCoroutine inside a callbackFlow and waits for its first
 * value. It then expects MediaStore to hold one image that decodes to a width of 1024 pixels. The
 * other test saves the encoded bitmap with BarcodeImageUtils.saveImage and checks both the
 * returned content URI and the cached file it points to.
 */
package app.qrcode.export

import android.graphics.BitmapFactory
import android.provider.MediaStore
import androidx.test.core.app.ApplicationProvider
import app.barcode.model.BarcodeCopy
import com.google.zxing.BarcodeFormat
import com.zenlatia.qrreader.models.schemas.BarcodeSchema
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import com.zenlatia.qrreader.models.ParsedBarcode
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class BarcodeExportTest {
    @Test
    fun savesCodeImageAsPngThroughMediaStore() {
        val context = ApplicationProvider.getApplicationContext<android.app.Application>()
        val barcode = BarcodeCopy(text = "https://example.org", formattedText = "https://example.org",
            format = BarcodeFormat.QR_CODE, schema = BarcodeSchema.URL, date = 42L)
        val bitmap = BarcodeImageUtils.encodeBarcodeBitmap(barcode)
        assertNotNull(bitmap)
        // runBlocking returns only once first() has received a value sent through the scope passed
        // to invoke, so the MediaStore queries below see the finished write.
        runBlocking { callbackFlow { BarcodeExportCoroutine(barcode, context, bitmap!!).invoke(this) }.first() }
        val cursor = context.contentResolver.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, null, null, null, null)
        assertEquals(1, cursor!!.count)
        val png = context.contentResolver.openInputStream(MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
        assertEquals(1024, BitmapFactory.decodeStream(png).width)
    }

    @Test
    fun sharedImageIsCachedBehindTheFileProvider() {
        val context = ApplicationProvider.getApplicationContext<android.app.Application>()
        val barcode = BarcodeCopy(text = "hello", formattedText = "hello",
            format = BarcodeFormat.QR_CODE, schema = BarcodeSchema.OTHER, date = 7L)
        val uri = BarcodeImageUtils.saveImage(context, BarcodeImageUtils.encodeBarcodeBitmap(barcode)!!, ParsedBarcode(barcode))
        // The file name joins format, schema and date: QR_CODE, OTHER and 7 give
        // QR_CODE_OTHER_7.png, served under the package name plus ".provider".
        assertEquals("content://${context.packageName}.provider/images/QR_CODE_OTHER_7.png", uri.toString())
        // The same name must exist as a non-empty file under cacheDir/images.
        assertTrue(java.io.File(context.cacheDir, "images/QR_CODE_OTHER_7.png").length() > 0)
    }
}
