/*
 * A manager-level success event that holds no state; its campaign data getter returns null on
 * every read.
 */
package com.selrivo.user.modules.notifications.manager

import com.selrivo.user.modules.notifications.entity.AdvertisementCampaignData
import com.selrivo.user.modules.notifications.events.manager.IAdvertisementCampaignDataManagerSuccessEvent

class EmptyAdvertisementCampaignDataSuccess : IAdvertisementCampaignDataManagerSuccessEvent {
    override val advertisementCampaignData: AdvertisementCampaignData?
        get() = null
}
