/*
 * Contract for a visitors-data failure event with a non-null error message.
 */
package com.selrivo.user.modules.dashboard.events

interface IVisitorsDataFailedManagerEvent {
    val errorMessage:String
}
