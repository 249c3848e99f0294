/*
 * Holds nullable V2 category data and returns it unchanged, so a null list reaches listeners as
 * null rather than being replaced with an empty list.
 */
package com.selrivo.user.modules.apartment.manager

import com.selrivo.user.modules.apartment.entity.CommunityCategoryData
import com.selrivo.user.modules.apartment.events.manager.GetCommunityDataV2ManagerEvents

internal class CommunityCategoryEvent(private val categoryData: List<CommunityCategoryData>?) :
    GetCommunityDataV2ManagerEvents.IGetCommunityDataV2SuccessManagerEvent {

    override fun getCommunityCategoryData(): List<CommunityCategoryData>? {
        return categoryData
    }

}
