package com.selrivo.user.modules.dashboard.entity

import androidx.annotation.NonNull
import io.objectbox.annotation.Entity
import io.objectbox.annotation.Id

/**
 * ObjectBox stores visitor data as a string with its flat and user ids; an id of 0 makes ObjectBox
 * assign one on first put.
 */
@Entity
data class VisitorsDataEntity @JvmOverloads constructor(
    val visitorData: String?,
    val flatId: String,
    val userId: String,
    @Id
    @NonNull
    var id: Long = 0
)
