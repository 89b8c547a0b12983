package G0

/** The scanner overlay's zoom controls, under the short name its ConstraintLayout content uses. */
typealias d_2 = app.ui3.ZoomControlsContent
