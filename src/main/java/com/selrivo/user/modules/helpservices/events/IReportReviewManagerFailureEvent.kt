/*
 * Event contract carrying a required message string with no null allowed.
 */
package com.selrivo.user.modules.helpservices.events

interface IReportReviewManagerFailureEvent {
    val message: String
}
