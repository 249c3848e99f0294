package com.selrivo.user.modules.moveinmoveout.ui.fragment

import android.app.Dialog
import com.selrivo.user.modules.moveinmoveout.entity.viewentity.viewstate.DocFragmentAction
import com.selrivo.user.utilities.interfaces.AlertDialogButtonClickListener

/**
 * Confirms submitting a document while some of its files are still uploading or failed; like the
 * other document dialogs, the action sits on the negative click and the positive one only closes.
 */
class SubmitConfirmListener(private val fragment: DocumentFragment) : AlertDialogButtonClickListener {
    override fun onPositiveClick(dialog: Dialog) {
        dialog.dismiss()
    }

    override fun onNegativeClick(dialog: Dialog) {
        fragment.viewModel.viewState.value?.data?.let {
            fragment.viewModel.dispatchAction(
                DocFragmentAction.Submit(
                    fragment.flatId!!,
                    fragment.societyId!!,
                    fragment.optionalId,
                    it.type ?: "",
                    fragment.moveInId,
                    it.name ?: ""
                )
            )
        }
        dialog.dismiss()
    }
}
