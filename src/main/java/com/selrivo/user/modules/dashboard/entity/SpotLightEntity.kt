package com.selrivo.user.modules.dashboard.entity

import io.objectbox.annotation.Entity
import io.objectbox.annotation.Id

/**
 * Store spotlight items
 */
@Entity
data class SpotLightEntity @JvmOverloads constructor(
    var flatId: String,
    var societyId: String?,
    var expiresOn: Long?,
    var widgetSpecification: String?,
    var widgetAction: String?,
    var widgetId: String?,
    var impressionTracking: Boolean?,
    var trackers: String?,
    var payload: String?,
    var shouldAnimate: Boolean = false,
    var startEndAnimation: Boolean = false,
    var viewCount: Int = 0,
    var isNew: Boolean? = true,
    @Id
    var id: Long = 0
)
