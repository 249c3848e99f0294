/*
 * Loads the popular-search section for a SectionHSRequest from the remote search repository and
 * returns it as an Either through the callback.
 */
package com.selrivo.user.modules.search.interactors

import com.selrivo.user.common.base.Either
import com.selrivo.user.common.base.UseCase
import com.selrivo.user.common.exception.EitherLeft
import com.selrivo.user.modules.dashboard.entity.SectionData
import com.selrivo.user.modules.dashboard.entity.SectionHSRequest
import com.selrivo.user.modules.search.engine.remoterepo.ISearchRepo
import javax.inject.Inject

class PopularSearch @Inject constructor(private val ISearchRepo: ISearchRepo) : UseCase<SectionData, SectionHSRequest>() {
    override suspend fun execute(params: SectionHSRequest, onResult: (Either<EitherLeft, SectionData?>) -> Unit) {
        // onResult is handed to the repository directly rather than wrapped, so the repository
        // alone decides when it is called.
        ISearchRepo.getPopularSearch(params, onResult)
    }

}
