/*
 * Applies a color picked in the editor to one of three targets chosen by mode, then calls updateQr
 * with the editor's binding in every case.
 */
package app.lambdas2

import app.qrcode.export.ScannerUtils
import com.zenlatia.qrreader.activities.EditorActivity

/**
 * Color callbacks for [EditorActivity]: stores the picked color according to [mode] and
 * regenerates the QR.
 */
class EditorSettingListener(private val activity: EditorActivity, private val mode: Int) :
    Function1<Int, Unit> {
    override fun invoke(color: Int) {
        when (mode) {
            0 -> {
                activity.primaryColor = color
                activity.updateQr(activity.getBinding())
            }

            1 -> {
                activity.secondaryColor = color
                activity.updateQr(activity.getBinding())
            }

            else -> {
                // Any mode other than 0 or 1 writes the color into ScannerUtils instead of the
                // activity, so it is shared rather than kept per editor.
                ScannerUtils.qrColor = color
                activity.updateQr(activity.getBinding())
            }
        }
    }
}
