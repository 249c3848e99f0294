/*
 * Stores commerce-and-payments data for one flat as an ObjectBox entity, along with an expiry
 * value.
 */
package com.selrivo.user.modules.dashboard.entity

import androidx.annotation.NonNull
import io.objectbox.annotation.Entity
import io.objectbox.annotation.Id

@Entity
data class CommerceAndPaymentsEntity @JvmOverloads constructor(
    val commerceAndPayments:String?,
        val flatId:String,
        val expires_by:String?,
        @NonNull @Id var id: Long = 0

        )
