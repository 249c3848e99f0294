/*
 * Event contract whose baseResponseModel property is a String that may be null.
 */
package com.selrivo.user.modules.helpservices.events

interface INumberIsCorrectFailureManagerEvent {
    val baseResponseModel: String?
}
