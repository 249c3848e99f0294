/*
 * Handles the wrong-entry confirm dialog built from a Buttons item. The positive button only
 * closes the dialog. The negative button shows the loader, calls updateVisitorStatus with the
 * button's actionId and the card's gathering id, closes the dialog, then tracks and logs a "wrong
 * entry" action.
 */
package com.selrivo.user.modules.visitors.ui

import android.app.Dialog
import com.selrivo.user.app.AppController
import com.selrivo.user.modules.dashboard.entity.ActivityFeedUI
import com.selrivo.user.modules.dashboard.entity.Buttons
import com.selrivo.user.modules.visitors.ui.VisitorProfileFragment.ButtonClickHandler
import com.selrivo.user.utilities.interfaces.AlertDialogButtonClickListener
import java.util.Locale

class WrongEntryButtonsListener(
    private val ui: ActivityFeedUI,
    private val buttons: Buttons,
    private val handler: ButtonClickHandler
) : AlertDialogButtonClickListener {

    override fun onPositiveClick(mDialog: Dialog) {
        mDialog.dismiss()
    }

    override fun onNegativeClick(mDialog: Dialog) {
        VisitorProfileFragment.showLoader(handler.fragment)
        handler.fragment.visitorProfileViewModel.updateVisitorStatus(buttons.actionId, ui.gatheringId)
        mDialog.dismiss()
        // The card type sent to tracking is cardType's string form lowercased with the default
        // locale, not SharedHelpers.cardTypeName as in the cancel listeners.
        VisitorProfileFragment.trackActivityFeedEvent(handler.fragment, ui.cardType.toString().lowercase(Locale.getDefault()), ui.statusText?.lowercase(Locale.getDefault()), "wrong entry")
        AppController.getInstance().logEvent("mg_clicked_visitor_wrong_entry", "visitor_item", "mg_visitorsPage")
    }
}
