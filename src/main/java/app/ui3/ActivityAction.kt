package app.ui3

import android.content.Context
import android.content.Intent
import androidx.compose.runtime.MutableState
import androidx.fragment.app.FragmentActivity
import app.scan.ScanSettings
import com.zenlatia.qrreader.activities.GenerateQrActivity

/** Click of the QR generator's get-started button (kind 1): opens GenerateQrActivity on the category that [state] holds, in QR format. */
class ActivityAction(
    @JvmField val activity: FragmentActivity,
    @JvmField val context: Context,
    @JvmField val state: MutableState<Any?>,
    @JvmField val kind: Int,
) : () -> Any? {
    override fun invoke(): Any? {
        activity.startActivity(
            Intent(context, GenerateQrActivity::class.java)
                .putExtra("category", state.value?.toString())
                .putExtra("BARCODE_FORMAT_KEY", ScanSettings.QR_CODE.ordinal)
        )
        return Unit
    }
}
