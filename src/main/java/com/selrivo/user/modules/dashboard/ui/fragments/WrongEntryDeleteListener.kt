/*
 * Handles a wrong-entry dialog for a visitor card. The positive button calls
 * updateCategoryPreference with the button's action id and the card's gathering id, closes the
 * dialog, and logs a card event with action "wrong entry" and an app-level analytics event. Unlike
 * most listeners in this package, the negative button also pops the fragment's back stack after
 * dismissing.
 */
package com.selrivo.user.modules.dashboard.ui.fragments

import android.app.Dialog
import com.selrivo.user.app.AppController
import com.selrivo.user.modules.dashboard.entity.ActivityFeedUI
import com.selrivo.user.modules.dashboard.entity.Buttons
import com.selrivo.user.utilities.interfaces.AlertDialogButtonClickListener
import java.util.Locale

/**
 * "Wrong entry" dialog: the positive button reports the entry through updateVisitorStatus,
 * the negative one closes the dialog and pops the back stack.
 */
class WrongEntryDeleteListener(
    private val ui: ActivityFeedUI,
    private val buttons: Buttons,
    private val fragment: ActivityFeedBasicFragment,
) : AlertDialogButtonClickListener {

    override fun onNegativeClick(dialog: Dialog) {
        dialog.dismiss()
        fragment.popBackStack()
    }

    override fun onPositiveClick(dialog: Dialog) {
        fragment.showError(null, true)
        fragment.activityFeedViewModel.updateCategoryPreference(buttons.actionId, ui.gatheringId)
        dialog.dismiss()
        fragment.logActivityCardEvent(
            ui.cardType.toString().lowercase(Locale.getDefault()),
            ui.statusText?.lowercase(Locale.getDefault()),
            "wrong entry"
        )
        AppController.getInstance().logEvent("mg_clicked_visitor_wrong_entry", "visitor_item", "mg_visitorsPage")
    }
}
