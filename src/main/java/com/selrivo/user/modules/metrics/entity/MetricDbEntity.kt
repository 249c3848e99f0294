/*
 * ObjectBox record for a serialized payload with retry bookkeeping.
 */
package com.selrivo.user.modules.metrics.entity

import io.objectbox.annotation.Entity
import io.objectbox.annotation.Id

/**
 * An id of 0 makes ObjectBox assign a new id on put.
 */
@Entity
data class MetricDbEntity(

    @Id
    var id : Long =0L,
    var data : String,
    var retryCount : Int = 0,
    var lastApiCallTimeStamp : Long? = System.currentTimeMillis()
)
