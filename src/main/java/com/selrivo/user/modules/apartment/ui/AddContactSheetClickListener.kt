/*
 * Handles the add-contact sheet's buttons, with the action number fixed when the listener is
 * built. Saving checks the name, then the email, then the sheet's isInputFilled, stopping at the
 * first failure and focusing that field. Only when every check passes does it build a
 * ContactDetails on the sheet, show progress, disable saving and pass the details to the sheet's
 * view model along with tracking events.
 */
package com.selrivo.user.modules.apartment.ui

import android.content.Intent
import android.view.View
import com.selrivo.user.R
import com.selrivo.user.common.extensions.setVisible
import com.selrivo.user.modules.apartment.entity.ContactDetails
import com.selrivo.user.utilities.CommonUtility

// action 0 saves the contact, 1 closes the sheet, any other value picks a phone contact
class AddContactSheetClickListener(val sheet: SocietyInfoCentreAddContactBottomSheet, val action: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (action) {
            0 -> {
                var isValid = true
                if (sheet?.binding?.nameDropdown?.text.toString().trim().isEmpty()) {
                    sheet?.binding?.nameLayout?.error = sheet?.getString(R.string.field_required)
                    sheet?.binding?.nameDropdown?.requestFocus()
                    isValid = false
                } else {
                    sheet?.binding?.nameLayout?.error = ""

                    // Comparing with != false makes null text count as empty, so a missing email
                    // value fails just like a blank one.
                    if (sheet?.binding?.emailEditText?.text?.trim()?.isEmpty() != false) {
                        sheet?.binding?.emailLayout?.error = sheet?.getString(R.string.field_required)
                        sheet?.binding?.emailEditText?.requestFocus()
                        isValid = false
                    } else{
                        sheet?.binding?.emailLayout?.error = ""

                        // This check is reached only after the name and email have both passed.
                        if(!sheet!!.isInputFilled()){
                            sheet?.binding?.phoneEditText?.requestFocus()
                            isValid = false
                        }
                    }
                }

                if(isValid){
                    val email = sheet?.binding?.emailEditText?.text.toString().trim()
                    val mobileNumber = sheet?.binding?.phoneEditText?.text.toString().trim()
                    val nameAlias = sheet?.binding?.nameDropdown?.text.toString().trim()
                    sheet?.contactDetails = ContactDetails(email, mobileNumber, nameAlias)

                    sheet?.binding?.pBarBuild?.setVisible()
                    // Disabling save while the request runs keeps repeated taps from sending the
                    // contact twice.
                    sheet?.binding?.saveButton?.isEnabled =false
                    sheet?.contactDetails?.apply {
                        // saveContact and the tracking events run only when both the flat and the
                        // userId are non-null; if either is null, nothing is sent.
                        sheet?.let{ s ->
                            s.flat?.let { f ->
                                s.userId?.let { uId ->
                                    s.societyInfoAddContactViewModel.saveContact(uId, f.flatId, this)

                                    sheet?.trackEvent("submit")

                                    // flag is true when an existing category was picked from the
                                    // dropdown, which is any entry past the first.
                                    if(sheet?.flag == true){
                                        sheet?.trackEvent("existing category")
                                    }else{
                                        sheet?.trackEvent("new category")
                                    }
                                }
                            }
                        }
                    }
                }
                else{
                    // The toast appears whenever isInputFilled is false, even when the name or
                    // email check was the one that failed first.
                    if(!sheet!!.isInputFilled()){
                        CommonUtility.showErrorToast("Please enter a mobile number")
                    }
                }
            }
            1 ->{
                CommonUtility.hideKeyboard(sheet?.activity)
                sheet?.dismissAllowingStateLoss()
            }
            else ->{
                // The sheet's activity serves as the Intent context, and the picked contact
                // returns through the sheet's contactLauncher.
                val `interface` = sheet?.activity
                val i = Intent(`interface`, SocietyInfoContactActivity::class.java)
                sheet?.contactLauncher?.launch(i)

                sheet?.trackEvent("phone contact")
            }
        }
    }
}
