package app.history.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import app.scan.ScanViewModel

/** Gets the fragment's ScanViewModel from the store that [ownerProducer] names (the host activity's). */
class ViewModelbaseFragments(private val fragment: Fragment, private val ownerProducer: () -> Any) {
    fun value(): ScanViewModel =
        ViewModelProvider(ownerProducer() as ViewModelStoreOwner)[ScanViewModel::class.java]
}
