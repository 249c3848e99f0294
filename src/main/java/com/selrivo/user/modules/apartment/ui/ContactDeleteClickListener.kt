/*
 * Handles the two buttons of the contact delete dialog. Kind 0 only dismisses it, and any other
 * kind starts deleting the dialog's contact through its delete view model. Success and failure
 * come back through ContactDeleteObserver, which hides the progress bar shown here.
 */
package com.selrivo.user.modules.apartment.ui

import android.view.View
import com.selrivo.user.common.extensions.setVisible
import com.selrivo.user.modules.apartment.ui.viewmodel.SocietyInfoDeleteContactViewModel

class ContactDeleteClickListener(
    private val fragment: SocietyInfoCentreContactDeleteFragment,
    private val kind: Int
) : View.OnClickListener {
    
    override fun onClick(view: View?) {
        when (kind) {
            0 -> {
                fragment.dismiss()
            }
            else -> {
                // Nothing happens, not even the progress bar, unless the contact, its id and the
                // flat are all present; userId is asserted non-null.
                fragment.contactData?.let {
                    val id = it.id
                    if (id != null) {
                        fragment.flat?.let { flat ->
                            (fragment.binding).pBarBuild.setVisible()
                            val value = fragment.societyInfoDeleteViewModel
                            value.deleteContact(
                                fragment.userId!!,
                                flat.getFlatId(),
                                id
                            )
                        }
                    }
                }
            }
        }
    }
}
