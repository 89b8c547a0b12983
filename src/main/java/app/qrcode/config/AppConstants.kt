package app.qrcode.config

/** Constants of the export path. */
object AppConstants {
    /** Relative path of saved images: Pictures/QuikQR. */
    val galleryDirectory: String get() = app.util.galleryDirectory
}
