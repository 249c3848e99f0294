/*
 * Handles the buttons of a wrong-entry dialog for an activity feed card. Positive only closes the
 * dialog. Negative calls the fragment's showError(null, true), asks the view model to update the
 * category preference for the card's onClickId and gathering, closes the dialog, and logs the
 * choice twice.
 */
package com.selrivo.user.modules.dashboard.ui.fragments

import android.app.Dialog
import com.selrivo.user.app.AppController
import com.selrivo.user.modules.dashboard.entity.ActivityFeedUI
import com.selrivo.user.modules.dashboard.entity.DescriptionPojo
import com.selrivo.user.utilities.interfaces.AlertDialogButtonClickListener
import java.util.Locale

class MarkWrongEntryFirstListener(
    private val ui: ActivityFeedUI,
    private val pojo: DescriptionPojo,
    private val fragment: ActivityFeedBasicFragment
) : AlertDialogButtonClickListener {
    override fun onPositiveClick(dialog: Dialog) {
        dialog.dismiss()
    }

    override fun onNegativeClick(dialog: Dialog) {
        fragment.showError(null, true)
        fragment.activityFeedViewModel.updateCategoryPreference(
            pojo.onClickId,
            ui.gatheringId
        )

        dialog.dismiss()
        // Card type and status are lowercased with the device locale. A null status stays null in
        // the logged event.
        fragment.logActivityCardEvent(
            ui.cardType.toString().lowercase(Locale.getDefault()),
            ui.statusText?.lowercase(Locale.getDefault()),
            "wrong entry"
        )
        AppController.getInstance()
            .logEvent("mg_clicked_visitor_wrong_entry", "visitor_item", "mg_visitorsPage")
    }
}
