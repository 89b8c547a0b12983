package app.lambdas2

import app.qrcode.export.ScannerUtils
import app.ui.holder.QrBitmapView
import com.zenlatia.qrreader.activities.EditorActivity

/** Background colour pick of the editor (kind 0): stores it, redraws the code, shows it behind. */
class ColorPickedAction(private val kind: Int, private val activity: EditorActivity, private val view: QrBitmapView) :
    (Int) -> Unit {
    override fun invoke(color: Int) {
        activity.changed = true
        ScannerUtils.qrBackgroundColor = color
        activity.updateQr(activity.getBinding())
        view.imageview.run { setImageDrawable(null); setBackgroundColor(color) }
    }
}
