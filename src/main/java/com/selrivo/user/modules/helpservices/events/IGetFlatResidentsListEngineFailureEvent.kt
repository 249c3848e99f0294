/*
 * Event contract with a message string that implementers may leave null.
 */
package com.selrivo.user.modules.helpservices.events

interface IGetFlatResidentsListEngineFailureEvent {
    val message: String?
}
