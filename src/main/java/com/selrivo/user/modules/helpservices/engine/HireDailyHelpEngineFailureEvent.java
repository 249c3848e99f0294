/*
 * Failure result for hiring a daily help. It stores the message given at construction and returns
 * it unchanged from getMessage.
 */
package com.selrivo.user.modules.helpservices.engine;

import com.selrivo.user.modules.helpservices.events.IHireDailyHelpEngineFailureEvent;

class HireDailyHelpEngineFailureEvent implements IHireDailyHelpEngineFailureEvent {
            public final String message;

            public HireDailyHelpEngineFailureEvent(String message) {
                this.message = message;
            }

            @Override // com.selrivo.user.modules.helpservices.events.IHireDailyHelpEngineFailureEvent
            public String getMessage() {
                return this.message;
            }
        }
