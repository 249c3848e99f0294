/*
 * ObjectBox entity that stores one static list per type, with the whole list kept as a single
 * string.
 */
package com.selrivo.user.modules.userprofile.entity

import androidx.annotation.NonNull
import io.objectbox.annotation.Entity
import io.objectbox.annotation.Id

@Entity
data class CommunityProfileEntity @JvmOverloads constructor(
    @Id
    @NonNull
    var id: Long = 0,
    val staticType: String,
    val staticItemList: String
)
