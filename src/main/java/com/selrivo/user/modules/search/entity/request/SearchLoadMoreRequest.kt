/*
 * Carries a paged search request: the search text, user, flat and society identifiers, plus a page
 * offset and category.
 */
package com.selrivo.user.modules.search.entity.request

import com.google.gson.annotations.Expose

data class SearchLoadMoreRequest(
    @Expose
    val enable_kairos : String,
    @Expose
    val flatId : String ,
    @Expose
    val userId : String ,
    @Expose
    val societyId : String? ,
    @Expose
    val searchText : String,
    @Expose
    val pageOffset : Long,
    @Expose
    val categoryId : String ,
)
