/*
 * Event contract exposing a nullable message string and nothing else.
 */
package com.selrivo.user.modules.helpservices.events

interface IDailyHelpSetAddressFailureManagerEvent {
    val message: String?
}
