/*
 * Clears every stored recent search keyword through the recent-keyword local repository. It takes
 * no input and yields none, so both of its type arguments are UseCase.None, and the UseCase base
 * drives the suspend execute.
 */
package com.selrivo.user.modules.search.interactors

import com.selrivo.user.common.base.Either
import com.selrivo.user.common.base.UseCase
import com.selrivo.user.common.base.UseCase.None
import com.selrivo.user.common.exception.EitherLeft
import com.selrivo.user.modules.search.engine.localrepo.recentkeyword.IRecentSearchLocalRepo
import javax.inject.Inject

class ClearRecentKeywords @Inject constructor(private val recentKeywordsRepo: IRecentSearchLocalRepo) :
    UseCase<None, None>() {

    override suspend fun execute(params: None, onResult: (Either<EitherLeft, None?>) -> Unit) {
        recentKeywordsRepo.clearRecentKeywords {
            // the result is ignored and onResult is not called
        }
    }
}
