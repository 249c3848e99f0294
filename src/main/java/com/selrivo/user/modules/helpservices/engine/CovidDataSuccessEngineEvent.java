/*
 * Success event carrying a TemperatureRecordData as passed; the getter is marked NonNull but the
 * constructor performs no check, so callers must pass a non-null record.
 */
package com.selrivo.user.modules.helpservices.engine;

import androidx.annotation.NonNull;

import com.selrivo.user.modules.helpservices.events.ICovidDataSuccessEngineEvent;
import com.selrivo.user.modules.helpservices.ui.TemperatureRecordData;

class CovidDataSuccessEngineEvent implements ICovidDataSuccessEngineEvent {
            public final TemperatureRecordData temperatureRecordData;

            public CovidDataSuccessEngineEvent(TemperatureRecordData temperatureRecordData) {
                this.temperatureRecordData = temperatureRecordData;
            }

            @Override // com.selrivo.user.modules.helpservices.events.ICovidDataSuccessEngineEvent
            @NonNull
            public TemperatureRecordData getCovidDetails() {
                return this.temperatureRecordData;
            }
        }
