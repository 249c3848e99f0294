/*
 * Manager-level failure event with the same nullable message() shape as the engine one.
 */
package com.selrivo.user.modules.vehicles.events.manager

interface IOptOutInsuranceReminderFailureManagerEvent {
    fun message(): String?
}
