/*
 * Follows the stored premium flag. It maps each DataStore preferences snapshot to the premium
 * key's value, using false when the key is unset, and passes every value to PremiumStateCollector.
 * DataStore's data flow doesn't complete, so invoke stays suspended until its coroutine is
 * cancelled.
 */
package app.qrcode.export

import app.qrcode.billing.InAppPurchaseHelper
import com.zenlatia.qrreader.utils.AppClass
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.map

internal class PremiumStateObserver(
    private val appClass: AppClass,
) : suspend (CoroutineScope) -> Unit {
    /** The form CoroutineLauncher's callers build it in (no continuation of its own). */
    constructor(appClass: AppClass, continuation: Continuation<*>?) : this(appClass)

    override suspend operator fun invoke(scope: CoroutineScope) {
        val helper = appClass.inAppPurchaseHelper
        val applicationContext = helper.context.applicationContext
        val dataStore = with(helper) { applicationContext.dataStore }
        dataStore.data
            .map { preferences -> preferences[InAppPurchaseHelper.PREMIUM_KEY] ?: false }
            .collect(PremiumStateCollector)
    }
}
