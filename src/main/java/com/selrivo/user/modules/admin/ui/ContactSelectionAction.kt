/*
 * Fills the add-resident form from a contact Bundle. The contact ID goes to the owner field's tag,
 * the display name to its text and the email to the email field. With exactly one number, the
 * parsed number and country code go to the phone fields. With several numbers, a dialog lists them
 * and MultiChoiceClickListener handles the choice. A null result changes nothing.
 */
package com.selrivo.user.modules.admin.ui

import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import com.selrivo.user.R
import com.selrivo.user.common.ui.MultiChoiceClickListener
import com.selrivo.user.lib.Action
import com.selrivo.user.utilities.CommonUtility

class ContactSelectionAction(private val activity: AdminResidentDetailsEditActivity) :
    Action {
    override fun success(result: Any?) {
        if (result != null) {
            val nameBundle: Bundle = result as Bundle
            val contactID = nameBundle.getString("contact_id") ?: ""
            // The tag keeps the contact ID next to the visible name.
            activity.binding.ownerInput.tag = contactID
            val name = nameBundle.getString("display_name") ?: ""
            activity.binding.ownerInput.setText(name)
            activity.binding.ownerInput.error = null
            val contactNumbers = nameBundle
                .getStringArrayList("data1")
            // Moves the cursor to the end of the inserted name.
            val editText = activity.binding.ownerInput.text
            if (editText != null) {
                activity.binding.ownerInput.setSelection(editText.length)
            }
            if (contactNumbers != null && contactNumbers.size > 0) {
                val numberArray = contactNumbers.toTypedArray()
                // The dialog is built whenever numbers exist but shown only when there are two or
                // more.
                val alertBuilder = AlertDialog.Builder(
                    activity
                )
                alertBuilder.setTitle(
                    "Choose a number for $name"
                )
                val multiChoiceClickListener = MultiChoiceClickListener(1, numberArray, activity)
                alertBuilder.setItems(numberArray, multiChoiceClickListener)
                val alert = alertBuilder.create()
                if (contactNumbers.size > 1) {
                    alert.show()
                } else {
                    // A number the parser rejects leaves the phone field empty, and a missing
                    // country code keeps the activity's current one, which setCountryCode set in
                    // onCreate.
                    val contactModel = CommonUtility.parsePhoneNumber(numberArray[0])
                    val phoneNumberPojo: String
                    phoneNumberPojo = contactModel?.number ?: ""
                    val countryCode = contactModel?.countryCode ?: activity.countryCode
                    activity.countryCode = countryCode
                    activity.binding.phoneInput.setText(phoneNumberPojo)
                    activity.binding.emailLabel.text = activity.countryCode
                    // Trimming drops every character up to and including space, so a name of only
                    // whitespace counts as empty and the error goes on the phone field.
                    val requiredName = name.trim { it <= ' ' }
                    if (requiredName.isNotEmpty()) {
                        activity.binding.phoneInput.error = null
                    } else {
                        activity.binding.phoneInput
                            .error = activity.getString(R.string.validate_name)
                    }
                }
            }
            // Runs whether or not numbers were found; a missing email clears the field.
            val emailId = nameBundle.getString("email") ?: ""
            activity.binding.emailInput.setText(emailId)
            activity.binding.emailInput.error = null
        }
    }

    override fun failure() {
    }

}
