/*
 * Describes a search request body that Gson writes with snake_case keys.
 */
package com.selrivo.user.modules.search.entity.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * The property enable_kairo is written under the key enabled_kairos; only societyId may be null.
 */
data class SearchRequest(
    @SerializedName("enabled_kairos")
    @Expose
    val enable_kairo : String,
    @SerializedName("flat_id")
    @Expose
    val flatId : String ,
    @SerializedName("user_id")
    @Expose
    val userId : String ,
    @SerializedName("society_id")
    @Expose
    val societyId : String? ,
    @SerializedName("search_text")
    @Expose
    val searchText : String ,
)
