package app.qrcode.export

import app.ads.AdGate
import app.premium.PremiumState
import kotlinx.coroutines.flow.FlowCollector

/** Hands each stored premium value to PremiumState and AdGate. */
internal object PremiumStateCollector : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        PremiumState.setPremium(value)
        AdGate.setPremium(value)
    }
}
