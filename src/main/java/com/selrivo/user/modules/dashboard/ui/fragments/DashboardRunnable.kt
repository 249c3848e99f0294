/*
 * Runs deferred work for one of three fragment types, chosen by the action code: it shows the soft
 * keyboard on adultNameView in the add-family screen, runs a Flutter fragment's pending action, or
 * enables smart access on the household screen. The fragment supplied must match the cast for its
 * code.
 */
package com.selrivo.user.modules.dashboard.ui.fragments

import androidx.fragment.app.Fragment
import com.selrivo.user.utilities.CommonUtility

class DashboardRunnable(val fragment: Fragment, val action: Int) : Runnable {
    override fun run() {
        when (action) {
            0 -> {
                val targetFragment = fragment as AddFamilyFragment
                CommonUtility.showSoftKeyboard(targetFragment.requireActivity(), targetFragment.adultNameView)
            }

            1 -> {
                BaseFlutterFragment.runPendingAction(fragment as BaseFlutterFragment)
            }

            else -> {
                val targetFragment2 = fragment as HouseholdFragment
                targetFragment2.enableSmartAccess(true)
            }
        }
    }
}
