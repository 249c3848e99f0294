/*
 * Singleton holder that opens the CommerceAndPaymentsEntity box on the first read of objBox, so
 * every repository injected with it shares one box.
 */
package com.selrivo.user.modules.search.engine.localrepo.popularsearch

import com.selrivo.user.modules.dashboard.entity.CommerceAndPaymentsEntity
import io.objectbox.Box
import io.objectbox.BoxStore
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class PopularSearchImpl @Inject constructor(boxStore: BoxStore) : IPopularSearch {
    val objBox: Lazy<Box<CommerceAndPaymentsEntity>> = lazy {
        boxStore.boxFor(CommerceAndPaymentsEntity::class.java)
    }
}
