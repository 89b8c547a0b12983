package app.qrcode.export

/** The two permission groups the editor's save asks for (request code 14). */
object PermissionCallbacks {
    val onGranted: Array<String> get() = ScannerUtils.mediaPermissions
    val onDenied: Array<String> get() = ScannerUtils.storagePermissions
}
