/*
 * Turns a tap on the move-out popup into one of three behaviours, chosen by the index fixed when
 * the listener is built. Every branch works through the fragment handed in: the first two log
 * analytics and then either open a confirmation dialog or send a rules request to the fragment's
 * view model. The third only dismisses.
 */
package com.selrivo.user.modules.moveinmoveout.ui.fragment

import android.view.View
import com.selrivo.user.R
import com.selrivo.user.app.AppController
import com.selrivo.user.modules.moveinmoveout.entity.viewentity.viewstate.MoveOutPopupAction
import com.selrivo.user.utilities.CommonUtility

// index 0 asks to delete the application, 1 fetches the move out rules, anything else closes the popup
class MoveOutPopupClickListener(fragment: MoveOutPopupFragment, private val index: Int) : View.OnClickListener {
    private val fragment: MoveOutPopupFragment

    init {
        this.fragment = fragment
    }

    override fun onClick(v: View) {
        when (index) {
            0 -> {
                // The analytics event name is the same in both branches, so only the first
                // argument to buildMoveOutMap tells a delete tap from a move-out tap.
                fragment.logAnalytics("move out delete", CommonUtility.buildMoveOutMap("delete", "move out application", null))
                val host = fragment.hostActivity
                // This branch only opens the dialog. What happens when the user confirms is up to
                // the DeleteFlatButtonListener built with this fragment.
                fragment.showConfirmationDialog(host, fragment.getString(R.string.delete_moveoutapplicatin), fragment.getString(R.string.delete_confirmation_text), "Delete", "Cancel", DeleteFlatButtonListener(fragment))
                AppController.getInstance().logEvent(
                    "mg_selected_delete_flat",
                    "flat_settings",
                    "mg_myFlatSettingsPage"
                )
            }

            1 -> {
                fragment.logAnalytics("move out delete", CommonUtility.buildMoveOutMap("move out", "move out application", null))
                // If either value is null, the tap is logged but no FetchRules action is sent, so
                // nothing else happens.
                if (fragment.ownerName != null && fragment.moveOutDate != null) {
                    fragment.viewModel.handleAction(MoveOutPopupAction.FetchRules(
                        fragment.ownerName!!,
                        fragment.moveOutDate!!
                    ))
                }
            }

            else -> {
                fragment.dismiss()
            }
        }
    }
}
