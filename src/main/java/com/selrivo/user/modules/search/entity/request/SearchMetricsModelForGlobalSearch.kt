/*
 * Records a global-search metric, like the plain search metric but with a typed launch action, a
 * raw JSON payload and an icon.
 */
package com.selrivo.user.modules.search.entity.request

import com.google.gson.JsonElement
import com.selrivo.user.modules.dashboard.entity.LaunchPadAction

/**
 * Only searchText is non-null.
 */
data class SearchMetricsModelForGlobalSearch (
    val flatId: String?,
    val userId : String?,
    val societyId: String?,
    val searchText : String,
    val category : String?,
    val title : String?,
    val clickAction : LaunchPadAction?,
    val payload : JsonElement?,
    val icon : String?
)
