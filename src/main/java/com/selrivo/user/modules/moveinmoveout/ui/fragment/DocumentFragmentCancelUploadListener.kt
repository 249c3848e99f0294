package com.selrivo.user.modules.moveinmoveout.ui.fragment

import android.app.Dialog
import com.selrivo.user.modules.moveinmoveout.entity.viewentity.viewstate.DocFragmentAction
import com.selrivo.user.utilities.interfaces.AlertDialogButtonClickListener

/**
 * The negative button discards the pending upload and dismisses the sheet. The positive
 * button only closes the prompt.
 */
class DocumentFragmentCancelUploadListener(private val fragment: DocumentFragment) :
    AlertDialogButtonClickListener {

    /**
     * The allowed operation in this case is to dismiss the CancelDocument dialog
     */
    override fun onPositiveClick(dialog: Dialog) {
        dialog.dismiss()
    }

    override fun onNegativeClick(dialog: Dialog) {
        fragment.viewModel.dispatchAction(DocFragmentAction.CancelUpload)
        fragment.dismiss()
        dialog.dismiss()
    }
}
