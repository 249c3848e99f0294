/*
 * Contract for an opt-out failure event; message() may return null.
 */
package com.selrivo.user.modules.vehicles.events.engine

interface IOptOutInsuranceReminderFailureEngineEvent {
    fun message(): String?
}
