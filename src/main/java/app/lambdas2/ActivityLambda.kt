/*
 * Packs three actions on one GenerateQrActivity into a single callable: kind 0 returns the
 * activity, 1 returns the chosen scan format, and any other kind finishes it.
 */
package app.lambdas2

import app.scan.ScanSettings
import com.zenlatia.qrreader.activities.GenerateQrActivity

class ActivityLambda(val activity: GenerateQrActivity, val kind: Int) : () -> Any? {
    override fun invoke(): Any? {
        return when (kind) {
            0 -> activity
            // A null intent, an absent extra or an out-of-range index such as -1 all fall back to
            // QR_CODE.
            1 -> (activity.intent?.getIntExtra(
                "BARCODE_FORMAT_KEY",
                -1
            ) ?: -1).let { format ->
                ScanSettings.values().getOrNull(format)
                    ?: ScanSettings.QR_CODE
            }
            else -> activity.finish()
        }
    }
}
