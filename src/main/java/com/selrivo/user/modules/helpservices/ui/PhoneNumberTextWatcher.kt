/*
 * Checks the phone number on every keystroke and writes the result straight into the activity's
 * phone bottom sheet. A passing number is stored in newPhoneNumber and turns on the submit button
 * with its selected background. A failing one turns the button off and shows an error only once
 * the text is longer than 10 characters. The country code picks the rule set: null or India uses
 * the Indian mobile check, any other country uses the general check.
 */
package com.selrivo.user.modules.helpservices.ui

import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import androidx.core.content.ContextCompat
import com.selrivo.user.R
import com.selrivo.user.utilities.CommonUtility
import com.selrivo.user.utilities.CountryName
import com.selrivo.user.utilities.KotlinUtils

/**
 * Class with functionality to validate mobile number
 */
class PhoneNumberTextWatcher(private val activity: DailyHelpProfileRevampActivity, private val countryCode: String?): TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {  }
    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        var number = s.toString()
        // Example: a null code, or one that getCountryName maps to INDIA, goes to the else branch
        // with the Indian rules.
        if (null != countryCode && CountryName.INDIA != KotlinUtils.getCountryName(countryCode)) {
            if (!TextUtils.isEmpty(number) && CommonUtility.isValidPhoneForCountry(number, null) && CommonUtility.isValidPhoneNumber(number)) {
                activity.binding.phoneBottomSheet.phoneNumberInput.error = null
                // Failing input never clears this field, so the activity keeps the last number
                // that passed while the button is off.
                activity.newPhoneNumber = number
                activity.binding.phoneBottomSheet.submitButton.isClickable = true
                activity.binding.phoneBottomSheet.submitButton.background = ContextCompat.getDrawable(activity, R.drawable.selected_flow_item_bottom_sheet)
            } else {
                activity.binding.phoneBottomSheet.submitButton.isClickable = false
                activity.binding.phoneBottomSheet.submitButton.background = ContextCompat.getDrawable(activity, R.drawable.bg_ripple_multifamilyspot)
                // Example: 9 typed digits that fail show no error and only an inactive button; 11
                // characters that fail show "Invalid Number".
                if(number.length > 10) {
                    activity.binding.phoneBottomSheet.phoneNumberInput.error = "Invalid Number"
                } else {
                    activity.binding.phoneBottomSheet.phoneNumberInput.error = null
                }
            }
        } else {
            // All three checks must pass, and the empty check runs first, so clearing the field
            // always turns the button off.
            if (!TextUtils.isEmpty(number) && CommonUtility.isIndianMobileNumber(number) && CommonUtility.isValidPhoneNumber(number)) {
                activity.binding.phoneBottomSheet.phoneNumberInput.error = null
                activity.newPhoneNumber = number
                activity.binding.phoneBottomSheet.submitButton.isClickable = true
                activity.binding.phoneBottomSheet.submitButton.background = ContextCompat.getDrawable(activity, R.drawable.selected_flow_item_bottom_sheet)
            } else {
                activity.binding.phoneBottomSheet.submitButton.isClickable = false
                activity.binding.phoneBottomSheet.submitButton.background = ContextCompat.getDrawable(activity, R.drawable.bg_ripple_multifamilyspot)
                if(number.length > 10) {
                    activity.binding.phoneBottomSheet.phoneNumberInput.error = "Invalid Number"
                } else {
                    activity.binding.phoneBottomSheet.phoneNumberInput.error = null
                }
            }
        }
    }
    override fun afterTextChanged(s: Editable?) {}
}
