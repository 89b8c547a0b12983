/*
 * Holds one Dialog with a loading layout, created on the first show and reused afterwards; dismiss
 * hides it but keeps it for the next show.
 */
package com.zenlatia.qrreader.adsClasses

import app.resources.Layout
import resources.R.style as Theme

import android.app.Activity
import android.app.Dialog
import android.view.LayoutInflater
import android.view.View

class DialogLoadingAd(var activity: Activity) {
    var dialog: Dialog? = null

    fun dismiss() {
        dialog?.dismiss()
    }

    fun show() {
        if (dialog == null){
            dialog = Dialog(activity,Theme.CustomDialogTheme)
            val view : View = LayoutInflater.from(activity).inflate(Layout.dialog_loading_ad,null)
            dialog?.setContentView(view)
        }
        dialog?.show()

    }
}
