/*
 * Engine success result pairing campaign data, which may be null, with the flat and user
 * identifiers.
 */
package com.selrivo.user.modules.notifications.events.engine

import com.selrivo.user.modules.notifications.entity.AdvertisementCampaignData

interface IAdvertisementCampaignDataEngineSuccessEvent {
    val advertisementCampaignData: AdvertisementCampaignData?
    val flatId: String
    val userId: String
}
