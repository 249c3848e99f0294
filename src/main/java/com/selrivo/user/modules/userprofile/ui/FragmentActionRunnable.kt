/*
 * Runs one of two deferred actions on a dialog fragment, chosen by kind. The held DialogFragment
 * is cast to the concrete type each branch needs, so pairing a kind with the wrong fragment throws
 * ClassCastException when run.
 */
package com.selrivo.user.modules.userprofile.ui

import androidx.fragment.app.DialogFragment
import com.selrivo.user.utilities.CommonUtility

// kind 0 restores the upgrade dialog's window animations, any other kind closes the right-to-forget OTP screen
class FragmentActionRunnable(val fragment: DialogFragment, val kind: Int) : Runnable {

    override fun run() {
        when (kind) {
            0 -> {
                val upgradePlanFragment = fragment as UpgradePlanFragment
                // Nothing is restored if no animations were saved. The stored value is converted
                // with toInt before it is applied.
                upgradePlanFragment.savedWindowAnimations?.let {
                    upgradePlanFragment.dialog?.window?.setWindowAnimations(it.toInt())
                }
            }
            else -> {
                val rightToForgetOtpFragment = fragment as RightToForgetOtpFragment
                // The utility call comes first, then the back stack is popped and the host
                // activity is finished last.
                CommonUtility.cancelNotificationsAndOpenForgotPassword()
                rightToForgetOtpFragment.popBackStack()
                rightToForgetOtpFragment.activity?.finish()
            }
        }
    }
}
