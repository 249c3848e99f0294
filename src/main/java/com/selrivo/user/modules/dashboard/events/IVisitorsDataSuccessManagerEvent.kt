/*
 * Contract carrying only visitors data that may be null, without any IDs.
 */
package com.selrivo.user.modules.dashboard.events

import com.selrivo.user.modules.dashboard.entity.VisitorsData

interface IVisitorsDataSuccessManagerEvent {
    val visitorsData: VisitorsData?
}
