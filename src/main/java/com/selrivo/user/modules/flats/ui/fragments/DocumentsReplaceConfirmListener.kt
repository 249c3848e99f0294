/*
 * Confirm-dialog listener for the upload screen's back-arrow exit. Its positive button only closes
 * the dialog. Its negative button publishes a record built from every attached document and leaves
 * the screen.
 */
package com.selrivo.user.modules.flats.ui.fragments

import android.app.Dialog
import com.selrivo.user.modules.moveinmoveout.entity.response.DocumentUpload
import com.selrivo.user.utilities.interfaces.AlertDialogButtonClickListener

class DocumentsReplaceConfirmListener(
    private val fragment: UploadDocumentFragment,
    private val attachedList: java.util.ArrayList<DocumentUpload>?
) : AlertDialogButtonClickListener {

    override fun onPositiveClick(dialog: Dialog) {
        dialog.dismiss()
    }

    override fun onNegativeClick(dialog: Dialog) {
        // If attachedList is null, documents becomes null and that null is what gets posted. No
        // state filtering happens here, unlike the cancel-button listener.
        fragment.documents = attachedList?.let { fragment.buildDocumentRecord(it) }
        fragment.addYourHomeViewModel.uploadedDocuments.postValue(fragment.documents)
        dialog.dismiss()
        fragment.popBackStack()
    }
}
