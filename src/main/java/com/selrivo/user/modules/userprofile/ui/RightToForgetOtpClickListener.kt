/*
 * Handles the buttons of the right-to-forget OTP screen, with id picking the action. Id 0 resends
 * the OTP, 1 submits a six-character code, 2 resets the timer and goes back, and any other id
 * toggles the info layout. Service calls are queued as ServiceCallRunnable on the view model's
 * executor. The error screen is shown while they run, and RightToForgetOtpObserver hides it when a
 * response arrives.
 */
package com.selrivo.user.modules.userprofile.ui

import android.view.View
import com.selrivo.user.app.AppController
import com.selrivo.user.modules.apartment.ui.viewmodel.ServiceCallRunnable
import com.selrivo.user.utilities.CommonUtility

class RightToForgetOtpClickListener(
    val fragment: RightToForgetOtpFragment,
    val id: Int,
) : View.OnClickListener {
  override fun onClick(v: View) {
    when (id) {
      0 -> {
        fragment.binding.errorScreenBinding.root.setVisibility(View.VISIBLE)
        val userProfilePre = AppController.getInstance().userProfile
        // The call needs a user id and a flat id. The metrics event is saved even when the call is
        // skipped.
        if (userProfilePre != null &&
                userProfilePre.userid != null &&
                fragment.flatId != null
        ) {
          fragment.viewModel.executor.execute(
              ServiceCallRunnable(
                  6,
                  userProfilePre.userid,
                  fragment.flatId!!,
                  RightToForgetOtpFragment.TAG,
              )
          )
        }
        val extraDetails =
            CommonUtility.buildDataPrivacyMap("resend otp")
        fragment.saveMetricsProperty(
            "flat settings",
            extraDetails,
        )
      }
      1 -> {
        val otp = CommonUtility.getTrimmedText(fragment.binding.pinEntry)
        // Codes of any other length are ignored: no overlay, no call and no metrics.
        if (otp.length == 6) {
          fragment.binding.errorScreenBinding.root.setVisibility(View.VISIBLE)
          val userProfilePre = AppController.getInstance().userProfile
          if (userProfilePre != null &&
                  userProfilePre.userid != null
          ) {
            fragment.viewModel.executor.execute(
                ServiceCallRunnable(
                    7,
                    userProfilePre.userid,
                    "${fragment.flatId}",
                    otp,
                )
            )
          }
          val extraDetails =
              CommonUtility.buildDataPrivacyMap("erase data")
          fragment.saveMetricsProperty(
              "flat settings",
              extraDetails,
          )
        }
      }
      2 -> {
        fragment.resetTimer()
        fragment.onBackPressed()
      }
      else -> {
        if (fragment.binding.infoLayout.visibility == View.GONE) {
          fragment.binding.infoLayout.setVisibility(View.VISIBLE)
        } else {
          fragment.binding.infoLayout.setVisibility(View.GONE)
        }
      }
    }
  }
}
