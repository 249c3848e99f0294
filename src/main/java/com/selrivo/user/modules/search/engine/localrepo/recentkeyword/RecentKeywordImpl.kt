/*
 * Singleton holder that opens the RecentSearchKeyWords box on first use and hands the same box to
 * every caller of getObjBox.
 */
package com.selrivo.user.modules.search.engine.localrepo.recentkeyword

import com.selrivo.user.modules.search.entity.RecentSearchKeyWords
import io.objectbox.Box
import io.objectbox.BoxStore
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class RecentKeywordImpl @Inject constructor(boxStore: BoxStore) : IRecentKeyword {

    private val objBox: Lazy<Box<RecentSearchKeyWords>> = lazy {
        boxStore.boxFor(RecentSearchKeyWords::class.java)
    }

    /**
     * The first call triggers boxFor, and later calls reuse that box.
     */
    fun getObjBox(): Box<RecentSearchKeyWords> = objBox.value
}
