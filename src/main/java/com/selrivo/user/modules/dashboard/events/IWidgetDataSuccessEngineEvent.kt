/*
 * Widget success contract: nullable widget data, non-null flat and society IDs, and a nullable
 * occupancy status.
 */
package com.selrivo.user.modules.dashboard.events

import com.selrivo.user.modules.dashboard.entity.WidgetData

interface IWidgetDataSuccessEngineEvent {

    val widgetData : WidgetData?

    val flatId : String

    val societyId : String

    val occupancyStatus : String?
}
