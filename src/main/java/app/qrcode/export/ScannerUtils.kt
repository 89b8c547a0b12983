// SHARED (owner H2): partial
package app.qrcode.export

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities

object ScannerUtils {
    /** Whether the active network reaches the internet. */
    @JvmStatic
    fun isNetworkConnected(context: Context): Boolean {
        val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val caps = cm.getNetworkCapabilities(cm.activeNetwork) ?: return false
        return caps.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
    }
}
