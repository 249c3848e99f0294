/*
 * Failure result for a number check that stores the message given at construction. Despite its
 * name, getBaseResponseModel returns that string unchanged.
 */
package com.selrivo.user.modules.helpservices.engine;

import com.selrivo.user.modules.helpservices.events.INumberIsCorrectFailureEngineEvent;

class NumberIsCorrectFailureEngineEvent implements INumberIsCorrectFailureEngineEvent {
            public final String message;

            public NumberIsCorrectFailureEngineEvent(String message) {
                this.message = message;
            }

            @Override // com.selrivo.user.modules.helpservices.events.INumberIsCorrectFailureEngineEvent
            public String getBaseResponseModel() {
                return this.message;
            }
        }
