/*
 * Event contract exposing a message string, which can be null.
 */
package com.selrivo.user.modules.helpservices.events

interface IGetDailyLocalHelpsListManagerFailureEvent {
    val message: String?
}
