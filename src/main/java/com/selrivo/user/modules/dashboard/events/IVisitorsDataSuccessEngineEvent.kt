/*
 * Contract pairing non-null user and flat IDs with visitors data that may be null.
 */
package com.selrivo.user.modules.dashboard.events

import com.selrivo.user.modules.dashboard.entity.VisitorsData

interface IVisitorsDataSuccessEngineEvent {
    val userId:String
    val flatId:String
    val visitorsData: VisitorsData?
}
