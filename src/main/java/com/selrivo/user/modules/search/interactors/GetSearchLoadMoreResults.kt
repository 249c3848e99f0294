/*
 * Requests a further page of search results for a SearchLoadMoreRequest from the remote search
 * repository and relays its Either result to the caller.
 */
package com.selrivo.user.modules.search.interactors

import com.selrivo.user.common.base.Either
import com.selrivo.user.common.base.UseCase
import com.selrivo.user.common.exception.EitherLeft
import com.selrivo.user.modules.search.engine.remoterepo.ISearchRepo
import com.selrivo.user.modules.search.entity.Results
import com.selrivo.user.modules.search.entity.request.SearchLoadMoreRequest
import java.util.ArrayList
import javax.inject.Inject

class GetSearchLoadMoreResults @Inject constructor(private val ISearchRepo: ISearchRepo) :
    UseCase<Pair<String, ArrayList<Results>?>, SearchLoadMoreRequest>() {

    /**
     * On success the value pairs a String with a nullable ArrayList of Results; this layer neither
     * reads nor changes either part, and a Left reaches onResult as it came.
     */
    override suspend fun execute(params: SearchLoadMoreRequest, onResult: (Either<EitherLeft, Pair<String,ArrayList<Results>?>?>) -> Unit) {
        ISearchRepo.getSearchLoadMore(params) { onResult(it) }
    }
}
