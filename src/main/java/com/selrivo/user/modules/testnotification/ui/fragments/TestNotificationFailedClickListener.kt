/*
 * Handles the two buttons of TestNotificationFailedBottomSheet. Action 0 asks the sheet's view
 * model to report a notification issue, shows the progress bar and posts a "support ticket"
 * metric. Any other action opens the help page in WebviewActivity, finishes the host activity and
 * posts "help centre".
 */
package com.selrivo.user.modules.testnotification.ui.fragments

import android.view.View
import com.selrivo.user.R
import com.selrivo.user.app.AppController
import com.selrivo.user.common.extensions.setVisible
import com.selrivo.user.common.ui.WebviewActivity
import com.selrivo.user.modules.testnotification.ui.viewmodel.TestNotificationFailedViewModel

class TestNotificationFailedClickListener (
    private val sheet: TestNotificationFailedBottomSheet,
    private val action: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (action) {
            0 -> {
                (sheet.viewModel.value as TestNotificationFailedViewModel)
                    .notificationIssue()
                // The bar is shown right after the request starts; nothing in this listener hides
                // it.
                sheet.binding.progressBar.setVisible()
                AppController.getInstance().postMetricWithParams("test notification", hashMapOf("actions" to "support ticket"))

            }

            else -> {
                sheet.startActivity(
                    WebviewActivity.createIntent(
                        sheet.requireActivity(),
                        "https://help.example", sheet.getString(R.string.txt_help_and_support)
                    )
                )
                // The web view is started before finish, so it stays on screen while the activity
                // hosting the sheet closes.
                sheet.requireActivity().finish()
                AppController.getInstance().postMetricWithParams("test notification", hashMapOf("actions" to "help centre"))

            }

        }

    }
}
