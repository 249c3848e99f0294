/*
 * Describes one entry decoded by Gson from JSON, with every field nullable and defaulting to null,
 * so partial payloads still map.
 */
package com.selrivo.user.modules.helpservices.entity

import com.google.gson.annotations.SerializedName
import com.selrivo.user.modules.dashboard.entity.LaunchPadAction

data class LocalHelpsPojo(@SerializedName("id") val id: String? = null,
                          @SerializedName("name") val name: String? = null,
                          @SerializedName("cnd_group") val cndGroup: String? = null,
                          @SerializedName("cnd_code") val cndCode: String? = null,
                          @SerializedName("cnd_parent_id") val cndParentId: String? = null,
                          @SerializedName("type") val type: String? = null,
                          @SerializedName("subtype") val subType: String? = null,
                          @SerializedName("sub_text") val subText: String? = null,
                          @SerializedName("rap_category") val rapCategory: String? = null,
                          @SerializedName("providercount") val providerCount: String? = null,
                          val featureAction: LaunchPadAction? = null,
                          val serviceType: String? = null)
