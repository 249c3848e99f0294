/*
 * Cancel only closes the dialog. Confirm closes it, shows a progress indicator, starts logout
 * through the activity's common view model, and then records the logout action and event, in that
 * order.
 */
package com.selrivo.user.modules.userprofile.ui

import android.app.Dialog
import com.selrivo.user.utilities.interfaces.AlertDialogButtonClickListener

/** Buttons of the logout confirmation on the settings screen. */
class LogoutClickListener(private val activity: SettingsActivity) : AlertDialogButtonClickListener {
    override fun onNegativeClick(dialog: Dialog) {
        dialog.dismiss()
    }

    override fun onPositiveClick(dialog: Dialog) {
        dialog.dismiss()
        activity.showProgressDialog(null, true)
        activity.commonViewModel.logout()
        activity.trackAction("logout")
        activity.trackEvent("mg_selected_logout", "side_menu", "mg_sideMenuPage")
    }
}
