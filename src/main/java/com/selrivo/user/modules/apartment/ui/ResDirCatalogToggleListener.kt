/*
 * Handles the peer-to-peer calling switch on the catalog screen. It first refreshes the switch
 * label. Switching on opts the current flat in to intercom calling unless it is already opted in.
 * Switching off scrolls to the top and opens a confirmation fragment that gets a disable callback.
 */
package com.selrivo.user.modules.apartment.ui

import android.widget.CompoundButton

import com.selrivo.user.lib.SelriVoConstant
import com.selrivo.user.modules.flats.entity.Flat

class ResDirCatalogToggleListener(
    private val activity: ResDirCatalogActivity
) : CompoundButton.OnCheckedChangeListener {

    override fun onCheckedChanged(
        buttonView: CompoundButton?,
        isChecked: Boolean
    ) {
        activity.updateSwitchLabel(isChecked)
        val flat: Flat? = activity.currentFlat
        // With no current flat the switch is set back to the opposite of the new state, so the
        // toggle is undone.
        if (flat == null) {
            activity.setP2pCallingSwitch(!isChecked)
            return
        }
        if (isChecked) {
            // Nothing to do when the flat has already opted in
            if (flat.r2rCallStatus != null) {
                // valueOf throws IllegalArgumentException if the stored status names no
                // IntercomStatus constant.
                if (SelriVoConstant.IntercomStatus.valueOf(
                        activity.currentFlat!!.r2rCallStatus
                    ) == SelriVoConstant.IntercomStatus.OPTED_IN
                ) {
                    return
                }
            }
            activity.viewModel.optInIntercom(
                activity.currentFlat!!.societyid,
                true
            )
        } else {
            activity.binding.nestedScrollView.scrollTo(0, 0)
            val flatResidentService: Flat = activity.flat!!
            activity.addFragment(
                P2PCallDisableConfirmationFragment.newInstance(
                    flatResidentService,
                    P2pCallDisableCallback(activity)
                ),
                "P2PCallDisableConfirmationFragment"
            )
        }
    }
}
