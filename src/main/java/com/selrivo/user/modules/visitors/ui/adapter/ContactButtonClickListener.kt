/*
 * Handles taps on contact rows by reading the ContactModel kept in the tapped view's tag. A phone
 * number that fails validation gets an error toast; otherwise the contact goes to the adapter's
 * checkListCallback. Every clickType value runs these same steps.
 */
package com.selrivo.user.modules.visitors.ui.adapter

import android.view.View

import com.selrivo.user.R
import com.selrivo.user.app.AppController
import com.selrivo.user.common.tasks.ContactModel
import com.selrivo.user.utilities.CommonUtility

class ContactButtonClickListener(private val adapter: SelriVoUserContactAdapter, private val clickType: Int):
    View.OnClickListener{
    override fun onClick(v: View?) {
        when(clickType) {
            0 -> {
                // The tag must hold a ContactModel; a null view or any other kind of tag makes
                // this cast throw.
                val item: ContactModel = v?.tag as ContactModel
                val phoneNumber = item.phoneNumber
                // A null number skips validation and goes straight to onContactSelected. Only a
                // non-null number that fails isValidPhoneNumber is stopped with the toast.
                if (phoneNumber != null && !CommonUtility.isValidPhoneNumber(phoneNumber)) {
                    CommonUtility.showErrorToast(
                        AppController.getAppContext().resources.getString(
                            R.string.invalid_number_text
                        )
                    )
                } else {
                    adapter.checkListCallback.onContactSelected(item)
                }

            }
            else -> {
                val item: ContactModel = v?.tag as ContactModel
                val phoneNumber = item.phoneNumber
                if (phoneNumber != null && !CommonUtility.isValidPhoneNumber(phoneNumber)) {
                    CommonUtility.showErrorToast(
                        AppController.getAppContext().resources.getString(
                            R.string.invalid_number_text
                        )
                    )
                } else {
                    adapter.checkListCallback.onContactSelected(item)
                }
            }
        }
    }
}
