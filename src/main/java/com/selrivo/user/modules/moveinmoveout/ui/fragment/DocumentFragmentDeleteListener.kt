/*
 * Handles the two buttons of a confirmation prompt. Positive only closes it. Negative submits the
 * fragment's current data, dispatches CancelUpload, closes the prompt and logs an event.
 */
package com.selrivo.user.modules.moveinmoveout.ui.fragment

import android.app.Dialog
import com.selrivo.user.modules.moveinmoveout.entity.viewentity.viewstate.DocFragmentAction
import com.selrivo.user.utilities.CommonUtility
import com.selrivo.user.utilities.interfaces.AlertDialogButtonClickListener

class DocumentFragmentDeleteListener(private val fragment: DocumentFragment) :
    AlertDialogButtonClickListener {
    override fun onPositiveClick(dialog: Dialog) {
        dialog.dismiss()
    }

    override fun onNegativeClick(dialog: Dialog) {
        // Submit runs only when state data exists. flatId and societyId are force-unwrapped here,
        // while type and name fall back to an empty string.
        if (fragment.viewModel.viewState.value != null && fragment.viewModel.viewState.value?.data != null)
            fragment.viewModel.dispatchAction(
                DocFragmentAction.Submit(
                    fragment.flatId!!,
                    fragment.societyId!!,
                    fragment.optionalId,
                    fragment.viewModel.viewState.value?.data?.type ?: "",
                    fragment.moveInId,
                    fragment.viewModel.viewState.value?.data?.name ?: "",
                )
            )
        // Runs whether or not Submit was dispatched.
        fragment.viewModel.dispatchAction(DocFragmentAction.CancelUpload)
        dialog.dismiss()
        fragment.logEvent(
            "delete flat",
            CommonUtility.toEventLabel("done")
        )
    }
}
