/*
 * Wraps the campaign data passed to the constructor in a manager-level success event; that data
 * may be null.
 */
package com.selrivo.user.modules.notifications.manager

import com.selrivo.user.modules.notifications.entity.AdvertisementCampaignData
import com.selrivo.user.modules.notifications.events.manager.IAdvertisementCampaignDataManagerSuccessEvent

class AdvertisementCampaignDataSuccess
    (override val advertisementCampaignData: AdvertisementCampaignData?) : IAdvertisementCampaignDataManagerSuccessEvent
