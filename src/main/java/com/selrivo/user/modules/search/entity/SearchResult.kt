/*
 * Gson model for one category of search results, with its name, id, list of Results and a count.
 */
package com.selrivo.user.modules.search.entity

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.util.ArrayList

data class SearchResult(
    @Expose
    @SerializedName("categoryName")
    val categoryName: String? = null,
    @Expose
    @SerializedName("categoryId")
    val categoryID: String? = null,
    @Expose
    @SerializedName("results")
    val results: ArrayList<Results>? = null,
    @Expose
    @SerializedName("count")
    val count: Long? = null
)
