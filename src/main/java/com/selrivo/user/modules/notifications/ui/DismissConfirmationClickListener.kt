/*
 * Handles the buttons of DismissConfirmationAdFragment by clickType: 0 pops the fragment back
 * stack, 1 reports a close to the fragment's callback, and any other value reports an ad click and
 * forwards it as a CampaignItem.
 */
package com.selrivo.user.modules.notifications.ui

import android.view.View
import com.selrivo.adsdk.SelrivoAdSdk
import com.selrivo.user.modules.notifications.entity.Action
import com.selrivo.user.modules.notifications.entity.CampaignItem

class DismissConfirmationClickListener(
    private val fragment: DismissConfirmationAdFragment,
    private val clickType: Int
) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (clickType) {
            0 -> {
                // When the fragment is detached, activity is null and the tap does nothing.
                fragment.activity?.supportFragmentManager?.popBackStack()
            }

            1 -> {
                fragment.trackAdEvent("Closed", null)
                fragment.callback.onDismissed()
            }

            else -> {
                fragment.trackAdEvent("Clicked", null)
                // The DCM tracker fires only when the ad model carries button tracking details.
                fragment.adModel?.buttonClickTrackingDetails?.let { SelrivoAdSdk.fireDCMTracker(it) }

                // Only the campaign id, action and banner url are copied from adModel and the
                // other slots stay null; if adModel is null, every copied field is null too.
                fragment.callback.onCampaignItemAction(
                    CampaignItem(
                        fragment.adModel?.campaignId,
                        null,
                        Action(
                            fragment.adModel?.action?.actionId,
                            fragment.adModel?.action?.callToAction,
                            fragment.adModel?.action?.actionName,
                            fragment.adModel?.action?.actionType
                        ),
                        fragment.adModel?.bannerImageUrl,
                        null,
                        null,
                        null
                    )
                )
            }

        }
    }
}
