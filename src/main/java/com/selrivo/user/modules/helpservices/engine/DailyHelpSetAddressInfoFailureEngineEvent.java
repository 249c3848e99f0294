/*
 * Second set-address failure event under the same interface as
 * DailyHelpSetAddressFailureEngineEvent, with a getter marked nullable; getMessage returns null,
 * so subscribers need their own fallback text.
 */
package com.selrivo.user.modules.helpservices.engine;

import androidx.annotation.Nullable;

import com.selrivo.user.modules.helpservices.events.IDailyHelpSetAddressFailureEngineEvent;

class DailyHelpSetAddressInfoFailureEngineEvent implements IDailyHelpSetAddressFailureEngineEvent {
            public DailyHelpSetAddressInfoFailureEngineEvent() {
                throw null;
            }

            @Override // com.selrivo.user.modules.helpservices.events.IDailyHelpSetAddressFailureEngineEvent
            @Nullable
            public String getMessage() {
                return null;
            }
        }
