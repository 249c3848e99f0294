/*
 * Manager-level success event returning the same nullable InsuranceReminderOptInOut as the engine
 * event.
 */
package com.selrivo.user.modules.vehicles.events.manager

import com.selrivo.user.modules.vehicles.entity.InsuranceReminderOptInOut

interface IOptOutInsuranceReminderSuccessManagerEvent {
    fun optOutInsuranceReminder(): InsuranceReminderOptInOut?
}
