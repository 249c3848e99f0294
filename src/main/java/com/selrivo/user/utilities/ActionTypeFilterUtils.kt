package com.selrivo.user.utilities

import android.os.Parcelable
import com.google.common.base.Enums
import com.selrivo.user.modules.dashboard.entity.ACTIONTYPES
import com.selrivo.user.modules.dashboard.entity.CarouselData
import com.selrivo.user.modules.notifications.entity.AdvertisementCampaignData

/** Drops carousel and campaign items whose action type the app cannot run. */
object ActionTypeFilterUtils {

    private fun isValidType(type: String?): Boolean =
        type != null && Enums.getIfPresent(ACTIONTYPES::class.java, type).isPresent

    /** Returns a copy holding only the items with a known action type; other values pass unchanged. */
    @JvmStatic
    fun filterInvalidItems(data: Parcelable?): Parcelable? = when (data) {
        is CarouselData -> data.copy(items = data.items?.filterTo(ArrayList()) { isValidType(it.action?.type) })
        is AdvertisementCampaignData -> data.copy(items = data.items?.filterTo(ArrayList()) { isValidType(it.action?.type) })
        else -> data
    }
}
