// SHARED (owner H5): partial
package app.purchase

import android.content.Context

/** Holder of the app's billing connection (AppClass.preferencesManager); the billing members are H5's job. */
class PurchaseManager(val context: Context)
