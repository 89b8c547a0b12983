package app.resources

/** The drawables the scanner overlay draws (its pro badge and flash icon), as it names them. */
object ImageResources {
    @JvmField val icon_pro_home = Drawable2.icon_pro_home
    @JvmField val icon_flash = Drawable2.icon_flash
}
