/*
 * Event contract whose only property is a message string that is never null.
 */
package com.selrivo.user.modules.helpservices.events

interface IReportReviewEngineSuccessEvent {
    val message: String
}
