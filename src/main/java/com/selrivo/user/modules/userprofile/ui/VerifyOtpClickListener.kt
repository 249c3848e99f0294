/*
 * Handles taps on the OTP verification screen, dispatching on kind. Kinds 0 and 1 both go back to
 * edit the contact and record the same metric. Kind 2 resends the code. Any other kind submits the
 * typed code. The resend and submit paths write fragment.pin, which VerifyOtpObserver checks
 * before it handles a verification response, and they rely on pwdData being set.
 */
package com.selrivo.user.modules.userprofile.ui

import android.view.View
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.lyokone.location.SharedHelpers
import com.selrivo.user.app.AppController
import com.selrivo.user.common.extensions.visible
import com.selrivo.user.modules.adView.ui.viewmodel.ManagerDispatchTask
import com.selrivo.user.utilities.CommonUtility

class VerifyOtpClickListener(val fragment: VerifySignInOtpFragment, val kind: Int) : View.OnClickListener {

    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                fragment.popBackStack()
                fragment.saveMetricsProperty("New SignUp", CommonUtility.buildInputActionMap(null, "edit mobile/email"))
            }
            1 -> {
                fragment.popBackStack()
                fragment.saveMetricsProperty("New SignUp", CommonUtility.buildInputActionMap(null, "edit mobile/email"))
            }
            2 -> {
                fragment.saveMetricsProperty("New SignUp", CommonUtility.buildInputActionMap(null, "resend OTP"))
                fragment.binding.otpEditText.setText("")
                // restart listening for the incoming OTP SMS
                SmsRetriever.getClient(AppController.getAppContext()).startSmsRetriever()
                // Sets pin to a non-empty placeholder so the pin check in VerifyOtpObserver does
                // not skip responses while a resend is pending.
                fragment.pin = "1"
                fragment.binding.progressLayout.progressBarLayout.visible()
                // Queues the resend task on the view model's executor with the stored number,
                // country code and the value 16. This throws if pwdData is null.
                fragment.viewModel.executor.execute(
                    ManagerDispatchTask(fragment.pwdData!!.number, fragment.pwdData!!.countryCode, 16)
                )
            }
            else -> {
                fragment.pin = CommonUtility.getTrimmedText(fragment.binding.otpEditText)
                SharedHelpers.logWithTag("onVerifyButtonClicked: ", fragment.pin, "VerifySignUpOtpFragment")
                // Codes shorter than six characters are dropped with no request or metric. For
                // example, "12345" does nothing and "123456" submits.
                if ((fragment.pin?.length ?: 0) >= 6) {
                    // Keeps the entered code in oldPwd so the success handler can copy it into the
                    // next ForgotPwdData.
                    fragment.pwdData!!.oldPwd = fragment.pin!!
                    fragment.binding.progressLayout.progressBarLayout.visible()
                    // Sends the number when the flow began from mobile and the email otherwise,
                    // together with the country code and the pin.
                    fragment.viewModel.recoverPassword(
                        if (fragment.pwdData?.isFromMobile == true) fragment.pwdData!!.number else fragment.pwdData!!.email,
                        fragment.pwdData!!.countryCode,
                        fragment.pin
                    )
                    fragment.saveMetricsProperty("New SignUp", CommonUtility.buildInputActionMap(null, "otp submit"))
                }
            }
        }
    }
}
