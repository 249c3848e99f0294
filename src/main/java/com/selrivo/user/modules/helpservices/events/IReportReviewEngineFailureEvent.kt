/*
 * Event contract exposing a message string that can never be null.
 */
package com.selrivo.user.modules.helpservices.events

interface IReportReviewEngineFailureEvent {
    val message: String
}
