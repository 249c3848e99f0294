/*
 * Turns the catalog's peer-to-peer calling switch back on when the disable confirmation is
 * cancelled.
 */
package com.selrivo.user.modules.apartment.ui

internal class P2pCallDisableCallback(
    private val activity: ResDirCatalogActivity
):P2PCallDisableConfirmationFragment.IP2PCallDisableConfirmationFragmentCallback {
    override fun onCancel() {
        activity.setP2pCallingSwitch(true)
    }
}
