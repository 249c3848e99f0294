package com.selrivo.user.modules.apartment.ui

import android.view.View

/**
 * Click listeners in P2PCallDisableConfirmationFragment.
 *
 * [mode]:
 *   0 = cancel — close and notify the callback
 *   else = confirm — show progress and ask the view model to opt out
 */
class P2PCallDisableClickListener(val fragment: P2PCallDisableConfirmationFragment, val mode: Int) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (mode) {
            0 -> {
                // The fragment is popped before the callback's onCancel runs.
                fragment.popBackStack()
                fragment.callback?.onCancel()
                return
            }
            else -> {
                // This progress bar is hidden again by P2PCallDisableObserver on either a success
                // or an error message.
                fragment.showLoading()
                // false asks to opt the active flat's society out of the intercom.
                fragment.viewModel.optInIntercom(fragment.flat?.societyid, false)
                return
            }
        }
    }
}
