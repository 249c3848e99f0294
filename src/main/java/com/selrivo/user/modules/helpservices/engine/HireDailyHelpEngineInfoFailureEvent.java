/*
 * A second failure class on the hire-daily-help failure interface, the same shape as the other.
 * getMessage returns the message given at construction.
 */
package com.selrivo.user.modules.helpservices.engine;

import com.selrivo.user.modules.helpservices.events.IHireDailyHelpEngineFailureEvent;

class HireDailyHelpEngineInfoFailureEvent implements IHireDailyHelpEngineFailureEvent {
            public final String message;

            public HireDailyHelpEngineInfoFailureEvent(String message) {
                this.message = message;
            }

            @Override // com.selrivo.user.modules.helpservices.events.IHireDailyHelpEngineFailureEvent
            public String getMessage() {
                return this.message;
            }
        }
