/*
 * Handles the two buttons of a confirmation dialog for adding daily help from an activity card.
 * The positive button builds today's date, shows the fragment's state, asks the fragment's view
 * model to hire the help under the button's action id, closes the dialog and logs the card event
 * with action "add". The negative button only dismisses.
 */
package com.selrivo.user.modules.dashboard.ui.fragments

import android.app.Dialog
import com.selrivo.user.modules.dashboard.entity.ActivityFeedUI
import com.selrivo.user.modules.dashboard.entity.Buttons
import com.selrivo.user.utilities.interfaces.AlertDialogButtonClickListener
import java.util.Calendar
import java.util.Locale

/**
 * "Add" dialog: the positive button sends today's date (day-month-year)
 * with the button's action id, the negative one only closes the dialog.
 */
class AddDailyHelpListener(
    private val ui: ActivityFeedUI,
    private val buttons: Buttons,
    private val fragment: ActivityFeedBasicFragment,
) : AlertDialogButtonClickListener {

    override fun onNegativeClick(dialog: Dialog) {
        dialog.dismiss()
    }

    override fun onPositiveClick(dialog: Dialog) {
        val calendar = Calendar.getInstance(Locale.ENGLISH)
        // Calendar.MONTH is zero-based, hence the +1, and no field is zero-padded, so the fifth
        // day of the third month gives "5-3-" followed by the year.
        val today = "${calendar.get(Calendar.DAY_OF_MONTH)}-${calendar.get(Calendar.MONTH) + 1}-${calendar.get(Calendar.YEAR)}"
        val actionId = buttons.actionId
        fragment.showError(null, true)
        fragment.activityFeedViewModel.hireDailyHelp(today, actionId)
        dialog.dismiss()
        fragment.logActivityCardEvent(
            ui.cardType.toString().lowercase(Locale.getDefault()),
            ui.statusText?.lowercase(Locale.getDefault()),
            "add"
        )
    }
}
