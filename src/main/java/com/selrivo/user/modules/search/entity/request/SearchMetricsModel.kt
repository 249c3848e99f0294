/*
 * Holds one search metric: the search text with optional user, flat, society, category, title and
 * click action.
 */
package com.selrivo.user.modules.search.entity.request

data class SearchMetricsModel (
    val flatId: String?,
    val userId : String?,
    val societyId: String?,
    val searchText : String,
    val category : String?,
    val title : String?,
    val clickAction : String?
)
