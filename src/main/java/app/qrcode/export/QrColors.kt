package app.qrcode.export

import android.graphics.Color

/** Colours the styled QR renderer paints with. */
object QrColors {
    @JvmField
    var foreground: Int = Color.BLACK

    @JvmField
    var background: Int = Color.WHITE
}
