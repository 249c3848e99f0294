/*
 * Routes clicks from the resident edit screen to one of five behaviours, chosen by the actionId
 * fixed at construction. It reads inputs through the activity's binding and hands work to the
 * activity's viewModel. Actions 1 and 3 call updateLoadingState(null, true) before they call the
 * view model. Action 3 checks the form from top to bottom and stops at the first failing field,
 * marking only that field or showing a toast. Any actionId other than 0 to 3 opens the country
 * picker.
 */
package com.selrivo.user.modules.admin.ui

import android.view.View
import android.widget.Toast
import com.selrivo.user.R
import com.selrivo.user.modules.admin.entity.Applicant
import com.selrivo.user.modules.flats.entity.FlatListPojo
import com.selrivo.user.modules.userprofile.ui.CountryPickerActivity
import com.selrivo.user.utilities.CommonUtility
import com.selrivo.user.utilities.KotlinUtils
import com.selrivo.user.utilities.logging.Log

/**
 * Click listener shared by several views of [AdminResidentDetailsEditActivity];
 * [actionId] selects which action runs.
 */
class AdminResidentDetailsEditClickListener(
    @JvmField
    val activity: AdminResidentDetailsEditActivity,
    @JvmField
    val actionId: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (actionId) {
            0 -> {
                // The picker is wrapped in a lambda so that checkContactsPermission can run it as
                // a callback instead of the picker opening straight away.
                val contactAction = { activity.openContactPicker() }
                activity.checkContactsPermission(contactAction)
            }
            1 -> {
                activity.updateLoadingState(null, true)
                val applicant = activity.applicant
                if (applicant != null) {
                    // Maps the radio buttons to a type code: female checked gives "O", other
                    // checked keeps "T", and neither of those checked gives "M". The type is
                    // written only when an applicant exists, but editApplicantStatus is called
                    // either way.
                    var applicanttype = "T"
                    if (activity.binding.femaleRadio.isChecked()) {
                        applicanttype = "O"
                    } else if (!activity.binding.otherRadio.isChecked()) {
                        applicanttype = "M"
                    }
                    applicant.utype = applicanttype
                }
                // Passes the current applicant, which may be null, with status "A" and the address
                // text, or an empty string when the field has no text.
                activity.viewModel.editApplicantStatus(
                    activity.applicant,
                    "A",
                    if (activity.binding.addressInput.text != null) activity.binding.addressInput.text.toString() else ""
                )
            }
            2 -> {
                activity.openApplicantDetails()
            }
            3 -> {
                val name = activity.binding.ownerInput.text
                Log.debug(
                    "AdminResidentDetailsActivity",
                    "Name text " + activity.binding.ownerInput.text
                )
                // valid becomes true only when every nested check below passes. Each failure sets
                // an error or shows a toast and leaves valid false, so nothing is submitted.
                var valid = false
                // Whitespace-only input also counts as empty, because the trim removes every
                // character at or below a space.
                if (name == null || name.toString().trim { it <= ' ' }.isEmpty()) {
                    activity.binding.ownerInput.setError(activity.getString(R.string.pleaseenterval))
                    activity.binding.ownerInput.requestFocus()
                } else {
                    val mobileText = activity.binding.phoneInput.text
                    Log.debug(
                        "AdminResidentDetailsActivity",
                        "Mobile Text " + activity.binding.phoneInput.text
                    )
                    if (mobileText == null || mobileText.toString().trim { it <= ' ' }.isEmpty()) {
                        activity.binding.phoneInput.setError(activity.getString(R.string.pleaseenterval))
                        activity.binding.phoneInput.requestFocus()
                    } else {
                        // When countryCode matches the default calling code, the trimmed text is
                        // parsed first and the parsed number is validated. Otherwise the raw text
                        // is checked against the selected country.
                        val phoneValid = if (activity.countryCode == KotlinUtils.getDefaultCallingCode()) {
                            CommonUtility.isValidPhoneNumber(
                                CommonUtility.parsePhoneNumber(mobileText.toString().trim { it <= ' ' })?.number
                            )
                        } else {
                            CommonUtility.isValidPhoneForCountry(mobileText.toString(), activity.countryCode)
                        }
                        if (!phoneValid) {
                            activity.binding.phoneInput.setError(activity.getString(R.string.invalidphone))
                        } else {
                            val emailText = activity.binding.emailInput.text
                            Log.debug(
                                "AdminResidentDetailsActivity",
                                "Email Text " + activity.binding.emailInput.text
                            )
                            if (emailText == null || emailText.toString().trim { it <= ' ' }.isEmpty()) {
                                activity.binding.emailInput.setError(activity.getString(R.string.pleaseenterval))
                                activity.binding.emailInput.requestFocus()
                            } else if (!CommonUtility.isValidEmail(emailText.toString())) {
                                activity.binding.emailInput.setError(activity.getString(R.string.invalid_email))
                                activity.binding.emailInput.requestFocus()
                            } else if (activity.applicant == null &&
                                activity.binding.blockSpinner.selectedItemPosition == 0
                            ) {
                                // Building and flat selections are required only when no applicant
                                // is loaded. Position 0 of each spinner counts as nothing
                                // selected.
                                Toast.makeText(
                                    activity.getApplicationContext(),
                                    "Please select building",
                                    Toast.LENGTH_LONG
                                ).show()
                            } else if (activity.applicant == null &&
                                activity.binding.countrySpinner.selectedItemPosition == 0
                            ) {
                                Toast.makeText(
                                    activity.getApplicationContext(),
                                    "Please select flat",
                                    Toast.LENGTH_LONG
                                ).show()
                            } else if (!activity.binding.femaleRadio.isChecked() &&
                                !activity.binding.otherRadio.isChecked() &&
                                !activity.binding.maleRadio.isChecked()
                            ) {
                                Toast.makeText(
                                    activity.getApplicationContext(),
                                    "Please select a type",
                                    Toast.LENGTH_LONG
                                ).show()
                            } else {
                                valid = true
                            }
                        }
                    }
                }
                // Builds a new Applicant from the form, using the same type mapping as action 1,
                // and passes it to addApplicant.
                if (valid) {
                    activity.updateLoadingState(null, true)
                    val report = Applicant()
                    // The item selected in countrySpinner is cast to FlatListPojo and supplies the
                    // flat id.
                    report.flatid = (activity.binding.countrySpinner.selectedItem as FlatListPojo).flatId
                    report.uname = if (activity.binding.ownerInput.text == null) "" else activity.binding.ownerInput.text.toString()
                    var type = "T"
                    if (activity.binding.femaleRadio.isChecked()) {
                        type = "O"
                    } else if (!activity.binding.otherRadio.isChecked()) {
                        type = "M"
                    }
                    report.utype = type
                    report.email = activity.binding.emailInput.text?.toString() ?: ""
                    report.mobile = if (activity.binding.phoneInput.text != null) activity.binding.phoneInput.text.toString() else ""
                    activity.viewModel.addApplicant(report)
                }
            }
            else -> {
                // Reached for every actionId other than 0 to 3. The chosen country comes back
                // through the activity's countryPickerLauncher.
                val intent = CountryPickerActivity.createIntent(activity.getApplicationContext())
                activity.countryPickerLauncher.launch(intent)
            }
        }
    }
}
