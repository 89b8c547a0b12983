package app.qrcode.export

import android.media.MediaScannerConnection
import android.net.Uri
import android.util.Log

/** Logs the media scan of a saved image. */
class ScanCompletedListener : MediaScannerConnection.OnScanCompletedListener {
    override fun onScanCompleted(path: String?, uri: Uri?) {
        Log.d("saveToPictures", "scanned $path -> $uri")
    }
}
