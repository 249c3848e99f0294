/*
 * Runs a search for a SearchRequest through the remote search repository and passes the
 * repository's callback result straight on to onResult.
 */
package com.selrivo.user.modules.search.interactors

import com.selrivo.user.common.base.Either
import com.selrivo.user.common.base.UseCase
import com.selrivo.user.common.exception.EitherLeft
import com.selrivo.user.modules.search.engine.remoterepo.ISearchRepo
import com.selrivo.user.modules.search.entity.SearchResult
import com.selrivo.user.modules.search.entity.request.SearchRequest
import java.util.ArrayList
import javax.inject.Inject

class GetSearchResults @Inject constructor(private val ISearchRepo: ISearchRepo) :
    UseCase<Pair<String, ArrayList<SearchResult>?>, SearchRequest>() {

    /**
     * On success the value pairs a String with a nullable ArrayList of SearchResult, both built by
     * the repository; nothing here inspects, filters or reorders them.
     */
    override suspend fun execute(params: SearchRequest, onResult: (Either<EitherLeft, Pair<String, ArrayList<SearchResult>?>?>) -> Unit) {
        ISearchRepo.getSearchResults(params) {
            onResult(it)
        }
    }

}
