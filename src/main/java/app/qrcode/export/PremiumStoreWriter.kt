/*
 * Stores the given premium flag under the premium key in the same DataStore that
 * PremiumStateObserver reads, so that observer receives the new value. A null flag writes nothing.
 * edit suspends until the change is persisted, and a failed write propagates out of invoke.
 */
package app.qrcode.export

import androidx.datastore.preferences.core.edit
import app.qrcode.billing.InAppPurchaseHelper
import com.zenlatia.qrreader.utils.AppClass
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

internal class PremiumStoreWriter(
    private val premium: Boolean?,
    private val appClass: AppClass,
) : suspend (CoroutineScope) -> Unit {
    /** The form MultiCaseFunction builds it in (no continuation of its own). */
    constructor(premium: Boolean?, appClass: AppClass, continuation: Continuation<*>?) : this(premium, appClass)

    override suspend operator fun invoke(scope: CoroutineScope) {
        premium?.let { isPremium ->
            val helper = appClass.inAppPurchaseHelper
            val applicationContext = helper.context.applicationContext
            val dataStore = with(helper) { applicationContext.dataStore }
            dataStore.edit { preferences ->
                preferences[InAppPurchaseHelper.PREMIUM_KEY] = isPremium
            }
        }
    }
}
