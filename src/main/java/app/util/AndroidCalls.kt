/*
 * Each function moves an extension's receiver into the first parameter and forwards the call as it
 * is.
 */
package app.util

import android.app.Activity
import android.app.Dialog
import android.content.Context

/** The helpers of AndroidUtils.kt in the call forms the screens use. */
fun showToast(context: Context, message: String) = context.showToast(message)

fun openUrl(activity: Activity, url: String) = activity.openUrl(url)

fun showDialogSafely(dialog: Dialog, activity: Activity) = dialog.showDialogSafely(activity)

fun dismissSafely(dialog: Dialog, activity: Activity) = dialog.dismissSafely(activity)

/**
 * This calls the same dismissSafely as dismissSafely above, so the two behave identically.
 */
fun dismissDialog(dialog: Dialog, activity: Activity) = dialog.dismissSafely(activity)

/**
 * The two-argument call resolves to the top-level createLoadingDialog(activity, message), not back
 * to this one-argument extension.
 */
fun androidx.fragment.app.FragmentActivity.createLoadingDialog(message: String): Dialog = createLoadingDialog(this, message)

fun shareImage(activity: Activity, text: String, uri: android.net.Uri) = activity.shareImage(text, uri)
