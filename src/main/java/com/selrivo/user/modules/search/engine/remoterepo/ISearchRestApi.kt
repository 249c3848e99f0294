/*
 * Declares the Retrofit GET endpoints for sections and universal search, each returning an
 * HttpCall of the raw JSONObject. The {beta} path segment is marked encoded, so a prefix such as
 * homePath keeps its slashes and is not escaped. search_text is also marked encoded, so callers
 * must supply text that is already URL-encoded.
 */
package com.selrivo.user.modules.search.engine.remoterepo

import com.selrivo.user.rest.HttpCall
import org.json.JSONObject
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface ISearchRestApi {

    companion object {}

    @GET("{beta}/section")
    fun getSection(
        @Path(value = "beta", encoded = true) path: String?,
        @Query("userid") userId: String?,
        @Query("flatid") flatId: String?,
        @Query("societyid") societyId: String?,
        @Query("widget_type") widget_type: String?
    ): HttpCall<JSONObject>

    @GET("{beta}/universal/search")
    fun searchUniversal(
        @Path(value = "beta", encoded = true) path: String?,
        @Query("userid") userId: String?,
        @Query("flatid") flatId: String?,
        @Query("societyid") societyId: String?,
        @Query("search_text", encoded = true) searchText: String,
        @Query("ver") ver:String?,
        @Query("enabled_kairos")enabled_kairos:String?
    ): HttpCall<JSONObject>

    /**
     * Here the category-id path value is not marked encoded, so Retrofit escapes it, while
     * pageOffset is sent as a numeric query value.
     */
    @GET("{beta}/universal/search/{category-id}")
    fun searchUniversalByCategory(
        @Path(value = "beta", encoded = true) path: String?,
        @Path("category-id") categoryId: String,
        @Query("userid") userId: String?,
        @Query("flatid") flatId: String?,
        @Query("societyid") societyId: String?,
        @Query("search_text", encoded = true) searchText: String,
        @Query("pageOffset") pageOffset:Long,
        @Query("ver")ver:String?,
        @Query("enabled_kairos")enabled_kairos:String?
    ):HttpCall<JSONObject>

}
