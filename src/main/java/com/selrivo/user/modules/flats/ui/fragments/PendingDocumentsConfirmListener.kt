/*
 * Confirm-dialog listener for the upload screen's cancel button. Its positive button only closes
 * the dialog. Its negative button keeps only the attached documents whose state is 0, writes them
 * back to the upload list, publishes a record built from them and leaves the screen.
 */
package com.selrivo.user.modules.flats.ui.fragments

import android.app.Dialog
import com.selrivo.user.modules.moveinmoveout.entity.response.DocumentUpload
import com.selrivo.user.utilities.interfaces.AlertDialogButtonClickListener

class PendingDocumentsConfirmListener(
    private val fragment: UploadDocumentFragment,
    private val attachedList: java.util.ArrayList<DocumentUpload>
) : AlertDialogButtonClickListener {

    override fun onPositiveClick(dialog: Dialog) {
        dialog.dismiss()
    }

    override fun onNegativeClick(dialog: Dialog) {
        val documentsUploaded = ArrayList<DocumentUpload>()
        attachedList.forEach {
            // This drops the state 1 entries that made the fragment show this dialog, along with
            // every other non-zero state.
            if (it.state == 0) {
                documentsUploaded.add(it)
            }
        }

        fragment.uploadViewModel.uploads.setValue(documentsUploaded)
        fragment.documents = fragment.buildDocumentRecord(documentsUploaded)
        fragment.addYourHomeViewModel.uploadedDocuments.postValue(fragment.documents)

        dialog.dismiss()
        fragment.popBackStack()
    }
}
