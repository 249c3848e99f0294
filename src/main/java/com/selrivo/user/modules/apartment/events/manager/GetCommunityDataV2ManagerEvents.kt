/*
 * Manager-level outcomes of a community data V2 load, both nullable; unlike the engine success
 * event, success here carries no flatId.
 */
package com.selrivo.user.modules.apartment.events.manager

import com.selrivo.user.modules.apartment.entity.CommunityCategoryData

/**
 * Events associated with GetCommunityData V2 API
 */
class GetCommunityDataV2ManagerEvents {

    interface IGetCommunityDataFailureManager {
        fun getMessage(): String?
    }

    interface IGetCommunityDataV2SuccessManagerEvent {
        fun getCommunityCategoryData(): List<CommunityCategoryData>?
    }
}
