/*
 * Runs one of two click actions picked by arity, casting receiver and param to the types that
 * branch needs. Arity 0 opens a background colour picker for the editor's QR preview, and any
 * other arity hands a promo item's package name to a download callback.
 */
package app.lambdas2

import app.resources.StringKeys
import app.sheets.ColorBottomSheet
import app.ui.holder.QrBitmapView
import com.zenlatia.qrreader.UTM.crosspromo.api.retrofit.model.CrossPromoItem
import com.zenlatia.qrreader.activities.EditorActivity

internal class ClickActionFunction(private val arity: Int, private val receiver: Any, private val param: Any) : Function0<Unit> {


    override fun invoke() {
        when (this.arity) {
            0 -> {
                val activity = receiver as EditorActivity
                val imageView = param as QrBitmapView
                val title = activity.getActivity().resources.getString(StringKeys.background_color)
                val onColorPicked = ColorPickedAction(0, activity, imageView)
                ColorBottomSheet(title, onColorPicked).show(activity.supportFragmentManager, "BgColorBottomSheet")
            }

            else -> {
                val partnerApp = receiver as CrossPromoItem
                val onDownloadClicked = param as (String) -> Unit
                val packageName = partnerApp.packageName
                // A null package name skips the callback, so clicking that item does nothing.
                if (packageName != null) {
                    onDownloadClicked(packageName)
                }
            }
        }
    }
}
