/*
 * Failure result for a number update that stores the message given at construction.
 * getBaseResponseModel returns that string, not a response model.
 */
package com.selrivo.user.modules.helpservices.engine;

import com.selrivo.user.modules.helpservices.events.IUpdateNumberFailureEngineEvent;

class UpdateNumberFailureEngineEvent implements IUpdateNumberFailureEngineEvent {
            public final String message;

            public UpdateNumberFailureEngineEvent(String message) {
                this.message = message;
            }

            @Override // com.selrivo.user.modules.helpservices.events.IUpdateNumberFailureEngineEvent
            public String getBaseResponseModel() {
                return this.message;
            }
        }
