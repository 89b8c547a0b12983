package app.image

import android.content.ContentResolver
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.webkit.MimeTypeMap
import app.qrgen.util.QrComposeEncoder
import java.io.Closeable
import okhttp3.Headers

/** Returns `true` if the [Uri] is an `android_asset` file. */
internal fun isAndroidAsset(uri: Uri): Boolean {
    return uri.scheme == ContentResolver.SCHEME_FILE &&
        uri.pathSegments.firstOrNull() == "android_asset"
}
/** Silently close this [Closeable]. */
internal inline fun Closeable.closeQuietly() {
    try {
        close()
    } catch (e: RuntimeException) {
        // Unchecked exceptions still propagate; only checked exceptions thrown by close() are
        // swallowed.
        throw e
    } catch (_: Exception) {}
}
/** Resolve this dimension into a concrete pixel [Int] for the given [scale]. */
internal fun QrComposeEncoder.resolveDimension(scale: SizeBound): Int {
    return when (this) {
        is PixelSize -> pixels
        else -> when (scale) {
            // A dimension that is not a PixelSize resolves to the extreme of the Int range for the
            // requested bound.
            SizeBound.MIN -> Int.MIN_VALUE
            SizeBound.MAX -> Int.MAX_VALUE
        }
    }
}
/**
 * Get the MIME type of the file with extension in the given path, or `null` if it cannot be determined.
 */
internal fun MimeTypeMap.getMimeType(url: String?): String? {
    if (url.isNullOrBlank()) return null
    // The fragment is cut first, then the query, so "a/b.png?x=1#top" becomes "a/b.png".
    val name = url.substringBefore('#').substringBefore('?')
    // Taking the last path segment first keeps dots in folder names out of the extension; a name
    // with no dot yields "".
    val extension = name.substringAfterLast('/').substringAfterLast('.', missingDelimiterValue = "")
    return getMimeTypeFromExtension(extension)
}
internal object ImageUtils {
    /**
     * HARDWARE bitmaps need API 26 or later; older devices get ARGB_8888.
     */
    val defaultBitmapConfig: Bitmap.Config =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) Bitmap.Config.HARDWARE else Bitmap.Config.ARGB_8888
    val defaultHeaders: Headers = Headers.Builder().build()
}
