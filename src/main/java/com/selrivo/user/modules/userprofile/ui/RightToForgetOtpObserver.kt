/*
 * Reacts to right-to-forget network responses for RightToForgetOtpFragment, keyed by id. Id 0
 * handles resend results and any other id handles the erase result. Both branches cast to non-null
 * NetworkResponseData, so a null value fails the cast.
 */
package com.selrivo.user.modules.userprofile.ui

import android.os.Handler
import android.view.View
import androidx.lifecycle.Observer
import com.selrivo.user.modules.shared.viewmodels.NetworkResponseData
import com.selrivo.user.utilities.CommonUtility

class RightToForgetOtpObserver(
    val fragment: RightToForgetOtpFragment,
    val id: Int,
) : Observer<Any?> {
  override fun onChanged(o: Any?) {
    when (id) {
      0 -> {
        val data = o as NetworkResponseData

        // Only responses tagged with the fragment's TAG, which the resend click passes, clear the
        // overlay.
        if (RightToForgetOtpFragment.TAG == data.tag) {
          fragment.binding.errorScreenBinding.root.setVisibility(View.GONE)
          if (!data.success) {
            CommonUtility.showErrorToast(data.errorMessage)
          }
        }
      }
      else -> {
        val data = o as NetworkResponseData

        fragment.binding.errorScreenBinding.root.setVisibility(View.GONE)
        if (data.success) {
          fragment.binding.otpContainer.setVisibility(View.GONE)
          fragment.binding.successContainer.setVisibility(View.VISIBLE)
          fragment.binding.actionContainer.setVisibility(View.GONE)
          fragment.resetTimer()
          // After success, fragment.observer runs once, 8000 ms later.
          Handler().postDelayed(
              fragment.observer,
              8000L,
          )
        } else {
          CommonUtility.showErrorToast(data.errorMessage)
        }
      }
    }
  }
}
