/*
 * Event contract exposing covidDetails as a TemperatureRecordData that is never null.
 */
package com.selrivo.user.modules.helpservices.events

import com.selrivo.user.modules.helpservices.ui.TemperatureRecordData

interface ICovidDataSuccessManagerEvent {
    val covidDetails: TemperatureRecordData
}
