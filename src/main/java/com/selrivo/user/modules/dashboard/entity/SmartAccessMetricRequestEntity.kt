/*
 * ObjectBox entity holding user, flat and access status, without the device fields.
 */
package com.selrivo.user.modules.dashboard.entity

import androidx.annotation.NonNull
import io.objectbox.annotation.Entity
import io.objectbox.annotation.Id
import kotlin.jvm.JvmOverloads

@Entity
data class SmartAccessMetricRequestEntity @JvmOverloads constructor(
        val userId: String,
        val flatId: String,
        val smartAccessStatus: Int,
        @NonNull @Id var id: Long = 0

)
