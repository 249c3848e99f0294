/*
 * Drives VerifySignUpOtpFragment from view model updates, with id choosing how the value is read.
 * Id 0 fills the PIN field, 1 handles an OTP check and then starts sign-up, and 2 handles a resend
 * and restarts the countdown. Ids 3 and 4 clear the progress overlay for sign-up info and for
 * errors, and any other id reads the sign-up response. A successful sign-up posts SignupOtpData
 * for the number and country code, and a failure at any stage ends in an error toast.
 */
package com.selrivo.user.modules.userprofile.ui

import android.text.TextUtils
import androidx.lifecycle.Observer
import com.selrivo.user.R
import com.selrivo.user.common.extensions.setGone
import com.selrivo.user.modules.shared.viewmodels.NetworkResponseData
import com.selrivo.user.modules.userprofile.entity.SignUpReq
import com.selrivo.user.modules.userprofile.entity.SignUpResponse
import com.selrivo.user.modules.userprofile.ui.viewmodel.SignUpInfoData
import com.selrivo.user.modules.userprofile.ui.viewmodel.SignupOtpData
import com.selrivo.user.utilities.CommonUtility
import com.selrivo.user.utilities.logging.Log

class VerifySignUpOtpObserver(
    val fragment: VerifySignUpOtpFragment,
    val id: Int,
) : Observer<Any?> {
  override fun onChanged(o: Any?) {
    when (id) {
      0 -> {
        val s = o as String?

        if (!TextUtils.isEmpty(s)) {
          fragment.binding.pinEntryText.setText(s)
        }
      }
      1 -> {
        val data = o as NetworkResponseData?

        if (data != null && !TextUtils.isEmpty(fragment.pin)) {
          Log.debug("VerifyOtpFragment", "requestOtpObserver")
          fragment.binding.errorScreenLayout.progressBarLayout.setGone()
          if (data.success) {
            if (fragment.timer != null) {
              fragment.timer!!.cancel()
            }
            CommonUtility.showCenteredToast(fragment.getString(R.string.otp_sent))
            fragment.viewModel.signUp(
                SignUpReq(
                    fragment.name,
                    fragment.number,
                    fragment.email,
                    fragment.countryCode,
                    CommonUtility.getTrimmedText(fragment.binding.pinEntryText)
                )
            )
          } else {
            CommonUtility.showErrorToast(data.errorMessage)
          }
        }
      }
      2 -> {
        val data = o as NetworkResponseData?
        Log.debug("VerifyOtpFragment", "getResendOtpResponse: onChanged: $data")
        if (data != null) {
          fragment.binding.errorScreenLayout.progressBarLayout.setGone()
          if (data.success) {
            // A fresh timer from startTimer replaces the old reference before it starts.
            fragment.timer = fragment.startTimer()
            fragment.timer?.start()
          } else {
            CommonUtility.showErrorToast(data.errorMessage)
          }
        }
      }
      3 -> {
        val data = o as SignUpInfoData?
        Log.debug("VerifyOtpFragment", "onChanged: $data")
        if (data != null) {
          fragment.binding.errorScreenLayout.progressBarLayout.setGone()
        }
      }
      4 -> {
        val errorMessage = o as String?
        fragment.binding.errorScreenLayout.progressBarLayout.setGone()
        if (errorMessage != null) {
          // Posting null clears the error; that null comes back through this branch and only hides
          // the overlay again.
          fragment.viewModel.errorMessage.postValue(null)
          CommonUtility.showErrorToast(errorMessage)
        }
      }
      else -> {
        val data = o as SignUpResponse?

        if (data != null) {

          // Only a message of exactly "success" counts. Any other message, including null, shows
          // signup_failed.
          if ("success" == data.message) {

            fragment.viewModel.signupOtp.setValue(
                SignupOtpData(fragment.number, fragment.countryCode, 2)
            )
          } else {
            CommonUtility.showErrorToast(fragment.getString(R.string.signup_failed))
          }
        }
      }
    }
  }
}
