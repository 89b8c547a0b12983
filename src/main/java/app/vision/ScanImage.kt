package app.vision

import android.graphics.Bitmap
import com.google.mlkit.vision.common.InputImage

/** The picture handed to the barcode scanner: an upright bitmap. */
fun ScanImage(bitmap: Bitmap): InputImage = InputImage.fromBitmap(bitmap, 0)
