/*
 * Reads a popular-search section from the local cache under a key string and hands it to the
 * caller's callback, so a missing entry still produces a result.
 */
package com.selrivo.user.modules.search.interactors

import com.selrivo.user.common.base.Either
import com.selrivo.user.common.base.UseCase
import com.selrivo.user.common.exception.EitherLeft
import com.selrivo.user.modules.dashboard.entity.SectionData
import com.selrivo.user.modules.search.engine.localrepo.popularsearch.IPopularSearchLocalRepo
import javax.inject.Inject

class GetCachedPopularSearch @Inject constructor(private val popularSearchLocalRepo: IPopularSearchLocalRepo) : UseCase<SectionData, String>() {
    override suspend fun execute(params: String, onResult: (Either<EitherLeft, SectionData?>) -> Unit){
        val cachedData = popularSearchLocalRepo.getPopularSearch(params)
        // getPopularSearch gives an Either or null here; null, for example when no entry exists
        // for the key, becomes Either.Left(EitherLeft.Empty).
        onResult(cachedData ?: Either.Left(EitherLeft.Empty))

    }
}
