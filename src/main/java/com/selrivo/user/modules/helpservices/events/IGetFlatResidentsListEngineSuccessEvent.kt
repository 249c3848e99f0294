/*
 * Event contract carrying a nullable list of FlatResident; handlers check for null first.
 */
package com.selrivo.user.modules.helpservices.events

import com.selrivo.user.modules.helpservices.entity.FlatResident

interface IGetFlatResidentsListEngineSuccessEvent {
    val residentList: List<FlatResident>?
}
