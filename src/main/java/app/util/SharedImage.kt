package app.util

import android.app.Activity

/** [Activity.hasSharedImage] in the call form the logo pick uses. */
fun hasSharedImage(activity: Activity): Boolean = activity.hasSharedImage()
