/*
 * Fetches search results, category pages of search results and popular-search sections from the
 * server, and hands each one to the caller through a callback. Each method in Network builds an
 * HttpCall through SearchRestApiImpl and passes it to networkHandler.request along with two
 * lambdas. The first lambda turns the response JSONObject into a domain value. The second receives
 * the resulting Either and forwards it to the caller's function. Every method returns Unit once
 * request returns, so the outcome reaches the caller only through function.
 */
package com.selrivo.user.modules.search.engine.remoterepo

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.selrivo.user.common.base.Either
import com.selrivo.user.common.base.NetworkHandler
import com.selrivo.user.common.exception.EitherLeft
import com.selrivo.user.modules.dashboard.entity.SectionCategoryData
import com.selrivo.user.modules.dashboard.entity.SectionData
import com.selrivo.user.modules.dashboard.entity.SectionHSRequest
import com.selrivo.user.modules.search.entity.Results
import com.selrivo.user.modules.search.entity.SearchResult
import com.selrivo.user.modules.search.entity.request.SearchLoadMoreRequest
import com.selrivo.user.modules.search.entity.request.SearchRequest
import com.selrivo.user.utilities.ServerAddresses
import com.selrivo.user.utilities.logging.Log
import org.json.JSONException
import org.json.JSONObject
import javax.inject.Inject

interface ISearchRepo {

    fun getSearchLoadMore(
        request: SearchLoadMoreRequest,
        function: (Either<EitherLeft, Pair<String, ArrayList<Results>?>>) -> Unit
    ): Unit?

    fun getPopularSearch(
        request: SectionHSRequest,
        function: (Either<EitherLeft, SectionData>) -> Unit
    ): Unit?
    fun getSearchResults(
        request: SearchRequest,
        function: (Either<EitherLeft, Pair<String, ArrayList<SearchResult>?>>) -> Unit
    ): Unit?
    class Network @Inject constructor(
        private val networkHandler: NetworkHandler,
        private val searchApi: SearchRestApiImpl
    ) : ISearchRepo {

        override fun getSearchLoadMore(request: SearchLoadMoreRequest, function: (Either<EitherLeft, Pair<String, ArrayList<Results>?>>) -> Unit): Unit? {
            lateinit var resultData: Either<EitherLeft, Pair<String, ArrayList<Results>?>>
            // Loads one page of results for a single category: pageOffset selects the page, and
            // the version query is always sent as the literal "1".
            val call = searchApi.searchUniversalByCategory(
                ServerAddresses.homePath,request.categoryId,request.userId,request.flatId,request.societyId,request.searchText,request.pageOffset
                ,"1",request.enable_kairos
            )
            networkHandler.request(
                call,
                { result: JSONObject ->
                    var mData: ArrayList<Results> = arrayListOf()
                    try {
                        // If the response has no "data" key, the lambda still produces a value,
                        // Pair(searchText, empty list), rather than failing.
                        if (result.has("data")) {
                            val obj = Gson()
                            val arrayData = result.getJSONArray("data")
                            // The anonymous TypeToken subclass keeps the generic List<Results>
                            // type that erasure would otherwise lose. Gson builds an ArrayList for
                            // a List target, which is what lets the result be assigned to mData.
                            val type = object : TypeToken<List<Results>>() {}.type
                            mData = obj.fromJson(arrayData.toString(), type)
                        }
                    } catch (jse: JSONException) {
                        // If a JSONException is thrown here, for example because "data" is not an
                        // array, it is logged and mData stays empty, so the caller still gets a
                        // Pair.
                        Log.errorWithThrowable("ISearchRepo", jse.message, jse)
                    }
                   // The list is paired with the query text it answers, so the callback carries
                   // both values.
                   Pair(request.searchText,mData)
                },
                { result ->
                    resultData = result
                    // The Either is forwarded first and then logged at error level, on success as
                    // well as failure.
                    function(resultData)
                    Log.error("ISearchRepo", resultData.toString())
                })
            return Unit
        }
        override fun getPopularSearch(
            request: SectionHSRequest,
            function: (Either<EitherLeft, SectionData>) -> Unit
        ): Unit? {
            lateinit var resultData: Either<EitherLeft, SectionData>
            val call = searchApi.getSection(
                ServerAddresses.homePath, request.userId, request.flatId, request.societyId,
                request.widgetType
            )
            // The parser expects an "expires_by" string next to the "data" array of section
            // categories.
            networkHandler.request(
                call,
                { result: JSONObject ->
                    var mData: ArrayList<SectionCategoryData>? = null
                    var expired: String? = null
                    try {
                        // If "expires_by" is missing, getString throws before "data" is read, so
                        // both mData and expired stay null and the result is SectionData(null,
                        // flatId, null).
                        expired = result.getString("expires_by")
                        if (result.has("data")) {
                            val arrayData = result.getJSONArray("data")
                            val type = object : TypeToken<List<SectionCategoryData>>() {}.type
                            val obj = Gson()
                            mData = obj.fromJson(arrayData.toString(), type)
                        }
                    } catch (jse: JSONException) {
                        Log.errorWithThrowable("ISearchRepo", jse.message, jse)
                    }
                   // mData is null when "data" is absent, so SectionData can carry a null list
                   // here, unlike the empty list the search methods produce.
                   SectionData(mData, request.flatId, expired)
                },
                { result ->
                    resultData = result
                    function(resultData)
                    Log.error("ISearchRepo", resultData.toString())
                })
            // These lines log the id and name of the thread that called getPopularSearch, after
            // request has returned.
            Log.debug("Thread Details ID ", Thread.currentThread().id.toString())
            Log.debug("Thread Details Name", Thread.currentThread().name)
            return Unit
        }

        override fun getSearchResults(
            request:SearchRequest,
            function: (Either<EitherLeft, Pair<String, ArrayList<SearchResult>?>>) -> Unit
        ): Unit? {
            lateinit var resultData: Either<EitherLeft, Pair<String, ArrayList<SearchResult>?>>
            // Unlike getSearchLoadMore, this call has no category or page offset and returns the
            // first set of results across categories.
            val call = searchApi.searchUniversal(
                ServerAddresses.homePath,request.userId,request.flatId,request.societyId,request.searchText
                ,"1",request.enable_kairo
            )
            networkHandler.request(
                call,
                { result: JSONObject ->
                    var mData: ArrayList<SearchResult> = arrayListOf()
                    try {
                        // If "data" is missing or the JSON cannot be parsed, the result falls back
                        // to an empty list.
                        if (result.has("data")) {
                            val obj = Gson()
                            val arrayData = result.getJSONArray("data")
                            val type = object : TypeToken<List<SearchResult>>() {}.type
                            mData = obj.fromJson(arrayData.toString(), type)
                        }
                    } catch (jse: JSONException) {
                        Log.errorWithThrowable("ISearchRepo", jse.message, jse)
                    }
                    Pair(request.searchText,mData)
                },
                { result ->
                    resultData = result
                    function(resultData)
                    Log.error("ISearchRepo", resultData.toString())
                })
            return Unit
        }
    }
}
