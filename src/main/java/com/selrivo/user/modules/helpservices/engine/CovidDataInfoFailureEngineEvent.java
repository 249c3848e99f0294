/*
 * A second failure event behind the same data failure interface; it returns its stored message
 * unchanged, null included, as the Nullable getter allows.
 */
package com.selrivo.user.modules.helpservices.engine;

import androidx.annotation.Nullable;

import com.selrivo.user.modules.helpservices.events.ICovidDataFailureEngineEvent;

class CovidDataInfoFailureEngineEvent implements ICovidDataFailureEngineEvent {
            public final String message;

            public CovidDataInfoFailureEngineEvent(String message) {
                this.message = message;
            }

            @Override // com.selrivo.user.modules.helpservices.events.ICovidDataFailureEngineEvent
            @Nullable
            public String getMessage() {
                return this.message;
            }
        }
