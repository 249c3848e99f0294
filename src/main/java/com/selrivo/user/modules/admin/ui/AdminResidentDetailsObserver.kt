/*
 * Applies results from the resident-details screen's LiveData streams. A contact-details Bundle is
 * passed to the activity's contact action. An approval response hides the loader, then either
 * shows a success toast and finishes the screen or shows the error message. Null values are logged
 * and otherwise ignored.
 */
package com.selrivo.user.modules.admin.ui

import android.os.Bundle
import androidx.lifecycle.Observer
import com.selrivo.user.R
import com.selrivo.user.modules.shared.viewmodels.NetworkResponseData
import com.selrivo.user.utilities.CommonUtility
import com.selrivo.user.utilities.logging.Log

/** kind 0 = getContactDetailObservable, 1 = getApproveResponseObservable. */
class AdminResidentDetailsObserver(
    private val activity: AdminResidentDetailsEditActivity,
    private val kind: Int
) : Observer<Any?> {
    override fun onChanged(t: Any?) {
        when (kind) {
            0 -> {
                val bundle = t as Bundle?
                Log.d("AdminResidentDetailsActivity", "getContactDetailObservable: onChanged: ")
                if (bundle != null) {
                    activity.getContactAction().success(bundle)
                }
            }
            else -> {
                // Any kind other than 0 is treated as the approval stream; a null response leaves
                // the loader showing.
                val networkResponseData = t as NetworkResponseData?
                Log.d("AdminResidentDetailsActivity", "getApproveResponseObservable: onChanged: " + networkResponseData)
                if (networkResponseData != null) {
                    activity.showProgress(null, false)
                    if (networkResponseData.success) {
                        CommonUtility.showCenteredToast(activity.getString(R.string.approval_success))
                        // finish() runs only on success, so after a failed approval the screen
                        // stays open with its current input.
                        activity.finish()
                    } else {
                        CommonUtility.showErrorToast(networkResponseData.errorMessage)
                    }
                }
            }
        }
    }
}
