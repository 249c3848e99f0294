/*
 * Holds one metrics record as an ObjectBox entity that Gson can also read or write, with every
 * payload part kept as a nullable string.
 */
package com.selrivo.user.modules.metrics.entity

import androidx.annotation.NonNull
import com.google.gson.annotations.SerializedName
import io.objectbox.annotation.Entity
import io.objectbox.annotation.Id

/**
 * An id of 0 tells ObjectBox the object is new, so put assigns the id; Gson reads and writes
 * mapData under the key map.
 */
@Entity
data class MetricSessionEntity (
    @Id @NonNull var id: Long = 0L,
    @SerializedName("action") val action: String? = null,
    @SerializedName("map") val mapData: String? = null,
    @SerializedName("eventType") val eventType: String? = null,
    @SerializedName("namesSpace") val namesSpace: String? = null,
    @SerializedName("commonDimensions") val commonDimensions: String? = null
)
