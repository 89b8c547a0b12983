/*
 * Zero-arity lambda that reads the given activity's default view model provider factory each time
 * it is invoked.
 */
package app.lambdas2

import com.zenlatia.qrreader.activities.MainActivity
import kotlin.jvm.internal.Lambda

class MainViewModelFactoryProvider(@JvmField val activity: MainActivity) : Lambda<Any?>(0), Function0<Any?> {

    override fun invoke(): Any? = activity.defaultViewModelProviderFactory
}
