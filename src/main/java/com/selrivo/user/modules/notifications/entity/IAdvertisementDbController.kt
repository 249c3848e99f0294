/*
 * Declares storing, reading and clearing advertisement campaign data for each pair of user id and
 * flat id.
 */
package com.selrivo.user.modules.notifications.entity

interface IAdvertisementDbController {
    fun storeAdvertisementCompaignData(advertisementCampaignData: AdvertisementCampaignData?, userId: String, flatId: String)

    /**
     * Unlike store and clear, lookup also accepts a null flatId.
     */
    fun getAdvertisementCompaignData(userId: String, flatId: String?): AdvertisementCampaignData?

    fun clearAvertisementCompaignData(userId: String, flatId: String)
}
