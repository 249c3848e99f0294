package com.selrivo.user.modules.userprofile.ui

import android.app.Activity
import android.app.ProgressDialog

/**
 * One blocking progress dialog with a message at a time; show replaces any that is open.
 */
@Suppress("DEPRECATION")
object ProgressViewUtil {
    private var dialog: ProgressDialog? = null

    fun show(activity: Activity, message: String) {
        dismiss()
        dialog = ProgressDialog.show(activity, null, message, true, false)
    }

    fun dismiss() {
        dialog?.dismiss()
        dialog = null
    }
}
