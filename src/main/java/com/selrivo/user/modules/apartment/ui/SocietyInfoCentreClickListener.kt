/*
 * Handles clicks on the society info centre screen, with the type code picking the action. Code 0
 * closes the activity, and code 1 opens the add-contact bottom sheet and logs an event. Every
 * other code shares the info centre.
 */
package com.selrivo.user.modules.apartment.ui

import android.view.View

import com.selrivo.user.utilities.CommonUtility

class SocietyInfoCentreClickListener(
    private val activity: SocietyInfoCentreActivity,
    private val type : Int
) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (type) {
            0 -> {
                activity.finish()
            }
            1 -> {
                activity.showDialogFragment(
                    SocietyInfoCentreAddContactBottomSheet(),
                    "SocietyInfoCentreAddContactBottomSheet"
                )
                // The event's source is "empty screen" when the scroll view is gone, otherwise
                // "top".
                activity.trackEvent(
                    "info centre",
                    CommonUtility.buildAddContactMap(
                        null,
                        (if (activity.binding.scrollView.visibility == View.GONE) "empty screen" else "top"),
                        null
                    )
                )
            }
            2 -> {
                activity.shareInfoCentre()
            }
            else -> {
                activity.shareInfoCentre()
            }
        }
    }

}
