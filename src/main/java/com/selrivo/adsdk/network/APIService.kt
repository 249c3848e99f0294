/*
 * Declares the Retrofit endpoints for fetching single or multiple ad creatives, capturing leads
 * and posting metrics, plus a companion factory that builds an implementation. Each call to
 * APIService(url) creates a new OkHttp client and a Gson-backed Retrofit instance, so callers that
 * want to reuse them must keep the result themselves. Headers come in as
 * AuthenticatedAccessKeyHeaders built by ApiMainHeadersProvider. Every method returns a Retrofit
 * Response, so HTTP error codes reach the caller instead of being thrown.
 */
package com.selrivo.adsdk.network

import android.content.Context
import com.selrivo.adsdk.database.model.MetricRequest
import com.selrivo.adsdk.pojo.AdRequest
import com.selrivo.adsdk.pojo.AdResponse
import com.selrivo.adsdk.pojo.CaptureLead
import okhttp3.OkHttpClient
import org.json.JSONObject
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface APIService {
    companion object {

        var retrofitService: APIService? = null
        var sVersion: String? = null
        var sPkgName: String? = null
        var sAccessToken: String? = null
        val API_KEY: String = "x"

        operator fun invoke(url: String): APIService {

            var client: OkHttpClient
            var retrofit: Retrofit

            val okHttpClient = OkHttpClient.Builder()
            client = okHttpClient.build()
            // Retrofit rejects a base URL that does not end with a slash. The ApiUrls paths have
            // no leading slash, so they are appended after the base path rather than replacing it.
            retrofit = Retrofit.Builder()
                .client(client)
                .baseUrl(url)
                .addConverterFactory(GsonConverterFactory.create())
                .build()

            return retrofit.create(APIService::class.java)
        }

        fun setUserAppBasicDetails(context: Context) {
            sPkgName = context.packageName
        }
    }

    @GET(ApiUrls.GET_ADS)
    suspend fun getAds(
        @HeaderMap map: AuthenticatedAccessKeyHeaders,
        @Query("userid") userId: String,
        @Query("app_version") app_version: String,
        @Query("device_type") device_type: String,
        @Query("society_id") society_id: String,
        @Query("flatid") flatid: String,
        @Query("type") type: String,
        @Query("is_premium") isPremium: Boolean

    ): Response<AdResponse>


    /**
     * With encoded = true, env is inserted verbatim, so a value such as prod/v2 keeps its slash
     * and adds two path segments instead of one escaped segment.
     */
    @POST(ApiUrls.CAPTURE_LEAD)
    suspend fun captureLead(
        @Path(value = "env", encoded = true) env: String,
        @HeaderMap map: AuthenticatedAccessKeyHeaders,
        @Body captureLead: CaptureLead
    ): Response<AdResponse>


    @POST(ApiUrls.GET_ADS_VIEW_BY_POST_API)
    suspend fun getAdByPostApi(
        @Path(value = "env", encoded = true) env: String,
        @HeaderMap map: AuthenticatedAccessKeyHeaders,
        @Body adRequest: AdRequest
    ): Response<AdResponse>


    @POST(ApiUrls.GET_MULTI_ADS_BY_POST_API)
    suspend fun getMultiAdsByPostApi(
        @Path(value = "env", encoded = true) env: String,
        @HeaderMap map: AuthenticatedAccessKeyHeaders,
        @Body adRequest: AdRequest
    ): Response<AdResponse>


    @POST(ApiUrls.SEND_METRICS_URL)
    suspend fun sendMetricData(
        @Path(value = "env", encoded = true) env: String,
        @HeaderMap map: AuthenticatedAccessKeyHeaders,
        @Body jsonObject: MetricRequest?
    ): Response<JSONObject>
}
