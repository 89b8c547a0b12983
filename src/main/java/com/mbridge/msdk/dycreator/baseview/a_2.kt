/*
 * Stores a composite key hash in the composer's current slot, then records a node change that runs
 * the given block on the current UI node with value.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PARAMETER_TYPE")
@file:OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)

package com.mbridge.msdk.dycreator.baseview

import androidx.compose.runtime.Composer
import androidx.compose.ui.node.ComposeUiNode

/** R8 outline (placed under an SDK's package) of Updater.set(compositeKeyHash, SetCompositeKeyHash). */
object a_2 {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun m(hash: Int, composer: Any, value: Int, block: Any) {
        val c = y0.d_2.real(composer)
        c.updateRememberedValue(hash)
        // apply only records the change; the block runs on the node when the composer applies its
        // changes, not at this call.
        c.apply(value, block as ComposeUiNode.(Int) -> Unit)
    }
}
