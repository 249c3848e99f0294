/*
 * Failure result for a number update with a fixed message. getBaseResponseModel takes no
 * constructor input and returns the servers-busy text as a String.
 */
package com.selrivo.user.modules.helpservices.engine;

import com.selrivo.user.modules.helpservices.events.IUpdateNumberFailureEngineEvent;

class UpdateNumberBusyFailureEngineEvent implements IUpdateNumberFailureEngineEvent {
            public UpdateNumberBusyFailureEngineEvent() {
            }

            @Override // com.selrivo.user.modules.helpservices.events.IUpdateNumberFailureEngineEvent
            public String getBaseResponseModel() {
                return "Porterly servers are busy, please wait for a moment and try again.";
            }
        }
