/*
 * Both kinds pass the activity's ViewModelStore, default creation extras and Koin scope, and
 * differ only in the class requested.
 */
package app.lambdas2

import app.scan.PresetViewModel
import app.scan.ScanViewModel
import com.zenlatia.qrreader.activities.QRScannedActivity
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel

/**
 * Resolves the screen's view models through Koin: kind 0 the scan view model, any other kind the preset one.
 */
@OptIn(org.koin.core.annotation.KoinInternalApi::class)
class ScannedViewModelProvider(val activity: QRScannedActivity, val kind: Int) : () -> Any {

    override fun invoke(): Any {
        when (kind) {
            0 -> {
                val viewModelStore = activity.viewModelStore
                val defaultViewModelCreationExtras = activity.defaultViewModelCreationExtras
                val scope = activity.getKoinScope()
                // The nulls are the key, qualifier and parameters; with no key, the store's
                // default keying by class applies, so repeat calls return the instance already
                // held for this activity.
                return resolveViewModel(ScanViewModel::class, viewModelStore, null, defaultViewModelCreationExtras, null, scope, null)
            }
            else -> {
                val viewModelStore = activity.viewModelStore
                val defaultViewModelCreationExtras = activity.defaultViewModelCreationExtras
                val scope = activity.getKoinScope()
                return resolveViewModel(PresetViewModel::class, viewModelStore, null, defaultViewModelCreationExtras, null, scope, null)
            }
        }
    }
}
