/*
 * Failure result for a number check with a fixed message. getBaseResponseModel takes no input and
 * returns the servers-busy text as a String, not a response model.
 */
package com.selrivo.user.modules.helpservices.engine;

import com.selrivo.user.modules.helpservices.events.INumberIsCorrectFailureEngineEvent;

class NumberIsCorrectBusyFailureEngineEvent implements INumberIsCorrectFailureEngineEvent {
            public NumberIsCorrectBusyFailureEngineEvent() {
            }

            @Override // com.selrivo.user.modules.helpservices.events.INumberIsCorrectFailureEngineEvent
            public String getBaseResponseModel() {
                return "Porterly servers are busy, please wait for a moment and try again.";
            }
        }
