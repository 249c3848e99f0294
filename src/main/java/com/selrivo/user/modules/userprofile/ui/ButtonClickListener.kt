/*
 * Routes clicks from the OTP screen's controls to the fragment it holds, with the integer action
 * fixed at construction choosing the branch: 0 and 1 either call the view model's takeAction with
 * a new UserProfileViewEffect or pop the back stack, depending on isMobileFirst; 2 asks for a new
 * OTP; any other value submits sign-up. It reads and writes the fragment's public binding, pin,
 * number, countryCode, name and email directly, so the fragment's view must exist before any click
 * arrives.
 */
package com.selrivo.user.modules.userprofile.ui

import android.view.View
import com.lyokone.location.SharedHelpers
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.selrivo.user.common.extensions.setVisible
import com.selrivo.user.modules.userprofile.entity.SignUpReq
import com.selrivo.user.modules.userprofile.entity.UserProfileViewEffect
import com.selrivo.user.utilities.CommonUtility
import com.selrivo.user.app.AppController

class ButtonClickListener(private val fragment: VerifySignUpOtpFragment, private val action : Int) :
    View.OnClickListener{

    override fun onClick(v: View?) {
        when(action) {
            0 -> {
                // isMobileFirst is Boolean?, so a null value counts as not true and takes the
                // popBackStack branch.
                if (fragment.isMobileFirst == true)
                    fragment.viewModel.takeAction(UserProfileViewEffect())
                else fragment.popBackStack()
            }
            1 -> {
                // Mirror of action 0: the same flag picks the opposite outcome here.
                if (fragment.isMobileFirst == true)
                    fragment.popBackStack()
                else fragment.viewModel.takeAction(UserProfileViewEffect())
            }
            2 -> {
                val context = AppController.getAppContext()
                val client = SmsRetriever.getClient(context)
                // Restarts the SMS retriever so the message carrying the new OTP can be picked up.
                client.startSmsRetriever()
                fragment.binding.pinEntryText.setText("")
                // pin is overwritten with "1" here; the verify branch reads it again from the
                // field before it is used.
                fragment.pin = "1"
                setVisible(fragment.binding.errorScreenLayout.progressBarLayout)

                fragment.viewModel.requestOtp(fragment.number, fragment.countryCode)
            }
            else -> {
                fragment.pin = CommonUtility.getTrimmedText(fragment.binding.pinEntryText)
                SharedHelpers.logWithTag("onVerifyButtonClicked: ", fragment.pin, "VerifyOtpFragment")
                // Needs at least 6 characters after trimming, and a null pin counts as length 0.
                // For example, "12345" sends nothing and shows no progress bar.
                if ((fragment.pin?.length ?: 0) >= 6) {
                    setVisible(fragment.binding.errorScreenLayout.progressBarLayout)
                    // The OTP is taken again from the field rather than from pin, giving the same
                    // trimmed text.
                    fragment.viewModel.signUp(SignUpReq(fragment.name,fragment.number,fragment.email,fragment.countryCode,CommonUtility.getTrimmedText(fragment.binding.pinEntryText)))
                }
            }
        }
    }
}
