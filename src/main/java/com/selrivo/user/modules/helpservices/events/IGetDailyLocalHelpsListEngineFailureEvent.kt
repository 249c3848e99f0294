/*
 * Event contract whose single property is a message string that may be null.
 */
package com.selrivo.user.modules.helpservices.events

interface IGetDailyLocalHelpsListEngineFailureEvent {
    val message: String?
}
