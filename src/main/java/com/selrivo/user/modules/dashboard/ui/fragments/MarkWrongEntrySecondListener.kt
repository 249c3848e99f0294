/*
 * Handles the buttons of a wrong-entry dialog for an activity feed card. Positive only closes the
 * dialog. Negative chooses the view model call from the card's status and then logs the choice, as
 * the first listener does. Unlike that listener, only an INSIDE status updates the category
 * preference. Any other status, for example "OUT", requests visitor details for the same onClickId
 * and gathering.
 */
package com.selrivo.user.modules.dashboard.ui.fragments

import android.app.Dialog
import com.selrivo.user.app.AppController
import com.selrivo.user.modules.dashboard.entity.ActivityFeedUI
import com.selrivo.user.modules.dashboard.entity.DescriptionPojo
import com.selrivo.user.utilities.interfaces.AlertDialogButtonClickListener
import java.util.Locale

class MarkWrongEntrySecondListener(
    private val ui: ActivityFeedUI,
    private val pojo: DescriptionPojo,
    private val fragment: ActivityFeedBasicFragment
) : AlertDialogButtonClickListener {
    override fun onPositiveClick(dialog: Dialog) {
        dialog.dismiss()
    }

    override fun onNegativeClick(dialog: Dialog) {
        fragment.showError(null, true)
        // The comparison ignores case, and a null statusText is not equal to "INSIDE", so null
        // falls through to requestVisitorDetails.
        if ("INSIDE".equals(ui.statusText, ignoreCase = true)) {
            fragment.activityFeedViewModel.updateCategoryPreference(
                pojo.onClickId,
                ui.gatheringId
            )
        } else {
            fragment.activityFeedViewModel.requestVisitorDetails(
                pojo.onClickId,
                ui.gatheringId
            )
        }
        // The dialog closes only after the view model call has been made. Both analytics events
        // run only on the negative path.
        dialog.dismiss()
        fragment.logActivityCardEvent(
            ui.cardType.toString().lowercase(Locale.getDefault()),
            ui.statusText?.lowercase(Locale.getDefault()),
            "wrong entry"
        )
        AppController.getInstance()
            .logEvent("mg_clicked_visitor_wrong_entry", "visitor_item", "mg_visitorsPage")
    }
}
