/*
 * Adds one keyword string to the recent-search local store through addRecentKeyword and reports
 * the repository's Success or EitherLeft outcome through onResult.
 */
package com.selrivo.user.modules.search.interactors

import com.selrivo.user.common.base.Either
import com.selrivo.user.common.base.UseCase
import com.selrivo.user.common.exception.EitherLeft
import com.selrivo.user.common.exception.Success
import com.selrivo.user.modules.search.engine.localrepo.recentkeyword.IRecentSearchLocalRepo
import javax.inject.Inject

class InsertRecentKeyword @Inject constructor(private val IRecentSearchLocalRepo: IRecentSearchLocalRepo) : UseCase<Success, String>(){
    override suspend fun execute(params: String, onResult: (Either<EitherLeft, Success?>) -> Unit) {
        // Empty or repeated keywords are passed on as given; the check is left to the repository.
        IRecentSearchLocalRepo.addRecentKeyword(params){
            onResult(it)
        }
    }
}
