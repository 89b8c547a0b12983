package app.store.flow

import android.content.Context
import androidx.datastore.preferences.preferencesDataStore

/** Holds the preferences data store for in-app purchases. */
class PurchaseStore(val context: Context) {
    /**
     * This name is the file kept on disk, so renaming it starts from empty preferences.
     */
    private val Context.dataStore by preferencesDataStore(name = "in_app_purchase")
}
