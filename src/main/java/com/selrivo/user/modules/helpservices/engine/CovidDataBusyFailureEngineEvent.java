/*
 * Failure event for a case with no server message: the constructor takes nothing, and getMessage
 * always returns the fixed busy text, never null.
 */
package com.selrivo.user.modules.helpservices.engine;

import androidx.annotation.Nullable;

import com.selrivo.user.modules.helpservices.events.ICovidDataFailureEngineEvent;

class CovidDataBusyFailureEngineEvent implements ICovidDataFailureEngineEvent {
            public CovidDataBusyFailureEngineEvent() {
            }

            @Override // com.selrivo.user.modules.helpservices.events.ICovidDataFailureEngineEvent
            @Nullable
            public String getMessage() {
                return "Porterly servers are busy, please wait for a moment and try again.";
            }
        }
