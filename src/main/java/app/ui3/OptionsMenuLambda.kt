/*
 * Row-menu callback that opens a bottom sheet of options for the tapped barcode. When invoked, it
 * reads the Context held in contextRef to fetch the more-options title. It wraps onClick in a
 * MenuOptionClickHandler whose case matches its own, then shows the sheet on fragmentManager under
 * the tag "MenuBottomSheet". The option the user picks then reaches onClick through that handler.
 */
package app.ui3

import android.content.Context
import androidx.fragment.app.FragmentManager
import app.barcode.model.BarcodeCopy
import app.resources.StringKeys
import app.sheets.MenuBottomSheet
import com.zenlatia.qrreader.models.CreateQrListModel
import kotlin.jvm.internal.Ref

class OptionsMenuLambda(
    private val contextRef: Ref.ObjectRef<Context?>,
    private val fragmentManager: FragmentManager,
    private val onClick: (BarcodeCopy, MenuOption, Int, String) -> Unit,
    private val caseId: Int,

    ) : Function3<BarcodeCopy, Int, CreateQrListModel, Unit> {
    /**
     * The Int and CreateQrListModel arguments are ignored, and only barcode is passed on.
     * contextRef.element must hold a Context by the time this runs, because the cast fails on
     * null.
     */
    override fun invoke(barcode: BarcodeCopy, i: Int, model: CreateQrListModel) {
        when (caseId) {
            0 -> {
                MenuBottomSheet(
                    (contextRef.element as Context).resources.getString(StringKeys.more_options),

                    MenuOptionClickHandler(
                        onClick,
                        barcode,
                        0
                    )
                ).show(fragmentManager, "MenuBottomSheet")
            }

            1 -> {
                MenuBottomSheet(
                    (contextRef.element as Context).resources.getString(StringKeys.more_options),

                    MenuOptionClickHandler(
                        onClick,
                        barcode,
                        1
                    )

                ).show(fragmentManager, "MenuBottomSheet")
            }

            else -> {
                // Any caseId other than 0 or 1 maps to handler case 2, which reports the item as
                // "scanned".
                MenuBottomSheet(
                    (contextRef.element as Context).resources.getString(StringKeys.more_options),
                    MenuOptionClickHandler(
                        onClick,
                        barcode,
                        2
                    )
                ).show(fragmentManager, "MenuBottomSheet")
            }
        }

    }
}
