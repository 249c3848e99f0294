/*
 * Failure event behind the data failure interface that returns the message it was built with; a
 * null passes through, as the Nullable getter allows.
 */
package com.selrivo.user.modules.helpservices.engine;

import androidx.annotation.Nullable;

import com.selrivo.user.modules.helpservices.events.ICovidDataFailureEngineEvent;

class CovidDataFailureEngineEvent implements ICovidDataFailureEngineEvent {
            public final String message;

            public CovidDataFailureEngineEvent(String message) {
                this.message = message;
            }

            @Override // com.selrivo.user.modules.helpservices.events.ICovidDataFailureEngineEvent
            @Nullable
            public String getMessage() {
                return this.message;
            }
        }
