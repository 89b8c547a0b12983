package app.qrcode.export

import android.graphics.Bitmap
import java.io.OutputStream

/** Writes the bitmap as PNG to a gallery stream; kind 0 is the MediaStore path, 1 the Pictures file. */
class Node(private val bitmap: Bitmap, private val kind: Int) : (OutputStream) -> Unit {
    override fun invoke(stream: OutputStream) {
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream)
    }
}
