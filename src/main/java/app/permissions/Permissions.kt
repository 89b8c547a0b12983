package app.permissions

import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat

/** True when every permission of either set that applies here is held. */
fun hasPermissions(context: Context, permissions: Array<String>, permissions2: Array<String>): Boolean =
    (permissions + permissions2).all { ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED }

/** True when a permission request returned results and all were granted. */
fun granted(grantResults: IntArray): Boolean =
    grantResults.isNotEmpty() && grantResults.all { it == PackageManager.PERMISSION_GRANTED }
