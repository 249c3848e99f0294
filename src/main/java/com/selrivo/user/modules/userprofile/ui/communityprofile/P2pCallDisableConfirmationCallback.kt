/*
 * Reacts to cancellation in the disable-confirmation fragment by asking the hosting activity's
 * view model to refresh.
 */
package com.selrivo.user.modules.userprofile.ui.communityprofile

import com.selrivo.user.modules.apartment.ui.P2PCallDisableConfirmationFragment

/**
 * A callback for handling callbacks by [P2PCallDisableConfirmationFragment].
 */
class P2pCallDisableConfirmationCallback(private val activity: ResidentProfileActivity) :
    P2PCallDisableConfirmationFragment.IP2PCallDisableConfirmationFragmentCallback {

    override fun onCancel() {
        // This runs only after the activity's onCreate has set viewModel, because accessing a
        // lateinit property before then throws.
        activity.viewModel.isRefreshing.value = true
    }
}
