/*
 * Observes LiveData for SocietyInfoCentreContactDeleteFragment and picks a branch by kind. Kind 0
 * stores the flat that ContactDeleteClickListener needs before it can delete. Kind 1 handles a
 * failed delete, and any other kind handles a successful one. Both result branches hide the
 * progress bar that the delete click shows, even when the value is null.
 */
package com.selrivo.user.modules.apartment.ui

import androidx.lifecycle.Observer
import com.selrivo.user.common.extensions.setGone
import com.selrivo.user.modules.apartment.entity.DeleteContactFailure
import com.selrivo.user.modules.apartment.entity.DeleteContactSuccess
import com.selrivo.user.modules.apartment.ui.viewmodel.SocietyInfoCentreViewModel
import com.selrivo.user.modules.flats.entity.Flat
import com.selrivo.user.utilities.CommonUtility

class ContactDeleteObserver(
    private val fragment: SocietyInfoCentreContactDeleteFragment,
    private val kind: Int
) : Observer<Any?> {
    
    override fun onChanged(data: Any?) {
        when (kind) {
            0 -> {
                val flat = data as Flat?
                flat?.let {
                    fragment.flat = it
                }
            }
            1 -> {
                val contactDeleteFailure = data as DeleteContactFailure?
                (fragment.binding).pBarBuild.setGone()
                contactDeleteFailure?.let {
                    CommonUtility.showErrorToast(it.message)
                }
            }
            else -> {
                val contactDeleteSuccess = data as DeleteContactSuccess?
                (fragment.binding).pBarBuild.setGone()
                contactDeleteSuccess?.let {
                    CommonUtility.showCenteredToast(it.message)
                    // The success is tagged with the fragment's contactCategoryId and posted to
                    // deleteSuccess on fragment.viewModel, so observers of that LiveData receive
                    // the category as well. The dialog closes after that.
                    it.contactCategoryPosition = fragment.contactCategoryId
                    val value = fragment.viewModel
                    value.deleteSuccess.postValue(it)
                    fragment.dismiss()
                }
            }
        }
    }
}
