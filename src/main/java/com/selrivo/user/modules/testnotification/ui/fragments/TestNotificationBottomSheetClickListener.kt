/*
 * Turns a tap in the notification on/off bottom sheet into one of two actions and records the
 * choice as an "on_of_notf" metric. Type 0 opens a contact page in WebviewActivity and then
 * finishes the activity that hosts the sheet. Any other type opens the system notification
 * settings for the app and leaves the host activity running.
 */
package com.selrivo.user.modules.testnotification.ui.fragments

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.view.View
import com.selrivo.user.R
import com.selrivo.user.app.AppController
import com.selrivo.user.common.ui.WebviewActivity

/**
 * Click handler of the turn on/off bottom sheet; [type] 0 opens help, anything else opens notification settings.
 */
class TestNotificationBottomSheetClickListener(val sheet: TestNotificationTurnOnOFFBottomSheet, val type: Int) :
    View.OnClickListener {
    override fun onClick(view: View?) {
        when (type) {
            0 -> {
                sheet.startActivity(
                    WebviewActivity.newIntent(
                        sheet.requireActivity(),
                        "https://help.example/contact",
                        sheet.getString(R.string.contact_us)
                    )
                )
                AppController.instance
                    .postMetricWithParams("on_of_notf", mapOf("actions" to "get_help"))
                // finish() runs after startActivity, so the help page is already launched when the
                // host activity closes.
                sheet.requireActivity().finish()
            }
            else -> {
                val intent = Intent()
                // Above API 25 (so Android 8.0 and later) the per-app notification settings screen
                // is opened with the package extra. Older versions fall back to the app details
                // screen, addressed by a "package:" URI.
                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.N_MR1) {
                    intent.action = "android.settings.APP_NOTIFICATION_SETTINGS"
                    intent.putExtra("android.provider.extra.APP_PACKAGE", "com.selrivo.user")
                } else {
                    intent.action = "android.settings.APPLICATION_DETAILS_SETTINGS"
                    intent.addCategory("android.intent.category.DEFAULT")
                    intent.data = Uri.parse("package:" + AppController.appContext.packageName)
                }
                // requireContext() throws IllegalStateException if the sheet is no longer attached
                // when the tap is handled.
                sheet.requireContext().startActivity(intent)
                AppController.instance
                    .postMetricWithParams("on_of_notf", mapOf("actions" to "goto_sett"))
            }
        }
    }
}
