package app.lambdas2

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.os.BatteryManager
import android.os.Handler
import android.telephony.TelephonyManager
import android.util.Log
import androidx.localbroadcastmanager.content.LocalBroadcastManager
/* out of the build until its classes exist
import app.core2.ConnectivityChecker
import app.core2.Logging
*/
import app.dispatch.SwitchRunnable
/* out of the build until its classes exist
import app.util.wrapper.HandlerHolder
import app.util.wrapper.HandlerOwner
*/
import app.util.wrapper.ScheduledTask
/* out of the build until its classes exist
import app.work.DelayedTask
*/
import com.zenlatia.qrreader.activities.MainActivity
import com.zenlatia.qrreader.activities.SplashActivity
/* out of the build until its classes exist
import events.Dispatcher
import helpers.IntentHandler
import network.BuildVersion
import network.NetworkStateListener
import network.TelephonyCallbackImpl
import sync.SyncWorker
import tasks.ReceiverTask
*/
import java.util.concurrent.Executors

/**
 * One receiver whose behaviour is picked by caseIndex. target must have the type each case casts
 * it to, or onReceive throws ClassCastException.
 */
class ActionReceiver(
    @JvmField val target: Any,
    @JvmField val caseIndex: Int,
) : BroadcastReceiver() {
    override fun onReceive(
        context: Context,
        intent: Intent?,
    ) {
        when (caseIndex) {
            /* out of the build until its classes exist
            7 -> {
                // intent is assumed non-null here, so a null intent throws before the connectivity
                // check.
                Logging.logger.debug("onReceive() action=%s ", intent!!.action)
                val activeNetworkInfo =
                    (context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).activeNetworkInfo
                // Work is queued only while a connected network is reported; missing network info
                // skips it. Each matching broadcast creates a new single-thread executor.
                if (activeNetworkInfo != null && activeNetworkInfo.isConnected()) {
                    Executors.newSingleThreadExecutor().execute(
                        DelayedTask(this, 20),
                    )
                }
            }

            5 -> {
                (target as SyncWorker).runSync()
            }

            6 -> {
                // A null intent is ignored rather than handed on.
                if (intent != null) {
                    (target as IntentHandler).handleIntent(intent)
                }
            }

            4 -> {
                val action = intent!!.getAction()
                if (Intent.ACTION_BATTERY_CHANGED == action) {
                    // A missing extra yields -1, which the check below also treats as not plugged
                    // in. The result is posted to the target's handler, so it is handled on that
                    // handler's thread.
                    val plugged = intent.getIntExtra(BatteryManager.EXTRA_PLUGGED, -1)
                    // true while the device is not plugged in
                    val result = (plugged <= 0)
                    ((target as HandlerOwner).handler as Handler).post(
                        ReceiverTask(4, this, result),
                    )
                }
            }

            3 -> {
                val holder = target as HandlerHolder
                holder.handler.post(ScheduledTask(holder, 0))
            }

            // Codes: 0 unreadable, 1 not connected, 2 Wi-Fi or IWLAN, 3 GPRS/EDGE, 4 other 3G-era
            // mobile types, 5 LTE or WiMAX, 6 unlisted mobile subtype, 7 Ethernet, 8 any other
            // type, 9 NR.
            2 -> {
                // Maps the active network to a connection type code; 0 when it cannot be read
                val networkState =
                    (context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?).let { connectivityManager ->
                        if (connectivityManager == null) {
                            return@let 0
                        }

                        val info: NetworkInfo?
                        try {
                            // This call can throw SecurityException without network-state
                            // permission. It is reported as 0 instead of ending the receiver with
                            // an exception.
                            info = connectivityManager.getActiveNetworkInfo()
                        } catch (e: SecurityException) {
                            return@let 0
                        }

                        if ((info == null) || !info.isConnected()) {
                            return@let 1
                        } else {
                            return@let when (info.getType()) {
                                ConnectivityManager.TYPE_WIFI -> {
                                    2
                                }

                                ConnectivityManager.TYPE_WIMAX -> {
                                    5
                                }

                                ConnectivityManager.TYPE_MOBILE,
                                ConnectivityManager.TYPE_MOBILE_DUN,
                                ConnectivityManager.TYPE_MOBILE_HIPRI,
                                -> {
                                    when (info.getSubtype()) {
                                        TelephonyManager.NETWORK_TYPE_GPRS,
                                        TelephonyManager.NETWORK_TYPE_EDGE,
                                        -> return@let 3

                                        TelephonyManager.NETWORK_TYPE_UMTS,
                                        TelephonyManager.NETWORK_TYPE_CDMA,
                                        TelephonyManager.NETWORK_TYPE_EVDO_0,
                                        TelephonyManager.NETWORK_TYPE_EVDO_A,
                                        TelephonyManager.NETWORK_TYPE_1xRTT,
                                        TelephonyManager.NETWORK_TYPE_HSDPA,
                                        TelephonyManager.NETWORK_TYPE_HSUPA,
                                        TelephonyManager.NETWORK_TYPE_HSPA,
                                        TelephonyManager.NETWORK_TYPE_IDEN,
                                        TelephonyManager.NETWORK_TYPE_EVDO_B,
                                        TelephonyManager.NETWORK_TYPE_EHRPD,
                                        TelephonyManager.NETWORK_TYPE_HSPAP,
                                        TelephonyManager.NETWORK_TYPE_TD_SCDMA,
                                        -> return@let 4

                                        TelephonyManager.NETWORK_TYPE_LTE,
                                        -> return@let 5

                                        TelephonyManager.NETWORK_TYPE_IWLAN,
                                        -> return@let 2

                                        // NR counts as 9 only on API 29 and above; below that it
                                        // is reported as unknown (0).
                                        TelephonyManager.NETWORK_TYPE_NR,
                                        -> return@let (if (BuildVersion.sdkInt >= 29)
                                            9
                                        else
                                            0)

                                        else -> return@let 6
                                    }
                                }

                                ConnectivityManager.TYPE_ETHERNET -> {
                                    7
                                }

                                else -> {
                                    8
                                }
                            }
                        }
                    }

                val sdkInt = BuildVersion.sdkInt
                val listener = target as NetworkStateListener
                // On API 31 and above, a result of 5 is not passed straight to the listener. The
                // listener goes to a TelephonyCallbackImpl registered on the main executor
                // instead.
                val fixApi31Networks =
                    (sdkInt >= 31 && networkState == 5)

                if (fixApi31Networks) {
                    try {
                        val telephonyManager = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
                        val telephonyCallback =
                            TelephonyCallbackImpl(listener)
                        telephonyManager.registerTelephonyCallback(context.mainExecutor, telephonyCallback)
                        telephonyManager.unregisterTelephonyCallback(telephonyCallback)
                    } catch (e: RuntimeException) {
                        // If registering or unregistering throws, the listener falls back to the
                        // plain code 5.
                        NetworkStateListener.notifyKind(listener, 5)
                    }
                } else {
                    NetworkStateListener.notifyKind(listener, networkState)
                }
            }
            */

            1 -> {
                val activity = target as SplashActivity
                // The receiver unregisters itself first, so later broadcasts no longer reach it.
                // The UI work then runs on the activity's UI thread.
                LocalBroadcastManager.getInstance(activity).unregisterReceiver(
                    this,
                )
                Log.d("receivedAdInitialized", "Got message:")
                activity.runOnUiThread(
                    SwitchRunnable(15, context, activity),
                )
            }

            0 -> {
                val activity = target as MainActivity
                LocalBroadcastManager.getInstance(activity).unregisterReceiver(
                    this,
                )
                Log.d("receivedAdInitialized", "Got message:")
                activity.runOnUiThread(
                    SwitchRunnable(11, context, activity),
                )
            }

            else -> {
                /* out of the build until its classes exist
                // This skips the sticky broadcast replayed at registration. Dispatch runs only for
                // broadcasts delivered after the receiver was registered.
                if (!isInitialStickyBroadcast) {
                    val dispatcher = target as Dispatcher
                    dispatcher.dispatch()
                }
                */
            }
        }
    }

    /* out of the build until its classes exist
    /**
     * Convenience constructor that fixes caseIndex to 7, the connectivity case.
     */
    constructor(checker: ConnectivityChecker) : this(checker, 7)
    */
}
