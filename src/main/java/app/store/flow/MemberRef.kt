package app.store.flow

import app.qrcode.billing.InAppPurchaseHelper

/** The boolean preference that BooleanPreferenceWriter writes and FlowMapper reads: the premium flag of the purchase store. */
object MemberRef {
    val enabled = InAppPurchaseHelper.PREMIUM_KEY
}
