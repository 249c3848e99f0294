/*
 * Implements ISearchRestApi by delegating each method, with its arguments unchanged and in the
 * same order, to a Retrofit-generated ISearchRestApi. That generated instance is built by
 * ServiceGenerator.createServiceWithAccessKey against ServerAddresses.appBaseUrl. Because the
 * class is an injected singleton, every repository shares one instance and one generated service.
 */
package com.selrivo.user.modules.search.engine.remoterepo

import com.selrivo.user.rest.HttpCall
import com.selrivo.user.rest.ServiceGenerator
import com.selrivo.user.utilities.ServerAddresses
import org.json.JSONObject
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class SearchRestApiImpl @Inject constructor() : ISearchRestApi {

    /**
     * Kotlin's default lazy is synchronized, so the service is created once, on the first request,
     * even if several threads make that first request at the same time.
     */
    private val searchApi by lazy {
        ServiceGenerator.createServiceWithAccessKey(
            ISearchRestApi::class.java, ServerAddresses.appBaseUrl
        )
    }

    override fun getSection(
        path: String?,
        userId: String?,
        flatId: String?,
        societyId: String?,
        widget_type: String?
    ): HttpCall<JSONObject> {
        return searchApi.getSection(path, userId, flatId, societyId, widget_type)
    }

    override fun searchUniversal(
        path: String?,
        userId: String?,
        flatId: String?,
        societyId: String?,
        serchText: String,
        ver: String?,
        enabled_kairos: String?): HttpCall<JSONObject> {
        // The serchText parameter name differs from the interface, but the call matches by
        // position, so the value still fills search_text.
        return searchApi.searchUniversal(path, userId, flatId, societyId, serchText,ver,enabled_kairos)
    }

    override fun searchUniversalByCategory(
        path: String?,
        categoryId: String,
        userId: String?,
        flatId: String?,
        societyId: String?,
        searchText: String,
        pageOffset: Long,
        ver: String?,
        enabled_kairos: String?
    ): HttpCall<JSONObject> {
        return searchApi.searchUniversalByCategory(path,categoryId,userId,flatId,societyId,searchText,pageOffset,ver,enabled_kairos)
    }
}
