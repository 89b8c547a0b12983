package app.ui3

import androidx.compose.runtime.MutableState
import com.zenlatia.qrreader.models.ParsedBarcode

/** Closes the product dialog of the result screen. */
class DismissDialogLambda(@JvmField val showDialog: MutableState<Boolean>, @JvmField val kind: Int) : () -> Unit {
    override fun invoke() {
        showDialog.value = false
    }
}

/** "View details": opens the product dialog once there is a parsed code to show. */
class DialogClickLambda(@JvmField val kind: Int, @JvmField val barcode: ParsedBarcode?, @JvmField val showDialog: MutableState<Boolean>) : () -> Unit {
    override fun invoke() {
        if (barcode != null) showDialog.value = true
    }
}
