/*
 * Routes LiveData values to one of two screens, picked by id. Ids 0 and 1 serve
 * ForgotPasswordActivity: 0 applies forgot-password step data and shows that step's fragment, and
 * 1 shows an error dialog. Any other id serves UnapprovedStateActivity and reports a reminder
 * result. Each branch casts activity, so an activity that does not match its id throws
 * ClassCastException, and null values are ignored in every branch.
 */
package com.selrivo.user.modules.userprofile.ui

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import com.selrivo.user.R
import com.selrivo.user.modules.shared.viewmodels.NetworkResponseData
import com.selrivo.user.modules.userprofile.ui.viewmodel.ForgotPwdData
import com.selrivo.user.utilities.CommonUtility
import com.selrivo.user.utilities.logging.Log

class ActivityObserver(
    val activity: AppCompatActivity,
    val id: Int,
) : Observer<Any?> {
  override fun onChanged(o: Any?) {
    when (id) {
      0 -> {
        val forgotPasswordActivity = activity as ForgotPasswordActivity
        val forgotPwdData = o as ForgotPwdData?

        Log.debug("ForgotPasswordActivity", "fragmentTransitionObservable: $forgotPwdData")
        // Both forgotData and currentFragment are set from the same value before
        // showCurrentFragment is called.
        if (forgotPwdData != null) {
          forgotPasswordActivity.forgotData = forgotPwdData
          forgotPasswordActivity.currentFragment = forgotPwdData.fragmentNum
          forgotPasswordActivity.showCurrentFragment()
        }
      }
      1 -> {
        val forgotPasswordActivity = activity as ForgotPasswordActivity
        val errorMessage = o as String?

        if (errorMessage != null) {
          val builder = AlertDialog.Builder(forgotPasswordActivity)
          builder.setMessage(errorMessage)
          builder.setPositiveButton("Ok", ForgotPasswordDismissListener())
          builder.create().show()
        }
      }
      else -> {
        val unapprovedStateActivity = activity as UnapprovedStateActivity
        val data = o as NetworkResponseData?

        if (data != null) {
          // Hides the progress dialog opened by the reminder click in ClickHandler, whether or not
          // the call succeeded.
          unapprovedStateActivity.toggleProgressDialog(null, false)
          if (data.success) {
            CommonUtility.showCenteredToast(unapprovedStateActivity.getString(R.string.reminder_sent))
          } else {
            CommonUtility.showErrorToast(data.errorMessage)
          }
        }
      }
    }
  }
}
