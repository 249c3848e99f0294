/*
 * Contract for an opt-out success event exposing a possibly null InsuranceReminderOptInOut result.
 */
package com.selrivo.user.modules.vehicles.events.engine

import com.selrivo.user.modules.vehicles.entity.InsuranceReminderOptInOut

interface IOptOutInsuranceReminderSuccessEngineEvent {
    fun optOutInsuranceReminder(): InsuranceReminderOptInOut?
}
