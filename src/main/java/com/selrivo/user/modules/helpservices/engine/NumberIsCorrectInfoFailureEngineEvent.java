/*
 * Another failure result for the number check. getBaseResponseModel is marked nullable because it
 * returns whatever string the constructor received, null included.
 */
package com.selrivo.user.modules.helpservices.engine;

import androidx.annotation.Nullable;

import com.selrivo.user.modules.helpservices.events.INumberIsCorrectFailureEngineEvent;

class NumberIsCorrectInfoFailureEngineEvent implements INumberIsCorrectFailureEngineEvent {
            public final String message;

            public NumberIsCorrectInfoFailureEngineEvent(String message) {
                this.message = message;
            }

            @Override // com.selrivo.user.modules.helpservices.events.INumberIsCorrectFailureEngineEvent
            @Nullable
            public String getBaseResponseModel() {
                return this.message;
            }
        }
