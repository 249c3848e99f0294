/*
 * Writes a popular-search SectionData into the local cache under its own flatId.
 * GetCachedPopularSearch can later read it back by passing that same key.
 */
package com.selrivo.user.modules.search.interactors

import com.selrivo.user.common.base.Either
import com.selrivo.user.common.base.UseCase
import com.selrivo.user.common.base.UseCase.None
import com.selrivo.user.common.exception.EitherLeft
import com.selrivo.user.modules.dashboard.entity.SectionData
import com.selrivo.user.modules.search.engine.localrepo.popularsearch.IPopularSearchLocalRepo
import javax.inject.Inject

class StorePopularSearch @Inject constructor(private val popularSearchLocalRepo: IPopularSearchLocalRepo) :
    UseCase<None, SectionData>() {
    override suspend fun execute(params: SectionData, onResult: (Either<EitherLeft, None?>) -> Unit) {
        // The key comes from the section itself, so a reader must know the section's flatId to
        // find this entry.
        val cacheKey = params.flatId
        popularSearchLocalRepo.savePopularSearch(cacheKey, params)
    }
}
