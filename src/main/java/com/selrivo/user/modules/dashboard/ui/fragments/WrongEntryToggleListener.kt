package com.selrivo.user.modules.dashboard.ui.fragments

import android.app.Dialog
import com.selrivo.user.app.AppController
import com.selrivo.user.modules.dashboard.entity.ActivityFeedUI
import com.selrivo.user.modules.dashboard.entity.Buttons
import com.selrivo.user.utilities.interfaces.AlertDialogButtonClickListener
import java.util.Locale

/**
 * "Wrong entry" dialog: the negative button closes the dialog and pops the back stack,
 * the positive one reports the entry through updateVisitorStatus when the visitor is
 * inside, otherwise through updateVisitor.
 */
class WrongEntryToggleListener(
    private val ui: ActivityFeedUI,
    private val buttons: Buttons,
    private val fragment: ActivityFeedBasicFragment,
) : AlertDialogButtonClickListener {

    override fun onNegativeClick(dialog: Dialog) {
        dialog.dismiss()
        // A declined report leaves the screen too, since the pop follows the dismiss.
        fragment.popBackStack()
    }

    override fun onPositiveClick(dialog: Dialog) {
        fragment.showError(null, true)

        // The match ignores case, so "Inside" also takes this branch. A null statusText never
        // equals "INSIDE" and falls to updateVisitor.
        if ("INSIDE".equals(ui.statusText, ignoreCase = true)) {
            fragment.activityFeedViewModel.updateCategoryPreference(buttons.actionId, ui.gatheringId)
        } else {
            // Here the button's actionId, not a visitor id, is what updateVisitor receives.
            fragment.activityFeedViewModel.requestVisitorDetails(buttons.actionId, ui.gatheringId)
        }
        dialog.dismiss()
        fragment.logActivityCardEvent(
            ui.cardType.toString().lowercase(Locale.getDefault()),
            ui.statusText?.lowercase(Locale.getDefault()),
            "wrong entry"
        )
        AppController.getInstance().logEvent("mg_clicked_visitor_wrong_entry", "visitor_item", "mg_visitorsPage")
    }
}
