package app.gallery

/** The gallery screen's callbacks (ScanFromGalleryActivity's result and top-bar handlers). */
typealias GalleryCallback = app.lambdas2.ScanResultHandler
