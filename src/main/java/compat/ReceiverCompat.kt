/*
 * Registers a receiver through ContextCompat with RECEIVER_NOT_EXPORTED, so other apps cannot send
 * it broadcasts while system broadcasts still arrive.
 */
package compat

import android.content.BroadcastReceiver
import android.content.Context
import android.content.IntentFilter
import androidx.core.content.ContextCompat

/** ContextCompat.registerReceiver for a receiver of system broadcasts only. */
object ReceiverCompat {
    @JvmStatic
    fun register(context: Context, receiver: BroadcastReceiver, filter: IntentFilter) =
        ContextCompat.registerReceiver(context, receiver, filter, ContextCompat.RECEIVER_NOT_EXPORTED)
}
