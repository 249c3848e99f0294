/*
 * Event contract exposing a nullable String under the name baseResponseModel.
 */
package com.selrivo.user.modules.helpservices.events

interface INumberIsCorrectFailureEngineEvent {
    val baseResponseModel: String?
}
