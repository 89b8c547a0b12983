// SHARED (owner H2): partial
package app.qrcode.export

import android.Manifest
import android.os.Build

/** App-wide helpers: permissions. */
object ScannerUtils {
    /** Reading images: READ_MEDIA_IMAGES from Android 13, external storage before. */
    @JvmField val mediaPermissions: Array<String> =
        if (Build.VERSION.SDK_INT >= 33) arrayOf(Manifest.permission.READ_MEDIA_IMAGES) else emptyArray()
    @JvmField val storagePermissions: Array<String> =
        if (Build.VERSION.SDK_INT < 33) arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE) else emptyArray()

    /** Saving images: MediaStore needs nothing from Android 10, storage writes before. */
    @JvmField val permissions: Array<String> = emptyArray()
    @JvmField val legacyPermissions: Array<String> =
        if (Build.VERSION.SDK_INT <= 28) arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE) else emptyArray()
}
