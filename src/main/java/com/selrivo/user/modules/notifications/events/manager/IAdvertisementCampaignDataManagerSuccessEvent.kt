/*
 * Manager-level success carrying campaign data, which may be null even on success.
 */
package com.selrivo.user.modules.notifications.events.manager

import com.selrivo.user.modules.notifications.entity.AdvertisementCampaignData

interface IAdvertisementCampaignDataManagerSuccessEvent {
    val advertisementCampaignData: AdvertisementCampaignData?
}
