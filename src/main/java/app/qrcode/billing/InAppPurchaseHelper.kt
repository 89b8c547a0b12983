package app.qrcode.billing

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.preferencesDataStore

/** One DataStore per file and process. */
private val Context.purchaseDataStore: DataStore<Preferences> by preferencesDataStore(name = "in_app_purchase")

/** The DataStore in_app_purchase that keeps the premium state across starts. */
class InAppPurchaseHelper(val context: Context) {
    val Context.dataStore: DataStore<Preferences> get() = purchaseDataStore

    companion object {
        @JvmField
        val PREMIUM_KEY = booleanPreferencesKey("is_premium")
    }
}
