package app.ui3

import android.content.Context
import androidx.fragment.app.FragmentManager
import app.barcode.model.BarcodeCopy
import kotlin.jvm.internal.Ref

/** The menu action of a barcode list row: OptionsMenuLambda's options sheet, case [mode]. */
@Suppress("UNCHECKED_CAST")
fun BarcodeClickAction(contextRef: Ref.ObjectRef<*>, host: FragmentManager, onOption: Function4<*, *, *, *, *>, mode: Int) =
    OptionsMenuLambda(contextRef as Ref.ObjectRef<Context?>, host, onOption as (BarcodeCopy, MenuOption, Int, String) -> Unit, mode)
