/*
 * Event contract whose only property is a message string that may be null.
 */
package com.selrivo.user.modules.helpservices.events

interface ICovidDataFailureManagerEvent {
    val message: String?
}
