package com.selrivo.user.modules.apartment.ui

import androidx.lifecycle.Observer
import com.selrivo.user.lib.SelriVoConstant
import com.selrivo.user.utilities.CommonUtility

/**
 * Observers in P2PCallDisableConfirmationFragment.
 *
 * [mode]:
 *   0 = success: hide progress, show message, mark flat as opted out, close
 *   else = error: hide progress, show error toast
 */
class P2PCallDisableObserver(val fragment: P2PCallDisableConfirmationFragment, val mode: Int) : Observer<Any?> {

    override fun onChanged(value: Any?) {
        when (mode) {
            0 -> {
                val message = value as String?
                message?.let {
                    fragment.hideLoading()
                    CommonUtility.showCenteredToast(it)
                    // The status is stored as the enum's string form, and only after a non-null
                    // success message.
                    fragment.flat?.r2rCallStatus = SelriVoConstant.IntercomStatus.OPTED_OUT.toString()
                    fragment.popBackStack()
                }
                return
            }
            else -> {
                val message = value as String?
                message?.let {
                    // Unlike success, the fragment stays open after an error.
                    fragment.hideLoading()
                    CommonUtility.showErrorToast(it)
                }
                return
            }
        }
    }
}
