/*
 * Event contract carrying a non-null TemperatureRecordData value named covidDetails.
 */
package com.selrivo.user.modules.helpservices.events

import com.selrivo.user.modules.helpservices.ui.TemperatureRecordData

interface ICovidDataSuccessEngineEvent {
    val covidDetails: TemperatureRecordData
}
