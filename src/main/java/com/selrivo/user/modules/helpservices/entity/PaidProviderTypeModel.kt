/*
 * Gson-mapped paid provider type that converts into LocalHelpsPojo, the same type
 * ProviderTypeListResponse holds under cnd.
 */
package com.selrivo.user.modules.helpservices.entity

import com.google.gson.annotations.SerializedName
import com.selrivo.user.modules.dashboard.entity.LaunchPadAction

data class PaidProviderTypeModel(
        @SerializedName("sequence") val sequence: Int,
        @SerializedName("display_name") val displayName: String?,
        @SerializedName("service") val service: String?,
        @SerializedName("sub_text") val subText: String? = null,
        @SerializedName("service_type") val serviceType: String?,
        @SerializedName("action") val action: LaunchPadAction?
) {

    companion object {
        /**
         * Null in gives null out; an empty list gives an empty list, and element order is kept.
         */
        fun toLocalHelpsPojoList(list: List<PaidProviderTypeModel>?): List<LocalHelpsPojo>? {
            return list?.map { it.toLocalHelpsPojo() }
        }
    }

    fun toLocalHelpsPojo(): LocalHelpsPojo {
        // Only display name, service type, sub text and action are copied, so sequence and service
        // are dropped.
        return LocalHelpsPojo(
                name = displayName,
                type = serviceType,
                subText = subText,
                featureAction = action,
        )
    }

}
