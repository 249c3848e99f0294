/*
 * Event contract exposing one message string, which is never null.
 */
package com.selrivo.user.modules.helpservices.events

interface IReportReviewManagerSuccessEvent {
    val message: String
}
