/*
 * Handles clicks in the delete-request dialog: a listener built with type 0 sends a delete action
 * to the view model, and any other type closes the dialog.
 */
package com.selrivo.user.modules.moveinmoveout.ui.fragment

import android.view.View
import com.selrivo.user.modules.moveinmoveout.entity.viewentity.viewstate.DeleteRequestAction

class DeleteRequestClickListener(val fragment: DeleteRequestFragment, val type: Int) : View.OnClickListener{

    override fun onClick(v: View?) {
        when (type) {
            0 -> {
                // The action is sent only when both parameters are set; the reason is always
                // passed as an empty string.
                if(fragment.param1Value != null && fragment.param2Value != null) fragment.viewModel.handleAction(DeleteRequestAction.DeleteRequest(fragment.param1Value!!, fragment.param2Value!!, ""))
            }
            else -> {
                // Any type other than 0 only calls fragment.dismiss().
                fragment.dismiss()
            }
        }
    }

}
