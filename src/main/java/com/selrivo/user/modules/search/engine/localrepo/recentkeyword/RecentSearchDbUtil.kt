/*
 * Declares a Hilt entry point installed in SingletonComponent, through which code outside
 * constructor injection can obtain an IBusinessExecutor and the ClearRecentKeywords interactor.
 * The enclosing class has no state or behaviour of its own.
 */
package com.selrivo.user.modules.search.engine.localrepo.recentkeyword

import com.selrivo.user.modules.search.interactors.ClearRecentKeywords
import com.selrivo.user.utilities.threading.IBusinessExecutor
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Inject

class RecentSearchDbUtil @Inject constructor() {
    @EntryPoint
    @InstallIn(SingletonComponent::class)
    interface IRecentSearchDbUtilEntryPoint {
        fun getBusinessExecutor(): IBusinessExecutor
        fun getClearRecentKeywords(): ClearRecentKeywords
    }
}
