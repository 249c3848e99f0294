/*
 * ObjectBox record of a searched keyword and its expiry; id 0 lets ObjectBox assign one.
 */
package com.selrivo.user.modules.search.entity

import io.objectbox.annotation.Entity
import io.objectbox.annotation.Id

@Entity
data class RecentSearchKeyWords(
    @Id
    var id: Long = 0,
    var keyword: String,
    var expiresOn: Long
)
