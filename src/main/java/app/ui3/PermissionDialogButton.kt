package app.ui3

/** The button pressed in ScanFromGalleryActivity's gallery permission dialog. */
enum class PermissionDialogButton { POSITIVE, NEGATIVE, NEUTRAL }
