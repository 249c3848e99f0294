/*
 * Reacts to LiveData values on the OTP screen, branching on kind. Kind 0 fills the input with a
 * received code, kind 1 handles a resend response, and any other kind handles the verification
 * result. Each branch casts the untyped value, so the kind must match the LiveData the observer is
 * attached to. On successful verification it cancels the timer and posts a new ForgotPwdData to
 * the view model. That ForgotPwdData carries the stored contact details and code, with a first
 * value of 3.
 */
package com.selrivo.user.modules.userprofile.ui

import android.text.TextUtils
import androidx.lifecycle.Observer
import com.selrivo.user.common.extensions.gone
import com.selrivo.user.modules.shared.viewmodels.NetworkResponseData
import com.selrivo.user.modules.userprofile.events.manager.ForgetPasswordResponse
import com.selrivo.user.modules.userprofile.ui.viewmodel.ForgotPwdData
import com.selrivo.user.utilities.CommonUtility
import com.selrivo.user.utilities.logging.Log

class VerifyOtpObserver(val fragment: VerifySignInOtpFragment, val kind: Int) : Observer<Any> {

    override fun onChanged(value: Any) {
        when (kind) {
            0 -> {
                val otp = value as String
                // Empty values are skipped, so a blank emission never clears what the user has
                // typed.
                if (!TextUtils.isEmpty(otp)) fragment.binding.otpEditText.setText(otp)
            }
            1 -> {
                val data = value as ForgetPasswordResponse
                Log.debug("VerifySignUpOtpFragment", "getResendOtpResponse: onChanged: $data")
                fragment.binding.progressLayout.progressBarLayout.gone()
                // Success restarts the countdown. Failure shows the response's error message as a
                // toast.
                if (data.isSuccess) {
                    fragment.startTimer()
                } else CommonUtility.showErrorToast(data.errorMessage)
            }
            else -> {
                val data = value as NetworkResponseData
                // Results that arrive while pin is empty are ignored completely, and in that case
                // the progress bar is not hidden.
                if (!TextUtils.isEmpty(fragment.pin)) {
                    Log.debug("VerifySignUpOtpFragment", "requestOtpObserver")
                    fragment.binding.progressLayout.progressBarLayout.gone()
                    if (data.success) {
                        fragment.timer?.cancel()
                        fragment.viewModel.forgotPwdData.setValue(
                            ForgotPwdData(
                                3
                                , fragment.pwdData!!.number
                                , fragment.pwdData!!.email
                                , fragment.pwdData!!.oldPwd
                                , fragment.pwdData!!.countryCode
                                , fragment.pwdData!!.isFromMobile
                            )
                        )
                    } else {
                        val error = data.errorMessage
                        // Connectivity and busy-server messages are shown as a toast. Any other
                        // error text is posted to passwordMessage instead.
                        if ("Please check your network connection or try after sometime." == error
                            || ("SelriVo servers are busy, please wait for a moment and try again." == error
                                    || "SelriVo servers are busy, please wait for a moment and try again." == error
                                    || "Please check your network connection." == error)) {
                            CommonUtility.showErrorToast(error)
                        } else {
                            fragment.viewModel.passwordMessage.setValue(error)
                        }
                    }
                }
            }
        }
    }
}
