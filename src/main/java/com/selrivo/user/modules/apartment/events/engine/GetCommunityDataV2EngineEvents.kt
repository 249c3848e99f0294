/*
 * Engine-level outcomes of a community data V2 load: success gives a flatId and a nullable
 * CommunityCategoryData list, failure a nullable message.
 */
package com.selrivo.user.modules.apartment.events.engine

import com.selrivo.user.modules.apartment.entity.CommunityCategoryData

class GetCommunityDataV2EngineEvents {
    interface IGetCommunityDataSuccessEngine {
        val flatId: String
        fun getCommunityCategoryData(): List<CommunityCategoryData>?
    }

    interface IGetCommunityDataFailureEngine {
        fun getMessage(): String?
    }
}
