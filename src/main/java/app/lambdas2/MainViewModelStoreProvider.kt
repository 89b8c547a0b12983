/*
 * Zero-arity lambda whose index picks whether the activity's view model store or its default
 * creation extras is returned.
 */
package app.lambdas2

import com.zenlatia.qrreader.activities.MainActivity
import kotlin.jvm.internal.Lambda

class MainViewModelStoreProvider(
    @JvmField val activity: MainActivity,
    @JvmField val index: Int,
) : Lambda<Any?>(0), Function0<Any?> {

    /**
     * Indexes 0 and 2 give the store; 1 and every other value, negatives included, give the
     * extras.
     */
    override fun invoke(): Any? = when (index) {
        0 -> activity.viewModelStore
        1 -> activity.defaultViewModelCreationExtras
        2 -> activity.viewModelStore
        else -> activity.defaultViewModelCreationExtras
    }
}
