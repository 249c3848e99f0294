/*
 * Fetches the recent search keywords from the recent-keyword local repository and forwards the
 * repository's Either to onResult unchanged. It needs no input, hence the UseCase.None parameter.
 */
package com.selrivo.user.modules.search.interactors

import com.selrivo.user.common.base.Either
import com.selrivo.user.common.base.UseCase
import com.selrivo.user.common.base.UseCase.None
import com.selrivo.user.common.exception.EitherLeft
import com.selrivo.user.modules.search.engine.localrepo.recentkeyword.IRecentSearchLocalRepo
import javax.inject.Inject

class GetRecentKeywords @Inject constructor(private val IRecentSearchLocalRepo: IRecentSearchLocalRepo) : UseCase<List<String>, None>(){
    override suspend fun execute(params: None, onResult: (Either<EitherLeft, List<String>?>) -> Unit) {
        IRecentSearchLocalRepo.getRecentKeywords {
            onResult(it)
        }
    }
}
