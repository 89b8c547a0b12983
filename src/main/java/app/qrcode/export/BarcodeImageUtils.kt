/*
 * Builds barcode bitmaps and writes bitmaps to storage. encodeBarcodeBitmap turns an encoder's bit
 * matrix into black-on-transparent pixels. renderQrBitmap draws a QR code cell by cell in a chosen
 * shape, leaves the three finder corners empty, then paints them with drawFinderShape in a chosen
 * frame style. cacheBitmapUri writes a PNG into app cache and returns a FileProvider URI for it.
 * saveToMediaStore and saveToPictures create a gallery file and hand its stream to a Node to fill,
 * split by API level.
 */
package app.qrcode.export

import android.content.ContentValues
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import androidx.core.content.FileProvider
import app.qrcode.config.AppConstants
import app.barcode.model.BarcodeCopy
import app.qrcode.encoding.BarcodeSaver
import com.google.zxing.EncodeHintType
import com.google.zxing.WriterException
import com.google.zxing.common.BitMatrix
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel
import com.google.zxing.qrcode.encoder.Encoder
import com.zenlatia.qrreader.models.ParsedBarcode
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.util.EnumMap
import kotlin.math.cos
import kotlin.math.sin

/**
 * Draws one finder pattern in three layers: a filled outer shape, a hole in the background color
 * and a center in the foreground color, with size split into sevenths. For size 210 the hole sits
 * at offset 30 with side 150, and the center sits at offset 60 with side 90. The outer shape uses
 * whatever color the paint holds on entry. The paint is left set to foreground, which
 * renderQrBitmap's following calls rely on. For the outer shape, styles 0 and 1 give a square, 2
 * and 3 a square with 20-pixel rounded corners, and 4 a circle; every style except 4 keeps a
 * square hole.
 */
fun Canvas.drawFinderShape(
    paint: Paint,
    x: Int,
    y: Int,
    size: Int,
    frameStyle: Int,
) {
    // Integer division rounds down when size is not a multiple of 7. For size 200 the hole is 142
    // wide at offset 28, which leaves rings of 28 and 30 pixels.
    val innerSize = size * 5 / 7
    val innerOffset = size / 7

    // Outer frame
    when (frameStyle) {
        0, 1 -> {
            // Square frame
            drawRect(x.toFloat(), y.toFloat(), (x + size).toFloat(), (y + size).toFloat(), paint)
            paint.color = QrColors.background
            drawRect(
                (x + innerOffset).toFloat(),
                (y + innerOffset).toFloat(),
                (x + innerOffset + innerSize).toFloat(),
                (y + innerOffset + innerSize).toFloat(),
                paint
            )
        }

        2, 3 -> {
            // Rounded frame
            drawRoundRect(
                RectF(x.toFloat(), y.toFloat(), (x + size).toFloat(), (y + size).toFloat()),
                20f, 20f, paint
            )
            paint.color = QrColors.background
            drawRect(
                (x + innerOffset).toFloat(),
                (y + innerOffset).toFloat(),
                (x + innerOffset + innerSize).toFloat(),
                (y + innerOffset + innerSize).toFloat(),
                paint
            )
        }

        4 -> {
            // Circle frame
            drawOval(RectF(x.toFloat(), y.toFloat(), (x + size).toFloat(), (y + size).toFloat()), paint)
            paint.color = QrColors.background
            drawOval(
                RectF(
                    (x + innerOffset).toFloat(),
                    (y + innerOffset).toFloat(),
                    (x + innerOffset + innerSize).toFloat(),
                    (y + innerOffset + innerSize).toFloat()
                ), paint
            )
        }

        5 -> {
            // Frame with rounded top-left and bottom-right corners
            val radii = floatArrayOf(20f, 20f, 0f, 0f, 20f, 20f, 0f, 0f)
            val path = Path()
            path.addRoundRect(
                RectF(x.toFloat(), y.toFloat(), (x + size).toFloat(), (y + size).toFloat()),
                radii, Path.Direction.CW
            )
            drawPath(path, paint)
            paint.color = QrColors.background
            drawRect(
                (x + innerOffset).toFloat(),
                (y + innerOffset).toFloat(),
                (x + innerOffset + innerSize).toFloat(),
                (y + innerOffset + innerSize).toFloat(),
                paint
            )
        }
    }

    // Inner dot
    paint.color = QrColors.foreground
    val dotSize = size * 3 / 7
    val dotOffset = size * 2 / 7
    // The center is a square for styles 0 and 1, a circle for 3 and 4, and a square with 20-pixel
    // rounded corners for 2 and 5. A style outside 0 to 5 draws neither frame nor center.
    when (frameStyle) {
        0, 1 -> {
            drawRect(
                (x + dotOffset).toFloat(),
                (y + dotOffset).toFloat(),
                (x + dotOffset + dotSize).toFloat(),
                (y + dotOffset + dotSize).toFloat(),
                paint
            )
        }

        2, 3, 4, 5 -> {
            if (frameStyle == 3 || frameStyle == 4) {
                drawOval(
                    RectF(
                        (x + dotOffset).toFloat(),
                        (y + dotOffset).toFloat(),
                        (x + dotOffset + dotSize).toFloat(),
                        (y + dotOffset + dotSize).toFloat()
                    ), paint
                )
            } else {
                val path = Path()
                path.addRoundRect(
                    RectF(
                        (x + dotOffset).toFloat(),
                        (y + dotOffset).toFloat(),
                        (x + dotOffset + dotSize).toFloat(),
                        (y + dotOffset + dotSize).toFloat()
                    ),
                    20f, 20f, Path.Direction.CW
                )
                drawPath(path, paint)
            }
        }
    }
}

/**
 * Encodes the barcode's text in its own format at a requested 1024 by 1024, using UTF-8 and no
 * quiet zone. Error correction is added only when the barcode sets a level. Any failure, including
 * exceptions rethrown or wrapped by the inner catch, ends in the outer catch and yields null.
 */
fun encodeBarcodeBitmap(barcode: BarcodeCopy): Bitmap? {
    return try {
        val dataString = barcode.text
        val barcodeFormat = barcode.format
        val errorCorrectionLevelValue = barcode.errorCorrectionLevel
        val encodingHints = mutableMapOf<EncodeHintType, Any>().apply {
            put(EncodeHintType.CHARACTER_SET, "utf-8")
            put(EncodeHintType.MARGIN, 0)
            if (errorCorrectionLevelValue != null) {
                put(EncodeHintType.ERROR_CORRECTION, errorCorrectionLevelValue)
            }
        }

        val bitMatrix: BitMatrix = try {
            BarcodeSaver(22).encode(dataString, barcodeFormat, 1024, 1024, encodingHints)
        } catch (e: WriterException) {
            throw e
        } catch (e: Exception) {
            throw WriterException(e)
        }

        // The bitmap takes the matrix's own dimensions rather than the requested 1024.
        val width = bitMatrix.width
        val height = bitMatrix.height

        // The buffer is row-major, so pixel (x, y) sits at y * width + x; in a 1024-wide matrix,
        // (3, 2) is index 2051. Set bits become opaque black and clear bits become transparent.
        val pixels = IntArray(width * height)

        for (y in 0 until height) {
            val offsetY = y * width
            for (x in 0 until width) {
                pixels[offsetY + x] = if (bitMatrix.get(x, y)) android.graphics.Color.BLACK else android.graphics.Color.TRANSPARENT
            }
        }

        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height)
        bitmap
    } catch (e: Exception) {
        null
    }
}

/**
 * Draws url as a QR code at error correction level H on a fixed 1024 by 1024 bitmap. qrStyle picks
 * the data module shape and frameStyle picks the finder shape. A qrStyle outside 0 to 5 leaves the
 * data modules undrawn.
 */
fun renderQrBitmap(qrStyle: Int, frameStyle: Int, url: String): Bitmap {
    val hints = EnumMap<EncodeHintType, Any>(EncodeHintType::class.java)
    hints[EncodeHintType.CHARACTER_SET] = "UTF-8"
    val qrCode = Encoder.encode(url, ErrorCorrectionLevel.H, hints)

    val size = 1024
    val margin = 4

    val bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888)
    val canvas = Canvas(bitmap)
    val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.FILL
        color = QrColors.foreground
    }
    val matrix = qrCode.matrix

    // The 4-module margin on each side only shrinks the cell size, and the code is then centered.
    // For a 25-module code, width is 33 and cellSize is 1024 / 33 = 31. offsetX is then (1024 -
    // 775) / 2 = 124, and dotSize is 21, so each module fills the top-left 21 pixels of its
    // 31-pixel cell.
    val width = matrix.width + margin * 2
    val height = matrix.height + margin * 2
    val imgWidth = maxOf(size, width)
    val imgHeight = maxOf(size, height)
    val cellSize = minOf(imgWidth / width, imgHeight / height)
    val offsetX = (imgWidth - matrix.width * cellSize) / 2
    val offsetY = (imgHeight - matrix.height * cellSize) / 2
    val dotSize = (cellSize * 0.7f).toInt()

    // Draw QR code dots based on style
    for (y in 0 until matrix.height) {
        val top = cellSize * y + offsetY
        for (x in 0 until matrix.width) {
            val left = cellSize * x + offsetX
            // Skip the finder pattern areas in three corners
            val isDot = matrix.get(x, y).toInt() == 1 &&
                    (x > 7 || y > 7) &&
                    (x < matrix.width - 7 || y > 7) &&
                    (x > 7 || y < matrix.height - 7)

            // isDot is false for light modules and for the three finder regions: the top-left 8 by
            // 8 block, the top 8 rows from column width - 7, and the left 8 columns from row
            // height - 7. For a 25-module code, the top-right exclusion covers columns 18 to 24.
            if (isDot) {
                paint.color = QrColors.foreground
                when (qrStyle) {

                    0 -> { // Squares
                        canvas.drawRect(
                            left.toFloat(),
                            top.toFloat(),
                            (left + dotSize).toFloat(),
                            (top + dotSize).toFloat(),
                            paint
                        )
                    }

                    1 -> { // Dots
                        canvas.drawOval(
                            RectF(
                                left.toFloat(), top.toFloat(),
                                (left + dotSize).toFloat(), (top + dotSize).toFloat()
                            ), paint
                        )
                    }

                    2 -> { // Star
                        val path = Path()
                        val halfSize = dotSize / 2
                        val centerX = left + halfSize.toFloat()
                        val centerY = top + halfSize.toFloat()
                        val outerRadius = halfSize.toDouble()
                        val innerRadius = 0.8 * outerRadius
                        // Ten points alternate between the outer radius and 0.8 of it, starting
                        // straight up at -π/2 and stepping by π/5.
                        for (i in 0 until 5) {
                            val angle1 = (i * 2) * (Math.PI / 5) - Math.PI / 2
                            val x1 = (cos(angle1) * outerRadius + centerX).toFloat()
                            val y1 = (sin(angle1) * outerRadius + centerY).toFloat()
                            val angle2 = (i * 2 + 1) * (Math.PI / 5) - Math.PI / 2
                            val x2 = (cos(angle2) * innerRadius + centerX).toFloat()
                            val y2 = (sin(angle2) * innerRadius + centerY).toFloat()
                            if (i == 0) path.moveTo(x1, y1) else path.lineTo(x1, y1)
                            path.lineTo(x2, y2)
                        }
                        path.close()
                        canvas.drawPath(path, paint)
                    }

                    // Draws the same square as style 0.
                    3 -> { // Squares
                        canvas.drawRect(
                            left.toFloat(),
                            top.toFloat(),
                            (left + dotSize).toFloat(),
                            (top + dotSize).toFloat(),
                            paint
                        )
                    }

                    4 -> { // Diamond
                        val halfSize = dotSize / 2
                        val centerX = (left + halfSize).toFloat()
                        val centerY = (halfSize + top).toFloat()
                        val path = Path()
                        // The radius dotSize / 1.6 is larger than half the dot, so the diamond
                        // reaches past the dot box. For dotSize 21, a radius of 13 around a center
                        // 10 pixels in gives points from 3 pixels before the cell's left edge to
                        // 23 pixels into the cell.
                        val radius = (dotSize / 1.6).toInt().toFloat()
                        path.moveTo(centerX - radius, centerY)
                        path.lineTo(centerX, centerY - radius)
                        path.lineTo(centerX + radius, centerY)
                        path.lineTo(centerX, centerY + radius)
                        path.close()
                        canvas.drawPath(path, paint)
                    }

                    5 -> { // Pentagon
                        val path = Path()
                        val halfSize = dotSize / 2
                        val centerX = (left + halfSize).toFloat()
                        val centerY = (top + halfSize).toFloat()
                        // The five vertices lie on a circle of radius halfSize and start at angle
                        // 0, so one corner points right rather than up as in the star.
                        for (i in 0 until 5) {
                            val radius = halfSize.toFloat()
                            val angle = (i * (2 * Math.PI / 5)).toFloat().toDouble()
                            val px = cos(angle).toFloat() * radius + centerX
                            val py = radius * sin(angle).toFloat() + centerY
                            if (i == 0) path.moveTo(px, py) else path.lineTo(px, py)
                        }
                        path.close()
                        canvas.drawPath(path, paint)
                    }

                    else -> {
                    }
                }
            }
        }
    }

    // Draw finder patterns in the frame style
    val finderSize = cellSize * 7
    // Each finder pattern is 7 cells wide. They are placed at the top-left, at column width - 7 on
    // the top edge, and at row height - 7 on the left edge, covering the modules skipped above.
    canvas.drawFinderShape(paint, offsetX, offsetY, finderSize, frameStyle)
    canvas.drawFinderShape(
        paint,
        (matrix.width - 7) * cellSize + offsetX, offsetY, finderSize, frameStyle
    )
    canvas.drawFinderShape(
        paint,
        offsetX, (matrix.height - 7) * cellSize + offsetY, finderSize, frameStyle
    )

    return bitmap
}

/**
 * Writes the bitmap as a PNG into an images folder under the app cache and returns a content URI
 * from the FileProvider with authority packageName.provider. Because the name joins format, schema
 * and date, saving the same barcode again overwrites the earlier file. Returns null when the
 * folder can't be made or any step throws, including getUriForFile when no provider with that
 * authority covers the path.
 */
fun Context.cacheBitmapUri(bitmap: Bitmap, barcode: ParsedBarcode): Uri? {
    return try {
        // Create cache directory
        val cachePath = File(cacheDir, "images")
        if (!cachePath.exists()) {
            cachePath.mkdirs()
        }
        // Checked again because mkdirs reports failure through its return value rather than by
        // throwing.
        if (cachePath.exists()) {
            val imageFile = File(
                cachePath,
                "${barcode.format}_${barcode.schema}_${barcode.date}.png"
            )

            // Write bitmap to file
            val stream = FileOutputStream(imageFile)
            try {
                // PNG is lossless, so the quality value of 100 has no effect on the output.
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream)
                stream.flush()
            } finally {
                stream.close()
            }

            // Get URI using FileProvider
            FileProvider.getUriForFile(this, "$packageName.provider", imageFile)

        } else null
    } catch (e: Exception) {
        null
    }
}

/**
 * Saves a bitmap to the device's gallery using MediaStore API (for API 29+)
 */
@Throws(IOException::class)
fun Context.saveToMediaStore(fileName: String, node: Node) {
    // Without a resolver, the function returns without writing anything or throwing.
    val resolver = contentResolver ?: return
    val contentValues = ContentValues().apply {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            put(MediaStore.MediaColumns.TITLE, fileName)
            put(MediaStore.MediaColumns.DISPLAY_NAME, fileName)
            put(MediaStore.MediaColumns.MIME_TYPE, "image/png")
            // DATE_ADDED is stored in seconds, so the millisecond clock is divided by 1000.
            put(MediaStore.MediaColumns.DATE_ADDED, System.currentTimeMillis() / 1000)
            put(MediaStore.MediaColumns.RELATIVE_PATH, AppConstants.galleryDirectory)
        }
    }

    // If insert or openOutputStream returns null, nothing is written and no error is raised.
    val uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues)
    uri?.let {
        resolver.openOutputStream(it)?.let { outputStream ->
            try {
                // node receives the stream to fill. The stream is closed even if node throws, and
                // that exception still reaches the caller.
                node.invoke(outputStream)
                outputStream.flush()
            } finally {
                outputStream.close()
            }
        }
    }
}

/**
 * Saves a bitmap to the device's gallery directly using file system (for API < 29)
 */
@Throws(IOException::class)
fun Context.saveToPictures(fileName: String, node: Node) {
    val path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
    val folder =
        "$path${File.separator}QuikQR"
    val folderDir = File(folder)
    // mkdir creates only the last folder level, so the public Pictures folder must already exist;
    // otherwise FileOutputStream throws.
    if (!folderDir.exists()) folderDir.mkdir()
    // An existing file with the same name is overwritten.
    val savedFile = File(folderDir.absolutePath, "$fileName.png")
    val stream = FileOutputStream(savedFile)
    try {
        node.invoke(stream)
        stream.flush()
    } finally {
        stream.close()
    }
    // Asks the media scanner to index the new file so it appears in the gallery. The scan runs
    // asynchronously and reports to ScanCompletedListener.
    MediaScannerConnection.scanFile(this, arrayOf(savedFile.toString()), null, ScanCompletedListener())
}
