/*
 * Groups four nested interfaces: two member-less markers and two that carry a nullable message,
 * split into engine and manager variants.
 */
package com.selrivo.user.modules.notifygate.events.engine

class SecurtityAlertRatingEvents {

    interface IRateSecurityAlertSuccessEngineEvent

    interface IRateSecurityAlertFailureEngineEvent {
        val message: String?
    }

    interface IRateSecurityAlertSuccessManagerEvent

    interface IRateSecurityAlertFailureManagerEvent {
        val message: String?
    }

}
