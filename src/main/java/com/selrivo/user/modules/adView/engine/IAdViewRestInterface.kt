/*
 * Retrofit description of the creatives request. The path prefix is inserted unescaped because
 * encoded is true. The id and source travel as query parameters and the access key travels in the
 * userid header.
 */
package com.selrivo.user.modules.adView.engine

import com.selrivo.user.rest.HttpCall
import org.json.JSONObject
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Path
import retrofit2.http.Query

interface IAdViewRestInterface {
    @GET("{v1}/creatives")
    fun fetchCreatives(
        @Path(value = "v1", encoded = true) companyV1: String,
        @Query("creatives_id") creativesId: String,
        @Query("source") source: String,
        @Header("userid") accessKey: String): HttpCall<JSONObject>
}
