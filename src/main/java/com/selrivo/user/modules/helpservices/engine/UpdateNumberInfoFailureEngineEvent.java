/*
 * Another failure result for a number update. getBaseResponseModel is marked nullable because it
 * returns the constructor's string as given, null included.
 */
package com.selrivo.user.modules.helpservices.engine;

import androidx.annotation.Nullable;

import com.selrivo.user.modules.helpservices.events.IUpdateNumberFailureEngineEvent;

class UpdateNumberInfoFailureEngineEvent implements IUpdateNumberFailureEngineEvent {
            public final String message;

            public UpdateNumberInfoFailureEngineEvent(String message) {
                this.message = message;
            }

            @Override // com.selrivo.user.modules.helpservices.events.IUpdateNumberFailureEngineEvent
            @Nullable
            public String getBaseResponseModel() {
                return this.message;
            }
        }
