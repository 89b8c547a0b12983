package com.zenlatia.qrreader.adsClasses.remoteConfig

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import app.functions.MultiActionFunction

/**
 * Registered by AppClass when it starts offline: once a network is connected again it runs
 * [onConnected] and then [onReconnect] with true (MultiActionFunction 15: remote config is fetched again).
 */
class InternetConnectivityReceiver(
    private val onConnected: () -> Unit,
    private val onReconnect: ((Any?) -> Any?)? = MultiActionFunction(15),
) : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        @Suppress("DEPRECATION")
        if (manager.activeNetworkInfo?.isConnected == true) {
            onConnected()
            onReconnect?.invoke(true)
        }
    }
}
